/*
 * A plain RelativeLayout subtype. The editor uses instanceof against it to tell image blocks apart
 * from text edits.
 */
package publish.main.mvp.ui.mediatexteditor.mediaeditor;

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

}
