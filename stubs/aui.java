import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for Minecraft's game settings (aui): debug info (ab, toggled by F3) and anaglyph (g, on
 * when the game directory's options.txt has the line "anaglyph3d:true").
 */
public class aui {

	public boolean ab = false;
	public boolean g = false;

	public aui(File gameDir) {
		try {
			// Only anaglyph is read, unlike Minecraft.
			g = Files.readAllLines(new File(gameDir, "options.txt").toPath()).contains("anaglyph3d:true");
		} catch (IOException e) {
			// No options.txt: the defaults stand
		}
	}
}
