/**
 * Stand-in for Minecraft's scaled resolution (awc): the largest whole GUI scale that keeps at least
 * 320 x 240.
 */
public class awc {

	private int width;
	private int height;

	public awc(aui settings, int width, int height) {
		int scale = 1;
		// GUI scale setting ignored: always Auto.
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
			scale++;
		}
		this.width = (int) Math.ceil((double) width / scale);
		this.height = (int) Math.ceil((double) height / scale);
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
