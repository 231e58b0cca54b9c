package dorvoria;

import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class DorvoRiaRenderer {

	private static DorvoRiaRenderer renderer = null;

	private float bigger = 1.0F;
	private EnumOptionValue position = EnumOptionValue.RIGHT_MIDDLE;

	// Scaled screen size
	private int width = 0;
	private int height = 0;

	public static DorvoRiaRenderer getInstance() {
		if (renderer == null) {
			renderer = new DorvoRiaRenderer();
		}
		return renderer;
	}

	public float getBigger() {
		return bigger;
	}

	public void setBigger(float bigger) {
		this.bigger = bigger;
	}

	public EnumOptionValue getPosition() {
		return position;
	}

	public void setPosition(EnumOptionValue position) {
		this.position = position;
	}

	public void refreshWindowSize() {
		width = DorvoRia2MinecraftProxy.getWidth();
		height = DorvoRia2MinecraftProxy.getHeight();
	}

	public void renderMap(DorvoRia detector) {
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// A corner, a side's middle or the top centre, 4 pixels from the edge
		int size = (int) (6 * detector.getScanSize() * bigger);
		int left = position.key().startsWith("RIGHT") ? width - size - 4
				: position == EnumOptionValue.CENTER_TOP ? (width - size) / 2 : 4;
		int top = position.key().endsWith("MIDDLE") ? (height - size) / 2
				: position.key().endsWith("BOTTOM") ? height - size - 4 : 4;

		// In the vertical view the rows run from low to high altitude: the first row goes at the bottom
		double firstRow = detector.isVertical() ? 1.0D : 0.0D;
		BufferedImage image = detector.getMapImage(detector.getZoom());
		int side = image.getWidth();
		int texture = DorvoRia2MinecraftProxy.tex(image);
		DorvoRia2MinecraftProxy.drawPre();
		DorvoRia2MinecraftProxy.addVertex(left, top + size, 1.0D, 0.0D, 1.0D - firstRow);
		DorvoRia2MinecraftProxy.addVertex(left + size, top + size, 1.0D, 1.0D, 1.0D - firstRow);
		DorvoRia2MinecraftProxy.addVertex(left + size, top, 1.0D, 1.0D, firstRow);
		DorvoRia2MinecraftProxy.addVertex(left, top, 1.0D, 0.0D, firstRow);
		DorvoRia2MinecraftProxy.drawPost();
		DorvoRia2MinecraftProxy.deleteTex(texture);

		if (!detector.isVertical()) {
			// Rows follow x and columns z, as mapCalcDetector fills them
			for (Vein vein : DorvoRiaCalculator.getInstance().getVeins().values()) {
				int row = vein.getX() - detector.getLastX() + side / 2;
				int column = detector.getLastY() + side / 2 - vein.getZ();
				DorvoRia2MinecraftProxy.write(vein.getLetter() + vein.getDepth(),
						left + column * size / side, top + row * size / side, 0xFFFFFF);
			}
		}
	}

}
