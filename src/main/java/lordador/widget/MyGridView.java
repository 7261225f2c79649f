/*
 * A GridView that reports the height of all its rows and handles no touches itself, so it can sit
 * inside a scrolling parent.
 */
package lordador.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {

    private Context mContext;


    public MyGridView(Context context) {
        this(context, null);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    /**
     * The height limit is Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the top
     * two bits, leaving 30 bits for the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with an unbounded height so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private void initView(AttributeSet attrs) {

    }

    /**
     * Returning false means the grid consumes no touch events, leaving them to its parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent mv) {
        return false;
    }
}
