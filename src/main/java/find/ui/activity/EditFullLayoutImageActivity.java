/*
 * Lets the user fill in one or two profile cards (background, avatar, nickname, signature), then
 * renders the capture layout to an image and either publishes it, saves it as a draft, or sends
 * both captures to a preview screen. The launch extras set argType (one card or a pair) and
 * argFrom (publish or make), and these two values pick the title button label, which rows are
 * shown and which path the title button takes. Pictures come back from crop screens in
 * onActivityResult, text comes from input dialogs, and topics arrive in a SelectTopicEvent; after
 * each change, checkInputs(false) recolours the title button. Rendering and file writes run on an
 * RxJava io thread with results handled on the main thread, and a publish goes through the view
 * model, whose callback reports success or error back here.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import authcode.login.AuthLoginActivity;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditFullLayoutImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.DeviceUtil2;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.app.utils.ImageSaveUtils;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;
import lordador.utils.AppUtil;
import lordador.utils.NoDoubleClickUtils;

import find.listener.OnInputListener;
import find.bean.DynamicInfo;
import find.bean.FullLayoutImageSaveInfo;
import find.bean.LoversFullLayoutDataInfo;
import find.bean.TaoTuPublishResultPostInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.event.PublishFullLayoutImageSuccessEvent;
import find.event.SelectTopicEvent;
import find.model.LevelBean;
import find.model.PublishSucBean;
import find.util.LoadingDialogUtil;
import find.viewmodel.PublishFullLayoutImageVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.bean.LabelBean;
import publish.ui.activity.TopicSelectOrCreateActivity;

import cn.valmevik.favorite.CollectionMoveHelper;
import cn.valmevik.welfareCom.manager.WelfareManager;

/**
 * Every clickable view is routed to the single onClick below, which dispatches on the view id.
 */
public class EditFullLayoutImageActivity extends AppBaseActivity<ActEditFullLayoutImageBinding, PublishFullLayoutImageVM>
        implements View.OnClickListener {
    /**
     * Card count from the launch intent: 1 means one card and 2 means a pair, defaulting to 1. It
     * controls whether the second card is shown, whether checkInputs checks it, and whether the
     * title button captures directly or goes to the preview.
     */
    private int argType;
    /**
     * Launch mode from the intent: 1 means publish and 2 means make, defaulting to 1. Only mode 1
     * shows the circle and label rows and makes checkInputs require at least one topic.
     */
    private int argFrom;

    /**
     * 第一个背景
     */
    private String bgPath1;
    /**
     * 第一个头像
     */
    private String avatarPath1;
    /**
     * 第一个昵称
     */
    private String nickname1;
    /**
     * 第一个签名
     */
    private String signature1;

    /**
     * 第二个背景
     */
    private String bgPath2;
    /**
     * 第二个头像
     */
    private String avatarPath2;
    /**
     * 第二个昵称
     */
    private String nickname2;
    /**
     * 第二个签名
     */
    private String signature2;

    /**
     * The background transform center-crops and then rounds only the top corners by 5 dp. It is
     * built once in initView and shared by both background slots in onActivityResult.
     */
    private MultiTransformation<Bitmap> bgTransform;
    /**
     * The avatar transform center-crops first so the circle crop cuts a full circle from a square.
     * It is shared by both avatar slots.
     */
    private MultiTransformation<Bitmap> avatarTransform;

    /**
     * Holds the subscription of whichever capture pipeline ran last (openPreview, publish or
     * saveDraft). The cancel listener on the publish loading dialog disposes it so that a capture
     * still in flight stops.
     */
    private Disposable disposable;
    /**
     * Collects the saved capture paths from openPreview in emission order, first card then second.
     * processScreenImages reads indexes 0 and 1 and then clears the list, and onError also clears
     * it so that a retry starts empty.
     */
    private List<String> screenImages = new ArrayList<>();
    /**
     * Path of the single card capture written by publish. onComplete checks that it is non-empty
     * before passing it to the view model.
     */
    private String screenImagePath;

    /**
     * Becomes true once a draft is saved or the preview returns RESULT_OK. While it is false,
     * onBackPressed asks for confirmation instead of leaving.
     */
    private boolean saved = false;
    /**
     * Display text of the chosen topics, for example "#a #b " for topics a and b. selectTopicEvent
     * rebuilds it, and handlePublishSuccess sends it as a tracking parameter.
     */
    private StringBuilder topicNamesBuilder;
    /**
     * Topics the post is filed under. It is seeded with the launch topic when one is passed,
     * replaced wholesale by each SelectTopicEvent, and must be non-empty in publish mode.
     */
    private ArrayList<TopicInfoBean> topicList;
    /**
     * Main label from the last topic selection. It is handed back to the topic picker when the
     * label row is tapped again.
     */
    private LabelBean mainLabel;
    /**
     * Optional topic read from the keyTopicInfo extra. It stays null when the screen is opened
     * through start().
     */
    private TopicInfoBean topicInfo;
    /**
     * Source string supplied by the caller. It is used as the source parameter of the tracking
     * events and forwarded to the preview screen.
     */
    private String statisticsFrom;

    /**
     * @param type 1 单套 2 成对
     * @param from 1 发布 2 制作
     */
    public static void start(Activity context, int type, int from, String statisticsFrom) {
        // The extra keys are case-sensitive and must match the ones initData reads exactly. This
        // launcher puts no topic, so topicInfo ends up null.
        Intent intent = new Intent(context, EditFullLayoutImageActivity.class);
        intent.putExtra("arg_type", type);
        intent.putExtra("ARG_FROM", from);
        intent.putExtra("STATISTICS_FROM", statisticsFrom);
        context.startActivity(intent);
    }
    /**
     * Works like start but also passes a Parcelable topic. initView turns that topic into a
     * one-item topicList and shows it in the label row.
     */
    public static void startWithTopic(Activity context, int type, int from, TopicInfoBean topicInfo, String statisticsFrom) {
        Intent intent = new Intent(context, EditFullLayoutImageActivity.class);
        intent.putExtra("arg_type", type);
        intent.putExtra("ARG_FROM", from);
        intent.putExtra("keyTopicInfo", topicInfo);
        intent.putExtra("STATISTICS_FROM", statisticsFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // Must be non-null before selectTopicEvent clears it or handlePublishSuccess reads it.
        topicNamesBuilder = new StringBuilder();
        topicInfo = getIntent().getParcelableExtra("keyTopicInfo");
        statisticsFrom = getIntent().getStringExtra("STATISTICS_FROM");
        // The missing-extra defaults of 1 make a bare intent behave as a single-card publish.
        argType  = getIntent().getIntExtra("arg_type", 1);
        argFrom  = getIntent().getIntExtra("ARG_FROM", 1);
    }

    @Override
    protected void initView() {
        bgTransform = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dp2px(this, 5.0F), 0,
                        RoundedCornersTransformation.CornerType.TOP));
        avatarTransform = new MultiTransformation<>(new CenterCrop(),
                new CircleCrop());

        // bindViewState depends on argType and argFrom, which initData has already read from the
        // intent.
        bindViewState();

        bindClickListeners();
        // A launch topic pre-fills the label row. The format "#%s " yields "#name " with a
        // trailing space, matching the spacing that selectTopicEvent builds.
        if (topicInfo != null) {
            topicList = new ArrayList<>();
            topicList.add(topicInfo);
            mViewBind.includeLabel.tvContent.setText(String.format("#%s ", topicInfo.getTopic_name()));
        }
    }


    /**
     * Sets the fixed circle row text and then adapts the title label, row visibility and tracking
     * to the two launch values.
     */
    private void bindViewState() {
        mViewBind.includeCircle.tvName.setText("全套图");
        mViewBind.includeCircle.tvName.setHint("");
        mViewBind.includeCircle.tvName.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.bg_publish_from));
        AppUtil.setTextDrawable(R.drawable.ic_dynamic_list_publish_from, 1, mViewBind.includeCircle.tvName);
        // The second card stays hidden for a single set, so only layoutCapture1 is ever filled in
        // that mode.
        mViewBind.layoutSecond.setVisibility(argType == 1 ? View.GONE : View.VISIBLE);

        // 制作时不显示圈子和标签
        if (argFrom == 1) {
            mViewBind.tvTitleNext.setText(argType == 1 ? "发布" : "下一步");
            mViewBind.includeCircle.layoutRoot.setVisibility(View.VISIBLE);
            mViewBind.includeLabel.layoutRoot.setVisibility(View.VISIBLE);
        } else if (argFrom == 2) {
            mViewBind.tvTitleNext.setText(argType == 1 ? "保存" : "下一步");
            mViewBind.includeCircle.layoutRoot.setVisibility(View.GONE);
            mViewBind.includeLabel.layoutRoot.setVisibility(View.GONE);
        }

        // 埋点
        if (argType == 1) {
            if (argFrom == 2) {
                EventTracker.onEvent("Tool_030", EventParams.fromSource(statisticsFrom));
            }
        } else if (argType == 2) {
            if (argFrom == 2) {
                EventTracker.onEvent("Tool_031", EventParams.fromSource(statisticsFrom));
            }
        }
    }

    /**
     * The two include roots are matched in onClick by their include ids, R.id.include_label and
     * R.id.include_circle.
     */
    private void bindClickListeners() {
        mViewBind.tvTitleCancel.setOnClickListener(this);
        mViewBind.tvTitleNext.setOnClickListener(this);
        mViewBind.ivBg1.setOnClickListener(this);
        mViewBind.ivAddBg1.setOnClickListener(this);
        mViewBind.ivAvatar1.setOnClickListener(this);
        mViewBind.ivAvatarAd1.setOnClickListener(this);
        mViewBind.tvNickname1.setOnClickListener(this);
        mViewBind.tvSignature1.setOnClickListener(this);
        mViewBind.ivBg2.setOnClickListener(this);
        mViewBind.ivAddBg2.setOnClickListener(this);
        mViewBind.ivAvatar2.setOnClickListener(this);
        mViewBind.ivAvatarAd2.setOnClickListener(this);
        mViewBind.tvNickname2.setOnClickListener(this);
        mViewBind.tvSignature2.setOnClickListener(this);
        mViewBind.includeLabel.layoutRoot.setOnClickListener(this);
        mViewBind.includeCircle.layoutRoot.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new PublishFullLayoutImageVM();
        // Both outcomes close the publish loading dialog that publish opened. _onStart does
        // nothing because that dialog is already showing by then.
        mViewModel.attachView(new ResultCallback<PublishSucBean>() {

            @Override
            public void _onError(String msg) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(msg);
            }

            @Override
            public void _onStart() {

            }
            @Override
            public void _onSuccess(PublishSucBean result) {
                LoadingDialogUtil.dismiss();
                handlePublishSuccess(result);
            }
        });

        prepareData();
    }

    private void prepareData() {

    }

    /**
     * A null bean counts as a failure and keeps the screen open. Otherwise it shows a reward
     * toast, posts an event describing the new post, and finishes the activity.
     */
    private void handlePublishSuccess(PublishSucBean bean) {
        if (bean != null) {
            //埋点
            EventTracker.onEvent("Discover_004",
                    EventParams.forPublish(statisticsFrom, "套图圈",
                            topicNamesBuilder.toString()));
            int points = bean.getPoints();
            long experience = bean.getExperience();
            // Worked example: with points 5 and experience 12 the toast reads "发布成功，金币+5，经验+12",
            // and with experience 0 only the coin part is shown. When points is 0 or less, a plain
            // success toast appears and no welfare task is reported.
            if (points > 0) {
                // 有奖励
                String message;
                if (experience > 0) {
                    message = String.format(Locale.CHINA,
                            "发布成功，金币+%d，经验+%d", points, experience);
                } else {
                    message = String.format(Locale.CHINA,
                            "发布成功，金币+%d",  points);
                }
                WelfareManager.getInstance().reportTask(2);
                ToastUtil.showLong(message);

            } else {
                ToastUtil.show("发布成功");
            }
            // The event's post is assembled from the server's post info plus the user profile
            // stored in UserInfoSPUtils.
            TaoTuPublishResultPostInfo postinfo = bean.getPostinfo();
            if (postinfo != null) {
                // Any exception while filling in the post is caught and printed, for example when
                // the stored user id is not an integer and Integer.parseInt throws. In that case
                // no event is posted, but finish still runs.
                try {
                    DynamicInfo info = new DynamicInfo();
                    info.setId(postinfo.getId());
                    info.setType(postinfo.getType());
                    info.setCon(postinfo.getCon());
                    info.setCon_img(postinfo.getCon_img());
                    info.setCircle_id(postinfo.getCircle_id());
                    info.setCircle_name(postinfo.getCircle_name());
                    info.setCircle_bg(postinfo.getCircle_bg());
                    info.setCircle_color(postinfo.getCircle_color());
                    info.setNickname(UserInfoSPUtils.getInstance().getQQNickName());
                    info.setPicurl(UserInfoSPUtils.getInstance().getQQAvatar());
                    info.setIsvip(UserInfoSPUtils.getInstance().IsVIP() ? 1 : 0);
                    info.setPreimg(postinfo.getPreimg());
                    info.setUser_id(Integer.parseInt(UserInfoSPUtils.getInstance().getUserId()));
                    LevelBean levelBean = new LevelBean();
                    levelBean.setImg(UserInfoSPUtils.getInstance().getLevelImg());
                    info.setLevel(levelBean);
                    info.setCardinfo(postinfo.getCardinfo());
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The topic string here has no separators, so topics a and b give "#a#b",
                    // unlike the spaced text in the label row.
                    if (topicList != null) {
                        for (TopicInfoBean tmp : topicList) {
                            builder.append("#").append(tmp.getTopic_name());
                        }
                        info.setTopic(builder.toString());
                    }
                    // The event is posted sticky so that a subscriber registering after this
                    // activity finishes still receives it.
                    EventBus.getDefault().postSticky(new PublishFullLayoutImageSuccessEvent(info));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        } else {
            ToastUtil.show("发布失败请重试");
        }
    }

    /**
     * Runs on the main thread because it updates views. Each event replaces the earlier selection
     * entirely rather than adding to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTopicEvent(SelectTopicEvent event) {
        if (event != null) {
            // 处理标签
            topicNamesBuilder.delete(0 , topicNamesBuilder.length());
            topicList = event.getSelectList();
            mainLabel = event.getMainLabel();
            if (topicList != null) {
                for (TopicInfoBean tmp : topicList) {
                    String topicName = tmp.getTopic_name();
                    topicNamesBuilder.append("#").
                            append(topicName).append(" ");
                }
                mViewBind.includeLabel.tvContent.setText(topicNamesBuilder.toString());
                mViewBind.includeLabel.tvContent.setTextColor(getResources().getColor(R.color.font_color_ff7685));
                // This single check both sets the add overlays and decides the title colour:
                // #FF7685 once every required field is present, #FFD4D9 otherwise.
                if (checkInputs(false)) {
                    mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
                } else {
                    mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent("SelectTopicEvent");
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_label:
                // When topics are already chosen, the picker opens with them and the main label so
                // the user edits the selection instead of starting over.
                if (topicList != null && topicList.size() > 0) {
                    TopicSelectOrCreateActivity.startWithChoices(getActivity(), 3,
                            topicList, mainLabel);
                } else {
                    TopicSelectOrCreateActivity.start(getActivity(), 3);
                }
                break;
            case R.id.tv_title_cancel:
                onBackPressed();
                break;
            case R.id.tv_title_next:
                // The double-click guard keeps a quick second tap from starting a second capture
                // pipeline over the shared disposable.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // With showToast set to true, checkInputs shows a toast naming the first
                    // missing field and blocks the action.
                    if (checkInputs(true)) {
                        // Routing: one card in publish mode calls publish, and one card in make
                        // mode saves a draft, after a storage permission grant where the device
                        // needs one. Any other argType goes to openPreview.
                        if (argType == 1) {
                            if (argFrom == 1) {
                                EventTracker.logEvent("publish_signal_full_layout_image");
                                publish();
                            } else {
                                EventTracker.logEvent("save_signal_full_layout_image");
                                // 埋点
                                EventTracker.onEvent("Tool_032", EventParams.fromSource(""));
                                EventTracker.onEvent("Tool_035", EventParams.forAction("点击制作套图-普通模式-保存"));
                                // When permission is needed, saveDraft runs from the grant
                                // callback, so nothing is saved if the user refuses. Exceptions
                                // from the request are caught and printed.
                                try {
                                    if (!DeviceUtil2.needPermissionCheck()) {
                                        saveDraft();
                                    } else {
                                        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(),
                                                new RequestPermissionSuccessListener(getActivity()) {
                                                    @Override
                                                    public void onRequestPermissionSuccess() {
                                                        saveDraft();
                                                    }
                                                }
                                        );
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            openPreview();
                        }
                    }
                }
                break;
            case R.id.iv_bg_1:
            case R.id.iv_add_bg_1:
                // Each crop request code (6001 to 6004) is mapped back to its own card slot in
                // onActivityResult.
                CropActivity.startCrop(this, 6001, 1, 1, 11);
                break;
            case R.id.iv_avatar_1:
            case R.id.iv_avatar_ad_1:
                CropActivity.startCircleCrop(this, 6002, 1, 1, 1, true);
                break;
            case R.id.tv_nickname_1: {
                // The dialog is pre-filled with the current nickname and limited to 8 characters.
                // The callback stores the text, shows it and recolours the title button.
                CollectionMoveHelper.getInstance().showInputDialog(getActivity(), getSupportFragmentManager(), "昵称", nickname1, "昵称8个字以内", 8, new OnInputListener() {
                    @Override
                    public void onInput(String str) {
                        nickname1 = str;
                        checkInputs(false);
                        mViewBind.tvNickname1.setText(nickname1);
                        if (checkInputs(false)) {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
                        } else {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
                        }
                    }
                });
            }
                break;

            case R.id.tv_signature_1:
                // Same flow as the nickname dialog, with a limit of 16 characters for the
                // signature.
                CollectionMoveHelper.getInstance().showInputDialog(getActivity(), getSupportFragmentManager(), "签名", signature1, "签名16个字以内", 16, new OnInputListener() {
                    @Override
                    public void onInput(String str) {
                        signature1 = str;
                        checkInputs(false);
                        mViewBind.tvSignature1.setText(signature1);
                        if (checkInputs(false)) {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
                        } else {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
                        }
                    }
                });
                break;

            case R.id.iv_bg_2:
            case R.id.iv_add_bg_2:
                CropActivity.startCrop(this, 6003, 1, 1, 11);
                break;
            case R.id.iv_avatar_2:
            case R.id.iv_avatar_ad_2:
                CropActivity.startCircleCrop(this, 6004, 1, 1, 1, true);
                break;
            case R.id.tv_nickname_2:
                CollectionMoveHelper.getInstance().showInputDialog(getActivity(), getSupportFragmentManager(), "昵称", nickname2, "昵称8个字以内", 8, new OnInputListener() {
                    @Override
                    public void onInput(String str) {
                        nickname2 = str;
                        checkInputs(false);
                        mViewBind.tvNickname2.setText(nickname2);
                        if (checkInputs(false)) {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
                        } else {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
                        }
                    }
                });
                break;
            case R.id.tv_signature_2:
                CollectionMoveHelper.getInstance().showInputDialog(getActivity(), getSupportFragmentManager(), "签名", signature2, "签名16个字以内", 16, new OnInputListener() {
                    @Override
                    public void onInput(String str) {
                        signature2 = str;
                        checkInputs(false);
                        mViewBind.tvSignature2.setText(signature2);
                        if (checkInputs(false)) {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
                        } else {
                            mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
                        }
                    }
                });
                break;
            case R.id.include_circle:
                // The circle row cannot be changed. Tapping it only explains that this kind of
                // post goes to one fixed circle.
                ToastUtils.show("套图只能发布到套图圈");
                break;
            default:
                break;
        }
    }


    /**
     * Checks the fields in a fixed order and returns at the first one missing, so at most one
     * field toast appears. As a side effect it shows or hides the add overlays of the picture
     * slots it reaches. For example, with a pair, a complete first card and no second background,
     * it hides ivAddBg1 and ivAvatarAd1, shows ivAddBg2 and returns false.
     */
    private boolean checkInputs(boolean showToast) {
        if (TextUtils.isEmpty(bgPath1)) {
            mViewBind.ivAddBg1.setVisibility(View.VISIBLE);
            if (showToast) {
                ToastUtil.show(argType == 1 ? "请先添加背景" : "请先添加第一个背景");
            }
            return false;
        } else {
            mViewBind.ivAddBg1.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(avatarPath1)) {
            if (showToast) {
                ToastUtil.show(argType == 1 ? "请先添加头像" : "请先添加第一个头像");
            }
            mViewBind.ivAvatarAd1.setVisibility(View.VISIBLE);
            return false;
        } else {
            mViewBind.ivAvatarAd1.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(nickname1)) {
            if (showToast) {
                ToastUtil.show(argType == 1 ? "请先输入昵称" : "请先输入第一个昵称");
            }
            return false;
        }

        if (TextUtils.isEmpty(signature1)) {
            if (showToast) {
                ToastUtil.show(argType == 1 ? "请先输入签名" : "请先输入第一个签名");
            }
            return false;
        }

        // The second card is checked only for a pair, so its fields may stay null for a single
        // set.
        if (argType == 2) {
            if (TextUtils.isEmpty(bgPath2)) {
                if (showToast) {
                    ToastUtil.show("请先添加第二个背景");
                }
                mViewBind.ivAddBg2.setVisibility(View.VISIBLE);
                return false;
            } else {
                mViewBind.ivAddBg2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(avatarPath2)) {
                if (showToast) {
                    ToastUtil.show("请先添加第二个头像");
                }
                mViewBind.ivAvatarAd2.setVisibility(View.VISIBLE);
                return false;
            } else {
                mViewBind.ivAvatarAd2.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(nickname2)) {
                if (showToast) {
                    ToastUtil.show("请先输入第二个昵称");
                }
                return false;
            }

            if (TextUtils.isEmpty(signature2)) {
                if (showToast) {
                    ToastUtil.show("请先输入第二个签名");
                }
                return false;
            }
        }

        // Only publish mode needs a topic. Make mode returns true once the cards are complete.
        if (argFrom == 1) {
            if (topicList == null || topicList.size() == 0) {
                ToastUtils.show("请选择标签");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 901 is the preview started by processScreenImages. An OK result there marks the
        // work as saved and closes this screen, skipping the back confirmation.
        if (requestCode == 901 && resultCode == Activity.RESULT_OK) {
            saved = true;
            finish();
            return;
        }
        // Crop results count only when they are OK and carry data. A cancelled crop leaves the
        // slot and its path unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 6001:
                    // The cropped file path arrives under KEY_RESULT_PATH. It is stored for
                    // checkInputs and the data info, then drawn with the background transform, and
                    // the add overlay is hidden.
                    bgPath1 = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(bgPath1).apply(RequestOptions.bitmapTransform(bgTransform)).into(mViewBind.ivBg1);
                    mViewBind.ivAddBg1.setVisibility(View.GONE);
                    break;
                case 6002:
                    avatarPath1 = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(avatarPath1).apply(RequestOptions.bitmapTransform(avatarTransform)).into(mViewBind.ivAvatar1);
                    mViewBind.ivAvatarAd1.setVisibility(View.GONE);
                    break;
                case 6003:
                    bgPath2 = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(bgPath2).apply(RequestOptions.bitmapTransform(bgTransform)).into(mViewBind.ivBg2);
                    mViewBind.ivAddBg2.setVisibility(View.GONE);
                    break;
                case 6004:
                    avatarPath2 = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this).load(avatarPath2).apply(RequestOptions.bitmapTransform(avatarTransform)).into(mViewBind.ivAvatar2);
                    mViewBind.ivAvatarAd2.setVisibility(View.GONE);
                    break;
            }

            // Recolours the title button after any accepted result, because a new picture may
            // complete the form.
            if (checkInputs(false)) {
                mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FF7685"));
            } else {
                mViewBind.tvTitleNext.setTextColor(Color.parseColor("#FFD4D9"));
            }
        }
    }

    /**
     * Renders the card layouts to bitmaps, saves each one as a file, collects the paths in order,
     * and opens the preview once all of them are saved. Any failure shows a toast and leaves the
     * screen as it is.
     */
    private void openPreview() {
        mDialogFactory.showLoading("正在处理图片...", false);
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutCapture1);
                emitter.onNext(bitmap);
                // The second card is rendered only for a pair, giving the two paths that
                // processScreenImages requires.
                if (argType == 2) {
                    emitter.onNext(ImageSaveUtils.viewToBitmap(mViewBind.layoutCapture2));
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).concatMap(new Function<Bitmap, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Bitmap bitmap) throws Exception {
                List<String> list = new ArrayList<>();
                list.add(ImageSaveUtils.saveBitmap(EditFullLayoutImageActivity.this, bitmap, "taotu"));
                return Observable.fromIterable(list);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(String s) {
                addScreenImage(s);
            }

            public void addScreenImage(String s) {
                screenImages.add(s);
            }

            // Dropping partial paths here means a later attempt cannot mix stale files with new
            // ones.
            @Override
            public void onError(Throwable e) {
                ToastUtils.show("操作失败请重试");
                screenImages.clear();
                mDialogFactory.dismissLoading();
                if (disposable != null) {
                    if (disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null) {
                    if (disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
                // The preview is started from the main thread after the last path has been added,
                // and then the loading dialog is closed.
                processScreenImages();
                mDialogFactory.dismissLoading();
            }
        });
    }

    /**
     * Needs at least two paths. If only one capture was saved, it shows a failure toast and opens
     * nothing. Otherwise it fills the data for both cards, starts the preview with request code
     * 901, and clears the list for the next attempt.
     */
    private void processScreenImages() {
        if (screenImages == null || screenImages.size() < 2) {
            ToastUtils.show("操作失败请重试");
            return;
        }
        LoversFullLayoutDataInfo dataInfo = new LoversFullLayoutDataInfo();
        dataInfo.setAvatar1(avatarPath1);
        dataInfo.setBg1(bgPath1);
        dataInfo.setNickName1(nickname1);
        dataInfo.setSignature1(signature1);
        dataInfo.setScreenImage1(screenImages.get(0));

        dataInfo.setAvatar2(avatarPath2);
        dataInfo.setBg2(bgPath2);
        dataInfo.setNickName2(nickname2);
        dataInfo.setSignature2(signature2);
        dataInfo.setScreenImage2(screenImages.get(1));
        dataInfo.setTopicList(topicList);

        PreviewFullLayoutImageActivity.start(this, dataInfo, argFrom, 901, statisticsFrom);
        screenImages.clear();
    }

    /**
     * The steps run in a required order: login check, phone-binding check, log point, cancellable
     * loading dialog, capture of card one to a file, and finally the view model request. Each
     * early return happens before anything is captured.
     */
    private void publish() {
        // When the user is not logged in, a sticky login event is posted and publishing stops. The
        // user has to tap again after logging in.
        if (!UserInfoSPUtils.getInstance().isLogin()) {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
            return;
        }
        // When a phone number is required but missing, a tip dialog appears whose button opens the
        // login-with-bind flow. Nothing is published.
        if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
            LoadingDialogUtil.showTipDialog(getActivity(),
                    "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AuthLoginActivity.startLoginWithBind(getActivity(), true);
                        }
                    }, null);
            return;
        }
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22, 22003, "", 0));

        // The dialog is cancellable. Cancelling disposes a capture still in flight and asks the
        // view model to cancel its submit, so the callback does not fire afterwards.
        LoadingDialogUtil.showLoading(getActivity(), "正在发布...", true).setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (disposable != null) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                        if (mViewModel != null) {
                            mViewModel.cancelSubmit();
                        }
                    }
                }
        );

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutCapture1);
                emitter.onNext(ImageSaveUtils.saveBitmap(EditFullLayoutImageActivity.this, bitmap, "taotu"));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(String s) {
                setScreenPath(s);
            }

            public void setScreenPath(String s) {
                screenImagePath = s;
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("发布失败请重试");
                LoadingDialogUtil.dismiss();
                if (disposable != null) {
                    if (disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }

            @Override
            public void onComplete() {
                // An empty path is treated as a failure and closes the dialog here. On success,
                // the dialog stays open until the view model callback closes it.
                if (TextUtils.isEmpty(screenImagePath)) {
                    ToastUtil.show("发布失败请重试");
                    LoadingDialogUtil.dismiss();
                } else {
                    LoversFullLayoutDataInfo dataInfo = new LoversFullLayoutDataInfo();
                    dataInfo.setAvatar1(avatarPath1);
                    dataInfo.setBg1(bgPath1);
                    dataInfo.setNickName1(nickname1);
                    dataInfo.setSignature1(signature1);
                    dataInfo.setScreenImage1(screenImagePath);
                    dataInfo.setTopicList(topicList);
                    // setParams must come before getData, which starts the request. Its result
                    // comes back through the ResultCallback attached in initViewModel.
                    mViewModel.setParams(screenImagePath, 1, 0, dataInfo);
                    mViewModel.getData();
                    EventTracker.onPublishEvent("圈子套图发布");
                }
                if (disposable != null) {
                    if (disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
        });
    }

    /**
     * Saves the card one capture into ImageSaveUtils.SAVE_DIR under the name taotu_ followed by
     * the current milliseconds, so repeated saves do not share a name. It then hands the draft to
     * the publish screen.
     */
    private void saveDraft() {
        mDialogFactory.showLoading("保存中...", false);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                String name = "taotu_" + String.valueOf(System.currentTimeMillis());
                emitter.onNext(ImageSaveUtils.saveBitmapToDir(getActivity(), ImageSaveUtils.SAVE_DIR,
                        ImageSaveUtils.viewToBitmap(mViewBind.layoutCapture1), name));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(String result) {
                saveFinished(result);
            }

            public void saveFinished(String result) {
                try {
                    mDialogFactory.dismissLoading();
                    // An empty returned path counts as a failed save. In that case a toast is
                    // shown and saved stays false.
                    if (!result.equals("")) {
                        FullLayoutImageSaveInfo draftBean = new FullLayoutImageSaveInfo();

                        LoversFullLayoutDataInfo dataInfo = new LoversFullLayoutDataInfo();
                        dataInfo.setAvatar1(avatarPath1);
                        dataInfo.setBg1(bgPath1);
                        dataInfo.setNickName1(nickname1);
                        dataInfo.setSignature1(signature1);
                        dataInfo.setScreenImage1(result);
                        dataInfo.setTopicList(topicList);

                        draftBean.setDataInfo(dataInfo);
                        draftBean.setPreImg(result);
                        draftBean.setThemeId(0);
                        draftBean.setType(1);

                        // saved is set only after the publish screen has been started, so the back
                        // button then leaves without the discard prompt.
                        MapMakingPublishActivity.startWithSaveInfo(EditFullLayoutImageActivity.this,3,
                                result, draftBean);
                        saved = true;
                    } else {
                        ToastUtils.showMessage("保存失败请重试");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                mDialogFactory.dismissLoading();
                ToastUtils.showMessage("保存失败请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * While the work is unsaved, back asks whether to discard it, and only confirming finishes the
     * activity. The cancel button on the title bar follows the same path.
     */
    @Override
    public void onBackPressed() {
        if (saved) {
            super.onBackPressed();
        } else {
            ConfirmDialogHelper.show(this, "是否放弃您的创作？", "确定放弃", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_full_layout_image;
    }
}
