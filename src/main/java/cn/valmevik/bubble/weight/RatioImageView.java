/*
 * An ImageView sized by a width-to-height ratio read from styled attributes. Mode 0 takes the
 * width from the spec, or from fixedWidth when that is nonzero, and derives the height. Mode 1
 * takes the height and derives the width. Example: in mode 0, a width of 300 with widthRatio 4 and
 * heightRatio 3 gives a height of 300 / 4 × 3 = 225.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.valmevik.lordador.R;

public class RatioImageView extends AppCompatImageView {

    /**
     * Both ratios default to 1, so a view built without attributes measures square.
     */
    private float heightRatio = 1;
    private float widthRatio = 1;
    /**
     * Only 0 and 1 are handled. Any other value leaves both sizes at 0, so the view measures 0×0.
     */
    private int ratioMode;
    /**
     * A nonzero fixed size takes precedence over the size in the measure spec.
     */
    private int fixedWidth;
    private int fixedHeight;


    public RatioImageView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context,attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context,attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        if(attrs != null) {
            // Values are read by position in the styleable array: 1 is the width ratio, 0 the
            // height ratio and 2 the mode.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.bu);
            this.widthRatio = ta.getFloat(1, (float)1);
            this.heightRatio = ta.getFloat(0, (float)1);
            this.ratioMode = ta.getInt(2, 0);
            // Recycled once the values are read, since TypedArray instances are pooled.
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float measuredWidth = 0;
        float measuredHeight = 0;
        if(this.ratioMode == 0) {
            // MeasureSpec.getSize ignores the spec mode, so the offered size is used as-is,
            // whether it is exact or only a limit.
            measuredWidth = fixedWidth != 0 ? fixedWidth : MeasureSpec.getSize(widthMeasureSpec);
            measuredHeight = measuredWidth / this.widthRatio * this.heightRatio;
        }

        if(this.ratioMode == 1) {
            measuredHeight = fixedHeight != 0 ? fixedHeight : MeasureSpec.getSize(heightMeasureSpec);
            measuredWidth = measuredHeight / this.heightRatio * this.widthRatio;
        }

        // Casting truncates: a width of 300 with a 7:3 ratio gives 128.57, measured as 128.
        setMeasuredDimension((int)measuredWidth, (int)measuredHeight);
    }
}
