/*
 * Binds the rows of a profile-style list from MineBean items, picking one of four layouts from
 * each bean's getType value. convert hands each row to a binder for its type: the login header, a
 * grid of tools, a native feed ad built from either a MineGdtAdShowBean or a TTFeedAd, and a
 * static image ad. The header binder also fills a nested tool grid and rebuilds an ad banner from
 * cached AdData2018SPUtils data. The dataBean supplied through setDataBean is shared by the ad
 * binders and only feeds analytics events, which are skipped while it is null.
 */
package cn.valmevik.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.bubble.weight.RatioImageView;
import cn.valmevik.mine.bean.MineBean;
import cn.valmevik.mine.bean.MineUserBean;
import cn.valmevik.mine.ui.activity.MineHonorActivity;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.bigkoo.ninetonbanner.ConvenientBanner;
import com.bigkoo.ninetonbanner.listener.OnItemClickListener;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.AdData2018SPUtils;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.util.GoHomeTipsUtils;
import lordador.utils.ClickUtils;

import home.adapter.ToolAdapter;
import home.model.ToolBean;
import home.ui.ad.AdClickHandler;
import home.utils.WebAdUtils;

import com.pelletia.library.api.NewToolBean;
import home508.bean.ToolModelBean;
import home508.util.ToolActionTo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import valmevik.component.ad.bean.MineGdtAdShowBean;

public class MineAdapter extends BaseDelegateMultiAdapter<MineBean, BaseViewHolder> {
    private static final String TAG = MineAdapter.class.getSimpleName();

    /**
     * Interval handed to ConvenientBanner.startTurning each time initBanner rebuilds the banner.
     */
    private long autoTurningTime = 4000;
    /**
     * Set once in the constructor and passed on to AdClickHandler and ToolActionTo, which need it
     * together with the adapter's context.
     */
    private FragmentManager mFragmentManager;
    private static final String KEY_SHOW_EDIT_INTRODUCTION = "KEY_SHOW_EDIT_INTRODUCTION";
    /**
     * Ad metadata used only to fill analytics events for the middle ad slot; it is assigned from
     * outside through setDataBean, and every event call checks it for null first.
     */
    private AdDataBean2018.DataBean dataBean;

    public MineAdapter(FragmentManager fragmentManager) {
        // The adapter starts with no items; rows arrive later through the base adapter's data
        // methods.
        super(null);
        mFragmentManager = fragmentManager;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MineBean>() {
            @Override
            public int getItemType(List<? extends MineBean> data, int position) {
                // The row type comes straight from the bean, so getType must return one of the
                // four values registered below for a layout to be found.
                return data.get(position).getType();
            }
        });
        // item types: 1 login info, 2 fun functions, 3 ad, 4 default ad
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_mine_login_info)
                .addItemType(4, R.layout.item_mine_ad_default)
                .addItemType(3, R.layout.item_mine_ad)
                .addItemType(2, R.layout.item_fun_function);
        // These ids cover the ad, close, VIP-purchase and header views, so taps on them reach the
        // item child click listener set on this adapter elsewhere, not handlers in this class.
        addChildClickViewIds(R.id.iv_ad_content, R.id.iv_ad_close, R.id.tv_buy_vip, R.id.tv_close);
        addChildClickViewIds(R.id.iv_ad_close, R.id.tv_close, R.id.tv_buy_vip);
        addChildClickViewIds(R.id.tv_ad_click, R.id.tv_ad_title, R.id.iv_ad_content, R.id.tv_ad_desc,
                R.id.iv_ad_close, R.id.tv_close, R.id.tv_buy_vip);
        addChildClickViewIds(R.id.constraint_share, R.id.iv_avatar, R.id.tv_username, R.id.tv_user_id,
                R.id.iv_bg, R.id.bg_sign, R.id.bg_vip, R.id.iv_setting,
                R.id.iv_go_home_tips, R.id.iv_edit_info, R.id.tv_fans_num, R.id.tv_attention_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        // Each case matches a type registered in the constructor; any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                bindLoginInfo(helper, item);
                break;
            case 2:
                bindFunFunction(helper, item);
                break;
            case 3:
                bindAd(helper, item);
                break;
            case 4:
                bindDefaultAd(helper, item);
                break;
            default:
                break;
        }
    }


    /**
     * Rebuilds the header banner from cached ad data on every bind of the login row, hiding the
     * banner when there is nothing to show.
     */
    private void initBanner(ConvenientBanner convenientBanner) {

        final List<AdDataBean2018.DataBean> mList;

        // The list is read from AdData2018SPUtils on each call, so the banner shows whatever is
        // cached at bind time rather than anything held by the MineBean.
        mList = AdData2018SPUtils.getInstance().getData("24");

        // Null and empty lists both hide the banner and return before pages, indicator or turning
        // are set up.
        if (mList == null || mList.size() == 0) {
            convenientBanner.setVisibility(View.GONE);
            return;
        }
        convenientBanner.setVisibility(View.VISIBLE);

        convenientBanner.setPages(new com.bigkoo.ninetonbanner.holder.CBViewHolderCreator() {
            @Override
            public com.bigkoo.ninetonbanner.holder.Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_item_game;
            }
        }, mList).setPageIndicator(new int[]{R.drawable.bg_circle_33000000_4, R.drawable.bg_circle_white_4}).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes the same mList captured here, so it lines up with the
                // pages passed to setPages.
                AdDataBean2018.DataBean dataBean = mList.get(position);
                new AdClickHandler().handleClick(mFragmentManager, getContext(), position, dataBean);
            }
        });
        // Looping is enabled only with two or more pages; a single cached ad stays fixed, while
        // two ads loop.
        if (mList.size() < 2) {
            convenientBanner.setCanLoop(false);
        } else {
            convenientBanner.setCanLoop(true);
        }
        if (mList.size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
        } else {
            convenientBanner.setVisibility(View.GONE);
        }
        // Turning restarts on every rebind with the same interval, and the banner is told its data
        // changed after the pages are set.
        convenientBanner.startTurning(autoTurningTime);
        convenientBanner.notifyDataSetChanged();
    }

    /**
     * Binds the static image ad row from the bean's MineNormalAdBean, whose picture URL is loaded
     * with a gray placeholder.
     */
    private void bindDefaultAd(BaseViewHolder holder, MineBean item) {
        RatioImageView ivMineAd = holder.getView(R.id.iv_ad_content);
        LinearLayout layoutCloseAd = holder.getView(R.id.layout_close_ad);
        // The close control follows isShow: visible when true, removed from layout when false.
        layoutCloseAd.setVisibility(item.getMineNormalAdBean().isShow() ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().loadImage(item.getMineNormalAdBean().getmAdBean().getPicurl(), R.color.common_gray_bg, ivMineAd);
        // This show event fires on every bind of the row, not when the image finishes loading, and
        // only while dataBean is set.
        if (dataBean != null) {
            EventTracker.onEvent("MeMiddleAD_show", EventParams.create(dataBean.getType(), dataBean.getSta_name(), dataBean.getTitle(), "我的_中间广告", null));
        }
    }

    /**
     * Binds the native ad row, preferring the MineGdtAdShowBean when present and falling back to
     * the TT ad bean only when that is null.
     */
    private void bindAd(BaseViewHolder holder, MineBean item) {
        RatioImageView ivMineAd = holder.getView(R.id.iv_ad_content);
        ConstraintLayout layoutAd = holder.getView(R.id.layout_ad_content);
        LinearLayout layoutCloseAd = holder.getView(R.id.layout_close_ad);
        TextView tvAdDesc = holder.getView(R.id.tv_ad_desc);
        TextView tvAdTitle = holder.getView(R.id.tv_ad_title);

        if (item.getMineGdtAdShowBean() != null) {
            MineGdtAdShowBean mineGdtAdShowBean = item.getMineGdtAdShowBean();
            layoutCloseAd.setVisibility(mineGdtAdShowBean.isShow() ? View.VISIBLE : View.GONE);
            // The image and its exposure report are only attempted when the ad data exists and
            // carries a non-empty image URL.
            if (mineGdtAdShowBean.getNativeADDataRef() != null && !TextUtils.isEmpty(mineGdtAdShowBean.getNativeADDataRef().getImgUrl())) {
                RequestOptions options = new RequestOptions().placeholder(R.color.common_gray_bg);
                final RequestOptions finalOptions = options;
                ImageLoader.getInstance().loadImage(mineGdtAdShowBean.getNativeADDataRef().getImgUrl(), ivMineAd, finalOptions, new ImageLoadListener() {
                    @Override
                    public void onResourceReady(int with, int height, Drawable resource) {
                        if (dataBean != null) {
                            EventTracker.onEvent("MeMiddleAD_show", EventParams.create(dataBean.getType(), dataBean.getSta_name(), dataBean.getSta_name(), "我的_中间广告", null));
                        }
                        // Exposure is reported against ivMineAd only after the image is ready, so
                        // a load that never completes reports no exposure.
                        item.getMineGdtAdShowBean().getNativeADDataRef().onExposured(ivMineAd);
                    }

                    // Load failures are ignored; the placeholder stays and no exposure or event is
                    // sent.
                    public void onResourceError(int errorType, String message) {

                    }
                });
            }
            // Title and description are only written when non-empty; an empty value leaves the
            // view's current text as it is.
            if (mineGdtAdShowBean.getNativeADDataRef() != null && !TextUtils.isEmpty(mineGdtAdShowBean.getNativeADDataRef().getTitle())) {
                tvAdTitle.setText(mineGdtAdShowBean.getNativeADDataRef().getTitle());
            }
            if (mineGdtAdShowBean.getNativeADDataRef() != null && !TextUtils.isEmpty(mineGdtAdShowBean.getNativeADDataRef().getDesc())) {
                tvAdDesc.setText(mineGdtAdShowBean.getNativeADDataRef().getDesc());
            }
        } else if (item.getTtAdShowBean() != null && item.getTtAdShowBean().getTtFeedAd() != null) {
            // For this source the close control follows isShowClose on the TT bean rather than
            // isShow.
            layoutCloseAd.setVisibility(item.getTtAdShowBean().isShowClose() ? View.VISIBLE : View.GONE);
            TTFeedAd ttFeedAd = item.getTtAdShowBean().getTtFeedAd();
            if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
                tvAdTitle.setText(ttFeedAd.getTitle());
            }
            if (!TextUtils.isEmpty(ttFeedAd.getDescription())) {
                tvAdDesc.setText(ttFeedAd.getDescription());
            }

            String adUrl;
            // Video ads show their cover image. Every other mode takes the first entry of
            // getImageList(), and no image is loaded when that list is null or empty.
            if (ttFeedAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO && ttFeedAd.getVideoCoverImage() != null) {
                adUrl = ttFeedAd.getVideoCoverImage().getImageUrl();
            } else if (ttFeedAd.getImageList() != null && !ttFeedAd.getImageList().isEmpty() && ttFeedAd.getImageList().get(0) != null) {
                adUrl = ttFeedAd.getImageList().get(0).getImageUrl();
            } else {
                adUrl = null;
            }
            if (!TextUtils.isEmpty(adUrl)) {
                ImageLoader.getInstance().loadImage(adUrl, R.color.common_gray_bg, ivMineAd);
            }

            // The same four views are used both as click views and as creative click views when
            // registering below.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(holder.getView(R.id.iv_ad_content));
            clickViewList.add(holder.getView(R.id.tv_ad_click));
            clickViewList.add(holder.getView(R.id.tv_ad_title));
            clickViewList.add(holder.getView(R.id.tv_ad_desc));

            // Registration ties clicks and impressions to layoutAd; the callbacks only log and,
            // while dataBean is set, emit click or show events, with both click callbacks sending
            // the same event.
            ttFeedAd.registerViewForInteraction(layoutAd, clickViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    LogUtils.log(TAG, "onAdClicked");
                    if (dataBean != null) {
                        EventTracker.onEvent("MeMiddleAD_click", EventParams.create(dataBean.getType(), dataBean.getSta_name(), dataBean.getSta_name(), "我的_中间广告", null));
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    LogUtils.log(TAG, "onAdCreativeClick");
                    if (dataBean != null) {
                        EventTracker.onEvent("MeMiddleAD_click", EventParams.create(dataBean.getType(), dataBean.getSta_name(), dataBean.getSta_name(), "我的_中间广告", null));
                    }
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    LogUtils.log(TAG, "onAdShow");
                    if (dataBean != null) {
                        EventTracker.onEvent("MeMiddleAD_show", EventParams.create(dataBean.getType(), dataBean.getSta_name(), dataBean.getSta_name(), "我的_中间广告", null));
                    }
                }
            });
        }
    }

    /**
     * Binds the tool grid row: a titled five-column nested list of the bean's ToolModelBean tools,
     * where a tap opens the chosen tool.
     */
    private void bindFunFunction(BaseViewHolder holder, MineBean item) {
        TextView tvFunTitle = holder.getView(R.id.tv_fun_title);
        RecyclerView recyclerView = holder.getView(R.id.fun_recyclerView);
        if (item != null) {
            // Only the item is null-checked; the ToolModelBean it returns is used without a check.
            ToolModelBean toolModelBean = item.getToolModelBean();
            tvFunTitle.setText(toolModelBean.getSectionName());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.setNestedScrollingEnabled(false);
            // A fresh adapter and layout manager are created on every bind, replacing whatever the
            // recycled row held.
            MineFunToolAdapter toolAdapter = new MineFunToolAdapter();
            recyclerView.setAdapter(toolAdapter);
            toolAdapter.setNewData(toolModelBean.getToolList());
            toolAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Rapid repeated taps are dropped by ClickUtils before any event or navigation.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                List<NewToolBean> tooList = toolAdapter.getData();
                // The position is checked against the current tool list before use, and null
                // entries are skipped.
                if (tooList.size() > position) {
                    NewToolBean toolBean = tooList.get(position);
                    if (toolBean != null) {
                        // Only the first four positions send their own tracking event; position 5
                        // and beyond open the tool without one.
                        switch (position) {
                            case 0:
                                EventTracker.onEvent("ad_me_haowan1", EventParams.create(""));
                                break;
                            case 1:
                                EventTracker.onEvent("ad_me_haowan2", EventParams.create(""));
                                break;
                            case 2:
                                EventTracker.onEvent("ad_me_haowan3", EventParams.create(""));
                                break;
                            case 3:
                                EventTracker.onEvent("ad_me_haowan4", EventParams.create(""));
                                break;
                            default:
                                break;
                        }

                        // A new NewToolBean is built from the tapped one's fields, so ToolActionTo
                        // receives a separate instance rather than the list entry.
                        NewToolBean tooBean = new NewToolBean(toolBean.getId(), toolBean.getToolId(),
                                toolBean.getType(), toolBean.getName(), toolBean.getIcon(),
                                toolBean.getLockType(), toolBean.getExtra(),
                                toolBean.getToolPreview(), toolBean.getToolPreviewData(),
                                toolBean.getToolSign(), toolBean.getLastUseTime(), toolBean.getIsRecord());
                        // The context is cast to FragmentActivity, so this adapter must be
                        // attached under a FragmentActivity or the tap throws ClassCastException.
                        ToolActionTo.actionTo((FragmentActivity) getContext(), mFragmentManager, tooBean, "我的页面");
                    }
                }
            });
        }
    }

    /**
     * Fills the header's own tool grid with the item's MineFuncList; nothing is bound unless the
     * item and its MineUserBean are both present.
     */
    private void bindMineFunction(BaseViewHolder holder, MineBean item) {
        RecyclerView recyclerView = holder.getView(R.id.mine_func_recyclerView);
        if (item != null && item.getMineUserBean() != null) {
            List<ToolBean> toolBeans = item.getMineFuncList();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recyclerView.setNestedScrollingEnabled(false);
            ToolAdapter toolAdapter = new ToolAdapter(R.layout.item_mine_tool, toolBeans);
            recyclerView.setAdapter(toolAdapter);
            // Taps go to WebAdUtils.onToolClick with the tapped ToolBean; unlike the other grid
            // there is no fast-click guard or event.
            toolAdapter.setOnItemClickListener((adapter, view, position) -> {
                ToolBean toolBean = toolAdapter.getData().get(position);
                WebAdUtils.onToolClick(getContext(), toolBean);
            });
        }
    }

    /**
     * Binds the header row: user details when logged in, the logged-out state otherwise, and then
     * in both cases the tool grid and the banner.
     */
    private void bindLoginInfo(BaseViewHolder holder, MineBean item) {
        if (item != null) {
            TextView tvNoLogin = holder.getView(R.id.tv_no_login);
            ImageView ivAvatar = holder.getView(R.id.iv_avatar);
            ImageView ivVip = holder.getView(R.id.iv_vip);
            ImageView ivLevel = holder.getView(R.id.iv_level);
            TextView tvSign = holder.getView(R.id.tv_sign);
            ImageView ivNewVersion = holder.getView(R.id.iv_has_new_version);
            TextView tvVipTips = holder.getView(R.id.tv_vip_tips);
            TextView tvUserName = holder.getView(R.id.tv_username);
            ImageView ivBg = holder.getView(R.id.iv_bg);
            TextView tvFansNum = holder.getView(R.id.tv_fans_num);
            TextView tvAttentionNum = holder.getView(R.id.tv_attention_num);
            // 优先显示登录信息
            if (UserInfoSPUtils.getInstance().isLogin()) {
                // Login state is read from UserInfoSPUtils, not from the item, so the item only
                // supplies the details shown once logged in.
                holder.setVisible(R.id.group_login, true);
                holder.setGone(R.id.group_no_login, true);
                if (tvNoLogin.getVisibility() == View.VISIBLE) {
                    tvNoLogin.setVisibility(View.GONE);
                }
                // With a null MineUserBean only the login and no-login groups are switched; every
                // user field keeps its previous content.
                MineUserBean userBean = item.getMineUserBean();
                if (userBean != null) {
                    String avatar = userBean.getAvatar();
                    String backgroundUrl = userBean.getBgImg();
                    String levelUrl = userBean.getLevel();
                    String userId = userBean.getUserId();
                    String userName = userBean.getUserName();
                    int care = userBean.getCare_count();
                    int fans = userBean.getFans_count();
                    long vipTime = userBean.getVipTime();

                    tvUserName.setText(TextUtils.isEmpty(userName) ? "匿名用户" : userName);


                    // The avatar URL goes through getQQAvatarDNS before loading, with the
                    // not-logged-in image as placeholder.
                    ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar), R.mipmap.img_not_loggin, ivAvatar);

                    // VIP status also comes from UserInfoSPUtils rather than the user bean;
                    // vipTime only decides the tip text.
                    if (UserInfoSPUtils.getInstance().IsVIP()) {
                        ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
                        ivVip.setVisibility(View.VISIBLE);
                        if (vipTime > 0) {
                            // vipTime is compared in seconds. For example, 90000 seconds left
                            // gives 90000 / 86400 = 1, plus 1, so 2 days are shown; the integer
                            // division truncates, so any part of a day counts as one more.
                            long currentTime = System.currentTimeMillis() / 1000;
                            long bestTime = vipTime - currentTime;
                            long days = bestTime / 86400 + 1;
                            tvVipTips.setText(String.format(Locale.CHINA, "VIP剩余天数：%d", days));
                        } else
                            tvVipTips.setText(R.string.open_vip_tips);

                        // The gold name color pairs with the gold avatar ring set above; the
                        // non-VIP branch resets both so recycled rows do not keep them.
                        tvUserName.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_ffc432));
                    } else {
                        ivAvatar.setBackground(null);
                        ivVip.setVisibility(View.GONE);
                        tvVipTips.setText(R.string.open_vip_tips);
                        tvUserName.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_2B262F));
                    }
                    if (userBean.isHasNewVersion()) {
                        ivNewVersion.setVisibility(View.VISIBLE);
                    } else {
                        ivNewVersion.setVisibility(View.GONE);
                    }

                    // The level badge shows only for a non-empty URL, and tapping it opens
                    // MineHonorActivity with this user's id, avatar and name.
                    if (!TextUtils.isEmpty(levelUrl)) {
                        ImageLoader.getInstance().loadImage(levelUrl, ivLevel);
                        ivLevel.setVisibility(View.VISIBLE);
                        ivLevel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MineHonorActivity.start(getContext(), userBean.getUserId(), userBean.getAvatar(), userBean.getUserName(), "我的");
                            }
                        });
                    } else {
                        ivLevel.setVisibility(View.GONE);
                    }

                    // The background URL is also passed through getQQAvatarDNS; an empty result
                    // falls back to the default header drawable.
                    String bgUrl = ImgClassSPUtils.getInstance().getQQAvatarDNS(backgroundUrl);
                    if (!TextUtils.isEmpty(bgUrl)) {
                        ImageLoader.getInstance().loadImage(bgUrl, R.drawable.bg_mine_head_new, ivBg);
                    } else {
                        ivBg.setImageResource(R.drawable.bg_mine_head_new);
                    }
                    // hasSign 1 and 2 select between the two sign labels; any other value leaves
                    // the label unchanged.
                    int hasSign = userBean.getHasSign();
                    if (1 == hasSign) {
                        tvSign.setText("已签到");
                    } else if (2 == hasSign) {
                        tvSign.setText("签到");
                    }

                    // Counts are formatted with Locale.CHINA, so a fan count of 12 becomes "12
                    // 粉丝".
                    tvFansNum.setText(String.format(Locale.CHINA, "%d 粉丝", fans));
                    tvAttentionNum.setText(String.format(Locale.CHINA, "%d 关注", care));
                    // The go-home tip is shown unless GoHomeTipsUtils says to hide it.
                    if (!GoHomeTipsUtils.shouldHideGoHomeTips()) {
                        holder.setVisible(R.id.iv_go_home_tips, true);
                    } else {
                        holder.setVisible(R.id.iv_go_home_tips, false);
                    }
                }
            } else {
                // Logged out: the login group is hidden, the tip and new-version badge are hidden,
                // and the background is reset to the default drawable.
                holder.setVisible(R.id.group_no_login, true);
                holder.setGone(R.id.group_login, true);
                holder.setVisible(R.id.iv_go_home_tips, false);
                ivNewVersion.setVisibility(View.GONE);
                ivBg.setImageResource(R.drawable.bg_mine_head_new);
                if (tvNoLogin.getVisibility() == View.GONE) {
                    tvNoLogin.setVisibility(View.VISIBLE);
                }
            }
            // Runs for both login states, but bindMineFunction itself binds nothing without a
            // MineUserBean, while the banner depends only on cached ad data.
            bindMineFunction(holder, item);
            ConvenientBanner convenientBanner = holder.getView(R.id.iv_banner);
            initBanner(convenientBanner);
        }
    }

    /**
     * Shows up to three honor badges from the user's honor list, all three sharing one click
     * listener that opens MineHonorActivity for this user.
     */
    private void setHonorImg(BaseViewHolder helper, MineUserBean item) {
        View.OnClickListener imgClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineHonorActivity.start(getContext(), item.getUserId(), item.getAvatar(), item.getUserName(), "我的");
            }


        };
        ImageView imageView1 = helper.getView(R.id.iv_honor);
        ImageView imageView2 = helper.getView(R.id.iv_honor_1);
        ImageView imageView3 = helper.getView(R.id.iv_honor_2);
        imageView1.setOnClickListener(imgClickListener);
        imageView2.setOnClickListener(imgClickListener);
        imageView3.setOnClickListener(imgClickListener);
        List<HonorInfo> honorInfoList = item.getHonors();
        if (honorInfoList != null && honorInfoList.size() > 0) {
            // The count picks how many badge views are visible: 1 shows one, 2 shows two, and any
            // larger count shows the first three and ignores the rest.
            switch (honorInfoList.size()) {
                case 1:
                    HonorInfo honorInfo = honorInfoList.get(0);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.GONE);
                    imageView3.setVisibility(View.GONE);
                    // Null entries keep their view visible but load no image into it.
                    if (honorInfo != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo.getHonor_img()), R.color.common_gray_bg, imageView1);
                    }
                    break;
                case 2:
                    HonorInfo honorInfo_1 = honorInfoList.get(0);
                    HonorInfo honorInfo_2 = honorInfoList.get(1);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.GONE);
                    if (honorInfo_1 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo_1.getHonor_img()), R.color.common_gray_bg, imageView1);
                    }
                    if (honorInfo_2 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo_2.getHonor_img()), R.color.common_gray_bg, imageView2);
                    }
                    break;
                default:
                    HonorInfo honorInfo1 = honorInfoList.get(0);
                    HonorInfo honorInfo2 = honorInfoList.get(1);
                    HonorInfo honorInfo3 = honorInfoList.get(2);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                    if (honorInfo1 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img()), R.color.common_gray_bg, imageView1);
                    }
                    if (honorInfo2 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2.getHonor_img()), R.color.common_gray_bg, imageView2);
                    }
                    if (honorInfo3 != null) {
                        ImageLoader.getInstance().loadImage(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3.getHonor_img()), R.color.common_gray_bg, imageView3);
                    }
                    break;
            }
        } else {
            // A null or empty honor list hides all three badges.
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
        }
    }

    /**
     * Supplies the ad metadata that later binds and ad callbacks read when sending events; it does
     * not trigger a rebind by itself.
     */
    public void setDataBean(AdDataBean2018.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public AdDataBean2018.DataBean getDataBean() {
        return dataBean;
    }
}
