import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ModLoader: it loads a mod by its class name and keeps the in-game hooks.
 */
public class ModLoader {

	static ats game;
	static List<BaseMod> hooks = new ArrayList<BaseMod>();

	public static ats getMinecraftInstance() {
		return game;
	}

	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		hooks.remove(mod);
		if (enable) {
			hooks.add(mod);
		}
	}

	static void loadMod(ats minecraft, String className) throws Exception {
		game = minecraft;
		((BaseMod) Class.forName(className).newInstance()).load();
	}
}
