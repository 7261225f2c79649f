/*
 * ImageView used as a grid cell that applies a multiply color filter to its drawable while touched
 * and can overlay a badge bitmap near its top-right corner. setBadgeVisible loads the bitmap and
 * requests a redraw, and onDraw paints it over the image only while the flag is on and the bitmap
 * exists.
 */
package talvilia.lib.widget.ninegridimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.AppContextHolder;

public class GridImageView extends AppCompatImageView {
    private boolean badgeVisible = false;
    private Paint paint;
    private Bitmap bitmap;

    public GridImageView(Context context) {
        super(context);
        initPaint();
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    private void initPaint() {
        paint = new Paint();
    }

    /**
     * Decodes the badge resource on every call, whether the flag goes on or off, then invalidates
     * so onDraw sees the new flag.
     */
    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
        bitmap = BitmapFactory.decodeResource(getResources(), com.tencent.app.R.mipmap.ic_gif_label);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate() gives this drawable its own state, so the filter does not spread to
                    // other views sharing the same drawable state.
                    drawable.mutate().setColorFilter(0xFF888888, PorterDuff.Mode.MULTIPLY);
                }
                break;
            // Release and cancel both clear the filter; every event still reaches the superclass,
            // so click handling is unchanged.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawable = getDrawable();
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeVisible && bitmap != null) {
            // The bitmap's left edge is the width minus dip2px(27) and its top is dip2px(5).
            canvas.drawBitmap(bitmap, getWidth() - com.bigkoo.ninetonbanner.utils.ScreenUtil.dip2px(AppContextHolder.getAppContext(), 27.0F), com.bigkoo.ninetonbanner.utils.ScreenUtil.dip2px(AppContextHolder.getAppContext(), 5.0F), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
