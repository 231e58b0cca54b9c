/*
 * Draws one key-binding row: the label at the left edge and a coloured box of buttonWidth at the
 * right edge holding the key name, wrapped in > < while the parent screen reports this row as
 * edited. Only that box counts as a click. Label and key name are read from the KeyInput once, at
 * construction.
 */
import dorvoria.KeyInput;

public class EllianGuiKeyConfigButton extends EllianGuiButton {
	private EllianGuiKeyConfigScreen parent;
	private KeyInput keyInput;
	private String labelText;
	private String buttonText;
	private int labelWidth;
	private int buttonWidth;

	public EllianGuiKeyConfigButton(EllianGuiKeyConfigScreen parent, int id,
			int xPos, int yPos, int labelWidth, int buttonWidth, KeyInput keyInput) {
		super(id, xPos, yPos, labelWidth + 12 + buttonWidth, 9, "");
		this.parent = parent;
		this.keyInput = keyInput;
		this.labelWidth = labelWidth;
		this.buttonWidth = buttonWidth;

		labelText = keyInput.getLabel();
		buttonText = keyInput.getKeyName();
	}

	@Override
	public void a(ats minecraft, int mouseX, int mouseY) {

		if (keyInput == null) {
			return;
		}

		boolean hovered = (mouseX >= d && mouseX < d + b
				&& mouseY >= e && mouseY < e + c);

		b(EllianGUIFontRenderer.ELLIANGUIFONTRENDERER, labelText,
				d, e + 1, hovered ? -1 : -4144960);

		// Button Text Colour

		String actualString = buttonText;

		if (this == parent.getEditKeyConfig()) {
			actualString = ">" + actualString + "<";
		}

		hovered = (mouseX >= d + b - buttonWidth
				&& mouseX < d + b && mouseY >= e && mouseY < e
				+ c);

		// Hover gives translucent white; otherwise key index 0 gives blue if default, orange if
		// not, and any other index green if default, red if not.
		int colour = hovered ? 0x66FFFFFF : keyInput.getKeyIndex() != 0 ? keyInput
				.isDefault() ? 0xA000FF00 : 0xA0FF0000 : keyInput.isDefault() ? 0xA00000FF
				: 0xA0FF8000;

		a(d + b - buttonWidth, e, d + b,
				e + c, colour);

		a(EllianGUIFontRenderer.ELLIANGUIFONTRENDERER,
				actualString, d + b - buttonWidth / 2, e + 1,
				0xFFFFFFFF);

	}

	// Only the key part of the button reacts to clicks
	@Override
	public boolean c(ats minecraft, int mouseX, int mouseY) {

		if (mouseX >= d + b - buttonWidth
				&& mouseX < d + b && mouseY >= e && mouseY < e
				+ c) {
			return true;
		}

		return false;
	}

	KeyInput getKeyInput() {
		return keyInput;
	}

	/**
	 * Width becomes labelWidth + buttonWidth + 2, so 100 and 40 give 142, with the box spanning d
	 * + 102 to d + 142.
	 */
	void setBounds(int height, int xPos, int labelWidth, int buttonWidth) {
		c = height;
		d = xPos;
		this.labelWidth = labelWidth;
		this.buttonWidth = buttonWidth;
		b = labelWidth + buttonWidth + 2;
	}

}
