/*
 * Container menu that joins a cabinet block entity's 54 slots, laid out as six rows of nine, with
 * the player's inventory and hotbar shifted lower to fit. The buffer constructor, which the
 * registered menu type uses, reads a position and looks up the block entity there. When the menu
 * closes, the side where f_46443_ is false sets the cabinet block's OPEN property back to false.
 * Shift-click transfer returns the empty stack, so it moves nothing.
 */
package com.renbetro.sinasfurniture.menus;

import com.renbetro.sinasfurniture.blockentities.CabinetBlockEntity;
import com.renbetro.sinasfurniture.blocks.CabinetBlock;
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

public class CabinetMenu extends AbstractContainerMenu {

    private final CabinetBlockEntity blockEntity;

    public CabinetMenu(int id, Inventory playerInventory, FriendlyByteBuf buf){
        // Casts whatever block entity the player's level holds at the position read from the
        // buffer.
        this(id, playerInventory, (CabinetBlockEntity)
                playerInventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public CabinetMenu(int id, Inventory playerInventory, CabinetBlockEntity blockEntity) {
        super(ModMenus.CABINET.get(), id);
        this.blockEntity = blockEntity;

        int cabinetCols = 9;
        int cabinetRows = 6;

        for (int row = 0; row < cabinetRows; ++row) {
            for (int col = 0; col < cabinetCols; ++col) {
                // Row-major index: row 2, col 3 gives 3 + 2*9 = 21. Indices run from 0 to 53.
                int slotIndex = col + row * cabinetCols;
                // Uses an 18-pixel pitch from (8, 18), so the sixth row sits at y 108.
                int x = 8 + col * 18;
                int y = 18 + row * 18;

                this.m_38897_(new Slot(blockEntity, slotIndex, x, y));
            }
        }

        // Player inventory is pushed down to make room for the taller cabinet grid
        int yOffset = 36;
        int invYOff = 104;
        // Menu slot order is cabinet 0 to 53, then main inventory 54 to 80, then hotbar 81 to 89.
        // Inventory indices start at 9 because the hotbar loop below uses 0 to 8.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                int x = 8 + col * 18;
                // The main rows land at y 140, 158 and 176 (104 + row*18 + 36).
                int y = invYOff + row * 18 + yOffset;
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, x, y));
            }
        }
        for (int col = 0; col < 9; ++col) {
            int x = 8 + col * 18;
            // The hotbar sits at 162 + 36 = 198, just below the last main row.
            int y = 162 + yOffset;
            this.m_38897_(new Slot(playerInventory, col, x, y));
        }
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Passes the cabinet's position and the WOOD_CABINET block from BLOCK_MAP to the base
        // class check.
        return AbstractContainerMenu.m_38889_(ContainerLevelAccess.m_39289_(player.m_9236_(), blockEntity.m_58899_()),
                player, ModBlockRegistry.BLOCK_MAP.get(ModBlocks.WOOD_CABINET).get());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);

        // The instanceof test skips the update if a different block now stands at that position.
        if (!player.m_9236_().f_46443_ && blockEntity != null) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = player.m_9236_().m_8055_(pos);
            if (state.m_60734_() instanceof CabinetBlock) {
                player.m_9236_().m_46597_(pos, state.m_61124_(CabinetBlock.OPEN, false));
            }
        }
    }


}
