/*
 * Throttles clicks app-wide with one static timestamp: a call counts as a fast repeat unless more
 * than one second has passed since the last accepted call.
 */
package lordador.utils;

/**
 * 无双击防抖工具类
 *
 */
public class NoDoubleClickUtils {

    private static long lastClickTime;

    private static final long SPACE_TIME = 1000;

    /**
     * 判断是否是快速点击
     *
     * @return true表示是快速点击
     */
    public static boolean isDoubleClick() {
        boolean isDoubleClick = true;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > SPACE_TIME) {
            isDoubleClick = false;
            lastClickTime = currentTime;
        }

        return isDoubleClick;
    }
}
