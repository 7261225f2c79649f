// Stand-in for the Android support library (not served: it is on no registry we reach). The served
// SmartRefreshLayout 2.x AARs are built against support-library names; this gives them what they call, done by androidx.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
