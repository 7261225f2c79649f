package find.widget.myRatingBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row of stars, e.g. a circle's level: setStars(3, 5) shows three filled stars of five. A tap
 * goes to the listener.
 */
public class MyRatingBar extends AppCompatTextView {

    public interface OnRatingClickListener {
        void onClick();
    }

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStars(int filled, int total) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < total; i++) {
            stars.append(i < filled ? '★' : '☆');
        }
        setText(stars);
    }

    public void setListener(OnRatingClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick());
    }
}
