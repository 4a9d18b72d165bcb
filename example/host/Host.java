// The host example's start, a stand-in for the game and not the mod's code: loads the mod, prints what
// loading did, then reads a player's commands from standard input, one a line, until quit.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public class Host {
    public static void main(String[] args) throws Exception {
        Game game = new Game(Path.of(System.getProperty("gameDir", "run")));
        game.load();
        game.getReport().forEach(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (line.trim().equals("quit")) {
                break;
            }
            System.out.println(game.run(line));
        }
    }
}
