package home508.ui.activity;

import android.content.Context;
import android.content.Intent;

import splash.main.mvp.ui.activity.ChooseSexAgeActivity;

/**
 * The older screens' way into the new-user choice of sex and age. That screen is now
 * ChooseSexAgeActivity, so start opens it.
 */
public final class NewUserChooseSexActivity {

    private NewUserChooseSexActivity() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseSexAgeActivity.class));
    }
}
