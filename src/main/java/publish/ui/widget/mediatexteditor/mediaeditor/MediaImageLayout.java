/*
 * Marker subclass of RelativeLayout with no behaviour of its own. MediaEditorView checks it with
 * instanceof to find image rows for deletion, upload retry and HTML output.
 */
package publish.ui.widget.mediatexteditor.mediaeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaImageLayout extends RelativeLayout {

    public MediaImageLayout(Context context) {
        super(context);
    }

    public MediaImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
