/*
 * A menu for a microwave with 37 slots: index 0 is the microwave's own slot, 1 to 27 are the
 * player's main inventory and 28 to 36 the hotbar. The buffer constructor finds the block entity
 * from a position sent with the menu and passes it to the main constructor. m_6875_ checks against
 * the registered microwave block at the entity's position, and closing the menu on the server sets
 * OPEN to false on a microwave still there.
 */
package com.renbetro.sinasfurniture.menus;

import com.renbetro.sinasfurniture.blockentities.MicrowaveBlockEntity;
import com.renbetro.sinasfurniture.blocks.MicrowaveBlock;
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

public class MicrowaveMenu extends AbstractContainerMenu {

    /**
     * Backs slot 0 and supplies the position used by m_6875_ and m_6877_.
     */
    private final MicrowaveBlockEntity blockEntity;

    /**
     * Reads the BlockPos from buf; a block entity of another type there makes the cast throw.
     */
    public MicrowaveMenu(int id, Inventory playerInventory, FriendlyByteBuf buf){
        this(id, playerInventory, (MicrowaveBlockEntity)
                playerInventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    public MicrowaveMenu(int id, Inventory playerInventory, MicrowaveBlockEntity blockEntity) {
        super(ModMenus.MICROWAVE.get(), id);
        this.blockEntity = blockEntity;

        // The microwave's only slot, 0, centred above the player's inventory.
        this.m_38897_(new Slot(blockEntity, 0, 80, 35));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Columns are 18 pixels apart from x 8, so column 8 sits at x 152.
                int x = 8 + col * 18;
                // Rows are 18 pixels apart from y 84, so row 2 sits at y 120.
                int y = 84 + row * 18;
                // Player slots 9..35 become menu slots 1..27.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, x, y));
            }
        }

        for (int col = 0; col < 9; ++col) {
            int x = 8 + col * 18;
            // Hotbar slots 0..8 at y 138 become menu slots 28..36.
            int y = 3 * 18 + 84;
            this.m_38897_(new Slot(playerInventory, col, x, y));
        }
    }

    /**
     * Returns ItemStack.f_41583_ for every index, whatever the slot holds.
     */
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The block to match is looked up from ModBlockRegistry.BLOCK_MAP under
        // ModBlocks.MICROWAVE.
        return AbstractContainerMenu.m_38889_(ContainerLevelAccess.m_39289_(player.m_9236_(), blockEntity.m_58899_()),
                player, ModBlockRegistry.BLOCK_MAP.get(ModBlocks.MICROWAVE).get());
    }

    @Override
    public void m_6877_(Player player) {
        // The parent's close logic runs before the block state is touched.
        super.m_6877_(player);

        // Only the server side changes the block, and only when the menu has a block entity.
        if (!player.m_9236_().f_46443_ && blockEntity != null) {
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = player.m_9236_().m_8055_(pos);
            // Only a MicrowaveBlock still at pos gets OPEN set to false.
            if (state.m_60734_() instanceof MicrowaveBlock) {
                player.m_9236_().m_46597_(pos, state.m_61124_(MicrowaveBlock.OPEN, false));
            }
        }
    }
}
