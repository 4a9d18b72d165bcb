// Stand-in for the host (Minecraft), not the mod's code: a player: its inventory, the way it faces, and its open menu.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>(0.6F, 1.8F, "player");

    private final Inventory inventory = new Inventory(this);
    private Direction facing = Direction.NORTH;
    /**
     * Starts null here; a Minecraft player's open menu is never null and starts as its own
     * inventory menu.
     */
    @Nullable
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(TYPE, level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Direction getDirection() {
        return facing;
    }

    public void setDirection(Direction facing) {
        this.facing = facing;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
