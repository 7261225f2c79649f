package find.customMedia;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard player with the older change-URL call: switch to another URL of the same data
 * source by its index, keeping the position given.
 */
public class JzvdStdC extends JzvdStd {

    public JzvdStdC(Context context) {
        super(context);
    }

    public JzvdStdC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeUrl(int urlIndex, long position) {
        jzDataSource.currentUrlIndex = urlIndex;
        changeUrl(jzDataSource, position);
    }
}
