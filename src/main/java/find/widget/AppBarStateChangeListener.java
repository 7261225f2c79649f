/*
 * Turns AppBarLayout scroll offsets into three states and reports only the changes to subclasses.
 * An offset of 0 means fully expanded, an offset whose size reaches the total scroll range means
 * collapsed, and anything in between is idle. The last state is kept, so repeated offsets in the
 * same band make no further callback.
 */
package find.widget;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting at IDLE means a first offset in the middle band reports nothing, while a first
     * offset of 0 reports EXPANDED.
     */
    private AppBarLayoutState mCurrentState = AppBarLayoutState.IDLE;

    public enum AppBarLayoutState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (mCurrentState != AppBarLayoutState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarLayoutState.EXPANDED, offset);
            }
            mCurrentState = AppBarLayoutState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != AppBarLayoutState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarLayoutState.COLLAPSED, offset);
            }
            mCurrentState = AppBarLayoutState.COLLAPSED;
        } else {
            if (mCurrentState != AppBarLayoutState.IDLE) {
                onStateChanged(appBarLayout, AppBarLayoutState.IDLE, offset);
            }
            mCurrentState = AppBarLayoutState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarLayoutState state, int offset);
}
