// Stand-in for the host (Minecraft), not the mod's code: a level that really stores its blocks, block entities, entities and scheduled fluid ticks. Air everywhere by default.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    /** Flag: no neighbour shape updates. */
    public static final int UPDATE_KNOWN_SHAPE = 16;

    public record ScheduledTick(BlockPos pos, Fluid fluid, long due) {
    }

    // isClientSide
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> fluidTicks = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final RecipeManager recipeManager;
    private long gameTime;

    protected Level(boolean isClientSide, RecipeManager recipeManager) {
        this.f_46443_ = isClientSide;
        this.recipeManager = recipeManager;
    }

    // getBlockState
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    // getFluidState
    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    // getBlockEntity
    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.setRemoved();
        }
    }

    public Map<BlockPos, BlockState> getBlocks() {
        return blocks;
    }

    public Map<BlockPos, BlockEntity> getBlockEntities() {
        return blockEntities;
    }

    /**
     * Stores the state, calls the old block's onRemove (its block entity still readable), keeps the
     * block entity when the block stays or makes one for a new EntityBlock, calls onPlace on the
     * server, then updateShape on the six neighbours.
     */
    // setBlock
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock) {
            BlockEntity blockEntity = blockEntities.get(pos);
            if (blockEntity != null && old.m_60734_() == state.m_60734_()) {
                blockEntity.setBlockState(state);
            } else {
                removeBlockEntity(pos);
                newBlockEntity(pos, state);
            }
        }
        if (!f_46443_) {
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        if ((flags & UPDATE_KNOWN_SHAPE) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighborPos = pos.m_121945_(direction);
                BlockState neighbor = m_8055_(neighborPos);
                BlockState updated = neighbor.m_60734_().m_7417_(neighbor, direction.m_122424_(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    m_7731_(neighborPos, updated, flags & ~1);
                }
            }
        }
        blockChanged(pos, state, flags);
        return true;
    }

    /** A block read from a save or sent when a client joins: stored, with a new block entity where it has one, and no handler called. */
    @Nullable
    public BlockEntity loadBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return newBlockEntity(pos, state);
    }

    /** The block entity an EntityBlock makes for this state, kept in this level; null for other blocks. */
    @Nullable
    private BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        if (!(state.m_60734_() instanceof EntityBlock entityBlock)) {
            return null;
        }
        BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
        if (blockEntity != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return blockEntity;
    }

    /** What a side does once a block has changed (the server sends it to the client). */
    protected void blockChanged(BlockPos pos, BlockState state, int flags) {
    }

    // setBlockAndUpdate
    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    // sendBlockUpdated
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    // addFreshEntity
    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    // getEntitiesOfClass
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    // levelEvent
    @Override
    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        events.add("level event " + type + " at " + pos + " data " + data);
    }

    /** The level events and water ticks since the last call. */
    public List<String> takeEvents() {
        List<String> taken = List.copyOf(events);
        events.clear();
        return taken;
    }

    // isClientSide
    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    // getRecipeManager
    public RecipeManager m_7465_() {
        return recipeManager;
    }

    // registryAccess
    public RegistryAccess m_9598_() {
        return RegistryAccess.EMPTY;
    }

    // getChunkAt
    public LevelChunk m_46745_(BlockPos pos) {
        return new LevelChunk(this, pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    // scheduleTick(pos, fluid, delay); the client keeps no ticks
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        if (!f_46443_) {
            fluidTicks.add(new ScheduledTick(pos, fluid, gameTime + delay));
        }
    }

    public List<ScheduledTick> getFluidTicks() {
        return fluidTicks;
    }

    /** One game tick: due fluid ticks run (water does not flow here), block entities tick, riders are placed. */
    public void tick() {
        gameTime++;
        for (Iterator<ScheduledTick> it = fluidTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.due() <= gameTime) {
                it.remove();
                events.add(tick.fluid() + " tick at " + tick.pos());
            }
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            if (!blockEntity.isRemoved()) {
                tickBlockEntity(blockEntity, blockEntity.getType());
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (entity.getVehicle() != null) {
                entity.getVehicle().positionRider(entity);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockEntity blockEntity, BlockEntityType<T> type) {
        BlockState state = blockEntity.m_58900_();
        Block block = state.m_60734_();
        if (block instanceof EntityBlock entityBlock) {
            BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, type);
            if (ticker != null) {
                ticker.tick(this, blockEntity.m_58899_(), state, (T) blockEntity);
            }
        }
    }
}
