/*
 * Publishes a long article whose title, content, summary, draft id and optional preselected circle
 * and topic arrive as extras written by start(). The user adds a cover image, which goes through
 * the crop screen, is previewed and uploaded, and whose returned URL is kept in coverUrl. Circle
 * and topic choices made on other screens come back as EventBus events and update circleId, topics
 * and the label text. Publishing checks login, phone binding, a cover URL and a non-empty topic
 * list. It then hands all fields to the view model, whose callback shows the rewards, posts a
 * sticky success event and closes the screen.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import authcode.login.AuthLoginActivity;

import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActLongArticlePublishBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.xiaomi.applibrary.utils.UploadFileToObs;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;
import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;

import find.bean.DynamicInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.event.PublishFullLayoutImageSuccessEvent;
import find.event.SelectTopicEvent;
import find.model.CircleInfoBean;
import publish.main.mvp.ui.activity.ChooseCircleActivity;
import find.util.LoadingDialogUtil;
import talvilia.lib.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.main.net.ArticlePublishBean;
import publish.bean.LabelBean;
import publish.viewmodel.LongArticlePublishViewModel;

/**
 * 长文内容发布页面
 */
public class LongArticlePublishActivity extends BaseActivity<ActLongArticlePublishBinding, LongArticlePublishViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_CONTENT = "KEY_CONTENT";
    private static final String KEY_DRAFT_ID = "KEY_DRAFT_ID";
    private static final String KEY_DESC = "KEY_DESC";
    private static final String KEY_CIRCLE_INFO = "KEY_CIRCLE_INFO";
    private static final String KEY_TOPIC_INFO = "KEY_TOPIC_INFO";
    /**
     * Set only through setCircle. It stays 0 when no circle is chosen, and 0 is then the value
     * publishArticle receives.
     */
    private int circleId = 0;
    /**
     * Holds the subscription of the most recent cover upload only, because each onSubscribe
     * overwrites it. onDestroy disposes it.
     */
    private Disposable disposable;

    //页面数据
    private String title;//标题
    /**
     * Remote URL returned by the upload, not the local crop path. While it is empty, checkInput
     * blocks publishing.
     */
    private String coverUrl;
    private String content;//内容
    private String desc;//摘要
    /**
     * Filled by fillDefaultTopics and later replaced as a whole by the list in a SelectTopicEvent,
     * so it can become null.
     */
    private ArrayList<TopicInfoBean> topics = new ArrayList<>();
    /**
     * Created in initView before fillDefaultTopics appends to it. selectTopicEvent empties it and
     * rebuilds it for each new selection.
     */
    private StringBuilder topicText;
    /**
     * Passed back to the topic picker when it is reopened, so the picker can show the previous
     * main label.
     */
    private LabelBean mainLabel;
    private CircleInfoBean circleInfo;//默认选中的圈子
    private TopicInfoBean topicInfo;//默认选中的标签
    private String circleName;
    /**
     * 0 when the extra is absent.
     */
    private int draftId;//草稿箱id
    /**
     * Center-crops, then rounds all corners by 5dp. It is built at the end of initView and used
     * for the cover preview.
     */
    private MultiTransformation<Bitmap> coverOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.act_long_article_publish;
    }

    @Override
    protected void initData() {
        // initView reads title, circleInfo and topicInfo from these fields. Missing string extras
        // leave them null, and a missing draft id gives 0.
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(KEY_TITLE);
            content = intent.getStringExtra(KEY_CONTENT);
            draftId = intent.getIntExtra(KEY_DRAFT_ID, 0);
            desc = intent.getStringExtra(KEY_DESC);
            // The circle is read as Serializable and the topic as Parcelable. start() must keep
            // writing them in these same forms.
            circleInfo = (CircleInfoBean) intent.getSerializableExtra(KEY_CIRCLE_INFO);
            topicInfo = intent.getParcelableExtra(KEY_TOPIC_INFO);
        }
    }

    /**
     * Any argument may be null. The matching field then stays null, and initView skips that part
     * of the setup.
     */
    public static void start(Context context, String title, String content, String desc, int draftId, CircleInfoBean circleInfo, TopicInfoBean topicInfo) {
        Intent intent = new Intent(context, LongArticlePublishActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_DRAFT_ID, draftId);
        intent.putExtra(KEY_DESC, desc);
        intent.putExtra(KEY_CIRCLE_INFO, circleInfo);
        intent.putExtra(KEY_TOPIC_INFO, topicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new LongArticlePublishViewModel();
        // Bridges the view model's request lifecycle to the UI. _onStart shows the loading dialog,
        // and both result paths dismiss it.
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onSuccess(Object data) {
                // Assumes the view model delivers an ArticlePublishBean here. Any other type fails
                // on the cast.
                handlePublishResult((ArticlePublishBean) data);
            }

            @Override
            public void _onStart() {
                LoadingDialogUtil.show(LongArticlePublishActivity.this.getActivity(), "上传中...", false);
            }

            // Example: points 10 and experience 5 give "发布成功，金币+10，经验+5". Points 10 and experience
            // 0 leave out the experience part. Points 0 shows the plain message and skips the task
            // report. A null bean only dismisses the dialog and keeps the screen open.
            public void handlePublishResult(ArticlePublishBean publishBean) {
                LoadingDialogUtil.dismiss();
                if (publishBean != null) {
                    int points = publishBean.getPoints();
                    long experience = publishBean.getExperience();
                    if (points > 0) {
                        String msg;
                        if (experience > 0) {
                            msg = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, experience);
                        } else {
                            msg = String.format(Locale.CHINA, "发布成功，金币+%d", points);
                        }
                        // The task report is sent only when points were awarded.
                        WelfareManager.getInstance().reportTask(2);
                        ToastUtil.show(msg);
                    } else {
                        ToastUtils.show("发布成功");
                    }
                    DynamicInfo article = publishBean.getArticle();
                    // The status is set before the event is posted. Because the event is sticky, a
                    // subscriber that registers later still receives the updated article.
                    article.setStatus(1);
                    EventBus.getDefault().postSticky(new PublishFullLayoutImageSuccessEvent(article));
                    LongArticlePublishActivity.this.finish();
                }
            }

            @Override
            public void _onError(int errorCode, String msg) {
                // The form keeps all its fields, so the user can tap publish again after the error
                // message.
                LoadingDialogUtil.dismiss();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void initView() {

        initTitleBar();

        ((ActLongArticlePublishBinding) mViewBind).flSelectCover.setOnClickListener(this);

        // Sets the icons and hints. setCircle later replaces the circle hint with the chosen name.
        AppUtil.setTextDrawable(R.drawable.ic_circle, 1, ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircle);
        ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircle.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 7.0F));
        ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircleName.setHint("非必选，默认进入【生活-日常】圈子");
        AppUtil.setTextDrawable(R.drawable.ic_label, 1, ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelTitle);
        ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelTitle.setCompoundDrawablePadding(DensityUtils.dp2px(getActivity(), 7.0F));
        ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelContent.setHint("选择正确的标签可提升人气哦（必填）");

        ((ActLongArticlePublishBinding) mViewBind).includeCircle.layoutCircle.setOnClickListener(this);
        ((ActLongArticlePublishBinding) mViewBind).includeLabel.layoutLabel.setOnClickListener(this);
        ((ActLongArticlePublishBinding) mViewBind).tvEdit.setOnClickListener(this);
        ((ActLongArticlePublishBinding) mViewBind).tvPublish.setOnClickListener(this);
        ((ActLongArticlePublishBinding) mViewBind).ivShowCover.setOnClickListener(this);

        // Only the title is shown. Content and summary are never displayed here and are only
        // forwarded on publish.
        if (title != null) {
            ((ActLongArticlePublishBinding) mViewBind).tvTitle.setText(title);
        }

        // Must come before fillDefaultTopics, which appends to this builder.
        topicText = new StringBuilder();
        if (circleInfo != null) {
            circleName = circleInfo.getCircle_name();
            // This local shadows the field. setCircle is what writes the field.
            int circleId = circleInfo.getId();
            String circleColor = circleInfo.getCircle_color();
            setCircle(circleId, circleName, circleColor);
        }
        fillDefaultTopics();
        // Built here, so it is ready before any crop result arrives in onActivityResult.
        coverOptions = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(getActivity(), 5.0F), 0, RoundedCornersTransformation.CornerType.ALL));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void circleInfoBean(CircleInfoBean bean) {
        if (bean != null) {
            circleName = bean.getCircle_name();
            int circleId = bean.getId();
            String circleColor = bean.getCircle_color();
            setCircle(circleId, circleName, circleColor);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTopicEvent(SelectTopicEvent event) {
        if (event != null) {
            topicText.delete(0, topicText.length());
            topics = event.getSelectList();
            mainLabel = event.getMainLabel();
            if (topics != null) {
                for (TopicInfoBean bean : topics) {
                    String topicName = bean.getTopic_name();
                    topicText.append("#").append(topicName).append(" ");
                }
                ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelContent.setText(topicText.toString());
                ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelContent.setTextColor(AppContextHolder.get().getResources().getColor(R.color.font_color_ff7685));
            }
        }
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending upload stops its callbacks from touching this screen's views after
        // it is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        EventBus.getDefault().removeStickyEvent("EVENT_UPDATE_SELETE_CIRCLE");
        // Removes the sticky topic selection, so a later instance of this screen does not receive
        // a stale SelectTopicEvent.
        EventBus.getDefault().removeStickyEvent(SelectTopicEvent.class);
    }

    /**
     * circleName must not be null, because it is trimmed. The hint is cleared so it does not show
     * alongside the name.
     */
    private void setCircle(int circleId, String circleName, String color) {
        this.circleId = circleId;
        ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircleName.setBackground(AppContextHolder.get().getResources().getDrawable(R.drawable.bg_publish_from));
        AppUtil.setTextDrawable(R.drawable.ic_dynamic_list_publish_from, 1, ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircleName);
        ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircleName.setText(circleName.trim());
        ((ActLongArticlePublishBinding) mViewBind).includeCircle.tvCircleName.setHint("");
    }

    private void pickCover() {
        // Tablets ask for storage permission before cropping, and other devices open the crop
        // screen directly. The request code 10001 is the one onActivityResult matches.
        if (DeviceUtil2.isTablet()) {
            PermissionHelper.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    CropActivity.startForResult(LongArticlePublishActivity.this.getActivity(), 10001, 1, 1, 11);
                }
            });
        } else {
            CropActivity.startForResult(getActivity(), 10001, 1, 1, 11);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored. resultCode is not checked, so what triggers an
        // upload is a non-empty KEY_RESULT_PATH.
        if (data == null) {
            return;
        }
        if (requestCode == 10001) {
            String resultPath = data.getStringExtra("KEY_RESULT_PATH");
            if (!TextUtils.isEmpty(resultPath)) {
                // The preview loads from the local path right away, before the upload finishes.
                ImageLoader.getInstance().load(resultPath, ((ActLongArticlePublishBinding) mViewBind).ivShowCover, RequestOptions.bitmapTransform(coverOptions).placeholder(R.color.common_gray_bg).format(DecodeFormat.PREFER_RGB_565));
                // Picking again replaces the preview and starts another upload. coverUrl is
                // replaced when that upload succeeds and cleared when it fails.
                uploadCover(resultPath);
                ((ActLongArticlePublishBinding) mViewBind).flSelectCover.setVisibility(View.GONE);
                ((ActLongArticlePublishBinding) mViewBind).ivShowCover.setVisibility(View.VISIBLE);
                ((ActLongArticlePublishBinding) mViewBind).tvEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wraps the single file in a list and shows the loading dialog. The upload runs on the io
     * scheduler, and its results are handled on the main thread.
     */
    private void uploadCover(String resultPath) {
        UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
        uploadFileToObs.setFileFolderName("images/article");
        List<UploadBean> mData = new ArrayList<>();
        mData.add(new UploadBean(resultPath, AppUtil.getImgMimeType(resultPath)));
        LoadingDialogUtil.show(getActivity(), "图片上传中...", false);
        // Progress is ignored. Only the loading dialog shows that the upload is running.
        uploadFileToObs.setProgress(new UploadFileToObs.ProgressListeners() {
            @Override
            public void onProgress(int progress) {

            }
        });
        uploadFileToObs.uploadFile(mData, false).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel this upload.
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<String> pics) {
                        handleUploadResult(pics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.log("LongArticlePublishActivity", e == null ? "上传出错" : e.getMessage());
                        LoadingDialogUtil.dismiss();
                        // coverUrl is cleared here, because the preview already shows the new
                        // image.
                        coverUrl = null;
                        ToastUtils.show("上传失败");
                    }

                    // Only the first returned URL is used. An empty list dismisses the dialog and
                    // leaves coverUrl as it was.
                    public void handleUploadResult(List<String> pics) {
                        LoadingDialogUtil.dismiss();
                        if (pics.size() > 0) {
                            coverUrl =  pics.get(0);
                            LogUtils.log("devuser", "上传完成：" + coverUrl);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The left button goes through DataCallbacks to onClickLeftBt, which behaves like back.
     */
    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setLeftText("编辑内容");
        titleBarItem.setTitle("发布文章");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_circle:
                ChooseCircleActivity.start(getActivity());
                break;
            case R.id.include_label:
                if (topics != null && topics.size() > 0) {
                    TopicSelectOrCreateActivity.start(getActivity(), 8, topics, mainLabel);
                } else {
                    TopicSelectOrCreateActivity.start(getActivity(), 8);
                }
                break;
            case R.id.tv_publish:
                // A second tap within 1000 ms is ignored, so a double tap cannot submit twice.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                EventTracker.track("article_publish", EventParams.of(""));
                // A user who is not logged in gets a sticky login-request event posted instead of
                // a publish.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {//需要强制绑定手机号
                        // Confirming the dialog opens login in bind mode. Publishing does not
                        // continue on its own afterwards.
                        LoadingDialogUtil.showWithListener(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", v1 -> {
                            AuthLoginActivity.startLoginWithBind(getActivity(), true);
                        }, null);
                    } else {
                        if (checkInput()) {
                            // Both calls are made in this order. The outcome arrives through the
                            // callback attached in initViewModel.
                            mViewModel.publishArticle(title, coverUrl, content, desc, circleId, topics, draftId);
                            mViewModel.getData();
                        }
                    }
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case R.id.tv_edit:
            // The placeholder, the preview and the edit button all restart cover picking.
            case R.id.fl_select_cover:
            case R.id.iv_show_cover:
                pickCover();
                break;
        }
    }

    /**
     * Always puts a fixed, non-deletable "文章" topic (id 20327) first, then the preselected
     * topicInfo if there is one. Example: topicInfo "旅行" gives "#文章 #旅行 ". clear() makes the
     * result independent of whatever topics held before.
     */
    private void fillDefaultTopics() {
        TopicInfoBean defaultTopic = new TopicInfoBean();
        defaultTopic.setId(20327);
        defaultTopic.setTopic_name("文章");
        defaultTopic.setMainLabel(false);
        defaultTopic.setNotDelete(true);
        topics.clear();
        topics.add(defaultTopic);
        if (topicInfo != null) {//添加标签
            topics.add(topicInfo);
        }
        if (topics != null) {
            for (TopicInfoBean bean : topics) {
                String topicName = bean.getTopic_name();
                topicText.append("#").append(topicName).append(" ");
            }
            ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelContent.setText(topicText.toString());
            ((ActLongArticlePublishBinding) mViewBind).includeLabel.tvLabelContent.setTextColor(AppContextHolder.get().getResources().getColor(R.color.font_color_ff7685));
        }
    }

    /**
     * Checks the cover first, then the topics. The first failure shows its message and returns
     * false. Because fillDefaultTopics adds one topic, the list is only empty or null after a
     * SelectTopicEvent.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(coverUrl)) {
            ToastUtils.show("请上传封面图片");
            return false;
        }
        if (topics == null || topics.size() == 0) {
            ToastUtils.show("请选择标签");
            return false;
        }
        return true;
    }
}
