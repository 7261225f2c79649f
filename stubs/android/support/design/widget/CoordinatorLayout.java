// Stand-in for the Android support library (not served: it is on no registry we reach). The served
// SmartRefreshLayout 2.x AARs are built against support-library names; this gives them the old name (views are androidx ones, so it only fails their instanceof checks).
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
