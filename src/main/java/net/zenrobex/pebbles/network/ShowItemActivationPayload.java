/*
 * Carries one item stack as a custom network payload, and TYPE gives the identifier under which
 * both sides must register it.
 */
package net.zenrobex.pebbles.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record ShowItemActivationPayload(
        ItemStack stack
) implements CustomPacketPayload {

    public static final Type<ShowItemActivationPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("pebbles", "show_item_activation")
    );

    /**
     * Reuses the item stack codec through map, so the wire format is just the stack's own
     * encoding, which needs the registry-aware buffer.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShowItemActivationPayload> STREAM_CODEC = 
        ItemStack.STREAM_CODEC.map(
            ShowItemActivationPayload::new, 
            ShowItemActivationPayload::stack
    );

    @Override
    public Type<ShowItemActivationPayload> type() {
        return TYPE;
    }

}
