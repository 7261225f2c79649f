package lordador.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-line notice that scrolls up by itself: startScroll shows the next line every 2.5 s until the view
 * leaves the window.
 */
public class MarqueeRecyclerView extends RecyclerView {

    private static final long INTERVAL = 2500L;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
            if (lm != null && getAdapter() != null && getAdapter().getItemCount() > 0) {
                smoothScrollToPosition(lm.findFirstVisibleItemPosition() + 1);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeRecyclerView(Context context) {
        this(context, null);
    }

    public MarqueeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void startScroll() {
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
