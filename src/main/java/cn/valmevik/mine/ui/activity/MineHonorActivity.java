/*
 * Shows a user's level and honor titles, either for the signed-in user or for another user given
 * by id. initData reads the target user from the intent and decides isMine; initView sets up the
 * owner-only views and the two lists; initViewModel loads the honor data and prepares the wear
 * presenter. A loaded MineHonorBean fills the avatar, level texts, an animated progress guideline,
 * the horizontal rank row (level icon followed by worn-title images) and the grouped honor list.
 * Tapping an honor opens a wear dialog, and a confirmed change goes to HonorWearPresenter, which
 * reloads the data on success. The share button gathers one owned honor per group and hands them,
 * with the first rank image, to ShareHonorActivity.
 */
package cn.valmevik.mine.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.mine.viewmodel.HonorWearPresenter;
import cn.valmevik.mine.viewmodel.MineHonorViewModel;
import cn.valmevik.mine.adapter.HonorGroupAdapter;
import cn.valmevik.mine.adapter.MineHonorRankAdapter;
import cn.valmevik.mine.bean.HonorInfoBean;
import cn.valmevik.mine.bean.HonorListBean;
import mine.main.net.LevelInfoBean;
import cn.valmevik.mine.bean.MineHonorBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActMineHonorBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.dialog.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineHonorActivity extends BaseActivity<ActMineHonorBinding, MineHonorViewModel> implements View.OnClickListener {

    private String userId;
    /**
     * True when no user id was given or it equals the signed-in user's id; it controls the title
     * text, the rank-help icon, the owner-only view and the share button.
     */
    private boolean isMine;
    private MineHonorRankAdapter rankAdapter;
    private HonorGroupAdapter honorGroupAdapter;
    /**
     * Shared by reference with HonorGroupAdapter, which is built on this list in setupHonorList.
     */
    private List<HonorInfoBean> honorInfos;
    //等级图标和佩戴中头衔的图片地址
    private List<String> imageUrls;

    private HonorWearPresenter wearPresenter;
    //是否佩戴的 flag
    private boolean isWearing = false;

    private String comeFrom = "";
    private String avatar;
    private String nickname;

    /**
     * activity传 参数的启动
     *
     * @param context
     * @param userId
     * @param avatar
     * @param nickname
     * @param comeFrom
     */
    public static void start(Context context, String userId, String avatar, String nickname, String comeFrom) {
        // An empty id means the caller wants the user's own page, which needs a login, so a sticky
        // login event is posted instead of opening the screen.
        if (TextUtils.isEmpty(userId) && !UserInfoSPUtils.getInstance().isLogin()) {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        } else {
            Intent intent = new Intent(context, MineHonorActivity.class);
            intent.putExtra("tuid", userId);
            intent.putExtra("avatar", avatar);
            intent.putExtra("nickname", nickname);
            intent.putExtra("COME_FORM", comeFrom);
            context.startActivity(intent);
        }
    }

    /**
     * activity传 参数的启动
     *
     * @param context
     * @param userId
     * @param comeFrom
     */
    public static void startFromSource(Context context, String userId, String comeFrom) {
        // Same guard as start, but avatar and nickname are left unset, so initData reads them as
        // null.
        if (TextUtils.isEmpty(userId) && !UserInfoSPUtils.getInstance().isLogin()) {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        } else {
            Intent intent = new Intent(context, MineHonorActivity.class);
            intent.putExtra("tuid", userId);
            intent.putExtra("COME_FORM", comeFrom);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_honor;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new MineHonorViewModel();
        mViewModel.attachView(new ResultCallback<MineHonorBean>() {
            @Override
            public void _onSuccess(MineHonorBean mineHonorBean) {

                bindMineHonor(mineHonorBean);
            }

            @Override
            public void _onStart() {
                mViewBind.statusView.showLoading();
            }

            @Override
            public void _onError(String errorMessage) {
                mViewBind.statusView.showNoNetwork(retryClickListener);
            }

            // Both lists are cleared before binding so a reload after a wear change does not
            // append to old data; bindLevel runs first so the level icon lands at index 0 of
            // imageUrls.
            public void bindMineHonor(MineHonorBean beans) {
                mViewBind.statusView.showContent();
                if (beans != null) {
                    imageUrls.clear();
                    honorInfos.clear();
                    if (beans.getLevel_info() != null) {
                        bindLevel(beans.getLevel_info());
                    }
                    // A null or empty honor list shows the empty view instead of the RecyclerView.
                    if (beans.getHonor_info() != null && beans.getHonor_info().size() > 0) {
                        bindHonors(beans.getHonor_info());
                        mViewBind.rvHonor.setVisibility(View.VISIBLE);
                        mViewBind.emptyView.setVisibility(View.GONE);
                    } else {
                        mViewBind.rvHonor.setVisibility(View.GONE);
                        mViewBind.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The first load only starts when the network is reachable; otherwise the no-network state
        // is shown with the retry listener.
        if (NetworkUtils.isAvailable(this)) {
            mViewModel.loadHonor(userId);
        } else {
            mViewBind.statusView.showNoNetwork(retryClickListener);
        }
        wearPresenter = new HonorWearPresenter();
        wearPresenter.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onSuccess(Object o) {
                // isWearing was set by the dialog callback before the request, so it tells which
                // way the change went; after the toast the honor data is loaded again.
                if (isWearing) {
                    //佩戴
                    ToastUtils.show("");
                } else {
                    ToastUtil.show("");
                }
                //刷新
                mViewModel.loadHonor(null);
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int code, String errorMsg) {
                // Code 50005 gets a fixed message that at most 3 titles can be worn at once; every
                // other failure shows the server's message.
                if (code == 50005) {
                    ToastUtil.show("您最多同时佩戴3个头衔");
                } else {
                    ToastUtils.show(errorMsg);
                }
            }
        });
    }


    /**
     * Assigned in initView; retries only call getData when the network is reachable and do nothing
     * otherwise.
     */
    private View.OnClickListener retryClickListener;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("tuid");
            comeFrom = getIntent().getStringExtra("COME_FORM");
            avatar = getIntent().getStringExtra("avatar");
            nickname = getIntent().getStringExtra("nickname");
        } else {
            userId = "";
            avatar = "";
            nickname = "";
        }
        // userId is checked for emptiness first, so equals is never called on null.
        isMine = TextUtils.isEmpty(userId) || userId.equals(UserInfoSPUtils.getInstance().getUserId());
        imageUrls = new ArrayList<>();

        EventTracker.track("", EventParams.fromSource(comeFrom));
    }

    @Override
    protected void initView() {
        if (isMine) {
            mViewBind.tvTitle.setText(getString(R.string.string_honor_mine));
            mViewBind.ivRankRemark.setVisibility(View.VISIBLE);
            mViewBind.ownerOnlyView.setVisibility(View.VISIBLE);
        } else {
            mViewBind.tvTitle.setText("");
            mViewBind.ivRankRemark.setVisibility(View.GONE);
            mViewBind.ownerOnlyView.setVisibility(View.GONE);
        }
        setupRankList();
        setupHonorList();
        retryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isAvailable(MineHonorActivity.this)) {
                    mViewModel.getData();
                }
            }
        };
        ImageLoader.getInstance().loadRoundedResource(R.drawable.ic_user_rank_info_bg, mViewBind.ivRankInfoBg, DensityUtils.dpToPx(this, 5),
                RoundedCornersTransformation.CornerType.ALL);
        mViewBind.ivRankRemark.setOnClickListener(this);
        mViewBind.ivBack.setOnClickListener(this);

        if (isMine) {
            mViewBind.tvShareHonor.setVisibility(View.VISIBLE);
            mViewBind.tvShareHonor.setOnClickListener(this);
        } else {
            mViewBind.tvShareHonor.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilt on every bindHonors call and null until the first honors arrive, which is what the
     * share handler checks.
     */
    private Map<String, HonorListBean> ownedHonors;

    private void setupHonorList() {
        honorInfos = new ArrayList<>();
        mViewBind.rvHonor.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        honorGroupAdapter = new HonorGroupAdapter(this, honorInfos);
        mViewBind.rvHonor.setAdapter(honorGroupAdapter);
        honorGroupAdapter.setOnHonorItemClickListener(new HonorGroupAdapter.OnHonorItemClickListener() {
            @Override
            public void onHonorClickListener(final HonorListBean honor) {
                EventTracker.track("", EventParams.forHonor(honor.getHonor_name()));
                //去佩戴 或者取消佩戴
                ConfirmDialogHelper.showWearDialog(MineHonorActivity.this, isMine, honor, new ConfirmDialogHelper.HonorWearCallback() {
                    @Override
                    public void onWearResult(int position, boolean success, boolean wearHonor) {

                        // Recorded even when the dialog reports no success, so the next presenter
                        // success toast uses the last dialog choice.
                        isWearing = wearHonor;
                        if (success) {
                            if (wearHonor) {//佩戴
                                EventTracker.track("", EventParams.forHonor(honor.getHonor_name()));
                            } else {
                                EventTracker.track("", EventParams.forHonor(honor.getHonor_name()));
                            }
                            // The request is only sent when the network is reachable; the position
                            // comes from the dialog, not from the list.
                            if (NetworkUtils.isAvailable(MineHonorActivity.this)) {
                                //wear 1 卸下 2 佩戴
                                wearPresenter.changeWear(position, wearHonor ? 2 : 1);
                            } else {
                                ToastUtils.show("");
                            }
                        }
                    }
                });
            }


        });
    }

    private void setupRankList() {
        // Replaces the list made in initData, so the adapter and later bindings share this
        // instance.
        imageUrls = new ArrayList<>();

        mViewBind.rvRank.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rankAdapter = new MineHonorRankAdapter(this, imageUrls);
        mViewBind.rvRank.setAdapter(rankAdapter);
    }

    private void bindHonors(List<HonorInfoBean> list) {
        // For each group, an owned honor is stored under the group's honor_type, so when one group
        // has several owned honors the last one in list order wins.
        ownedHonors = new HashMap<>();
        for (int index = 0; index < list.size(); index++) {
            HonorInfoBean groupBean = list.get(index);
            for (int honorIndex = 0; honorIndex < groupBean.getHonor_list().size(); honorIndex++) {
                HonorListBean honorListBean = groupBean.getHonor_list().get(honorIndex);
                if (honorListBean.getIs_own() == 1) {
                    ownedHonors.put(groupBean.getHonor_type(), honorListBean);
                }
                // Worn images are appended after the level icon, e.g. a level icon plus two worn
                // titles gives three rank images.
                if (honorListBean.getIs_wear() == 1) {
                    imageUrls.add(honorListBean.getHonor_img());
                }
            }
        }
        // The honor adapter gets the incoming list, while honorInfos receives a copy of its
        // elements.
        rankAdapter.setNewData(imageUrls);
        honorInfos.clear();
        honorInfos.addAll(list);
        honorGroupAdapter.setNewData(list);
    }

    private void bindLevel(LevelInfoBean beans) {
        // A null or empty picture URL becomes an empty string, and only a non-empty one is passed
        // through the DNS replacement.
        String picurl = TextUtils.isEmpty(beans.getPicurl()) ? "" : beans.getPicurl();
        // 图片dns控制替换图片url地址
        // 如果url不为空，则判断是否需要dns控制
        if (!TextUtils.isEmpty(picurl)) {
            picurl = ImgClassSPUtils.getInstance().getQQAvatarDNS(picurl);
        }
        ImageLoader.getInstance().loadImage(picurl, R.mipmap.img_not_loggin, mViewBind.ivAvatar);
        mViewBind.tvNickname.setText(TextUtils.isEmpty(beans.getNickname()) ? "" : beans.getNickname());

        // Adding the level icon here, after the clear in bindMineHonor, makes it the first rank
        // image.
        imageUrls.add(beans.getLevel_icon());
        mViewBind.tvLevel.setText(String.format(Locale.CHINA, "", beans.getLevel()));
        // On the last level next_level is 0, so the current level is shown in its place.
        mViewBind.tvNextLevel.setText(String.format(Locale.CHINA, "", beans.getNext_level() == 0 ? beans.getLevel() : beans.getNext_level()));

        mViewBind.tvExperience.setText(String.format(Locale.CHINA, "", beans.getExperience()));
        mViewBind.tvUpgradeTip.setText(String.format(Locale.CHINA, "", beans.getNext_level(), beans.getNext_experience() - beans.getExperience()));

        // The fraction is measured inside the current level, e.g. experience 150, level_experience
        // 100 and next_experience 300 give (150-100)/(300-100) = 0.25.
        long exp = beans.getExperience();
        float expmax = beans.getLevel_experience();
        float percentTmp = (exp - expmax) / (beans.getNext_experience() - expmax);
        // A non-zero experience with next_level 0 marks the final level: the next-level texts and
        // dot are hidden and the bar is forced full.
        if (beans.getExperience() != 0 && beans.getNext_level() == 0) {//最后一级
            mViewBind.tvNextLevel.setVisibility(View.INVISIBLE);
            mViewBind.viewProgressDot.setVisibility(View.INVISIBLE);
            mViewBind.tvUpgradeTip.setVisibility(View.INVISIBLE);
            percentTmp = 1;//这里不去动态改了，直接占满进度条
        } else {
            mViewBind.tvNextLevel.setVisibility(View.VISIBLE);
            mViewBind.viewProgressDot.setVisibility(View.VISIBLE);
            mViewBind.tvUpgradeTip.setVisibility(View.VISIBLE);
        }

        // 进度映射到引导线 0.181~0.819 的区间
        float tartet = percentTmp * 0.638f + 0.181f;

        // The fraction is mapped onto 0.181–0.819 of the guideline, e.g. 0.25 gives
        // 0.25*0.638+0.181 = 0.3405 and a full bar gives 0.819, and it animates there from 0.123
        // over one second, slowing at the end.
        ObjectAnimator o = ObjectAnimator.ofFloat(mViewBind.guidelineProgress, "guidelinePercent", 0.123f, tartet);
        o.setDuration(1000);
        o.setInterpolator(new DecelerateInterpolator());
        o.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                onBackPressed();
                break;
            case R.id.iv_rank_remark://等级帮助
                mine.main.mvp.ui.activity.UpgradeStrategyActivity.Companion.start(this);
                break;
            case R.id.tv_share_honor:
                // Sharing is skipped entirely until honors have been bound at least once.
                if (ownedHonors == null) return;
                ArrayList<HonorListBean> list = new ArrayList<>();
                for (String data : ownedHonors.keySet()) {
                    // is_wear is overwritten with 2 on the stored bean objects themselves before
                    // they are collected for sharing.
                    ownedHonors.get(data).setIs_wear(2);
                    list.add(ownedHonors.get(data));
                }
                if (list.isEmpty()) {
                    ToastUtil.show("你一个头衔都没有");
                    return;
                }
                // imageUrls index 0 is the level icon when level info was bound, otherwise the
                // first worn-title image.
                ShareHonorActivity.start(this, list, imageUrls.get(0));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached and cleared so their callbacks no longer reach this
        // activity's views.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        if (wearPresenter != null) {
            wearPresenter.detachView();
            wearPresenter = null;
        }
    }
}
