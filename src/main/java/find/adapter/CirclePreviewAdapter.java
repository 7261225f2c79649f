/*
 * Shows a list of image URLs as swipeable pages, downloading each image as a file through Glide
 * and then picking a view for it. GIFs and images up to twice as tall as they are wide go into a
 * zoomable PhotoView. Taller images go into a BigImageView. Views removed in destroyItem are
 * queued and reused by instantiateItem. Each load tags its page's progress bar with a fresh token
 * so that late callbacks for a reused view are ignored. A tap on either view reports the page
 * position to the listener set through setOnPreviewClickListener.
 */
package find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.android.nineton.elfinapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.github.piasy.biv.view.BigImageView;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CirclePreviewAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Views detached by destroyItem, reused from the head by instantiateItem. The queue grows by
     * one per destroy and shrinks by one per reuse.
     */
    private LinkedList<View> mCacheList = new LinkedList<>();
    /**
     * Holds a copy of the constructor's elements, so later changes to the caller's list do not
     * change getCount.
     */
    private List<String> albumList = new ArrayList<>();
    private OnPreviewClickListener mOnPreviewClickListener;

    public CirclePreviewAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        albumList.clear();
        albumList.addAll(dataList);
        mInflater = LayoutInflater.from(mContext);
        // Sets up the global BigImageViewer loader with the application context, so a BigImageView
        // on any page can load a URL in showImage.
        BigImageViewer.initialize(GlideImageLoader.with(mContext.getApplicationContext()));
    }

    @Override
    public int getCount() {
        return albumList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View contentview = null;
        //缓存的队列用来回收来reuse
        if (mCacheList.size() != 0 && mCacheList.getFirst() instanceof RelativeLayout) {
            contentview = mCacheList.removeFirst();
        } else {
            // Inflated without a parent because the view is added to the container below at full
            // width and height (-1, -1).
            contentview = mInflater.inflate(R.layout.item_preview, null);
        }
        final PhotoView ivbg = contentview.findViewById(R.id.iv_bg);
        final ProgressBar progressBar = contentview.findViewById(R.id.progressbar);
        final BigImageView bigImageView = contentview.findViewById(R.id.mBigImage);
        final String imgurl = albumList.get(position);
        // The mapped URL is used twice: for the download here and, for tall images, again in
        // BigImageView.showImage.
        final String finalImgUrl = ImgClassSPUtils.getInstance().getCircleDNS(imgurl);


        progressBar.setVisibility(View.VISIBLE);
        // A new token per load. A reused view may still have an earlier download in flight, and
        // each callback compares the progress bar's tag with its own token, so only the latest
        // load for this view touches the page.
        final Object loadToken = new Object();
        progressBar.setTag(loadToken);
        // downloadOnly yields the cached File rather than a decoded image, so the file can be
        // checked for GIF type and pixel size before a view is chosen.
        Glide.with(mContext).downloadOnly().load(finalImgUrl).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                if (progressBar.getTag() != loadToken) {
                    return false;
                }
                progressBar.setVisibility(View.GONE);
                ivbg.setVisibility(View.VISIBLE);
                bigImageView.setVisibility(View.GONE);
                // On failure the page falls back to the gray background in the PhotoView, hiding
                // the BigImageView.
                ivbg.setImageResource(R.color.common_gray_bg);
                // Returning false lets Glide also notify the target, so failure handling here does
                // not stop normal delivery.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                if (progressBar.getTag() != loadToken) {
                    return false;
                }
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                if (progressBar.getTag() != loadToken) {
                    return;
                }

                // Skips starting a second Glide load into a page whose Activity is already
                // finishing.
                if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                if (!resource.exists()) {
                    return;
                }
                String filePath = resource.getPath();
                if (AppUtil.isGif(filePath)) {
                    ivbg.setVisibility(View.VISIBLE);
                    bigImageView.setVisibility(View.GONE);
                    Glide.with(mContext)
                            .load(resource)
                            .apply(new RequestOptions().placeholder(R.color.common_gray_bg))
                            .into(ivbg);
                } else {
                    BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
                    // Reads only the width and height from the file header, without allocating the
                    // bitmap.
                    bitmapFactoryOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, bitmapFactoryOptions);
                    int bitmapwidth = bitmapFactoryOptions.outWidth;
                    int bitmapHeight = bitmapFactoryOptions.outHeight;
                    // Example: a 1000×2500 image gives 2.5 and goes to BigImageView. A 1080×1920
                    // image gives about 1.78 and goes to PhotoView. If the decode leaves both
                    // sizes 0, the ratio is NaN, which fails the test and goes to PhotoView.
                    float hwScale = bitmapHeight / (float) bitmapwidth;
                    if (hwScale > 2.0f) {
                        //长图
                        ivbg.setVisibility(View.GONE);
                        bigImageView.setVisibility(View.VISIBLE);
                        // BigImageView is given the URL rather than the downloaded file and loads
                        // it through the Glide loader set up in the constructor.
                        bigImageView.showImage(Uri.parse(finalImgUrl));
                    } else {
                        ivbg.setVisibility(View.VISIBLE);
                        bigImageView.setVisibility(View.GONE);
                        ImageLoader.getInstance().loadFile(resource, ivbg);
                    }
                }
            }
        });

        //将view添加到container中

        container.addView(contentview, -1, -1);

        //为View添加点击事件
        ivbg.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // The position is captured when the page is created, and the listener is read at
                // tap time, so a listener set later still receives taps.
                if (mOnPreviewClickListener != null) {
                    mOnPreviewClickListener.onClick(position);
                }
            }
        });

        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPreviewClickListener != null) {
                    mOnPreviewClickListener.onClick(position);
                }
            }
        });

        return contentview;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View contentView = (View) object;
        container.removeView(contentView);
        // Detached views are queued for reuse. Reuse assigns a new token, which turns callbacks
        // from the view's earlier load into no-ops.
        mCacheList.add(contentView);
    }


    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.mOnPreviewClickListener = onPreviewClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    public interface OnPreviewClickListener {
        void onClick(int position);
    }
}
