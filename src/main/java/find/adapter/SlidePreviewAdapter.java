/*
 * Binds a vertically paged feed of posts into three row layouts (image gallery, looping video, ad
 * container), picking the layout from each item's type. A full bind runs convert, which fills the
 * shared bottom bar (author, time, praise, comments, follow) through showBottomInfo and then
 * builds either a horizontal snapping image pager or a video player with a draggable seek bar.
 * Partial binds carry Integer payload codes and refresh only praise, follow state or the comment
 * count. The view fields and selectImgIndex belong to no single row: each bind overwrites them, so
 * showBottomInfo must run before code that reads ivMakeSame or tvSeeLongImg. Taps, long presses,
 * double taps and the gallery countdown are forwarded to one OnSliderAdapterClickListener set by
 * the host.
 */
package find.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.utils.AppUtil;
import lordador.utils.TimeUtil;

import post.main.callback.CountdownCallback;
import find.listener.SlidImgListener;
import find.bean.DynamicInfo;
import com.pelletia.library.api.VideoBean;
import com.pelletia.library.arouter.RouterHelper;
import post.main.widget.FinishRecyclerView;
import find.widget.SlideVideo;
import post.main.widget.hotheart.HeartRelativeLayout;
import post.main.widget.hotheart.MyClickListener;
import com.pelletia.library.api.ObjBean;

import cn.valmevik.bubble.util.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Built with no initial list; rows come from DynamicInfo items supplied later through the base
 * adapter.
 */
public class SlidePreviewAdapter extends BaseDelegateMultiAdapter<DynamicInfo, BaseViewHolder> {

    /**
     * Payload codes for notifyItemChanged, read back by the three-argument onBindViewHolder.
     */
    public static final int UPDATE_PRAISE = 1;
    public static final int UPDATE_ATTENTION = 2;
    public static final int UPDATE_COMMENT_NUM = 3;
    /**
     * Posted for every row by pauseDanMaKu and resumeDanMaKu; the payload switch does nothing for
     * it.
     */
    public static final int UPDATE_DAN_MU = 6;
    /**
     * Longest nickname shown, in characters; longer names are cut, so "abcdefg" shows as "abcde".
     */
    public static final int SHOW_NAME_NUM = 5;
    /**
     * Used both as a data type and as a view type, so the delegate can pass it straight through.
     */
    public static final int TT_DRAW_AD_TYPE = -1;

    /**
     * One index shared by every row, not one per post. Scrolling any image row overwrites it, and
     * the CountdownCallback and the long-image button read it back.
     */
    private int selectImgIndex = 0;
    /**
     * These view fields are repointed on every bind and refer to whichever row was bound last, not
     * to a fixed row.
     */
    private TextView ivAttention;
    private ImageView ivPraise;
    private TextView tvPraiseNum;
    private TextView tvCommentNum;
    private ConstraintLayout postInfo, postDesc;

    private OnSliderAdapterClickListener clickListener;
    private ImageView ivDown, ivMakeSame;
    private TextView tvSeeLongImg;
    /**
     * Stored by updateUI before that row is rebound.
     */
    private View adView;
    /**
     * 是否单击屏幕
     */
    private boolean mIsImgClick = false;
    /**
     * When true, binding the row at position 0 whose post has no comments clicks its comment
     * button automatically.
     */
    private boolean needOpenComment = false;
    /**
     * Rebuilt at the start of every convert; index 3 is the hint for posts without comments,
     * indexes 0 to 2 are picked at random otherwise.
     */
    private String[] commentHints;

    public SlidePreviewAdapter() {
        super(null);
        // Maps the data type to a view type: 1, -1 and 7 pass through and any other value falls
        // back to the image layout, so a type 3 item gets view type 1.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<DynamicInfo>() {
            @Override
            public int getItemType(List<? extends DynamicInfo> list, int i) {
                int dataType = list.get(i).getType();
                if (dataType == 1) {
                    return 1;
                }
                if (dataType == TT_DRAW_AD_TYPE) {
                    return TT_DRAW_AD_TYPE;
                }
                if (dataType == 7) {
                    return 7;
                }
                return 1;
            }
        });
        // Each view type returned above needs a layout registered here, or the base adapter has
        // nothing to inflate.
        getMultiTypeDelegate().addItemType(1, R.layout.item_slide_preview_img)
                .addItemType(TT_DRAW_AD_TYPE, R.layout.item_tt_draw_feed_ad_slide)
                .addItemType(7, R.layout.item_slide_preview_video);
        // Clicks on these child views are reported by the base adapter to its item child click
        // listener, which is set outside this class.
        addChildClickViewIds(R.id.iv_attention, R.id.tv_dan_mu, R.id.iv_dan_mu, R.id.iv_praise, R.id.tv_detail, R.id.iv_comment,
                R.id.iv_avatar, R.id.tv_name, R.id.iv_download, R.id.iv_make_same);
    }

    /**
     * Dispatches on the item's own type: ads get their express view, image posts get the gallery,
     * video posts get the player; then it may auto-open comments for the first row.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final DynamicInfo info) {
        // Must be filled before showBottomInfo, which reads commentHints to set the comment box
        // hint.
        commentHints = new String[]{getContext().getString(R.string.circle_dynamic_comment_hint_1), getContext().getString(R.string.circle_dynamic_comment_hint_2),
                getContext().getString(R.string.circle_dynamic_comment_hint_3), getContext().getString(R.string.circle_dynamic_comment_hint_4)};
        switch (info.getType()) {
            case TT_DRAW_AD_TYPE:
                bindTTDrawFeedAd(helper, info);
                break;
            case 1:
                // An image post with no images returns here, so it also skips the
                // auto-open-comment check at the end.
                if (info.getCon_img() == null || info.getCon_img().size() == 0)
                    return;
                showImg(helper, info);
                break;
            case 7:
                // Captured before binding so the autoplay check below uses this row's position.
                final int adapterPosition = helper.getAdapterPosition();
                final SlideVideo view = helper.getView(R.id.video_player);
                // Must come after nothing else but before playback, so taps on the video area can
                // set mIsImgClick for the heart listener.
                setVideoClickAndLongClick(helper);
                showBottomInfo(helper, info);
                final VideoBean videoBean = info.getVideoBean();
                if (videoBean != null) {
                    String videoUrl = videoBean.getVideo_url();
                    String cover = videoBean.getCover();
                    // The empty string is the player title; looping is switched on right after
                    // setUp so the new data source plays in a loop.
                    view.setUp(videoUrl, "");
                    view.jzDataSource.looping = true;
                    ImageLoader.getInstance().loadWithListener(cover, view.thumbImageView, null);
                    int type = videoBean.getType();
                    // Video types 1 and 2 show the make-same button, loaded from the attached
                    // object's icon; any icon URL containing "gif" anywhere is loaded as an
                    // animated GIF. Both types count a play event, and type 1 adds a second one.
                    if (type == 1 || type == 2) {
                        ivMakeSame.setVisibility(View.VISIBLE);
                        ObjBean obj = videoBean.getObj();
                        if (obj != null) {
                            String icon = obj.getIcon();
                            if (!TextUtils.isEmpty(icon)) {
                                if (icon.contains("gif")) {
                                    ImageLoader.getInstance().loadGif(icon, R.color.common_gray_bg, ivMakeSame);
                                } else {
                                    ImageLoader.getInstance().load(icon, ivMakeSame);
                                }
                            }
                        }
                        if (1 == type) {
                            addKaDianPlayPoint();
                        }
                        EventTracker.track("Video_PlayCount", EventParams.fromValue(""));
                    } else {
                        // Hidden explicitly because ivMakeSame may still be visible from an
                        // earlier bind of a recycled view.
                        ivMakeSame.setVisibility(View.GONE);
                    }
                }
                // Only the first row starts playing on bind; other rows are left stopped here.
                if (adapterPosition == 0) {
                    view.startVideo();
                }
                setonDoubleLoveListener(helper, info);
                setVideoProgress(helper, info);
        }
        // Any exception from finding or clicking the comment view is printed and ignored so the
        // bind still completes.
        try {
            if (needOpenComment && helper.getAdapterPosition() == 0 && info.getComment_num() == 0) {
                helper.getView(R.id.iv_comment).callOnClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setNeedOpenComment(boolean needOpenComment) {
        this.needOpenComment = needOpenComment;
    }

    /**
     * Replaces the container's contents only when the ad and its express view exist; otherwise the
     * container keeps whatever it already held.
     */
    private void bindTTDrawFeedAd(final BaseViewHolder helper, DynamicInfo info) {
        FrameLayout flContainer = (FrameLayout) helper.getView(R.id.layout_ad);
        if (info != null && info.getTtDrawFeedAd() != null && info.getTtDrawFeedAd().getExpressAdView() != null) {
            flContainer.removeAllViews();
            flContainer.addView(info.getTtDrawFeedAd().getExpressAdView());
        }
    }

    /**
     * A long press reports the row's current position and consumes the event; a single tap only
     * sets mIsImgClick, which the heart layout's single-tap handler then checks to toggle the
     * bars.
     */
    private void setVideoClickAndLongClick(final BaseViewHolder helper) {
        helper.getView(R.id.long_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (clickListener != null) {
                    clickListener.onLongClick(helper.getAdapterPosition());
                }
                return true;
            }
        });
        helper.getView(R.id.long_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsImgClick = true;
            }
        });
    }

    private void addKaDianPlayPoint() {
        EventTracker.track("VideoKD_PlayCount", EventParams.fromValue(""));
    }

    /**
     * Scales the seek bar to the video's duration and maps the player's percent callbacks onto it.
     * Example: duration 60000 and percent 25 give progress 60000 * 25 / 100 = 15000.
     */
    private void setVideoProgress(final BaseViewHolder helper, DynamicInfo info) {
        final SlideVideo jzvdStd = helper.getView(R.id.video_player);
        if (info.getVideoBean() == null) {
            return;
        }
        final long duration = info.getVideoBean().getDuration();
        final SeekBar seekBar = helper.getView(R.id.seek_progress);
        seekBar.setVisibility(View.VISIBLE);
        // The long duration is narrowed to int because SeekBar only takes int ranges.
        seekBar.setMax((int) duration);
        jzvdStd.setListener(new SlideVideo.VideoListener() {
            @Override
            public void progress(double percent) {
                seekBar.setProgress((int) (duration * percent / 100));
            }

            @Override
            public void secondaryProgress(int secPercent) {
                seekBar.setSecondaryProgress(secPercent);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Every ancestor is told not to intercept touches so the surrounding pager cannot
                // take over a horizontal drag; the flag is cleared again when tracking stops.
                ViewParent vpdown = jzvdStd.getParent();
                while (vpdown != null) {
                    vpdown.requestDisallowInterceptTouchEvent(true);
                    vpdown = vpdown.getParent();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ViewParent vpup = jzvdStd.getParent();
                while (vpup != null) {
                    vpup.requestDisallowInterceptTouchEvent(false);
                    vpup = vpup.getParent();
                }
                // A seek is issued only when the player's state is 4 or 5; in any other state the
                // dragged position is dropped.
                if (jzvdStd.state == 4 ||
                        jzvdStd.state == 5) {
                    // Math.max keeps the divisor at least 1, so a zero-length bar cannot divide by
                    // zero.
                    int max = Math.max(seekBar.getMax(), 1);
                    // Converts the bar position into player time and percent. Example: progress
                    // 15000, max 60000, player duration 60000 give time 15000 and
                    // seekToManulPosition 15000 * 100 / 60000 = 25.
                    long time = seekBar.getProgress() * jzvdStd.getDuration() / max;
                    jzvdStd.seekToManulPosition = (int) (seekBar.getProgress() * 100L / max);
                    jzvdStd.mediaInterface.seekTo(time);
                }
            }
        });
    }


    /**
     * An empty payload list means a full rebind through the base adapter, which ends in convert;
     * otherwise each payload is treated as an Integer code and only the matching views change.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position, @NonNull List<Object> payloads) {
        // Partial bind vs full bind;
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, position);
        } else {
            for (Integer payload : (List<Integer>) (List) payloads) {
                // Data is read fresh for each payload, so changes made by an earlier payload in
                // the same list are already visible.
                DynamicInfo info = getData().get(position);
                switch (payload) {
                    case UPDATE_PRAISE:
                        showPraise(helper, info.getZan_status(), info.getZan_num());
                        break;
                    case UPDATE_ATTENTION:
                        showAttention(helper, info.getCare_status(), info.getUser_id());
                        break;

                    case UPDATE_COMMENT_NUM:
                        // The stored count itself is incremented, so each UPDATE_COMMENT_NUM
                        // notify adds one: 5 becomes 6, and two queued payloads add two.
                        info.setComment_num(info.getComment_num() + 1);
                        showCommentNum(helper, info.getComment_num());
                        break;

                    case UPDATE_DAN_MU:
                        break;
                }
            }
        }
    }

    /**
     * Builds the horizontal snapping image pager for one post, restores its saved page, and wires
     * page tracking, the long-image button, taps and the countdown callback.
     */
    private void showImg(final BaseViewHolder helper, final DynamicInfo item) {
        showBottomInfo(helper, item);
        // The long-image flags are reset on every bind and refilled only as the image adapter
        // reports each image through isLongImg.
        item.setLongImgMap(new SparseBooleanArray(item.getCon_img().size()));
        TextView tvDetail = helper.getView(R.id.tv_detail);
        tvDetail.setVisibility(View.VISIBLE);
        FinishRecyclerView mRecyclerImg = helper.getView(R.id.recycler);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Clearing the old fling listener first is required: PagerSnapHelper.attachToRecyclerView
        // throws if the RecyclerView already has one, which happens when a recycled row is bound
        // again.
        mRecyclerImg.setOnFlingListener(null);
        pagerSnapHelper.attachToRecyclerView(mRecyclerImg);
        TextView tvCurrentPosition = helper.getView(R.id.tv_current_position);
        final List<String> data = item.getCon_img();
        final SlidImgPreviewRecycAdapter mImgAdapter = new SlidImgPreviewRecycAdapter(data);
        mRecyclerImg.setAdapter(mImgAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mRecyclerImg.setLayoutManager(linearLayoutManager);
        //上传打开帖子图片浏览量统计
        uImgBrowse(item.getCircle_name());

        final TextView seeLongImg = helper.getView(R.id.tv_see_long_img);
        // The previous listener is kept in the view tag so a rebind removes it instead of stacking
        // another listener on the same RecyclerView.
        Object oldScrollListener = mRecyclerImg.getTag(R.id.recycler);
        if (oldScrollListener instanceof RecyclerView.OnScrollListener) {
            mRecyclerImg.removeOnScrollListener((RecyclerView.OnScrollListener) oldScrollListener);
        }
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change; when a snapped page is found it logs a browse
                // event, stores the page in the shared index and updates the counter and
                // long-image button.
                View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                if (null == snapView) {
                    return;
                }
                int position = linearLayoutManager.getPosition(snapView);
                uImgBrowse(item.getCircle_name());
                selectImgIndex = position;
                // The counter is 1-based: index 1 of 4 images reads "2/4".
                tvCurrentPosition.setText(String.format(Locale.CHINA, "%d/%d", selectImgIndex + 1, item.getCon_img().size()));
                SparseBooleanArray longImgMap = item.getLongImgMap();
                if (longImgMap != null) {
                    // size() counts stored flags, not images: with 3 images and only image 0
                    // reported, snapping to page 1 fails this check and leaves the button as it
                    // was.
                    if (position < longImgMap.size()) {
                        if (longImgMap.get(selectImgIndex)) {
                            seeLongImg.setVisibility(View.VISIBLE);
                        } else {
                            seeLongImg.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        mRecyclerImg.addOnScrollListener(scrollListener);
        mRecyclerImg.setTag(R.id.recycler, scrollListener);
        // The saved page is restored before the countdown callback, counter and smooth scroll
        // below read the shared index.
        selectImgIndex = item.getSelectImgPosition();

        // The countdown's finish is forwarded to the host, and getDuration returns the current
        // image index rather than a time.
        mRecyclerImg.setListener(new CountdownCallback() {
            @Override
            public void onFinish() {
                if (clickListener != null) {
                    clickListener.onFinish();
                }
            }

            @Override
            public int getDuration() {
                return selectImgIndex;
            }
        });
        tvCurrentPosition.setText(String.format(Locale.CHINA, "%d/%d", selectImgIndex + 1, item.getCon_img().size()));
        mRecyclerImg.smoothScrollToPosition(selectImgIndex);
        ivMakeSame.setVisibility(View.GONE);
        // Starts hidden; the long-image callback or a later scroll shows it when the current image
        // is long.
        tvSeeLongImg.setVisibility(View.GONE);
        mImgAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null) {
                    clickListener.onLongClick(helper.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mIsImgClick = true;
            }
        });
        // Stores each image's long flag as it is reported; the button changes right away only for
        // image 0 while the shared index is also 0, and later pages rely on the scroll listener.
        mImgAdapter.setLongImgListener(new SlidImgListener() {
            @Override
            public void isLongImg(boolean isLong, int position) {
                SparseBooleanArray longImgMap = item.getLongImgMap();
                if (longImgMap != null) {
                    longImgMap.put(position, isLong);
                }
                if (position == 0 && selectImgIndex == 0) {
                    if (isLong) {
                        tvSeeLongImg.setVisibility(View.VISIBLE);
                    } else {
                        tvSeeLongImg.setVisibility(View.GONE);
                    }
                }
            }
        });
        setonDoubleLoveListener(helper, item);
        setBigImgClick(helper, item);
        showDownImgGuide(helper);
    }

    /**
     * The guide stays visible until one tap stores the preference flag; after that every row hides
     * it.
     */
    private void showDownImgGuide(BaseViewHolder helper) {
        final ImageView imageView = helper.getView(R.id.iv_down_img_guide);
        if (!PreferenceHelper.getInstance().getBoolean("SP_KEY_SHOW_DOWN_IMG_GUIDE", false)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageView.setVisibility(View.GONE);
                    PreferenceHelper.getInstance().putBoolean("SP_KEY_SHOW_DOWN_IMG_GUIDE", true);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a browse event with the circle name as the second value; it fires on each bind and each
     * settled scroll, not once per page.
     */
    private void uImgBrowse(String type) {
        EventTracker.track("Discover_008", EventParams.fromValues("", type, ""));
    }


    /**
     * Binds the shared bottom area and repoints the view fields at this row, which later code in
     * convert and showImg depends on.
     */
    private void showBottomInfo(final BaseViewHolder helper, final DynamicInfo item) {
        TextView tv_desc = helper.getView(R.id.tv_desc);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        ivAttention = helper.getView(R.id.iv_attention);
        ivPraise = helper.getView(R.id.iv_praise);
        tvPraiseNum = helper.getView(R.id.tv_praise_num);
        ImageView iv_comment = helper.getView(R.id.iv_comment);
        TextView tv_comment_num = helper.getView(R.id.tv_comment_num);
        TextView tv_time = helper.getView(R.id.tv_time);
        ivDown = helper.getView(R.id.iv_download);
        ivMakeSame = helper.getView(R.id.iv_make_same);
        tvSeeLongImg = helper.getView(R.id.tv_see_long_img);
        postInfo = helper.getView(R.id.include_bottom);
        postDesc = helper.getView(R.id.include_desc);
        postInfo.setVisibility(View.VISIBLE);
        postDesc.setVisibility(View.VISIBLE);
        TextView tvCommentDanMu = helper.getView(R.id.tv_dan_mu);
        // nextInt(3) returns 0 to 2, so hint 3 appears only on posts with no comments.
        int hintPosition = 3;
        if (item.getComment_num() > 0) {
            Random random = new Random();
            hintPosition = random.nextInt(3);
        }
        tvCommentDanMu.setHint(commentHints[hintPosition]);
        String con = item.getCon();

        // The creation time is multiplied by 1000, treating it as seconds and passing milliseconds
        // to the formatter.
        tv_time.setText(TimeUtil.formatTime(item.getCreate_time() * 1000L, "MM-dd HH:mm"));
        if (TextUtils.isEmpty(con)) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(con);
        }
        String picurl = item.getPicurl();
        ImageLoader.getInstance().loadWithBorder(ImgClassSPUtils.getInstance().getCircleDNS(picurl), R.mipmap.img_not_loggin, iv_avatar, 1.0F, getContext().getResources().getColor(R.color.white));
        String nickname = item.getNickname();
        if (nickname.length() > SHOW_NAME_NUM) {
            nickname = nickname.substring(0, SHOW_NAME_NUM);
        }
        tv_name.setText(nickname);
        showPraise(helper, item.getZan_status(), item.getZan_num());
        int commentNum = item.getComment_num();
        tv_comment_num.setText(AppUtil.getFormatNum(commentNum));
        showAttention(helper, item.getCare_status(), item.getUser_id());
    }

    /**
     * Opens the long-image screen for the image at the shared index, checked against this post's
     * image count when tapped.
     */
    private void setBigImgClick(final BaseViewHolder helper, final DynamicInfo item) {
        List<String> conImg = item.getCon_img();
        helper.getView(R.id.tv_see_long_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectImgIndex < conImg.size()) {
                    RouterHelper.INSTANCE.showLongImgActivity(conImg.get(selectImgIndex));
                }
            }
        });
    }

    /**
     * The heart layout separates single from double taps: a single tap toggles the bars only if a
     * tap on the image or video area set mIsImgClick first, and a double tap reports a praise for
     * this row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setonDoubleLoveListener(final BaseViewHolder helper, final DynamicInfo info) {
        HeartRelativeLayout heart = helper.getView(R.id.heart);
        heart.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void onSimpleClick() {
                if (mIsImgClick) {
                    // Reset first so the next single tap needs a fresh image tap before toggling
                    // again.
                    mIsImgClick = false;
                    switchBottom(helper, info);
                }
            }

            @Override
            public void onDoubleClick() {
                // A negative position means the row is no longer bound to an item, so no praise is
                // reported.
                if (clickListener != null && helper.getAdapterPosition() >= 0) {
                    clickListener.onPraise(helper.getAdapterPosition());
                }
            }
        }));
    }


    /**
     * Toggles both info panels by the current visibility of the bottom panel; INVISIBLE keeps
     * their space in the layout, and only video rows also toggle the seek bar.
     */
    private void switchBottom(final BaseViewHolder helper, final DynamicInfo info) {
        postInfo = helper.getView(R.id.include_bottom);
        postDesc = helper.getView(R.id.include_desc);
        int type = info.getType();
        if (postInfo.getVisibility() == View.VISIBLE) {
            postInfo.setVisibility(View.INVISIBLE);
            postDesc.setVisibility(View.INVISIBLE);
            if (type == 7) {
                SeekBar seekbar = helper.getView(R.id.seek_progress);
                seekbar.setVisibility(View.INVISIBLE);
            }
        } else {
            postInfo.setVisibility(View.VISIBLE);
            postDesc.setVisibility(View.VISIBLE);
            if (type == 7) {
                SeekBar seekbar = helper.getView(R.id.seek_progress);
                seekbar.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Follow status 1 hides the follow button; any other value shows it.
     */
    private void showAttention(final BaseViewHolder helper, int slide, int userUin) {
        ivAttention = helper.getView(R.id.iv_attention);
        if (slide == 1) {
            ivAttention.setVisibility(View.GONE);
        } else {
            ivAttention.setVisibility(View.VISIBLE);
        }
    }


    private void showCommentNum(final BaseViewHolder helper, int commentNum) {
        tvCommentNum = helper.getView(R.id.tv_comment_num);
        tvCommentNum.setText(ChatRoomIdUtil.formatCount(commentNum));
    }

    /**
     * Returns early when the row's layout lacks the praise views; status 1 shows the filled icon
     * and any other value the empty one.
     */
    private void showPraise(final BaseViewHolder helper, int slide, int itemZanNum) {
        ivPraise = helper.getView(R.id.iv_praise);
        tvPraiseNum = helper.getView(R.id.tv_praise_num);
        if (ivPraise == null || tvPraiseNum == null) {
            return;
        }
        if (slide == 1) {
            ivPraise.setImageResource(R.drawable.ic_slide_has_praise);
        } else {
            ivPraise.setImageResource(R.drawable.ic_slide_no_praise);
        }
        tvPraiseNum.setText(AppUtil.getFormatNum(itemZanNum));
    }

    public int getSelectImgIndex() {
        return selectImgIndex;
    }

    /**
     * The bound is the adapter's item count; a negative or too-large value resets the index to 0.
     */
    public void setSelectImgIndex(int selectImgIndex) {
        if (selectImgIndex >= 0 && selectImgIndex < getData().size())
            this.selectImgIndex = selectImgIndex;
        else
            this.selectImgIndex = 0;
    }

    public void setClickListener(OnSliderAdapterClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Callbacks to the host; the index passed is the row's adapter position.
     */
    public interface OnSliderAdapterClickListener {
        void onPraise(int selectIndex);

        void onLongClick(int selectIndex);

        void onSliderAdapterClickListener(View view, int viewType, int selectIndex);

        void onFinish();
    }


    /**
     * A null view is ignored, and only a row whose view type is 1 stores the view and is rebound
     * in full.
     */
    public void updateUI(View adView, int index) {
        if (adView == null) {
            return;
        }
        int itemViewType = getItemViewType(index);
        if (itemViewType == 1) {
            this.adView = adView;
            notifyItemChanged(index);
        }
    }

    /**
     * Emits each row index on a computation thread and, on the main thread, sends every row an
     * UPDATE_DAN_MU partial update; a non-empty payload list keeps convert from running for those
     * rows. Errors are ignored.
     */
    public void pauseDanMaKu() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (int i = 0; i < getData().size(); i++) {
                    emitter.onNext(i);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        notifyItemChanged(o, UPDATE_DAN_MU);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the same sequence as pauseDanMaKu, sending UPDATE_DAN_MU to every row from index 0 to
     * the last.
     */
    public void resumeDanMaKu() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (int i = 0; i < getData().size(); i++) {
                    emitter.onNext(i);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        notifyItemChanged(o, UPDATE_DAN_MU);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
