package dorvoria;

import org.lwjgl.input.Keyboard;

public class KeyInput {

	private String label;
	private int defaultKeyIndex;
	private int keyIndex;

	public KeyInput(String label, int defaultKeyIndex) {
		this.label = label;
		this.defaultKeyIndex = defaultKeyIndex;
		this.keyIndex = defaultKeyIndex;
	}

	public String getLabel() {
		return label;
	}

	public String getKeyName() {
		return Keyboard.getKeyName(keyIndex);
	}

	public int getKeyIndex() {
		return keyIndex;
	}

	public void setKeyIndex(int keyIndex) {
		this.keyIndex = keyIndex;
	}

	public boolean isDefault() {
		return keyIndex == defaultKeyIndex;
	}

}
