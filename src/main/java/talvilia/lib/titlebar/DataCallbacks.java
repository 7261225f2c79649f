package talvilia.lib.titlebar;

import android.view.View;

/**
 * Click handler a title bar binds to its left and right buttons; it hands the clicks to the screen.
 */
public class DataCallbacks {

    public interface TitleBarClickListener {
        void onClickLeftBt(View view);

        void onClickRightBt(View view);
    }

    private final TitleBarClickListener listener;

    public DataCallbacks(TitleBarClickListener listener) {
        this.listener = listener;
    }

    public void onClickLeftBt(View view) {
        if (listener != null) {
            listener.onClickLeftBt(view);
        }
    }

    public void onClickRightBt(View view) {
        if (listener != null) {
            listener.onClickRightBt(view);
        }
    }
}
