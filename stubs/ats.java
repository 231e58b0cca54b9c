import java.io.File;
import java.nio.file.Files;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft 1.6.2's client (ats): the members the mod uses, and the host's part in
 * main, which opens the window, moves the player and calls the in-game hooks. Not the game.
 */
public class ats {

	public aui u;
	public int d = 854;
	public int e = 480;
	public Player h = new Player();
	public World f;
	public avf l = new avf();
	public awb n;

	public ats(File gameDir, World world) {
		u = new aui(gameDir);
		f = world;
	}

	// Opens a screen, or closes the open one with null
	public void a(awb screen) {
		n = screen;
		if (screen != null) {
			awc scaled = new awc(u, d, e);
			screen.a(this, scaled.a(), scaled.b());
		}
	}

	// Arguments: WORLD_FILE --gameDir DIR --assetsDir DIR/assets
	public static void main(String[] args) throws Exception {
		File gameDir = new File(args[2]);
		gameDir.mkdirs();
		ats game = new ats(gameDir, new World(new String(Files.readAllBytes(new File(args[0]).toPath()), "UTF-8")));
		Display.setDisplayMode(new DisplayMode(game.d, game.e));
		Display.setTitle("Minecraft 1.6.2");
		Display.create();
		Keyboard.create();
		Mouse.create();
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		ModLoader.loadMod(game, "mod_DorvoRia");
		while (!Display.isCloseRequested()) {
			awc scaled = new awc(game.u, game.d, game.e);
			int width = scaled.a();
			int height = scaled.b();
			while (Keyboard.next()) {
				int key = Keyboard.getEventKey();
				if (!Keyboard.getEventKeyState()) {
					continue;
				}
				if (game.n != null) {
					game.n.a(Keyboard.getEventCharacter(), key);
				} else if (key == Keyboard.KEY_F3) {
					game.u.ab = !game.u.ab;
				} else if (key == Keyboard.KEY_LEFT || key == Keyboard.KEY_RIGHT) {
					game.h.i += key == Keyboard.KEY_LEFT ? -15 : 15;
				} else {
					int forward = key == Keyboard.KEY_W ? 1 : key == Keyboard.KEY_S ? -1 : 0;
					int strafe = key == Keyboard.KEY_A ? 1 : key == Keyboard.KEY_D ? -1 : 0;
					double yaw = Math.toRadians(game.h.i);
					game.h.r += strafe * Math.cos(yaw) - forward * Math.sin(yaw);
					game.h.t += forward * Math.cos(yaw) + strafe * Math.sin(yaw);
				}
			}
			while (Mouse.next()) {
				if (game.n != null && Mouse.getEventButtonState()) {
					game.n.a(Mouse.getEventX() * width / game.d,
							height - Mouse.getEventY() * height / game.e - 1, Mouse.getEventButton());
				}
			}
			GL11.glClearColor(0.4F, 0.6F, 0.9F, 1.0F);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0.0D, width, height, 0.0D, 1000.0D, 3000.0D);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
			for (BaseMod mod : ModLoader.hooks) {
				mod.onTickInGame(0.0F, game);
			}
			if (game.n != null) {
				game.n.a(Mouse.getX() * width / game.d, height - Mouse.getY() * height / game.e - 1, 0.0F);
			}
			Display.update();
			Display.sync(20);
		}
		Display.destroy();
	}
}
