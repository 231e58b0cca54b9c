/**
 * Shared static avf passed by the buttons' text drawing; null until assigned.
 */
public class EllianGUIFontRenderer {
	public static avf ELLIANGUIFONTRENDERER = null;
}
