/*
 * A TextView that stores a reference to its own text paint at construction, in every constructor.
 * It adds no drawing behaviour beyond AppCompatTextView.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FluorescenceTextView extends AppCompatTextView {

    /**
     * The same object that getPaint returns, so changes to it affect how this view renders its
     * text.
     */
    private Paint paint;

    public FluorescenceTextView(Context context) {
        super(context);
        initPaint();
    }

    public FluorescenceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FluorescenceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = getPaint();
    }

}
