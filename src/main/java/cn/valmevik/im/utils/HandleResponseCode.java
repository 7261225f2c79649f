/*
 * Turns an integer response code into a message for the user and shows it as a short toast.
 * onHandle inflates the custom toast layout, finds its text view and picks the text in one switch.
 * It then optionally centres the toast, fades the layout background and shows it. Only code 800013
 * leaves the switch early and shows its message through ToastUtils instead. No state is kept
 * between calls, so every call builds its own Toast and view.
 */
package cn.valmevik.im.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.valmevik.lordador.R;
import com.common.ToastUtils;

import talvilia.lib.utils.LogUtils;

/**
 * Shows a short custom toast whose text is picked from the response code; codes that share a
 * message are grouped as stacked case labels.
 */
public class HandleResponseCode {

    /**
     * Every call shows one toast, whatever the code; 800013 uses ToastUtils, the others build a new
     * custom toast. isToast only decides whether it
     * is centred; when false the platform's default position is used.
     */
    public static void onHandle(Context context, int responseCode, boolean isToast) {
        // A fresh Toast is constructed on every call; nothing is cached or reused between calls.
        Toast toast = new Toast(context);
        // Inflated with a null parent, so the layout's root attributes do not get parent layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.jmui_default_toast, null);
        // The inflated layout must contain jmui_toast_content_tv, because almost every case below
        // writes into this view and would fail at its first setText if the id were missing.
        TextView toastTv = (TextView)view.findViewById(R.id.jmui_toast_content_tv);
        // Codes in the 800000 range use jmui_server_* strings, 871xxx use jmui_sdk_87x_* and
        // 898xxx/899xxx mostly use jmui_sdk_http_*. setText(resId) and setText(getString(resId))
        // give the same text.
        switch (responseCode) {
            // Code 0 sets no text, so the toast still shows, carrying whatever text the layout
            // itself defines for the view.
            case 0:
                break;
            // Codes 1000 to 1003 map to jmui_* strings outside the server and SDK groups, one
            // message per code.
            case 1000:
                toastTv.setText(context.getResources().getString(R.string.jmui_record_voice_permission_denied));
                break;
            case 1001:
                toastTv.setText(context.getResources().getString(R.string.jmui_local_picture_not_found_toast));
                break;
            case 1002:
                toastTv.setText(context.getResources().getString(R.string.jmui_user_already_exist_toast));
                break;
            case 1003:
                toastTv.setText(context.getResources().getString(R.string.jmui_illegal_state_toast));
                break;
            // From here on, most server codes have their own jmui_server_<code> string; the
            // stacked case labels further down are the exceptions.
            case 800002:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800002));
                break;
            case 800003:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800003));
                break;
            case 800004:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800004));
                break;
            case 800005:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800005));
                break;
            case 800006:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800006));
                break;
            // 800009 shares the 871104 message, so both codes show the same text.
            case 800009:
            case 871104:
                toastTv.setText(R.string.jmui_sdk_87x_871104);
                break;
            case 800012:
                // Only this code also writes a log line before showing its message.
                LogUtils.log("xyz", "重新登录");
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800012));
                break;
            case 800013: {
                // This message goes through ToastUtils and the method returns at once, so for this
                // code isToast, the background fade and the custom view are all skipped.
                ToastUtils.show("你需要重新登录");
                return;
            }
            case 800014:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_800014));
                break;
            // 801001 and 802001 show one message, as do the four codes below that share the 801003
            // text.
            case 801001:
            case 802001:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_802001));
                break;
            case 801003:
            case 802002:
            case 898002:
            case 899002:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_801003));
                break;
            case 801004:
            case 899004:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_801004));
                break;
            case 803001:
                toastTv.setText(R.string.jmui_server_803001);
                break;
            case 803002:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_803002));
                break;
            case 803003:
                toastTv.setText(context.getResources().getString(R.string.jmui_server_803003));
                break;
            case 803004:
                toastTv.setText(R.string.jmui_server_803004);
                break;
            case 803005:
                toastTv.setText(R.string.jmui_server_803005);
                break;
            case 803008:
                toastTv.setText(R.string.jmui_server_803008);
                break;
            case 803009:
                toastTv.setText(R.string.jmui_server_803009);
                break;
            case 803010:
                toastTv.setText(R.string.jmui_server_803010);
                break;
            case 805002:
                // 没有 break，继续执行 808003 分支
                toastTv.setText("");
            // This case is reached both directly and by falling through from 805002, so both codes
            // end with the 808003 text; the empty text set just above is overwritten.
            case 808003:
                toastTv.setText(R.string.jmui_server_808003);
                break;
            case 808004:
                toastTv.setText(R.string.jmui_server_808004);
                break;
            case 810003:
                toastTv.setText(R.string.jmui_server_810003);
                break;
            case 810005:
                toastTv.setText(R.string.jmui_server_810005);
                break;
            case 810007:
                toastTv.setText(R.string.jmui_server_810007);
                break;
            case 810008:
                toastTv.setText(R.string.jmui_server_810008);
                break;
            case 810009:
                toastTv.setText(R.string.jmui_server_810009);
                break;
            case 811003:
                toastTv.setText(R.string.jmui_server_811003);
                break;
            case 812002:
                toastTv.setText(R.string.jmui_server_812002);
                break;
            case 818001:
                toastTv.setText(R.string.jmui_server_818001);
                break;
            case 818002:
                toastTv.setText(R.string.jmui_server_818002);
                break;
            case 818003:
                toastTv.setText(R.string.jmui_server_818003);
                break;
            case 818004:
                toastTv.setText(R.string.jmui_server_818004);
                break;
            // 871102 has no string of its own and shows the 871201 message.
            case 871102:
            case 871201:
                toastTv.setText(R.string.jmui_sdk_87x_871201);
                break;
            case 871300:
                toastTv.setText(R.string.jmui_sdk_87x_871300);
                break;
            case 871303:
                toastTv.setText(R.string.jmui_sdk_87x_871303);
                break;
            case 871304:
                toastTv.setText(R.string.jmui_sdk_87x_871304);
                break;
            case 871305:
                toastTv.setText(R.string.jmui_sdk_87x_871305);
                break;
            case 871309:
                toastTv.setText(R.string.jmui_sdk_87x_871309);
                break;
            case 871310:
                toastTv.setText(R.string.jmui_sdk_87x_871310);
                break;
            case 871311:
                toastTv.setText(R.string.jmui_sdk_87x_871311);
                break;
            case 871312:
                toastTv.setText(R.string.jmui_sdk_87x_871312);
                break;
            case 871319:
                toastTv.setText(R.string.jmui_sdk_87x_871319);
                break;
            case 871403:
                toastTv.setText(R.string.jmui_sdk_87x_871403);
                break;
            case 871404:
                toastTv.setText(R.string.jmui_sdk_87x_871404);
                break;
            case 871501:
                toastTv.setText(R.string.jmui_sdk_87x_871501);
                break;
            case 871502:
                toastTv.setText(R.string.jmui_sdk_87x_871502);
                break;
            case 871503:
                toastTv.setText(R.string.jmui_sdk_87x_871503);
                break;
            case 871504:
                toastTv.setText(R.string.jmui_sdk_87x_871504);
                break;
            case 871505:
                toastTv.setText(R.string.jmui_sdk_87x_871505);
                break;
            case 871506:
                toastTv.setText(R.string.jmui_sdk_87x_871506);
                break;
            // 898001 and 899001 show the same jmui_sdk_http_899001 text.
            case 898001:
            case 899001:
                toastTv.setText(R.string.jmui_sdk_http_899001);
                break;
            case 898005:
                toastTv.setText(R.string.jmui_sdk_http_898005);
                break;
            case 898006:
                toastTv.setText(R.string.jmui_sdk_http_898006);
                break;
            case 898008:
                toastTv.setText(R.string.jmui_sdk_http_898008);
                break;
            case 898009:
                toastTv.setText(R.string.jmui_sdk_http_898009);
                break;
            case 898010:
                toastTv.setText(R.string.jmui_sdk_http_898010);
                break;
            case 898030:
                toastTv.setText(R.string.jmui_sdk_http_898030);
                break;
            // Unknown codes still produce a toast, with the raw number, e.g. "Response code:
            // 123456".
            default:
                toastTv.setText("Response code: " + responseCode);
                break;
        }
        if (isToast) {
            // Zero x and y offsets keep the toast exactly at the centre of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        // The layout root must have a background, since getBackground() is used here without a
        // null check. An alpha of 150 out of 255 leaves it about 59% opaque.
        view.getBackground().setAlpha(150);
        // The Toast was constructed directly rather than through makeText, so it has no view of
        // its own and needs this one attached before show().
        toast.setView(view);
        // All setters run before show(), so the gravity, view and duration set here apply to the
        // toast that appears.
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
