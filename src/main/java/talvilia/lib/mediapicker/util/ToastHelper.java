package talvilia.lib.mediapicker.util;

import com.common.ToastUtils;

/** Short toasts of the picker's screens. */
public class ToastHelper {

    public static void show(String message) {
        ToastUtils.show(message);
    }
}
