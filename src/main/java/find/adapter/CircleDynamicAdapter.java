/*
 * Turns a list of DynamicInfo posts into RecyclerView rows, each given one of thirteen registered
 * layouts chosen from the post's type and card_type codes. convert first lets specialDetailReturn
 * fully bind ad, fallback and invalid-favorite rows. For every other row it fills the shared
 * header (review overlay, nickname, avatar, follow button) and then calls a per-layout binder,
 * most of which also add honor badges and the like/comment bar. Ad rows hold either a GDT
 * NativeUnifiedADData or a TTFeedAd and switch one shared ad layout between their media
 * containers. The hasAd and selfAlbum flags, the mComeFrom page label and the listeners are read
 * at bind time, so a change only shows on rows bound afterwards.
 */
package find.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import mine.main.mvp.ui.activity.MyTitleActivity;

import com.android.valmevik.lordador.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.AppContextHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import com.pelletia.library.custom.TimeUtil;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagFlowLayout;
import com.belviria.widget.postgrid.NineGridImageView;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.utils.AppUtil;
import lordador.utils.ShowAdUtils;
import lordador.utils.SystemShareUtils;

import find.bean.DynamicInfo;
import find.bean.DynamicTagInfo;
import find.bean.TopicInfo;
import com.pelletia.library.api.VideoBean;
import find.model.CircleInfoBean;
import find.ui.activity.TopicDetailActivity;
import find.widget.CloseAdImage;
import find.widget.LimitLineTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import valmevik.component.ad.bean.GdtAdShowBean;
import valmevik.component.ad.bean.TtAdShowBean;
import valmevik.component.ad.listener.AdCloseClickListener;

public class CircleDynamicAdapter extends BaseDelegateMultiAdapter<DynamicInfo, BaseViewHolder> implements LoadMoreModule {

    private static final String TAG = "CircleDynamicAdapter";
    /**
     * View-type ids returned by the delegate in the constructor. Most raw DynamicInfo type codes
     * reuse the number of their layout (1, 2, 3, 5, 6, 7, 8, -1, -2). Raw type 4 splits into
     * SIGNATURE or NET_NAME, and raw type 1 with card_type 5 becomes WORD_GENERATOR.
     */
    public static final int TYPE_LAYOUT_DEFAULT = 0;
    public static final int TYPE_LAYOUT_IMAGE = 1;
    public static final int TYPE_LAYOUT_CQY = 2;
    public static final int TYPE_LAYOUT_TAO_TU = 3;
    public static final int TYPE_SIGNATURE_NET_NAME = 4;
    public static final int TYPE_LAYOUT_LOVERS_VIDEO = 5;
    public static final int TYPE_LAYOUT_LINK = 6;//分享链接
    public static final int TYPE_LAYOUT_VIDEO = 7;//视频
    public static final int TYPE_LAYOUT_LONG_ARTICLE = 8;//长文内容
    public static final int TYPE_LAYOUT_SIGNATURE = 9;//个性签名
    public static final int TYPE_LAYOUT_NET_NAME = 10;//网名
    public static final int TYPE_LAYOUT_WORD_GENERATOR = 11;//文字生成器
    public static final int TYPE_LAYOUT_COLLECTION_INVALID = -2;//收藏失效内容
    /**
     * Equals the raw type code of ad items, so specialDetailReturn can compare item.getType() with
     * it directly.
     */
    private static final int TYPE_LAYOUT_AD = -1;
    /**
     * Shows the layout_divider view in tao-tu, image and CQY rows; set through setHasAd and read
     * again each time such a row binds.
     */
    private boolean hasAd = false;
    /**
     * True when the list shows the viewer's own album. Invalid favorites then get a delete button,
     * and on the favorites detail page the more button appears.
     */
    private boolean mSelfAlbum = false;
    /**
     * Page label compared with fixed strings ("收藏详情页", "举报页面", "首页_推荐") to toggle the favorite
     * time, selection marks, the action bar and analytics. It is also handed to each
     * NineGridImgAdapter and to the topic detail screen.
     */
    private String mComeFrom;
    /**
     * Background colors for CQY user tags, picked by tag index modulo the array length.
     */
    private String[] colorArr = new String[]{"#A3CDFF", "#F8DB8F", "#CFB4FF", "#A1E6DE", "#FFA3C4", "#FEB7A0"};
    private NineGridImgAdapter.OnItemImageClick onItemImageClick;
    private boolean isFollow;
    private OnTTAdClickListener onTTAdClickListener; //穿山甲广告的点击事件
    /**
     * Gray placeholder options used only by the first, size-probing load of a video cover in
     * setVideoInfo.
     */
    private final RequestOptions mRequestoptions;// 加载图片前的占位图
    /**
     * Crops the image to fill its target first and then rounds all four corners by 5dp, so the
     * corners are cut from the already cropped bitmap.
     */
    private final MultiTransformation mMultiTransformation;

    /**
     * Handed to each NineGridImgAdapter created in bindImage3 while a row binds. Rows bound before
     * this is set keep grid adapters without it until they are bound again.
     */
    public void setOnItemImageClick(NineGridImgAdapter.OnItemImageClick onItemImageClick) {
        this.onItemImageClick = onItemImageClick;
    }

    /**
     * Receives close taps from both kinds of ad rows together with the row's data index. It is
     * null-checked before the close-image callbacks use it.
     */
    private OnAdCloseListener onAdCloseListener;

    /**
     * isFollow marks a feed of followed users, where follow buttons stay hidden; comeFrom is
     * stored as the page label in mComeFrom.
     */
    public CircleDynamicAdapter(boolean isFollow, String comeFrom) {
        this.isFollow = isFollow;
        mComeFrom = comeFrom;
        mRequestoptions = new RequestOptions().placeholder(R.color.common_gray_bg);
        // The 5dp radius is converted to pixels once, here, using the application context.
        mMultiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(AppContextHolder.getContext(), 5), 0, RoundedCornersTransformation.CornerType.ALL));
        // The delegate picks each row's view type from its DynamicInfo; the first branch that
        // matches wins.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DynamicInfo>() {
            @Override
            public int getItemType(List<? extends DynamicInfo> list, int i) {
                DynamicInfo dynamicInfo = list.get(i);
                int type = dynamicInfo.getType();
                // Raw type 1 is an image post: card_type 5 selects the word-generator card, and
                // any other card_type selects the image grid layout.
                if (type == 1) {
                    int card_type = dynamicInfo.getCard_type();
                    if (card_type == 5) {
                        return TYPE_LAYOUT_WORD_GENERATOR;
                    } else {
                        return TYPE_LAYOUT_IMAGE;
                    }

                } else if (type == 2) {
                    return TYPE_LAYOUT_CQY;
                } else if (type == -1) {
                    return TYPE_LAYOUT_AD;
                } else if (type == 4) {
                    // Raw type 4 covers two cards: card_type 1 is a signature, and every other
                    // card_type, including 0, is a net-name list.
                    if (dynamicInfo.getCard_type() == 1) {
                        return TYPE_LAYOUT_SIGNATURE;
                    } else {
                        return TYPE_LAYOUT_NET_NAME;
                    }
                } else if (type == 6) {
                    return TYPE_LAYOUT_LINK;
                } else if (type == 3) {
                    return TYPE_LAYOUT_TAO_TU;
                } else if (type == 7) {
                    return TYPE_LAYOUT_VIDEO;
                } else if (type == 8) {
                    return TYPE_LAYOUT_LONG_ARTICLE;
                } else if (type == TYPE_LAYOUT_COLLECTION_INVALID) {
                    return TYPE_LAYOUT_COLLECTION_INVALID;
                } else if (type == 5) {
                    return TYPE_LAYOUT_LOVERS_VIDEO;
                } else {
                    // Unknown codes are rewritten to 0 on the item itself. specialDetailReturn
                    // reads item.getType() later in convert, so it then treats the row as the
                    // fallback. For example, raw type 9 becomes 0 here and binds item_default.
                    dynamicInfo.setType(0);
                    return TYPE_LAYOUT_DEFAULT;
                }

            }
        });
        // Pairs each view-type id with its row layout; every id the delegate above can return is
        // listed here.
        getMultiTypeDelegate().
                addItemType(TYPE_LAYOUT_IMAGE, R.layout.fragment_circle_dynamic_item_3)
                .addItemType(TYPE_LAYOUT_CQY, R.layout.fragment_circle_dynamic_item_cqy)
                .addItemType(TYPE_LAYOUT_AD, R.layout.item_home_list_gdt_ad)
                .addItemType(TYPE_LAYOUT_LINK, R.layout.item_circle_link)
                .addItemType(TYPE_LAYOUT_TAO_TU, R.layout.fragment_circle_dynamic_tao_tu)
                .addItemType(TYPE_LAYOUT_VIDEO,   R.layout.item_circle_video)
                .addItemType(TYPE_LAYOUT_LONG_ARTICLE,  R.layout.item_circle_long_article)
                .addItemType(TYPE_LAYOUT_DEFAULT,  R.layout.item_default)
                .addItemType(TYPE_LAYOUT_COLLECTION_INVALID,R.layout.item_collection_invalid)
                .addItemType(TYPE_LAYOUT_NET_NAME,R.layout.item_circle_net_name)
                .addItemType(TYPE_LAYOUT_SIGNATURE,R.layout.item_circle_signature)
                .addItemType(TYPE_LAYOUT_LOVERS_VIDEO,R.layout.item_circle_lovers_video)
                .addItemType(TYPE_LAYOUT_WORD_GENERATOR,R.layout.item_circle_dynamic_word_genetator);

        // Registers child view ids whose taps go to the adapter's child-click listener, which is
        // set outside this class. The same id set applies to every layout.
        addChildClickViewIds(R.id.tv_delete, R.id.iv_link_img, R.id.tv_desc_link, R.id.tv_appeal, R.id.iv_follow, R.id.user_avatar,
                R.id.layout_zan, R.id.iv_zan_state, R.id.tv_follow_number, R.id.tv_comment_number, R.id.tv_share, R.id.tv_topic_show, R.id.iv_content_image_1, R.id.iv_content_image_2, R.id.iv_content_image_3, R.id.tv_zan, R.id.tv_liao, R.id.tv_report, R.id.tv_name, R.id.iv_tao_tu, R.id.iv_more, R.id.tv_content,R.id.iv_word_generator);
    }

    /**
     * Called from bindTtAd's onAdClicked with the tapped view and the ad. When it is null, taps
     * are only logged.
     */
    public void setOnTTAdClickListener(OnTTAdClickListener onTTAdClickListener) {
        this.onTTAdClickListener = onTTAdClickListener;
    }

    /**
     * Shared by the close image and the close/VIP buttons of both ad sources.
     */
    public void setOnAdCloseListener(OnAdCloseListener onAdCloseListener) {
        this.onAdCloseListener = onAdCloseListener;
    }

    /**
     * Binds one row. A null item leaves the recycled view unchanged, and ad, fallback and
     * invalid-favorite rows return right after specialDetailReturn. Every other kind first gets
     * the shared header and then its own binder, chosen by the holder's view type.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicInfo item) {
        if (item == null) {
            return;
        }
        // Runs first so that ad, fallback and invalid-favorite rows skip the header and the
        // per-type binders entirely.
        if (specialDetailReturn(helper, item)) return;
        // Header steps shared by every remaining layout: the review overlay, the nickname, then
        // the avatar, the more/select icons and the follow button.
        setReviewStatus(helper, item);
        setName(helper, item);//设置昵称
        setCircleTop(helper, item);

        // CQY rows bind their own zan and liao counters and call neither setHonorImg nor
        // setCircleBottom.
        if (helper.getItemViewType() == TYPE_LAYOUT_CQY) {
            bindCQY(helper, item);

        } else if (helper.getItemViewType() == TYPE_LAYOUT_TAO_TU) {
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            bindTaoTu(helper, item);
        } else if (helper.getItemViewType() == TYPE_LAYOUT_IMAGE) {
            bindImage3(helper, item);
            setHonorImg(helper, item);
            setCircleBottom(helper, item);

        }  else if (helper.getItemViewType() == TYPE_LAYOUT_NET_NAME) {
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setNetName(helper,item);
        }  else if(helper.getItemViewType() == TYPE_LAYOUT_SIGNATURE){
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setSignature(helper,item);
        }else if (helper.getItemViewType() == TYPE_LAYOUT_LINK) {
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setContent(helper, item);
            setLinkInfo(helper, item);
        }else if(helper.getItemViewType() == TYPE_LAYOUT_VIDEO){
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setContent(helper,item);
            setVideoInfo(helper,item);
        }else if(helper.getItemViewType() == TYPE_LAYOUT_LONG_ARTICLE){
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setLongArticle(helper,item);
        }else if(helper.getItemViewType() == TYPE_LAYOUT_LOVERS_VIDEO){
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setContent(helper,item);
            setLoversVideo(helper,item);
        }else if (helper.getItemViewType() == TYPE_LAYOUT_WORD_GENERATOR){
            setHonorImg(helper, item);
            setCircleBottom(helper, item);
            setWordGenerator(helper,item);
        }

    }

    /**
     * 设置文字生成器
     */
    private void setWordGenerator(BaseViewHolder helper, DynamicInfo item) {
        // Loads the first content image and, once it is decoded, resizes the card to the image's
        // aspect ratio. With no images nothing is loaded.
        ImageView ivWordGenerator = helper.getView(R.id.iv_word_generator);
        List<String> con_img = item.getCon_img();
        if(con_img != null && con_img.size() > 0){
            String imgUrl = con_img.get(0);
            ConstraintLayout constraintLayout = helper.getView(R.id.constraint_root);
            Glide.with(getContext()).load(imgUrl)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Assumes Glide delivered a BitmapDrawable so the pixel size can be
                            // read from its bitmap.
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(constraintLayout);
                            // Sets card_word_generator's ratio from the decoded size. For example,
                            // a 1080x1920 image gives "1080:1920", so the card's height follows
                            // from its constrained width.
                            constraintSet.setDimensionRatio(R.id.card_word_generator,String.format(Locale.CHINA,"%d:%d",bitmapWidth,bitmapHeight));
                            constraintSet.applyTo(constraintLayout);
                            // Returning false lets Glide still put the drawable into
                            // ivWordGenerator after the new constraints have been applied.
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) DensityUtil.dp2px(5),0)))
                    .into(ivWordGenerator);
        }
    }

    public void setSelfAlbum(boolean selfAlbum) {
        mSelfAlbum = selfAlbum;
    }

    /**
     * Shows the covers of a two-video post side by side. Covers load only when the list has
     * exactly two entries, and a null entry skips its own image.
     */
    private void setLoversVideo(BaseViewHolder helper, DynamicInfo item) {
        ImageView ivOne = helper.getView(R.id.iv_one);
        ImageView ivTwo = helper.getView(R.id.iv_two);
        List<VideoBean> videos = item.getVideos();
        int roundSize = DensityUtils.dp2px(getContext(),5.0f);
        if(videos != null && videos.size() == 2){
            VideoBean videoBean1 = videos.get(0);
            if(videoBean1 != null) {
                ImageLoader.getInstance().loadRoundImage(videoBean1.getCover(),
                        R.color.common_gray_bg,
                        ivOne,
                        roundSize,
                        RoundedCornersTransformation.CornerType.ALL);
            }
            VideoBean videoBean2 = videos.get(1);
            if(videoBean2 != null) {
                ImageLoader.getInstance().loadRoundImage(videoBean2.getCover(),
                        R.color.common_gray_bg,
                        ivTwo,
                        roundSize,
                        RoundedCornersTransformation.CornerType.ALL);
            }

        }
    }

    /**
     * 设置个性签名
     */
    private void setSignature(BaseViewHolder helper, DynamicInfo item) {
        // Optional header image rounded on its top corners only, the author handle, and the first
        // net word as the signature text.
        ImageView ivTop = helper.getView(R.id.iv_top);
        TextView tvSignature = helper.getView(R.id.tv_signature);
        if(item.getCon_img() != null && item.getCon_img().size() > 0){
            String imgUrl = item.getCon_img().get(0);
            ImageLoader.getInstance().loadRoundImage(imgUrl,
                    R.color.common_gray_bg,
                    ivTop,
                    DensityUtils.dp2px(getContext(),5.0f),
                    RoundedCornersTransformation.CornerType.TOP);
        }
        // The handle is prefixed with "@". For example, nickname "abc" gives "@abc", and an empty
        // or null nickname gives "@匿名用户".
        helper.setText(R.id.tv_creator_nickname, String.format(Locale.CHINA,"@%s", TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname()));
        List<String> str_net_words = item.getNet_words();
        if(str_net_words != null  && str_net_words.size() > 0){
            String text = str_net_words.get(0);
            tvSignature.setText(text);
        }
    }

    /**
     * Binds rows that need none of the shared header and returns true for them: ads (raw -1), the
     * fallback row (0, including codes the delegate rewrote) and invalid favorites (-2). Returns
     * false for everything else.
     */
    private boolean specialDetailReturn(BaseViewHolder helper, DynamicInfo item) {
        if (item.getType() == TYPE_LAYOUT_AD) {
            GdtAdShowBean gdtAdShowBean = item.getGdtAdShowBean();
            TtAdShowBean ttAdShowBean = item.getTtAdShowBean();
            // GDT wins when both beans are set. An exception while binding it collapses the row
            // instead of propagating out of convert.
            if (gdtAdShowBean != null) {
                setVisibility(true, helper.itemView);
                try {
                    bindGdtAd(helper, item);
                } catch (Exception e) {
                    setVisibility(false, helper.itemView);
                    e.printStackTrace();
                }
            } else if (ttAdShowBean != null) {
                setVisibility(true, helper.itemView);
                bindTtAd(helper, item);
            } else {
                // An ad item with neither bean collapses to zero size, so no blank row appears.
                setVisibility(false, helper.itemView);
            }
            return true;
        } else if (item.getType() == TYPE_LAYOUT_DEFAULT) {
            // The fallback row shows the launcher icon, and a tap anywhere on it opens the app
            // store.
            ImageView iv_avatar = helper.getView(R.id.iv_avatar);
            ImageLoader.getInstance().loadImage(R.mipmap.ic_launcher, R.color.common_gray_bg, iv_avatar);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到应用商店
                    SystemShareUtils.openAppStore(getContext());
                }
            });
            return true;
        } else if (item.getType() == TYPE_LAYOUT_COLLECTION_INVALID) {
            // Only the album owner gets the delete button on an invalid favorite; setGone(id,
            // true) hides it.
            if(mSelfAlbum){
                helper.setGone(R.id.tv_delete , false);
            }else{
                helper.setGone(R.id.tv_delete , true);
            }
            return true;
        }
        return false;
    }

    /**
     * Shows a long-article card: the title (empty text when missing) and the preview image rounded
     * by 5dp on all corners.
     */
    private void setLongArticle(BaseViewHolder holder, DynamicInfo item) {
        if(item == null){
            return;
        }
        String title = item.getTitle();
        holder.setText(R.id.tv_article_title,TextUtils.isEmpty(title) ? "" : title);
        String preImg = item.getPreimg();
        ImageView ivCover = holder.getView(R.id.iv_article_cover);
        ImageLoader.getInstance().loadRoundImage(preImg,
                R.color.common_gray_bg,
                ivCover,
                (int) DensityUtil.dp2px(5),
                RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Loads the cover once through loadWithListener to learn its size, then picks a layout. A
     * landscape or square cover fills iv_bg directly. A portrait cover is shown whole in iv_center
     * over a background that is either a blurred copy or the cover under a mask.
     */
    private void setVideoInfo(BaseViewHolder holder, DynamicInfo item) {
        if(item != null) {
            VideoBean videoBean = item.getVideoBean();
            if(videoBean == null){
                return;
            }
            final ImageView videoCoverW = holder.getView(R.id.iv_bg);
            final ImageView ivCenter = holder.getView(R.id.iv_center);
            final ImageView ivMask = holder.getView(R.id.iv_mask);
            // The cover URL is rewritten through getCircleDNS once, and every load below uses that
            // rewritten URL.
            final String coverUrl = ImgClassSPUtils.getInstance().getCircleDNS(videoBean.getCover());
            ImageLoader.getInstance().loadWithListener(coverUrl,mRequestoptions, new ImageLoadListener() {
                @Override
                public void onResourceReady(int w, int h, Drawable drawable) {
                    // w and h come from the probe load. For example, 1280x720 and 500x500 take
                    // this branch, because equal sides count as landscape, while 720x1280 takes
                    // the portrait one.
                    if (w >= h) {//横图
                        ivCenter.setVisibility(View.INVISIBLE);
                        ivMask.setVisibility(View.INVISIBLE);
                        ImageLoader.getInstance().loadRoundImage(coverUrl,
                                R.color.common_gray_bg,
                                videoCoverW,
                                DensityUtils.dp2px(getContext(), 5.0f),
                                RoundedCornersTransformation.CornerType.ALL);
                    } else {//竖图
                        ivCenter.setVisibility(View.VISIBLE);
                        ivCenter.setImageDrawable(drawable);
                        // When isLowVersion is true, the blurred background replaces the mask, so
                        // iv_mask stays hidden.
                        if (DeviceUtil2.isLowVersion()) {
                            ivMask.setVisibility(View.INVISIBLE);
                            // Blurs with radius 25 on a copy sampled down by 2, tinted with black
                            // at alpha 40 of 255 to darken it. async moves the blur off the main
                            // thread.
                            Blurry.with(getContext())
                                    .radius(25)
                                    .sampling(2)
                                    .color(Color.argb(40, 0, 0, 0))
                                    .async()
                                    .from(AppUtil.drawableToBitmap(drawable))
                                    // Blurry 4 has no ready-listener: its async task hands the blurred
                                    // drawable to this off-screen view, which loads it through Glide so
                                    // that mMultiTransformation rounds it like the other covers.
                                    .into(new ImageView(getContext()) {
                                        @Override
                                        public void setImageDrawable(Drawable drawable) {
                                            try {
                                                //这里获取到高斯模糊后的Drawable
                                                Bitmap bitmap = AppUtil.drawableToBitmap(drawable);
                                                Glide.with(getContext()).load(bitmap)
                                                        .apply(RequestOptions.bitmapTransform(mMultiTransformation))
                                                        .into(videoCoverW);
                                            } catch (Exception e) {
                                                // 模糊图加载失败时忽略
                                            }
                                        }
                                    });
                        } else {
                            ivMask.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadRoundImage(coverUrl,
                                    R.color.common_gray_bg,
                                    videoCoverW,
                                    DensityUtils.dp2px(getContext(), 5.0f),
                                    RoundedCornersTransformation.CornerType.ALL);
                        }
                    }
                }

                // A failed probe load is ignored, so none of the three views change.
                public void onResourceError(int i, String s) {

                }
            });
        }

    }

    /**
     * Fills the link preview only when the post carries link data; otherwise the image and title
     * are left untouched.
     */
    private void setLinkInfo(BaseViewHolder holder, DynamicInfo mData) {
        if (mData != null && mData.getLink() != null) {
            ImageView imageView = holder.getView(R.id.iv_link_img);
            ImageLoader.getInstance().loadImage(mData.getLink().getLink_image(), imageView);
            holder.setText(R.id.tv_desc_link, mData.getLink().getLink_title());
        }
    }

    /**
     * Builds a net-name card: the author handle, a background image, and a vertical list of names.
     */
    private void setNetName(BaseViewHolder helper, DynamicInfo item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        helper.setText(R.id.tv_publish_name, String.format(Locale.CHINA,"@%s", item.getNickname()));
        final RecyclerView recyclerView = helper.getView(R.id.recyclerView_net_name);
        // A new layout manager and a new NetNameListAdapter are attached on every bind, replacing
        // whatever list this recycled row held.
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        final NetNameListAdapter netNameListAdapter = new NetNameListAdapter();
        recyclerView.setAdapter(netNameListAdapter);
        if (item.getCon_img() != null && item.getCon_img().size() > 0) {
            String imageUrl = item.getCon_img().get(0);
            // Three background cases: an empty first URL gives plain white, a non-empty one loads
            // that image rounded by 5dp, and no image list at all gives the bundled default
            // net-name background.
            if (TextUtils.isEmpty(imageUrl)) {
                ivBg.setImageDrawable(getContext().getResources().getDrawable(R.color.white));
            } else {
                ImageLoader.getInstance().loadRoundImage(ImgClassSPUtils.getInstance().getCircleDNS(imageUrl),
                        R.color.common_gray_bg,
                        ivBg,
                        (int) DensityUtil.dp2px(5),
                        RoundedCornersTransformation.CornerType.ALL);
            }
        } else {
            ivBg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.bg_default_net_name));
        }
        // Names are handed to the adapter only when the list is present and non-empty.
        if (item.getNet_words() != null && item.getNet_words().size() > 0) {
            netNameListAdapter.setNewData(item.getNet_words());
        }
    }

    /**
     * Shows or collapses a row. Collapsing sets GONE and a 0x0 layout size so the list leaves no
     * gap; showing restores match-parent width and wrap-content height. The cast requires the item
     * view's params to already be RecyclerView.LayoutParams.
     */
    public void setVisibility(boolean visible, View itemView) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

    /**
     * Binds a TTFeedAd into the shared ad layout: switches it to the TT container, fills icon,
     * title and description, and shows either the SDK's video view or the first image. It then
     * registers views so the SDK reports clicks and impressions. It expects a non-null
     * TtAdShowBean, which specialDetailReturn checks before calling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTtAd(BaseViewHolder helper, DynamicInfo item) {
        TtAdShowBean ttAdShowBean = item.getTtAdShowBean();
        // Runs before the media views are filled: it clears any GDT media left in this recycled
        // row and shows the TT frame.
        hiddenOtherType(helper, true);
        final TTFeedAd ad = ttAdShowBean.getTtFeedAd();
        String faceImg = ad.getIcon().getImageUrl();
        String title = ad.getTitle();
        String desc = ad.getDescription();
        // The first entry of the image list is read when there is one; otherwise imgUrl is null.
        String imgUrl = !ad.getImageList().isEmpty() ? ad.getImageList().get(0).getImageUrl() : null;
        // The ad's image mode decides below whether the SDK's video view or the static image is
        // shown.
        int type = ad.getImageMode();

        RelativeLayout clRoot = helper.getView(R.id.root_view_item_home_list_ad);
        TextView mTextGoTo = helper.getView(R.id.tv_goto_item_home_list_ad);
        TextView mTextDesc = helper.getView(R.id.tv_desc_item_home_list_ad);
        TextView mTextTitle = helper.getView(R.id.tv_ad_title_item_home_list_ad);
        FrameLayout flTt = helper.getView(R.id.fl_tt_item_home_list_ad);
        ImageView ivHead = helper.getView(R.id.iv_header_item_home_list_ad);
        final ImageView riv = helper.getView(R.id.riv_img_item_home_list_ad);

        CloseAdImage ivClose = helper.getView(R.id.iv_close_item_home_list_ad);
        // Marks the close image as belonging to a TT ad; bindGdtAd passes false.
        ivClose.setTTAd(true);
        ivClose.setOnAdCloseListener(new CloseAdImage.OnAdCloseListener() {
            @Override
            public void onAdCloseListener(View v) {
                if (onAdCloseListener != null) {
                    // Layout position minus header count gives the index in the data list. It is
                    // read when the tap happens, so it follows inserts and removals made after
                    // binding.
                    onAdCloseListener.onAdCloseListener(v, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        ConstraintLayout layoutClose = helper.getView(R.id.layout_close_item_home_list_ad);
        // Labels the ad source shown in the row.
        helper.setText(R.id.tv_ad_type, "穿山甲");
        // In registerViewForInteraction below, clickViews receive ordinary ad clicks and
        // creativeViews creative-button clicks; both lists start with the same seven views.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mTextGoTo);
        clickViews.add(mTextDesc);
        clickViews.add(mTextTitle);
        clickViews.add(flTt);
        clickViews.add(ivHead);
        clickViews.add(riv);
        clickViews.add(ivClose);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mTextGoTo);
        creativeViews.add(mTextDesc);
        creativeViews.add(mTextTitle);
        creativeViews.add(flTt);
        creativeViews.add(ivHead);
        creativeViews.add(riv);
        creativeViews.add(ivClose);
        LogUtils.d(TAG, "faceImg : " + faceImg + " title : " + title + " desc : " + desc + " imgUrl : " + imgUrl + " type : " + type);
        // Video ads show the SDK's view inside fl_tt and hide the static image; the listener only
        // logs playback events.
        if (type == TTAdConstant.IMAGE_MODE_VIDEO) {
            flTt.setVisibility(View.VISIBLE);
            riv.setVisibility(View.GONE);
            // 设置视频播放相关的监听
            ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ad) {
                    LogUtils.d(TAG, "onVideoLoad url : " + ad.getSource());
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    LogUtils.d(TAG, "onVideoError error code : " + errorCode + " extraCode : " + extraCode);
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ad) {
                    LogUtils.d(TAG, "onVideoAdStartPlay");
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ad) {
                    LogUtils.d(TAG, "onVideoAdPaused");
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ad) {
                    LogUtils.d(TAG, "onVideoAdContinuePlay");
                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ad) {

                }
            });
            View adView = ad.getAdView();
            // The SDK view is attached only when it has no parent, because addView throws for a
            // view that already has one. When it does have a parent, fl_tt keeps its current
            // children.
            if (adView != null && adView.getParent() == null) {
                flTt.removeAllViews();
                flTt.addView(adView);
            }

        } else {
            // Image ads show riv, hide the TT frame and load the first image, or a null URL, with
            // the gray placeholder.
            riv.setVisibility(View.VISIBLE);
            flTt.setVisibility(View.GONE);
            clickViews.add(riv);
            ImageLoader.getInstance().loadImage(imgUrl, R.color.common_gray_bg, riv);
        }

        // The bean decides whether the close area shows for this ad.
        if (ttAdShowBean.isShowClose()) {
            layoutClose.setVisibility(View.VISIBLE);
        } else {
            layoutClose.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadCircleImage(faceImg, R.color.common_gray_bg, ivHead);
        // The SDK reports clicks and impressions through this listener: onAdShow records an
        // impression via statistics(), and onAdClicked forwards to onTTAdClickListener.
        ad.registerViewForInteraction(clRoot, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d(TAG, "广告" + ad.getTitle() + "被点击");
                    if (onTTAdClickListener != null) {
                        onTTAdClickListener.onTTAdClickListener(view, ad);
                    }
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d(TAG, "广告" + ad.getTitle() + "被创意按钮被点击");
                }

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.d(TAG, "广告" + ad.getTitle() + "展示");
                    statistics();
                }
            }
        });
        mTextTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mTextDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        // Like the close image above, this position is computed when the view is tapped.
        View.OnClickListener adCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdCloseClickListener(onAdCloseListener, helper.getLayoutPosition() - getHeaderLayoutCount()).onClick(v);
            }
        };
        // The buy-VIP and close texts share one handler, which builds an AdCloseClickListener with
        // the listener and the current data index.
        helper.getView(R.id.tv_buy_vip_item_home_list_ad).setOnClickListener(adCloseClickListener);
        helper.getView(R.id.tv_close_item_home_list_ad).setOnClickListener(adCloseClickListener);
    }

    /**
     * Prepares the shared ad layout for one SDK, since a recycled ad row may have shown the other
     * SDK's ad. true empties and hides the GDT MediaView and shows fl_tt; false empties and hides
     * fl_tt and shows the MediaView.
     */
    private void hiddenOtherType(BaseViewHolder helper, boolean b) {
        if (b) {
            // 广告切换的时候移除广点通的广告视图
            MediaView mv = helper.getView(R.id.mv_video_item_home_list_ad);
            mv.removeAllViews();
            mv.setVisibility(View.INVISIBLE);
            FrameLayout flTt = helper.getView(R.id.fl_tt_item_home_list_ad);
            flTt.setVisibility(View.VISIBLE);
        } else {
            FrameLayout flTt = helper.getView(R.id.fl_tt_item_home_list_ad);
            flTt.removeAllViews();
            flTt.setVisibility(View.GONE);
            MediaView mediaView = helper.getView(R.id.mv_video_item_home_list_ad);
            mediaView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a GDT NativeUnifiedADData into the shared ad layout. It returns early when the bean or
     * its data is missing; otherwise it switches to the MediaView, shows video or image, and binds
     * the clickable views to the ad container.
     */
    private void bindGdtAd(BaseViewHolder helper, DynamicInfo item) {
        GdtAdShowBean gdtAdShowBean = item.getGdtAdShowBean();
        if (gdtAdShowBean == null || gdtAdShowBean.getNativeMediaADData() == null) {
            return;
        }
        hiddenOtherType(helper, false);
        final NativeUnifiedADData nativeMediaADData = gdtAdShowBean.getNativeMediaADData();
        String faceImg = nativeMediaADData.getIconUrl();
        String title = nativeMediaADData.getTitle();
        String desc = nativeMediaADData.getDesc();
        // Logs the ad's fields and pattern type for debugging; nothing here depends on them.
        LogUtils.d(TAG, "faceImg : " + faceImg + " title : " + title + " desc : " + desc + " imgUrl : " + nativeMediaADData.getImgUrl() + " type : " + nativeMediaADData.getAdPatternType());
        MediaView mv = helper.getView(R.id.mv_video_item_home_list_ad);
        ImageView riv = helper.getView(R.id.riv_img_item_home_list_ad);
        ConstraintLayout layoutClose = helper.getView(R.id.layout_close_item_home_list_ad);
        ImageView ivHead = helper.getView(R.id.iv_header_item_home_list_ad);
        TextView mTextTitle = helper.getView(R.id.tv_ad_title_item_home_list_ad);
        TextView mTextDesc = helper.getView(R.id.tv_desc_item_home_list_ad);
        helper.setText(R.id.tv_ad_type, "广点通");
        //动态改变广告类型（视频和图片）
        if (nativeMediaADData.getAdPatternType() != AdPatternType.NATIVE_VIDEO) {
            // Any pattern other than NATIVE_VIDEO is treated as an image ad, and its getImgUrl
            // loads into riv.
            mv.setVisibility(View.INVISIBLE);
            riv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(nativeMediaADData.getImgUrl(), R.color.common_gray_bg, riv);
        } else {
            mv.setVisibility(View.VISIBLE);
            riv.setVisibility(View.INVISIBLE);
            // The video auto-plays only on Wi-Fi, shows a cover image before playing, hides the
            // progress bar and allows opening the detail page.
            VideoOption videoOption = new VideoOption
                    .Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setNeedCoverImage(true)
                    .setNeedProgressBar(false)
                    .setEnableDetailPage(true)
                    .build();
            nativeMediaADData.bindMediaView(mv, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    Log.d(TAG, "onVideoInit: ");
                }

                @Override
                public void onVideoLoading() {
                    Log.d(TAG, "onVideoLoading: ");
                }

                @Override
                public void onVideoReady() {
                    Log.d(TAG, "onVideoReady");
                }

                @Override
                public void onVideoLoaded(int duration) {
                    Log.d(TAG, "onVideoLoaded: ");
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "onVideoPause: ");
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "onVideoResume: ");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "onVideoCompleted: ");
                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d(TAG, "onVideoError: ");
                }

                @Override
                public void onVideoStop() {
                    Log.d(TAG, "onVideoStop");
                }

                @Override
                public void onVideoClicked() {
                    Log.d(TAG, "onVideoClicked");
                }
            });
            // Playback is requested as soon as the media view is bound; the listener above only
            // logs the resulting events.
            nativeMediaADData.startVideo();
        }

        // These six views become clickable for the ad through bindAdToView below, with
        // layout_ad_item_home_list_ad as the container.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(helper.getView(R.id.iv_close_item_home_list_ad));
        clickViews.add(helper.getView(R.id.riv_img_item_home_list_ad));
        clickViews.add(helper.getView(R.id.iv_header_item_home_list_ad));
        clickViews.add(helper.getView(R.id.tv_ad_title_item_home_list_ad));
        clickViews.add(helper.getView(R.id.tv_desc_item_home_list_ad));
        clickViews.add(helper.getView(R.id.tv_goto_item_home_list_ad));
        NativeAdContainer adContainer = helper.getView(R.id.layout_ad_item_home_list_ad);
        nativeMediaADData.bindAdToView(getContext(), adContainer, null, clickViews);
        // The bean decides whether the close area shows for this ad.
        if (gdtAdShowBean.isShowClose()) {
            layoutClose.setVisibility(View.VISIBLE);
        } else {
            layoutClose.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().loadCircleImage(faceImg, R.color.common_gray_bg, ivHead);
        mTextTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mTextDesc.setText(TextUtils.isEmpty(desc) ? "" : desc);
        CloseAdImage ivClose = helper.getView(R.id.iv_close_item_home_list_ad);
        // Marks the close image as belonging to a GDT ad; bindTtAd passes true.
        ivClose.setTTAd(false);
        ivClose.setOnAdCloseListener(new CloseAdImage.OnAdCloseListener() {
            @Override
            public void onAdCloseListener(View v) {
                if (onAdCloseListener != null) {
                    // Same data-index calculation as the TT path, read at tap time.
                    onAdCloseListener.onAdCloseListener(v, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        View.OnClickListener adCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdCloseClickListener(onAdCloseListener, helper.getLayoutPosition() - getHeaderLayoutCount()).onClick(v);
            }
        };
        // The buy-VIP and close texts share one handler carrying the listener and the current data
        // index.
        helper.getView(R.id.tv_buy_vip_item_home_list_ad).setOnClickListener(adCloseClickListener);
        helper.getView(R.id.tv_close_item_home_list_ad).setOnClickListener(adCloseClickListener);

    }

    /**
     * Shows the tao-tu preview from the thumbnail rewrite of preimg, rounded by 5dp, with the
     * divider visible when hasAd is set.
     */
    private void bindTaoTu(BaseViewHolder helper, DynamicInfo item) {
        helper.getView(R.id.layout_divider).setVisibility(hasAd ? View.VISIBLE : View.GONE);
        ImageView ivTaoTu = helper.getView(R.id.iv_tao_tu);
        String preImg = item.getPreimg();
        ImageLoader.getInstance().loadRoundImage(ImgClassSPUtils.getInstance().getCircleThumbDNS(preImg),
                R.color.common_gray_bg,
                ivTaoTu,
                DensityUtils.dp2px(getContext(), 5.0f),
                RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Logs a feed-ad impression only when ShowAdUtils holds a data bean; with none, the impression
     * is not recorded.
     */
    private void statistics() {
        AdDataBean2018.DataBean dataBean = ShowAdUtils.getInstance().getDataBean();
        if (dataBean != null) {
            EventTracker.onEvent("InformationStreamAd_FindRecommend_Show", EventParams.build(8,
                    dataBean.getSta_name(), dataBean.getTitle(), "发现_推荐信息流", null));
        }
    }

    /**
     * Shows the nickname, or the anonymous label when it is empty. VIP users (isvip == 1) get the
     * gold color and everyone else the dark default; the color is set on every bind, so recycled
     * rows do not keep the previous one.
     */
    private void setName(BaseViewHolder helper, DynamicInfo item) {
        helper.setText(R.id.user_nickname, TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        if (item.getIsvip() == 1) {
            helper.setTextColor(R.id.user_nickname, getContext().getResources().getColor(R.color.font_color_ffc432));
        } else {
            helper.setTextColor(R.id.user_nickname, getContext().getResources().getColor(R.color.font_color_2B262F));
        }
    }

    /**
     * Shows up to three honor badges, and each badge opens the author's title page when tapped. No
     * honors hides all three, one or two show that many, and three or more show the first three.
     * For example, five honors show indices 0 to 2.
     */
    private void setHonorImg(BaseViewHolder helper, DynamicInfo item) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is captured, so a tap opens the page for the post's author with that
                // author's id, avatar and nickname.
                MyTitleActivity.Launcher.start(getContext(), item.getUser_id(), item.getPicurl(), item.getNickname());
            }
        };
        ImageView first = helper.getView(R.id.iv_honor);
        ImageView center = helper.getView(R.id.iv_honor_1);
        ImageView last = helper.getView(R.id.iv_honor_2);
        first.setOnClickListener(onClickListener);
        center.setOnClickListener(onClickListener);
        last.setOnClickListener(onClickListener);
        List<HonorInfo> honorInfos = item.getHonors();
        if (honorInfos == null || honorInfos.size() <= 0) {
            first.setVisibility(View.GONE);
            center.setVisibility(View.GONE);
            last.setVisibility(View.GONE);
        } else {
            switch (honorInfos.size()) {
                case 1: {
                    HonorInfo info = honorInfos.get(0);
                    first.setVisibility(View.VISIBLE);
                    center.setVisibility(View.GONE);
                    last.setVisibility(View.GONE);
                    // A null entry still leaves its badge visible but loads no image into it.
                    if (info != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(0).getHonor_img()),
                                R.color.common_gray_bg,
                                first);
                    }
                    break;
                }
                case 2: {
                    HonorInfo info = honorInfos.get(0);
                    HonorInfo info1 = honorInfos.get(1);
                    first.setVisibility(View.VISIBLE);
                    center.setVisibility(View.VISIBLE);
                    last.setVisibility(View.GONE);
                    if (info != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(0).getHonor_img()),
                                R.color.common_gray_bg,
                                first);
                    }
                    if (info1 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(1).getHonor_img()),
                                R.color.common_gray_bg,
                                center);
                    }
                    break;
                }
                default: {
                    HonorInfo info = honorInfos.get(0);
                    HonorInfo info1 = honorInfos.get(1);
                    HonorInfo info2 = honorInfos.get(2);
                    first.setVisibility(View.VISIBLE);
                    center.setVisibility(View.VISIBLE);
                    last.setVisibility(View.VISIBLE);
                    if (info != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(0).getHonor_img()),
                                R.color.common_gray_bg,
                                first);
                    }
                    if (info1 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(1).getHonor_img()),
                                R.color.common_gray_bg,
                                center);
                    }
                    if (info2 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfos.get(2).getHonor_img()),
                                R.color.common_gray_bg,
                                last);
                    }

                    break;
                }
            }

        }
    }

    /**
     * Overlays the post with its moderation state. Status 0 shows an under-review overlay, -1 a
     * banned overlay with the appeal button, and 2 a permanent-ban overlay without appeal. 1 or
     * any other value hides the overlay.
     */
    private void setReviewStatus(BaseViewHolder helper, DynamicInfo item) {
        int status = item.getStatus();
        ImageView constraintLayout = helper.getView(R.id.constraint_circle);
        TextView textView = helper.getView(R.id.tv_desc);
        switch (status) {
            case 0: {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_circle_disable);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                helper.setGone(R.id.post_status_layout , false).setGone(R.id.tv_appeal , true);
                // The overlay colors are 80% opaque tints (alpha CC).
                constraintLayout.setImageDrawable( new ColorDrawable(Color.parseColor("#CCFFB930")));
                textView.setText("审核中...");
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            }
            case -1: {
                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#CC515CFF"));
                constraintLayout.setImageDrawable(colorDrawable);
                textView.setText("被封禁");
                Drawable reviewse = getContext().getResources().getDrawable(R.drawable.ic_circle_review);
                reviewse.setBounds(0, 0, colorDrawable.getMinimumWidth(), colorDrawable.getMinimumHeight());
                textView.setCompoundDrawablesWithIntrinsicBounds(null, reviewse, null, null);
                // Only the banned state (-1) shows the appeal button; states 0 and 2 hide it.
                helper.setGone(R.id.post_status_layout , false).setGone(R.id.tv_appeal , false);
                break;
            }

            case 2: {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_circle_delete);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                helper.setGone(R.id.post_status_layout , false).setGone(R.id.tv_appeal , true);
                constraintLayout.setImageDrawable( new ColorDrawable(Color.parseColor("#CCFF4444")));
                textView.setText("永久封禁");
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            }
            case 1:
            default: {
                // Statuses 1 and unknown values hide the overlay only; the appeal button's
                // visibility is left as it was.
                helper.setGone(R.id.post_status_layout , true);
                break;
            }
        }
    }

    /**
     * Binds the header: the avatar with its VIP ring, the more button, the selection mark and the
     * follow button.
     */
    private void setCircleTop(BaseViewHolder helper, DynamicInfo item) {
        ImageView ivAvatar = helper.getView(R.id.user_avatar);
        ImageView ivVip = helper.getView(R.id.iv_vip);
        loadAvatarImg(item.getIsvip() == 1, ivAvatar, item.getPicurl(), ivVip);
        ImageView ivMore = helper.getViewOrNull(R.id.iv_more);
        ImageView ivSelect = helper.getViewOrNull(R.id.iv_select);
        // The more button shows only on the favorites detail page for the viewer's own album; both
        // lookups allow layouts without these views.
        if ("收藏详情页".equals(mComeFrom) && mSelfAlbum) {
            if (ivMore != null) {
                ivMore.setVisibility(View.VISIBLE);
            }
        } else {
            if (ivMore != null) {
                ivMore.setVisibility(View.GONE);
            }
        }
        // The selection mark shows only on the report page, reflecting the item's isHasSelect
        // flag.
        if ("举报页面".equals(mComeFrom)) {
            if (ivSelect != null) {
                helper.setVisible(R.id.iv_select, true);
                if (item.isHasSelect()) {
                    helper.setImageResource(R.id.iv_select, R.drawable.ic_select_post);
                } else {
                    helper.setImageResource(R.id.iv_select, R.drawable.ic_unselect_post);
                }
            }
        } else {
            if (ivSelect != null) {
                helper.setVisible(R.id.iv_select, false);
            }
        }
        //判断是关注页  和自己的帖子不显示关注按钮
        if (String.valueOf(item.getUser_id()).equals(UserInfoSPUtils.getInstance().getUserId())) {
            helper.setVisible(R.id.iv_follow, false);
        } else {
            boolean b = item.getCare_status() == 1;
            helper.setVisible(R.id.iv_follow, !isFollow && !b);
        }


    }

    /**
     * Binds the bottom area: the favorite time on the favorites page, the action bar per page, the
     * comment count or sofa icon, the like count with its icon and color, then the topic tags.
     */
    private void setCircleBottom(BaseViewHolder helper, DynamicInfo item) {
        if ("收藏详情页".equals(mComeFrom)) {
            // favor_add_time is in seconds. The long literal keeps the product from overflowing
            // int: 1,700,000,000 × 1000 is far beyond 2,147,483,647.
            helper.setText(R.id.tv_time, TimeUtil.formatTime(item.getFavor_add_time() * 1000L, "收藏于yyyy年MM月dd日"));
            helper.setGone(R.id.tv_time , false);
        } else {
            helper.setGone(R.id.tv_time , true);
        }
        // The report page hides share/comment/praise and gives the topic row 14dp of bottom
        // padding.
        if ("举报页面".equals(mComeFrom)) {
            if (helper.getViewOrNull(R.id.constraint_group_share_comment_praise) != null) {
                helper.setGone(R.id.constraint_group_share_comment_praise , true);
            }
            TagFlowLayout tagFlowLayout = helper.getViewOrNull(R.id.fl_topic);
            if (tagFlowLayout != null) {
                tagFlowLayout.setPadding(0, 0, 0, (int) DensityUtil.dp2px(14));
            }
        } else {
            if (helper.getViewOrNull(R.id.constraint_group_share_comment_praise) != null) {
                helper.setGone(R.id.constraint_group_share_comment_praise,false);
            }
        }

        TextView tv_comment = helper.getView(R.id.tv_comment_number);
        // Zero comments shows the sofa icon with empty text; any other count is formatted by
        // getFormatNum.
        if (item.getComment_num() == 0) {
            AppUtil.setTextDrawable(R.drawable.ic_comment_sofa, 1, tv_comment);
            tv_comment.setText("");
        } else {
            AppUtil.setTextDrawable(R.drawable.ic_circle_dynamic_comment, 1, tv_comment);
            tv_comment.setText(AppUtil.getFormatNum(item.getComment_num()));
        }

        int type = item.getLike_icon_type();

        helper.setText(R.id.tv_follow_number, AppUtil.getFormatNum(item.getZan_num()));
        // like_icon_type picks the icon set, and zan_status 1 picks its liked variant. The count
        // turns font_color_FF7685 when liked and gray otherwise.
        helper.setImageResource(R.id.iv_zan_state, item.getZan_status() == 1 ? AppUtil.getHasPraiseIcon(type) : AppUtil.getNoPraiseIcon(type));
        TextView followTv = helper.getView(R.id.tv_follow_number);
        int followColor = item.getZan_status() == 1 ? R.color.font_color_FF7685 : R.color.font_color_c7c7c7;
        followTv.setTextColor(getContext().getResources().getColor(followColor));
        setTopic(helper, item);
    }

    /**
     * Loads the avatar as a circle from the getQQAvatarDNS rewrite, with the not-logged-in image
     * as placeholder. VIP adds a gold ring and badge, and non-VIP clears both so recycled rows
     * reset.
     */
    private void loadAvatarImg(boolean bVip, ImageView ivAvatar, String url, ImageView iv_vip) {
        ImageLoader.getInstance().loadCircleImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(url), R.mipmap.img_not_loggin, ivAvatar);
        if (bVip) {
            ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setBackground(null);
            iv_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the image-post grid: the text above it when present, the image-count badge, the images
     * kept by type_setting, and a tile ratio chosen from card_type and the kept count.
     */
    private void bindImage3(BaseViewHolder helper, DynamicInfo item) {
        helper.getView(R.id.layout_divider).setVisibility(hasAd ? View.VISIBLE : View.GONE);
        TextView tvImageNum = helper.getView(R.id.tv_img_num);
        String con = item.getCon();
        List<String> imgLit = item.getCon_img();
        NineGridImageView iv = helper.getView(R.id.nine_grid);
        int screen_width = DensityUtil.getScreenWidth();
        // The grid spans the screen width minus 20dp. For example, a 1080px screen at density 3
        // gives 1080 − 60 = 1020px.
        int width = screen_width - (int) DensityUtil.dp2px(20);
        iv.setGridWidth(width);
        TextView tvContent = helper.getView(R.id.tv_content);
        if (TextUtils.isEmpty(con)) {
            tvContent.setVisibility(View.GONE);
        } else {
            setContent(helper, item);
            tvContent.setVisibility(View.VISIBLE);
        }
        if (imgLit != null && imgLit.size() > 0) {
            int size = imgLit.size();
            int card_type = item.getCard_type();
            int type_setting = item.getType_setting();
            iv.setVisibility(View.VISIBLE);
            tvImageNum.setVisibility(View.VISIBLE);
            // The badge shows the full count even when type_setting trims the grid. For example, 5
            // images with type_setting 3 show three tiles and "5".
            tvImageNum.setText(String.format(Locale.CHINA,"%d", size));
            // type_setting 2 or 3 keeps the first two or three images when enough exist, 4 keeps
            // all, and any other value keeps only the first. Copying the sublist into a new
            // ArrayList leaves the item's own list unlinked from the grid.
            switch (type_setting) {
                case 2://2图
                    if (size >= 2)
                        imgLit = new ArrayList<>(imgLit.subList(0, 2));
                    break;
                case 3://3图
                    if (size >= 3)
                        imgLit = new ArrayList<>(imgLit.subList(0, 3));
                    break;
                case 4:

                    break;
                default:
                    imgLit = new ArrayList<>(imgLit.subList(0, 1));
                    break;
            }

            CircleInfoBean bean = new CircleInfoBean();
            bean.setCircle_name(item.getCircle_name());
            bean.setId(item.getCircle_id());
            // A new grid adapter is built on every bind with the item and page label, so taps in
            // the grid refer to this row's post.
            NineGridImgAdapter mAdapter = new NineGridImgAdapter(getContext(), item, mComeFrom);

            if (onItemImageClick != null) {
                mAdapter.setOnItemImageClick(onItemImageClick);
            }
            iv.setAdapter(mAdapter);
            iv.setImagesData(imgLit);

            // card_type 2 with more than one kept image uses 0.56, a single kept image 1.2369338,
            // and everything else 1.0. A card_type 2 post with one image therefore takes the
            // single-image ratio.
            if (card_type == 2 && imgLit.size() > 1) {
                iv.setImgRatio(0.56f);
            } else if (imgLit.size() == 1) {
                iv.setImgRatio(1.2369338f);
            } else {
                iv.setImgRatio(1.0f);
            }


        } else {
            iv.setVisibility(View.GONE);
            tvImageNum.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the post's topic tags when it has any and hides the row otherwise; layouts without
     * fl_topic return at once.
     */
    private void setTopic(final BaseViewHolder helper, DynamicInfo item) {
        TagFlowLayout tagFlowLayout = helper.getViewOrNull(R.id.fl_topic);
        if (tagFlowLayout == null) return;

        final List<TopicInfo> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            tagFlowLayout.setVisibility(View.VISIBLE);
            // A new PostTopicAdapter over the item's tags is set on every bind.
            PostTopicAdapter adapter = new PostTopicAdapter(tags);
            tagFlowLayout.setAdapter(adapter);
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // On the home recommend page, taps in the first three rows log their own
                    // event, and every tap there also logs the shared one.
                    if ("首页_推荐".equals(mComeFrom)) {
                        if (helper.getAdapterPosition() == 0) {
                            EventTracker.onEvent("home_recommend_01", EventParams.of("标签"));
                        } else if (helper.getAdapterPosition() == 1) {
                            EventTracker.onEvent("home_recommend_02", EventParams.of("标签"));
                        } else if (helper.getAdapterPosition() == 2) {
                            EventTracker.onEvent("home_recommend_03", EventParams.of("标签"));
                        }
                        EventTracker.onEvent("home_recommend_OtherHandler", EventParams.of("标签"));
                    }
                    // Checks that the tapped position is within the tag list before opening that
                    // topic's detail page.
                    if (position < tags.size()) {
                        TopicInfo topicInfo = tags.get(position);
                        TopicDetailActivity.start(getContext(), topicInfo.getTopicName(), mComeFrom);
                    }
                    return false;
                }
            });
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Clickable span for a topic name: a tap opens the topic's detail page with the page label and
     * reports the click, and the text is drawn in font_color_FF7685.
     */
    private static class TopicClickSpan extends ClickableSpan {
        private String topic;
        private Context context;
        private String comeFrom;

        /**
         * fromTitle is stored as comeFrom and passed to the detail screen on click.
         */
        public TopicClickSpan(Context context, String topic, String fromTitle) {
            this.topic = topic;
            this.context = context;
            this.comeFrom = fromTitle;
        }

        @Override
        public void onClick(@NonNull View widget) {
            TopicDetailActivity.start(context, topic, comeFrom);
            lordador.analytics.EventTracker.onTopicClick(topic);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.font_color_FF7685));
            ds.setUnderlineText(false);//去除下划线
        }
    }

    /**
     * Binds a CQY card: the circle name, the text, up to four colored user tags, up to three
     * thumbnails, and the zan and liao counters.
     */
    private void bindCQY(BaseViewHolder helper, DynamicInfo item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getCircle_name()) ? "" : item.getCircle_name());
        helper.getView(R.id.layout_divider).setVisibility(hasAd ? View.VISIBLE : View.GONE);
        String con = item.getCon();
        TextView tvContent = helper.getView(R.id.tv_content);
        if (!TextUtils.isEmpty(con)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(con);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        FlexboxLayout flexboxLayout = helper.getView(R.id.tag_layout);
        List<DynamicTagInfo> tags = item.getUser_tag();
        addTagViews(flexboxLayout, tags);

        ImageView imageView1 = helper.getView(R.id.iv_content_image_1);
        ImageView imageView2 = helper.getView(R.id.iv_content_image_2);
        ImageView imageView3 = helper.getView(R.id.iv_content_image_3);
        // No images sets all three slots GONE. One or two images set the unused slots INVISIBLE,
        // so the filled ones keep their positions. Three or more load only the first three.
        if (item.getCon_img() == null || item.getCon_img().size() == 0) {
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);

        } else if (item.getCon_img().size() == 1) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            imageView3.setVisibility(View.INVISIBLE);
            // Requests RGB_565 decoding, which stores 2 bytes per pixel instead of 4, for the
            // thumbnail.
            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(0)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView1);
        } else if (item.getCon_img().size() == 2) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.INVISIBLE);

            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(0)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView1);
            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(1)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView2);
        } else {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);

            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(0)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView1);
            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(1)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView2);
            Glide.with(getContext()).asDrawable().
                    load(ImgClassSPUtils.getInstance().getCircleThumbDNS(item.getCon_img().get(2)))
                    .apply(new RequestOptions().placeholder(R.color.common_gray_bg).error(R.color.common_gray_bg)
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .into(imageView3);
        }

        TextView tvZan = helper.getView(R.id.tv_zan);
        // Negative zan counts show as 0, for example -3 gives "赞(0)". zan_status 0 picks
        // ic_cqy_list_zan_d and any other value ic_cqy_list_zan_s.
        tvZan.setText(MessageFormat.format("赞({0})", item.getZan_num() > 0 ? item.getZan_num() : 0));
        tvZan.setCompoundDrawablesWithIntrinsicBounds(item.getZan_status() == 0 ? R.drawable.ic_cqy_list_zan_d : R.drawable.ic_cqy_list_zan_s, 0, 0, 0);
        // hold_num is shown as-is inside "撩(...)".
        helper.setText(R.id.tv_liao, "撩(" + item.getHold_num() + ")");
    }

    /*添加动态标签*/
    private void addTagViews(FlexboxLayout layout, List<DynamicTagInfo> tags) {
        // Clears the tags left in this recycled row first; a null list leaves the layout empty.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Only indexes 0 to 3 are added, so six tags yield four views.
            if (i <= 3) {
                TextView tagView = (TextView) LayoutInflater.from(layout.getContext()).inflate(R.layout.content_cqy_tag, layout, false);
                // mutate() gives this tag its own copy of the background, so setting its color
                // does not recolor other views that share the inflated drawable's state.
                GradientDrawable drawable = (GradientDrawable) tagView.getBackground().mutate();
                drawable.setColor(Color.parseColor(colorArr[i % colorArr.length]));
                tagView.setText(tags.get(i).getName());
                layout.addView(tagView);
            } else {
                break;
            }
        }
    }

    /**
     * Hides tv_content when the post has no text; otherwise hands the whole item to
     * LimitLineTextView, which renders it.
     */
    private void setContent(final BaseViewHolder helper, DynamicInfo item) {
        LimitLineTextView tvContent = helper.getView(R.id.tv_content);
        if (tvContent == null) return;
        if (TextUtils.isEmpty(item.getCon())) {
            helper.setGone(R.id.tv_content,true);
            return;
        }
        helper.setGone(R.id.tv_content,false);
        tvContent.setContent(item);
    }


    /**
     * Changes divider visibility only for rows bound afterwards; rows already on screen change
     * once they are rebound.
     */
    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    /**
     * Callbacks that receive the ad row's data index (layout position minus header count). This
     * class calls onAdCloseListener directly and passes the listener to AdCloseClickListener for
     * the buy-VIP and close buttons.
     */
    public interface OnAdCloseListener {
        void onAdCloseListener(View v, int position);

        void onClickVip(View v, int position);

        void onClickNoInterest(View v, int position);
    }

    /**
     * Receives the tapped view and ad from the TT onAdClicked callback.
     */
    public interface OnTTAdClickListener {
        void onTTAdClickListener(View view, TTNativeAd ad);
    }
}
