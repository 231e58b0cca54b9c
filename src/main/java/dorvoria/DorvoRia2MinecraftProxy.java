package dorvoria;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * This package can't name the default-package DorvoRia2Minecraft: each method calls the one of the
 * same name there by reflection.
 */
public class DorvoRia2MinecraftProxy {

	private static Map<String, Method> methods = null;

	private static Object call(String name, Object... args) {
		try {
			if (methods == null) {
				methods = new HashMap<String, Method>();
				for (Method method : Class.forName("DorvoRia2Minecraft").getMethods()) {
					methods.put(method.getName(), method);
				}
			}
			return methods.get(name).invoke(null, args);
		} catch (Exception e) {
			throw new RuntimeException(name, e);
		}
	}

	public static void deleteTex(int textureId) {
		call("deleteTex", textureId);
	}

	public static void displayOptionScreen(DorvoRia detector) {
		call("displayOptionScreen", detector);
	}

	public static void drawPost() {
		call("drawPost");
	}

	public static void drawPre() {
		call("drawPre");
	}

	public static File getAppDir() {
		return (File) call("getAppDir");
	}

	public static int getFloor(int x, int z) {
		return (Integer) call("getFloor", x, z);
	}

	public static int getHeight() {
		return (Integer) call("getHeight");
	}

	public static int getMaterial(int x, int y, int z) {
		return (Integer) call("getMaterial", x, y, z);
	}

	public static int getMaterialSubType(int x, int y, int z) {
		return (Integer) call("getMaterialSubType", x, y, z);
	}

	public static Object getMenu() {
		return call("getMenu");
	}

	public static int getWidth() {
		return (Integer) call("getWidth");
	}

	public static void addVertex(double x, double y, double z, double u, double v) {
		call("addVertex", x, y, z, u, v);
	}

	public static boolean playerExists() {
		return (Boolean) call("playerExists");
	}

	public static float direction() {
		return (Float) call("direction");
	}

	public static boolean showDebugInfo() {
		return (Boolean) call("showDebugInfo");
	}

	public static int tex(BufferedImage image) {
		return (Integer) call("tex", image);
	}

	public static void write(String text, int x, int y, int colour) {
		call("write", text, x, y, colour);
	}

	public static int xCoord() {
		return (Integer) call("xCoord");
	}

	public static int yCoord() {
		return (Integer) call("yCoord");
	}

	public static int zCoord() {
		return (Integer) call("zCoord");
	}

}
