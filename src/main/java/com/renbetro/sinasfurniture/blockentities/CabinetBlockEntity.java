/*
 * Provides a 54-slot storage block entity whose one piece of state, the item list, is read and
 * changed through the Container methods by CabinetMenu, which m_7208_ creates with this entity.
 * m_183515_ and m_142466_ save and load that same list, and they also carry it to clients. m_5995_
 * and m_58483_ build their data from m_183515_, while onDataPacket and handleUpdateTag pass
 * received tags back into m_142466_. m_7407_, m_6836_ and m_6211_ call m_6596_ after a change, and
 * m_6836_ also calls m_7260_ on the level when f_46443_ is false.
 */
package com.renbetro.sinasfurniture.blockentities;

import com.renbetro.sinasfurniture.menus.CabinetMenu;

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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CabinetBlockEntity extends BlockEntity implements Container, MenuProvider {
    public CabinetBlockEntity(BlockPos pos, BlockState state) {
        // The type comes from ModBlockEntities.WOOD_CABINET, so that registry object must already
        // be populated when a cabinet entity is constructed.
        super(ModBlockEntities.WOOD_CABINET.get(), pos, state);
    }

    @Override
    public void  onDataPacket( Connection net,  ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // A packet without a tag leaves the current items unchanged instead of passing null to
        // m_142466_.
        if (pkt.m_131708_() == null) {
            return;
        }
        this.m_142466_(pkt.m_131708_());
    }

    /**
     * The list size is fixed at 54, so valid slot indexes are 0 to 53; index 54 throws from get or
     * set.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(54, ItemStack.f_41583_); // 54 slots
    private ItemStack item = ItemStack.f_41583_;

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // NonNullList.clear() refills every slot with the empty default, so slots missing from the
        // tag end up empty instead of keeping stale stacks.
        this.items.clear();
        ContainerHelper.m_18980_(tag, this.items);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first stack whose m_41619_ is false; true only when all 54 report
        // m_41619_.
        for (ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        // m_6596_ is called only when the helper returned a non-m_41619_ stack, so a request on an
        // already empty slot does not mark a change.
        ItemStack stack = ContainerHelper.m_18969_(this.items, index, count);
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int index) {
        return ContainerHelper.m_18966_(this.items, index);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        // The given stack object itself is stored, so the count trim below also changes the
        // caller's stack.
        this.items.set(index, stack);
        // For example, if m_6893_ returns 64, a stack of 80 is cut to 64.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
        // m_7260_ gets the same state as old and new value, with flag 2.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 2);
        }
    }

    @Override
    public boolean m_6542_(Player player) {
        if (this.f_58857_ == null || this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        }
        // The check targets the block centre: a cabinet at (10, 64, -3) is measured from (10.5,
        // 64.5, -2.5), and m_20275_ of the player must not exceed 64.0.
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        this.items.clear();
        this.item = ItemStack.f_41583_;
        this.m_6596_();
    }

    @Override
    public Component m_5446_() {
        // The title is a fixed literal, not a translation key.
        return Component.m_237113_("Cabinet");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new CabinetMenu(containerId, playerInventory, this);
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // A fresh tag is filled by the same writer used for saving, so clients get the full item
        // list.
        this.m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        super.handleUpdateTag(tag);
        // The tag is read twice, once by the super call and once by m_142466_ here.
        this.m_142466_(tag);
    }
}
