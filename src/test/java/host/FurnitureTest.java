/*
 * Tests furniture placement, outline shapes, two-block pairs, seats, waterlogging and the two
 * toggle blocks by driving a shared Game with text commands such as place, break, use, dismount
 * and pour. The tests then read block states, fluid ticks and entities directly from the game's
 * server and client levels. Each test starts in a world reset by freshWorld, and spreads its
 * blocks along x in steps of 4 or 8 so that neighbouring placements do not interfere. The helpers
 * place, state and value turn commands and block states into strings for the assertions, and boxes
 * normalises outline shapes so that rotated shapes compare exactly.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.renbetro.sinasfurniture.SinasFurnitureMod;
import com.renbetro.sinasfurniture.entity.SeatEntity;
import com.renbetro.sinasfurniture.register.ModBlocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 3 to 9: placing, outlines, two-block furniture, sitting, waterlogging, the dish sink and the cooler. */
class FurnitureTest {
    private static final int Y = 70; // above the player at spawn
    /**
     * The facings run clockwise from north, so a facing's index is its number of quarter turns.
     * The index feeds boxes in the outline test, and i % 4 cycles through the facings when
     * placing.
     */
    private static final List<Direction> FACINGS = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    /**
     * The three coloured chair ids are added to the ModBlocks ids, so every test that loops over
     * ALL also places those chairs.
     */
    private static final List<String> ALL = Stream.concat(Stream.of(ModBlocks.values()).map(ModBlocks::getId),
            Stream.of("brown_chair", "blue_chair", "red_chair")).toList();
    /**
     * These ids place a partner block beside the one clicked; the clicked position reads
     * part=right and the partner reads part=left.
     */
    private static final List<String> TWO_BLOCKS = List.of("leather_sofa", "modern_sofa_gray", "arm_loveseat_brown", "wood_table");
    /**
     * The Game instance comes from TestGame.get(), so state carries over between tests unless
     * newWorld resets it. freshWorld calls newWorld before every test.
     */
    private final Game game = TestGame.get();

    @BeforeEach
    void freshWorld() {
        game.newWorld();
    }

    private static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(SinasFurnitureMod.MODID, id));
    }

    /**
     * The water argument must be either "" or " water", with its own leading space, because it is
     * appended directly after the facing. Callers check whether the returned text starts with
     * "placed" or "refused".
     */
    private String place(String id, BlockPos pos, Direction facing, String water) {
        return game.run("place " + id + " " + pos + " " + facing.m_7912_() + water);
    }

    private BlockState state(BlockPos pos) {
        return game.server.m_8055_(pos);
    }

    /**
     * Searches the block's state definition for a property with this name and returns its value's
     * name. It returns null when the block lacks the property, and the expected strings in the
     * placing test rely on that null printing as "null".
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String value(BlockState state, String name) {
        for (Property property : state.m_60734_().getStateDefinition().getProperties()) {
            if (property.getName().equals(name)) {
                return property.valueName(state.m_61143_(property));
            }
        }
        return null;
    }

    /** The outline's boxes in 1/16000, sorted, each turned the given quarters clockwise: x' = 16 - maxZ, z' = minX. */
    private List<String> boxes(BlockState state, int quarters) {
        List<String> keys = new ArrayList<>();
        // Every state's shape is queried at the same fixed position, so outlines of different
        // states can be compared directly.
        for (AABB box : state.m_60734_().m_5940_(state, game.server, new BlockPos(0, Y, 0), CollisionContext.m_82749_()).toAabbs()) {
            // Scales to sixteenths of a block: a box from 0 to 0.25 in z becomes 0 to 4.
            double[] b = {box.minX * 16, box.minY * 16, box.minZ * 16, box.maxX * 16, box.maxY * 16, box.maxZ * 16};
            for (int i = 0; i < quarters; i++) {
                // Each pass turns the box a quarter clockwise. A north strip with x 0..16 and z
                // 0..4 becomes x 12..16 and z 0..16, which is the east strip.
                b = new double[] {16 - b[5], b[1], b[0], 16 - b[2], b[4], b[3]};
            }
            // Multiplying by 1000 and rounding removes floating error left by the 16 - v steps. A
            // coordinate of 8 becomes "8000", and the key lists minX minY minZ maxX maxY maxZ.
            keys.add(Arrays.stream(b).mapToObj(v -> String.valueOf(Math.round(v * 1000))).collect(Collectors.joining(" ")));
        }
        // Sorting makes the comparison ignore the order in which toAabbs returns the boxes.
        keys.sort(null);
        return keys;
    }

    private static long maxZ(List<String> boxes) {
        // Field 5 of a key is maxZ. An outline with no boxes yields 0.
        return boxes.stream().mapToLong(box -> Long.parseLong(box.split(" ")[5])).max().orElse(0);
    }

    @Test
    void placingTakesFacingAndWaterAndStartsClosedOffAndRight() {
        // Each id is placed twice at the same x, dry at z 0 and wet at z 4, with the facing
        // cycling north, east, south, west by index.
        for (int i = 0; i < ALL.size(); i++) {
            String id = ALL.get(i);
            Direction facing = FACINGS.get(i % 4);
            for (boolean water : new boolean[] {false, true}) {
                BlockPos pos = new BlockPos(i * 4, Y, water ? 4 : 0);
                assertTrue(place(id, pos, facing, water ? " water" : "").startsWith("placed"), id);
                BlockState state = state(pos);
                assertEquals(block(id), state.m_60734_(), id);
                assertEquals(facing.m_7912_() + " " + water, value(state, "facing") + " " + value(state, "waterlogged"), id);
                // Each of the three properties must either exist with its starting value or be
                // absent and print "null". For example, fridge expects "false null null" and
                // leather_sofa expects "null null right".
                String expected = (List.of("fridge", "wood_cabinet", "microwave", "dish_sink").contains(id) ? "false" : null) + " "
                        + (id.equals("evaporative_cooler") ? "false" : null) + " " + (TWO_BLOCKS.contains(id) ? "right" : null);
                assertEquals(expected, value(state, "open") + " " + value(state, "powered") + " " + value(state, "part"), id);
            }
        }
    }

    @Test
    void outlinesAreTheNorthOneTurnedAndOpenDoorsReachOutInFront() {
        for (String id : ALL) {
            // The default state must not have a single full-cube outline, so every block must
            // supply its own shape.
            assertNotEquals(List.of("0 0 0 16000 16000 16000"), boxes(block(id).m_49966_(), 0), id);
            for (BlockState state : block(id).getStateDefinition().getPossibleStates()) {
                // Every possible state, including open, powered, waterlogged and part variants,
                // must have the outline of its north-facing twin turned by the facing's index. For
                // example, an east state equals the north shape turned one quarter.
                BlockState north = state.m_61124_(BlockStateProperties.f_61374_, Direction.NORTH);
                assertEquals(boxes(north, FACINGS.indexOf(state.m_61143_(BlockStateProperties.f_61374_))), boxes(state, 0), state.toString());
            }
        }
        for (String id : List.of("fridge", "wood_cabinet", "microwave")) {
            BlockState closed = block(id).m_49966_();
            // The closed outline must stay within z 16 (16000 in key units), while the open one
            // must extend past it.
            assertTrue(maxZ(boxes(closed, 0)) <= 16000 && maxZ(boxes(closed.m_61124_(BlockStateProperties.f_61446_, true), 0)) > 16000, id);
        }
    }

    @Test
    void twoBlockFurnitureSetsItsLeftHalfCounterClockwiseAndBreaksAsOne() {
        for (int i = 0; i < TWO_BLOCKS.size(); i++) {
            String id = TWO_BLOCKS.get(i);
            Direction facing = FACINGS.get(i);
            BlockPos right = new BlockPos(i * 8, Y, 0);
            // The partner position depends only on the facing, so the half that is placed decides
            // where the other half goes.
            BlockPos left = right.m_121945_(facing.m_122428_());
            place(id, right, facing, "");
            // The left state is read before breaking, because afterwards that position is air and
            // its id would no longer match the level event data.
            BlockState leftState = state(left);
            assertEquals(block(id) + " " + facing.m_7912_() + " left", leftState.m_60734_() + " " + value(leftState, "facing") + " " + value(leftState, "part"));
            // Breaking either half must clear the other half and report level event 2001 at the
            // partner, carrying the partner's state id.
            String out = game.run("break " + right);
            assertTrue(state(left).m_60795_() && out.contains("level event 2001 at " + left + " data " + Block.m_49956_(leftState)), out);

            place(id, right, facing, "");
            BlockState rightState = state(right);
            out = game.run("break " + left);
            assertTrue(state(right).m_60795_() && out.contains("level event 2001 at " + right + " data " + Block.m_49956_(rightState)), out);

            // Stone sits on the partner position, so placement must be refused and the clicked
            // position must stay air.
            BlockPos blocked = new BlockPos(i * 8, Y, 4);
            game.run("place stone " + blocked.m_121945_(facing.m_122428_()));
            assertTrue(place(id, blocked, facing, "").startsWith("refused") && state(blocked).m_60795_(), id);

            // Only the clicked half takes the water. The partner reads waterlogged false.
            BlockPos wet = new BlockPos(i * 8, Y, 8);
            place(id, wet, facing, " water");
            assertEquals("true false", value(state(wet), "waterlogged") + " " + value(state(wet.m_121945_(facing.m_122428_())), "waterlogged"), id);
        }
    }

    @Test
    void sittingRidesASeatThatGoesWhenLeftOrBrokenAndTakesNoSecondRider() {
        List<String> seats = List.of("modern_chair_gray", "leather_chair", "leather_sofa", "wood_chair_1", "wood_chair_2",
                "modern_sofa_gray", "arm_chair_brown", "arm_loveseat_brown", "brown_chair", "blue_chair", "red_chair");
        // A second player joins the server so the test can check that an occupied seat refuses
        // another rider.
        ServerPlayer other = new ServerPlayer(game.server);
        game.server.m_7967_(other);
        for (int i = 0; i < seats.size(); i++) {
            String id = seats.get(i);
            // Expected seat height above the block: 0.45 for the wood chairs, 0.275 for the
            // leather ones, and 0.375 for all others. For example, leather_sofa at Y 70 puts the
            // seat at 70.275 and the rider at 70.075.
            double height = id.startsWith("wood_chair") ? 0.45 : id.startsWith("leather") ? 0.275 : 0.375;
            BlockPos pos = new BlockPos(i * 4, Y, 0);
            place(id, pos, Direction.NORTH, "");
            // Each seat is used twice, left once by dismounting and once by breaking its block.
            // Both ways must remove the seat entity.
            for (String leave : List.of("dismount", "break " + pos)) {
                assertTrue(game.run("use " + pos).endsWith("client SUCCESS, server CONSUME"), id);
                Entity seat = game.player.getVehicle();
                assertTrue(seat instanceof SeatEntity && game.server.getEntities().contains(seat), id);
                // The seat sits at the block's centre in x and z, i * 4 + 0.5 and 0.5.
                assertEquals(List.of(i * 4 + 0.5, 0.5), List.of(seat.m_20185_(), seat.m_20189_()), id);
                assertEquals(Y + height, seat.m_20186_(), 1e-9, id);
                assertEquals(seat.m_20186_() - 0.2, game.player.m_20186_(), 1e-9, id);
                // The seat entity exists only on the server; the client level must hold none.
                assertTrue(game.client().getEntities().stream().noneMatch(e -> e instanceof SeatEntity), id);

                // While the player rides, the other player's use returns PASS and does not mount.
                assertEquals(InteractionResult.PASS, seat.m_6096_(other, InteractionHand.MAIN_HAND), id);

                game.run(leave);
                assertTrue(seat.isRemoved() && !game.server.getEntities().contains(seat) && game.player.getVehicle() == null, id + " after " + leave);
            }
        }
    }

    @Test
    void waterloggedBlocksTickOnNeighbourChangesAndPouringWaterlogsDryOnes() {
        for (int i = 0; i < ALL.size(); i++) {
            String id = ALL.get(i);
            BlockPos wet = new BlockPos(i * 4, Y, 0);
            BlockPos dry = new BlockPos(i * 4, Y, 4);
            place(id, wet, Direction.NORTH, " water");
            place(id, dry, Direction.NORTH, "");
            // Clearing the fluid ticks first means the only ticks counted are those caused by the
            // stone placed next.
            game.server.getFluidTicks().clear();
            // Stone placed underneath acts as the neighbour change that must schedule a fluid tick
            // at the wet block only.
            game.run("place stone " + wet.m_121945_(Direction.DOWN));
            game.run("place stone " + dry.m_121945_(Direction.DOWN));
            assertEquals(Fluids.f_76193_, game.server.m_6425_(wet).m_76152_(), id);
            assertTrue(game.server.getFluidTicks().stream().anyMatch(t -> t.pos().equals(wet)), id);
            assertTrue(game.server.getFluidTicks().stream().noneMatch(t -> t.pos().equals(dry)), id);

            // Pouring into the dry copy must succeed and leave water in its fluid state.
            assertTrue(game.run("pour " + dry).startsWith("poured"), id);
            assertEquals(Fluids.f_76193_, game.server.m_6425_(dry).m_76152_(), id);
        }
    }

    /**
     * Starting from false, two uses must read true and then false. Each value is checked on both
     * server and client, so the client must receive every change.
     */
    private void assertEachUseFlips(String id, BooleanProperty property) {
        BlockPos pos = new BlockPos(0, Y, 0);
        place(id, pos, Direction.NORTH, "");
        for (boolean expected : new boolean[] {true, false}) {
            assertTrue(game.run("use " + pos).endsWith("client SUCCESS, server CONSUME"), id);
            assertEquals(expected, state(pos).m_61143_(property), id);
            assertEquals(expected, game.client().m_8055_(pos).m_61143_(property), id + " on the client");
        }
    }

    @Test
    void eachUseOfTheDishSinkFlipsOpen() {
        assertEachUseFlips("dish_sink", BlockStateProperties.f_61446_);
    }

    @Test
    void eachUseOfTheCoolerFlipsPoweredOnServerAndClient() {
        assertEachUseFlips("evaporative_cooler", BlockStateProperties.f_61448_);
    }

    @Test
    void tallFurnitureIsRefusedWithoutAirAbove() {
        List<String> ids = List.of("brown_chair", "blue_chair", "red_chair", "modern_chair_gray", "fridge", "evaporative_cooler",
                "sina_doll", "wood_chair_1", "wood_chair_2", "modern_sofa_gray");
        for (int i = 0; i < ids.size(); i++) {
            BlockPos pos = new BlockPos(i * 4, Y, 0);
            // The cell given by m_7494_ is filled with stone before placing, and each id must then
            // be refused and leave air.
            game.run("place stone " + pos.m_7494_());
            assertTrue(place(ids.get(i), pos, Direction.NORTH, "").startsWith("refused") && state(pos).m_60795_(), ids.get(i));
        }
    }

    @Test
    void carpetAndSquatToiletNeedAirInFrontAndBehindButNotAtTheSides() {
        List<String> ids = List.of("carpet_1", "carpet_2", "squat_toilet");
        for (int i = 0; i < ids.size(); i++) {
            // Each side gets its own row at z = index * 4 with stone on that one side. The
            // furniture faces east, so only stone to the east or west (in front of or behind it)
            // may block placement.
            for (Direction stone : FACINGS) {
                BlockPos pos = new BlockPos(i * 8, Y, FACINGS.indexOf(stone) * 4);
                game.run("place stone " + pos.m_121945_(stone));
                boolean blocked = stone == Direction.EAST || stone == Direction.WEST;
                String out = place(ids.get(i), pos, Direction.EAST, "");
                assertEquals(blocked, out.startsWith("refused") && state(pos).m_60795_(), ids.get(i) + " facing east, stone " + stone);
            }
        }
    }

    @Test
    void breakingAHalfLeavesAnUnrelatedBlockWhereItsPartnerWas() {
        for (int i = 0; i < TWO_BLOCKS.size(); i++) {
            BlockPos right = new BlockPos(i * 4, Y, 0);
            BlockPos left = right.m_121945_(Direction.WEST);
            place(TWO_BLOCKS.get(i), right, Direction.NORTH, "");
            // The partner position is overwritten with stone directly, leaving the right half
            // without its partner.
            game.server.m_7731_(left, Blocks.STONE.m_49966_(), 3);
            // Breaking the remaining half must leave the stone, and the command output must
            // contain no level event at all.
            String out = game.run("break " + right);
            assertEquals(Blocks.STONE, state(left).m_60734_(), TWO_BLOCKS.get(i));
            assertFalse(out.contains("level event"), out);
        }
    }
}
