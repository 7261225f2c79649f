/*
 * Builds and submits a user card post made of tags, images, a short text and the tvQq contact
 * value, sending it through CqyPublishCircleVm. initData picks the mode: with no card in the
 * intent an empty card is built and the screen creates a new post, otherwise it edits the given
 * card. initView and initViewModel then fill the screen and wire three view models: one for tags,
 * one for submission and one for exposure after an edit. Topic picks and VIP purchases arrive as
 * main-thread EventBus events, while images and the contact value come back through
 * onActivityResult.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import authcode.login.AuthLoginActivity;


import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityCqyPublishBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.dialog.LoginDialogHelper;

import find.adapter.UploadAdapter;
import com.pelletia.library.api.TopicInfoBean;
import find.event.BuyVipBackEvent;
import find.event.CQYPublishSuccessEvent;
import find.event.SelectTopicEvent;
import find.model.MyCqyHomePageBean;
import find.model.PublishSucBean;
import com.pelletia.library.api.TagBean;
import find.util.LoadingDialogUtil;
import find.util.TagColors;
import find.viewmodel.CqyPublishCircleVm;
import find.viewmodel.ExposureVm;
import find.viewmodel.GetTagViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.bean.LabelBean;

public class CqyPublishActivity extends AppBaseActivity<ActivityCqyPublishBinding,CqyPublishCircleVm> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    private GetTagViewModel tagViewModel;
    /**
     * True when no card arrived in the intent; it chooses the title text, whether fields are
     * prefilled, the submit parameters and what onPublishFinished does.
     */
    private boolean isCreating;
    /**
     * Handed to UploadAdapter and changed in place; every change below is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private List<String> imagePaths = new ArrayList<>();
    private UploadAdapter uploadAdapter;
    /**
     * At most three entries with no repeated id or name, both enforced by addTag; list order is
     * the order of the comma-joined ids sent on save.
     */
    private List<TagBean> selectedTags = new ArrayList<>();
    private ExposureVm exposureVm;
    /**
     * Stays null until a SelectTopicEvent arrives and is passed unchanged to setParams.
     */
    private ArrayList<TopicInfoBean> selectedTopics;
    private LabelBean mainLabel;
    /**
     * Never null once initData has run, so later reads such as getBao_num need no null check.
     */
    private MyCqyHomePageBean cardBean = null;
    /**
     * Stays 0 when the launching intent has no circle id extra.
     */
    private int circleId = 0;
    /**
     * Cleared and rebuilt on every topic event, so it only ever holds the latest selection.
     */
    private StringBuilder topicBuilder;
    private String comeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cqy_publish;
    }

    @Override
    protected void initData() {
        cardBean = getIntent().getParcelableExtra("mUserCardBean");
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        if (cardBean == null) {
            isCreating=true;
            // A card read from an empty Parcel gives default field values, which keeps the create
            // path using the same getters as the edit path.
            Parcel emptyParcel = Parcel.obtain();
            cardBean = MyCqyHomePageBean.CREATOR.createFromParcel(emptyParcel);
            // The Parcel is returned to the pool as soon as the card is built, since nothing else
            // reads it.
            emptyParcel.recycle();
           // In create mode the circle comes from the launch extra; in edit mode it comes from the
           // card itself.
           circleId = getIntent().getIntExtra("keyCircleId", 0);
        }else{
            circleId =cardBean.getCircle_id();
        }


        topicBuilder = new StringBuilder();
    }

    /**
     * A null card leaves out the extra, so the screen opens in create mode; the caller gets
     * RESULT_OK only after a successful publish.
     */
    public static void startForResult(Activity activity, MyCqyHomePageBean cardBean, int requestCode) {
        Intent intent = new Intent(activity, CqyPublishActivity.class);
        if (cardBean != null) {
            intent.putExtra("mUserCardBean", cardBean);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Never puts a card extra, so this entry point always opens in create mode; comeFrom is later
     * reported in the create analytics event.
     */
    public static void startWithCircle(Context context,int circleId,String comeFrom){
        Intent intent=new Intent(context,CqyPublishActivity.class);
        intent.putExtra("keyCircleId",circleId);
        intent.putExtra("KEY_COME_FROM",comeFrom);
        context.startActivity(intent);
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("我的名片");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        // Edit mode shows the remaining exposure count in the button, for example bao_num 2 gives
        // "(2)".
        if (isCreating) {
            titleBarItem.setRightText("保存");
        } else {
            titleBarItem.setRightText(String.format(Locale.CHINA, "保存并曝光(%d)", cardBean.getBao_num()));
        }
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks((DataCallbacks.TitleBarClickListener) CqyPublishActivity.this));
        mViewBind.setTitleBarConfig(titleBarConfig);

        mViewBind.tvChangeAnother.setOnClickListener(this);
        mViewBind.constraintBindQq.setOnClickListener(this);
        mViewBind.tvAddTopic.setOnClickListener(this);
        mViewBind.tvTopics.setOnClickListener(this);
        bindContentWatcher();
        // Edit mode prefills from the card; create mode only needs the empty image grid.
        if (!isCreating) {
            fillCardInfo();
        }else{
            setupImageGrid();
        }
    }

    private void fillCardInfo() {
        if (cardBean != null) {
            List<TagBean> card_list = cardBean.getCard_list();
            // Each stored tag goes through addTag, so the three-tag cap and the duplicate check
            // apply to prefilled tags too.
            for (TagBean item : card_list) {
                addTag(item);
            }
            List<String> imgs = cardBean.getCon_img();
            if (imgs != null) {
                imagePaths.clear();
                imagePaths.addAll(imgs);
                setupImageGrid();
            }
            String card_content = cardBean.getCon();
            if (!TextUtils.isEmpty(card_content)) {
                int s_length = card_content.length();
                mViewBind.etContent.setText(card_content);
                // Places the caret at the end, and the counter matches the watcher's format, for
                // example 12 characters shows 12/60.
                mViewBind.etContent.setSelection(s_length);
                mViewBind.tvContentCount.setText(String.format(Locale.CHINA, "%d/60", s_length));
            }
            String card_qq = cardBean.getCard_qq();

            mViewBind.tvQq.setText(card_qq);
        }
    }

    private void bindContentWatcher() {
        mViewBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars; at 61 characters the counter reads 61/60 and a toast
                // appears on every further edit, while the text stays as typed.
                int s_length = s.toString().length();
                mViewBind.tvContentCount.setText(String.format(Locale.CHINA, "%d/%d", s_length, 60));
                if (s_length > 60) {
                    ToastUtils.show("不能再多了,太撑了( *⊙~⊙)");
                }
            }
        });
    }

    @Override

    protected void initViewModel() {
        tagViewModel = new GetTagViewModel();
        // A successful result is cast to a tag list and replaces the whole pool shown in
        // flAllTags.
        tagViewModel.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object t) {
                List<TagBean> tags = (List<TagBean>) t;
                showTags(tags);
            }

            @Override
            public void _onError(String err) {
                showToast(err);
            }

            @Override
            public void _onStart() {

            }
        });
        // Loads the first batch of tags; the change-another button later asks for the next batch
        // through loadMoreData.
        tagViewModel.refreshData();

        initPublishVm();
        initSecondaryView();
        initExposureVm();
        initSecondaryData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void buyVipBackEvent(BuyVipBackEvent event) {
        // Only edit mode reacts: bao_num is set to 2 locally and the title bar is rebuilt, so it
        // reads "(2)" and the next save passes the bao_num check.
        if (event != null && event.isBuySuc() && !isCreating) {
            TitleBarConfig titleBarConfig = new TitleBarConfig();
            TitleBarItem titleBarItem = new TitleBarItem();
            titleBarItem.setTitleColor(R.color.font_color_403d43);
            titleBarItem.setBackgroundColor(R.color.common_white);
            titleBarItem.setTitle("我的名片");
            titleBarItem.setLeftIcon(R.mipmap.ic_back);
            cardBean.setBao_num(2);
            titleBarItem.setRightText(String.format(Locale.CHINA, "保存并曝光(%d)", cardBean.getBao_num()));
            titleBarItem.setRightTextColor(R.color.font_color_FF7685);
            titleBarConfig.setTitleBarItem(titleBarItem);
            titleBarConfig.setCallbacks(new DataCallbacks((DataCallbacks.TitleBarClickListener) CqyPublishActivity.this));
            mViewBind.setTitleBarConfig(titleBarConfig);
        }
    }

    private void initExposureVm() {
        exposureVm = new ExposureVm();
        exposureVm.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object t) {
                String data = (String) t;
                onExposureData(data);
            }

            @Override
            public void _onError(String errorMsg) {

            }

            @Override
            public void _onStart() {

            }

            private void onExposureData(String data) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectTopicEvent(SelectTopicEvent event) {

        if (event != null) {

            // Emptied first so a new selection replaces the old text instead of appending to it.
            topicBuilder.delete(0, topicBuilder.length());

            selectedTopics = event.getSelectList();

                mainLabel = event.getMainLabel();

            // Two topics A and B show "#A #B " and hide the add button; a null or empty list hides
            // the topic text and shows the add button again.
            if (selectedTopics != null && selectedTopics.size() > 0) {
                mViewBind.tvTopics.setVisibility(View.VISIBLE);
                mViewBind.tvAddTopic.setVisibility(View.GONE);

                for (TopicInfoBean selectTopicBean : selectedTopics) {
                    String topicName = selectTopicBean.getTopic_name();
                    topicBuilder.append("#").append(topicName).append(" ");
                }
                mViewBind.tvTopics.setText(topicBuilder.toString());
            } else {
                mViewBind.tvTopics.setVisibility(View.GONE);
                mViewBind.tvAddTopic.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initPublishVm() {
        mViewModel = new CqyPublishCircleVm();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object t) {
                PublishSucBean sucBean = (PublishSucBean) t;
                onPublishSuccess(sucBean);
            }

            // The loading dialog is closed first on every error path, so a failure never leaves it
            // open.
            @Override
            public void _onError(String err) {
                LoadingDialogUtil.dismissLoading();
                // This error code is compared case-insensitively and ends the screen like a
                // success, passing 1 as the post id.
                if ("40415".equalsIgnoreCase(err)) {
                    showToast("创建失败，最多只能创建一个帖子");
                    onPublishFinished(1);
                } else {
                    showToast(err);
                }

            }

            @Override
            public void _onStart() {
                // A cancelable loading dialog; cancelling it asks the view model to stop the
                // upload.
                LoadingDialogUtil.showLoading(getActivity(), "上传中...", true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mViewModel != null) {
                            mViewModel.cancelSubmit();
                        }
                    }
                });
            }

            // With points 5 and experience 0 only the coin toast shows; with points 0 a plain
            // success toast shows whatever the experience is. A null bean closes the dialog but
            // keeps the page open.
            public void onPublishSuccess(PublishSucBean bean) {
                LoadingDialogUtil.dismissLoading();
                if (bean != null) {
                    int points = bean.getPoints();
                    long exp = bean.getExperience();
                    int circleConId = bean.getReturnid();
                    if (points > 0) {
                        if (exp > 0) {
                            ToastUtil.show(String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", points, exp));
                        } else {
                            ToastUtil.show(String.format(Locale.CHINA, "发布成功，金币+%d", points));
                        }

                    } else {
                        showToast("发布成功");
                    }
                    onPublishFinished(circleConId);
                }
            }
        });
    }

    /**
     * Posts the publish result event and closes the page.
     */
    private void onPublishFinished(int circleConId) {
        // Edit mode sends an exposure request for the edited card, whose callbacks take no action;
        // create mode logs an analytics event with the source label instead.
        if (!isCreating) {
            exposureVm.setParams(cardBean.getCircle_con_id());
            exposureVm.getData();
        } else {
            EventTracker.onEvent("Discover_004", EventParams.of(comeFrom,"扩列区CQY",""));
        }
        // Sticky, so a subscriber that registers after this screen closes still receives the new
        // post id.
        EventBus.getDefault().postSticky(new CQYPublishSuccessEvent(circleConId));

        setResult(RESULT_OK);
        finish();
    }

    private void showTags(List<TagBean> tags) {
        // Removes the old pool first, so each refresh or load-more replaces the tags instead of
        // appending them.
        mViewBind.flAllTags.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tvTag = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.content_cqy_tag_all, mViewBind.flAllTags, false);
            // mutate() gives each tag its own drawable state, so recolouring one tag does not
            // recolour others inflated from the same layout.
            GradientDrawable drawable = (GradientDrawable) tvTag.getBackground().mutate();
            // Pool colours cycle by position: with N colours, tag i uses colour i mod N, drawn as
            // a 4px outline with matching text.
            int colorIndex = i % TagColors.COLORS.length;
            int color = Color.parseColor(TagColors.COLORS[colorIndex]);
            drawable.setColor(Color.WHITE);
            drawable.setStroke(4, color);
            tvTag.setTextColor(color);
            TagBean tag = tags.get(i);
            tvTag.setText(tag.getName());
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.log("click " + tag.getName());
                    // Tapping a pool tag copies it into the selected row; addTag rejects it with a
                    // toast when the cap or a duplicate applies.
                    addTag(tag);
                    LogUtils.log("mSelectTags size:" + selectedTags.size());
                }
            });
            mViewBind.flAllTags.addView(tvTag);
        }
    }

    private void addTag(TagBean tag) {
        // The cap is checked before the duplicate test, so with three tags selected even a repeat
        // gets the cap toast.
        if (selectedTags.size() >= 3) {
            showToast("最多拥有3个标签");
            return;
        }

        for (TagBean selectTag : selectedTags) {
            // A tag counts as a repeat when either its id or its name matches one already chosen.
            if (tag.getId() == selectTag.getId() || tag.getName().equals(selectTag.getName())) {
                showToast("你已经选择了这个标签");
                return;
            }
        }


        final TextView tvTag = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.content_cqy_tag_all, mViewBind.flSelectedTags, false);
        GradientDrawable drawable = (GradientDrawable) tvTag.getBackground().mutate();
        // The colour is picked at random, so a selected tag may change colour each time it is
        // added.
        int colorIndex = (new Random().nextInt(99999) + 100) % TagColors.COLORS.length;
        int color = Color.parseColor(TagColors.COLORS[colorIndex]);
        // Selected tags are filled with colour and white text, unlike the outlined pool tags.
        drawable.setColor(color);
        drawable.setStroke(0, color);
        tvTag.setTextColor(Color.WHITE);
        tvTag.setText(tag.getName());
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected tag removes both its view and the captured instance from the
                // list, freeing a slot under the cap.
                mViewBind.flSelectedTags.removeView(tvTag);
                selectedTags.remove(tag);
                LogUtils.log("mSelectTags size:" + selectedTags.size());
            }
        });
        mViewBind.flSelectedTags.addView(tvTag);
        selectedTags.add(tag);
    }

    private void setupImageGrid() {
        // The adapter is created once and reused, so calling this again only rebinds the layout
        // manager and the listeners.
        if (uploadAdapter == null) {
            uploadAdapter = new UploadAdapter(getActivity(), imagePaths, 3, true);
        }
        mViewBind.rvImages.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mViewBind.rvImages.setAdapter(uploadAdapter);
        bindImageListener();
    }

    private void bindImageListener() {
        uploadAdapter.setmClickListener(new UploadAdapter.RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int imgCount = imagePaths.size();
                // A position equal to the image count is the cell after the last image; the picker
                // limit is what is left of three, for example one image allows two more.
                if (position == imagePaths.size()) {
                    openImagePicker(3 - imgCount);
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                removeImage(position);
            }
        });
    }

    public void removeImage(int i) {
        // Removes by value, so when a path appears twice the first copy goes; the grid is
        // refreshed in every case.
        if (imagePaths != null && imagePaths.size() > 0 && imagePaths.contains(imagePaths.get(i))) {
            imagePaths.remove(imagePaths.get(i));
        }
        uploadAdapter.notifyDataSetChanged();
    }

    private void openImagePicker(int imgCount) {
        MediaImagLoader imagLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Log.d("MediaImagLoader", "path:" + path);
                // Shows grey while loading and on error, and decodes at most 300x600 to keep
                // thumbnails light.
                Glide.with(context).load(path).apply(new RequestOptions().error(R.color.common_gray_bg).placeholder(R.color.common_gray_bg).override(300, 600)).into(imageView);
            }
        };
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imagLoader);
        builder.setSelectMode(0);
        builder.setShowCamera(false);
        builder.setCompress(false);
        // Limits the picker to the free slots worked out by the grid click handler.
        builder.setMaxCount(imgCount);
        builder.setBackIcon(R.mipmap.common_ic_back);
        builder.setTitle("选择图片");
        builder.setTitleColor(R.color.common_white);
        builder.setHeaderColor(R.color.mp_header_background);
        builder.setAccentColor(R.color.mp_accent_color);
        MediaPickerConfig config = builder.build();
        // Request code 1000 is matched in onActivityResult, where the picked paths are appended.
        final Runnable canProceed=()->{
            MediaPickerActivity.start(getActivity(), config, 1000, () -> true);
        };
        // Storage permission is asked only where DeviceUtil2 says it is needed, and the picker
        // opens only after it is granted.
        if (DeviceUtil2.needRequestPermission()) {

            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    canProceed.run();
                }
            });
        } else {
            canProceed.run();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled picker, changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1000:
                ArrayList<String> selectedImages = data.getStringArrayListExtra("media_result");
                // New paths are appended after the images already chosen.
                if (selectedImages.size() > 0) {
                    imagePaths.addAll(selectedImages);
                    uploadAdapter.notifyDataSetChanged();
                }
                break;
            case 1003:
                String result = data.getStringExtra("KEY_TEXT_RESULT");
                // Text returned by CQYEditTextActivity, launched with 1003 from the bind-contact
                // row.
                mViewBind.tvQq.setText(result);
                break;
            case 1004:
                // Reads the value saved for the user and replaces the field only when it is
                // non-empty.
                String qqNumber = UserInfoSPUtils.getInstance().getQQ();
                if (!TextUtils.isEmpty(qqNumber)) {
                    mViewBind.tvQq.setText(qqNumber);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_another:
                tagViewModel.loadMoreData();
                break;
            case R.id.constraint_bind_qq:
                String currentQqNumber = mViewBind.tvQq.getText().toString();
                // A blank value or the bind prompt text is sent as empty, so the editor opens
                // blank.
                if (TextUtils.isEmpty(currentQqNumber) || currentQqNumber.contains("绑定QQ")) {
                    currentQqNumber = "";
                }
                CQYEditTextActivity.start(this, 1003, currentQqNumber);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any sticky copies so a later instance does not replay an old topic selection or
        // purchase.
        EventBus.getDefault().removeStickyEvent(SelectTopicEvent.class);
        EventBus.getDefault().removeStickyEvent(BuyVipBackEvent.class);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // When the user is not logged in, a sticky login event is posted and nothing is submitted.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            //绑定手机号
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                // While a phone number is required but missing, only the binding dialog appears
                // and no submit is sent.
                LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, null);

            } else {
                if (validateInput()) {
                    String content = mViewBind.etContent.getText().toString();
                    int tagSize = selectedTags.size();
                    StringBuilder labelIds = new StringBuilder();
                    // Ids are comma-joined in selection order, for example ids 3, 7, 9 give
                    // "3,7,9".
                    for (int i = 0; i < tagSize; i++) {
                        TagBean tag = selectedTags.get(i);
                        if (i == tagSize - 1) {
                            labelIds.append(tag.getId());
                        } else {
                            labelIds.append(tag.getId()).append(",");
                        }
                    }
                    String qqNumber = mViewBind.tvQq.getText().toString();
                    if (isCreating) {
                        // Create mode passes 0 where edit mode passes the card's circle_con_id.
                        mViewModel.setParams(content, imagePaths, qqNumber, labelIds.toString(), circleId, 0, selectedTopics);
                        mViewModel.getData();
                        EventTracker.onPublishEvent("CQY发布");
                    } else {
                        if (cardBean != null) {
                            // Edit mode needs a positive bao_num; at zero, VIP users are told to
                            // come back and the page closes, and other users see the VIP dialog.
                            if (cardBean.getBao_num() > 0) {
                                int circleConId = cardBean.getCircle_con_id();
                                mViewModel.setParams(content, imagePaths, qqNumber, labelIds.toString(), circleId, circleConId, selectedTopics);
                                mViewModel.getData();
                                EventTracker.onPublishEvent("CQY发布");
                            } else if (cardBean.getIsvip() == 1) {
                                ToastUtils.show("明天再来");
                                onBackPressed();
                            } else {
                                LoginDialogHelper.showVipDialog((Context) getActivity(), "CQY_VIP");
                            }
                        }
                    }
                }

            }

        } else {
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }

    private boolean validateInput() {
        // Images are checked before tags, so with both missing only the image toast appears.
        if (imagePaths.size() == 0) {
            showToast("请选择图片");
            return false;
        }
        String qqNumber = mViewBind.tvQq.getText().toString();
        if (selectedTags.size() == 0) {
            showToast("请选择标签");
            return false;
        }
        return true;

    }

    private void initSecondaryData() {

    }

    private void initSecondaryView() {
    }
}
