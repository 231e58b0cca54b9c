/**
 * Stand-in for Minecraft's player: x, altitude and z (r, s, t) and the facing angle in degrees (i).
 */
public class Player {
	public double r = 0.5D;
	public double s = 65.0D;
	public double t = 0.5D;
	public float i = 0.0F;
}
