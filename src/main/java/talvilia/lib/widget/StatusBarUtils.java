package talvilia.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** The system status bar as the old screens lay out around it. */
public class StatusBarUtils {

    /** The dimming setColor(activity, color) lays over the colour (0 none, 255 black). */
    private static final int DEFAULT_ALPHA = 112;

    /** The status bar's height in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Colours the status bar, dimmed by the default alpha. */
    public static void setColor(Activity activity, int color) {
        setColor(activity, color, DEFAULT_ALPHA);
    }

    /** Colours the status bar: the colour darkened by alpha (0 leaves it as it is, 255 makes it black). */
    public static void setColor(Activity activity, int color, int alpha) {
        if (activity == null) return;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(dim(color, alpha));
    }

    private static int dim(int color, int alpha) {
        if (alpha <= 0) return color;
        float keep = 1 - Math.min(alpha, 255) / 255f;
        return Color.argb(255, (int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
    }

    /** Moves a title bar drawn under the status bar down by the bar's height (padding, and height if fixed). */
    public static void fitTitleBar(Activity activity, View titleBar) {
        if (activity == null || titleBar == null) return;
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            titleBar.setLayoutParams(params);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /** Makes a placeholder view exactly as tall as the status bar. */
    public static void fitStatusBarView(Activity activity, View view) {
        if (activity == null || view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }
}
