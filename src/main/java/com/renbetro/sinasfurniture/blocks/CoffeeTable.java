/*
 * Gives a coffee table a single flat box, 14 by 14 and 1.5 high from y 6.5 to 8, inset one unit
 * from each side, and returns it for every facing.
 */
package com.renbetro.sinasfurniture.blocks;

import com.renbetro.sinasfurniture.util.ModHorizontalDirectionalWaterlogged;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CoffeeTable extends ModHorizontalDirectionalWaterlogged {
    public CoffeeTable(BlockBehaviour.Properties properties) {
        super(properties);
    }
    /**
     * The box is centred and square in x and z, so one unrotated box serves all four facings.
     */
    private final VoxelShape hitbox = Block.m_49796_(1.0D, 6.5D, 1.0D, 15.0D, 8.0D, 15.0D);
    @Override
    protected VoxelShape getNorthShape() {
        return hitbox;
    }

    @Override
    protected VoxelShape getSouthShape() {
        return hitbox;
    }

    @Override
    protected VoxelShape getWestShape() {
        return hitbox;
    }

    @Override
    protected VoxelShape getEastShape() {
        return hitbox;
    }
}
