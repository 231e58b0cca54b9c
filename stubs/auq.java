/**
 * Stand-in for Minecraft's GuiButton (auq): id (g), position (d, e), size (b, c), label (f),
 * enabled (h) and visible (i).
 */
public class auq extends Gui {

	public int g;
	public int d;
	public int e;
	public int b;
	public int c;
	public String f;
	public boolean h = true;
	public boolean i = true;

	public auq(int id, int x, int y, int width, int height, String label) {
		g = id;
		d = x;
		e = y;
		b = width;
		c = height;
		f = label;
	}

	public void a(ats game, int mouseX, int mouseY) {
		// Minecraft draws a textured button instead.
		a(d, e, d + b, e + c, 0xFF666666);
		a(game.l, f, d + b / 2, e + (c - 8) / 2, 0xFFFFFFFF);
	}

	// Whether a click there hits the button
	public boolean c(ats game, int mouseX, int mouseY) {
		return h && i && mouseX >= d && mouseY >= e && mouseX < d + b && mouseY < e + c;
	}
}
