/*
 * Builds the detector's circular map image cell by cell from the block materials around the
 * player, records vein markers for the selected material, and tints cells where lava, water or
 * listed materials lie near the player's level. mapCalcDetector drives the work: for each cell it
 * asks getMat, which reads through DorvoRia2MinecraftProxy and keeps results in a nested x, y, z
 * cache, then checkDangerousMat, and finally clearVeins once the grid is drawn. One shared
 * instance from getInstance holds the cache, its size counters and the vein map, so getVeins
 * reflects the latest pass.
 */
package dorvoria;

import java.util.HashMap;

public class DorvoRiaCalculator {

	// Singleton design
	private static DorvoRiaCalculator calculator = null;

	/**
	 * Half-height of the depth window searched for veins when the detector is filtered.
	 */
	private int distance = 10;
	/**
	 * Counts of x and y maps created in matCache since the last clear; getMat empties the cache
	 * once either passes 50.
	 */
	private int nbX = 0;
	private int nbY = 0;

	/**
	 * Lazily creates the shared calculator on first call; later calls return the same object, so
	 * cache and veins persist between passes.
	 */
	public static DorvoRiaCalculator getInstance() {
		if (calculator == null) {
			calculator = new DorvoRiaCalculator();
		}
		return calculator;
	}

	/**
	 * Vein markers of the last pass, keyed by Vein.getKey(); cleared at the start of
	 * mapCalcDetector and thinned by clearVeins at its end.
	 */
	private HashMap<String, Vein> veins = new HashMap<String, Vein>();

	// <x, <y, <z, EllianMat>>>
	private HashMap<Integer, HashMap<Integer, HashMap<Integer, EllianMat>>> matCache = new HashMap<Integer, HashMap<Integer, HashMap<Integer, EllianMat>>>();

	/**
	 * Scans depths from max(2, alt - 3) up to but not including min(floor, alt + 3) and returns
	 * the colour of the first lava, water or listed material found, or 0 when nothing matches or
	 * the range is empty; with alt 64 and floor 70 it checks depths 61 to 66.
	 */
	private int checkDangerousMat(DorvoRia detector, int alt, int floor, int i, int j, int m, int n) {
		int dang = 0;
		int min = Math.max(2, alt - 3);
		int max = Math.min(floor, alt + 3);
		for(int deep = min; deep < max; deep++) {
			EllianMat mat = this.getMat(detector, i + m, deep, j - n);
			if (detector.isVertical()) {
				mat = this.getMat(detector, j - n, i + m, deep);
			}
			if (mat.getMat() == DorvoRiaConfiguration.MAT_LAVA_STAT) {
				dang = DorvoRia.getBlockColor(String.valueOf(DorvoRiaConfiguration.MAT_LAVA_STAT));
				break;
			}
			if (mat.getMat() == DorvoRiaConfiguration.MAT_WATER_STAT) {
				dang = DorvoRia.getBlockColor(String.valueOf(DorvoRiaConfiguration.MAT_WATER_STAT));
				break;
			}
			// Listed materials are matched by a "mat:subMat" string.
			if (detector.isInMaterials(mat.getMat() + ":" + mat.getSubMat())) {
				dang = DorvoRia.getBlockColor(mat.getMat(), mat.getSubMat());
				break;
			}
		}
		return dang;
	}

	/**
	 * Drops every cached material and resets both counters; getMat calls it itself when the cache
	 * grows past its limit.
	 */
	public void clearCache() {
		this.matCache.clear();
		this.nbY = 0;
		this.nbX = 0;
	}

	/**
	 * For each vein still present, removes the entries keyed x_z for its eight neighbouring cells,
	 * thinning clusters of adjacent hits; size and values are re-read each pass, so removals
	 * shrink the remaining range.
	 */
	private synchronized void clearVeins(DorvoRia detector) {
		for (int i = 0; i < this.veins.size(); i++) {
			Vein vein = (Vein) this.veins.values().toArray()[i];
			String key = (vein.getX() - 1) + "_" + (vein.getZ() - 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = vein.getX() + "_" + (vein.getZ() - 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = (vein.getX() + 1) + "_" + (vein.getZ() - 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = (vein.getX() - 1) + "_" + vein.getZ();
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = (vein.getX() + 1) + "_" + vein.getZ();
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = (vein.getX() - 1) + "_" + (vein.getZ() + 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = vein.getX() + "_" + (vein.getZ() + 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
			key = (vein.getX() + 1) + "_" + (vein.getZ() + 1);
			if (this.veins.containsKey(key)) {
				this.veins.remove(key);
			}
		}
	}

	/**
	 * Returns the material at (x, y, z), with y as the altitude, from matCache when possible,
	 * otherwise reading it through the proxy and storing it.
	 */
	private EllianMat getMat(DorvoRia detector, int x, int y, int z) {

		EllianMat mat = null;
		boolean isPlayerClose = false;

		// Do not allow too much values in cache
		if (nbX > 50 || nbY > 50) {
			// The check runs before the lookup, so the 51st new map survives until the next call
			// clears it.
			this.clearCache();
		}

		// Do not read from cache if player is close
		if (Math.abs(x - detector.getLastX()) < 2 && Math.abs(y - detector.getLastZ()) < 2 && Math.abs(z - detector.getLastY()) < 2) {
			// Closeness compares x with lastX, y with lastZ and z with lastY, within one block
			// each; close reads skip the cache and take the else branch.
			isPlayerClose = true;
		}

		// Use cache
		if (this.matCache.containsKey(x) && !isPlayerClose) {
			HashMap<Integer, HashMap<Integer, EllianMat>> bMap = this.matCache.get(x);
			if (bMap.containsKey(y)) {
				HashMap<Integer, EllianMat> cMap = bMap.get(y);
				if (cMap.containsKey(z)) {
					mat = cMap.get(z);
				} else {
					mat = new EllianMat(DorvoRia2MinecraftProxy.getMaterial(x, y, z), DorvoRia2MinecraftProxy.getMaterialSubType(x, y, z));
					cMap.put(z, mat);
					bMap.put(y, cMap);
					this.matCache.put(x, bMap);
				}
			} else {
				nbY++;
				mat = new EllianMat(DorvoRia2MinecraftProxy.getMaterial(x, y, z), DorvoRia2MinecraftProxy.getMaterialSubType(x, y, z));
				HashMap<Integer, EllianMat> cMap = new HashMap<Integer, EllianMat>();
				cMap.put(z, mat);
				bMap.put(y, cMap);
				this.matCache.put(x, bMap);
			}

		} else {
			// Reached for an unknown x or a close read; the fresh read replaces everything stored
			// under x with a map holding only this cell.
			nbX++;
			mat = new EllianMat(DorvoRia2MinecraftProxy.getMaterial(x, y, z), DorvoRia2MinecraftProxy.getMaterialSubType(x, y, z));
			HashMap<Integer, EllianMat> cMap = new HashMap<Integer, EllianMat>();
			cMap.put(z, mat);
			HashMap<Integer, HashMap<Integer, EllianMat>> bMap = new HashMap<Integer, HashMap<Integer, EllianMat>>();
			bMap.put(y, cMap);
			this.matCache.put(x, bMap);
		}

		return mat;
	}

	/**
	 * Returns the live map itself, which the next mapCalcDetector clears and refills.
	 */
	public HashMap<String, Vein> getVeins() {
		return veins;
	}

	/**
	 * Fills the zoom's map image with a square of scanSize * 2^zoom cells per side around the
	 * player; scan size 8 at zoom 1 gives 16 by 16 with the centre at cell (8, 8).
	 */
	public void mapCalcDetector(DorvoRia detector) {

		this.veins.clear();

		int lastZoom = detector.getZoom();

		int multi = (int) Math.pow(2.0D, lastZoom);
		int i = detector.getLastX();
		int j = detector.getLastY();
		int alt = detector.getLastZ();
		// Vertical mode swaps roles: i runs along the altitude while j and alt hold the horizontal
		// position.
		if (detector.isVertical()) {
			i = detector.getLastZ();
			j = detector.getLastX();
			alt = detector.getLastY();
		}
		if (!detector.isVertical()) {
			// Cells use i + m and j - n, so starting i half a side back and j half a side forward
			// centres the player.
			j += (detector.getScanSize() / 2 * multi);
		}
		i -= (detector.getScanSize() / 2 * multi);

		int colour = 0;

		// Loop each minecraft case
		for (int m = 0; m < detector.getScanSize() * multi; m++) {
			for (int n = 0; n < detector.getScanSize() * multi; n++) {

				// Default colour, kept by cells outside the circle.
				colour = 7566195;
				boolean inCircle = false;

				// Draw a little circle
				if (Math.sqrt((detector.getScanSize() / 2 * multi - m) * (detector.getScanSize() / 2 * multi - m) + 
						(detector.getScanSize() / 2 * multi - n) * (detector.getScanSize() / 2 * multi - n)) < detector.getScanSize() / 2 * multi - (int) Math.sqrt(multi)) {
					// Inside when the distance from the centre is below half the side minus (int)
					// sqrt(multi); for side 16 and multi 2 that is a radius under 7.
					inCircle = true;
				}

				int floor = DorvoRia2MinecraftProxy.getFloor(i + m, j - n);
				if (detector.isVertical()) {
					floor = DorvoRia2MinecraftProxy.getFloor(i + m, j - n);
				}

				// Only cases inside the circle
				if (inCircle) {

					// Horizontal colour comes from the block one below the player's altitude.
					EllianMat mat = this.getMat(detector, i + m, alt - 1, j - n);

					colour = DorvoRia.getBlockColor(mat.getMat(), mat.getSubMat());
					if (detector.isVertical()) {
						// Samples a vertical plane through the player turned by the detector
						// direction, with n moving along it and i + m as altitude; at direction 0
						// the cosine term rounds to 0, so X stays j and Y becomes alt - (n - half
						// side).
						int X = j + (int) Math.round((n - detector.getScanSize() / 2 * multi) * Math.cos(Math.PI/2 + Math.toRadians(detector.getDirection())));
						int Y = alt - (int) Math.round((n - detector.getScanSize() / 2 * multi) * Math.sin(Math.PI/2 + Math.toRadians(detector.getDirection())));
						mat = this.getMat(detector, X, i + m, Y);
						colour = DorvoRia.getBlockColor(mat.getMat(), mat.getSubMat());
					}

					// Look for veins of the current material
					if (!detector.isVertical() && detector.isDetecting()) {
						// Unfiltered scans run from depth 2 to the floor; filtered ones stay
						// within distance of alt, so alt 64, distance 10 and floor 70 give depths
						// 54 to 69.
						int min = 2;
						int max = floor;
						if (detector.isFiltered()) {
							min = Math.max(2, alt - this.distance);
							max = Math.min(floor, alt + this.distance);
						}
						// Scans upward and stops at the first match, so each cell yields at most
						// one vein, the lowest, labelled by the material name's first letter with
						// its depth relative to alt.
						for(int deep = min; deep < max; deep++) {
							mat = this.getMat(detector, i + m, deep, j - n);
							if (detector.isSameAsCurrentMaterial(mat.getMat(), mat.getSubMat())) {
								String materialName = detector.getCurrentMaterialName();
								Vein vein = new Vein(materialName.substring(0, 1), i + m, j - n, deep - alt);
								this.veins.put(vein.getKey(), vein);
								break;
							}
						}
					}

					if (!detector.isVertical()) {
						// A non-zero hazard colour overrides the surface colour.
						int dang = this.checkDangerousMat(detector, alt, floor, i, j, m, n);
						if (dang != 0) {
							colour = dang;
						}
					}
				}

				if ((colour != DorvoRiaConfiguration.COLOR_TRANSPARENT) && (colour != 0)) {
					if (inCircle) {
						// Adding 255 * 16777216 puts 255 in the top byte of the int when that byte
						// was zero; only drawn cells inside the circle get it.
						colour += 255 * 16777216;
					}
				}

				// Pixel column n and row m.
				detector.getMapImage(lastZoom).setRGB(n, m, colour);
			}
		}
		// Runs after the whole grid so neighbours from every row are present when clusters are
		// thinned.
		this.clearVeins(detector);
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
