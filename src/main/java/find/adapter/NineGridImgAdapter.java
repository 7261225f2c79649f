/*
 * Supplies the images for a post's nine-image grid. Each URL is mapped to a thumbnail address with
 * getCircleThumbDNS and loaded center-cropped with rounded corners, a gray placeholder and RGB_565
 * decoding. One constructor takes circle info, a post id and a URL list; the other takes a
 * DynamicInfo and copies its con_img list. A tap goes to the OnItemImageClick listener when one is
 * set and a DynamicInfo exists. Otherwise, if the index is within the copied list, the tap opens
 * SlidePreviewActivity, logging an event first when the source is "首页_推荐". Both tap paths need a
 * DynamicInfo, so with the first constructor taps do nothing.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.belviria.widget.postgrid.NineGridImageViewAdapter;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;

import find.bean.DynamicInfo;
import find.model.CircleInfoBean;
import find.ui.activity.SlidePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class NineGridImgAdapter extends NineGridImageViewAdapter<String> {
    private Context mContext;
    private CircleInfoBean mCircleInfo;
    /**
     * Stays null when the circle-info constructor is used, and both click paths in
     * onItemImageClick require it.
     */
    private DynamicInfo mDynamicInfo = null;
    private int mPostId;
    /**
     * Never null after construction; it is compared with "首页_推荐" and passed on to
     * SlidePreviewActivity.
     */
    private String mComeFrom = "";

    public NineGridImgAdapter(Context context, CircleInfoBean mCircleInfo, int postId, String comeFrom, List<String> data) {
        this.mContext = context;
        this.mCircleInfo = mCircleInfo;
        this.mPostId = postId;
        this.mComeFrom = comeFrom == null ? "" : comeFrom;
        // mData is declared further down, but its field initializer runs before the constructor
        // body, so the list already exists here.
        mData.clear();
        mData.addAll(data);
        // One transformation is built per adapter and reused for every image: the CenterCrop step, then a
        // 3dp corner radius on all corners with margin 0.
        this.mMultiTransformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtils.dp2pxInt(mContext, 3), 0, RoundedCornersTransformation.CornerType.ALL));
    }

    public NineGridImgAdapter(Context context, DynamicInfo info, String string) {
        this.mContext = context;
        this.mDynamicInfo = info;
        this.mComeFrom = string == null ? "" : string;
        mData.clear();
        // The image list is copied into mData; onItemImageClick checks the tapped index against
        // this copy.
        mData.addAll(info.getCon_img());
        this.mMultiTransformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtils.dp2pxInt(AppContextHolder.getContext(), 3), 0, RoundedCornersTransformation.CornerType.ALL));
    }

    private MultiTransformation<Bitmap> mMultiTransformation;
    private OnItemImageClick onItemImageClick;
    private List<String> mData = new ArrayList<>();

    public void setOnItemImageClick(OnItemImageClick onItemImageClick) {
        this.onItemImageClick = onItemImageClick;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, String url) {
        // An empty URL or a missing view loads nothing, and the ImageView is left untouched.
        if (!TextUtils.isEmpty(url) && imageView != null) {
            String mQQImageUrl = ImgClassSPUtils.getInstance().getCircleThumbDNS(url);
            // PREFER_RGB_565 asks Glide for 2 bytes per pixel with no alpha instead of the 4 bytes
            // of ARGB_8888, roughly halving bitmap memory.
            ImageLoader.getInstance().loadWithOptions(mQQImageUrl, imageView,
                    RequestOptions.bitmapTransform(mMultiTransformation).placeholder(R.color.common_gray_bg).format(DecodeFormat.PREFER_RGB_565));
        }
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
        // A registered listener takes precedence and replaces the built-in preview entirely,
        // including its analytics.
        if (onItemImageClick != null && mDynamicInfo != null) {
            onItemImageClick.onItemImageClick(index, list, mDynamicInfo);
            return;
        }
        // Example: with three images in mData, index 2 opens the preview and index 3 does nothing.
        if (mData.size() > 0 && mData.size() > index && mDynamicInfo != null) {
            //首页推荐点击图片放大上报
            if ("首页_推荐".equals(mComeFrom)) {
                EventTracker.onEvent("home_recommend_EnterImmersion", EventParams.create("首页_推荐"));
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(36, 36004, "", 0));
            }
            SlidePreviewActivity.start(mContext, mDynamicInfo, 1, index, false,mComeFrom);
        }
    }

    @Override
    protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {
        // Both branches return true, so a long press is always reported as handled, with or
        // without a listener.
        if (onItemImageClick != null && mDynamicInfo != null) {
            onItemImageClick.onItemImageLongClick(index, list, mDynamicInfo);
            return true;
        }
        return true;
    }

    /**
     * Callback that receives both taps and long presses along with the post's DynamicInfo.
     */
    public interface OnItemImageClick {
        void onItemImageClick(int index, List<String> list, DynamicInfo info);

        void onItemImageLongClick(int index, List<String> list, DynamicInfo info);
    }
}
