/*
 * Implements the seat entity that ChairBlock spawns. One passenger at a time can ride it, placed
 * 0.2 below the seat's y. The seat discards itself once the parent has handled a passenger
 * leaving, so it lives only while occupied.
 */
package com.renbetro.sinasfurniture.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChairEntity extends Entity {
    public ChairEntity(EntityType<? extends ChairEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * This hook and the two tag hooks below are empty, so the seat stores nothing of its own.
     */
    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    /**
     * Zero, so the rider's lowering in m_19956_ comes only from the 0.2 constant.
     */
    public double m_6048_() {
        return 0.0D;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!this.m_9236_().f_46443_) {
            // A player can also mount by interacting with the seat directly; CONSUME is returned
            // only if mounting succeeded.
            return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    protected boolean m_7310_(Entity entity) {
        // Accepts a passenger only while none is present, so the seat holds at most one rider.
        return this.m_20197_().isEmpty();
    }

    public void m_19956_(Entity entity, MoveFunction moveFunction) {
        if (this.m_20363_(entity)) {
            // Example: a seat at block y + 0.375 with a rider whose m_6049_ is 0 puts the rider at
            // block y + 0.175.
            double dY = this.m_20186_() - 0.2D + this.m_6048_() + entity.m_6049_();
            moveFunction.m_20372_(entity, this.m_20185_(), dY, this.m_20189_());
        }

    }

    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
        if (!this.m_9236_().f_46443_) {
            // With the seat gone, ChairBlock's lookup finds no ChairEntity, so the next
            // interaction spawns a fresh one.
            this.m_146870_();
        }

    }
}
