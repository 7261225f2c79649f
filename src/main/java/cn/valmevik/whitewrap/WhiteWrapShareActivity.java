package cn.valmevik.whitewrap;

import android.app.Activity;
import android.content.Intent;

import mvp.view.act.DrawShareActivity;

/**
 * The older tools' result page (white-border picture, heart cut, image set, card background): it shows the
 * saved picture and shares it. That page is DrawShareActivity, so openActivity opens it with the picture.
 */
public final class WhiteWrapShareActivity {

    private WhiteWrapShareActivity() {
    }

    /** type: which tool made the picture (1 heart cut, 2 image set, 5 card background); the page is the same. */
    public static void openActivity(Activity activity, String path, int type) {
        activity.startActivity(new Intent(activity, DrawShareActivity.class).putExtra("path", path));
    }
}
