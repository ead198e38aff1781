package net.zenrobex.pebbles.network;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Client-only, so that a dedicated server never loads these calls.
 */
public class ClientPayloadHandler {
    public static void showItemActivation(ShowItemActivationPayload payload, IPayloadContext context) {
        Minecraft.getInstance().gameRenderer.displayItemActivation(payload.stack());
    }
}
