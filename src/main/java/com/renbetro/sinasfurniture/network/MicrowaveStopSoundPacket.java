/*
 * A network message carrying one block position. The position constructor builds it for sending,
 * encode writes the position, and the buffer constructor reads it back in the same order. On
 * receipt, handle queues work that calls MicrowaveSoundManager.stop on the client side only.
 */
package com.renbetro.sinasfurniture.network;

import com.renbetro.sinasfurniture.client.sounds.MicrowaveSoundManager;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells clients that the microwave at pos is gone, so its sound stops.
 */
public class MicrowaveStopSoundPacket {

    private final BlockPos pos;

    public MicrowaveStopSoundPacket(BlockPos pos) {
        this.pos = pos;
    }

    public MicrowaveStopSoundPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor runs the nested supplier only on Dist.CLIENT, so MicrowaveSoundManager is
        // reached only on the client.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> MicrowaveSoundManager.stop(pos)));
        // The packet is marked handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
