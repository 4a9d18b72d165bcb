/*
 * Base for sittable entities: interacting with one puts the player on it, it accepts a passenger
 * only while m_20197_() is empty, it places that passenger at a height its subclass supplies
 * through m_6048_, and it removes itself once the passenger is taken off. The three overridden
 * hooks that take nothing or a CompoundTag are empty, so a seat carries no extra state.
 */
package com.renbetro.sinasfurniture.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class SeatEntity extends Entity {

    public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
        super(type, level);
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

    /**
     * Extra lift on top of m_6048_. It returns its argument unchanged and m_19956_ passes 0, so it
     * adds nothing unless a subclass overrides it.
     */
    public double getMyRidingOffsetY(double eyeHeight) {
        return eyeHeight;
    }

    public abstract double m_6048_();

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Only the side where f_46443_ is false tries m_20329_, giving CONSUME on success and PASS
        // otherwise. The other side just answers SUCCESS.
        if (!this.m_9236_().f_46443_) {
            return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected boolean m_7310_(Entity passenger) {
        return this.m_20197_().isEmpty();
    }

    @Override
    public void m_19956_(Entity passenger, MoveFunction passengerPositionUpdater) {
        if (this.m_20363_(passenger)) {
            // For a chair, m_6048_ is -0.2, so the passenger ends up 0.2 below this seat's
            // m_20186_() plus the passenger's own m_6049_() value.
            double y = this.m_20186_() + this.m_6048_() + passenger.m_6049_() + getMyRidingOffsetY(0);
            passengerPositionUpdater.m_20372_(passenger, this.m_20185_(), y, this.m_20189_());
        }
    }

    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);

        // The seat only exists while occupied
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }
}
