package lordador.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.utils.imageloader.ImageLoader;

/**
 * One zoomable picture per page of the picture preview. The paths are the server's stored paths,
 * loaded through the picture host (zone DNS). Wallpapers (type 0) fill the page; other types are
 * shown whole.
 */
public class PreviewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> albumList = new ArrayList<>();
    private final int imgType;

    public PreviewPagerAdapter(Context context, List<String> albumList, int imgType) {
        this.context = context;
        if (albumList != null) {
            this.albumList.addAll(albumList);
        }
        this.imgType = imgType;
    }

    @Override
    public int getCount() {
        return albumList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(imgType == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getZoneDns(albumList.get(position)), photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
