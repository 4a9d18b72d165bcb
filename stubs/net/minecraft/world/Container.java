// Stand-in for the host (Minecraft), not the mod's code: something that holds item stacks in numbered slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    // getContainerSize
    int m_6643_();

    // isEmpty
    boolean m_7983_();

    // getItem
    ItemStack m_8020_(int index);

    // removeItem
    ItemStack m_7407_(int index, int count);

    // removeItemNoUpdate
    ItemStack m_8016_(int index);

    // setItem
    void m_6836_(int index, ItemStack stack);

    // setChanged
    void m_6596_();

    // stillValid
    boolean m_6542_(Player player);

    // clearContent
    void m_6211_();

    // getMaxStackSize
    default int m_6893_() {
        return 64;
    }
}
