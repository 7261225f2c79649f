/*
 * Binds the rows of a post detail screen in a RecyclerView. Each DynamicDetailBean's type picks
 * one of nine layouts: the post in several forms (pictures, long article, sentence, net names,
 * couple wallpaper, video, word generator), a comment, or an empty-comment placeholder. convert
 * sends each row to a bind method. The post binders share setCommDynamicInfo, setTopic,
 * setRecommendPost and setHeaderClickListener, and user actions go back out through the listener
 * interfaces declared at the end. Post binders store their header and footer bindings in layoutTop
 * and layoutBottom and the author id in mFloorHostId, which setHonorImg, setAttention and the
 * comment floor-host marker read later, so a post row must be bound before those values belong to
 * it. Small refreshes use notifyItemChanged with an integer payload that onBindViewHolder applies
 * without a full rebind.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.mine.ui.activity.MineHonorActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCommentBinding;
import com.android.nineton.elfinapp.databinding.ItemDynamicDetailPicBinding;
import com.android.nineton.elfinapp.databinding.ItemDynamicDetailWordGeneratorBinding;
import com.android.nineton.elfinapp.databinding.ItemLongArticleBinding;
import com.android.nineton.elfinapp.databinding.ItemLoveDynamicWallpaperBinding;
import com.android.nineton.elfinapp.databinding.ItemNetNameBinding;
import com.android.nineton.elfinapp.databinding.ItemSentenceBinding;
import com.android.nineton.elfinapp.databinding.ItemVideoDetailBinding;
import com.android.nineton.elfinapp.databinding.LayoutDynamicBottomBinding;
import com.android.nineton.elfinapp.databinding.LayoutDynamicTopBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.ActivityContextProvider;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.reachText.labelBean.HtmlElement;
import post.main.mvp.helper.HtmlParser;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagFlowLayout;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.utils.ImageSaveUtils;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.AppUtil;

import com.pelletia.library.api.AtSomeOneBean;
import find.bean.DynamicInfo;
import find.bean.LinkBean;
import find.bean.TaoTuBean;
import find.bean.TopicInfo;
import com.pelletia.library.api.VideoBean;
import find.event.AtClickableSpan;
import find.model.CircleInfoBean;
import find.model.CommentDataBean;
import find.model.DynamicDetailBean;
import find.model.LevelBean;
import find.ui.activity.CircleImgPreviewActivity;
import find.ui.activity.SlidePreviewActivity;
import find.ui.activity.TopicDetailActivity;
import find.ui.activity.UserHomepageActivity;
import find.ui.fragment.RecommendPostDialog;
import find.util.CircleTimeFormat;
import find.util.LoadingDialogUtil;
import find.widget.BriefCommentView;

import history.activity.CollectionDetailActivity;
import history.util.CollectionPopUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are DynamicDetailBean values wrapped in the library's BaseViewHolder; implementing
 * LoadMoreModule turns on the base library's load-more support for this adapter.
 */
public class DynamicDetailCommentAdapter extends BaseDelegateMultiAdapter<DynamicDetailBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Payload codes passed to notifyItemChanged by the public update methods and read back in
     * onBindViewHolder; each one names the part of an already bound row to refresh instead of
     * rebinding the whole row.
     */
    private static final int UPDATE_PRAISE = 1;
    private static final int UPDATE_ATTENTION = 2;
    private static final int UPDATE_ORDER_TEXT = 3;
    private static final int UPDATE_SHARE_ICON = 4;
    private static final int UPDATE_AD = 5;
    /**
     * Page code given by the caller; when it equals 2 the post header's attention button stays
     * hidden whatever the follow status is.
     */
    private int mComeFromPage;
    /**
     * Comments whose pid is 0 or equals this id show their text without the "reply to" prefix; it
     * starts at 0, so by default only top-level comments skip the prefix.
     */
    private int mParentCommentId = 0;
    /**
     * Source label passed on to the topic, image preview and nine-grid screens that rows open.
     */
    private String mComeFrom;
    private OnHeaderClickListener onHeaderClickListener;
    private OnSecondCommentClickListener onSecondCommentClickListener;
    private OnNetNameClickListener onNetNameClickListener;
    private OnTaoTuClickListener onTaoTuClickListener;
    private boolean mOnlySeeFloor;
    /**
     * Author id of the post, rewritten through setFloorHostId by setCommDynamicInfo and
     * bindLongArticle on every post bind; comment rows compare their user id with it for the
     * floor-host badge and hand it to the brief-comment view.
     */
    private int mFloorHostId;
    private CollectionPopUtil mCollectionPopUtil;
    /**
     * Header and footer bindings of whichever post row was bound last; setHonorImg and
     * setAttention work only on layoutTop, so they reach a row only after that row's binder has
     * stored its own binding here.
     */
    private LayoutDynamicBottomBinding layoutBottom;
    private LayoutDynamicTopBinding layoutTop;
    /**
     * Sort choice stored by updateOrderText; it starts at 2 and is replaced on each call.
     */
    private int mCurrentOrderBy = 2;
    /**
     * Used to show the recommend-post dialog from a post row's recommend button.
     */
    private FragmentManager mFragmentManager;
    /**
     * Passed to NineGridImgAdapter for comment images; setCircleInfo can replace it, which affects
     * only rows bound afterwards.
     */
    private CircleInfoBean mCircleInfo;

    /**
     * The adapter starts with no rows because super gets null, and rows are added later through
     * the base adapter's data methods. The constructor stores the caller's context values,
     * registers the type-to-layout map and the child-click ids.
     */
    public DynamicDetailCommentAdapter(FragmentManager fragmentManager, @Nullable List<DynamicDetailBean> data, String comeFrom, CircleInfoBean circleInfo, int comeFromPage) {
        super(null);
        mComeFrom = comeFrom;
        mCircleInfo = circleInfo;
        mComeFromPage = comeFromPage;
        mFragmentManager = fragmentManager;
        // The delegate reads the view type straight from each bean, so every bean's type has to be
        // one of the nine values registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DynamicDetailBean>() {
            @Override
            public int getItemType(List<? extends DynamicDetailBean> data, int position) {
                return data.get(position).getType();
            }
        });

        // Pairs each row type with its layout: -1 empty placeholder, 0 comment, 1 picture post, 2
        // long article, 3 sentence, 4 net name, 5 couple wallpaper, 6 video, 7 word generator.
        getMultiTypeDelegate()
                .addItemType(5, R.layout.item_love_dynamic_wallpaper)
                .addItemType(3, R.layout.item_sentence)
                .addItemType(4, R.layout.item_net_name)
                .addItemType(2, R.layout.item_long_article)
                .addItemType(6, R.layout.item_video_detail)
                .addItemType(1, R.layout.item_dynamic_detail_pic)
                .addItemType(-1, R.layout.base_empty_view)
                .addItemType(0, R.layout.item_comment)
                .addItemType(7, R.layout.item_dynamic_detail_word_generator);

        // Clicks on child views with these ids go to the OnItemChildClickListener that the owner
        // of this adapter sets, not to listeners inside this class.
        addChildClickViewIds(R.id.iv_one);
        addChildClickViewIds(R.id.iv_two);
        addChildClickViewIds(R.id.iv_bg);
        addChildClickViewIds(R.id.iv_mask);
        addChildClickViewIds(R.id.iv_report);
        addChildClickViewIds(R.id.card_word_generator);
        addChildClickViewIds(R.id.iv_praise);
        addChildClickViewIds(R.id.tv_praise);
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.iv_share);
    }

    public void setOnSecondCommentClickListener(OnSecondCommentClickListener onSecondCommentClickListener) {
        this.onSecondCommentClickListener = onSecondCommentClickListener;
    }

    public void setOnTaoTuClickListener(OnTaoTuClickListener onTaoTuClickListener) {
        this.onTaoTuClickListener = onTaoTuClickListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.onHeaderClickListener = onHeaderClickListener;
    }

    public void setOnNetNameClickListener(OnNetNameClickListener onNetNameClickListener) {
        this.onNetNameClickListener = onNetNameClickListener;
    }

    /**
     * The post binders also call this with the post author's id, so a value set from outside is
     * overwritten on the next post bind.
     */
    public void setFloorHostId(int floorHostId) {
        mFloorHostId = floorHostId;
    }

    /**
     * Changes only comment rows bound after this call; rows already on screen keep their text
     * until they are bound again.
     */
    public void setParentCommentId(int parentCommentId) {
        mParentCommentId = parentCommentId;
    }

    public void setCircleInfo(CircleInfoBean circleInfo) {
        mCircleInfo = circleInfo;
    }

    /**
     * Full bind of one row: the switch picks the binder by row type. Branches that need a
     * DynamicInfo or CommentDataBean skip binding when it is null, so the recycled view keeps
     * whatever it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicDetailBean item) {
        LogUtils.debug("yxw", " position : " + helper.getAdapterPosition());
        switch (item.getType()) {
            case -1: // 空评论
                bindEmptyComment(helper);
                break;
            case 0: // 评论
                CommentDataBean commentDataBean = item.getCommentDataBean();
                if (commentDataBean != null) {
                    bindComment(helper, commentDataBean);
                }
                break;
            case 2: // 长文
                LogUtils.debug("yxw", " LONG_ARTICLE_TYPE : " + helper.getAdapterPosition());
                DynamicInfo longArticle = item.getDynamicInfo();
                if (longArticle != null) {
                    bindLongArticle(helper, longArticle);
                }
                break;
            case 1: // 图文
                LogUtils.debug("yxw", " BEFORE_LONG_ARTICLE : " + helper.getAdapterPosition());
                DynamicInfo imgInfo = item.getDynamicInfo();
                if (imgInfo != null) {
                    setBeforeLongArticleInfo(helper, imgInfo);
                }
                break;
            case 3: // 句子
                DynamicInfo dynamic = item.getDynamicInfo();
                if (dynamic != null) {
                    bindSentence(helper, dynamic);
                    // Applied after bindSentence so the share icon follows the row's own flag;
                    // onBindViewHolder repeats this for the UPDATE_SHARE_ICON payload.
                    helper.setGone(R.id.iv_share, !item.isShowShareIcon());
                }
                break;
            case 4: // 网名
                DynamicInfo mNetNameInfo = item.getDynamicInfo();
                if (mNetNameInfo != null) {
                    bindNetName(helper, mNetNameInfo);
                }
                break;
            case 5: // 情侣壁纸
                DynamicInfo mLoveWallpaperInfo = item.getDynamicInfo();
                if (mLoveWallpaperInfo != null) {
                    bindLoveVideo(helper, mLoveWallpaperInfo);
                }
                break;
            case 6: // 视频
                DynamicInfo video = item.getDynamicInfo();
                if (video != null) {
                    bindVideo(helper, video);
                }
                break;
            case 7: // 文字生成器
                bindWordGenerator(helper, item.getDynamicInfo());
                break;
            default:
        }
        // setCommDynamicInfo hides the title in layoutTop, so a picture post turns it back on here
        // when it has a non-empty title. layoutTop was just set by setBeforeLongArticleInfo, which
        // makes it this row's header.
        if (item.getType() == 1) {
            DynamicInfo dynamicInfo = item.getDynamicInfo();
            if (!TextUtils.isEmpty(dynamicInfo.getTitle())) {
                layoutTop.tvTitle.setVisibility(View.VISIBLE);
                layoutTop.tvTitle.setText(dynamicInfo.getTitle());
            }
        }
    }

    /**
     * Binds a word-generator post: it shows the first content image at its own aspect ratio with
     * rounded corners, opens the slide preview on tap, then adds the shared header, footer, topics
     * and recommend button.
     */
    private void bindWordGenerator(BaseViewHolder helper, DynamicInfo dynamic) {
        ItemDynamicDetailWordGeneratorBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        layoutTop = binding.layoutTop;
        layoutBottom = binding.layoutBottom;
        List<String> imgs = dynamic.getCon_img();
        // With no images, the image view gets no load here, but the click listener and shared
        // sections are still bound.
        if (imgs != null && imgs.size() > 0) {
            String url = imgs.get(0);
            // The card's own root ConstraintLayout is captured so the load callback can change the
            // card's dimension ratio after the image size is known.
            final ConstraintLayout constraintRoot = (ConstraintLayout) helper.getView(R.id.card_word_generator);
            Glide.with(getContext())
                    .load(url)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The ratio comes from the loaded bitmap's pixel size. For example, a
                            // 1080x1920 image gives "1080:1920", so the card takes the image's
                            // shape instead of a fixed one.
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            int intrinsicWidth = bitmap.getWidth();
                            int intrinsicHeight = bitmap.getHeight();
                            ConstraintSet constraintSet = new ConstraintSet();
                            // The current constraints are cloned before one value is changed, and
                            // applyTo writes them back, so the other constraints of the layout
                            // stay as they are.
                            constraintSet.clone(constraintRoot);
                            constraintSet.setDimensionRatio(R.id.card_word_generator, String.format(Locale.CHINA, "%d:%d", intrinsicWidth, intrinsicHeight));
                            constraintSet.applyTo(constraintRoot);
                            // Returning false lets Glide go on and put the drawable into the
                            // target view; returning true would leave the view for this listener
                            // to fill.
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation((int) DensityUtil.dp2px(5), 0)))
                    .into(binding.ivWordGenerator);
        }
        binding.ivWordGenerator.setOnClickListener(view -> {
            SlidePreviewActivity.start(getContext(), dynamic, 1, 0, false, "帖子详情");
        });
        setCommDynamicInfo(helper, dynamic, binding.layoutTop, binding.layoutBottom);
        setTopic(helper, dynamic);
        setRecommendPost(helper, dynamic);
        // executePendingBindings runs the pending data-binding updates now instead of on the next
        // frame, so the row is measured with this post's values.
        binding.executePendingBindings();
    }

    /**
     * Placeholder row shown when there are no comments: it forces full width, wrap-content height
     * and a 20dp top margin on the recycled item, then sets the empty-state icon and hint text.
     */
    private void bindEmptyComment(BaseViewHolder helper) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.topMargin = (int) DensityUtil.dp2px(20);
        // Setting the params back is what makes the changed margin and size take effect on the
        // view.
        helper.itemView.setLayoutParams(params);
        ImageView iv = helper.getView(R.id.iv_empty_hint);
        TextView tv = helper.getView(R.id.tv_tips);
        iv.setImageResource(R.drawable.ic_comment_empty);
        tv.setText("冲鸭！抢沙发！～\n拿三倍金币！");
    }

    /**
     * Partial rebind: with no payloads it falls back to the full bind through super, which ends in
     * convert. Otherwise each payload code updates only its part of the row.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads);
        else {
            // The payloads are the Integer codes passed to notifyItemChanged in this class.
            // RecyclerView can merge several notifications for one row, so the loop applies each
            // code in turn.
            for (int payload : (List<Integer>) (List<?>) payloads) {
                switch (payload) {
                    case UPDATE_PRAISE:
                        // Only comment rows (view type 0) redraw the praise state here;
                        // upDatePraise on a post row changes the DynamicInfo counts, but this
                        // payload does not redraw them.
                        if (holder.getItemViewType() == 0 && getData().get(position).getCommentDataBean() != null) {
                            // getBinding returns the binding created in onItemViewHolderCreated,
                            // so no new binding is made for a partial update.
                            ItemCommentBinding praiseBinding = DataBindingUtil.getBinding(holder.itemView);
                            if (praiseBinding != null)
                                detailPraise(praiseBinding, getData().get(position).getCommentDataBean(), holder);
                        }
                        break;
                    case UPDATE_ATTENTION:
                        // Reads the stored care status and passes it to setAttention, which acts
                        // on layoutTop, the header of the last bound post row, not on this
                        // holder's views.
                        DynamicInfo dynamicInfo = getData().get(position).getDynamicInfo();
                        int careStatus = dynamicInfo.getCare_status();
                        setAttention(careStatus);
                        break;
                    case UPDATE_ORDER_TEXT:
                        break;
                    case UPDATE_SHARE_ICON:
                        // Only sentence rows (view type 3) carry the share icon, so other row
                        // types ignore this payload.
                        if (getData().get(position).getDynamicInfo() != null && holder.getItemViewType() == 3) {
                            holder.setGone(R.id.iv_share, !getData().get(position).isShowShareIcon());
                        }
                        break;
                    case UPDATE_AD:
                        // A relayout of the content container lets a view that was added or
                        // resized inside it be measured again; notifyAd sends this code.
                        holder.getView(R.id.fl_content).requestLayout();
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Flips the like state of the row at position and moves its count to match. For example,
     * status 0 with count 5 becomes status 1 with count 6, and status 1 with count 6 goes back to
     * 0 and 5. Comment rows change their CommentDataBean; any other type changes its DynamicInfo.
     * A null bean leaves the data as it was but the row is still notified.
     */
    public void upDatePraise(int position) {
        if (getData().get(position).getType() == 0) {
            final CommentDataBean commentDataBean = getData().get(position).getCommentDataBean();
            if (commentDataBean != null) {
                if (commentDataBean.getZan_status() == 1) {
                    commentDataBean.setZan_status(0);
                    commentDataBean.setZan_num(commentDataBean.getZan_num() - 1);
                } else {
                    commentDataBean.setZan_status(1);
                    commentDataBean.setZan_num(commentDataBean.getZan_num() + 1);
                }
            }
        } else {
            DynamicInfo dynamicInfo = getData().get(position).getDynamicInfo();
            if (dynamicInfo != null) {
                final int zan_status = dynamicInfo.getZan_status();
                if (zan_status == 1) {
                    dynamicInfo.setZan_status(0);
                    dynamicInfo.setZan_num(dynamicInfo.getZan_num() - 1);
                } else {
                    dynamicInfo.setZan_status(1);
                    dynamicInfo.setZan_num(dynamicInfo.getZan_num() + 1);
                }
            }
        }
        // Sends the UPDATE_PRAISE payload so onBindViewHolder redraws only the praise views
        // instead of rebinding the row.
        notifyItemChanged(position, UPDATE_PRAISE);
    }

    /**
     * Flips the follow status of the post in row 0, then asks for an UPDATE_ATTENTION refresh of
     * that row. It returns early on an empty list; when row 0 is a comment, nothing is flipped but
     * the refresh is still sent.
     */
    public void updateAttention() {
        if (getData().size() <= 0) return;
        if (getData().get(0).getType() != 0) {
            DynamicInfo dynamicInfo = getData().get(0).getDynamicInfo();
            if (dynamicInfo != null) {
                // Status 1 becomes 0 and any other value becomes 1, so a value outside 0 and 1
                // turns into 1 on the first call.
                if (dynamicInfo.getCare_status() == 1) dynamicInfo.setCare_status(0);
                else dynamicInfo.setCare_status(1);
            }
        }
        notifyItemChanged(0, UPDATE_ATTENTION);
    }

    /**
     * Stores the new sort value and sends UPDATE_ORDER_TEXT for row 0; the payload branch in
     * onBindViewHolder changes no views for this code.
     */
    public void updateOrderText(int orderBy) {
        mCurrentOrderBy = orderBy;
        notifyItemChanged(0, UPDATE_ORDER_TEXT);
    }

    /**
     * Binds a couple-wallpaper post: the shared header and footer, the two video covers, topics
     * and the recommend button.
     */
    private void bindLoveVideo(BaseViewHolder helper, DynamicInfo dynamic) {
        ItemLoveDynamicWallpaperBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        layoutTop = binding.layoutTop;
        layoutBottom = binding.layoutBottom;
        setCommDynamicInfo(helper, dynamic, binding.layoutTop, binding.layoutBottom);
        setLoveVideo(binding, dynamic);
        setTopic(helper, dynamic);
        setRecommendPost(helper, dynamic);
        binding.executePendingBindings();
    }

    /**
     * Loads up to two video covers with 5dp rounded corners. With one video only the first image
     * is loaded and the second view keeps what it had; a null or empty list returns before any
     * load.
     */
    private void setLoveVideo(ItemLoveDynamicWallpaperBinding binding, DynamicInfo dynamic) {
        if (dynamic == null || dynamic.getVideos() == null || dynamic.getVideos().size() <= 0)
            return;
        List<VideoBean> videos = dynamic.getVideos();
        // The cover address goes through ImgClassSPUtils before loading, and the gray background
        // color is used as the placeholder.
        String smallVideoUrl = ImgClassSPUtils.getInstance().getQqcircumDns(videos.get(0).getCover());
        ImageLoader.getInstance().loadRoundImage(smallVideoUrl, R.color.common_gray_bg, binding.ivVideoFirst, DensityUtils.dp2px(getContext(), 5), RoundedCornersTransformation.CornerType.ALL);
        if (videos.size() > 1) {
            String largeVideoUrl = ImgClassSPUtils.getInstance().getQqcircumDns(videos.get(1).getCover());
            ImageLoader.getInstance().loadRoundImage(largeVideoUrl, R.color.common_gray_bg, binding.ivVideoSecond, DensityUtils.dp2px(getContext(), 5), RoundedCornersTransformation.CornerType.ALL);
        }
    }

    /**
     * Binds a net-name post. The download button turns the net-name layout into an image after
     * storage permission is granted and reports the saved path to the header listener.
     */
    private void bindNetName(BaseViewHolder helper, DynamicInfo mInfo) {
        final ItemNetNameBinding mHeaderBinding = DataBindingUtil.bind(helper.itemView);
        if (mHeaderBinding == null) return;
        layoutTop = mHeaderBinding.layoutTop;
        layoutBottom = mHeaderBinding.layoutBottom;
        // The footer download button is shared by several post layouts; this binder turns it on
        // and the video and picture binders hide it.
        mHeaderBinding.layoutBottom.tvDownload.setVisibility(View.VISIBLE);
        AppUtil.setTextDrawable(R.drawable.ic_download_img, 1, mHeaderBinding.layoutBottom.tvDownload);
        mHeaderBinding.layoutBottom.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request needs a FragmentActivity, so when the context is any
                // other kind, or no header listener is set, the tap does nothing.
                if (onHeaderClickListener != null && getContext() instanceof FragmentActivity) {
                    PermissionHelper.INSTANCE.requestStoragePermission((FragmentActivity) getContext(), new RequestPermissionSuccessListener((FragmentActivity) getContext()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The layout is captured from the screen as it is drawn at the moment
                            // permission succeeds, and saved under the image directory with a
                            // millisecond timestamp name such as 1700000000000_android.jpg, so two
                            // saves rarely share a name.
                            Bitmap bitmap = ImageSaveUtils.viewToBitmap(mHeaderBinding.layoutNetName);
                            String path = StorageHelper.PathUtils.getImageDir();
                            String netNameSaveName = System.currentTimeMillis() + "_android.jpg";
                            String netNameSavePath = ImageSaveUtils.saveBitmap(path, netNameSaveName, bitmap, true);
                            // A failed save gives an empty path, and then the listener is not
                            // called.
                            if (onHeaderClickListener != null && !TextUtils.isEmpty(netNameSavePath)) {
                                onHeaderClickListener.onNetSentenceImgDownClick(netNameSavePath);
                            }
                        }
                    });
                }
            }
        });

        setCommDynamicInfo(helper, mInfo, mHeaderBinding.layoutTop, mHeaderBinding.layoutBottom);
        setNetName(helper, mInfo);
        AppUtil.setTextDrawable(R.drawable.ic_copy_all_net_name, 1, mHeaderBinding.layoutBottom.tvDownAll);
        setTopic(helper, mInfo);
        setRecommendPost(helper, mInfo);
        mHeaderBinding.executePendingBindings();
    }

    private void setNetName(BaseViewHolder helper, DynamicInfo mInfo) {
        final ImageView imageView = helper.getView(R.id.iv_bg);
        final String user_name = mInfo.getNickname();
        helper.setText(R.id.tv_user_name, String.format(Locale.CHINA, "@%s", user_name));
        final RecyclerView rv_net_content = helper.getView(R.id.rv_net_content);
        // The nested list does not scroll or take focus, so scrolling and focus stay with the
        // outer comment list.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
        rv_net_content.setLayoutManager(manager);
        rv_net_content.setNestedScrollingEnabled(false);
        rv_net_content.setFocusable(false);
        rv_net_content.setFocusableInTouchMode(false);
        // A new inner adapter is made on every bind, so rebinding a recycled row drops the
        // previous post's words and listener.
        final NetNameListAdapter mNetNameAdapter = new NetNameListAdapter();
        rv_net_content.setAdapter(mNetNameAdapter);
        if (mInfo.getCon_img() != null && mInfo.getCon_img().size() > 0) {
            String netNameBg = mInfo.getCon_img().get(0);
            int round = DensityUtils.dp2px(ActivityContextProvider.INSTANCE.getContext(), 5);
            // An empty first image address gives a plain white rounded background instead of a
            // network load.
            if (TextUtils.isEmpty(netNameBg)) {
                ImageLoader.getInstance().loadRoundResource(R.color.white, imageView, round, RoundedCornersTransformation.CornerType.ALL);
            } else {
                netNameBg = ImgClassSPUtils.getInstance().getCircleDNS(netNameBg);
                ImageLoader.getInstance().loadRoundImage(netNameBg, R.color.white, imageView, round, RoundedCornersTransformation.CornerType.ALL);
            }
        }
        if (mInfo.getNet_words() != null && mInfo.getNet_words().size() > 0) {
            mNetNameAdapter.setColor(getContext().getResources().getColor(R.color.white));
            mNetNameAdapter.setNewData(mInfo.getNet_words());
        }
        // Returning false means the long press is not marked as consumed.
        mNetNameAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (onNetNameClickListener != null)
                    onNetNameClickListener.onNetNameItemClick(position, mNetNameAdapter.getData());
                return false;
            }
        });
    }

    /**
     * Binds a sentence post: the first net word becomes the sentence text, the first content image
     * becomes a background rounded on the top corners only, and the download button saves the
     * sentence layout as an image.
     */
    private void bindSentence(BaseViewHolder helper, DynamicInfo mInfo) {
        final ItemSentenceBinding mHeaderBinding = DataBindingUtil.bind(helper.itemView);
        if (mHeaderBinding == null) return;
        layoutBottom = mHeaderBinding.layoutBottom;
        layoutTop = mHeaderBinding.layoutTop;
        setCommDynamicInfo(helper, mInfo, mHeaderBinding.layoutTop, mHeaderBinding.layoutBottom);
        AppUtil.setTextDrawable(R.drawable.ic_copy_sentence, 1, mHeaderBinding.layoutBottom.tvDownAll);
        if (mInfo.getCon_img() != null && mInfo.getCon_img().size() > 0) {
            String sentenceBg = mInfo.getCon_img().get(0);
            int round = DensityUtils.dp2px(ActivityContextProvider.INSTANCE.getContext(), 5);
            // An empty background address loads a solid color instead, so the card still shows a
            // colored top.
            if (TextUtils.isEmpty(sentenceBg)) {
                ImageLoader.getInstance().loadRoundResource(R.color.font_color_FF7685, mHeaderBinding.ivBg, round, RoundedCornersTransformation.CornerType.TOP);
            } else {
                sentenceBg = ImgClassSPUtils.getInstance().getCircleDNS(sentenceBg);
                ImageLoader.getInstance().loadRoundImage(sentenceBg, R.color.common_gray_bg, mHeaderBinding.ivBg, round, RoundedCornersTransformation.CornerType.TOP);
            }
        }
        // Only the first entry of the net words is shown; further entries are ignored by this
        // layout.
        if (mInfo.getNet_words() != null && mInfo.getNet_words().size() > 0) {
            final String sentence = mInfo.getNet_words().get(0);
            mHeaderBinding.tvSentence.setText(sentence);
            mHeaderBinding.tvSentence.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onHeaderClickListener.onSentenceLongClick(sentence);
                    // Returns false so the long press stays unconsumed after the text is handed to
                    // the listener.
                    return false;
                }
            });
        }
        final String user_name = mInfo.getNickname();
        mHeaderBinding.tvNickname.setText(String.format(Locale.CHINA, "@%s", user_name));
        layoutBottom.tvDownload.setVisibility(View.VISIBLE);
        layoutBottom.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeaderClickListener != null && getContext() instanceof FragmentActivity) {
                    // The tracking event is sent before permission is asked, so it counts taps
                    // whether or not the save later succeeds.
                    EventTracker.onEvent("material_download", EventParams.of("帖子详情"));
                    PermissionHelper.INSTANCE.requestStoragePermission((FragmentActivity) getContext(), new RequestPermissionSuccessListener((FragmentActivity) getContext()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            Bitmap bitmap = ImageSaveUtils.viewToBitmap(mHeaderBinding.layoutSentence);
                            String path = StorageHelper.PathUtils.getImageDir();
                            String netNameSaveName = System.currentTimeMillis() + "_android.jpg";
                            String netNameSavePath = ImageSaveUtils.saveBitmap(path, netNameSaveName, bitmap, true);
                            if (onHeaderClickListener != null && !TextUtils.isEmpty(netNameSavePath)) {
                                onHeaderClickListener.onNetSentenceImgDownClick(netNameSavePath);
                            }
                        }
                    });
                }
            }
        });
        setTopic(helper, mInfo);
        setRecommendPost(helper, mInfo);
        mHeaderBinding.executePendingBindings();
    }

    /**
     * Shared header and footer setup for every post layout except the long article. It resets the
     * cover, title and divider to hidden, shows the level and VIP styling, decides whether the
     * attention button shows, fills the album and circle labels, avatar, name, honors and time,
     * then wires the header clicks. A null info returns before any view changes.
     */
    private void setCommDynamicInfo(final BaseViewHolder helper, DynamicInfo mInfo, final LayoutDynamicTopBinding headerBinding, final LayoutDynamicBottomBinding footerBinding) {
        if (mInfo == null) return;
        final int careStatus = mInfo.getCare_status();
        final String userName = mInfo.getCircle_name();
        String picUrl = mInfo.getPicurl();
        String nickName = mInfo.getNickname();
        long createTime = mInfo.getCreate_time();
        int userId = mInfo.getUser_id();
        int postType = mInfo.getPost_type();
        final LevelBean level = mInfo.getLevel();
        int isVip = mInfo.getIsvip();
        // These three are hidden on every call because the recycled header may have shown them for
        // another layout; callers that want the title, such as convert for picture posts, turn it
        // on afterwards.
        headerBinding.ivCover.setVisibility(View.GONE);
        headerBinding.tvTitle.setVisibility(View.GONE);
        headerBinding.viewLine.setVisibility(View.GONE);
        if (level != null) {
            headerBinding.ivLevel.setVisibility(View.VISIBLE);
            String iconUrl = level.getImg();
            ImageLoader.getInstance().loadImage(iconUrl, headerBinding.ivLevel);
        } else headerBinding.ivLevel.setVisibility(View.GONE);
        Context context = AppContextHolder.getContext();
        // Only isvip == 1 gets the gold ring and name color; any other value gets the plain style,
        // so a recycled row never keeps the other user's styling.
        if (isVip == 1) {
            headerBinding.ivVip.setVisibility(View.VISIBLE);
            headerBinding.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            headerBinding.tvNickname.setTextColor(context.getResources().getColor(R.color.font_color_ffc432));
        } else {
            headerBinding.ivVip.setVisibility(View.GONE);
            headerBinding.ivAvatar.setBackground(null);
            headerBinding.tvNickname.setTextColor(context.getResources().getColor(R.color.font_color_2B262F));
        }
        // Records the post author so comment rows can show the floor-host badge for the same user
        // id.
        setFloorHostId(userId);
        // The attention button is hidden on the user's own post and when mComeFromPage is 2;
        // otherwise setAttention shows it only while the user is not yet followed (care status
        // other than 1).
        if (UserInfoSPUtils.getInstance().getUserId().equalsIgnoreCase(String.valueOf(userId))) {
            headerBinding.btnAttention.setVisibility(View.GONE);
        } else if (mComeFromPage == 2) {
            headerBinding.btnAttention.setVisibility(View.GONE);
        } else setAttention(careStatus);

        // With no source box the album label keeps whatever visibility the recycled view had; with
        // a box, an empty title hides it.
        if (mInfo.getSource_box() != null) {
            String title = mInfo.getSource_box().getTitle();
            if (TextUtils.isEmpty(title)) {
                footerBinding.tvCollection.setVisibility(View.GONE);
            } else {
                // Titles longer than seven characters are cut to seven plus "...": a ten-character
                // title shows its first seven characters followed by "...", and a seven-character
                // title is shown whole.
                if (title.length() > 7) title = title.substring(0, 7) + "...";
                footerBinding.tvCollection.setText(SpanTextBuilder.with("专辑").setFontSize(13, true).setForegroundColor(Color.parseColor("#333333")).append("  ").append(title).setFontSize(13, true).setBold().setForegroundColor(Color.parseColor("#333333")).create());
                footerBinding.tvCollection.setVisibility(View.VISIBLE);
            }
        }

        footerBinding.tvCircle.setText(SpanTextBuilder.with("圈子").setFontSize(13, true).setForegroundColor(Color.parseColor("#333333")).append("  ").append(userName).setFontSize(13, true).setBold().setForegroundColor(Color.parseColor("#333333")).create());
        // An empty avatar address shows the default not-logged-in image; otherwise the address
        // goes through ImgClassSPUtils and is loaded as a circle with that image as placeholder.
        if (TextUtils.isEmpty(picUrl))
            ImageLoader.getInstance().loadResource(R.mipmap.img_not_loggin, R.mipmap.img_not_loggin, headerBinding.ivAvatar);
        else {
            picUrl = ImgClassSPUtils.getInstance().getQQAvatarDNS(picUrl);
            ImageLoader.getInstance().loadCircleImage(picUrl, R.mipmap.img_not_loggin, headerBinding.ivAvatar);
        }
        // An empty nickname falls back to the guest name string resource.
        if (TextUtils.isEmpty(nickName))
            nickName = context.getString(R.string.circle_tourist_name);

        // setHonorImg reads layoutTop, which the calling binder has just set to this row's header,
        // so the honor icons land in the right row.
        setHonorImg(mInfo);

        headerBinding.tvNickname.setText(nickName);
        headerBinding.tvTime.setText(CircleTimeFormat.format(createTime));
        setHeaderClickListener(headerBinding, footerBinding, mInfo);
    }

    /**
     * Binds a long-article post. It repeats the header and footer setup inline instead of calling
     * setCommDynamicInfo, shows the title and divider, and renders the HTML body through
     * setArticleContent.
     */
    private void bindLongArticle(BaseViewHolder helper, DynamicInfo mInfo) {
        // getBinding finds the binding made in onItemViewHolderCreated; when none exists the row
        // is left unbound.
        final ItemLongArticleBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) return;
        layoutTop = binding.layoutTop;
        layoutBottom = binding.layoutBottom;
        // This layout uses no download button, so it is hidden in case the recycled footer showed
        // one.
        layoutBottom.tvDownload.setVisibility(View.GONE);

        binding.layoutContent.setFocusable(false);
        binding.layoutContent.setFocusableInTouchMode(false);
        if (mInfo != null) {
            final int careStatus = mInfo.getCare_status();
            int praiseStatus = mInfo.getZan_status();
            int praiseCount = mInfo.getZan_num();
            final String userName = mInfo.getCircle_name();
            String picUrl = mInfo.getPicurl();
            String nickName = mInfo.getNickname();
            long createTime = mInfo.getCreate_time();
            String imgUrl = ImgClassSPUtils.getInstance().getCircleDNS(mInfo.getPreimg());
            final String title = mInfo.getTitle();
            int userId = mInfo.getUser_id();
            int postType = mInfo.getPost_type();
            final LevelBean level = mInfo.getLevel();
            int isVip = mInfo.getIsvip();
            // The cover image is loaded into ivCover but the view is hidden on the next line, so
            // it is not shown in this layout.
            ImageLoader.getInstance().loadImageWithPlaceholder(imgUrl, R.color.common_gray_bg, layoutTop.ivCover);
            layoutTop.ivCover.setVisibility(View.GONE);
            layoutTop.tvTitle.setText(title);
            layoutTop.tvTitle.setVisibility(View.VISIBLE);
            layoutTop.viewLine.setVisibility(View.VISIBLE);
            if (level != null) {
                binding.layoutTop.ivLevel.setVisibility(View.VISIBLE);
                String iconUrl = level.getImg();
                ImageLoader.getInstance().loadImage(iconUrl, binding.layoutTop.ivLevel);
            } else binding.layoutTop.ivLevel.setVisibility(View.GONE);
            Context context = AppContextHolder.getContext();
            if (isVip == 1) {
                binding.layoutTop.ivVip.setVisibility(View.VISIBLE);
                binding.layoutTop.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
                binding.layoutTop.tvNickname.setTextColor(context.getResources().getColor(R.color.font_color_ffc432));
            } else {
                binding.layoutTop.ivVip.setVisibility(View.GONE);
                binding.layoutTop.ivAvatar.setBackground(null);
                binding.layoutTop.tvNickname.setTextColor(context.getResources().getColor(R.color.font_color_2B262F));
            }
            // Like setCommDynamicInfo, this records the author for the floor-host badge on comment
            // rows.
            setFloorHostId(userId);

            if (UserInfoSPUtils.getInstance().getUserId().equalsIgnoreCase(String.valueOf(userId))) {
                binding.layoutTop.btnAttention.setVisibility(View.GONE);
            } else if (mComeFromPage == 2) {
                binding.layoutTop.btnAttention.setVisibility(View.GONE);
            } else setAttention(careStatus);

            binding.layoutBottom.tvCircle.setText(SpanTextBuilder.with("圈子").setFontSize(13, true).setForegroundColor(Color.parseColor("#333333")).append("  ").append(userName).setFontSize(13, true).setBold().setForegroundColor(Color.parseColor("#333333")).create());

            if (TextUtils.isEmpty(picUrl))
                ImageLoader.getInstance().loadResource(R.mipmap.img_not_loggin, R.mipmap.img_not_loggin, binding.layoutTop.ivAvatar);
            else {
                picUrl = ImgClassSPUtils.getInstance().getQQAvatarDNS(picUrl);
                ImageLoader.getInstance().loadCircleImage(picUrl, R.mipmap.img_not_loggin, binding.layoutTop.ivAvatar);
            }
            if (TextUtils.isEmpty(nickName))
                nickName = context.getString(R.string.circle_tourist_name);

            setHonorImg(mInfo);

            binding.layoutTop.tvNickname.setText(nickName);
            binding.layoutTop.tvTime.setText(CircleTimeFormat.format(createTime));
            // The body is built before the click listeners, topics and recommend button; a null
            // info skips all of them.
            setArticleContent(helper, mInfo);
            setHeaderClickListener(binding.layoutTop, binding.layoutBottom, mInfo);
            setTopic(helper, mInfo);
            setRecommendPost(helper, mInfo);
        }
    }

    /**
     * Sets the recommend button's icon and click. A logged-in user gets the recommend dialog for
     * this post and its author; anyone else causes a sticky login-request event instead.
     */
    private void setRecommendPost(BaseViewHolder helper, DynamicInfo mDynamic) {
        int assistStatus = mDynamic.getAssist_status();
        TextView tv_recommend = helper.getView(R.id.tv_recommend);
        AppUtil.setTextDrawable(R.drawable.ic_recommend_post_off, 1, tv_recommend);
        tv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps the event until a subscriber registers, so a login screen that
                // subscribes later still receives the request.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    new RecommendPostDialog(mDynamic.getId(), mDynamic.getUser_id()).show(mFragmentManager);
                } else EventBus.getDefault().postSticky(new OpenQQLoginEvent());
            }
        });
    }

    /**
     * Shows the post's topic tags in a flow layout with a new adapter per bind, and hides the
     * layout when there are no tags. Tapping a tag opens that topic's detail screen.
     */
    private void setTopic(BaseViewHolder helper, DynamicInfo detail) {
        TagFlowLayout rv_topic_detail = helper.getView(R.id.fl_topic);
        final List<TopicInfo> tags = detail.getTags();
        if (tags != null && tags.size() > 0) {
            rv_topic_detail.setVisibility(View.VISIBLE);
            PostTopicDetailAdapter mTopicAdapter = new PostTopicDetailAdapter(tags);
            rv_topic_detail.setAdapter(mTopicAdapter);
            rv_topic_detail.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position is checked against the captured list before use, so a tap index
                    // outside the tags is ignored.
                    if (position < tags.size()) {
                        TopicInfo mTopicInfo = tags.get(position);
                        TopicDetailActivity.start(getContext(), mTopicInfo.getTopicName(), mComeFrom);
                    }
                    return false;
                }
            });
        } else rv_topic_detail.setVisibility(View.GONE);
    }

    /**
     * Renders an article body: the HTML text is parsed into elements, and each element becomes an
     * item of a nested vertical list. Tapping an image there opens the preview at that image's
     * index within all the parsed image paths.
     */
    private void setArticleContent(BaseViewHolder helper, final DynamicInfo mDynamic) {
        if (mDynamic == null) return;
        // The "download all" button does not apply to articles, so it is hidden here.
        helper.setGone(R.id.tv_down_all, true);
        HtmlElement htmlElement = HtmlParser.parse(mDynamic.getCon());
        HtmlAdapter adapter = new HtmlAdapter();

        RecyclerView rv = helper.getView(R.id.rv_article_content);
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setFocusableInTouchMode(false);
        // The nested list does not scroll or take focus, so the outer list keeps scrolling and
        // focus.
        rv.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnImageClickListener(new HtmlAdapter.OnImageClickListener() {
            @Override
            public void onImageClickListener(int position, String url) {
                if (htmlElement != null && htmlElement.getImagePaths() != null && htmlElement.getImagePaths().size() > 0) {
                    int currentPosition = -1;
                    // The scan keeps the last index whose path equals the tapped url. For example,
                    // with paths [a, b, a] a tap on a opens index 2, and a url not in the list
                    // gives -1.
                    for (int i = 0; i < htmlElement.getImagePaths().size(); i++) {
                        if (htmlElement.getImagePaths().get(i).equals(url)) currentPosition = i;
                    }
                    CircleImgPreviewActivity.startWithCircle(getContext(), htmlElement.getImagePaths(), currentPosition, mDynamic.getCircle_name(), mDynamic.getCare_status(), mDynamic.getCircle_id(), mDynamic.getId(), mComeFrom);
                }
            }
        });
        // Only when parsing gives a non-null element list is it handed to the adapter; otherwise
        // the nested list stays empty.
        if (htmlElement != null && htmlElement.getiHtmlElements() != null) {
            adapter.setNewData(htmlElement.getiHtmlElements());
        }
    }

    /**
     * Binds a video post: the shared header and footer, then, for info type 7 with a video bean, a
     * cover whose look depends on its shape, then the text with mentions, header clicks, topics
     * and the recommend button.
     */
    private void bindVideo(BaseViewHolder helper, DynamicInfo dynamic) {
        if (dynamic == null) return;
        final ItemVideoDetailBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        layoutTop = binding.layoutTop;
        layoutBottom = binding.layoutBottom;
        layoutBottom.tvDownload.setVisibility(View.GONE);
        setCommDynamicInfo(helper, dynamic, binding.layoutTop, binding.layoutBottom);
        // Without this pair of conditions the cover, blur and download-all setup is skipped, but
        // the text and shared sections are still bound.
        if (dynamic.getType() == 7 && dynamic.getVideoBean() != null) {
            final RequestOptions glideOptions = new RequestOptions().placeholder(R.color.common_gray_bg);
            // Center-crop followed by 5dp rounded corners, applied to the blurred bitmap when it
            // is loaded into the background view.
            final MultiTransformation mMultiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(AppContextHolder.getContext(), 5), 0, RoundedCornersTransformation.CornerType.ALL));
            final ImageView videoCoverW = helper.getView(R.id.iv_bg);
            final ImageView ivCenter = helper.getView(R.id.iv_center);
            final ImageView ivMask = helper.getView(R.id.iv_mask);
            final String coverUrl = ImgClassSPUtils.getInstance().getCircleDNS(dynamic.getVideoBean().getCover());
            final ImageLoadListener imageLoadListener = new ImageLoadListener() {
                @Override
                public void onResourceReady(int vH, int vW, Drawable resource) {
                    // vH and vW are the loaded cover's height and width. A tall or square cover
                    // (for example 720x1280) is drawn straight into the background with the center
                    // image and mask hidden. A wide one (for example 1280x720) is shown in the
                    // center over a blurred or masked copy.
                    if (vH >= vW) {
                        ivCenter.setVisibility(View.INVISIBLE);
                        ivMask.setVisibility(View.INVISIBLE);
                        ImageLoader.getInstance().loadRoundImage(coverUrl, R.color.common_gray_bg, videoCoverW, DensityUtils.dp2px(getContext(), 5), RoundedCornersTransformation.CornerType.ALL);
                    } else {
                        ivCenter.setVisibility(View.VISIBLE);
                        ivCenter.setImageDrawable(resource);
                        // When blur is turned on for the device, the background is a blurred copy
                        // of the cover and the mask stays hidden; otherwise the plain cover is
                        // loaded and the mask view covers it.
                        if (DeviceUtil2.isBlurEnabled()) {
                            ivMask.setVisibility(View.INVISIBLE);
                            try {
                                // The blur runs on the bitmap of the loaded drawable; failures are
                                // caught and printed, so a failed blur leaves the background as it
                                // was rather than ending the bind.
                                Blurry.with(getContext())
                                        .radius(25) // 模糊半径
                                        .sampling(2) // 缩放比例
                                        .color(Color.argb(40, 0, 0, 0)) // 设置遮盖颜色和透明度
                                        .async(new Blurry.ImageComposer.ImageComposerListener() {
                                            @Override
                                            public void onImageReady(BitmapDrawable drawable) {
                                                try {
                                                    Bitmap bitmap = AppUtil.drawableToBitmap(drawable);
                                                    // The blurred result is loaded again through Glide
                                                    // so it gets the same crop and rounded corners as
                                                    // the other covers.
                                                    Glide.with(getContext()).load(bitmap).apply(RequestOptions.bitmapTransform(mMultiTransformation)).into(videoCoverW);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        })
                                        .from(AppUtil.drawableToBitmap(resource)) // 要处理的Bitmap
                                        .into(videoCoverW);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ivMask.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().loadRoundImage(coverUrl, R.color.common_gray_bg, videoCoverW, DensityUtils.dp2px(getContext(), 5), RoundedCornersTransformation.CornerType.ALL);
                        }
                    }
                }

                public void onResourceError(int vH, String e) {
                }
            };
            // The cover is loaded first only to learn its size; the listener then decides which
            // views show it.
            ImageLoader.getInstance().loadImageWithListener(coverUrl, glideOptions, imageLoadListener);
            binding.layoutBottom.tvDownAll.setVisibility(View.VISIBLE);
            AppUtil.setTextDrawable(R.drawable.ic_down_video, 1, binding.layoutBottom.tvDownAll);
        }
        String content = dynamic.getCon();
        setContent(dynamic, binding.tvContent, getContext(), content);
        setHeaderClickListener(binding.layoutTop, binding.layoutBottom, dynamic);
        setTopic(helper, dynamic);
        setRecommendPost(helper, dynamic);
        binding.executePendingBindings();
    }

    /**
     * Binds the picture post layout, which also serves info types 3, 4 and 6 through
     * setHeaderContent. Steps: the shared header and footer, the body text unless the type hides
     * it, the header content chosen by info type, then clicks, topics and the recommend button.
     */
    private void setBeforeLongArticleInfo(BaseViewHolder helper, final DynamicInfo mInfo) {
        if (mInfo == null) return;
        final ItemDynamicDetailPicBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        layoutTop = binding.layoutTop;
        layoutBottom = binding.layoutBottom;
        // The text uses the activity context from ActivityContextProvider rather than the
        // adapter's context; AtClickableSpan receives it in setContent.
        final Context context = ActivityContextProvider.INSTANCE.getContext();
        layoutBottom.tvDownload.setVisibility(View.GONE);

        setCommDynamicInfo(helper, mInfo, binding.layoutTop, binding.layoutBottom);

        String content = mInfo.getCon();
        // 套图(3)和网名(4)不显示正文
        if (mInfo.getType() != 3 && mInfo.getType() != 4)
            setContent(mInfo, binding.tvContent, context, content);
        else binding.tvContent.setVisibility(View.GONE);
        // setHeaderContent fills rvHeader according to the info type, so it runs after the text
        // choice above and before the click wiring.
        setHeaderContent(mInfo, binding);
        setHeaderClickListener(binding.layoutTop, binding.layoutBottom, mInfo);
        setTopic(helper, mInfo);
        setRecommendPost(helper, mInfo);
        binding.executePendingBindings();
    }

    private void setContent(DynamicInfo dynamic, final TextView tv, final Context context, String content) {
        if (dynamic.getMention() != null && dynamic.getMention().size() > 0 && !TextUtils.isEmpty(content)) {
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            //处理@用户
            for (AtSomeOneBean someOneBean : dynamic.getMention()) {
                // Each mention is matched as "@" plus the nickname. A nickname that does not
                // appear in the text adds no span.
                final String atName = String.format(Locale.CHINA, "@%s", someOneBean.getNickname());
                int startIndex = 0;
                while (true) {
                    // After each match the search start moves forward by one, and the loop ends
                    // once the start is past the last occurrence and indexOf returns -1. For
                    // example, with "@a" at indexes 0 and 3, starts 0 to 3 all find matches and
                    // start 4 ends the loop.
                    int index = content.indexOf(atName, startIndex);
                    if (index == -1) {
                        break;
                    } else {
                        startIndex++;//继续向后查找
                        int endIndex = index + atName.length();
                        // The range is checked against the builder's length before the span is
                        // set, so an end past the text is never passed to setSpan.
                        if (endIndex <= style.length()) {
                            style.setSpan(new AtClickableSpan(context, 1, someOneBean.getUser_id()),
                                    index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            // LinkMovementMethod is what makes clickable spans in a TextView respond to taps;
            // without it the spans would only be styled text.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(style);
            tv.setVisibility(View.VISIBLE);
        } else {
            //处理没有@用户
            if (TextUtils.isEmpty(content)) tv.setVisibility(View.GONE);
            else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(content);
            }
        }
    }

    /**
     * Chooses the header content for the picture layout by info type: a list of card sets for 3,
     * net names for 4, a link card for 6, and an image grid for every other type.
     */
    private void setHeaderContent(DynamicInfo mDynamic, ItemDynamicDetailPicBinding binding) {
        if (mDynamic == null || binding == null) return;
        int type = mDynamic.getType();

        binding.rvHeader.setNestedScrollingEnabled(false);
        binding.rvHeader.setFocusable(false);
        binding.rvHeader.setFocusableInTouchMode(false);

        if (type == 3) showTaoTuHeader(binding, mDynamic); // 套图
        else if (type == 4) showNetNameHeader(binding, mDynamic); // 网名
        else if (type == 6) showLinkHeader(binding, mDynamic); // 链接
        else showImgHeader(binding, mDynamic);
    }

    /**
     * Shows the post images in a grid sized by their count, turns on "download all", makes the
     * text copyable by long press, and reports image taps to the header listener. With no images
     * the grid and "download all" are hidden and the circle label gets a 10dp left margin instead
     * of 0.
     */
    private void showImgHeader(final ItemDynamicDetailPicBinding binding, final DynamicInfo mDynamic) {
        if (mDynamic == null) return;
        // The circle label's margin is changed on its current params and written back at the end,
        // so both branches take effect through the single setLayoutParams call.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutBottom.layoutCircle.getLayoutParams();
        layoutParams.leftMargin = (int) DensityUtil.dp2px(0);
        List<String> imgs = mDynamic.getCon_img();
        if (imgs != null && imgs.size() > 0) {
            binding.layoutBottom.tvDownAll.setVisibility(View.VISIBLE);
            AppUtil.setTextDrawable(R.drawable.ic_v2018_down_all, 1, binding.layoutBottom.tvDownAll);
            // One image uses a single-column linear list, an even count uses 2 columns and any
            // other odd count 3. For example, 4 images give a 2x2 grid and 5 images give 3
            // columns; the column number is also passed to the image adapter.
            int columnNumber = 3;
            if (imgs.size() == 1) {
                MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext());
                binding.rvHeader.setLayoutManager(manager);
                columnNumber = 1;
            } else if (imgs.size() % 2 == 0) {
                GridLayoutManager manager = new GridLayoutManager(AppContextHolder.getContext(), 2);
                binding.rvHeader.setLayoutManager(manager);
                columnNumber = 2;
            } else {
                GridLayoutManager manager = new GridLayoutManager(AppContextHolder.getContext(), 3);
                binding.rvHeader.setLayoutManager(manager);
            }

            binding.rvHeader.setNestedScrollingEnabled(false);
            binding.rvHeader.setFocusable(false);
            binding.rvHeader.setFocusableInTouchMode(false);

            binding.rvHeader.setVisibility(View.VISIBLE);
            boolean isGIF = false;
            // Card type 2 makes the image adapter treat its images as GIFs; any other card type
            // uses isGIF false.
            if (mDynamic.getCard_type() == 2) isGIF = true;
            final CircleDynamicImgAdapter imgAdapter = new CircleDynamicImgAdapter(isGIF, imgs, columnNumber);
            binding.rvHeader.setAdapter(imgAdapter);
            // A long press on the text copies it to the clipboard and shows a toast, and returns
            // false so the press is not consumed.
            binding.tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LoadingDialogUtil.copyToClipboard(getContext(), mDynamic.getCon());
                    ToastUtil.show("复制成功");
                    return false;
                }
            });
            imgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's current list and the tapped index go to the listener, with an
                    // empty title and post type 0.
                    List<String> datas = imgAdapter.getData();
                    if (onHeaderClickListener != null)
                        onHeaderClickListener.onImgItemClick(datas, position, "", 0);
                }
            });
        } else {
            binding.rvHeader.setVisibility(View.GONE);
            layoutParams.leftMargin = (int) DensityUtil.dp2px(10);
            binding.layoutBottom.tvDownAll.setVisibility(View.GONE);
        }
        binding.layoutBottom.layoutCircle.setLayoutParams(layoutParams);
    }

    /**
     * Lists the post's card sets with a vertical layout; each item's child views copy the nickname
     * or signature, or report avatar, background, download and collection taps to the card-set
     * listener. An empty or null list hides the header list.
     */
    private void showTaoTuHeader(final ItemDynamicDetailPicBinding mHeaderBinding, final DynamicInfo mDynamic) {
        mHeaderBinding.layoutBottom.tvDownAll.setVisibility(View.GONE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mHeaderBinding.rvHeader.setLayoutManager(manager);
        mHeaderBinding.rvHeader.setNestedScrollingEnabled(false);
        mHeaderBinding.rvHeader.setFocusable(false);
        mHeaderBinding.rvHeader.setFocusableInTouchMode(false);

        final List<TaoTuBean> mTaoTuList = mDynamic.getCardinfo();
        if (mTaoTuList != null && mTaoTuList.size() > 0) {
            mHeaderBinding.rvHeader.setVisibility(View.VISIBLE);
            final CircleTaoTuDetailAdapter mTaoTuDetailAdapter = new CircleTaoTuDetailAdapter(R.layout.item_detail_tao_tu, mTaoTuList);
            mHeaderBinding.rvHeader.setAdapter(mTaoTuDetailAdapter);
            mTaoTuDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The card set is read from the adapter's current data at the tapped position,
                    // before the switch looks at the view id.
                    TaoTuBean mTaoTu = mTaoTuDetailAdapter.getData().get(position);
                    List<String> tempUrl = new ArrayList<>();
                    switch (view.getId()) {
                        case R.id.tv_nickname:
                        case R.id.iv_copy_name:
                            LoadingDialogUtil.copyToClipboard(getContext(), mTaoTu.getNickname());
                            ToastUtil.show("复制网名成功，粘贴即可使用");
                            break;
                        // The clicked image is put first in the list passed on: an avatar tap
                        // gives [avatar, card] and a background tap gives [card, avatar], so the
                        // receiver can start from the tapped picture.
                        case R.id.iv_avatar:
                            if (onTaoTuClickListener != null && mTaoTu != null) {
                                tempUrl.clear();
                                tempUrl.add(mTaoTu.getQ_avatar());
                                tempUrl.add(mTaoTu.getQ_card());
                                onTaoTuClickListener.onAvatarOrBgClick(mTaoTu, tempUrl, mDynamic, position);
                            }
                            break;
                        case R.id.iv_bg:
                            if (onTaoTuClickListener != null && mTaoTu != null) {
                                tempUrl.clear();
                                tempUrl.add(mTaoTu.getQ_card());
                                tempUrl.add(mTaoTu.getQ_avatar());
                                onTaoTuClickListener.onAvatarOrBgClick(mTaoTu, tempUrl, mDynamic, position);
                            }
                            break;
                        // The header RecyclerView is passed along with the card set, so the
                        // listener can reach that list's views.
                        case R.id.iv_down_tao_tu:
                            if (onTaoTuClickListener != null && mTaoTu != null)
                                onTaoTuClickListener.onDownTaotuClick(mHeaderBinding.rvHeader, mTaoTu, position);
                            break;
                        case R.id.iv_collection:
                            if (onTaoTuClickListener != null && mTaoTu != null) {
                                onTaoTuClickListener.onCollection(mTaoTu, position);
                            }
                            break;
                        case R.id.iv_copy_sign:
                        case R.id.tv_signature:
                            LoadingDialogUtil.copyToClipboard(getContext(), mTaoTu.getMemo());
                            ToastUtil.show("复制签名成功，粘贴即可使用");
                            break;
                        default:
                    }
                }
            });
        } else mHeaderBinding.rvHeader.setVisibility(View.GONE);
    }

    /**
     * Shows the post's link as a one-item list; tapping it opens the link's title and address in
     * the web view screen. A null link leaves the list empty and makes taps do nothing.
     */
    private void showLinkHeader(ItemDynamicDetailPicBinding binding, DynamicInfo mDynamic) {
        if (mDynamic == null) return;
        binding.layoutBottom.tvDownAll.setVisibility(View.GONE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvHeader.setLayoutManager(manager);
        binding.rvHeader.setNestedScrollingEnabled(false);
        binding.rvHeader.setFocusable(false);
        binding.rvHeader.setFocusableInTouchMode(false);

        final LinkAdapter adapter = new LinkAdapter();
        binding.rvHeader.setAdapter(adapter);

        final LinkBean link = mDynamic.getLink();
        if (link != null) {
            List<LinkBean> links = new ArrayList<>();
            links.add(link);
            adapter.setNewData(links);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (link != null)
                    WebViewActivity.startWithType(getContext(), link.getLink_title(), link.getLink_url(), 3);
            }
        });
    }

    /**
     * Shows the post's net names as a vertical list; tapping one copies it to the clipboard and
     * shows a toast. A null or empty list leaves the adapter empty.
     */
    private void showNetNameHeader(ItemDynamicDetailPicBinding binding, DynamicInfo mDynamic) {
        if (mDynamic == null) return;
        binding.layoutBottom.tvDownAll.setVisibility(View.GONE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvHeader.setLayoutManager(manager);
        binding.rvHeader.setNestedScrollingEnabled(false);
        binding.rvHeader.setFocusable(false);
        binding.rvHeader.setFocusableInTouchMode(false);

        final NetNameAdapter netNameAdapter = new NetNameAdapter();
        binding.rvHeader.setAdapter(netNameAdapter);

        List<String> netNames = mDynamic.getNet_words();
        if (netNames != null && netNames.size() > 0) {
            netNameAdapter.setNewData(netNames);
        }
        netNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String netName = netNameAdapter.getData().get(position);
                LoadingDialogUtil.copyToClipboard(getContext(), netName);
                ToastUtil.show("复制网名成功，粘贴即可使用");
            }
        });
    }

    /**
     * Turns a color string into a color int, falling back to white when the string is empty or
     * Color.parseColor rejects it; the parse error is caught and printed, not thrown.
     */
    private int getColor(String color) {
        int soLidColor = Color.parseColor("#FFFFFF");
        if (!TextUtils.isEmpty(color)) {
            try {
                soLidColor = Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return soLidColor;
    }

    /**
     * Wires the header and footer clicks of a post: the avatar opens the author's home page, the
     * circle label and attention button report to the header listener, the album label opens the
     * album screen, and "download all" passes the post's content images. Either binding being null
     * skips all of this.
     */
    private void setHeaderClickListener(LayoutDynamicTopBinding headerBinding, LayoutDynamicBottomBinding footerBinding, final DynamicInfo mDynamic) {
        if (headerBinding == null || footerBinding == null) return;
        headerBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDynamic != null) {
                    int userId = mDynamic.getUser_id();
                    UserHomepageActivity.start(getContext(), userId);
                }
            }
        });
        footerBinding.tvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeaderClickListener != null && mDynamic != null)
                    onHeaderClickListener.onCircleTopClick(mDynamic);
            }
        });
        // The album screen opens only when a header listener is set and the post has a source box,
        // even though the screen does not use the listener.
        footerBinding.tvCollection.setOnClickListener(view -> {
            if (onHeaderClickListener != null && mDynamic != null && mDynamic.getSource_box() != null)
                CollectionDetailActivity.start(getContext(), mDynamic.getSource_box());
        });
        headerBinding.btnAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeaderClickListener != null && mDynamic != null) {
                    // Care status and user id are read when the button is tapped, so a status
                    // flipped by updateAttention after binding is what the listener receives.
                    int careStatus = mDynamic.getCare_status();
                    int careUserId = mDynamic.getUser_id();
                    onHeaderClickListener.onCareStatusClick(careStatus, careUserId, mDynamic);
                }
            }
        });
        footerBinding.tvDownAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeaderClickListener != null)
                    onHeaderClickListener.onDownAllListener(mDynamic, mDynamic.getCon_img());
            }
        });
    }

    /**
     * Inserts a row. When the new row is a comment, the first empty-comment placeholder is then
     * removed, so the list never shows the placeholder next to a real comment.
     */
    @Override
    public void addData(int position, @NonNull DynamicDetailBean data) {
        super.addData(position, data);
        // 插入评论后移除空评论占位
        if (data.getType() == 0) {
            // The loop returns right after the removal; carrying on over getData() after it had
            // changed would break the for-each iteration.
            for (DynamicDetailBean dynamicDetailBean : getData()) {
                if (dynamicDetailBean.getType() == -1) {
                    remove(getData().indexOf(dynamicDetailBean));
                    return;
                }
            }
        }
    }

    /**
     * Shows up to three honor icons in the header held in layoutTop and makes them, and the level
     * icon, open the author's honor page. It returns at once while layoutTop is still null, before
     * any post row has been bound.
     */
    private void setHonorImg(final DynamicInfo item) {
        if (layoutTop == null) return;
        View.OnClickListener honorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineHonorActivity.start(getContext(), ChatRoomIdUtil.format(item.getUser_id()),
                        item.getPicurl(), item.getNickname(), "帖子详情");
            }
        };
        final ImageView headHonorImageView1 = layoutTop.ivHonor1;
        final ImageView headHonorImageView2 = layoutTop.ivHonor2;
        final ImageView headHonorImageView3 = layoutTop.ivHonor3;
        headHonorImageView1.setOnClickListener(honorClickListener);
        headHonorImageView2.setOnClickListener(honorClickListener);
        headHonorImageView3.setOnClickListener(honorClickListener);
        layoutTop.ivLevel.setOnClickListener(honorClickListener);
        // One honor shows the first icon, two show the first two, and three or more show the first
        // three; honors past the third are not shown. A null or empty list hides all three icons.
        List<HonorInfo> honors = item.getHonors();
        if (honors != null && honors.size() > 0) {
            switch (honors.size()) {
                case 1:
                    final HonorInfo honorInfo1 = honors.get(0);
                    headHonorImageView1.setVisibility(View.VISIBLE);
                    headHonorImageView2.setVisibility(View.GONE);
                    headHonorImageView3.setVisibility(View.GONE);
                    // A null entry keeps its view visible but loads nothing into it, so the view
                    // keeps whatever image it had before.
                    if (honorInfo1 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView1);
                    }
                    break;
                case 2:
                    final HonorInfo honorInfo2_1 = honors.get(0);
                    final HonorInfo honorInfo2_2 = honors.get(1);
                    headHonorImageView1.setVisibility(View.VISIBLE);
                    headHonorImageView2.setVisibility(View.VISIBLE);
                    headHonorImageView3.setVisibility(View.GONE);
                    if (honorInfo2_1 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2_1.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView1);
                    }
                    if (honorInfo2_2 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2_2.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView2);
                    }
                    break;
                default:
                    final HonorInfo honorInfo3_1 = honors.get(0);
                    final HonorInfo honorInfo3_2 = honors.get(1);
                    final HonorInfo honorInfo3_3 = honors.get(2);
                    headHonorImageView1.setVisibility(View.VISIBLE);
                    headHonorImageView2.setVisibility(View.VISIBLE);
                    headHonorImageView3.setVisibility(View.VISIBLE);
                    if (honorInfo3_1 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3_1.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView1);
                    }
                    if (honorInfo3_2 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3_2.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView2);
                    }
                    if (honorInfo3_3 != null) {
                        String honorInfoUrl1 = ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3_3.getHonor_img());
                        ImageLoader.getInstance().loadImageWithPlaceholder(honorInfoUrl1, R.color.common_gray_bg, headHonorImageView3);
                    }
                    break;
            }
        } else {
            headHonorImageView1.setVisibility(View.GONE);
            headHonorImageView2.setVisibility(View.GONE);
            headHonorImageView3.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the attention button when careStatus is 1 (already followed) and shows it otherwise.
     * It works on layoutTop, the header of the last bound post, and does nothing before one is
     * bound.
     */
    private void setAttention(int careStatus) {
        if (layoutTop == null || layoutTop.btnAttention == null) return;
        if (careStatus == 1) {
            layoutTop.btnAttention.setVisibility(View.GONE);
        } else layoutTop.btnAttention.setVisibility(View.VISIBLE);
    }

    /**
     * Binds one comment row: VIP ring, level icon, avatar, name and time, then text with any reply
     * prefix, images, praise state, floor number, the brief-reply preview for top-level comments,
     * the floor-host badge, and clicks on the previews.
     */
    private void bindComment(BaseViewHolder helper, final CommentDataBean mComment) {
        final ItemCommentBinding commentBinding = DataBindingUtil.bind(helper.itemView);
        final String user_avatar = mComment.getUser_avatar();
        final String user_name = mComment.getUser_name();
        final int user_id = mComment.getUser_id();
        long create_time = mComment.getCreate_time();
        String comment_con = mComment.getComment_con();
        final List<String> comment_img = mComment.getComment_img();
        String receiver_user_name = mComment.getReceiver_user_name();
        List<CommentDataBean> children = mComment.getChildren();
        int children_count = mComment.getChildren_count();
        int pid = mComment.getPid();
        final int circle_con_id = mComment.getCircle_con_id();

        // Only isvip == 1 gets the VIP icon and gold ring; any other value clears them, so a
        // recycled row does not keep the last user's style.
        int isVip = mComment.getIsvip();
        if (isVip == 1) {
            commentBinding.ivVip.setVisibility(View.VISIBLE);
            commentBinding.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
        } else {
            commentBinding.ivVip.setVisibility(View.GONE);
            commentBinding.ivAvatar.setBackground(null);
        }

        LevelBean level = mComment.getLevel();
        if (level != null) {
            commentBinding.ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(level.getImg(), commentBinding.ivLevel);
        } else commentBinding.ivLevel.setVisibility(View.GONE);
        //加载头像
        String avatarUrl = ImgClassSPUtils.getInstance().getQQAvatarDNS(user_avatar);
        // The avatar address goes through ImgClassSPUtils and loads as a circle, with the
        // not-logged-in image as placeholder.
        ImageLoader.getInstance().loadCircleImage(avatarUrl, R.mipmap.img_not_loggin, commentBinding.ivAvatar);
        //加载昵称
        String userName =
                TextUtils.isEmpty(user_name) ? getContext().getResources().getString(R.string.circle_tourist_name) : user_name;
        // An empty reply name also falls back to the guest name, so setContent always gets a
        // non-empty name for the "reply to" prefix.
        String replyName = TextUtils.isEmpty(receiver_user_name) ? getContext().getResources().getString(R.string.circle_tourist_name) : receiver_user_name;
        commentBinding.tvName.setText(userName);
        commentBinding.tvTime.setText(CircleTimeFormat.format(create_time));
        setContent(commentBinding, comment_con, replyName, pid, comment_img);
        showImg(commentBinding, comment_img, circle_con_id);
        detailPraise(commentBinding, mComment, helper);

        // Floor number is the layout position minus header views. With no header views and the
        // post in row 0, the first comment at position 1 shows "1L"; the same number goes to the
        // preview click callbacks.
        final int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        commentBinding.tvFloor.setText(String.format(Locale.CHINA, "%dL", layoutPosition));

        // Only top-level comments (pid 0) with at least one child show the reply preview, and its
        // divider line is hidden while the preview is shown.
        if (pid == 0 && children != null && children.size() > 0) {
            commentBinding.briefCommentView.setVisibility(View.VISIBLE);
            commentBinding.viewBottomLine.setVisibility(View.GONE);
            commentBinding.briefCommentView.setAuthorId(mFloorHostId);
            commentBinding.briefCommentView.setComments(mComment, children_count);
        } else {
            commentBinding.briefCommentView.setVisibility(View.GONE);
            commentBinding.viewBottomLine.setVisibility(View.VISIBLE);
        }

        //按需显示楼层信息
        if (mComment.getNoShowFloor() == 0) {
            commentBinding.tvFloor.setVisibility(View.VISIBLE);
            commentBinding.viewFloorDot.setVisibility(View.VISIBLE);
        } else {
            commentBinding.tvFloor.setVisibility(View.GONE);
            commentBinding.viewFloorDot.setVisibility(View.GONE);
        }

        // Runs after the post row has set mFloorHostId; if no post has been bound yet, the id is
        // still 0 or the value set from outside.
        showFloorHost(commentBinding, user_id, pid);

        commentBinding.briefCommentView.setOnBriefCommentClickListener(new BriefCommentView.OnBriefCommentClickListener() {
            @Override
            public void onNickNameClick(CommentDataBean brief) {
                if (onSecondCommentClickListener != null)
                    onSecondCommentClickListener.onNickNameClick(layoutPosition, brief);
            }

            @Override
            public void onCommentClick(CommentDataBean brief) {
                if (onSecondCommentClickListener != null)
                    onSecondCommentClickListener.onCommentClick(layoutPosition, brief);
            }
        });

        commentBinding.executePendingBindings();
    }

    /**
     * Shows the floor-host badge only on top-level comments (pid 0) written by the post author
     * recorded in mFloorHostId; replies by the author get no badge.
     */
    private void showFloorHost(ItemCommentBinding commentBinding, int user_id, int pid) {
        if (mFloorHostId == user_id && pid == 0) {
            commentBinding.tvFloorHost.setVisibility(View.VISIBLE);
        } else commentBinding.tvFloorHost.setVisibility(View.GONE);
    }

    /**
     * Shows comment images in a nine-cell grid and opens the image preview at the tapped index;
     * with no images the grid is hidden. The grid never takes focus, so the outer list keeps it.
     */
    private void showImg(ItemCommentBinding commentBinding, final List<String> images, final int circle_con_id) {
        commentBinding.nineGridView.setFocusable(false);
        commentBinding.nineGridView.setFocusableInTouchMode(false);
        if (images != null && images.size() > 0) {
            commentBinding.nineGridView.setVisibility(View.VISIBLE);
            commentBinding.nineGridView.setAdapter(new NineGridImgAdapter(getContext(), mCircleInfo, circle_con_id, mComeFrom, images));
            commentBinding.nineGridView.setImagesData(images);
            commentBinding.nineGridView.setItemImageClickListener((context, iv, position, lists) ->
                    CircleImgPreviewActivity.startWithTaoTu(context, images, position, false, "CommentImage", circle_con_id));
        } else commentBinding.nineGridView.setVisibility(View.GONE);
    }

    /**
     * Sets a comment's text. Top-level comments and replies under mParentCommentId show the text
     * as it is. Other replies get a "reply to" prefix with the receiver's name in color. Empty
     * text with images hides the text view for top-level comments but keeps the prefix for
     * replies; empty text without images gives an empty string.
     */
    private void setContent(ItemCommentBinding commentBinding, String comment_con, String replyNickName, int pid, List<String> comment_img) {
        if (pid == 0 || mParentCommentId == pid) {
            if (TextUtils.isEmpty(comment_con)) {
                if (comment_img != null && comment_img.size() > 0) {
                    commentBinding.tvContent.setVisibility(View.GONE);
                } else {
                    commentBinding.tvContent.setVisibility(View.VISIBLE);
                    commentBinding.tvContent.setText("");
                }
            } else {
                commentBinding.tvContent.setVisibility(View.VISIBLE);
                commentBinding.tvContent.setText(comment_con);
            }
        } else {
            if (TextUtils.isEmpty(comment_con)) {
                if (comment_img != null && comment_img.size() > 0) {
                    if (!TextUtils.isEmpty(replyNickName)) {
                        // Text with an image-only reply: the prefix and ": " are shown with
                        // nothing after them, so the images follow the prefix.
                        SpannableStringBuilder style = SpanTextBuilder.with("回复").append(replyNickName).setForegroundColor(getContext().getResources().getColor(R.color.font_color_FF7685)).append(": ").create();
                        commentBinding.tvContent.setText(style);
                        commentBinding.tvContent.setVisibility(View.VISIBLE);
                    } else commentBinding.tvContent.setVisibility(View.GONE);
                } else commentBinding.tvContent.setText("");
            } else {
                commentBinding.tvContent.setVisibility(View.VISIBLE);
                // When the reply name is empty the comment shows without a prefix; bindComment
                // always passes a non-empty name, so this case is only reached by other callers.
                if (!TextUtils.isEmpty(replyNickName)) {
                    SpannableStringBuilder style = SpanTextBuilder.with("回复").append(replyNickName).setForegroundColor(getContext().getResources().getColor(R.color.font_color_FF7685))
                            .append(": ").append(comment_con).create();
                    commentBinding.tvContent.setText(style);
                } else commentBinding.tvContent.setText(comment_con);
            }
        }
    }

    /**
     * Draws the praise state of a comment: the liked icon and highlight color for status 1, the
     * plain icon and gray for any other value, and the count formatted by AppUtil.getFormatNum.
     */
    private void detailPraise(ItemCommentBinding commentBinding, CommentDataBean mComment, BaseViewHolder helper) {
        int zan_status = mComment.getZan_status();
        int zan_num = mComment.getZan_num();
        if (zan_status == 1) {
            AppUtil.setTextDrawable(R.drawable.ic_has_praise, 1, commentBinding.tvPraise);
            commentBinding.tvPraise.setTextColor(getContext().getResources().getColor(R.color.font_color_FF7685));
        } else {
            AppUtil.setTextDrawable(R.drawable.ic_no_praise, 1, commentBinding.tvPraise);
            commentBinding.tvPraise.setTextColor(getContext().getResources().getColor(R.color.font_color_999999));
        }
        commentBinding.tvPraise.setText(AppUtil.getFormatNum(zan_num));
    }

    /**
     * Creates the data binding once when the view holder is made, so later bind and getBinding
     * calls on the same item view find this binding instead of making another.
     */
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Callbacks for the reply preview under a comment; the position passed is the comment's floor
     * number from bindComment.
     */
    public interface OnSecondCommentClickListener {
        void onNickNameClick(int position, CommentDataBean brief);

        void onCommentClick(int position, CommentDataBean brief);
    }

    /**
     * Callbacks from post rows: image taps, circle, attention, "download all", sentence long press
     * and saved-image paths. Some methods, such as the order and praise ones, are not called from
     * this adapter.
     */
    public interface OnHeaderClickListener {
        void onOrderClick(View v);

        void onSeeFloorClick(boolean onlySeeFloor);

        void onImgItemClick(List<String> data, int position, String title, int post_type);

        void onPraiseClick(DynamicInfo mPraise, String text);

        void onCircleTopClick(DynamicInfo mDynamic);

        //点击了关注
        void onCareStatusClick(int care_status, int userId, DynamicInfo mDynamic);

        void onDownAllListener(DynamicInfo mDynamic, List<String> con_img);

        void onSentenceLongClick(String sentence);

        void onNetSentenceImgDownClick(String netNameSavePath);
    }

    /**
     * Long press on a word in the net-name card, with its index and the full list.
     */
    public interface OnNetNameClickListener {
        void onNetNameItemClick(int position, List<String> data);
    }

    /**
     * Card-set actions from showTaoTuHeader: an avatar or background tap with the ordered image
     * list, a collection tap, and a download tap with the list view that holds the item.
     */
    public interface OnTaoTuClickListener {
        void onAvatarOrBgClick(TaoTuBean mTaoTu, List<String> imgUrls, DynamicInfo mDynamic, int position);

        void onCollection(TaoTuBean mTaoTu, int position);

        void onDownTaotuClick(RecyclerView recyclerView, TaoTuBean mTaoTu, int position);
    }

    /**
     * Sends UPDATE_AD for the row at position, so onBindViewHolder only asks its content container
     * to lay out again.
     */
    public void notifyAd(int position) {
        notifyItemChanged(position, UPDATE_AD);
    }
}
