package find.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that only stores an integer page index for callers to set and read. It adds
 * no layout or drawing behaviour of its own.
 */
public class UserHomePageBottomLayout extends ConstraintLayout {

    /**
     * Defaults to 0 until setCurrentPage is called. Any int is stored without a range check.
     */
    private int mCurrentPage;

    public UserHomePageBottomLayout(Context context) {
        super(context);
    }

    public UserHomePageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserHomePageBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurrentPage(int page) {
        this.mCurrentPage = page;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
