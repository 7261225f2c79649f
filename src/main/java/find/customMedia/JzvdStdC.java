package find.customMedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * The standard player with the older names: thumbImageView (the poster image) and the change-URL
 * call that switches to another URL of the same data source by its index, keeping the position.
 */
public class JzvdStdC extends JzvdStd {

    public ImageView thumbImageView;

    public JzvdStdC(Context context) {
        super(context);
        thumbImageView = posterImageView;
    }

    public JzvdStdC(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = posterImageView;
    }

    public void changeUrl(int urlIndex, long position) {
        jzDataSource.currentUrlIndex = urlIndex;
        changeUrl(jzDataSource, position);
    }
}
