package lordador.utils;

/**
 * Holds fixed string keys that identify guide prompts; the class has constants only.
 */
public class GuideUtil {

    public static final String GUIDE_FIND_TA = "guide_find_ta";

    public static final String GUIDE_PRESS_MORE = "guide_press_more";

    public static final String GUIDE_SLIDE_NEXT = "guide_slide_next";

    public static final String GUIDE_1 = "guide1";

}
