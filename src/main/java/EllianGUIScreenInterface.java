/*
 * Copies inherited f, g, h, i into named fields; initialise refreshes those copies.
 */
import java.util.List;

public abstract class EllianGUIScreenInterface extends awb {
	
	protected ats mine = f;
	protected int width = g;
	protected int height = h;
	protected List buttons = i;
	
	protected void initialise() {
		mine = f;
		width = g;
		height = h;
		buttons = i;
	}

}
