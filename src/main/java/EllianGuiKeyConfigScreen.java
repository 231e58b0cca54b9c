import dorvoria.DorvoRia;
import dorvoria.DorvoRiaConfiguration;
import dorvoria.KeyInput;

public class EllianGuiKeyConfigScreen extends EllianGUIScreenInterface {

	private EllianGuiOptionScreen parent;
	private EllianGuiKeyConfigButton editKeyConfig = null;

	public EllianGuiKeyConfigScreen(EllianGuiOptionScreen parent) {
		this.parent = parent;
	}

	@Override
	public void A_() {
		initialise();
		editKeyConfig = null;
		KeyInput[] keys = { DorvoRia.KEY_ZOOM, DorvoRia.KEY_MATERIAL, DorvoRia.KEY_MENU, DorvoRia.KEY_DIRECTION };
		int labelWidth = 0;
		int buttonWidth = 0;
		for (KeyInput key : keys) {
			labelWidth = Math.max(labelWidth, EllianGUIFontRenderer.ELLIANGUIFONTRENDERER.a(key.getLabel()));
			buttonWidth = Math.max(buttonWidth, EllianGUIFontRenderer.ELLIANGUIFONTRENDERER.a(">" + key.getKeyName() + "<"));
		}
		int xPos = (width - labelWidth - buttonWidth - 2) / 2;
		for (int k = 0; k < keys.length; k++) {
			EllianGuiKeyConfigButton button = new EllianGuiKeyConfigButton(this, k, xPos, height / 6 + 12 * k,
					labelWidth, buttonWidth, keys[k]);
			button.setBounds(10, xPos, labelWidth, buttonWidth);
			buttons.add(button);
		}
		buttons.add(new EllianGuiButton(200, width / 2 - 100, height / 6 + 120, 200, 20, "Done"));
	}

	// The row whose key area was clicked last
	EllianGuiKeyConfigButton getEditKeyConfig() {
		return editKeyConfig;
	}

	@Override
	protected void a(auq button) {
		if (button instanceof EllianGuiKeyConfigButton) {
			editKeyConfig = (EllianGuiKeyConfigButton) button;
		} else {
			mine.a(parent);
		}
	}

	// The next key typed becomes the edited row's key
	@Override
	protected void a(char character, int key) {
		if (editKeyConfig != null) {
			editKeyConfig.getKeyInput().setKeyIndex(key);
			DorvoRiaConfiguration.writeCurrentConf(parent.detector);
			a(mine, width, height);
		} else if (key == 1) {
			mine.a(parent);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		e();
		a(EllianGUIFontRenderer.ELLIANGUIFONTRENDERER, "DorvoRia keys", width / 2, 15, 0xFFFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}

}
