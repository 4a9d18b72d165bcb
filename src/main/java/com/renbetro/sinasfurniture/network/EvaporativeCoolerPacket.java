/*
 * Client-bound message telling the client to start or stop the evaporative cooler sound at a block
 * position.
 */
package com.renbetro.sinasfurniture.network;

import com.renbetro.sinasfurniture.client.sounds.EvaporativeCoolerSoundManager;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class EvaporativeCoolerPacket {

    private final BlockPos pos;
    private final boolean playing;

    public EvaporativeCoolerPacket(BlockPos pos, boolean playing) {
        this.pos = pos;
        this.playing = playing;
    }

    /**
     * Reads in the same order that encode writes: position first, then the flag.
     */
    public EvaporativeCoolerPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.playing = buf.readBoolean();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.writeBoolean(playing);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            // Runs on the main thread through enqueueWork, and only on a client dist, so the sound
            // manager is never loaded on a dedicated server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handleClient(pos, playing));
        });
        // Marked handled right away, before the queued work runs.
        context.setPacketHandled(true);
    }

    private void handleClient(BlockPos pos, boolean playing) {
        if (playing) {
            EvaporativeCoolerSoundManager.play(pos);
        } else {
            EvaporativeCoolerSoundManager.stop(pos);
        }
    }
}
