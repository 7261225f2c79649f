/*
 * Shows a list of image URLs as pager pages. Each page loads a thumbnail URL, mapped by
 * getCircleThumbDNS, as a bitmap that is center-cropped and given 5dp rounded corners. A progress
 * bar stays visible until Glide reports success or failure. Taps on a page report its position to
 * a listener that defaults to a no-op. getCutView exposes the linear_cut layout of the page most
 * recently created.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.android.nineton.elfinapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class CircleTaoTuPreviewAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private MultiTransformation<Bitmap> multiTransformation;
    private List<String> albumList = new ArrayList<>();
    /**
     * Overwritten by every instantiateItem call. With the pager creating neighboring pages ahead
     * of time, it may belong to a page other than the one on screen.
     */
    private LinearLayout mLinearCut;

    public View getCutView() {
        return mLinearCut;
    }

    public CircleTaoTuPreviewAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        albumList.clear();
        albumList.addAll(dataList);
        mInflater = LayoutInflater.from(mContext);

        // The transformation is built once and shared by all page loads. It center-crops first and
        // then rounds all four corners by 5dp with no margin.
        multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 5.0F), 0, RoundedCornersTransformation.CornerType.ALL));

    }


    @Override
    public int getCount() {
        return albumList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A page is inflated fresh each time. destroyItem keeps no views for reuse.
        View contentView = mInflater.inflate(R.layout.item_circle_tao_tu_preview, null);
        final ImageView ivTaoTu = contentView.findViewById(R.id.iv_tao_tu);
        mLinearCut = contentView.findViewById(R.id.linear_cut);
        final ProgressBar progressBar = contentView.findViewById(R.id.progressbar);
        final String imgUrl = albumList.get(position);
        final String finalImgUrl = ImgClassSPUtils.getInstance().getCircleThumbDNS(imgUrl);
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(mContext).asBitmap()
                .load(finalImgUrl)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Both callbacks only hide the progress bar and return false, so Glide
                        // still sets the bitmap or error state on the ImageView.
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(ivTaoTu);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check because the field starts as a no-op listener.
                mOnPreviewClickListener.onClick(position);
            }
        });
        container.addView(contentView, -1, -1);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The no-op default lets the click handler run before any listener is set.
     */
    public OnPreviewClickListener mOnPreviewClickListener = new OnPreviewClickListener() {
        @Override
        public void onClick(int position) {

        }
    };

    public void setOnPreviewClickListener(OnPreviewClickListener onPreviewClickListener) {
        this.mOnPreviewClickListener = onPreviewClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key.
        return view == object;
    }

    public interface OnPreviewClickListener {
        void onClick(int position);
    }
}
