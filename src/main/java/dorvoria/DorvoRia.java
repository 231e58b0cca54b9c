package dorvoria;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

public class DorvoRia {

	public static KeyInput KEY_ZOOM = new KeyInput("Zoom", Keyboard.KEY_Z);
	public static KeyInput KEY_MATERIAL = new KeyInput("Material", Keyboard.KEY_X);
	public static KeyInput KEY_MENU = new KeyInput("Menu", Keyboard.KEY_M);
	public static KeyInput KEY_DIRECTION = new KeyInput("Direction", Keyboard.KEY_V);

	// Colours by "id:meta" or "id"
	private static Map<String, Integer> blockColors = new HashMap<String, Integer>();

	// Materials in their file's order: names, and "id:meta" keys
	private List<String> materialNames = new ArrayList<String>();
	private List<String> materialKeys = new ArrayList<String>();
	private int currentMaterial = 0;

	// x, z and altitude of the player
	private int lastX = 0;
	private int lastY = 0;
	private int lastZ = 0;
	// A setting that changes the map was set since the last hasPlayerMoved()
	private boolean changed = true;

	private float direction = 0.0F;
	private boolean directionChanged = false;

	private int zoom = 2;
	private int scanSize = 8;
	private boolean vertical = false;
	private boolean filtered = false;
	private boolean hidden = false;
	private boolean detecting = true;

	private BufferedImage[] mapImages = new BufferedImage[3];

	public static int getBlockColor(int id, int meta) {
		return getBlockColor(id + ":" + meta);
	}

	public static int getBlockColor(String key) {
		Integer colour = blockColors.get(key);
		if (colour == null) {
			colour = blockColors.get(key.split(":")[0]);
		}
		return colour != null ? colour : DorvoRiaConfiguration.COLOR_TRANSPARENT;
	}

	static void setBlockColor(String key, int colour) {
		blockColors.put(key, colour);
	}

	void addMaterial(String name, int id, int meta) {
		materialNames.add(name);
		materialKeys.add(id + ":" + meta);
	}

	public void changeMaterial() {
		currentMaterial = (currentMaterial + 1) % materialNames.size();
		changed = true;
	}

	public String getCurrentMaterialName() {
		return materialNames.get(currentMaterial);
	}

	void setCurrentMaterialName(String name) {
		currentMaterial = Math.max(0, materialNames.indexOf(name));
	}

	public boolean isSameAsCurrentMaterial(int id, int meta) {
		return materialKeys.get(currentMaterial).equals(id + ":" + meta);
	}

	public boolean isInMaterials(String key) {
		return materialKeys.contains(key);
	}

	public boolean hasPlayerMoved() {
		if (!DorvoRia2MinecraftProxy.playerExists()) {
			return false;
		}
		int x = DorvoRia2MinecraftProxy.xCoord();
		int y = DorvoRia2MinecraftProxy.yCoord();
		int z = DorvoRia2MinecraftProxy.zCoord();
		boolean moved = changed || x != lastX || y != lastY || z != lastZ;
		lastX = x;
		lastY = y;
		lastZ = z;
		changed = false;
		return moved;
	}

	public int getLastX() {
		return lastX;
	}

	public int getLastY() {
		return lastY;
	}

	public int getLastZ() {
		return lastZ;
	}

	public void refreshDirection() {
		if (DorvoRia2MinecraftProxy.playerExists()) {
			float facing = DorvoRia2MinecraftProxy.direction();
			directionChanged = facing != direction;
			direction = facing;
		}
	}

	// Facing angle in degrees
	public float getDirection() {
		return direction;
	}

	public boolean isDirectionChanged() {
		return directionChanged;
	}

	// The map of side scan size x 2^zoom, made anew when the scan size changes
	public BufferedImage getMapImage(int zoom) {
		int side = scanSize << zoom;
		if (mapImages[zoom] == null || mapImages[zoom].getWidth() != side) {
			mapImages[zoom] = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
		}
		return mapImages[zoom];
	}

	public int getZoom() {
		return zoom;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
		changed = true;
	}

	public int getScanSize() {
		return scanSize;
	}

	public void setScanSize(int scanSize) {
		this.scanSize = scanSize;
		changed = true;
	}

	public boolean isVertical() {
		return vertical;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
		changed = true;
	}

	public boolean isFiltered() {
		return filtered;
	}

	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
		changed = true;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isDetecting() {
		return detecting;
	}

	public void setDetecting(boolean detecting) {
		this.detecting = detecting;
		changed = true;
	}

}
