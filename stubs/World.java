import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's client world: bedrock (7) at y 0, stone (1) from 1 to 63, grass (2) at
 * 64 and air above, but for the blocks that each line "x y z id [meta]" of a world file sets.
 */
public class World {

	private Map<String, int[]> blocks = new HashMap<String, int[]>();
	private int top = 65;

	public World(String text) {
		for (String line : text.split("\n")) {
			String[] v = line.trim().split("\\s+");
			if (v.length < 4 || v[0].startsWith("#")) {
				continue;
			}
			int y = Integer.parseInt(v[1]);
			blocks.put(v[0] + " " + y + " " + v[2], new int[] { Integer.parseInt(v[3]), v.length > 4 ? Integer.parseInt(v[4]) : 0 });
			top = Math.max(top, y + 1);
		}
	}

	private int[] block(int x, int y, int z) {
		int[] block = blocks.get(x + " " + y + " " + z);
		return block != null ? block : new int[] { y == 0 ? 7 : y < 64 ? 1 : y == 64 ? 2 : 0, 0 };
	}

	// Block id
	public int a(int x, int y, int z) {
		return block(x, y, z)[0];
	}

	// Block metadata
	public int h(int x, int y, int z) {
		return block(x, y, z)[1];
	}

	// The y just above the highest block that is not air
	public int f(int x, int z) {
		int y = top;
		while (y > 0 && a(x, y - 1, z) == 0) {
			y--;
		}
		return y;
	}
}
