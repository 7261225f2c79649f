/*
 * An image view used as an ad close control. On touch down it either passes the event to normal
 * ImageView handling or calls the close listener and consumes the event.
 */
package find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import lordador.utils.ShowAdUtils;

public class CloseAdImage extends AppCompatImageView {

    private boolean isTTAd = false; //是否是穿山甲广告
    private OnAdCloseListener onAdCloseListener; //广告关闭监听

    public CloseAdImage(Context context) {
        super(context);
    }

    public CloseAdImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseAdImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAdCloseListener(OnAdCloseListener onAdCloseListener) {
        this.onAdCloseListener = onAdCloseListener;
    }

    public void setTTAd(boolean TTAd) {
        isTTAd = TTAd;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // When ShowAdUtils.isClickAd(30) is true, or no listener is set, the touch goes down
            // the normal path, so any click listener on the view can fire.
            if (ShowAdUtils.getInstance().isClickAd(30) || onAdCloseListener == null) {
                return super.onTouchEvent(event);
            } else {
                onAdCloseListener.onAdCloseListener(this);
                // Returning true without calling super keeps this press out of the standard touch
                // handling.
                return true;
            }
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface OnAdCloseListener {

        void onAdCloseListener(View view);
    }
}
