import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Records every generated GL name so deleteAll can free them. Each GL call needs a current context
 * on the calling thread.
 */
public class DorvoRiaTextures {

	// Generated display lists (base id to count) and texture ids
	private static final Map listMap = new HashMap();
	private static final List texList = new ArrayList();

	// Generate the given number of display lists and remember them
	public static synchronized int genLists(int count) {
		int base = GL11.glGenLists(count);
		listMap.put(base, count);
		return base;
	}

	// Generate a texture id and remember it
	public static synchronized int genTexture() {
		int id = GL11.glGenTextures();
		texList.add(id);
		return id;
	}

	// Delete the display lists starting at the given index
	public static synchronized void deleteLists(int index) {
		// index must be a base returned by genLists. Otherwise remove() returns null and unboxing
		// throws NullPointerException.
		GL11.glDeleteLists(index, (Integer) listMap.remove(index));
	}

	// Delete all generated textures
	public static synchronized void deleteTextures() {
		for (int i = 0; i < texList.size(); i++) {
			GL11.glDeleteTextures((Integer) texList.get(i));
		}
		texList.clear();
	}

	// Delete all display lists and textures
	public static synchronized void deleteAll() {
		for (Iterator it = listMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			GL11.glDeleteLists((Integer) entry.getKey(),
					(Integer) entry.getValue());
		}
		listMap.clear();
		// Lists are freed first, then every recorded texture id.
		deleteTextures();
	}

	public static synchronized ByteBuffer allocateBuffer(int size) {
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	public static IntBuffer createIntBuffer(int size) {
		// The shift converts an int count to bytes, four per int: 1 << 22 ints is 16 MiB. Native
		// order matches what GL reads from direct memory.
		return allocateBuffer(size << 2).asIntBuffer();
	}

	public static FloatBuffer createFloatBuffer(int size) {
		return allocateBuffer(size << 2).asFloatBuffer();
	}

}
