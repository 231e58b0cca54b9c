public class EllianGuiButton extends auq {

	public EllianGuiButton(int id, int x, int y, int width, int height,
			String label) {
		super(id, x, y, width, height, label);

	}

	// Fields of the game button: d, e position; b, c size; i visible;
	// h enabled; f label
	@Override
	public void a(ats minecraft, int mouseX, int mouseY) {

		if (!i)
			return;

		boolean hovered = (mouseX >= d && mouseY >= e
				&& mouseX < d + b && mouseY < e + c);

		// On hover, 0x28 is added to the base alpha 0xA0, giving 0xC8666666. Otherwise the fill is
		// 0xA0000000.
		int colour = ((hovered && i) ? 0x28666666 : 0x00000000);
		colour += 0xA0000000;

		a(d, e, d + b, e + c, colour);

		// (c - 8) / 2 sets the vertical offset: c = 20 gives 6.
		a(EllianGUIFontRenderer.ELLIANGUIFONTRENDERER,
				f, d + b / 2, e + (c - 8)
						/ 2, h ? 0xFFFFFFFF : 0xFF808080);

	}

}
