/*
 * Shows the screen reached after a made image is saved: a header with the image preview, a text
 * box, a topic chip and publish and share buttons, above a two-column list of related posts that
 * pages in on load-more. The launch extras set pageType, which picks the topic mode, the title,
 * the share text, the analytics labels and which publish path runs. initViewModel wires two
 * publishers and the post-list model, then loads the first page. That page's success both fills
 * the list and builds the header, so the publish, share and topic clicks exist only after it.
 * Topic choices arrive through a main-thread EventBus subscription that rewrites selectedTopics
 * and topicBuilder, and publishing checks login and phone binding before sending, then toasts the
 * reward and opens the circle homepage.
 */
package find.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import authcode.login.AuthLoginActivity;

import lordador.analytics.EventTracker;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityMapMakingPublishBinding;
import com.android.nineton.elfinapp.databinding.ItemMapMakingHeaderBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.valmevik.ntadsdk.utils.FastClickCheck;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import lordador.analytics.EventParams;
import com.logger.core.EventReporter;
import lordador.ui.activity.MainActivity;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.NetworkUtils;

import find.adapter.MapMakingAdapter;
import find.bean.DynamicUserInfoBean;
import find.bean.FullLayoutImageSaveInfo;
import find.bean.LoversFullLayoutDataInfo;
import find.bean.PosMoreData;
import find.bean.PostInfoBean;
import find.bean.ToCircleInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.event.SelectTopicEvent;
import find.model.PublishSucBean;
import find.util.LoadingDialogUtil;
import find.viewmodel.PostMoreVm;
import find.viewmodel.PublishFullLayoutImageVM;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.presenter.CirclePublishPresenter;
import publish.bean.LabelBean;
import publish.ui.activity.TopicSelectOrCreateActivity;

import com.bigkoo.ninetonbanner.util.DensityUtils;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.KeyboardUtil;

/**
 * Acts as the click listener for the header views, the load-more listener for the refresh layout
 * and the title-bar click listener; mViewModel and mViewBind come from AppBaseActivity.
 */
public class MapMakingPublishActivity extends AppBaseActivity<ActivityMapMakingPublishBinding, PostMoreVm> implements View.OnClickListener, OnLoadMoreListener, DataCallbacks.TitleBarClickListener {
    /**
     * Holds PostInfoBean rows; bindHeader adds the header view on top of them.
     */
    private MapMakingAdapter adapter;
    /**
     * Stays null until a first page arrives with circle info, which is why selectTopicEvent checks
     * it before touching any view.
     */
    private ItemMapMakingHeaderBinding headerBinding;
    /**
     * Local path of the made image, opened as a File in bindHeader; when the launch carried no URL
     * it is taken from the first entry of ARG_PATHS.
     */
    private String imageUrl;
    /**
     * Reused list, cleared at the start of each single-image or path publish and then handed to
     * the presenter.
     */
    private List<String> selectedImages = new ArrayList<>();
    private CirclePublishPresenter toolPublishModel;
    /**
     * Falls back to 2 when the intent has no KEY_PAGE_TYPE.
     */
    private int pageType;
    /**
     * Set from the circle info in bindHeader and 0 before that; both publishing and the
     * post-publish jump to the circle homepage use it.
     */
    private int circleId;
    private PublishFullLayoutImageVM publishVm;
    /**
     * Launch parcelable that pageType 3 relies on for its preview image, type, theme id and layout
     * data.
     */
    private FullLayoutImageSaveInfo saveInfo;
    /**
     * Null until the server supplies a topic or the picker returns; each source replaces the whole
     * list rather than merging into it.
     */
    private ArrayList<TopicInfoBean> selectedTopics;
    /**
     * Holds the "#name" text shown on the topic chip and later passed to the publish analytics.
     */
    private StringBuilder topicBuilder;
    /**
     * Tracks which colour the preview background currently has, so each press flips it between
     * black and white.
     */
    private boolean blackBackground = false;
    /**
     * Captured once when the activity object is constructed and used to cap the preview height.
     */
    private int screenWidth = DensityUtil.getScreenWidth();
    /**
     * Extra image paths; when imageUrl came from this list, its first entry has already been
     * removed.
     */
    private ArrayList<String> imagePaths;
    /**
     * Mode handed to the topic picker: 1 for most tool types, 3 for pageType 3, and left at 0 for
     * any other type.
     */
    private int topicMode;
    /**
     * Main label returned by the topic picker, passed back to it when the picker is reopened with
     * existing choices.
     */
    private LabelBean mainLabel;

    /**
     * Launches with a page type, an image URL and save info but no path list, so initData uses
     * KEY_URL as the preview.
     */
    public static void startWithSaveInfo(Context context, int type, String url, FullLayoutImageSaveInfo saveInfo) {
        Intent intent = new Intent(context, MapMakingPublishActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", type);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("arg_SAVE_info", saveInfo);
        context.startActivity(intent);
    }

    /**
     * Same as startWithSaveInfo but also stores the mood URL, which the share button reads for
     * pageType 16.
     */
    public static void startWithMoodUrl(Context context, int type, String moodUrl, String url, FullLayoutImageSaveInfo saveInfo) {
        Intent intent = new Intent(context, MapMakingPublishActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", type);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("mood_publish_url", moodUrl);
        intent.putExtra("arg_SAVE_info", saveInfo);
        context.startActivity(intent);
    }

    /**
     * Launches with only a path list; initData then promotes the first path to imageUrl.
     */
    public static void startWithPaths(Context context, int type, ArrayList<String> imagePaths) {
        Intent intent = new Intent(context, MapMakingPublishActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", type);
        intent.putStringArrayListExtra("ARG_PATHS", imagePaths);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            saveInfo = intent.getParcelableExtra("arg_SAVE_info");
            // Type 2 is assumed when the caller passed none.
            pageType = intent.getIntExtra("KEY_PAGE_TYPE", 2);
            imageUrl = intent.getStringExtra("KEY_URL");
            imagePaths = intent.getStringArrayListExtra("ARG_PATHS");
            // When no URL was given, the first path becomes the preview and leaves the list. For
            // example, paths [a, b, c] give imageUrl a and imagePaths [b, c], so a pageType 11
            // publish sends b and c.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = imagePaths.get(0);
                imagePaths.remove(0);
            }
        }
        // Created here because both bindHeader and selectTopicEvent clear and append to it.
        topicBuilder = new StringBuilder();
        // Picks the picker mode from pageType; types not listed keep topicMode at 0.
        switch (pageType) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 9:
            case 10:
            case 11:
            case 15:
            case 16:
                topicMode = 1;
                break;
            case 3:
                topicMode = 3;
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView() {
        // Lets the refresh layout call onLoadMore when the user scrolls to the end.
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        initTitleBar();
        adapter = new MapMakingAdapter(R.layout.item_tool_publish_recommend, new ArrayList<>());
        // Two columns laid out vertically, so cards of different heights stagger.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBind.recyclerView.setLayoutManager(manager);
        mViewBind.recyclerView.setAdapter(adapter);
        setupItemListeners();
    }

    private void setupItemListeners() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar child view is handled; it opens the poster's homepage using the
                // user id from the tapped row.
                if (view.getId() == R.id.iv_avatar) {
                    PostInfoBean postInfoBean = (PostInfoBean) MapMakingPublishActivity.this.adapter.getData().get(position);
                    if (postInfoBean != null) {
                        DynamicUserInfoBean userinfo = postInfoBean.getUserinfo();
                        UserHomepageActivity.start(getActivity(), userinfo.getId());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PostInfoBean postInfoBean = (PostInfoBean) MapMakingPublishActivity.this.adapter.getData().get(position);
                if (postInfoBean != null) {
                    // Posts of type 3 open the detail page with the collection-tool source label,
                    // and all others with the image-making label.
                    if (postInfoBean.getType() == 3) {
                        DynamicDetailActivity.startWithPostId(getActivity(), postInfoBean.getId(), "套图工具-发布套图");
                    } else {
                        DynamicDetailActivity.startWithPostId(getActivity(), postInfoBean.getId(), "做图_发布页");
                    }
                }
                // Logged on every item tap, even when the row bean is null.
                EventTracker.onEvent("CLICK_TOOL_GUIDED_RELEASE_LIST");
            }
        });
    }


    /**
     * Builds the list header from the first page's circle info, server topic and posts. Without an
     * adapter or circle info it returns early, leaving no header and therefore no publish or share
     * buttons.
     */
    private void bindHeader(ToCircleInfo circleInfo, TopicInfoBean topic, List<PostInfoBean> posts) {
        if (adapter == null || circleInfo == null) {
            return;
        }
        // Stored for later publishes and for opening the circle homepage after success.
        circleId = circleInfo.getId();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated against the RecyclerView for layout params but not attached; it is added as a
        // header further down.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.item_map_making_header, mViewBind.recyclerView, false);
        headerBinding.tvPublish.setOnClickListener(this);
        headerBinding.tvShare.setOnClickListener(this);
        String previewImage;
        // The collection type has no caption box and previews the image stored in saveInfo; every
        // other type previews imageUrl and shows the box.
        if (pageType == 3) {
            headerBinding.etContent.setVisibility(View.GONE);
            previewImage = saveInfo.getPreImg();
        } else {
            previewImage = imageUrl;
            headerBinding.etContent.setVisibility(View.VISIBLE);
        }
        headerBinding.tvCircleName.setText(circleInfo.getCircle_name());
        // Decodes the preview file only to size its view; on an IOException the sizing is skipped,
        // but the image is still loaded below.
        try (FileInputStream previewStream = new FileInputStream(new File(previewImage))) {
            Bitmap decodeStream = BitmapFactory.decodeStream(previewStream);
            if (decodeStream != null) {
                int width = decodeStream.getWidth();
                int height = decodeStream.getHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) headerBinding.ivPreview.getLayoutParams();
                // -1 is MATCH_PARENT, so the width follows the header and the ratio sets the other
                // side.
                layoutParams.width = -1;
                int screenWidth = this.screenWidth;
                // The preview is at most 60% of the screen width tall
                int maxHeight = (int) (screenWidth * 0.6);
                String hw = "H";
                // With a 1080 px screen the cap is 648. A 1000x1500 bitmap is clamped to height
                // 648 with ratio "H,1000:648", while an 800x400 bitmap keeps height 400 with ratio
                // "W,800:400".
                if (height >= maxHeight) {
                    height = maxHeight;
                } else {
                    hw = "W";
                }
                layoutParams.height = height;
                // A fixed locale keeps the ratio string in the same format on every device.
                String is = String.format(Locale.CHINA, "%s,%d:%d", hw, width, height);
                layoutParams.dimensionRatio = is;
                headerBinding.ivPreview.setLayoutParams(layoutParams);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Loads the preview with 5 dp rounded corners whether or not the sizing above succeeded.
        DensityUtil.loadRoundedImage(headerBinding.ivPreview, previewImage, DensityUtils.dp2px(getActivity(), 5.0F));
        // Clearing first means that a retry or a later first-page load replaces the header instead
        // of stacking a second one.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerBinding.getRoot());
        headerBinding.ivTopicPublish.setOnClickListener(this);
        headerBinding.tvSelectedTopic.setOnClickListener(this);
        headerBinding.ivPreview.setOnClickListener(this);
        // A server topic with a positive id is preselected as the only topic, and pageType 6 marks
        // it so it cannot be deleted.
        if (topic != null && topic.getId() > 0) {
            if (pageType == 6) {
                topic.setNotDelete(true);
            }
            // Emptied so the chip shows just this one topic; unlike the picker path, no trailing
            // space is added.
            topicBuilder.delete(0, topicBuilder.length());
            ArrayList<TopicInfoBean> topicInfoBeans = new ArrayList<>();
            topicInfoBeans.add(topic);
            selectedTopics = topicInfoBeans;
            String topicName = topic.getTopic_name();
            topicBuilder.append("#").append(topicName);
            headerBinding.tvSelectedTopic.setText(topicBuilder.toString());
            headerBinding.tvSelectedTopic.setVisibility(View.VISIBLE);
        }
        // The "recommend" title, icon and divider appear only when the page has posts.
        if (posts != null && posts.size() > 0) {
            setHeaderButtonsVisible(true);
        } else {
            setHeaderButtonsVisible(false);
        }

        // pageType 6 pre-fills the caption and places the cursor at its end so the user can add to
        // it.
        if (pageType == 6) {
            String content = "我正在参加秃头挑战，赢取金币奖励。快来帮我点赞吧";
            headerBinding.etContent.setText(content);
            headerBinding.etContent.setSelection(content.length());
        }
    }

    /**
     * Collapses or shows the recommend section; GONE also frees its space. It needs headerBinding,
     * so it is called only after bindHeader has inflated it.
     */
    private void setHeaderButtonsVisible(boolean isVisible) {
        if (isVisible) {
            headerBinding.recommendIcon.setVisibility(View.VISIBLE);
            headerBinding.recommendLine.setVisibility(View.VISIBLE);
            headerBinding.recommendTitle.setVisibility(View.VISIBLE);
        } else {
            headerBinding.recommendIcon.setVisibility(View.GONE);
            headerBinding.recommendLine.setVisibility(View.GONE);
            headerBinding.recommendTitle.setVisibility(View.GONE);
        }
    }

    private void initTitleBar() {
        TitleBarConfig titleConfig = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        // Every type shares the same title except pageType 16, which gets its own.
        String title = "保存成功";
        if (pageType == 16) {
            title = "分享";
        }
        item.setTitle(title);
        item.setLeftIcon(R.mipmap.ic_back);
        // Types 4 and 6 get no right-hand icon; for all other types it posts the same MainActivity
        // message as the right-button handler.
        if (pageType != 4 && pageType != 6) {
            item.setRightIcon(R.mipmap.share_page_to_home);
        }
        titleConfig.setTitleBarItem(item);
        titleConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleConfig(titleConfig);
    }

    /**
     * Publishers are attached before the first load. initPostViewModel must run before
     * refreshPosts because it creates mViewModel.
     */
    @Override
    protected void initViewModel() {
        initPublishVm();
        initToolPublishModel();
        initPostViewModel();
        refreshPosts();
        initEmpty();
    }

    /**
     * Runs on the main thread for results from the topic picker and is ignored until the header
     * exists. Topics A and B produce "#A #B " with a trailing space.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTopicEvent(SelectTopicEvent event) {
        if (event == null || headerBinding == null) {
            return;
        }
        // Cleared first so that repeated picks replace the text rather than append to it.
        topicBuilder.delete(0, topicBuilder.length());
        selectedTopics = event.getSelectList();
        if (selectedTopics != null && selectedTopics.size() > 0) {
            headerBinding.tvSelectedTopic.setVisibility(View.VISIBLE);
            mainLabel = event.getMainLabel();
            for (TopicInfoBean selectedTopic : selectedTopics) {
                String topicName = selectedTopic.getTopic_name();
                topicBuilder.append("#").append(topicName).append(" ");
            }
            headerBinding.tvSelectedTopic.setText(topicBuilder.toString());
        } else {
            // An empty or null selection hides the chip, but mainLabel keeps its earlier value and
            // selectedTopics still holds the empty result.
            headerBinding.tvSelectedTopic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the recycler view's window to close any keyboard left open by the caption box.
        KeyboardUtil.hideSoftInput(mViewBind.recyclerView);
    }

    private void initPostViewModel() {
        // Replaces the base class's view model with a new PostMoreVm whose callback drives both
        // the first page and the later pages.
        mViewModel = new PostMoreVm();
        mViewModel.attachView(new ResultCallback<PosMoreData>() {
            @Override
            public void _onSuccess(PosMoreData data) {
                mViewBind.stateView.showContent();
                // refresh() separates a first-page result, which replaces the list and rebuilds
                // the header, from a load-more result, which appends.
                if (mViewModel.refresh()) {
                    if (data != null) {
                        final ToCircleInfo circleInfo = data.getTocircleinfo();
                        List<PostInfoBean> posts = data.getList();
                        TopicInfoBean topicFeatureInfo = data.getTopic();
                        List<PostInfoBean> postInfoList = data.getList();
                        // Both posts and postInfoList read the same getList(), so the header sees
                        // the same list the adapter shows.
                        adapter.setNewData(posts);
                        bindHeader(circleInfo, topicFeatureInfo, postInfoList);
                    }
                } else {
                    if (data != null) {
                        List<PostInfoBean> posts = data.getList();
                        // An empty next page ends paging with the no-more-data footer; a non-empty
                        // one closes the loading footer and appends.
                        if (posts != null && posts.size() > 0) {
                            mViewBind.refreshLayout.finishLoadMore();
                            adapter.addData(posts);
                        } else {
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }

            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(String msg) {
                // Chooses the no-network state when the device is offline and the generic error
                // state otherwise; both retry by reloading the first page.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    mViewBind.stateView.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshPosts();
                        }
                    });
                } else {
                    mViewBind.stateView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshPosts();
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the loading state, then asks for the first page of posts for this pageType.
     */
    private void refreshPosts() {
        mViewBind.stateView.showLoading();
        mViewModel.setParams(pageType);
        mViewModel.refreshData();
    }

    /**
     * Publisher for every type except 3. Its callbacks own the loading dialog, the reward toast,
     * the analytics and the jump to the circle homepage.
     */
    private void initToolPublishModel() {
        toolPublishModel = new CirclePublishPresenter();
        toolPublishModel.attachView(new ResultCallback<PublishSucBean>() {
            @Override
            public void _onSuccess(PublishSucBean entity) {
                LoadingDialogUtil.dismissLoading();
                if (entity != null) {
                    int points = entity.getPoints();
                    long exp = entity.getExperience();
                    // A positive coin award shows the success toast, which includes experience
                    // only when it is above 0, and reports welfare task 2; otherwise the toast
                    // says the daily reward is already claimed.
                    if (points > 0) {
                        String is;
                        if (exp > 0) {
                            is = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, exp);
                        } else {
                            is = String.format(Locale.CHINA, "发布成功，金币+%d", points);
                        }
                        WelfareManager.getInstance().reportTask(2);
                        ToastUtil.showSuccess(is);
                    } else {
                        ToastUtil.showInfo("亲今日发帖福利已经领取~");
                    }
                    // Runs after either toast: analytics first, then the MainActivity message,
                    // then the circle homepage for the stored circleId. A null entity only
                    // dismisses the dialog.
                    reportPublishEvent();
                    EventBusHelper.post(new EventMessage(-2, MainActivity.class));
                    CircleHomepageActivity.start(getActivity(), circleId, "做图_发布页");

                }
            }

            @Override
            public void _onStart() {
                // The dialog is cancellable, and cancelling it cancels the presenter's request.
                LoadingDialogUtil.showLoading(MapMakingPublishActivity.this, "上传中", true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (toolPublishModel != null) {
                                    toolPublishModel.cancel();
                                }
                            }
                        });
            }

            @Override
            public void _onError(String msg) {
                // The dialog is dismissed before the server message is shown, so a failed upload
                // never leaves it on screen.
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends Discover_004 with a tool label, a section label and the current topic text for types
     * 1, 2, 3, 4, 14 and 15; any other type sends nothing. Both return and break simply leave the
     * method here.
     */
    private void reportPublishEvent() {
        switch (pageType) {
            case 1:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_气泡图发布", "精选美图", topicBuilder.toString()));
                return;
            case 2:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_文字图发布", "精选美图", topicBuilder.toString()));
                return;
            case 4:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_隐藏图发布", "精选美图", topicBuilder.toString()));
                return;
            case 3:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_套图发布", "套图圈", topicBuilder.toString()));
                break;
            case 14:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_气泡图发布", "制作头像", topicBuilder.toString()));
                break;
            case 15:
                EventReporter.report("Discover_004", EventParams.ofPublish("工具_新单词制作", "制作新单词", topicBuilder.toString()));
                return;
        }
    }

    /**
     * Publishes a caption with several images. A user who is not logged in triggers the login
     * event, and a user without a required phone binding gets a tip dialog leading to bind login;
     * in both cases nothing is sent.
     */
    private void publishWithPaths(String text, ArrayList<String> imagePaths) {
        selectedImages.clear();
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);
                return;
            }
            selectedImages.addAll(imagePaths);
            // Sends the caption, image list, circle id, page type and current topics; the result
            // arrives in the callbacks set up in initToolPublishModel.
            toolPublishModel.setParams(text, selectedImages, circleId, pageType, selectedTopics);
            toolPublishModel.getData();
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Same gates as publishWithPaths, but the request carries a one-image list built from
     * imageUrl.
     */
    private void publishWithImage(String text, String imageUrl) {
        selectedImages.clear();
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);
                return;
            }
            selectedImages.add(imageUrl);
            toolPublishModel.setParams(text, selectedImages, circleId, pageType, selectedTopics);
            toolPublishModel.getData();
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Used for types 13, 16 and any type without its own branch; its gates and one-image request
     * match publishWithImage.
     */
    private void publishDefault(String text, String imageUrl) {
        selectedImages.clear();
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);
                return;
            }
            selectedImages.add(imageUrl);
            toolPublishModel.setParams(text, selectedImages, circleId, pageType, selectedTopics);
            toolPublishModel.getData();
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Collection publish for pageType 3. It passes the same login and phone gates, but sends the
     * saved layout through publishVm instead of the presenter.
     */
    private void publishCollection() {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);
                return;
            }
            if (publishVm != null && saveInfo != null) {
                // The dialog is shown here because publishVm's start callback is empty; cancelling
                // it cancels the submit.
                LoadingDialogUtil.showLoading(getActivity(), "上传中...", true)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (publishVm != null) {
                                    publishVm.cancelSubmit();
                                }
                            }
                        });
                LoversFullLayoutDataInfo dataInfo = saveInfo.getDataInfo();
                // Writes the current topics into the saved layout data before it is sent, so the
                // picker's latest choice goes with it.
                dataInfo.setTopicList(selectedTopics);
                publishVm.setParams(saveInfo.getPreImg(), saveInfo.getType(), saveInfo.getThemeId(), dataInfo);
                publishVm.getData();
            } else {
                // Reached when the launch carried no save info, with a toast reporting bad data.
                ToastUtils.show("数据有误");
            }
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Result handler for collection publishes. Unlike the presenter's handler, a null result shows
     * a retry toast, and the analytics run after the circle homepage is opened.
     */
    private void initPublishVm() {
        publishVm = new PublishFullLayoutImageVM();
        publishVm.attachView(new ResultCallback<PublishSucBean>() {
            @Override
            public void _onSuccess(PublishSucBean entity) {
                LoadingDialogUtil.dismissLoading();
                if (entity != null) {
                    int points = entity.getPoints();
                    long exp = entity.getExperience();
                    if (points > 0) {
                        String is;
                        if (exp > 0) {
                            is = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, exp);
                        } else {
                            is = String.format(Locale.CHINA, "发布成功，金币+%d", points);
                        }
                        WelfareManager.getInstance().reportTask(2);
                        ToastUtil.showSuccess(is);
                    } else {
                        ToastUtil.showInfo("亲今日发帖福利已经领取~");
                    }
                    EventBusHelper.post(new EventMessage(-2, MainActivity.class));
                    CircleHomepageActivity.start(getActivity(), circleId, "套图工具-发布套图");
                    reportPublishEvent();
                } else {
                    ToastUtil.showInfo("发布失败请重试");
                }
            }

            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(String msg) {
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_making_publish;
    }

    /**
     * Returning true keeps this activity registered, which selectTopicEvent needs in order to
     * receive picker results.
     */
    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    /**
     * Posts the same -2 MainActivity message that follows a successful publish.
     */
    @Override
    public void onClickRightBt(View view) {
        EventBusHelper.post(new EventMessage(-2, MainActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Chooses the shared image, title and description by pageType; the shared link is
            // always empty.
            case R.id.tv_share:
                String shareUrl;
                String shareTitle;
                String shareDes;
                switch (pageType) {
                    case 1:
                        shareUrl = imageUrl;
                        shareTitle = "气泡图";
                        shareDes = "气泡图";
                        break;
                    case 2:
                        shareUrl = imageUrl;
                        shareTitle = "文字图";
                        shareDes = "文字图";
                        break;
                    case 4:
                        // Hidden-image pages return here with no dialog and no share analytics.
                        return;
                    case 3:
                        shareUrl = saveInfo.getPreImg();
                        shareTitle = "全套图";
                        shareDes = "套图工具";
                        break;
                    case 13:
                        shareUrl = imageUrl;
                        shareTitle = "手绘图";
                        shareDes = "手绘图分享";
                        break;
                    case 10:
                        shareUrl = imageUrl;
                        shareTitle = "";
                        shareDes = "文字九格";
                        break;
                    case 16:
                        // Mood pages share the URL stored by startWithMoodUrl instead of imageUrl.
                        shareUrl = getIntent().getStringExtra("mood_publish_url");
                        shareTitle = "心情日记";
                        shareDes = "";
                        break;
                    case 11:
                        shareUrl = imageUrl;
                        shareTitle = "文字九格";
                        shareDes = "文字九格";
                        break;
                    case 15:
                        shareUrl = imageUrl;
                        shareTitle = "新词";
                        shareDes = "";
                        EventReporter.report("save_page_share", EventParams.of(""));
                        break;
                    default:
                        shareUrl = imageUrl;
                        shareTitle = "气泡图";
                        shareDes = "";
                        break;
                }
                // The title is a fixed prefix followed by the type's title, which is blank for
                // pageType 10.
                String title = String.format(Locale.CHINA, "一般我才不分享的%s", shareTitle);
                new ShareDialog2.Builder().setImageUrl(shareUrl).setDescription(shareDes).setTitle(title)
                        .setContent("这么好看的图，我想到的就是你。喜欢的话，给我回一个DD哟").setUrl("").build()
                        .show(getSupportFragmentManager(), getActivity(), true);
                // Logged with the pageType after the dialog is shown.
                EventReporter.report("dynamic_detail_share", EventParams.of(String.valueOf(pageType)));
                return;
            case R.id.iv_close:
                // Only pageType 4 reacts, flipping the preview background between black and white
                // on each press.
                if (pageType == 4) {
                    if (!blackBackground) {
                        headerBinding.ivPreview.setBackgroundColor(getResources().getColor(R.color.black));
                        blackBackground = true;
                    } else {
                        headerBinding.ivPreview.setBackgroundColor(getResources().getColor(R.color.white));
                        blackBackground = false;
                    }
                }
                break;
            case R.id.tv_publish:
                FastClickCheck.check(view);
                // Type 3 publishes the collection, 11 publishes the path list, 10 a text post, and
                // 1, 2, 4, 6 and 9 a single image; every other type uses publishDefault.
                if (pageType == 3) {
                    publishCollection();
                    EventTracker.onEvent("CLICK_TOOL_TAO_TU_PUBLISH");
                    EventTracker.onPublishEvent("工具类套图发布");
                } else if (pageType == 2) {
                    EventTracker.onEvent("CLICK_TOOL_TEXT_IMG_PUBLISH");
                    publishWithImage(headerBinding.etContent.getText().toString(), imageUrl);
                    EventTracker.onPublishEvent("工具类文字图发布");
                } else if (pageType == 1) {
                    EventTracker.onEvent("CLICK_TOOL_BUBBLE_IMG_PUBLISH");
                    publishWithImage(headerBinding.etContent.getText().toString(), imageUrl);
                    EventTracker.onPublishEvent("工具类气泡图发布");
                } else if (pageType == 4) {
                    EventTracker.onEvent("CLICK_TOOL_HIDDEN_IMAGE_PUBLISH");
                    publishWithImage(headerBinding.etContent.getText().toString(), imageUrl);
                    EventTracker.onPublishEvent("工具类隐藏图发布");
                } else if (pageType == 6) {
                    publishWithImage(headerBinding.etContent.getText().toString(), imageUrl);
                } else if (pageType == 9) {
                    publishWithImage(headerBinding.etContent.getText().toString(), imageUrl);
                } else if (pageType == 11) {
                    publishWithPaths(headerBinding.etContent.getText().toString(), imagePaths);
                } else if (pageType == 10) {
                    publishTextPost(headerBinding.etContent.getText().toString(), imageUrl);
                } else if (pageType == 13) {
                    publishDefault(headerBinding.etContent.getText().toString(), imageUrl);
                } else if (pageType == 16) {
                    publishDefault(headerBinding.etContent.getText().toString(), imageUrl);
                } else {
                    publishDefault(headerBinding.etContent.getText().toString(), imageUrl);
                }
                // These events are logged even when a login or phone gate stopped the publish.
                if (pageType == 15) {
                    EventReporter.report("save_page_publish", EventParams.of(""));
                }
                EventReporter.report("tool_publish", EventParams.ofType(String.valueOf(pageType)));
                break;
            case R.id.tv_selected_topic:
            case R.id.iv_topic_publish:
                // With existing topics the picker opens with them and the main label preselected;
                // otherwise it opens empty in the current topic mode.
                if (selectedTopics != null && selectedTopics.size() > 0) {
                    TopicSelectOrCreateActivity.startWithChoices(getActivity(), topicMode, selectedTopics, mainLabel);
                } else {
                    TopicSelectOrCreateActivity.start(getActivity(), topicMode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used for pageType 10, with the same gates and one-image request as publishWithImage.
     */
    private void publishTextPost(String text, String imageUrl) {
        selectedImages.clear();
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);
                return;
            }
            selectedImages.add(imageUrl);
            toolPublishModel.setParams(text, selectedImages, circleId, pageType, selectedTopics);
            toolPublishModel.getData();
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page; its result arrives in the load-more branch of
        // initPostViewModel's success callback.
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }

    private void initEmpty() {
    }
}
