/*
 * Debounces taps with a single static timestamp shared by both overloads; a call is fast when it
 * comes within the interval after the previous call.
 */
package lordador.utils;

public class ClickUtils {

    private static long startTime;

    /**
     * Every call stores its own time, whatever it returns. After a call at 1000 ms, a call at 1300
     * returns true (300 < 500) and one at 2000 returns false (700). The very first call sees
     * startTime 0 and returns false.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - startTime) < 500 && startTime > 0) {
            startTime = currentTime;
            return true;
        } else {
            startTime = currentTime;
            return false;
        }
    }

    public static boolean isFastClick(long intervalTime) {
        // A zero or negative interval falls back to 500 ms.
        if (intervalTime <= 0) {
            intervalTime = 500;
        }
        long currentTime = System.currentTimeMillis();
        if ((currentTime - startTime) < intervalTime && startTime > 0) {
            startTime = currentTime;
            return true;
        } else {
            startTime = currentTime;
            return false;
        }
    }
}
