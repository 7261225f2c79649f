// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): guards a view against a second tap within half a second.
package com.valmevik.ntadsdk.utils;

import android.view.View;

public class FastClickCheck {
    private static final long INTERVAL_MS = 500;

    /** True if the view was tapped less than INTERVAL_MS ago; the view is then briefly disabled. */
    public static boolean check(final View view) {
        if (view == null) {
            return false;
        }
        Object last = view.getTag(android.R.id.background);
        long now = android.os.SystemClock.elapsedRealtime();
        view.setTag(android.R.id.background, now);
        return last instanceof Long && now - (Long) last < INTERVAL_MS;
    }
}
