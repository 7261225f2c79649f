package find.util;

import java.util.ArrayList;
import java.util.List;

import find.model.CircleInfoBean;

/**
 * The list of all circles, kept for the app's lifetime: the screens that look a circle up read it first and,
 * when it is empty, fill this same list with the circles they load.
 */
public class CircleCache {

    private static final List<CircleInfoBean> CIRCLES = new ArrayList<>();

    private CircleCache() {
    }

    public static List<CircleInfoBean> getAll() {
        return CIRCLES;
    }
}
