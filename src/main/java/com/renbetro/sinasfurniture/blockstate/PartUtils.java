/*
 * Two-value enum for a left or right part in a block state. Each constant's toString and
 * serialized name are both the lowercase string passed to its constructor.
 */
package com.renbetro.sinasfurniture.blockstate;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

//Blockstate Stuff
public enum PartUtils implements StringRepresentable {
    LEFT("left"),
    RIGHT("right")

    ;

    private final String name;
    PartUtils(String name) {
        this.name = name;
    }
    @Override
    public String toString() {
        return this.name;
    }
    /**
     * Returns the name StringRepresentable uses when saving or matching the state value, so it is
     * the same as toString.
     */
    public @NotNull String m_7912_() {
        return this.name;
    }



}
