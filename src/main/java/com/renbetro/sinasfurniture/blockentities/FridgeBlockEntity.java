/*
 * Provides a 27-slot fridge block entity that keeps its items in one list, shared by the Container
 * methods, FridgeMenu (created in m_7208_) and NBT saving. m_183515_ writes the list, and
 * m_142466_ rebuilds it. The same tag data goes to clients through m_5995_ and m_58483_ and comes
 * back in onDataPacket and handleUpdateTag. The static tick method uses only level and pos: when
 * level.f_46443_ is set, it asks FridgeSoundManager to play at this position.
 */
package com.renbetro.sinasfurniture.blockentities;

import com.renbetro.sinasfurniture.client.sounds.FridgeSoundManager;
import com.renbetro.sinasfurniture.menus.FridgeMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FridgeBlockEntity extends BlockEntity implements Container, MenuProvider {
    public FridgeBlockEntity(BlockPos pos, BlockState state) {
        // The type is taken from ModBlockEntities.FRIDGE, so that registry object must be filled
        // before any fridge entity is built.
        super(ModBlockEntities.FRIDGE.get(), pos, state);
    }

    @Override
    public void  onDataPacket( Connection net,  ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // A tagless packet is ignored, leaving the current slots as they are.
        if (pkt.m_131708_() == null) {
            return;
        }
        this.m_142466_(pkt.m_131708_());
    }




    /**
     * The list holds 27 slots, so indexes run from 0 to 26, and anything outside that range
     * throws.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_); // stores the items

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_( @NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // clear() on a NonNullList resets every slot to the empty default rather than shrinking
        // the list, so the size stays 27 and slots absent from the tag come out empty.
        this.items.clear();
        ContainerHelper.m_18980_(tag, this.items);
    }
    private ItemStack item = ItemStack.f_41583_;




    public int m_6643_() {
        // Return the size of the inventory
        return items.size();
    }
    /**
     * Static so it can be given the entity explicitly; the entity and state arguments are unused.
     * It calls FridgeSoundManager.play(pos) on every tick where level.f_46443_ is true and does
     * nothing otherwise.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, FridgeBlockEntity entity) {
        if (level.f_46443_) {
            FridgeSoundManager.play(pos);
        }
    }
    public boolean m_7983_() {
        // Any slot whose stack has m_41619_ false makes this return false at once; an all-empty
        // fridge returns true after checking all 27.
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    public ItemStack m_8020_(int index) {
        // Return the item in the given slot
        return this.items.get(index);
    }

    public ItemStack m_7407_(int index, int count) {
        // m_6596_ runs only when something non-m_41619_ was actually taken.
        ItemStack stack = ContainerHelper.m_18969_(this.items, index, count);
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    public ItemStack m_8016_(int index) {
        // Remove the item in the given slot and return it
        return ContainerHelper.m_18966_(this.items, index);
    }

    public void m_6836_(int index, ItemStack stack) {
        // Set the item in the given slot
        this.items.set(index, stack);
        // A stack larger than m_6893_ is trimmed in place; with a limit of 64, a count of 80
        // becomes 64. Because the same object was just stored, the slot and the caller both see
        // the new count.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
        // The m_7260_ call is skipped when the level is null or its f_46443_ flag is set.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 2);
        }
    }

    public boolean m_6542_(net.minecraft.world.entity.player.Player player) {
        // Returns false once the level no longer holds this exact object at f_58858_, for example
        // after the block has been replaced.
        if (this.f_58857_ == null || this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        }
        // The +0.5 offsets aim at the block centre: a fridge at (2, 70, 5) is measured from (2.5,
        // 70.5, 5.5), with a limit of 64.0 on m_20275_.
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    public void m_6211_() {
        // Clear the inventory
        this.items.clear();
        this.item = ItemStack.f_41583_;
        this.m_6596_();
    }
    public Component m_5446_() {
        // The menu title is the literal "Fridge", not a translation key.
        return Component.m_237113_("Fridge");
    }

    @Nullable
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, net.minecraft.world.entity.player.Player player) {
        return new FridgeMenu(containerId, playerInventory, this);
    }
    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Create and return a NBT tag containing the block entity data
        CompoundTag tag = new CompoundTag();
        // This reuses the save writer, so the client tag contains the same item list that is
        // stored on disk.
        this.m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // Create and return a packet to send to the client for synchronization
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);

        // After the super call, m_142466_ rebuilds the slots from the same tag, which keeps the
        // client copy matching the server's list.
        this.m_142466_(tag);
    }
}
