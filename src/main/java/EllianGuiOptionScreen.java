import dorvoria.DorvoRia;
import dorvoria.DorvoRiaConfiguration;
import dorvoria.DorvoRiaRenderer;
import dorvoria.EnumOption;
import dorvoria.EnumOptionValue;

public class EllianGuiOptionScreen extends EllianGUIScreenInterface {

	DorvoRia detector;

	public EllianGuiOptionScreen(DorvoRia detector) {
		this.detector = detector;
	}

	@Override
	public void A_() {
		initialise();
		EnumOption[] options = EnumOption.values();
		for (int k = 0; k < options.length; k++) {
			buttons.add(new EllianGuiButton(k, width / 2 - 155 + k % 2 * 160, height / 6 + 24 * (k / 2), 150, 20, label(options[k])));
		}
		buttons.add(new EllianGuiButton(100, width / 2 - 100, height / 6 + 96, 200, 20, "Keys"));
		buttons.add(new EllianGuiButton(200, width / 2 - 100, height / 6 + 120, 200, 20, "Done"));
	}

	private EnumOptionValue value(EnumOption option) {
		if (option == EnumOption.BIGGER) {
			return EnumOptionValue.Bigger2Enum();
		} else if (option == EnumOption.SCAN) {
			return EnumOptionValue.ScanSize2Enum(detector);
		} else if (option == EnumOption.FILTERED) {
			return EnumOptionValue.bool(detector.isFiltered());
		} else if (option == EnumOption.HIDDEN) {
			return EnumOptionValue.bool(detector.isHidden());
		} else if (option == EnumOption.DETECTING) {
			return EnumOptionValue.bool(detector.isDetecting());
		} else if (option == EnumOption.POSITION) {
			return DorvoRiaRenderer.getInstance().getPosition();
		}
		return detector.isVertical() ? EnumOptionValue.VERTICAL : EnumOptionValue.HORIZONTAL;
	}

	private String label(EnumOption option) {
		return option.getText() + ": " + value(option).text();
	}

	@Override
	protected void a(auq button) {
		if (button.g == 100) {
			mine.a(new EllianGuiKeyConfigScreen(this));
			return;
		} else if (button.g == 200) {
			mine.a(null);
			return;
		}
		EnumOption option = EnumOption.values()[button.g];
		EnumOptionValue value = option.getValue(option.getValue(value(option)) + 1);
		if (option == EnumOption.BIGGER) {
			DorvoRiaRenderer.getInstance().setBigger(EnumOptionValue.Enum2Bigger(value));
		} else if (option == EnumOption.SCAN) {
			detector.setScanSize(EnumOptionValue.Enum2ScanSize(value));
		} else if (option == EnumOption.FILTERED) {
			detector.setFiltered(EnumOptionValue.bool(value));
		} else if (option == EnumOption.HIDDEN) {
			detector.setHidden(EnumOptionValue.bool(value));
		} else if (option == EnumOption.DETECTING) {
			detector.setDetecting(EnumOptionValue.bool(value));
		} else if (option == EnumOption.POSITION) {
			DorvoRiaRenderer.getInstance().setPosition(value);
		} else {
			detector.setVertical(value == EnumOptionValue.VERTICAL);
		}
		DorvoRiaConfiguration.writeCurrentConf(detector);
		button.f = label(option);
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		e();
		a(EllianGUIFontRenderer.ELLIANGUIFONTRENDERER, "DorvoRia options", width / 2, 15, 0xFFFFFFFF);
		super.a(mouseX, mouseY, partialTicks);
	}

}
