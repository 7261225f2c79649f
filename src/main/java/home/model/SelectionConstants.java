/*
 * Defines one string key and three integer codes, 1, 2 and 3, for the selection kinds.
 */
package home.model;

public class SelectionConstants {
    public static final String SELECTION_TYPE = "SELECTION_TYPE";
    public static final int SELECTION_AVATAR = 1;
    public static final int SELECTION_WALLPAPER = 2;
    public static final int SELECTION_EMOJI = 3;
}
