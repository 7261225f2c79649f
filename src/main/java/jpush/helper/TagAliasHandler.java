package jpush.helper;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/** Hears how the push service's tag, alias and mobile number settings went and logs each outcome. */
public class TagAliasHandler {

    private static final String TAG = "TagAliasHandler";

    private static final TagAliasHandler INSTANCE = new TagAliasHandler();

    private TagAliasHandler() {
    }

    public static TagAliasHandler getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        report("tags", message, message == null ? null : String.valueOf(message.tags));
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        report("tag check", message, message == null ? null : String.valueOf(message.tags));
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        report("alias", message, message == null ? null : message.alias);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        report("mobile number", message, message == null ? null : message.mobileNumber);
    }

    private void report(String what, JPushMessage message, String value) {
        if (message == null) {
            return;
        }
        if (message.errorCode == 0) {
            Log.i(TAG, what + " set to " + value + " (sequence " + message.sequence + ")");
        } else {
            Log.w(TAG, what + " failed with code " + message.errorCode + " (sequence " + message.sequence + ")");
        }
    }
}
