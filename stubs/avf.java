import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Minecraft's font renderer (avf): it renders no text, but prints each distinct string
 * once to standard output. A character is 6 wide.
 */
public class avf {

	private Set<String> printed = new HashSet<String>();

	// With a shadow
	public void a(String text, int x, int y, int colour) {
		b(text, x, y, colour);
	}

	public void b(String text, int x, int y, int colour) {
		if (printed.add(text)) {
			System.out.println(text);
		}
	}

	public int a(String text) {
		// Minecraft's glyph widths vary per character.
		return text.length() * 6;
	}
}
