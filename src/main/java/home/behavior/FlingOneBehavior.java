/*
 * Customises how an AppBarLayout reacts to nested scrolling from a child view. onNestedPreScroll
 * hands the event to the standard behaviour and then records in scrolledDown whether that
 * pre-scroll moved down. onNestedFling passes the fling to adjustNestedFling, which uses that flag
 * to flip the vertical velocity's sign to match the last scroll direction. For an upward fling
 * from a RecyclerView, it then decides the consumed flag from the first visible item's adapter
 * position before calling the standard fling handling. The fling correction therefore depends on a
 * pre-scroll having arrived first.
 */
package home.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingOneBehavior extends AppBarLayout.Behavior {
    /**
     * Written only by recordNestedPreScroll and read by adjustNestedFling; it stays false until
     * the first pre-scroll, so an early fling is treated as upward.
     */
    private boolean scrolledDown;

    public FlingOneBehavior() {
    }

    public FlingOneBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean adjustNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // The sign is forced to agree with the last pre-scroll: velocityY 500 after a pre-scroll
        // with dy -10 (scrolledDown false) becomes -500. A velocity of 0 matches neither branch
        // and is left unchanged.
        if ((velocityY > 0 && !scrolledDown) || (velocityY < 0 && scrolledDown)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // The incoming consumed value is replaced here: a first visible child at adapter
            // position 5 gives true, and one at position 2 gives false.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    public void recordNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of 0 counts as not scrolled down, and only the most recent pre-scroll is kept.
        scrolledDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return adjustNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        recordNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }
}
