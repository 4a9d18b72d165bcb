// Stand-in for the host (Minecraft), not the mod's code: an entity with a position, a level, passengers and a vehicle.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private static int nextId = 1;

    private final EntityType<?> type;
    private final int id = nextId++;
    private Level level;
    private double x;
    private double y;
    private double z;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private boolean removed;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    // defineSynchedData
    protected abstract void m_8097_();

    // readAdditionalSaveData
    protected abstract void m_7378_(CompoundTag tag);

    // addAdditionalSaveData
    protected abstract void m_7380_(CompoundTag tag);

    public int getId() {
        return id;
    }

    public EntityType<?> getType() {
        return type;
    }

    // level
    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    // setPos
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    // getX
    public double m_20185_() {
        return x;
    }

    // getY
    public double m_20186_() {
        return y;
    }

    // getZ
    public double m_20189_() {
        return z;
    }

    // distanceToSqr
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    // startRiding: asks the vehicle, leaves a former one, then is placed on it
    public boolean m_20329_(Entity vehicle) {
        // Refuses only the current vehicle and itself; Minecraft also walks up the new vehicle's
        // own vehicles and refuses a ride that would make a loop.
        if (vehicle == this.vehicle || vehicle == this || !vehicle.m_7310_(this)) {
            return false;
        }
        if (this.vehicle != null) {
            stopRiding();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        Entity former = this.vehicle;
        if (former != null) {
            this.vehicle = null;
            former.m_20351_(this);
        }
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    // removePassenger
    protected void m_20351_(Entity passenger) {
        passengers.remove(passenger);
    }

    // getPassengers
    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    // hasPassenger
    public boolean m_20363_(Entity entity) {
        return passengers.contains(entity);
    }

    // canAddPassenger
    protected boolean m_7310_(Entity passenger) {
        return passengers.isEmpty();
    }

    public void positionRider(Entity passenger) {
        m_19956_(passenger, Entity::m_6034_);
    }

    // positionRider(passenger, moveFunction)
    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        if (m_20363_(passenger)) {
            moveFunction.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
        }
    }

    // getPassengersRidingOffset
    public double m_6048_() {
        return type.getHeight() * 0.75;
    }

    // getMyRidingOffset
    public double m_6049_() {
        return 0.0;
    }

    // interact
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // isSecondaryUseActive
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    // discard: leaves the level; its passengers dismount
    public void m_146870_() {
        if (removed) {
            return;
        }
        removed = true;
        stopRiding();
        for (Entity passenger : m_20197_()) {
            passenger.stopRiding();
        }
        level.removeEntity(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    @FunctionalInterface
    public interface MoveFunction {
        // accept
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
