package lordador.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A choice among several (e.g. a cutting layout): the chosen one is drawn selected and fully opaque, the
 * others half transparent.
 */
public class SelectView extends FrameLayout {

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelect_view(false);
    }

    public void setSelect_view(boolean select) {
        setSelected(select);
        setAlpha(select ? 1f : 0.5f);
    }
}
