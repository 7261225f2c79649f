package post.main.widget.hotheart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * The full-screen page of the slide preview that takes the taps (single tap, double tap to like) through a
 * MyClickListener set on it.
 */
public class HeartRelativeLayout extends RelativeLayout {

    public HeartRelativeLayout(Context context) {
        super(context);
    }

    public HeartRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
