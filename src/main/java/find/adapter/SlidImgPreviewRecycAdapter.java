/*
 * Shows a list of image URLs as RecyclerView rows, and decides per image how to display it once
 * its file has been downloaded. GIFs load through Glide; other images have their bounds read, and
 * a height-to-width ratio above three means a center-cropped long image. Results go to an optional
 * SlidImgListener. Each row keeps its pending download target in a view tag, so a recycled row
 * cancels the previous request before starting a new one.
 */
package find.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.AppUtil;

import find.listener.SlidImgListener;

import java.io.File;
import java.util.List;

public class SlidImgPreviewRecycAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Height-to-width ratio that must be exceeded for an image to count as long.
     */
    private static final int HWR = 3;

    private SlidImgListener mImgListener;

    public SlidImgPreviewRecycAdapter(@Nullable List<String> data) {
        super(R.layout.item_view_pager_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ImageView imageView = helper.getView(R.id.iv_slide_view);
        final ProgressBar progressBar = helper.getView(R.id.progressbar);
        // The position is captured at bind time, so the later isLongImg callback reports the row
        // this request was started for.
        final int position = helper.getAdapterPosition();

        String circleDNS = ImgClassSPUtils.getInstance().getCircleDNS(item);
        progressBar.setVisibility(View.VISIBLE);
        // The tag holds the target from the previous bind of this view. Clearing it stops an
        // earlier URL's download from landing in the row after the view has been reused for a new
        // item.
        Object previousTarget = imageView.getTag(R.id.iv_slide_view);
        if (previousTarget instanceof Target) {
            Glide.with(getContext()).clear((Target<?>) previousTarget);
        }
        // into returns the SimpleTarget it was given, and storing it under the iv_slide_view key
        // makes it available for clearing on the next bind.
        imageView.setTag(R.id.iv_slide_view, Glide.with(getContext()).downloadOnly().load(circleDNS).sizeMultiplier(0.2f)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<File> target, boolean isFirstResource) {
                // On a failed download the spinner is hidden and the view shows a gray fill.
                // Returning false keeps Glide's default failure handling.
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
            public void onResourceReady(@NonNull File resource,
                                        @Nullable Transition<? super File> transition) {
                // A finishing Activity makes the callback return early, so no further image load
                // is started.
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isFinishing()) {
                        return;
                    }
                }
                if (!resource.exists()) return;
                String path = resource.getPath();
                if (!AppUtil.isGif(path)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    // For a 1080×4000 file the ratio is about 3.7, above 3, so the image is
                    // center-cropped and reported as long. For 1080×1920 it is about 1.8, so it
                    // loads normally and is reported as not long.
                    if ((imageHeight / (float) imageWidth) > HWR) {
                        if (mImgListener != null) {
                            mImgListener.isLongImg(true, position);
                        }
                        RequestOptions options1 = new RequestOptions().centerCrop();
                        ImageLoader.getInstance().load(resource, options1, imageView);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().load(resource, imageView);
                        if (mImgListener != null) {
                            mImgListener.isLongImg(false, position);
                        }
                    }
                } else {
                    // GIF files bypass the size check and are handed to Glide with a gray
                    // placeholder.
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(resource)
                            .apply(new RequestOptions().placeholder(R.color.common_gray_bg)).into(imageView);
                }
            }
        }));
    }

    /**
     * Only one listener is kept, and a null value disables the long-image callbacks.
     */
    public void setLongImgListener(SlidImgListener longImgListener) {
        mImgListener = longImgListener;
    }
}
