// Stand-in for the host (Minecraft), not the mod's code: a menu: its type, id and slots, and the slot changes the server sends.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    public final int containerId;
    @Nullable
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    // addSlot
    protected Slot m_38897_(Slot slot) {
        slots.add(slot);
        lastSlots.add(ItemStack.f_41583_);
        return slot;
    }

    /** The slots whose item changed since the last call, each with a copy of its item, as the game sends them to the client. */
    public Map<Integer, ItemStack> broadcastChanges() {
        Map<Integer, ItemStack> changed = new LinkedHashMap<>();
        for (int i = 0; i < slots.size(); i++) {
            ItemStack item = slots.get(i).getItem();
            if (item.m_41720_() != lastSlots.get(i).m_41720_() || item.m_41613_() != lastSlots.get(i).m_41613_()) {
                lastSlots.set(i, item.m_41777_());
                changed.put(i, item.m_41777_());
            }
        }
        return changed;
    }

    // quickMoveStack
    public abstract ItemStack m_7648_(Player player, int index);

    // stillValid
    public abstract boolean m_6875_(Player player);

    // removed
    public void m_6877_(Player player) {
    }

    // stillValid(access, player, block): the block is still there and the player within 8 blocks of it
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }
}
