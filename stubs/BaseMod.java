/**
 * Stand-in for ModLoader's BaseMod.
 */
public abstract class BaseMod {

	public abstract String getVersion();

	public abstract void load();

	public boolean onTickInGame(float tick, ats game) {
		return false;
	}
}
