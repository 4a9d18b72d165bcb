/*
 * Keeps one item slot for a microwave and cooks it by recipe. m_6836_ stores the item and calls
 * startCooking, which looks up a matching MICROWAVE recipe; a match sets cookingTime, sets working
 * and sets the block's OPEN property to false. The static tick counts cookingTime down and at zero
 * swaps the item for the recipe result at the same count, then clears working. While working, the
 * Container methods refuse to take, set or clear the item. m_183515_ writes the fields both for
 * saving and for the client update tag and packet, where a change in working starts or stops
 * MicrowaveSoundManager.
 */
package com.renbetro.sinasfurniture.blockentities;

import com.renbetro.sinasfurniture.blocks.MicrowaveBlock;
import com.renbetro.sinasfurniture.client.sounds.MicrowaveSoundManager;
import com.renbetro.sinasfurniture.menus.MicrowaveMenu;
import com.renbetro.sinasfurniture.recipes.MicrowaveRecipe;
import com.renbetro.sinasfurniture.recipes.ModRecipeTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MicrowaveBlockEntity extends BlockEntity implements Container, MenuProvider {
    private int cookingTime = 0;
    private boolean working = false;
    private ItemStack item = ItemStack.f_41583_;
    /**
     * The working value this instance last acted on for sound, so MicrowaveSoundManager is started
     * or stopped once per change rather than on every packet.
     */
    private boolean clientWorking = false;
    public boolean isWorking() {
        return working;
    }



    /**
     * Loads the packet's tag into the fields with m_142466_, then compares working with
     * clientWorking; a packet with working true while clientWorking is false starts the sound
     * once, and a repeat of that packet does nothing.
     */
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        super.onDataPacket(connection, packet);
        if (packet.m_131708_() == null) return;
        this.m_142466_(packet.m_131708_());
        if (this.clientWorking != working) {
            this.clientWorking = working;
            if (working) {
                MicrowaveSoundManager.start(this.f_58858_);
            } else {
                MicrowaveSoundManager.stop(this.f_58858_);
            }
        }
    }

    public MicrowaveBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MICROWAVE.get(), pos, state);
    }

    /**
     * Acts only when f_58857_ is set and its f_46443_ flag is false. The recipe is matched against
     * this container, so the slot item must already be stored; with no match it returns before
     * touching any field, leaving the item in place and working false.
     */
    private void startCooking() {
        if (f_58857_ == null) return;
        if (!f_58857_.f_46443_) {
            RecipeManager recipeManager = f_58857_.m_7465_();
            Optional<MicrowaveRecipe> recipe = recipeManager.m_44015_(ModRecipeTypes.MICROWAVE, this, f_58857_);
            BlockState state = this.m_58900_();
            if (recipe.isEmpty()) return;
            cookingTime = recipe.get().getCookingTime();
            working = true;
            m_6596_();
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            f_58857_.m_7731_(f_58858_, state.m_61124_(MicrowaveBlock.OPEN, false), 3);
        }
    }

    /**
     * The count goes down before it is tested, so cookingTime 3 finishes on the third call (3 to
     * 2, 2 to 1, 1 to 0 and then finish), and a recipe time of 0 finishes on the first call.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, MicrowaveBlockEntity entity) {
        if (level.f_46443_ || !entity.working) return;
        if (entity.cookingTime > 0) {
            entity.cookingTime--;
        }
        if (entity.cookingTime <= 0) {
            RecipeManager recipeManager = level.m_7465_();
            // The recipe is matched again against the current item; if it no longer matches, the
            // item is left as it is but cooking still ends below.
            Optional<MicrowaveRecipe> recipe = recipeManager.m_44015_(ModRecipeTypes.MICROWAVE, entity, level);
            if (recipe.isPresent()) {
                // Output item
                ItemStack result = recipe.get().m_8043_(level.m_9598_());
                int count = entity.item.m_41613_(); // Save the amount

                entity.item = result.m_41777_(); // Replace with cooked item
                entity.item.m_41764_(count); // Keep the amount
            }

            entity.working = false;
            entity.cookingTime = 0;
            entity.m_6596_();
            level.m_7260_(pos, state, state, 2); // Sync to client
        }
    }

    /**
     * Halts cooking without producing a result and keeps the item; it marks the entity changed but
     * sends no block update.
     */
    public void stopCookingForRemoval() {
        if (f_58857_ == null) return;
        working = false;
        cookingTime = 0;
        m_6596_();
    }
    

    /**
     * The item is written only when it is not empty, and m_142466_ treats a missing "item" key as
     * ItemStack.f_41583_, so an empty slot round-trips without an entry.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("cookingTime", cookingTime);
        tag.m_128379_("working", working);
        if (!item.m_41619_()) {
            tag.m_128365_("item", item.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        cookingTime = tag.m_128451_("cookingTime");
        working = tag.m_128471_("working");
        if (tag.m_128441_("item")) {
            item = ItemStack.m_41712_(tag.m_128469_("item"));
        } else {
            item = ItemStack.f_41583_;
        }
    }

    // --- Container implementation (only one slot) ---

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return item.m_41619_();
    }

    @Override
    public @NotNull ItemStack m_8020_(int slot) {
        return slot == 0 ? item : ItemStack.f_41583_;
    }

    /**
     * While working nothing is taken; otherwise the result of item.m_41620_(amount) is returned
     * and the entity marked changed, without the block update that m_6836_ sends.
     */
    @Override
    public @NotNull ItemStack m_7407_(int slot, int amount) {
        if (slot == 0) {
            if (working) return ItemStack.f_41583_;
            ItemStack result = item.m_41620_(amount);
            m_6596_();
            return result;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public @NotNull ItemStack m_8016_(int slot) {
        if (slot == 0) {
            if (working) return ItemStack.f_41583_;
            ItemStack result = item;
            item = ItemStack.f_41583_;
            return result;
        }
        return ItemStack.f_41583_;
    }

    /**
     * Acts only with a level whose f_46443_ flag is false and only when idle; startCooking then
     * tries a recipe, and an item with no recipe just stays in the slot.
     */
    @Override
    public void m_6836_(int slot, @NotNull ItemStack stack) {
    	if(f_58857_ == null || f_58857_.f_46443_) return;
        if (working) return;
        item = stack.m_41777_();
        m_6596_();
        startCooking();
        f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
    }

    @Override
    public boolean m_6542_(@NotNull Player player) {
    	if(f_58857_ == null) return false;
    	return f_58857_.m_7702_(f_58858_) == this && player.m_20275_(f_58858_.m_123341_() + 0.5D, f_58858_.m_123342_() + 0.5D, f_58858_.m_123343_() + 0.5D) <= 64.0D;
    }

    @Override
    public void m_6211_() {
        if (working) return;
        item = ItemStack.f_41583_;
        m_6596_();
    }

    // --- MenuProvider implementation ---

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237113_("Microwave");
    }

    @Override
    public @Nullable AbstractContainerMenu m_7208_(int containerId, @NotNull Inventory inventory, @NotNull Player player) {
        return new MicrowaveMenu(containerId, inventory, this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }


    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // The tag is loaded into the fields after super handles it; a microwave already cooking
        // then starts its sound, as onDataPacket does when `working` flips.
        super.handleUpdateTag(tag);
        this.m_142466_(tag);
        // Only starts the sound; a tag with working false leaves clientWorking and any playing
        // sound unchanged.
        if (working && !this.clientWorking) {
            this.clientWorking = true;
            MicrowaveSoundManager.start(this.f_58858_);
        }
    }

}
