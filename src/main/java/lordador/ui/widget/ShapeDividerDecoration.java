package lordador.ui.widget;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.android.valmevik.lordador.R;
import com.pelletia.library.widget.DividerItemDecoration;

/**
 * A list divider drawn from a shape drawable: the given one, or the app's plain divider shape.
 */
public class ShapeDividerDecoration extends DividerItemDecoration {

    public ShapeDividerDecoration(Context context, int orientation) {
        this(context, orientation, R.drawable.shape_divider);
    }

    public ShapeDividerDecoration(Context context, int orientation, @DrawableRes int drawableRes) {
        super(context, orientation, drawableRes);
    }
}
