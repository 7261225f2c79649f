/*
 * Puts an outer BlurMaskFilter on the TextView's own text paint, so glyphs are drawn as a blurred
 * halo outside their outlines. Each constructor runs the same setup, and onDraw only delegates to
 * the superclass.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BlurMaskFilterView extends AppCompatTextView {
    public BlurMaskFilterView(Context context) {
        super(context);
        initBlurMask();
    }

    public BlurMaskFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBlurMask();
    }

    public BlurMaskFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBlurMask();
    }

    private void initBlurMask() {
        // 关闭硬件加速器
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        Paint paint = getPaint();
        paint.setColor(Color.RED);
        // 模糊
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.OUTER);
        paint.setMaskFilter(blurMaskFilter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
