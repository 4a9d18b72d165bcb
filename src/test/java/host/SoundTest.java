/*
 * Checks what the client hears from the fridge, evaporative cooler and microwave. The game is
 * driven with commands, and then the client sound manager's playing sounds are filtered by sound
 * id and block centre. A separate test checks the pure distance-to-volume function. Another
 * encodes each packet into a buffer, decodes it and handles it with a client-bound context,
 * checking the sound that results.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.audio.Channel;
import com.renbetro.sinasfurniture.client.sounds.MicrowaveSoundManager;
import com.renbetro.sinasfurniture.network.EvaporativeCoolerPacket;
import com.renbetro.sinasfurniture.network.MicrowaveStopSoundPacket;
import com.renbetro.sinasfurniture.util.sound.SoundVolumeUtil;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkDirection;

/** Jobs 9, 10 and 12, their sound parts: what the client hears, and at which volume. */
class SoundTest {
    private final Game game = TestGame.get();

    @BeforeEach
    void newWorld() {
        game.newWorld();
    }

    /**
     * Matches sounds by id and by x and z at the block's centre (coordinate + 0.5); y is not
     * compared.
     */
    private static List<Map.Entry<SoundInstance, Channel>> playing(String sound, BlockPos pos) {
        return Minecraft.m_91087_().m_91106_().getPlaying().entrySet().stream()
                .filter(e -> e.getKey().getLocation().toString().equals("sinasfurniture:" + sound)
                        && e.getKey().getX() == pos.m_123341_() + 0.5 && e.getKey().getZ() == pos.m_123343_() + 0.5)
                .toList();
    }

    @Test
    void fridgeHumsOnceAtTheConfiguredVolumeUntilRemoved() {
        BlockPos pos = new BlockPos(100, 64, 0);
        game.run("place fridge 100 64 0 north");
        // A few ticks give the fridge time to start its looping hum.
        game.run("tick 3");
        List<Map.Entry<SoundInstance, Channel>> hum = playing("fridge", pos);
        assertEquals(1, hum.size());
        // The hum must play exactly once, looping, at 2.0, the fridgeVolume that LoadingTest reads
        // from the config.
        assertEquals(2.0F, hum.get(0).getKey().getVolume());
        assertTrue(hum.get(0).getKey().isLooping());

        game.run("break 100 64 0");
        game.run("tick 1");
        assertTrue(playing("fridge", pos).isEmpty());
    }

    @Test
    void coolerSoundFollowsPoweredAndFallsWithDistance() {
        BlockPos pos = new BlockPos(200, 64, 0);
        // The player stands on the cooler's centre, and the first use turns it on.
        game.run("move 200.5 64 0.5");
        game.run("place evaporative_cooler 200 64 0 north");
        game.run("use 200 64 0");
        game.run("tick 1");
        assertEquals(1, playing("evaporative_cooler", pos).size());
        float near = playing("evaporative_cooler", pos).get(0).getKey().getVolume();

        // Twelve blocks east of the centre, the volume must drop to exactly 0.5.
        game.run("move 212.5 64.5 0.5");
        game.run("tick 1");
        float far = playing("evaporative_cooler", pos).get(0).getKey().getVolume();
        assertTrue(far < near);
        assertEquals(0.5F, far, 1e-6);

        // Use toggles the cooler off and on again, and the sound must follow each change within
        // one tick.
        game.run("use 200 64 0");
        game.run("tick 1");
        assertTrue(playing("evaporative_cooler", pos).isEmpty());

        game.run("use 200 64 0");
        game.run("tick 1");
        assertEquals(1, playing("evaporative_cooler", pos).size());
        game.run("break 200 64 0");
        game.run("tick 1");
        assertTrue(playing("evaporative_cooler", pos).isEmpty());
    }

    @Test
    void microwaveSoundPlaysWhileCookingAndStopsWhenDoneOrBroken() {
        BlockPos pos = new BlockPos(300, 64, 0);
        // The player stands 4 blocks south of the centre. 0.75 equals calculateDistanceVolume(4,
        // 16) asserted below.
        game.run("move 300.5 64.5 4.5");
        game.run("place microwave 300 64 0 north");
        // The first use opens the door and the second opens the menu, so put can place beef in
        // slot 0 and start cooking.
        game.run("use 300 64 0");
        game.run("use 300 64 0");
        game.run("put 0 beef 2");
        game.run("tick 1");
        List<Map.Entry<SoundInstance, Channel>> sound = playing("microwave", pos);
        assertEquals(1, sound.size());
        // For the microwave, the check is the channel's volume rather than the sound instance's.
        assertEquals(0.75F, sound.get(0).getValue().getVolume(), 1e-6);
        // Beef's recipe time is 100 ticks, so cooking ends within this run; the sound must stop
        // and the position must leave MICROWAVE_CHANNELS.
        game.run("tick 100");
        assertTrue(playing("microwave", pos).isEmpty());
        assertFalse(MicrowaveSoundManager.MICROWAVE_CHANNELS.containsKey(pos));

        game.run("use 300 64 0");
        game.run("use 300 64 0");
        game.run("put 0 potato 1");
        game.run("tick 1");
        assertEquals(1, playing("microwave", pos).size());
        // Breaking must stop the sound at once, without a tick.
        game.run("break 300 64 0");
        assertTrue(playing("microwave", pos).isEmpty());
    }

    @Test
    void distanceVolumeFallsLinearlyToSilenceAtTheLimit() {
        // The volume falls linearly as 1 - distance / limit, so 4 of 16 gives 0.75, reaching the
        // limit gives 0, and 30 past a limit of 24 stays at 0 rather than going negative.
        assertEquals(1.0F, SoundVolumeUtil.calculateDistanceVolume(0, 16));
        assertEquals(0.75F, SoundVolumeUtil.calculateDistanceVolume(4, 16));
        assertEquals(0.0F, SoundVolumeUtil.calculateDistanceVolume(16, 16));
        assertEquals(0.0F, SoundVolumeUtil.calculateDistanceVolume(30, 24));
    }

    @Test
    void packetsDecodeWhatTheyEncode() {
        BlockPos pos = new BlockPos(400, 64, -7);
        NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
        // A cooler is placed and used first so that the decoded packet refers to an existing
        // block.
        game.run("place evaporative_cooler 400 64 -7 north");
        game.run("use 400 64 -7");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        new EvaporativeCoolerPacket(pos, true).encode(buf);
        new EvaporativeCoolerPacket(buf).handle(() -> context);
        // No readable bytes left means the decoder read exactly what encode wrote. After this the
        // buffer is empty and can be reused for the next packet.
        assertEquals(0, buf.readableBytes());
        assertEquals(1, playing("evaporative_cooler", pos).size());
        assertTrue(context.getPacketHandled());

        // The microwave sound is started directly, so only the stop packet can silence it.
        MicrowaveSoundManager.start(pos);
        assertEquals(1, playing("microwave", pos).size());
        new MicrowaveStopSoundPacket(pos).encode(buf);
        new MicrowaveStopSoundPacket(buf).handle(() -> context);
        assertEquals(0, buf.readableBytes());
        assertTrue(playing("microwave", pos).isEmpty());
    }
}
