// Stand-in for the host (Minecraft), not the mod's code: a player placing a block item at a cell.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final ItemStack itemInHand;
    private final BlockHitResult hitResult;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemInHand, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.itemInHand = itemInHand;
        this.hitResult = hitResult;
    }

    // getLevel
    public Level m_43725_() {
        return level;
    }

    // getClickedPos
    public BlockPos m_8083_() {
        return hitResult.getBlockPos();
    }

    // getHorizontalDirection: the way the player faces
    public Direction m_8125_() {
        return player.getDirection();
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
