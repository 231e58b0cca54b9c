import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's int hash map (ll).
 */
public class ll {

	private Map<Integer, Object> map = new HashMap<Integer, Object>();

	public void a(int key, Object value) {
		map.put(key, value);
	}

	public Object d(int key) {
		return map.remove(key);
	}
}
