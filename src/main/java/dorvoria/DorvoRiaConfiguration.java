package dorvoria;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DorvoRiaConfiguration {

	// Marks no block: it has no alpha, so nothing shows where it stands
	public static final int COLOR_TRANSPARENT = 0xFF00FF;
	// Still lava and still water
	public static final int MAT_LAVA_STAT = 11;
	public static final int MAT_WATER_STAT = 9;

	private static int distance = 10;

	// Block colours, a line "id[:meta] RRGGBB"
	public static void loadBlockColors(DorvoRia detector) throws IOException {
		for (String[] entry : read("colors.txt")) {
			DorvoRia.setBlockColor(entry[0], Integer.parseInt(entry[1], 16));
		}
	}

	// Materials, a line "name id meta"
	public static void loadMaterials(DorvoRia detector) throws IOException {
		for (String[] entry : read("materials.txt")) {
			detector.addMaterial(entry[0], Integer.parseInt(entry[1]), Integer.parseInt(entry[2]));
		}
	}

	private static List<String[]> read(String resource) throws IOException {
		List<String[]> entries = new ArrayList<String[]>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				DorvoRiaConfiguration.class.getResourceAsStream(resource), "UTF-8"));
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (!line.trim().isEmpty()) {
				entries.add(line.trim().split("\\s+"));
			}
		}
		reader.close();
		return entries;
	}

	private static File confFile() {
		return new File(DorvoRia2MinecraftProxy.getAppDir(), "DorvoRia.properties");
	}

	private static KeyInput[] keys() {
		return new KeyInput[] { DorvoRia.KEY_ZOOM, DorvoRia.KEY_MATERIAL, DorvoRia.KEY_MENU, DorvoRia.KEY_DIRECTION };
	}

	// Without the file the defaults stand
	public static void loadCurrentConf(DorvoRia detector) throws IOException {
		File file = confFile();
		if (!file.exists()) {
			return;
		}
		Properties conf = new Properties();
		InputStream in = new FileInputStream(file);
		conf.load(in);
		in.close();
		detector.setZoom(Integer.parseInt(conf.getProperty("zoom")));
		detector.setCurrentMaterialName(conf.getProperty("material"));
		detector.setVertical(Boolean.parseBoolean(conf.getProperty("vertical")));
		detector.setScanSize(Integer.parseInt(conf.getProperty("scanSize")));
		detector.setFiltered(Boolean.parseBoolean(conf.getProperty("filtered")));
		detector.setHidden(Boolean.parseBoolean(conf.getProperty("hidden")));
		detector.setDetecting(Boolean.parseBoolean(conf.getProperty("detecting")));
		DorvoRiaRenderer.getInstance().setBigger(Float.parseFloat(conf.getProperty("bigger")));
		DorvoRiaRenderer.getInstance().setPosition(EnumOptionValue.valueOf(conf.getProperty("position")));
		distance = Integer.parseInt(conf.getProperty("distance"));
		DorvoRiaCalculator.getInstance().setDistance(distance);
		KeyInput[] keys = keys();
		for (int i = 0; i < keys.length; i++) {
			keys[i].setKeyIndex(Integer.parseInt(conf.getProperty("key" + i)));
		}
	}

	public static void writeCurrentConf(DorvoRia detector) {
		Properties conf = new Properties();
		conf.setProperty("zoom", String.valueOf(detector.getZoom()));
		conf.setProperty("material", detector.getCurrentMaterialName());
		conf.setProperty("vertical", String.valueOf(detector.isVertical()));
		conf.setProperty("scanSize", String.valueOf(detector.getScanSize()));
		conf.setProperty("filtered", String.valueOf(detector.isFiltered()));
		conf.setProperty("hidden", String.valueOf(detector.isHidden()));
		conf.setProperty("detecting", String.valueOf(detector.isDetecting()));
		conf.setProperty("bigger", String.valueOf(DorvoRiaRenderer.getInstance().getBigger()));
		conf.setProperty("position", DorvoRiaRenderer.getInstance().getPosition().key());
		conf.setProperty("distance", String.valueOf(distance));
		KeyInput[] keys = keys();
		for (int i = 0; i < keys.length; i++) {
			conf.setProperty("key" + i, String.valueOf(keys[i].getKeyIndex()));
		}
		try {
			OutputStream out = new FileOutputStream(confFile());
			conf.store(out, "DorvoRia");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
