/*
 * Creates the mod's network channel and registers its two client-bound messages, giving them ids 0
 * and 1 in registration order.
 */
package com.renbetro.sinasfurniture.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance checks require the peer to report exactly "1", so changing the constant
     * rejects peers built with a different value.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("sinasfurniture", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    /**
     * Incremented once per message, so each id depends on registration order, and both sides must
     * register the messages in the same order.
     */
    private static int packetId = 0;

    public static void register() {
        CHANNEL.messageBuilder(MicrowaveStopSoundPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(MicrowaveStopSoundPacket::encode)
                .decoder(MicrowaveStopSoundPacket::new)
                .consumerMainThread(MicrowaveStopSoundPacket::handle)
                .add();

        CHANNEL.messageBuilder(EvaporativeCoolerPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(EvaporativeCoolerPacket::encode)
                .decoder(EvaporativeCoolerPacket::new)
                .consumerMainThread(EvaporativeCoolerPacket::handle)
                .add();
    }
}
