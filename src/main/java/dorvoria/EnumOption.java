/*
 * Defines the fixed detector options as constants, each with display text, a page number and the
 * ordered values it may take. Callers map between a value and its position with the two getValue
 * methods, bounding indexes with getValueNum, while values() hands out a copy of the registry
 * built in the static block.
 */
package dorvoria;

public class EnumOption {

	public static EnumOption[] values() {
		EnumOption[] copy = new EnumOption[VALUES.length];
		System.arraycopy(VALUES, 0, copy, 0, VALUES.length);
		return copy;
	}

	public static final EnumOption BIGGER = new EnumOption("BIGGER", 0, "Bigger", 0,
			new EnumOptionValue[] { EnumOptionValue.SIZE_1, EnumOptionValue.SIZE_125, EnumOptionValue.SIZE_15, EnumOptionValue.SIZE_2 });

	public static final EnumOption SCAN = new EnumOption("SCAN", 0, "Scan size", 0,
			new EnumOptionValue[] { EnumOptionValue.SCAN_1, EnumOptionValue.SCAN_2, EnumOptionValue.SCAN_3 });

	public static final EnumOption FILTERED = new EnumOption("FILTERED", 0, "Distance filtered", 0,
			new EnumOptionValue[] { EnumOptionValue.ENABLE, EnumOptionValue.DISABLE });

	public static final EnumOption HIDDEN = new EnumOption("HIDDEN", 0, "Detector hidden", 0,
			new EnumOptionValue[] { EnumOptionValue.ENABLE, EnumOptionValue.DISABLE });

	public static final EnumOption DETECTING = new EnumOption("DETECTING", 0, "Detecting Material", 0,
			new EnumOptionValue[] { EnumOptionValue.ENABLE, EnumOptionValue.DISABLE });

	public static final EnumOption POSITION = new EnumOption("POSITION", 0, "Detector position", 0,
			new EnumOptionValue[] { EnumOptionValue.RIGHT_MIDDLE, EnumOptionValue.RIGHT_BOTTOM, EnumOptionValue.RIGHT_TOP, EnumOptionValue.LEFT_TOP, EnumOptionValue.LEFT_MIDDLE, EnumOptionValue.LEFT_BOTTOM, EnumOptionValue.CENTER_TOP });

	public static final EnumOption VIEW = new EnumOption("VIEW", 0, "Detector view", 0,
			new EnumOptionValue[] { EnumOptionValue.HORIZONTAL, EnumOptionValue.VERTICAL });

	/**
	 * Largest page among the options, computed once in the static block.
	 */
	public static final int maxPage;
	private String name;

	private int page;
	private EnumOptionValue[] values;

	private static final EnumOption[] VALUES;

	static {
		// VALUES must be assigned before the loop calls values(), which copies it; with every
		// option on page 0, maxPage is 0.
		VALUES = new EnumOption[] { BIGGER, SCAN, FILTERED, HIDDEN, POSITION, VIEW, DETECTING };
		int max = 0;
		for (EnumOption enum1 : values()) {
			if (max < enum1.page) {
				max = enum1.page;
			}
		}
		maxPage = max;
	}

	private EnumOption(String key, int ordinal, String text, int page,
			EnumOptionValue[] values) {
		this.name = text;
		this.page = page;
		this.values = values;
	}

	public int getPage() {
		return this.page;
	}

	public String getText() {
		return this.name;
	}

	/**
	 * Position of value in this option's list by identity, or -1 when it is not listed.
	 */
	public int getValue(EnumOptionValue value) {
		for (int i = 0; i < this.values.length; i++) {
			if (this.values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Out-of-range indexes fall back to the first value, so FILTERED.getValue(5) gives ENABLE.
	 */
	public EnumOptionValue getValue(int index) {
		return index >= 0 && index < this.values.length ? this.values[index] : this.values[0];
	}

	public int getValueNum() {
		return this.values.length;
	}

}
