/*
 * Pages through a list of image URLs in a ViewPager. Each page first downloads the image as a file
 * and then picks how to display it. For a non-GIF image, only the file's dimensions are read; when
 * height is more than three times the width it is shown center-cropped and reported as a long
 * image. An optional ImgInterface listener receives the long-image result, single taps and long
 * presses for each page.
 */
package find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SlidImgPreviewAdapter extends PagerAdapter {
    /**
     * Height-to-width ratio above which an image counts as long.
     */
    private static final int HWR = 3;
    /**
     * The constructor copies the caller's URLs into this list, so later changes to the caller's
     * list do not change getCount.
     */
    private List<String> albumList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private ImgInterface mImgListener;

    public SlidImgPreviewAdapter(Context context, List<String> albumList) {
        mContext = context;
        this.albumList.clear();
        this.albumList.addAll(albumList);
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return albumList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The page is inflated with no parent, and it is attached below with MATCH_PARENT in both
        // dimensions.
        final View view = mInflater.inflate(R.layout.item_view_pager_img, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.iv_slide_view);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        String url = albumList.get(position);
        String circleDNS = ImgClassSPUtils.getInstance().getCircleDNS(url);
        progressBar.setVisibility(View.VISIBLE);
        // downloadOnly fetches the getCircleDNS URL to a local file, and the progress bar stays
        // visible until the listener reports success or failure.
        Glide.with(mContext).downloadOnly().load(circleDNS).sizeMultiplier(0.2f).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<File> target, boolean isFirstResource) {
                // On failure the spinner is hidden and a gray color fills the image view.
                // Returning false lets Glide go on with its normal failure handling.
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.color.common_gray_bg);
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                           DataSource dataSource, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable
                    Transition<? super File> transition) {
                // If the Activity is finishing, the result is dropped so nothing is loaded into a
                // screen being torn down.
                if (mContext instanceof Activity) {
                    if (((Activity) mContext).isFinishing()) {
                        return;
                    }
                }
                if (!resource.exists()) return;
                String path = resource.getPath();
                if (!AppUtil.isGif(path)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds fills in only outWidth and outHeight without decoding
                    // pixels, which is enough for the ratio test.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    // The ratio uses float division. For example, 1000×3500 gives 3.5 and is a
                    // long image, while 1000×3000 gives exactly 3.0 and is not, because the test
                    // is strictly greater than.
                    if ((imageHeight / (float) imageWidth) > HWR) {
                        if (mImgListener != null) {
                            mImgListener.isLongImg(true, position);
                        }
                        RequestOptions options1 = new RequestOptions().centerCrop();
                        ImageLoader.getInstance().load(resource, options1, imageView);
                        return;
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().load(resource, imageView);
                        if (mImgListener != null) {
                            mImgListener.isLongImg(false, position);
                        }
                    }
                } else {
                    // GIFs skip the size check and go through Glide, which can play the animation.
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(resource)
                            .apply(new RequestOptions().placeholder(R.color.common_gray_bg)).into(imageView);
                }
            }
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mImgListener != null) {
                    mImgListener.imgClick();
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mImgListener != null) {
                    mImgListener.onLongClick();
                }
                // Returning false leaves the long-press event unconsumed.
                return false;
            }
        });
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added, since that view is the object key.
        container.removeView((View) object);
    }

    /**
     * Sets the single listener used for long-image, click and long-press callbacks; passing null
     * turns them all off.
     */
    public void setLongImgListener(ImgInterface longImgListener) {
        mImgListener = longImgListener;
    }

    public interface ImgInterface {
        void isLongImg(boolean isLongImg, int position);

        void imgClick();

        void onLongClick();
    }
}
