/*
 * Lays out RecyclerView items one page at a time with a PagerSnapHelper and reports page events to
 * a PageSelectionListener. Attaching to a RecyclerView binds the snap helper and registers a child
 * attach listener. Each scroll call records its delta, and the detach callback reads that delta to
 * tell whether a page left forward or backward. When scrolling goes idle, the snapped view's
 * position is reported as selected. The listener may be null, and each callback checks for that
 * before calling it.
 */
package post.main.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PageSelectionListener pageSelectionListener;
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;

    /**
     * Only gates vertical scrolling; horizontal scrolling does not read it.
     */
    private boolean scrollEnabled = true;
    // Sign of the last scroll delta tells in which direction a detached page was released
    private int lastScrollDelta;

    /**
     * Reports init when a child attaches while it is the only child, and reports a release with
     * the page's adapter position when a child detaches.
     */
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (ViewPagerLayoutManager.this.pageSelectionListener != null && ViewPagerLayoutManager.this.getChildCount() == 1) {
                ViewPagerLayoutManager.this.pageSelectionListener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A delta of zero, as before any scroll, also counts as forward; for example dy = 120
            // gives isNext true, and dy = -120 gives false.
            if (ViewPagerLayoutManager.this.lastScrollDelta >= 0) {
                if (ViewPagerLayoutManager.this.pageSelectionListener != null) {
                    ViewPagerLayoutManager.this.pageSelectionListener.onPageReleased(true, ViewPagerLayoutManager.this.getPosition(view));
                }
            } else if (ViewPagerLayoutManager.this.pageSelectionListener != null) {
                ViewPagerLayoutManager.this.pageSelectionListener.onPageReleased(false, ViewPagerLayoutManager.this.getPosition(view));
            }

        }
    };


    public ViewPagerLayoutManager(Context context, int orientation) {
        // Layout is never reversed; the snap helper is created here but only bound to a view in
        // onAttachedToWindow.
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollVertically() {
        // With horizontal orientation the superclass already returns false, so the flag only
        // matters for vertical pagers.
        return scrollEnabled && super.canScrollVertically();
    }

    public PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The listener is added on each attach and removed in onDetachedFromWindow, keeping one
        // registration per attach.
        this.recyclerView.addOnChildAttachStateChangeListener(this.childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this.childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        int position;
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The snap view is the child the snap helper would align; with no children it is
                // null and nothing is reported.
                View viewIdle = this.snapHelper.findSnapView(this);
                if (viewIdle == null) {
                    return;
                }
                position = this.getPosition(viewIdle);
                // Requiring exactly one child means a single page fills the view; for example,
                // with 10 items, position 9 reports isBottom true.
                if (this.pageSelectionListener != null && this.getChildCount() == 1) {
                    this.pageSelectionListener.onPageSelected(position, position == this.getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                View viewDrag = this.snapHelper.findSnapView(this);
                if (viewDrag == null) {
                    return;
                }
                position = this.getPosition(viewDrag);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                View viewSet = this.snapHelper.findSnapView(this);
                if (viewSet == null) {
                    return;
                }
                int position2 = this.getPosition(viewSet);
                break;
        }
    }

    public void setPageListener(PageSelectionListener pageSelectionListener) {
        this.pageSelectionListener = pageSelectionListener;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling so that a detach during this scroll sees its sign.
        this.lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same role as the horizontal case, for vertical pagers.
        this.lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
