/*
 * Event object that carries one flag saying whether the splash screen has been dismissed; the flag
 * is set at construction and can be changed later.
 */
package lordador.event;

public class SplashDismissEvent {
    private boolean isDismissed = false;

    public static final String TAG = "SplashDismissEvent";

    public SplashDismissEvent(boolean isDismissed) {
        this.isDismissed = isDismissed;
    }

    public boolean isDismissed() {
        return isDismissed;
    }

    public void setDismissed(boolean dismissed) {
        isDismissed = dismissed;
    }
}
