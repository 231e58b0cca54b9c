/*
 * Drives the detector once per game tick: decides when to recompute the map through
 * DorvoRiaCalculator, handles the zoom, material, menu and direction keys, shows a short message
 * and draws the map through DorvoRiaRenderer. Key handlers change the detector, save its settings
 * through DorvoRiaConfiguration and force a recompute by pushing timer past refreshTimer. All
 * timers count calls to OnTickInGame.
 */
package dorvoria;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class DorvoRiaRunner {

	private DorvoRia detector = null;

	private boolean enabled = true;
	private String message = "";
	/**
	 * Ticks left before another Set* action is accepted; each action sets it to 20.
	 */
	private int keyDelay = 0;
	/**
	 * Latch set by a handled key and cleared only when none of the four keys is held, so holding a
	 * key acts once.
	 */
	private boolean isPressed = false;
	/**
	 * Ticks between recomputes when nothing else triggers one.
	 */
	private int refreshTimer = 20000;
	private int timer = 0;
	private int messageTimer = 0;

	/**
	 * Loads block colours, materials and saved settings in that order; any exception is printed
	 * and swallowed, so a failure skips the remaining loads without failing construction.
	 */
	public DorvoRiaRunner() {
		try {
			detector = new DorvoRia();
			DorvoRiaConfiguration.loadBlockColors(this.detector);
			DorvoRiaConfiguration.loadMaterials(this.detector);
			DorvoRiaConfiguration.loadCurrentConf(this.detector);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean OnTickInGame() {
		
		if (enabled && !detector.isHidden()) {
			timer++;
			// Recomputes when the player moved, timer passed refreshTimer, or in vertical mode the
			// facing direction changed.
			if ((detector.hasPlayerMoved()) || (timer > this.refreshTimer) || (detector.isVertical() && detector.isDirectionChanged())) {
				this.calcMap();
			}
		}

		if (!this.isMenuShowing()) {
			// Keys are tried in the order zoom, material, menu, direction; only the first held key
			// counts in a tick.
			if (Keyboard.isKeyDown(DorvoRia.KEY_ZOOM.getKeyIndex())) {
				if(!this.isPressed) {
					SetZoom();
					isPressed = true;
				}
			} else {
				if (Keyboard.isKeyDown(DorvoRia.KEY_MATERIAL.getKeyIndex())) {
					if(!this.isPressed) {
						SetMaterial();
						isPressed = true;
					}
				} else {
					if (Keyboard.isKeyDown(DorvoRia.KEY_MENU.getKeyIndex())) {
						if(!this.isPressed) {
							DorvoRia2MinecraftProxy.displayOptionScreen(detector);
							isPressed = true;
						}
					} else {
						if (Keyboard.isKeyDown(DorvoRia.KEY_DIRECTION.getKeyIndex())) {
							if(!this.isPressed) {
								SetDirection();
								isPressed = true;
							}
						} else {
							this.isPressed = false;
						}
					}
				}
			}
		}

		// Set after key handling, so it gates rendering below and the recompute at the start of
		// the next tick.
		if (this.isMenuShowing()) {
			this.enabled = false;
		} else {
			this.enabled = true;
		}
		if (!this.message.equals("") && (this.messageTimer == 0)) {
			// A new message opens a 200-tick window that is decremented in the same tick, so it
			// shows for 199 ticks; a message replaced mid-window only gets the time left.
			this.messageTimer = 200;
		}
		if (this.messageTimer > 0) {
			this.messageTimer -= 1;
		}
		if (this.keyDelay > 0) {
			this.keyDelay -= 1;
		}

		// Hide menu message
		if ((this.messageTimer == 0) && !this.message.equals("")) {
			this.message = "";
		}

		
		if (enabled && !detector.isHidden()) {
			DorvoRiaRenderer.getInstance().refreshWindowSize();
	
			detector.refreshDirection();

			// Render the map
			this.renderMap();
		
			// Write menu message
			if (this.messageTimer > 0) {
				DorvoRia2MinecraftProxy.write(this.message, 20, 20, 16777215); // Rendu du texte
			}
	
			// Reset
			GL11.glDepthMask(true);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}

		return true;
	}

	// Remap without rendering
	private synchronized void calcMap() {
		// Restarts the refresh countdown from this recompute.
		timer = 0;
		DorvoRiaCalculator.getInstance().mapCalcDetector(detector);
	}

	private boolean isMenuShowing() {
		// True while the proxy reports an open screen or the debug overlay.
		if ((DorvoRia2MinecraftProxy.getMenu() != null) || (DorvoRia2MinecraftProxy.showDebugInfo())) {
			return true;
		}
		return false;
	}

	// Just rendering the map
	private synchronized void renderMap() {
		DorvoRiaRenderer.getInstance().renderMap(detector);
	}

	private void SetDirection() {

		// Ignored while keyDelay still counts down from an earlier action.
		if (this.keyDelay > 0) {
			return;
		}

		if (detector.isVertical()) {
			detector.setVertical(false);
			this.message = "Detection direction: Horizontal";
		} else {
			detector.setVertical(true);
			this.message = "Detection direction: Vertical";
		}

		// Timer past refreshTimer makes the next enabled tick recompute; the other handlers do the
		// same.
		this.timer = (this.refreshTimer + 1);

		DorvoRiaConfiguration.writeCurrentConf(detector);
		
		this.keyDelay = 20;
	}

	private void SetMaterial() {

		if (this.keyDelay > 0) {
			return;
		}

		detector.changeMaterial();
		this.message = ("Material: " + detector.getCurrentMaterialName());

		this.timer = (this.refreshTimer + 1);

		DorvoRiaConfiguration.writeCurrentConf(detector);

		this.keyDelay = 20;
	}

	/**
	 * Cycles zoom 0, 2, 1, 0; the side is scanSize * 2^zoom, so zoom 2 shows the most cells and is
	 * labelled 1.0x. Any other zoom is left unchanged but still saved and recomputed.
	 */
	private void SetZoom() {

		if (this.keyDelay > 0) {
			return;
		}

		if (detector.getZoom() == 0) {
			detector.setZoom(2);
			this.message = "Zoom Level: (1.0x)";
		} else if (detector.getZoom() == 2) {
			detector.setZoom(1);
			this.message = "Zoom Level: (2.0x)";
		} else if (detector.getZoom() == 1) {
			detector.setZoom(0);
			this.message = "Zoom Level: (4.0x)";
		}
		this.timer = (this.refreshTimer + 1);

		DorvoRiaConfiguration.writeCurrentConf(detector);

		this.keyDelay = 20;
	}

}
