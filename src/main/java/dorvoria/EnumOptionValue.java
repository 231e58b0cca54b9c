/*
 * Defines the selectable option values as constants carrying a key, a display text and a colour,
 * plus helpers converting between these values and renderer scale, scan size and booleans. valueOf
 * finds a constant by key only among those in VALUES, which leaves out the scan values; those
 * convert through ScanSize2Enum and Enum2ScanSize.
 */
package dorvoria;

public class EnumOptionValue {

	public static final EnumOptionValue SIZE_1 = new EnumOptionValue("SIZE_1", 0, -1610547456, "Normal Size");
	public static final EnumOptionValue SIZE_125 = new EnumOptionValue("SIZE_125", 0, -1610547456, "25% Bigger");
	public static final EnumOptionValue SIZE_15 = new EnumOptionValue("SIZE_15", 0, -1610547456, "50% Bigger");
	public static final EnumOptionValue SIZE_2 = new EnumOptionValue("SIZE_2", 0, -1610547456, "100% Bigger");

	public static final EnumOptionValue ENABLE = new EnumOptionValue("ENABLE", 0, -1610547456, "ENABLE");
	public static final EnumOptionValue DISABLE = new EnumOptionValue("DISABLE", 0, -1593901056, "DISABLE");

	public static final EnumOptionValue RIGHT_MIDDLE = new EnumOptionValue("RIGHT_MIDDLE", 0, -1610547456, "RIGHT_MIDDLE");
	public static final EnumOptionValue RIGHT_TOP = new EnumOptionValue("RIGHT_TOP", 0, -1610547456, "RIGHT_TOP");
	public static final EnumOptionValue RIGHT_BOTTOM = new EnumOptionValue("RIGHT_BOTTOM", 0, -1610547456, "RIGHT_BOTTOM");
	public static final EnumOptionValue LEFT_MIDDLE = new EnumOptionValue("LEFT_MIDDLE", 0, -1610547456, "LEFT_MIDDLE");
	public static final EnumOptionValue LEFT_TOP = new EnumOptionValue("LEFT_TOP", 0, -1610547456, "LEFT_TOP");
	public static final EnumOptionValue LEFT_BOTTOM = new EnumOptionValue("LEFT_BOTTOM", 0, -1610547456, "LEFT_BOTTOM");
	public static final EnumOptionValue CENTER_TOP = new EnumOptionValue("CENTER_TOP", 0, -1610547456, "CENTER_TOP");
	
	public static final EnumOptionValue HORIZONTAL = new EnumOptionValue("HORIZONTAL", 0, -1610547456, "Horizontal");
	public static final EnumOptionValue VERTICAL = new EnumOptionValue("VERTICAL", 0, -1610547456, "Vertical");

	public static final EnumOptionValue SCAN_1 = new EnumOptionValue("SCAN_1", 0, -1610547456, "Normal Size");
	public static final EnumOptionValue SCAN_2 = new EnumOptionValue("SCAN_2", 0, -1610547456, "25% Wider");
	public static final EnumOptionValue SCAN_3 = new EnumOptionValue("SCAN_3", 0, -1610547456, "50% Wider");

	// Scan values are not part of this list
	private static final EnumOptionValue[] VALUES = new EnumOptionValue[] { SIZE_1, SIZE_125, SIZE_15, SIZE_2, ENABLE, DISABLE, RIGHT_MIDDLE, RIGHT_TOP,
			RIGHT_BOTTOM, LEFT_MIDDLE, LEFT_TOP, LEFT_BOTTOM, CENTER_TOP, HORIZONTAL, VERTICAL };

	/**
	 * Maps the renderer scale by exact comparison; 1.0, 1.25 and 1.5 are exactly representable,
	 * and any other scale, such as 1.75, yields SIZE_2.
	 */
	public static EnumOptionValue Bigger2Enum() {
		if (DorvoRiaRenderer.getInstance().getBigger() == 1.0F) {
			return SIZE_1;
		}
		if (DorvoRiaRenderer.getInstance().getBigger() == 1.25D) {
			return SIZE_125;
		}
		if (DorvoRiaRenderer.getInstance().getBigger() == 1.5D) {
			return SIZE_15;
		}

		return SIZE_2;
	}

	/**
	 * Any size other than 8 or 12, such as 10, yields SCAN_3, which Enum2ScanSize turns into 16.
	 */
	public static EnumOptionValue ScanSize2Enum(DorvoRia detector) {
		if (detector.getScanSize() == 8) {
			return SCAN_1;
		}
		if (detector.getScanSize() == 12) {
			return SCAN_2;
		}
		return SCAN_3;
	}

	/**
	 * Inverse of Bigger2Enum; unmatched values, including null, give 2.0F.
	 */
	public static float Enum2Bigger(EnumOptionValue value) {
		if (value == SIZE_1) {
			return 1.0F;
		}
		if (value == SIZE_125) {
			return 1.25F;
		}
		if (value == SIZE_15) {
			return 1.5F;
		}

		return 2.0F;
	}

	/**
	 * Inverse of ScanSize2Enum; unmatched values, including null, give 16.
	 */
	public static int Enum2ScanSize(EnumOptionValue value) {
		if (value == SCAN_1) {
			return 8;
		}
		if (value == SCAN_2) {
			return 12;
		}

		return 16;
	}

	/**
	 * Fixed per constant; all but DISABLE share one value.
	 */
	public final int color;
	private final String text;

	/**
	 * Matched by valueOf; each equals the constant's field name.
	 */
	private String key;

	EnumOptionValue(String name, int ordinal, int color, String text) {

		this.key = name;
		this.color = color;
		this.text = text;

	}

	public static EnumOptionValue bool(boolean flag) {
		return flag ? ENABLE : DISABLE;
	}

	/**
	 * Only ENABLE maps to true; DISABLE, null or any other value give false.
	 */
	public static boolean bool(EnumOptionValue value) {
		if (value == EnumOptionValue.ENABLE) {
			return true;
		}

		return false;
	}

	// Falls back to the last listed value when no key matches
	public static EnumOptionValue valueOf(String s) {
		EnumOptionValue val = null;
		for (int i = 0; i < VALUES.length; i++) {
			val = VALUES[i];
			if (val.key.equals(s)) {
				return val;
			}
		}
		// Here val is the last element, VERTICAL, so an unlisted key such as "SCAN_1", or null,
		// returns VERTICAL.
		return val;
	}

	/**
	 * Returns a fresh copy, so callers cannot change VALUES.
	 */
	public static EnumOptionValue[] values() {
		EnumOptionValue[] copy = new EnumOptionValue[VALUES.length];
		System.arraycopy(VALUES, 0, copy, 0, VALUES.length);
		return copy;
	}
	
	public String text() {
		return text;
	}

	public String key() {
		return key;
	}

}
