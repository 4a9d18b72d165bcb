package host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod loaded once for all tests, as the host example loads it, with a config file that sets
 * fridgeVolume to 2.0 and an out-of-range evaporativeCoolerVolume.
 */
final class TestGame {
    static final Path GAME_DIR = Path.of("target", "test-game");
    static final Path CONFIG = GAME_DIR.resolve("config").resolve("sinasfurniture-common.toml");
    private static Game game;

    private TestGame() {
    }

    static synchronized Game get() {
        if (game == null) {
            try {
                Files.createDirectories(CONFIG.getParent());
                Files.writeString(CONFIG, "[\"Mod Settings\"]\n\tfridgeVolume = 2.0\n\tevaporativeCoolerVolume = 50\n");
                game = new Game(GAME_DIR);
                game.load();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return game;
    }
}
