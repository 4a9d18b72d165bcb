/*
 * Container menu that joins a fridge block entity's 27 slots, three rows of nine, with the
 * player's inventory and hotbar. The buffer constructor reads a position and looks up the block
 * entity there. When the menu closes, the side where f_46443_ is false sets the fridge block's
 * OPEN property back to false. Shift-click transfer returns the empty stack, so it moves nothing.
 */
package com.renbetro.sinasfurniture.menus;

import com.renbetro.sinasfurniture.blockentities.FridgeBlockEntity;
import com.renbetro.sinasfurniture.blocks.FridgeBlock;
import com.renbetro.sinasfurniture.register.ModBlockRegistry;
import com.renbetro.sinasfurniture.register.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class FridgeMenu extends AbstractContainerMenu {

    private final FridgeBlockEntity blockEntity;

    public FridgeMenu(int id, Inventory playerInventory, FriendlyByteBuf buf){
        // Casts whatever block entity the player's level holds at the position read from the
        // buffer.
        this(id, playerInventory, (FridgeBlockEntity)
                playerInventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public FridgeMenu(int id, Inventory playerInventory, FridgeBlockEntity blockEntity) {
        super(ModMenus.FRIDGE.get(), id);
        this.blockEntity = blockEntity;

        int fridgeCols = 9;
        int fridgeRows = 3;

        for (int row = 0; row < fridgeRows; ++row) {
            for (int col = 0; col < fridgeCols; ++col) {
                // Row-major index, for example row 1, col 4 gives 13. Indices run from 0 to 26,
                // and the rows sit at y 18, 36 and 54.
                int slotIndex = col + row * fridgeCols;
                int x = 8 + col * 18;
                int y = 18 + row * 18;

                this.m_38897_(new Slot(blockEntity, slotIndex, x, y));
            }
        }

        // Menu slot order is fridge 0 to 26, then main inventory 27 to 53, then hotbar 54 to 62.
        // Inventory indices start at 9 because the hotbar uses 0 to 8.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                int x = 8 + col * 18;
                int y = 84 + row * 18;
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, x, y));
            }
        }

        for (int col = 0; col < 9; ++col) {
            int x = 8 + col * 18;
            // 3 * 18 + 84 = 138, one row below the third main row at y 120.
            int y = 3 * 18 + 84;
            this.m_38897_(new Slot(playerInventory, col, x, y));
        }
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Passes the fridge's position and the FRIDGE block from BLOCK_MAP to the base class
        // check.
        return AbstractContainerMenu.m_38889_(ContainerLevelAccess.m_39289_(player.m_9236_(), blockEntity.m_58899_()),
                player, ModBlockRegistry.BLOCK_MAP.get(ModBlocks.FRIDGE).get());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);

        // The instanceof test skips the update if the block at that position is no longer a
        // fridge.
        if (!player.m_9236_().f_46443_ && blockEntity != null) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = player.m_9236_().m_8055_(pos);
            if (state.m_60734_() instanceof FridgeBlock) {
                player.m_9236_().m_46597_(pos, state.m_61124_(FridgeBlock.OPEN, false));
            }
        }
    }


}
