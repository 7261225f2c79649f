package post.main.widget.hotheart;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tells a single tap from a double tap: a second tap within the double-tap time makes a double click; a tap with
 * no second one in that time is a single click once the time is over.
 */
public class MyClickListener implements View.OnTouchListener {

    public interface MyClickCallBack {
        void onSimpleClick();

        void onDoubleClick();
    }

    private static final int TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    private final MyClickCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int clickCount;

    private final Runnable single = new Runnable() {
        @Override
        public void run() {
            if (clickCount == 1) {
                callBack.onSimpleClick();
            }
            clickCount = 0;
        }
    };

    public MyClickListener(MyClickCallBack callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickCount++;
            if (clickCount == 1) {
                handler.postDelayed(single, TIMEOUT);
            } else {
                handler.removeCallbacks(single);
                clickCount = 0;
                callBack.onDoubleClick();
            }
        }
        return true;
    }
}
