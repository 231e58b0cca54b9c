package dorvoria;

public class Vein {

	private String letter;
	private int x;
	private int z;
	private int depth;

	public Vein(String letter, int x, int z, int depth) {
		this.letter = letter;
		this.x = x;
		this.z = z;
		this.depth = depth;
	}

	// The key that DorvoRiaCalculator.clearVeins builds
	public String getKey() {
		return x + "_" + z;
	}

	public String getLetter() {
		return letter;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

	public int getDepth() {
		return depth;
	}

}
