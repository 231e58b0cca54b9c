import dorvoria.DorvoRiaRunner;

public class mod_DorvoRia extends BaseMod {

	public static ats game = null;

	private DorvoRiaRunner runner = null;

	@Override
	public String getVersion() {
		return "1.6.2";
	}

	@Override
	public void load() {
		game = ModLoader.getMinecraftInstance();
		EllianGUIFontRenderer.ELLIANGUIFONTRENDERER = game.l;
		runner = new DorvoRiaRunner();
		ModLoader.setInGameHook(this, true, false);
	}

	@Override
	public boolean onTickInGame(float tick, ats minecraft) {
		return runner.OnTickInGame();
	}

}
