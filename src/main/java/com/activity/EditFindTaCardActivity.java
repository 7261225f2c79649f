/*
 * Screen for creating or editing the user's card. It loads the saved card, then the interest-label
 * list, and lets the user pick a card photo, record or delete a voice clip, choose a sex filter
 * and labels, and submit them all; it can also switch the card open or closed. Four presenters
 * each report through their own ResultCallback. The profile load feeds showCardInfo and then
 * starts the label load, whose result is matched against the card's saved label ids. The save
 * presenter finishes the screen and posts a refresh event, and the status presenter updates the
 * switch. The shared cardInfo object holds the edit state that clicks, activity results and
 * saveCard read and write, and most actions do nothing until it is set.
 */
package com.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import authcode.login.AuthLoginActivity;

import cn.valmevik.bubble.track.TraceUtils;
import cn.valmevik.im.presenter.InterestListVm;
import cn.valmevik.im.ui.activity.ChatActivity;

import com.adapter.FilterLabelAdapter;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditFindTaCardBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.entity.FindTaCardInfo;
import com.entity.LabelIdsBean;
import com.event.RefreshFindTaEvent;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.presenter.FindTaProfilePresenter;
import com.presenter.SaveFindTaCardPresenter;
import com.presenter.UpdateCardStatusPresenter;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.app.utils.FileOption;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;
import lordador.utils.TimeUtil;

import find.util.LoadingDialogUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 编辑找Ta卡片(创建/编辑)
 */
public class EditFindTaCardActivity extends AppBaseActivity<ActEditFindTaCardBinding, FindTaProfilePresenter> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    // 是否是创建找Ta卡片
    private boolean isCreate = true;

    /**
     * Center-crop plus 3dp rounded-corner transform, built once in initView and reused for every
     * card-image load: both the server image in showCardInfo and the freshly cropped local file in
     * onActivityResult.
     */
    private MultiTransformation<Bitmap> cornerTransform;

    /**
     * Kept as fields so the reupload branch in onClick can make the save button visible again and
     * rebind the same config to redraw the bar.
     */
    private TitleBarConfig titleBar;
    private TitleBarItem titleBarStyle;

    /**
     * Created anew on each showCardInfo call and filled only when the label request succeeds, so
     * saveCard treats a null or empty adapter as no labels to join.
     */
    private FilterLabelAdapter labelAdapter;

    /**
     * Null until the profile request returns. showCardInfo then sets it to the loaded card, or to
     * an empty instance when creating and the load fails.
     */
    private FindTaCardInfo cardInfo;

    // 交友兴趣标签Presenter
    private InterestListVm labelPresenter;

    /**
     * Created in initViewModel and nulled in onDestroy; callbacks that may run late check for null
     * before using them.
     */
    private SaveFindTaCardPresenter cardSavePresenter;
    private UpdateCardStatusPresenter updateStatusPresenter;

    private io.reactivex.disposables.Disposable disposable;

    // 选中的兴趣标签
    private String selectedLabelIds;

    // 卡片状态
    private int checkingState = -101; // -101：默认，1：开启中，2：封禁中，4：已关闭，5：审核不通过

    // 标签选择的最大数量
    private int maxLabelNum = 3;

    // 筛选性别
    private int filterSex = 0;

    /**
     * Opens the screen in create mode with status -101, which updateStatusView shows as an open
     * card with no warning banner.
     */
    public static void start(Context context) {
        start(context, true, -101);
    }

    /**
     * The mode and status travel as intent extras that initData reads back under the same two
     * keys, so the key strings here and there must stay identical.
     */
    public static void start(Context context, boolean isCreate, int checkingState) {
        Intent intent = new Intent(context, EditFindTaCardActivity.class);
        intent.putExtra("ARG_BOOLEAN_CREATE", isCreate);
        intent.putExtra("ARG_INT_CHECKING", checkingState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_find_ta_card;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to create mode and to the field's own default of -101, so a
        // bare intent behaves like start(context).
        if (getIntent() != null) {
            isCreate = getIntent().getBooleanExtra("ARG_BOOLEAN_CREATE", true);
            checkingState = getIntent().getIntExtra("ARG_INT_CHECKING", checkingState);
        }
    }

    /**
     * Builds the title bar and status banner from isCreate and checkingState, wires the click
     * handlers, prepares the rounded-corner transform that later image loads use, and sets the
     * two-line interest heading.
     */
    @Override
    protected void initView() {

        // 初始化标题栏
        initTitleBar();

        // 更新状态
        updateStatusView(checkingState);

        // 点击事件
        bindClickListeners();

        // 圆角图片加载
        cornerTransform = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(this, 3.0F), 0, RoundedCornersTransformation.CornerType.ALL));

        // One span builder produces two styled lines, a 17sp bold dark title and a 12sp grey
        // subtitle, separated by a newline.
        SpannableStringBuilder spanTitleOneText = SpanTextBuilder.getBuilder("你的兴趣").setFontSize(17, true).setForegroundColor(getResources().getColor(R.color.font_color_2B262F)).setBold()
                .append("\n").append("选择你的交友兴趣，寻找属于你的志同道合~").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.B6B3B9)).create();
        mViewBind.tvInterestTitle.setText(spanTitleOneText);
    }

    /**
     * 更新状态视图
     */
    private void updateStatusView(int checkingState) {
        // These backgrounds are cast to GradientDrawable and recoloured in place, so each of these
        // views needs a shape drawable background or the cast throws a ClassCastException.
        GradientDrawable sgProp = (GradientDrawable) mViewBind.layoutStatusTitle.getBackground();
        GradientDrawable redBubbleProp = (GradientDrawable) mViewBind.tvContactUs.getBackground();
        GradientDrawable strokerProp = (GradientDrawable) mViewBind.tvGotoRule.getBackground();
        // Codes -101 and 1 show an open card and 4 a closed one, both with the banner hidden; 2
        // and 5 show the banner, each with its own colour, icon and action label; any other code
        // leaves every view as it was.
        switch (checkingState) {
            case -101:
            case 1:
                mViewBind.layoutCheckStatus.setVisibility(View.GONE);
                mViewBind.switchCardStatus.setCheckedNoEvent(true);
                mViewBind.tvCardStatus.setText("卡片状态：开启中");
                break;
            case 2:
                // 封禁
                mViewBind.layoutCheckStatus.setVisibility(View.VISIBLE);
                sgProp.setColor(getResources().getColor(R.color.color_5E67F2));
                mViewBind.layoutStatusTitle.setBackground(sgProp);
                mViewBind.tvStatusTitle.setText("封禁中");
                AppUtil.setTextDrawable(R.drawable.ic_find_ta_card_disable, 2, mViewBind.tvStatusTitle);
                redBubbleProp.setColor(getResources().getColor(R.color.color_5E67F2));
                mViewBind.tvContactUs.setBackground(redBubbleProp);
                mViewBind.tvContactUs.setText("联系客服解封");
                // Only the stroke and text colour change here, so the rule button keeps its fill
                // and takes the status colour on its border and label.
                strokerProp.setStroke(DensityUtils.dp2px(getActivity(), 1.0F), getResources().getColor(R.color.color_5E67F2));
                mViewBind.tvGotoRule.setBackground(strokerProp);
                mViewBind.tvGotoRule.setTextColor(getResources().getColor(R.color.color_5E67F2));
                break;
            case 4:
                mViewBind.layoutCheckStatus.setVisibility(View.GONE);
                mViewBind.switchCardStatus.setCheckedNoEvent(false);
                mViewBind.tvCardStatus.setText("卡片状态：已关闭");
                break;
            case 5:
                // 审核不通过
                mViewBind.layoutCheckStatus.setVisibility(View.VISIBLE);
                // Same three views as the banned case, differing only in colour, icon and the
                // action text; onClick reads status 5 to turn that button into a photo reupload.
                sgProp.setColor(getResources().getColor(R.color.color_ee5858));
                mViewBind.layoutStatusTitle.setBackground(sgProp);
                mViewBind.tvStatusTitle.setText("审核不通过");
                AppUtil.setTextDrawable(R.drawable.ic_find_ta_card_fail, 2, mViewBind.tvStatusTitle);
                redBubbleProp.setColor(getResources().getColor(R.color.color_ee5858));
                mViewBind.tvContactUs.setBackground(redBubbleProp);
                mViewBind.tvContactUs.setText("重新上传");
                strokerProp.setStroke(DensityUtils.dp2px(getActivity(), 1.0F), getResources().getColor(R.color.color_ee5858));
                mViewBind.tvGotoRule.setBackground(strokerProp);
                mViewBind.tvGotoRule.setTextColor(getResources().getColor(R.color.color_ee5858));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Redraws the user block when the screen returns, for example from the profile editor, so
        // stored nickname, avatar and birthday changes appear; skipped before the first load while
        // cardInfo is still null.
        super.onResume();
        // 更新用户信息视图
        if (cardInfo != null) {
            showUserInfo(cardInfo);
        }
    }

    private void initTitleBar() {
        titleBar = new TitleBarConfig();
        titleBarStyle = new TitleBarItem();
        titleBarStyle.setTitleColor(R.color.font_color_2B262F);
        titleBarStyle.setBackgroundColor(R.color.common_white);
        titleBarStyle.setTitleTypeface(Typeface.DEFAULT);
        // The title reads create or edit from isCreate, which initData has already taken from the
        // intent.
        String str = "创建卡片";
        if (!isCreate) {
            str = "编辑卡片";
        }
        titleBarStyle.setTitle(str);
        titleBarStyle.setLeftIcon(R.mipmap.ic_back);
        titleBarStyle.setDividerVisibility(View.GONE);
        titleBarStyle.setRightText("保存");
        titleBarStyle.setRightTextColor(R.color.font_color_FF7685);
        titleBarStyle.setRightVisibility(View.VISIBLE);
        // The save button is hidden for banned (2) and rejected (5) cards; choosing reupload in
        // onClick shows it again for a rejected card.
        if (checkingState == 2 || checkingState == 5) {
            // 封禁或审核不通过
            titleBarStyle.setRightVisibility(View.GONE);
        }
        titleBar.setTitleBarItem(titleBarStyle);
        // The wrapped activity receives the bar's left and right taps through onClickLeftBt and
        // onClickRightBt below.
        titleBar.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBar);
    }

    /**
     * 点击事件
     */
    private void bindClickListeners() {
        // Every one of these views goes through the shared onClick switch, which first drops taps
        // that ClickUtils counts as too fast.
        mViewBind.layoutEditUserInfo.setOnClickListener(this);
        mViewBind.llRecordVoice.setOnClickListener(this);
        mViewBind.tvAddImg.setOnClickListener(this);
        mViewBind.llPlayVoice.setOnClickListener(this);
        mViewBind.tvDelVoice.setOnClickListener(this);
        mViewBind.tvReRecordVoice.setOnClickListener(this);
        mViewBind.ivDelImg.setOnClickListener(this);
        mViewBind.tvGotoRule.setOnClickListener(this);
        mViewBind.tvContactUs.setOnClickListener(this);
        mViewBind.rlNoSexFilter.setOnClickListener(this);
        mViewBind.rlMaleFilter.setOnClickListener(this);
        mViewBind.rlFemaleFilter.setOnClickListener(this);
        mViewBind.layoutCheckStatus.setOnClickListener(this);
        mViewBind.ivAddImg.setOnClickListener(this);
        // Turning the switch off opens a confirmation before anything is sent; turning it on sends
        // status 1 immediately. The presenter is null-checked because it only exists between
        // initViewModel and onDestroy.
        mViewBind.switchCardStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    showCloseCardDialog();
                } else {
                    if (updateStatusPresenter != null) {
                        updateStatusPresenter.setStatus(1);
                        updateStatusPresenter.getData();
                    }
                }
            }
        });
    }

    /**
     * 显示关闭卡片弹窗
     */
    private void showCloseCardDialog() {
        EventTracker.onEvent("FindTa_012", EventParams.of(""));
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_cqy_notice_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                        TextView btnOk = (TextView) holder.getView(R.id.btn_ok);
                        TextView btnCancel = (TextView) holder.getView(R.id.btn_cancel);

                        tvContent.setText("卡片关闭后，其他人将无法看到你的卡片,你也无法喜欢别人");
                        btnOk.setText("确定");
                        btnCancel.setText("取消");

                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a usable network the close request is sent as status 0, and
                                // its result arrives in the status presenter's callbacks; offline,
                                // only a toast is shown. The dialog is dismissed on both paths.
                                if (getActivity() != null && NetworkUtils.isAvailable(getActivity())) {
                                    if (updateStatusPresenter != null) {
                                        updateStatusPresenter.setStatus(0);
                                        updateStatusPresenter.getData();
                                    }
                                } else {
                                    if (getActivity() != null && !NetworkUtils.isAvailable(getActivity())) {
                                        ToastUtils.showShort("网络不给力");
                                    }
                                }
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The user's tap already moved the switch to off before the dialog
                                // opened, so cancelling puts it back on and restores the open
                                // label.
                                mViewBind.switchCardStatus.setCheckedNoEvent(true);
                                mViewBind.tvCardStatus.setText("卡片状态：开启中");
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                })
                .setMargin(58)
                .show(getSupportFragmentManager());
    }

    /**
     * Runs when the profile request ends, with the loaded card or with null in create mode after
     * an error; null becomes an empty card so later code can read its fields. It restores the sex
     * filter, rebuilds the label grid, shows either the card photo or the add buttons, picks the
     * record or play voice row, and finally draws the user block.
     */
    private void showCardInfo(FindTaCardInfo cardInfo) {
        hideStatus();
        if (cardInfo == null) {
            this.cardInfo = new FindTaCardInfo();
        } else {
            this.cardInfo = cardInfo;
        }

        // 筛选性别
        this.filterSex = this.cardInfo.getFilter_sex();
        // Maps the stored filter to a row id: 1 to male, 2 to female, anything else to no filter.
        // selectSexFilter then writes filterSex back, so for example a stored 3 ends up as 0.
        selectSexFilter(getActivity(), filterSex == 1 ? R.id.rl_male_filter : filterSex == 2 ? R.id.rl_female_filter : R.id.rl_no_sex_filter);

        mViewBind.rvLabels.setLayoutManager(new GridLayoutManager(this, 3));
        // A fresh adapter replaces any earlier one, so on a retry the grid stays empty until the
        // label request fills it again.
        labelAdapter = new FilterLabelAdapter(true);
        mViewBind.rvLabels.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventTracker.onEvent("FindTa_024", EventParams.of(""));

                // The cap is set before each toggle. setSelectedPosition returns false when the
                // tap is refused, for example a fourth label while maxLabelNum is 3, and the toast
                // then names the limit.
                labelAdapter.setMaxSelectedNum(maxLabelNum);
                if (!labelAdapter.setSelectedPosition(position)) {
                    ToastUtils.showShort("最多只能选" + labelAdapter.getMaxSelectedNum() + "个");
                }
            }
        });

        // With a card image, both add controls are hidden; without one, both are shown.
        if (!TextUtils.isEmpty(this.cardInfo.getCard_img())) {
            mViewBind.tvAddImg.setVisibility(View.GONE);
            mViewBind.ivAddImg.setVisibility(View.GONE);
        } else {
            mViewBind.tvAddImg.setVisibility(View.VISIBLE);
            mViewBind.ivAddImg.setVisibility(View.VISIBLE);
        }

        // 展示图片
        String cardImg = TextUtils.isEmpty(this.cardInfo.getCard_img()) ? "" : ImgClassSPUtils.getInstance().getCircleDNS(this.cardInfo.getCard_img());
        // The card image value is passed through getCircleDNS before loading. When the card has no
        // image an empty source is passed instead, and the image view is hidden just below.
        ImageLoader.getInstance().load(cardImg, mViewBind.ivCardImg,
                RequestOptions.bitmapTransform(cornerTransform).placeholder(R.drawable.ic_default_card_image));
        if (TextUtils.isEmpty(this.cardInfo.getCard_img())) {
            mViewBind.ivDelImg.setVisibility(View.GONE);
            mViewBind.ivCardImg.setVisibility(View.GONE);
        } else {
            mViewBind.ivDelImg.setVisibility(View.VISIBLE);
            mViewBind.ivCardImg.setVisibility(View.VISIBLE);
        }

        // A saved voice clip shows the play row; otherwise the record row is shown in its place.
        if (TextUtils.isEmpty(this.cardInfo.getVoice_introduction())) {
            mViewBind.llPlayVoice.setVisibility(View.GONE);
            mViewBind.llRecordVoice.setVisibility(View.VISIBLE);
        } else {
            mViewBind.llPlayVoice.setVisibility(View.VISIBLE);
            mViewBind.llRecordVoice.setVisibility(View.GONE);
        }

        showUserInfo(this.cardInfo);
    }

    /**
     * 更新用户信息
     */
    private void showUserInfo(FindTaCardInfo cardInfo) {

        // The nickname falls back in order: the card's nickname, then the logged-in user's stored
        // nickname, then the anonymous default; the avatar likewise prefers the card's picurl over
        // the stored one. The status view is also reapplied from cardInfo's status, so a status
        // kept in cardInfo shows again on resume.
        String nickname = "匿名用户";
        String picurl = "";
        if (UserInfoSPUtils.getInstance().isLogin()) {
            picurl = TextUtils.isEmpty(UserInfoSPUtils.getInstance().getQQAvatar()) ? "" : UserInfoSPUtils.getInstance().getQQAvatar();
            nickname = TextUtils.isEmpty(UserInfoSPUtils.getInstance().getQQNickName()) ? "匿名用户" : UserInfoSPUtils.getInstance().getQQNickName();
        }
        if (!TextUtils.isEmpty(cardInfo.getNickname())) {
            nickname = cardInfo.getNickname();
        }
        if (!TextUtils.isEmpty(cardInfo.getPicurl())) {
            picurl = cardInfo.getPicurl();
        }

        // 更新状态视图
        updateStatusView(cardInfo.getStatus());

        // 昵称
        mViewBind.tvNickname.setText(nickname);
        // A known avatar loads with a bordered placeholder; without one the not-logged-in image is
        // shown.
        if (!TextUtils.isEmpty(picurl)) {
            // 加载头像
            ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(picurl), R.drawable.shape_theme_strike_r5, mViewBind.ivAvatar);
        } else {
            ImageLoader.getInstance().loadRes(R.mipmap.img_not_loggin, mViewBind.ivAvatar);
        }

        // 显示性别和年龄
        String age = "";
        // The line starts with the sex word for 1 or 2, or a generic word otherwise, then three
        // spaces and the age that TimeUtil computes from the stored birthday. For example, sex 2
        // with a birthday set gives 女, three spaces, then the age.
        if (cardInfo.getSex() == 1) {
            age = "男";
        } else if (cardInfo.getSex() == 2) {
            age = "女";
        } else {
            age = "小可耐";
        }

        String birthday = UserInfoSPUtils.getInstance().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            age += "   " + TimeUtil.getAge(birthday);
        } else {
            age = "" + TimeUtil.getAge(birthday);
        }
        mViewBind.tvUserInfo.setText(age);

    }

    /**
     * Creates and attaches all four presenters and starts the profile load. The profile callbacks
     * call labelPresenter.getData(), but that field is only assigned further down, so the profile
     * response must arrive after this method has returned.
     */
    @Override
    protected void initViewModel() {
        // 加载找Ta卡片数据
        mViewModel = new FindTaProfilePresenter();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object s) {
                // The payload is cast to FindTaCardInfo, so the profile presenter must deliver
                // that type.
                onCardInfoLoaded((FindTaCardInfo) s);
            }

            @Override
            public void _onError(String e) {
                // In edit mode a failed load shows the retry error view and the message. In create
                // mode a missing card is normal: the screen starts from an empty card, whose
                // hideStatus call clears the loading view, and then loads labels.
                if (!isCreate) {
                    showLoadFail();
                    ToastUtil.show(e);
                } else {
                    showCardInfo(null);
                    // 获取交友兴趣标签列表
                    labelPresenter.getData();
                }
            }

            public void onCardInfoLoaded(FindTaCardInfo findTaCardInfo) {
                // A successful but null payload is treated like a failure and shows the retry
                // view.
                mViewBind.statusLayout.showContent();
                if (findTaCardInfo != null) {
                    showCardInfo(findTaCardInfo);
                    // 获取交友兴趣标签列表
                    labelPresenter.getData();
                } else {
                    showLoadFail();
                }
            }
        });
        // The user id is set before loadData so the request is made for the current user.
        mViewModel.setUserId(UserInfoSPUtils.getInstance().getUserId());
        loadData();

        // 交友兴趣标签列表获取
        labelPresenter = new InterestListVm();
        labelPresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                // The loading dialog is cancelable, and dismissing it calls cancelRequest, so
                // closing it aborts the label request.
                LoadingDialogUtil.show(getActivity(), "兴趣加载中...", true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                labelPresenter.cancelRequest();
                            }
                        });
            }

            @Override
            public void _onSuccess(Object s) {
                onLabelsLoaded((List<LabelIdsBean>) s);
            }

            @Override
            public void _onError(String e) {
                LoadingDialogUtil.dismiss();
                ToastUtils.showShort(e);
            }

            public void onLabelsLoaded(List<LabelIdsBean> list) {
                LoadingDialogUtil.dismiss();
                // Each saved label is matched by id against the fetched list, and the first match
                // is marked selected; for example, saved ids 3 and 7 against a list of ids 1 to 9
                // select those two items. With no saved labels the first fetched label is
                // preselected. A null or empty list leaves the grid unchanged.
                if (list != null && list.size() > 0) {
                    if (cardInfo != null && cardInfo.getLabel_ids() != null && cardInfo.getLabel_ids().size() > 0) {
                        for (LabelIdsBean l : cardInfo.getLabel_ids()) {
                            for (LabelIdsBean bean : list) {
                                if (l.getId() == (bean.getId())) {
                                    bean.setSelected(true);
                                    break;
                                }
                            }
                        }
                    } else {
                        // 没有已选标签时默认选中第一个
                        list.get(0).setSelected(true);
                    }
                    labelAdapter.setNewData(list);
                }
            }
        });

        // 创建找Ta卡片保存Presenter
        cardSavePresenter = new SaveFindTaCardPresenter();
        cardSavePresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
                // The cancelable loading dialog's cancel handler calls the save presenter's
                // cancel, so backing out of the dialog stops the save.
                LoadingDialogUtil.show(getActivity(), "加载中...", true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (disposable != null && disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                                if (cardSavePresenter != null) {
                                    cardSavePresenter.cancel();
                                }
                            }
                        });
            }

            @Override
            public void _onSuccess(Object s) {
                onCardSaved((FindTaCardInfo) s);
            }

            @Override
            public void _onError(String e) {
                LoadingDialogUtil.dismiss();
                ToastUtil.showText(e);
            }

            public void onCardSaved(FindTaCardInfo findTaCardInfo) {
                LoadingDialogUtil.dismiss();
                // The toast text follows the mode: a change message when editing, a creation
                // message when creating.
                if (!isCreate) {
                    ToastUtil.showText("修改成功");
                } else {
                    ToastUtil.showText("创建成功");
                }
                // The screen closes first; the event is posted as sticky, so EventBus keeps it for
                // a subscriber that registers after the post.
                finish();
                // 通知卡片已更新
                EventBus.getDefault().postSticky(new RefreshFindTaEvent());
            }
        });

        // 找Ta卡片状态更改
        updateStatusPresenter = new UpdateCardStatusPresenter();
        updateStatusPresenter.attachView(new ResultCallback<Object>() {
            @Override
            public void _onStart() {
                // Dismissing this loading dialog cancels the pending status request.
                LoadingDialogUtil.show(getActivity(), "修改中...", true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                if (updateStatusPresenter != null) {
                                    updateStatusPresenter.cancelRequest();
                                }
                            }
                        });
            }

            @Override
            public void _onSuccess(Object s) {
                LoadingDialogUtil.dismiss();
                // The close request sends status 0, but locally a closed card is stored as 4,
                // which updateStatusView shows as closed. The switch position tells which request
                // was sent: off means close, on means open.
                if (cardInfo != null && !mViewBind.switchCardStatus.isChecked()) {
                    cardInfo.setStatus(4);
                    mViewBind.switchCardStatus.setCheckedNoEvent(false);
                    ToastUtil.show("您的卡片已关闭");
                    mViewBind.tvCardStatus.setText("卡片状态：已关闭");
                } else {
                    if (cardInfo != null) {
                        cardInfo.setStatus(1);
                        mViewBind.switchCardStatus.setCheckedNoEvent(true);
                        ToastUtil.show("卡片开启成功");
                        mViewBind.tvCardStatus.setText("卡片状态：开启中");
                    }
                }
            }

            @Override
            public void _onError(String e) {
                LoadingDialogUtil.dismiss();
                // A failed request rolls the switch back to cardInfo's stored status: 1 means it
                // was open, anything else shows it closed. For example, a failed close from status
                // 1 puts the switch back on, and a failed open from status 4 leaves it off.
                if (cardInfo != null && cardInfo.getStatus() == 1) {
                    mViewBind.switchCardStatus.setCheckedNoEvent(true);
                    mViewBind.tvCardStatus.setText("卡片状态：开启中");
                } else {
                    if (cardInfo != null) {
                        mViewBind.switchCardStatus.setCheckedNoEvent(false);
                        mViewBind.tvCardStatus.setText("卡片状态：已关闭");
                    }
                }
                ToastUtils.showShort(e);
            }
        });
    }

    /**
     * Shared by the no-network and error views; both retry by running loadData again.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };

    /**
     * Checks the network before showing the loading view and requesting. Offline, the no-network
     * view is shown, and its retry button comes back here.
     */
    private void loadData() {
        if (NetworkUtils.isAvailable(this)) {
            showLoading();
            mViewModel.getData();
        } else {
            showNoNetwork();
        }
    }

    private void showLoading() {
        mViewBind.statusLayout.showLoading();
    }

    private void showNoNetwork() {
        mViewBind.statusLayout.showNoNetwork(retryListener);
    }

    private void showLoadFail() {
        mViewBind.statusLayout.showError(retryListener);
    }

    private void hideStatus() {
        mViewBind.statusLayout.showContent();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_del_img:
                removeCardImage();
                break;
            case R.id.tv_add_img:
                // The crop screen opens only while no image is set, and its result returns under
                // request code 40001, which onActivityResult handles.
                if (cardInfo != null && TextUtils.isEmpty(cardInfo.getCard_img())) {
                    EventTracker.onEvent("FindTa_010", EventParams.of(""));
                    CropActivity.startCrop(this, 40001, 1, 1, 12);
                }
                break;
            case R.id.tv_goto_rule:
            case R.id.iv_remark:
                String url = "https://rules.example/secrets/friends.html";
                // The rule button opens the rules page in the in-app WebView, with a loading text
                // as its title.
                WebViewActivity.start(this, "加载中...", url);
                break;
            case R.id.layout_edit_user_info:
                EventTracker.onEvent("FindTa_011", EventParams.of(""));
                // Opens the profile editor and passes this class's simple name along with the
                // flag.
                FindTaEditUserInfoActivity.start(getActivity(), true, EditFindTaCardActivity.class.getSimpleName());
                break;
            case R.id.rl_no_sex_filter:
            case R.id.rl_male_filter:
            case R.id.rl_female_filter:
                EventTracker.onEvent("FindTa_023", EventParams.of(""));
                // The tapped row's id goes straight to selectSexFilter, which maps it to
                // filterSex.
                selectSexFilter(getActivity(), v.getId());
                break;
            case R.id.ll_record_voice: // 录制声音
                FindRecordVoiceActivity.start(this);
                break;
            case R.id.ll_play_voice: // 播放声音
                // Toggles playback: a playing clip stops; otherwise the card's voice value is
                // passed through getCircleDNS and played.
                if (isPlayingVoice) {
                    stopVoice();
                } else {
                    playVoice(ImgClassSPUtils.getInstance().getCircleDNS(cardInfo.getVoice_introduction()));
                }
                break;
            case R.id.tv_re_record_voice: // 重新录制
                EventTracker.onEvent("FindTa_020", EventParams.of(""));
                FindRecordVoiceActivity.start(this);
                break;
            case R.id.tv_del_voice: // 删除
                // Playback stops first so the player is no longer using a file that may be deleted
                // next.
                if (isPlayingVoice) {
                    stopVoice();
                }
                // 删除本地录制音频
                if (cardInfo != null && !TextUtils.isEmpty(cardInfo.getVoice_introduction())) {
                    // Values starting with /data are treated as local files and deleted from disk;
                    // any other value is only cleared from the card.
                    if (cardInfo.getVoice_introduction().startsWith("/data")) {
                        File file = new File(cardInfo.getVoice_introduction());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                if (cardInfo != null) {
                    cardInfo.setVoice_introduction("");
                    cardInfo.setVoice_time(0);
                }
                mViewBind.llRecordVoice.setVisibility(View.VISIBLE);
                mViewBind.llPlayVoice.setVisibility(View.GONE);
                break;
            case R.id.tv_contact_us:
                // The banner button acts by status: 2 opens a support chat; 5 clears the photo,
                // hides the banner and shows the save button again so a new photo can be chosen
                // and saved; other statuses do nothing.
                if (cardInfo != null && cardInfo.getStatus() == 2) {
                    // 联系客服
                    ChatActivity.startSingleChat(this, "10002", "聊天_咨询客服");
                } else if (cardInfo != null && cardInfo.getStatus() == 5) {
                    // 重新上传图片
                    removeCardImage();
                    mViewBind.layoutCheckStatus.setVisibility(View.GONE);
                    // The item is changed through the kept config and then set on the binding
                    // again so the bar redraws.
                    titleBar.getTitleBarItem().setRightVisibility(View.VISIBLE);
                    mViewBind.setTitleBar(titleBar);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 保存按钮
     */
    @Override
    public void onClickRightBt(View view) {
        // Saving has two gates: a bound-phone check that may send the user to login binding and
        // stop here, then a rules dialog whose save button calls saveCard.
        EventTracker.onEvent("FindTa_025", EventParams.of(""));

        if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
            ConfirmDialogHelper.showTipDialog(this,
                    "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AuthLoginActivity.startLoginWithBind(EditFindTaCardActivity.this, true);
                        }
                    });
            return;
        }

        // The rules text is built before the dialog and captured by its converter, so it is the
        // same on every redraw.
        SpannableStringBuilder spanBuilder = SpanTextBuilder.getBuilder("为了保护您的隐私和安全请注意：\n")
                .append("\n1、卡片中不允许填写自己的QQ、微信等隐私信息  \n2、卡片中不要发布包含色情、暴力等违规信息   \n3、请认真按照要求填写资料、上传图片。营造良好的交友氛围。 \n").setBold()
                .append("\n\n违反以上规则将受到关闭卡片或者封号处罚，无法继续使用该功能").create();

        NiceDialog.init()
                .setLayoutId(R.layout.dialog_edit_card_save)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        ((TextView) holder.getView(R.id.tv_desc)).setText(spanBuilder);
                        holder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before saveCard, which may then show its
                                // own toasts or loading dialog.
                                dialog.dismissAllowingStateLoss();
                                saveCard();
                            }
                        });
                    }
                })
                .setMargin(46)
                .show(getSupportFragmentManager());
    }

    /**
     * Validates and submits the card. It joins the selected label ids, requires a complete stored
     * profile and a card photo, then hands everything to the save presenter and records a create
     * or update trace. Nothing happens while cardInfo is null.
     */
    private void saveCard() {
        if (cardInfo != null) {
            // 拼接标签
            if (labelAdapter != null && labelAdapter.getData().size() > 0) {
                // Selected ids are joined with commas and the trailing comma is dropped; for
                // example, selected 3 and 7 give "3,7". With nothing selected, selectedLabelIds
                // keeps whatever value it already had.
                StringBuilder sb = new StringBuilder();
                List<LabelIdsBean> list1 = labelAdapter.getData();
                for (LabelIdsBean k : list1) {
                    if (k.getSelected()) {
                        sb.append(k.getId());
                        sb.append(",");
                    }
                }
                if (sb.length() > 0 && !TextUtils.isEmpty(sb.toString())) {
                    selectedLabelIds = sb.toString().substring(0, sb.length() - 1);
                }
            }

            // 个人信息是否完善
            boolean unAddAvatar = TextUtils.isEmpty(UserInfoSPUtils.getInstance().getQQAvatar());
            boolean unAddBirthday = TextUtils.isEmpty(UserInfoSPUtils.getInstance().getBirthday());
            boolean unAddArea = TextUtils.isEmpty(UserInfoSPUtils.getInstance().getArea());
            boolean unAddSex = !(UserInfoSPUtils.getInstance().getSex() == 1 || UserInfoSPUtils.getInstance().getSex() == 2);

            // Any missing avatar, birthday or area, or a sex other than exactly 1 or 2, stops the
            // save with a prompt to complete the profile first.
            if (unAddAvatar || unAddBirthday || unAddArea || unAddSex) {
                ToastUtil.show("请先点击头像，完善个人信息");
                return;
            }

            if (!TextUtils.isEmpty(cardInfo.getDesc())) {
                EventTracker.onEvent("FindTa_009", EventParams.of(""));
            }

            // 兴趣类别，有默认
            if (TextUtils.isEmpty(selectedLabelIds)) {
                // With no labels, "0" is sent so the request still carries a label value.
                selectedLabelIds = "0";
            }
            if (!TextUtils.isEmpty(selectedLabelIds)) {
                EventTracker.onEvent("FindTa_007", EventParams.of(""));
            }

            // 真实图片
            if (TextUtils.isEmpty(cardInfo.getCard_img())) {
                // The photo check runs after the label step, so when it stops the save,
                // selectedLabelIds may already hold "0", and onBackPressed will then ask before
                // leaving.
                ToastUtil.show("亲,你还没有上传真实照片哦>_<");
                return;
            }

            // 语音介绍
            if (!TextUtils.isEmpty(cardInfo.getVoice_introduction())) {
                EventTracker.onEvent("FindTa_008", EventParams.of(""));
            }

            // 保存卡片
            cardSavePresenter.setParams(cardInfo.getDesc(), selectedLabelIds, cardInfo.getCard_img(), cardInfo.getVoice_introduction(), cardInfo.getVoice_time(), filterSex);
            // Only the request starts here; the loading dialog, the success toast, finish and the
            // refresh event all come from the save presenter's callbacks.
            cardSavePresenter.getData();

            // The trace event name depends on the mode and carries the current user id.
            if (isCreate) {
                TraceUtils.trace("find_card_create", "id", UserInfoSPUtils.getInstance().getUserId());
            } else {
                TraceUtils.trace("find_card_update", "id", UserInfoSPUtils.getInstance().getUserId());
            }
        }
    }

    @Override
    public void onClickLeftBt(View view) {
        // The title bar's back icon runs the same leave logic as the system back button.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Banned and rejected cards leave without a prompt, since they cannot be saved from here.
        // A rejected card with a newly picked photo has status -101, so it goes through the prompt
        // below instead.
        if (cardInfo != null && (cardInfo.getStatus() == 2 || cardInfo.getStatus() == 5)) {
            super.onBackPressed();
            return;
        }

        // Asks before leaving when a photo, labels or a voice clip are set. selectedLabelIds is
        // only filled by saveCard, so labels tapped in the grid alone do not trigger the prompt.
        if ((cardInfo != null && !TextUtils.isEmpty(cardInfo.getCard_img()))
                || !TextUtils.isEmpty(selectedLabelIds)
                || (cardInfo != null && !TextUtils.isEmpty(cardInfo.getVoice_introduction()))) {
            ConfirmDialogHelper.showConfirmDialog(this,
                    "是否放弃本次编辑的卡片？",
                    "确定放弃",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls the superclass directly so this override's checks are not run
                            // again.
                            EditFindTaCardActivity.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Frame animation taken from the voice icon's drawable on the first play and reused
     * afterwards; it is reset to frame 0 whenever playback stops or completes.
     */
    private AnimationDrawable voiceAnimation;

    /**
     * 删除卡片图片
     */
    private void removeCardImage() {
        // Clears the card image and swaps the preview for the add controls. Both the delete icon
        // and the reupload action use this, so either one lets a new photo be chosen.
        if (cardInfo != null) {
            cardInfo.setCard_img("");
            mViewBind.ivCardImg.setVisibility(View.GONE);
            mViewBind.ivDelImg.setVisibility(View.GONE);
            mViewBind.tvAddImg.setVisibility(View.VISIBLE);
            mViewBind.ivAddImg.setVisibility(View.VISIBLE);
            EventTracker.onEvent("FindTa_010", EventParams.of(""));
        }
    }

    /**
     * Resets all three options to their own fill with a matching stroke and hides every tick, then
     * gives the chosen option a dark stroke and a tick and sets filterSex. Any id other than the
     * male or female row selects no filter (0). The backgrounds are changed in place, so they must
     * be GradientDrawable shapes.
     */
    public void selectSexFilter(Context context, int id) {

        GradientDrawable gdNoFilter = (GradientDrawable) mViewBind.tvNoSexFilter.getBackground();
        gdNoFilter.setColor(Color.parseColor("#fff0e4ff"));
        gdNoFilter.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#fff0e4ff"));

        GradientDrawable gdMale = (GradientDrawable) mViewBind.tvMaleFilter.getBackground();
        gdMale.setColor(Color.parseColor("#ffe4f2ff"));
        gdMale.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#ffe4f2ff"));

        GradientDrawable gdFemale = (GradientDrawable) mViewBind.tvFemaleFilter.getBackground();
        gdFemale.setColor(Color.parseColor("#ffffe8f2"));
        gdFemale.setStroke(DensityUtils.dp2px(context, 1.0F), Color.parseColor("#ffffe8f2"));

        mViewBind.ivNoSexChecked.setVisibility(View.GONE);
        mViewBind.ivMaleChecked.setVisibility(View.GONE);
        mViewBind.ivFemaleChecked.setVisibility(View.GONE);

        if (id == R.id.rl_male_filter) {
            // 筛选男
            filterSex = 1;
            gdMale.setStroke(DensityUtils.dp2px(context, 1.0F), getActivity().getResources().getColor(R.color.font_color_2B262F));
            mViewBind.ivMaleChecked.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_female_filter) {
            // 筛选女
            filterSex = 2;
            gdFemale.setStroke(DensityUtils.dp2px(context, 1.0F), getActivity().getResources().getColor(R.color.font_color_2B262F));
            mViewBind.ivFemaleChecked.setVisibility(View.VISIBLE);
        } else {
            filterSex = 0;
            gdNoFilter.setStroke(DensityUtils.dp2px(context, 1.0F), getActivity().getResources().getColor(R.color.font_color_2B262F));
            mViewBind.ivNoSexChecked.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three results, and only when RESULT_OK comes with data: 40001 for the cropped photo,
     * 1002 for the updated profile and 3001 for a voice recording.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 40001:
                    String path = data.getStringExtra("KEY_RESULT_PATH");
                    if (cardInfo != null) {
                        cardInfo.setCard_img(path);
                        // With -101 stored, updateStatusView shows an open card with no banner,
                        // and onBackPressed no longer lets the screen close without the prompt.
                        cardInfo.setStatus(-101); // 上传了卡片图片
                        // Debug log of the cropped file's formatted size and path.
                        LogUtils.debug("REQ_CODE_LOCAL : " + FileOption.Companion.formatSize(StorageHelper.PathUtils.getSize(new File(path))) + " path : " + path);
                        ImageLoader.getInstance().load(path, mViewBind.ivCardImg,
                                RequestOptions.bitmapTransform(cornerTransform).placeholder(R.drawable.ic_default_card_image));
                        mViewBind.tvAddImg.setVisibility(View.GONE);
                        mViewBind.ivAddImg.setVisibility(View.GONE);
                        mViewBind.ivDelImg.setVisibility(View.VISIBLE);
                        mViewBind.ivCardImg.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1002:
                    // 信息完善更新
                    if (cardInfo == null) {
                        // A profile result can arrive before the card has loaded, so a card object
                        // is created to hold and show the new data.
                        cardInfo = new FindTaCardInfo();
                    }
                    // The stored profile is copied into the card, so showUserInfo prefers these
                    // fresh values over those the card loaded with.
                    cardInfo.setNickname(UserInfoSPUtils.getInstance().getQQNickName());
                    cardInfo.setPicurl(UserInfoSPUtils.getInstance().getQQAvatar());
                    cardInfo.setBirthday(UserInfoSPUtils.getInstance().getBirthday());
                    cardInfo.setSex(UserInfoSPUtils.getInstance().getSex());
                    cardInfo.setArea(UserInfoSPUtils.getInstance().getArea());
                    showUserInfo(cardInfo);
                    break;
                case 3001:
                    // An empty path is ignored and any earlier clip is kept; the duration defaults
                    // to 0 when missing.
                    String voiceUrl = data.getStringExtra("result_arg_path");
                    int voiceTime = data.getIntExtra("result_arg_duration", 0);
                    if (!TextUtils.isEmpty(voiceUrl)) {
                        cardInfo.setVoice_introduction(voiceUrl);
                        cardInfo.setVoice_time(voiceTime);
                        mViewBind.llRecordVoice.setVisibility(View.GONE);
                        mViewBind.llPlayVoice.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * Created lazily on the first play and released and nulled in onStop, so a play after the
     * screen returns builds a new player.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Looping is off so the completion listener runs once at the end and resets the play icon.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(false);
        }
    }

    /**
     * 播放声音
     */
    private void playVoice(String url) {

        // Resets the player, sets the source and prepares it asynchronously. isPlayingVoice, the
        // animation and the pause icon change only in onPrepared, so until preparation finishes
        // the screen still counts as stopped.
        try {
            if (mediaPlayer == null) {
                initMediaPlayer();
            }

            if (isPlayingVoice) {
                // 停止播放
                stopVoice();
            } else {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPlayingVoice = true;
                        if (voiceAnimation == null) {
                            // The drawable of ivVoiceAnim is cast on first use, so it must be an
                            // AnimationDrawable.
                            voiceAnimation = (AnimationDrawable) mViewBind.ivVoiceAnim.getDrawable();
                        }
                        voiceAnimation.start();
                        mViewBind.ivPlayVoice.setImageResource(R.drawable.ic_pause_voice_white);
                        // 播放音频
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlayingVoice = false;
                        if (voiceAnimation != null) {
                            voiceAnimation.selectDrawable(0);
                            voiceAnimation.stop();
                        }
                        mViewBind.ivPlayVoice.setImageResource(R.drawable.ic_play_voice_white);
                    }
                });
                // Returns at once; playback begins later in onPrepared.
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // A failed setDataSource is only logged, and the play icon and flag stay in their
            // stopped state.
            e.printStackTrace();
        }
    }

    /**
     * True from onPrepared until completion or stopVoice. Every play/stop toggle and onPause read
     * it.
     */
    private boolean isPlayingVoice = false;

    /**
     * 停止播放
     */
    private void stopVoice() {
        try {
            // The flag, animation and icon are reset before the player is touched, so the screen
            // shows stopped even if a player call throws; the player is reset only while it is
            // playing.
            isPlayingVoice = false;
            if (voiceAnimation != null) {
                voiceAnimation.selectDrawable(0);
                voiceAnimation.stop();
            }
            mViewBind.ivPlayVoice.setImageResource(R.drawable.ic_play_voice_white);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground stops any playing clip and resets its icon and animation.
        if (isPlayingVoice) {
            stopVoice();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops and releases the native player, then nulls the field so initMediaPlayer creates a
        // fresh one on the next play.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null && disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // Each presenter is detached and its reference dropped; the null checks in the dialog and
        // switch handlers then skip any callback work that arrives after this point.
        if (cardSavePresenter != null) {
            cardSavePresenter.detachView();
            cardSavePresenter = null;
        }
        if (labelPresenter != null) {
            labelPresenter.detachView();
            labelPresenter = null;
        }
        if (updateStatusPresenter != null) {
            updateStatusPresenter.detachView();
            updateStatusPresenter = null;
        }
        // The profile presenter is detached last, before the superclass teardown runs.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        super.onDestroy();
    }
}
