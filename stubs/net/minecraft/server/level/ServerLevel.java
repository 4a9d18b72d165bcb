// Stand-in for the host (Minecraft), not the mod's code: the server's level; what changes with flag 2 reaches the client level it mirrors to.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Flag: send the change to the client. */
    public static final int UPDATE_CLIENTS = 2;

    @Nullable
    private ClientLevel client;
    private final Connection connection = new Connection();

    public ServerLevel(RecipeManager recipeManager) {
        super(false, recipeManager);
    }

    public void setClient(@Nullable ClientLevel client) {
        this.client = client;
    }

    @Override
    protected void blockChanged(BlockPos pos, BlockState state, int flags) {
        if (client != null && (flags & UPDATE_CLIENTS) != 0) {
            client.m_7731_(pos, state, flags | UPDATE_KNOWN_SHAPE);
            sendBlockEntity(pos);
        }
    }

    // sendBlockUpdated
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (client != null) {
            sendBlockEntity(pos);
        }
    }

    /** The server block entity's update packet, handed to the client's block entity. */
    private void sendBlockEntity(BlockPos pos) {
        BlockEntity blockEntity = m_7702_(pos);
        BlockEntity clientBlockEntity = client.m_7702_(pos);
        if (blockEntity == null || clientBlockEntity == null) {
            return;
        }
        Packet<ClientGamePacketListener> packet = blockEntity.m_58483_();
        if (packet instanceof ClientboundBlockEntityDataPacket data) {
            clientBlockEntity.onDataPacket(connection, data);
        }
    }
}
