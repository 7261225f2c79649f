/*
 * Event reporting an instant-messaging login result and, on failure, an error code.
 */
package find.event;

public class ImLoginEvent {

    public static final String TAG = "ImLoginEvent";

    private boolean loginSuc;
    private int errorCode;

    /**
     * This constructor leaves errorCode at 0.
     */
    public ImLoginEvent(boolean loginSuc) {
        this.loginSuc = loginSuc;
    }

    public ImLoginEvent(boolean loginSuc, int errorCode) {
        this.loginSuc = loginSuc;
        this.errorCode = errorCode;
    }

    public boolean isLoginSuc() {
        return loginSuc;
    }

    public void setLoginSuc(boolean loginSuc) {
        this.loginSuc = loginSuc;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
