/*
 * Static bridge from the dorvoria code to the running game: most methods read a field of
 * mod_DorvoRia.game or forward to bfn.a or the DorvoRiaRenderer singleton, so other code never
 * names the game's short members. The direction and coordinate getters dereference game.h
 * unchecked, so callers test playerExists first or get a NullPointerException. getAppDir finds the
 * game folder from the JVM launch command alone.
 */
import dorvoria.DorvoRia;

import java.awt.image.BufferedImage;
import java.io.File;

public class DorvoRia2Minecraft {

	public static void drawPost() {
		bfn.a.a();
	}

	public static void drawPre() {
		bfn.a.b();
	}

	// Scaled screen size from the game settings and display size
	public static Integer getHeight() {
		return new awc(
				mod_DorvoRia.game.u,
				mod_DorvoRia.game.d,
				mod_DorvoRia.game.e).b();
	}

	public static Integer getWidth() {
		return new awc(
				mod_DorvoRia.game.u,
				mod_DorvoRia.game.d,
				mod_DorvoRia.game.e).a();
	}

	public static void addVertex(double x, double y, double z, double u,
			double v) {
		bfn.a.a(x, y, z, u, v);
	}

	public static void displayOptionScreen(DorvoRia detector) {
		mod_DorvoRia.game.a(new EllianGuiOptionScreen(detector));
	}

	public static Boolean playerExists() {
		if (mod_DorvoRia.game.h != null) {
			return true;
		}
		return false;
	}

	public static Float direction() {
		return mod_DorvoRia.game.h.i;
	}

	public static Boolean showDebugInfo() {
		return mod_DorvoRia.game.u.ab;
	}

	/**
	 * Returns a GL texture id; pass it to deleteTex when done so the renderer drops both its
	 * imageMap entry and the GL object.
	 */
	public static Integer tex(BufferedImage image) {
		return DorvoRiaRenderer.getInstance().tex(image);
	}

	public static void write(String text, int x, int y, int colour) {
		mod_DorvoRia.game.l.a(text, x, y, colour);
	}

	// The block the player stands in: the coordinate rounded down
	public static Integer xCoord() {
		// Flooring keeps negative positions in the right block: -0.5 gives -1, where a plain cast
		// would give 0.
		return (int) Math.floor(mod_DorvoRia.game.h.r);
	}

	public static Integer yCoord() {
		return (int) Math.floor(mod_DorvoRia.game.h.t);
	}

	public static Integer zCoord() {
		return (int) mod_DorvoRia.game.h.s;
	}

	public static int getMaterial(int x, int y, int z) {
		return mod_DorvoRia.game.f.a(x, y, z);
	}

	public static int getMaterialSubType(int x, int y, int z) {
		return mod_DorvoRia.game.f.h(x, y, z);
	}

	public static Object getMenu() {
		return mod_DorvoRia.game.n;
	}

	public static void deleteTex(int textureId) {
		DorvoRiaRenderer.getInstance().deleteTex(textureId);
	}

	public static int getFloor(int x, int z) {
		return mod_DorvoRia.game.f.f(x, z);
	}

	// Game directory taken from the launch command line, falling back to the
	// user's AppData/Roaming folder
	public static File getAppDir() {
		String command = System.getProperty("sun.java.command", "");
		// Skips the seven letters of gameDir plus the one separator after them, so "--gameDir C:/g
		// --width 854" becomes "C:/g --width 854" before the trim below leaves "C:/g".
		command = command.indexOf("gameDir") < 0 ? "" : command.substring(command.indexOf("gameDir") + 8);
		// The path ends where the next argument starts
		if (command.indexOf(" --") >= 0)
			command = command.substring(0, command.indexOf(" --"));
		File minecraftHome = new File(command);
		if (minecraftHome.exists()) {
			return minecraftHome;
		}
		minecraftHome = new File(System.getProperty("user.home") + File.separator + "AppData"
				+ File.separator + "Roaming");
		if (minecraftHome.exists()) {
			return minecraftHome;
		}
		throw new RuntimeException("Minecraft folder not found");
	}

}
