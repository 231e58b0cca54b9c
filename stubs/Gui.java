import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft's Gui, the base of awb and auq: filled rectangles and text.
 */
public class Gui {

	public static void a(int x1, int y1, int x2, int y2, int argb) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((argb >> 16 & 255) / 255.0F, (argb >> 8 & 255) / 255.0F, (argb & 255) / 255.0F, (argb >>> 24) / 255.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2i(x1, y2);
		GL11.glVertex2i(x2, y2);
		GL11.glVertex2i(x2, y1);
		GL11.glVertex2i(x1, y1);
		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	// Centred on x
	public void a(avf font, String text, int x, int y, int colour) {
		font.a(text, x - font.a(text) / 2, y, colour);
	}

	public void b(avf font, String text, int x, int y, int colour) {
		font.a(text, x, y, colour);
	}
}
