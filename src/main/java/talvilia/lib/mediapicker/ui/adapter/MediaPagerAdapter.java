package talvilia.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.JzvdStd;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;

/**
 * The preview pages of the picker: a picture fills its page; a video plays in a player with the
 * video's first frame as poster.
 */
public class MediaPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<MediaBean> mediaList;
    private final MediaImagLoader loader;

    public MediaPagerAdapter(Context context, List<MediaBean> mediaList, MediaPickerConfig config) {
        this.context = context;
        this.mediaList = mediaList == null ? new ArrayList<>() : mediaList;
        this.loader = config != null && config.imageLoader != null ? config.imageLoader
                : MediaImagLoader.CREATOR.createFromParcel(null);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaBean bean = mediaList.get(position);
        View page;
        if (bean.isVideo()) {
            JzvdStd player = new JzvdStd(context);
            player.setUp(bean.getPath(), "");
            loader.displayImage(context, bean.getPath(), player.posterImageView);
            page = player;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            loader.displayImage(context, bean.getPath(), image);
            page = image;
        }
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
