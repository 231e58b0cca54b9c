import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

import dorvoria.DorvoRia;
import dorvoria.DorvoRiaCalculator;
import dorvoria.DorvoRiaConfiguration;
import dorvoria.DorvoRiaRenderer;
import dorvoria.EnumOptionValue;
import dorvoria.Vein;

public class DorvoRiaTest {

	// Sand under the ground's surface, lava 2 blocks below the feet, coal 15 and 5 blocks below
	private static final String WORLD = "3 64 0 12\n5 63 -5 11\n-4 50 2 16\n-6 60 -3 16\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ats game;
	private DorvoRia detector;

	@Before
	public void setUp() throws Exception {
		File dir = folder.getRoot();
		System.setProperty("sun.java.command", "ats world.txt --gameDir " + dir + " --assetsDir " + dir + "/assets");
		game = new ats(dir, new World(WORLD));
		ModLoader.game = game;
		new mod_DorvoRia().load();
		detector = new DorvoRia();
		DorvoRiaConfiguration.loadBlockColors(detector);
		DorvoRiaConfiguration.loadMaterials(detector);
		DorvoRiaCalculator.getInstance().clearCache();
	}

	@After
	public void resetKeys() {
		DorvoRia.KEY_ZOOM.setKeyIndex(Keyboard.KEY_Z);
		DorvoRia.KEY_MENU.setKeyIndex(Keyboard.KEY_M);
	}

	private DorvoRia readBack() throws Exception {
		DorvoRia read = new DorvoRia();
		DorvoRiaConfiguration.loadMaterials(read);
		DorvoRiaConfiguration.loadCurrentConf(read);
		return read;
	}

	// The player stands in block x -2: a block's row on the 32 x 32 map is x + 18, its column 16 - z
	@Test
	public void mapShowsTheSliceVeinsAndDangerAroundThePlayer() {
		game.h.r = -2.0D;
		assertTrue(detector.hasPlayerMoved());
		assertEquals(-2, detector.getLastX());
		DorvoRiaCalculator.getInstance().mapCalcDetector(detector);
		BufferedImage map = detector.getMapImage(detector.getZoom());
		assertEquals(0xFF000000 | DorvoRia.getBlockColor(2, 0), map.getRGB(16, 18));
		assertEquals(0xFF000000 | DorvoRia.getBlockColor(12, 0), map.getRGB(16, 21));
		assertEquals(0xFF000000 | DorvoRia.getBlockColor(11, 0), map.getRGB(21, 23));
		assertEquals(0, map.getRGB(0, 0) >>> 24);
		Vein vein = DorvoRiaCalculator.getInstance().getVeins().get("-4_2");
		assertEquals("C", vein.getLetter());
		assertEquals(-15, vein.getDepth());
		assertEquals(2, DorvoRiaCalculator.getInstance().getVeins().size());

		detector.setFiltered(true);
		DorvoRiaCalculator.getInstance().mapCalcDetector(detector);
		assertEquals("[-6_-3]", DorvoRiaCalculator.getInstance().getVeins().keySet().toString());
	}

	@Test
	public void changeMaterialWrapsToTheFirst() {
		assertEquals("Coal", detector.getCurrentMaterialName());
		detector.changeMaterial();
		assertEquals("Iron", detector.getCurrentMaterialName());
		for (int i = 0; i < 6; i++) {
			detector.changeMaterial();
		}
		assertEquals("Coal", detector.getCurrentMaterialName());
	}

	@Test
	public void settingsAreWrittenAndReadBack() throws Exception {
		// The game directory holds the settings wherever the assets are and whatever follows
		System.setProperty("sun.java.command", "ats world.txt --gameDir " + folder.getRoot()
				+ " --assetsDir /elsewhere/assets --width 854");
		detector.setZoom(1);
		detector.changeMaterial();
		detector.setVertical(true);
		detector.setScanSize(16);
		detector.setFiltered(true);
		detector.setHidden(true);
		detector.setDetecting(false);
		DorvoRiaRenderer.getInstance().setBigger(1.5F);
		DorvoRiaRenderer.getInstance().setPosition(EnumOptionValue.LEFT_BOTTOM);
		DorvoRia.KEY_MENU.setKeyIndex(Keyboard.KEY_O);
		DorvoRiaConfiguration.writeCurrentConf(detector);
		DorvoRiaRenderer.getInstance().setBigger(1.0F);
		DorvoRiaRenderer.getInstance().setPosition(EnumOptionValue.RIGHT_MIDDLE);
		DorvoRia.KEY_MENU.setKeyIndex(Keyboard.KEY_M);

		DorvoRia read = readBack();
		assertEquals(1, read.getZoom());
		assertEquals("Iron", read.getCurrentMaterialName());
		assertTrue(read.isVertical());
		assertEquals(16, read.getScanSize());
		assertTrue(read.isFiltered());
		assertTrue(read.isHidden());
		assertFalse(read.isDetecting());
		assertEquals(1.5F, DorvoRiaRenderer.getInstance().getBigger(), 0.0F);
		assertSame(EnumOptionValue.LEFT_BOTTOM, DorvoRiaRenderer.getInstance().getPosition());
		assertEquals(Keyboard.KEY_O, DorvoRia.KEY_MENU.getKeyIndex());
		assertTrue(new File(folder.getRoot(), "DorvoRia.properties").exists());
	}

	private void click(awb screen, int index) {
		auq button = (auq) screen.i.get(index);
		screen.a(button.d + button.b - 1, button.e + 1, 0);
	}

	@Test
	public void optionClickMovesItOnAppliesAndWritesIt() throws Exception {
		EllianGuiOptionScreen screen = new EllianGuiOptionScreen(detector);
		game.a(screen);
		click(screen, 1);
		assertEquals(12, detector.getScanSize());
		assertEquals("Scan size: 25% Wider", ((auq) screen.i.get(1)).f);
		assertEquals(12, readBack().getScanSize());
		click(screen, 1);
		click(screen, 1);
		assertEquals(8, detector.getScanSize());

		EnumOptionValue position = DorvoRiaRenderer.getInstance().getPosition();
		click(screen, 4);
		assertFalse(position == DorvoRiaRenderer.getInstance().getPosition());
	}

	@Test
	public void keyTypedOnTheEditedRowRebindsIt() throws Exception {
		EllianGuiOptionScreen options = new EllianGuiOptionScreen(detector);
		game.a(options);
		click(options, 7);
		awb keys = game.n;
		click(keys, 0);
		keys.a('k', Keyboard.KEY_K);
		assertEquals(Keyboard.KEY_K, DorvoRia.KEY_ZOOM.getKeyIndex());
		DorvoRia.KEY_ZOOM.setKeyIndex(Keyboard.KEY_Z);
		readBack();
		assertEquals(Keyboard.KEY_K, DorvoRia.KEY_ZOOM.getKeyIndex());

		keys.a((char) 27, Keyboard.KEY_ESCAPE);
		assertSame(options, game.n);
	}

}
