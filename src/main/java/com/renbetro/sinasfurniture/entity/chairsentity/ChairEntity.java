/*
 * Concrete seat with a passenger offset of -0.2, which places the rider 0.2 below the entity
 * before the rider's own offset is added.
 */
package com.renbetro.sinasfurniture.entity.chairsentity;

import com.renbetro.sinasfurniture.entity.SeatEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ChairEntity extends SeatEntity {

    public ChairEntity(EntityType<? extends SeatEntity> type, Level level) {
        super(type, level);

    }

    @Override
    public double m_6048_() {
        return -0.2;
    }
}
