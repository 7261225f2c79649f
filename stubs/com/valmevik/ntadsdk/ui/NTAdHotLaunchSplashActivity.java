// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the splash ad page shown
// when the app comes back from the background. It shows no ad and closes at once.
package com.valmevik.ntadsdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class NTAdHotLaunchSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
