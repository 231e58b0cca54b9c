/*
 * Uploads BufferedImages as OpenGL 2D textures through one lazily built singleton that reads the
 * game options when created. tex takes a new id from DorvoRiaTextures, uploads the pixels through
 * one shared direct IntBuffer and records the image in imageMap under that id; deleteTex undoes
 * both. The last bound id is cached so repeated binds skip GL.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class DorvoRiaRenderer {

	private static DorvoRiaRenderer renderer = null;
	private ll imageMap = new ll();
	/**
	 * Holds 1 << 22 = 4,194,304 pixels, so one upload can be at most 2048x2048; a larger image
	 * makes put throw BufferOverflowException.
	 */
	private IntBuffer buffer = DorvoRiaTextures.createIntBuffer(1 << 22);

	private Map textureNames = new HashMap();

	private aui options;

	private BufferedImage missingImage = new BufferedImage(64, 64,
			BufferedImage.TYPE_INT_ARGB);

	private int boundTexture;

	public static DorvoRiaRenderer getInstance() {
		return renderer == null ? (renderer = new DorvoRiaRenderer())
				: renderer;
	}

	/**
	 * The first getInstance call must come after mod_DorvoRia.game is set. The placeholder
	 * alternates "missing" and "texture" with 5 extra pixels after each pair: with font size 12
	 * the baselines are 10, 22, 39, 51, and 68 ends the loop.
	 */
	private DorvoRiaRenderer() {
		options = mod_DorvoRia.game.u;
		Graphics graphics = missingImage.getGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, 64, 64);
		graphics.setColor(Color.BLACK);

		int yPos = 10, i = 0;
		while (yPos < 64) {
			String str = ((i++) % 2 == 0) ? "missing" : "texture";
			graphics.drawString(str, 1, yPos);
			yPos += graphics.getFont().getSize();
			if (i % 2 == 0)
				yPos += 5;
		}

		graphics.dispose();
	}

	private void bindTexture(int textureID) {
		if (textureID != boundTexture) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureID);
			boundTexture = textureID;
		}
	}

	public int tex(BufferedImage image) {
		int textureID = DorvoRiaTextures.genTexture();
		upload(image, textureID);
		imageMap.a(textureID, image);
		return textureID;
	}

	public void upload(BufferedImage image, int textureID) {
		upload(image, textureID, false, false);
	}

	public void upload(BufferedImage image, int textureID, boolean linear,
			boolean clamp) {
		bindTexture(textureID);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,
				GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER,
				GL11.GL_NEAREST);
		// Nearest filtering is always set first, so linear only overrides it and a false flag
		// never keeps the filter of a texture uploaded earlier under this id.
		if (linear) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,
					GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER,
					GL11.GL_LINEAR);
		}
		if (clamp) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S,
					GL11.GL_CLAMP);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T,
					GL11.GL_CLAMP);
		} else {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S,
					GL11.GL_REPEAT);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T,
					GL11.GL_REPEAT);
		}

		final int width = image.getWidth();
		final int height = image.getHeight();

		int[] pixels = new int[width * height];
		image.getRGB(0, 0, width, height, pixels, 0, width);

		if ((options != null) && options.g) {
			pixels = toGrayscale(pixels);
		}

		buffer.clear();
		buffer.put(pixels);
		// Limiting to this image's pixel count keeps GL from reading leftovers of a larger earlier
		// upload.
		buffer.position(0).limit(pixels.length);

		// getRGB yields packed ARGB ints, which BGRA with UNSIGNED_INT_8_8_8_8_REV reads as stored
		// on either byte order.
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0,
				GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
	}

	public void disp(int textureID) {
	}

	private int[] toGrayscale(int[] pixels) {
		int[] data = new int[pixels.length];

		for (int i = 0; i < pixels.length; i++) {
			final int a = (pixels[i] >> 24) & 0xFF;
			final int r = (pixels[i] >> 16) & 0xFF;
			final int g = (pixels[i] >> 8) & 0xFF;
			final int b = pixels[i] & 0xFF;
			// Alpha is kept and each channel stays at most 255: 0xFF804020 (r 128, g 64, b 32)
			// gives 79, 83 and 60, so 0xFF4F533C.
			final int grey = (r * 30 + g * 59 + b * 11) / 100;
			final int p1 = (r * 30 + g * 70) / 100;
			final int p2 = (r * 30 + b * 70) / 100;

			data[i] = (a << 24) | (grey << 16) | (p1 << 8) | p2;
		}

		return data;
	}

	public void deleteTex(int textureID) {
		imageMap.d(textureID);
		GL11.glDeleteTextures(textureID);
		// Deleting the bound texture binds 0, and a new texture may get the same id
		if (textureID == boundTexture)
			boundTexture = 0;
	}

	public boolean hasTexture(String name) {
		return textureNames.containsKey(name);
	}

}
