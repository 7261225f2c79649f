/*
 * Shows a feed of cards whose type field picks one of four layouts: a profile card, a login
 * prompt, a finish-your-card prompt, or a slot hosting an ad's express view. convert switches on
 * the view type. The two prompts wire the whole row to one callback, profile cards are filled by
 * bindCardInfo and ad items by bindTTDrawFeedAd. All taps leave through
 * OnClickCardChildItemListener, which the host sets and which may be null.
 */
package com.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import com.entity.FindTaCardInfo;
import com.entity.LabelIdsBean;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagAdapter;
import talvilia.lib.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FindIndexCardAdapter extends BaseDelegateMultiAdapter<FindTaCardInfo, BaseViewHolder> {

    /**
     * These values are both the type field read from each item and the view type handed to
     * RecyclerView.
     */
    public static final int TYPE_FIND_TA_CARD = 0;
    public static final int TYPE_FIND_TA_LOGIN = 1; //登录
    public static final int TYPE_FIND_TA_CREATE_CARD = 2; //去创建
    public static final int TYPE_TT_DRAW_FEED_AD = 3;

    private ArrayList<View> ttClickViews = new ArrayList<>();

    /**
     * Every click handler checks this for null, so taps made before a listener is set are dropped.
     */
    private OnClickCardChildItemListener onClickCardChildItemListener;

    public void setOnClickCardChildItemListener(OnClickCardChildItemListener onClickCardChildItemListener) {
        this.onClickCardChildItemListener = onClickCardChildItemListener;
    }

    public void setTtClickViews(ArrayList<View> ttClickViews) {
        this.ttClickViews = ttClickViews;
    }

    /**
     * Starts with no list; items are supplied later through the base adapter.
     */
    public FindIndexCardAdapter() {
        super(null);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<FindTaCardInfo>() {
            @Override
            public int getItemType(List<? extends FindTaCardInfo> data, int position) {
                int type = data.get(position).getType();
                if (type == TYPE_FIND_TA_LOGIN){
                    return TYPE_FIND_TA_LOGIN;
                }
                if (type == TYPE_FIND_TA_CREATE_CARD){
                    return TYPE_FIND_TA_CREATE_CARD;
                }
                if (type == TYPE_TT_DRAW_FEED_AD){
                    return TYPE_TT_DRAW_FEED_AD;
                }
                return TYPE_FIND_TA_CARD;
            }
        });

        // The login and create prompts share one layout; convert gives each its own image,
        // message, button text and click callback.
        getMultiTypeDelegate().addItemType(TYPE_FIND_TA_CARD, R.layout.item_find_ta)
                .addItemType(TYPE_TT_DRAW_FEED_AD, R.layout.item_tt_draw_feed_ad)
                .addItemType(TYPE_FIND_TA_CREATE_CARD, R.layout.item_find_ta_login)
                .addItemType(TYPE_FIND_TA_LOGIN, R.layout.item_find_ta_login);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindTaCardInfo item) {
        // Listeners are reassigned on every bind because a recycled holder would otherwise keep a
        // handler from an earlier item.
        if (helper.getItemViewType() == TYPE_FIND_TA_LOGIN){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCardChildItemListener != null){
                        onClickCardChildItemListener.onLogin();
                    }
                }
            });

            ImageLoader.getInstance().loadImage(R.drawable.ic_find_ta_loading_1, (ImageView) helper.getView(R.id.iv_status_img));
            helper.setText(R.id.tv_status_msg, "登录之后查看更多卡片")
                    .setText(R.id.nd_btn, "登录");
        } else if (helper.getItemViewType() == TYPE_FIND_TA_CREATE_CARD){
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickCardChildItemListener != null){
                        onClickCardChildItemListener.onCreateCard();
                    }
                }
            });

            ImageLoader.getInstance().loadImage(R.drawable.ic_edit_find_ta_card, (ImageView) helper.getView(R.id.iv_status_img));
            helper.setText(R.id.tv_status_msg, "完善卡片才能继续")
                    .setText(R.id.nd_btn, "完善卡片");
        } else if (helper.getItemViewType() == TYPE_FIND_TA_CARD){
            bindCardInfo(helper, item);
        } else if (helper.getItemViewType() == TYPE_TT_DRAW_FEED_AD){
            bindTTDrawFeedAd(helper, item);
        }
    }

    /**
     * 头条广告
     */
    private void bindTTDrawFeedAd(BaseViewHolder helper, FindTaCardInfo item) {
        // removeAllViews runs first so a recycled holder does not keep the previous ad. When the
        // ad view is null, the container is left as it was. An ad view still attached to an earlier
        // holder is detached first, since addView throws IllegalStateException otherwise.
        FrameLayout layoutAd = helper.getView(R.id.layout_ad);
        if (item != null){
            if (item.getTtDrawFeedAd() != null){
                if (item.getTtDrawFeedAd().getExpressAdView() != null){
                    layoutAd.removeAllViews();
                    View adView = item.getTtDrawFeedAd().getExpressAdView();
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    layoutAd.addView(adView);
                }
            }
        }
    }

    /**
     * Fills a profile card, replacing an empty nickname or introduction with fixed fallback text.
     */
    private void bindCardInfo(BaseViewHolder helper, FindTaCardInfo indexInfo) {
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(indexInfo.getNickname()) ? "匿名用户" :
                indexInfo.getNickname());
        helper.setText(R.id.tv_introduce,
                TextUtils.isEmpty(indexInfo.getDesc()) ? "我的可爱允许我懒得不动" : indexInfo.getDesc());

        // Sex 1 shows 男, 2 shows 女 and any other value shows 小可耐. An age other than -1 is appended
        // after three spaces: sex 2 with age 20 gives "女   20", while age -1 leaves just "女".
        String tvUserInfoText = "";
        if (indexInfo.getSex() == 1)
            tvUserInfoText = "男";
        else if (indexInfo.getSex() == 2)
            tvUserInfoText = "女";
        else
            tvUserInfoText = "小可耐";
        if (indexInfo.getAge() != -1) {
            if (!TextUtils.isEmpty(tvUserInfoText))
                tvUserInfoText = tvUserInfoText + "   " + indexInfo.getAge();
            else
                tvUserInfoText = "" + indexInfo.getAge();
        }
        helper.setText(R.id.tv_user_info, tvUserInfoText);

        TagFlowLayout mTagLayout = helper.getView(R.id.tag_flow_layout);
        // At most the first three labels are shown, so five labels show labels 0 to 2; a null or
        // empty list hides the tag row. The labels are copied into a new list so the tag adapter
        // does not hold a subList view over the card's own list.
        if (indexInfo.getLabel_ids() != null && indexInfo.getLabel_ids().size() > 0) {
            mTagLayout.setVisibility(View.VISIBLE);

            List<LabelIdsBean> datas = new ArrayList<>();
            if (indexInfo.getLabel_ids().size() > 3) {
                datas.addAll(indexInfo.getLabel_ids().subList(0, 3));
            } else {
                datas.addAll(indexInfo.getLabel_ids());
            }
            // A new TagAdapter is set on every bind, rendering each label as "#" followed by its
            // name.
            mTagLayout.setAdapter(new TagAdapter<LabelIdsBean>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, LabelIdsBean bean) {
                    View layout = LayoutInflater.from(FindIndexCardAdapter.this.getContext()).inflate(R.layout.layout_tag_text, parent, false);
                    TextView tvTag = layout.findViewById(R.id.tv_tag);
                    tvTag.setText(String.format("#%s", bean.getLabel_name()));
                    return layout;
                }
            });
        } else {
            mTagLayout.setVisibility(View.GONE);
        }

        ImageView mIvHeader = (ImageView) helper.getView(R.id.iv_header);
        // The view with id tv_love holds the card image, and taps on it are reported as a preview
        // request.
        ImageView mIvPreCardImg = (ImageView) helper.getView(R.id.tv_love);
        ImageView mIvMenu = (ImageView) helper.getView(R.id.iv_menu);

        LinearLayout mLayoutVoice = helper.getView(R.id.layout_voice);
        ImageView mIvPlayVoiceAnim = helper.getView(R.id.iv_play_voice_anim);
        ImageView mIvPlayVoice = helper.getView(R.id.iv_play_voice);
        // The voice widgets are reset first because a recycled holder may still show another
        // card's playing state. The play icon returns to ic_play_voice_black and any running frame
        // animation is stopped.
        mIvPlayVoice.setImageResource(R.drawable.ic_play_voice_black);
        if (mIvPlayVoiceAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mIvPlayVoiceAnim.getDrawable()).stop();
            mIvPlayVoiceAnim.clearAnimation();
        }

        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(indexInfo.getPicurl()),
                R.mipmap.img_not_loggin, mIvHeader);

        String cardImg = indexInfo.getCard_img();
        if (TextUtils.isEmpty(cardImg)) {
            ImageLoader.getInstance().loadImage(R.drawable.ic_default_card_image, mIvPreCardImg);
        } else {
            // A non-empty card image loads with RoundedCornersTransformation(10, 0). An
            // empty one shows ic_default_card_image.
            ImageLoader.getInstance().loadImage(cardImg, mIvPreCardImg, new RequestOptions().transform(new RoundedCornersTransformation(10, 0))
                    .placeholder(R.drawable.ic_default_card_image));
        }

        // The voice row is hidden when there is no voice introduction; its click listener is still
        // set for when it is visible.
        helper.setVisible(R.id.layout_voice, !TextUtils.isEmpty(indexInfo.getVoice_introduction()));
        // Each listener captures this bind's indexInfo and views and is replaced on the next bind,
        // so a recycled card reports the card it now shows.
        mLayoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCardChildItemListener != null){
                    onClickCardChildItemListener.onClickPlayVoice(indexInfo, mIvPlayVoiceAnim, mIvPlayVoice, mIvPlayVoice);
                }
            }
        });
        mIvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCardChildItemListener != null){
                    onClickCardChildItemListener.onClickAvatar(indexInfo);
                }
            }
        });
        mIvPreCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCardChildItemListener != null){
                    onClickCardChildItemListener.onClickPreImageView(indexInfo);
                }
            }
        });
        mIvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCardChildItemListener != null){
                    onClickCardChildItemListener.onClickMenu(indexInfo);
                }
            }
        });
    }


    /**
     * Callbacks for taps inside the feed. The adapter calls onLogin, onCreateCard and the four
     * card callbacks, passing the tapped card's data to each card callback.
     */
    public interface OnClickCardChildItemListener {
        void onLogin();

        void onCreateCard();

        void onClickPlayVoice(FindTaCardInfo indexInfo, ImageView mIvPlayVoiceAnim, ImageView mIvPlayVoice, ImageView mIvPlayVoice1);

        void onClickAvatar(FindTaCardInfo indexInfo);

        void onClickPreImageView(FindTaCardInfo indexInfo);

        void onClickMenu(FindTaCardInfo indexInfo);

        void onClickLikeTa(FindTaCardInfo item, int position);
    }
}
