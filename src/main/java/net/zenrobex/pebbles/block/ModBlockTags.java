/*
 * Declares the block tag key pebbles:breakable_panes; which blocks belong to it is set by tag
 * data, not by this code.
 */
package net.zenrobex.pebbles.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {
    public static final TagKey<Block> BREAKABLE_PANES =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("pebbles", "breakable_panes"));
}
