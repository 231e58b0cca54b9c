import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's GuiScreen (awb): the game (f), the scaled size (g, h) and the buttons (i).
 */
public class awb extends Gui {

	public ats f;
	public int g;
	public int h;
	public List i = new ArrayList();

	public void a(ats game, int width, int height) {
		f = game;
		g = width;
		h = height;
		i.clear();
		A_();
	}

	// initGui
	public void A_() {
	}

	// drawScreen
	public void a(int mouseX, int mouseY, float partialTicks) {
		for (Object button : i) {
			((auq) button).a(f, mouseX, mouseY);
		}
	}

	// keyTyped: Escape closes the screen
	protected void a(char character, int key) {
		if (key == 1) {
			f.a(null);
		}
	}

	// mouseClicked
	protected void a(int mouseX, int mouseY, int mouseButton) {
		// Any mouse button clicks here; Minecraft acts on left only.
		for (Object button : i) {
			if (((auq) button).c(f, mouseX, mouseY)) {
				a((auq) button);
				return;
			}
		}
	}

	// actionPerformed
	protected void a(auq button) {
	}

	// Dims the background
	public void e() {
		a(0, 0, g, h, 0xC0101010);
	}
}
