/*
 * Builds a post-composing screen that publishes one of three kinds of post, chosen by the int
 * publishType: images (1), an outside link (6) or a video (7). initData reads the launch extras
 * that choose the starting mode, circle and topic. initView then wires the image grid, the
 * 200-character text limit, the video preview and a PublishView whose callback keeps circleInfo,
 * selectTopicEvent and collectionId up to date. Picker and chooser screens return through
 * onActivityResult under request codes 1000 (media), 1001 (@ user) and 1002 (link). Tapping
 * publish checks login, phone binding and checkCanPublish, then hands the data to
 * CirclePublishPresenter, whose start callback clears a shared publish-enabled flag and closes the
 * screen.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import authcode.login.AuthLoginActivity;

import cn.jzvd.JzvdStd;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CirclePublishBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.common.AppConfig;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.valmevik.box.corelibrary.utils.ImageSaver;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.LordaDor2020;
import lordador.dialog.ConfirmDialogHelper;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.ClickUtils;

import find.adapter.UploadAdapter;
import com.pelletia.library.api.AtSomeOneBean;
import find.bean.DynamicInfo;
import find.bean.LinkBean;
import com.pelletia.library.api.TopicInfoBean;
import com.pelletia.library.api.VideoBean;
import find.event.PublishFullLayoutImageSuccessEvent;
import find.event.SelectTopicEvent;
import find.model.CircleInfoBean;
import find.model.PublishSucBean;
import find.ui.activity.CopyLinkActivity;
import find.ui.activity.GetAtPeopleActivity;
import find.util.LoadingDialogUtil;
import find.widget.AtEditText;

import com.pelletia.library.api.CollectionBoxBean;

import home508.ui.fragment.NewHomePageFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import publish.main.net.MaterialPublishBean;
import publish.material.widget.PublishView;
import publish.presenter.CirclePublishPresenter;
import publish.presenter.MaterialPublishPresenter;

/**
 * 朋友圈发帖页面,可发布图片、外链与视频帖子
 */
public class CirclePublishActivity extends AppBaseActivity<CirclePublishBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Local paths of the chosen images in grid order, at most 9. This is the list given to
     * UploadAdapter, and each change to it is followed by a notify call on the adapter.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Sends the post; its callbacks are bound in initCirclePresenter.
     */
    private CirclePublishPresenter circlePresenter;
    /**
     * Its callbacks show an upload dialog that can be cancelled and handle a MaterialPublishBean
     * result.
     */
    private MaterialPublishPresenter materialPresenter;

    private UploadAdapter uploadAdapter;
    /**
     * Topics currently chosen. Null means none, and checkCanPublish then refuses to publish. It is
     * replaced by updateTopicSelection and by the PublishView callback.
     */
    private SelectTopicEvent selectTopicEvent;
    private CircleInfoBean circleInfo;
    private TopicInfoBean topicInfo;
    /**
     * 1 means images, 6 means link and 7 means video. The adapter constructor also tests for 1001,
     * and the media result accepts 1000 and 1001 as image modes.
     */
    private int publishType = 1;
    private LinkBean linkBean;
    /**
     * True when any item in the latest image batch has a height/width ratio above 1.7777778. It is
     * reset at the start of each batch, so it reflects only the last pick.
     */
    private boolean hasWideMedia;
    /**
     * Built only after the cover frame has loaded and a positive duration was read; otherwise
     * null. A video post is sent only when this is non-null.
     */
    private VideoBean videoBean;
    private MediaBean videoMediaBean;
    /**
     * Starts from the launch extra and is reset to 0 whenever the user picks a different video.
     */
    private int videoCardType;
    private String comeFrom;
    /**
     * Stays 0 until PublishView reports a collection.
     */
    private int collectionId;

    /**
     * Opens the screen in the default image mode, with only the source tag.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, CirclePublishActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * 启动页面,可指定圈子
     */
    public static void startWithCircle(Context context, CircleInfoBean circleInfo, String comeFrom) {
        Intent intent = new Intent(context, CirclePublishActivity.class);
        // initData reads this with getSerializableExtra, so the bean travels as a Serializable.
        intent.putExtra("keyCircleInfo", circleInfo);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * 启动页面，可指定topic
     */
    public static void startWithTopic(Context context, TopicInfoBean info, String comeFrom) {
        Intent intent = new Intent(context, CirclePublishActivity.class);
        // Read back with getParcelableExtra and shown as the initial topic.
        intent.putExtra("keyTopicInfo", info);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * 启动视频发表页
     * 发布封面信息
     */
    public static void startWithVideo(Context context, String comeFrom, int cardType, MediaBean mediaBean,
                                      TopicInfoBean topicInfoBean, CircleInfoBean circleInfoBean) {
        // Passing a MediaBean with a non-empty path makes initData switch the screen to video mode
        // (7).
        Intent intent = new Intent(context, CirclePublishActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        intent.putExtra("keyVideoCardType", cardType);
        intent.putExtra("keyVideoMediaBean", mediaBean);
        intent.putExtra("keyTopicInfo", topicInfoBean);
        intent.putExtra("keyCircleInfo", circleInfoBean);//圈子信息
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // None of the four start methods here put this extra. Through them it stays 1 unless a
        // video path below overrides it.
        this.publishType = intent.getIntExtra("KEY_PUBLISH_TYPE", 1);
        circleInfo = (CircleInfoBean) intent.getSerializableExtra("keyCircleInfo");
        topicInfo = intent.getParcelableExtra("keyTopicInfo");
        comeFrom = intent.getStringExtra("KEY_COME_FROM");

        videoCardType = intent.getIntExtra("keyVideoCardType", 0);
        videoMediaBean = intent.getParcelableExtra("keyVideoMediaBean");
        // Video mode needs both a bean and a non-empty path. A bean with an empty path leaves the
        // screen in image mode.
        if (videoMediaBean != null && !TextUtils.isEmpty(videoMediaBean.getPath())) {
            this.publishType = 7;//视频发布类型
        }
    }

    @Override
    protected void initView() {
        // comeFrom can be null when the launcher put no source tag.
        EventTracker.track("view_Posting", EventParams.ofComeFrom(comeFrom));
        mViewBind.tvBack.setOnClickListener(this);//取消
        mViewBind.tvPublish.setOnClickListener(this);//发布
        setupImageGrid();
        setupInputListeners();

        // Only a circle from the extras is preset; otherwise PublishView reports one later through
        // the callback.
        if (circleInfo != null) {
            mViewBind.publishView.setCircleInfo(circleInfo);
        }
        // In video mode showVideoMode runs after this and replaces the topic with its fixed video
        // topic.
        updateTopicSelection(topicInfo);

        //发布内容
        mViewBind.tvCount.setText(String.format(Locale.CHINA, "%d/%d", 0, 200));
        mViewBind.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        //视频模式
        if (publishType == 7) {
            showVideoMode();
            mViewBind.ivLink.setVisibility(View.GONE);
        }

        bindPublishViewCallback();
        mViewBind.ivAt.setOnClickListener(this);//@
        mViewBind.ivLink.setOnClickListener(this);
        mViewBind.ivDeleteLink.setOnClickListener(this);
        mViewBind.rlLinkShow.setOnClickListener(this);

        //当前按钮状态
        setPublishButtonState(Boolean.valueOf(LordaDor2020.isPublishEnabled()));
    }

    private void bindPublishViewCallback() {
        // Copies what the user changes inside PublishView into this screen's fields, which the
        // publish click reads.
        mViewBind.publishView.setCallBack(new PublishView.CallBack() {
            @Override
            public void onCircleChanged(CircleInfoBean circleInfoBean) {
                circleInfo = circleInfoBean;
            }

            @Override
            public void onTopicSelected(SelectTopicEvent event) {
                selectTopicEvent = event;
            }

            @Override
            public void onCollectionChanged(CollectionBoxBean boxBean) {
                // Only the id is kept; it is passed to every presenter call as the collection.
                collectionId = boxBean.getId();
            }
        });
    }

    /**
     * 展示视频模式
     */
    private void showVideoMode() {
        // Same guard as initData, so a bean without a path leaves the layout unchanged.
        if (videoMediaBean == null || TextUtils.isEmpty(videoMediaBean.getPath())) return;
        // Hides the image grid, the media row and the link card so that only the video area shows.
        mViewBind.rvImages.setVisibility(View.GONE);
        //进入视频模式
        mViewBind.mediaLayout.setVisibility(View.GONE);
        mViewBind.rlLinkShow.setVisibility(View.GONE);
        //展示视频
        mViewBind.videoLayout.videoContainer.setVisibility(View.VISIBLE);
        mViewBind.videoLayout.videoPlayer.setVisibility(View.VISIBLE);

        mViewBind.videoLayout.ivDeleteVideo.setVisibility(View.VISIBLE);
        mViewBind.videoLayout.ivAddVideo.setVisibility(View.GONE);
        // Both buttons get listeners even though only delete is visible; add becomes visible after
        // a delete.
        mViewBind.videoLayout.ivDeleteVideo.setOnClickListener(this);
        mViewBind.videoLayout.ivAddVideo.setOnClickListener(this);
        // The player is set up from the local path with an empty title, and its fullscreen button
        // is hidden.
        mViewBind.videoLayout.videoPlayer.setUp(videoMediaBean.getPath(), "", 0);
        mViewBind.videoLayout.videoPlayer.fullscreenButton.setVisibility(View.GONE);

        //封面
        loadVideoCover(videoMediaBean.getPath());

        //当前类型固定Topic=视频
        TopicInfoBean topicInfoBean = new TopicInfoBean();
        // A fixed video topic marked as not deletable, which replaces any topic set from the
        // extras.
        topicInfoBean.setId(27122);
        topicInfoBean.setTopic_name("视频");
        topicInfoBean.setMainLabel(false);
        topicInfoBean.setNotDelete(true);
        updateTopicSelection(topicInfoBean);
    }

    /**
     * 加载封面
     * 加载实际的宽高
     */
    private void loadVideoCover(final String url) {
        // With a null path the method returns at once and videoBean keeps its old value.
        if (url == null) return;
        // Glide decodes a frame from the local video file as a Bitmap. The listener returns false
        // in both callbacks, so Glide still puts the result into the player's thumbnail.
        Glide.with(this).asBitmap().load(url).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                // Clears any bean from an earlier video so that it cannot be published with this
                // one.
                videoBean = null;
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Casts the resource to Bitmap, since asBitmap makes Glide deliver bitmaps here.
                return onVideoFrameReady((Bitmap) resource, model, target, dataSource, isFirstResource);
            }

            public boolean onVideoFrameReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource,
                                             boolean isFirstResource) {
                // bitmap 是第一帧的位图图像
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the dimensions of the saved frame file are read; no pixels are decoded a
                // second time.
                options.inJustDecodeBounds = true;
                //保存到本地
                final String fileName = ImageSaver.INSTANCE.saveBitmap(AppConfig.getCacheDirPath(CirclePublishActivity.this), bitmap);
                BitmapFactory.decodeFile(fileName, options);
                // 视频原始宽高
                int width = options.outWidth;
                int height = options.outHeight;
                // Returns 0 when MediaPlayer cannot prepare the file. That leaves videoBean null,
                // so the video cannot be published.
                long durationMilli = getVideoDuration(url);//视频时间
                if (durationMilli > 0) {
                    videoBean = new VideoBean(fileName,
                            width,
                            height,
                            url,
                            new File(url).length(), //获取视频大小字节
                            durationMilli);
                } else {
                    videoBean = null;
                }
                return false;
            }

        }).into(mViewBind.videoLayout.videoPlayer.thumbImageView);
    }

    /**
     * 获取总时长, 不获取音频等参数
     */
    private long getVideoDuration(String localUrl) {
        // Returns 0 when any exception is thrown, and callers treat 0 as an unusable video.
        long duration = 0;
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(localUrl);
            mediaPlayer.prepare();
            // MediaPlayer reports the duration in milliseconds.
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the native player is always released.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        return duration;
    }

    private void setupInputListeners() {

        // Typing "@" opens the @-user picker under code 1001 directly, without the level check
        // that the @ button applies.
        mViewBind.etContent.setOnAtInputListener(new AtEditText.OnAtInputListener() {
            @Override
            public void onAtCharacterInput() {
                GetAtPeopleActivity.start(CirclePublishActivity.this, 1001);
            }
        });
        mViewBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters of the whole text. The toast appears on any change that leaves
                // the length at 200.
                int length = editable.toString().length();
                mViewBind.tvCount.setText(String.format(Locale.CHINA, "%d/%d", length, 200));
                if (length >= 200) {
                    ToastUtils.show("不能再多了,太撑了( *⊙~⊙)");
                }
            }
        });
    }


    private void setupImageGrid() {
        // Created only once, with a cap of 9. The last argument is false only when publishType is
        // 1001.
        if (uploadAdapter == null) {
            uploadAdapter = new UploadAdapter(this, imagePaths, 9, publishType != 1001);
        }

        // Three-column grid; the drag callback below relies on it being a GridLayoutManager.
        mViewBind.rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBind.rvImages.setAdapter(uploadAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // With this grid, drags go in all four directions. Swipe flags are 0, so items
                // cannot be swiped away.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Both positions must be below imagePaths.size(), so the add tile at index size
                // can be neither dragged nor used as a target. Example with [a,b,c]: dragging 0 to
                // 2 swaps (0,1) then (1,2), giving [b,c,a].
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < imagePaths.size() && toPosition < imagePaths.size()) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(imagePaths, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(imagePaths, i, i - 1);
                        }
                    }
                    // The list is reordered first, then the adapter is told about the move so it
                    // animates one item and does not redraw the grid.
                    uploadAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the item while it is dragged; clearView later sets its background to
                // 0 (transparent).
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }
        });
        itemTouchHelper.attachToRecyclerView(mViewBind.rvImages);
        setupUploadListener();
    }

    private void setupUploadListener() {
        uploadAdapter.setmClickListener(new UploadAdapter.RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Slots left out of 9. For example, 4 images leave 5 for the picker.
                int imageCount = imagePaths.size();
                int selectCount = 9 - imageCount;
                // Only the tile at index size (the add tile) opens the picker; taps on images do
                // nothing here.
                if (position == imagePaths.size()) {
                    requestPickMedia(false, selectCount);
                }
            }

            @Override
            public void onItemDelete(View view, int position) {
                removeImage(position);
            }
        });
    }

    public void removeImage(int position) {
        // Needs a valid index whenever the list is non-empty, because get(position) runs before
        // remove.
        if (imagePaths != null && imagePaths.size() > 0 && imagePaths.contains(imagePaths.get(position))) {
            imagePaths.remove(imagePaths.get(position));
        }
        // Redraws the whole grid, because positions after the removed image shift down by one.
        uploadAdapter.notifyDataSetChanged();
    }

    private void requestPickMedia(boolean isVideo, int maxCount) {
        // Devices that need no check open the picker at once; others first ask for storage
        // permission.
        if (!DeviceUtil2.needPermissionCheck()) {
            openMediaPicker(isVideo, maxCount);
            return;
        }
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                openMediaPicker(isVideo, maxCount);
            }
        });
    }

    private void openMediaPicker(boolean isVideo, int maxCount) {
        // Picker thumbnails load through Glide with a gray placeholder and error color, decoded at
        // no more than 300x600.
        MediaImagLoader imageLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Log.d("MediaImagLoader", "path:" + path);
                Glide.with(context).load(path)
                        .apply(new RequestOptions()
                                .placeholder(R.color.common_gray_bg)
                                .error(R.color.common_gray_bg)
                                .override(300, 600)).into(imageView);
            }
        };
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(this, imageLoader);
        // Video picking is single-select with a maximum of 1, so the maxCount argument is ignored.
        // Image picking is multi-select up to maxCount.
        if (isVideo) {
            builder.setMediaType(1);
            builder.setSingleSelect(true);
            builder.setTitle("选择视频");
            builder.setExtraFlags(50);
            builder.setMaxCount(1);
        } else {
            builder.setMediaType(0);
            builder.setSingleSelect(false);
            builder.setMaxCount(maxCount);
            builder.setTitle("选择图片");
        }
        builder.setShowCamera(false);
        builder.setBackIcon(R.mipmap.common_ic_back);
        builder.setTitleColor(R.color.common_white);
        builder.setButtonColor(R.color.mp_header_background);
        builder.setThemeStyle(R.color.mp_accent_color);
        MediaPickerConfig config = builder.build();

        if (!DeviceUtil2.needPermissionCheck()) {
            // Request code 1000 routes the picked media back to onActivityResult. The callback
            // given here always returns true.
            MediaPickerActivity.start(getActivity(), config, 1000, () -> true);
            return;
        }
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                MediaPickerActivity.start(CirclePublishActivity.this.getActivity(), config, 1000, () -> true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when data is non-null.
        if (data != null) {
            switch (requestCode) {
                case 1001: {
                    //at人
                    AtSomeOneBean atSomeOneBean = (AtSomeOneBean) data.getSerializableExtra("KEY_AT_DATA");
                    if (mViewBind.etContent.getText() != null) {
                        int textLength = mViewBind.etContent.getText().toString().length();
                        int atNameLength = atSomeOneBean.getNickname().length();
                        // The nickname plus one more character must fit in 200. For example, 190
                        // characters and a 10-character name give 201, so the toast is shown and
                        // nothing is inserted.
                        if (textLength + atNameLength + 1 > 200) {
                            showToast(String.format(Locale.CHINA, "文字长度超出限制字数%d", 200));
                        } else {
                            mViewBind.etContent.addAtContent(atSomeOneBean);
                        }
                    } else {
                        mViewBind.etContent.addAtContent(atSomeOneBean);
                    }
                }
                break;
                case 1000:
                    //图片选择，视频选择
                    ArrayList<MediaBean> result = data.getParcelableArrayListExtra("media_total_result");
                    switch (publishType) {
                        case 1:
                        case 1000:
                        case 1001: {
                            if (result.size() > 0) {
                                List<String> paths = new ArrayList<>();
                                hasWideMedia = false;
                                for (MediaBean mediaBean : result) {
                                    paths.add(mediaBean.getPath());
                                    // Height over width, in float. For example, 1080x2400 gives
                                    // about 2.22, which is above 1.7777778. A width of 0 gives
                                    // Infinity, or NaN when both sides are 0.
                                    float ratio = mediaBean.getHeight() * 1.0f / mediaBean.getWidth();
                                    if (ratio > 1.7777778f) {
                                        hasWideMedia = true;
                                    }
                                }
                                // Trims the batch to the free slots. For example, 7 existing
                                // images and 4 picked give subList(0, 2). With 9 already present,
                                // nothing is added.
                                if (imagePaths.size() < 9) {
                                    if (paths.size() > (9 - imagePaths.size())) {
                                        paths = paths.subList(0, 9 - imagePaths.size());
                                    }
                                    imagePaths.addAll(paths);
                                    uploadAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;

                        case 7: {
                            if (result != null && result.size() > 0) {
                                MediaBean sourceMedia = result.get(0);
                                if (sourceMedia != null) {
                                    // Replaces the video picked earlier; the card type goes back
                                    // to 0 and the cover load rebuilds videoBean.
                                    videoMediaBean = sourceMedia;
                                    //更新视频
                                    String videoPath = sourceMedia.getPath();
                                    if (!TextUtils.isEmpty(videoPath)) {
                                        mViewBind.videoLayout.videoPlayer.setVisibility(View.VISIBLE);
                                        mViewBind.videoLayout.ivDeleteVideo.setVisibility(View.VISIBLE);//本地视频删除
                                        mViewBind.videoLayout.ivAddVideo.setVisibility(View.GONE);//选择视频按钮
                                        mViewBind.videoLayout.videoPlayer.setUp(videoPath, "", 0);
                                        videoCardType = 0;
                                        loadVideoCover(videoPath);
                                    }
                                }

                            }
                        }
                        break;
                    }
                    break;

                case 1002:
                    // Link mode replaces the current mode. The chooser's topic is forced to be
                    // non-deletable and becomes the only selected topic.
                    publishType = 6;
                    linkBean = (LinkBean) data.getSerializableExtra("KEY_OUTSIDE_LINK_INFO");

                    //自动带上主贴标签
                    TopicInfoBean topicInfoBean = data.getParcelableExtra("KEY_TOPIC_INFO");
                    topicInfoBean.setNotDelete(true);
                    updateTopicSelection(topicInfoBean);

                    //处理外链
                    if (linkBean != null) {
                        // Hides the grid and drops all chosen images, so checkCanPublish reaches
                        // its link branch. The adapter is refreshed later, when
                        // toggleMediaGrid(true) runs.
                        toggleMediaGrid(false);
                        imagePaths.clear();
                        ImageLoader.getInstance().display(linkBean.getLink_image(), mViewBind.ivLinkImage);
                        mViewBind.tvLinkTitle.setText(linkBean.getLink_title());
                    }
                    break;
            }
        }
    }

    /**
     * 切换图片区域与外链展示
     */
    private void toggleMediaGrid(boolean show) {
        // Used when the link is deleted; notifyDataSetChanged makes the grid reflect the images
        // cleared when the link was added.
        if (show) {
            mViewBind.rvImages.setVisibility(View.VISIBLE);//图片选择
            mViewBind.mediaLayout.setVisibility(View.VISIBLE);//图片或本地视频
            mViewBind.rlLinkShow.setVisibility(View.GONE);
            mViewBind.mediaLayout.setVisibility(View.VISIBLE);
            uploadAdapter.notifyDataSetChanged();
        } else {
            // Hides the image area and shows the link card, which is filled in from linkBean.
            mViewBind.mediaLayout.setVisibility(View.GONE);//图片或本地视频
            mViewBind.rvImages.setVisibility(View.GONE);//图片选择
            mViewBind.mediaLayout.setVisibility(View.GONE);//图片或视频
            mViewBind.rlLinkShow.setVisibility(View.VISIBLE);//外链展示
        }
    }

    @Override
    protected void initViewModel() {
        // Both presenters are created and their callbacks attached here, before any publish tap
        // can use them.
        initCirclePresenter();
        initMaterialPresenter();
    }

    private void initMaterialPresenter() {
        materialPresenter = new MaterialPublishPresenter();
        materialPresenter.attachView(new BasePresenterCallback() {
            @Override
            public void _onSuccess(Object result) {
                handleMaterialResult((MaterialPublishBean) result);
            }

            @Override
            public void _onStart() {
                // The dialog can be cancelled, and cancelling it calls cancel() on the material
                // presenter.
                LoadingDialogUtil.showLoading(CirclePublishActivity.this, "上传中", true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (materialPresenter != null) {
                            materialPresenter.cancel();
                        }
                    }
                });
            }

            @Override
            public void _onError(int code, String errorMessage) {
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show(errorMessage);
                LogUtils.e("CirclePublishActivity", "error: " + errorMessage);
            }
        });
    }

    private void initCirclePresenter() {
        circlePresenter = new CirclePublishPresenter();
        circlePresenter.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object result) {
                // The result is cast to PublishSucBean, which handlePublishResult expects.
                handlePublishResult((PublishSucBean) result);
            }

            @Override
            public void _onError(String errorMessage) {
                // Sets the shared flag back so a later publish screen starts enabled again.
                LordaDor2020.setPublishEnabled(true);
                LoadingDialogUtil.dismissLoading();
                ToastUtils.show(errorMessage);
                LogUtils.e("CirclePublishActivity", "error: " + errorMessage);
            }

            @Override
            public void _onStart() {
                // Clears the shared flag before closing, so a publish screen opened meanwhile
                // shows a disabled button. Posts code 25 and finishes without waiting for the
                // upload.
                LordaDor2020.setPublishEnabled(false);
                EventBusHelper.post(new EventMessage(25, 0));
                hideKeyboard();
                finish();
            }
        });
    }

    private void handleMaterialResult(MaterialPublishBean bean) {
        LoadingDialogUtil.dismissLoading();
        if (bean != null) {
            // Points decide the message. For example, 5 points and 0 experience give "发布成功，金币+5".
            // reportTask(2) runs only when points are above 0.
            final int point = bean.getPoints();
            long experience = bean.getExperience();
            if (point > 0) {
                String toast;
                if (experience > 0) {
                    toast = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", point, experience);
                } else {
                    toast = String.format(Locale.CHINA, "发布成功，金币+%d", point);
                }
                WelfareManager.getInstance().reportTask(2);
                ToastUtil.show(toast);
            } else {
                ToastUtils.show("发布成功");
            }

            // The returned post is marked with status 1 and posted on EventBus as a
            // PublishFullLayoutImageSuccessEvent.
            DynamicInfo info = bean.getFeature_post();
            info.setStatus(1);
            EventBus.getDefault().post(new PublishFullLayoutImageSuccessEvent(info));
            hideKeyboard();
            finish();
        }
    }

    private void handlePublishResult(PublishSucBean publishSucBean) {
        // Re-enables the shared flag before anything else, even when the result is null.
        LordaDor2020.setPublishEnabled(true);
        LoadingDialogUtil.dismissLoading();
        if (publishSucBean != null) {
            // Tracks the topics only for a non-null result.
            trackTopicSelection();
            int point = publishSucBean.getPoints();
            long experience = publishSucBean.getExperience();
            if (point > 0) {
                String toast;
                if (experience > 0) {
                    toast = String.format(Locale.CHINA, "发布成功，金币+%d，经验+%d", point, experience);
                } else {
                    toast = String.format(Locale.CHINA, "发布成功，金币+%d", point);
                }
                WelfareManager.getInstance().reportTask(2);
                ToastUtil.show(toast);
            } else {
                showToast("发布成功");
            }
            // Posts an update for the current circle, which can be null when none was chosen.
            int circleId = publishSucBean.getReturnid();
            notifyCircleUpdate(circleId);
        }
    }

    /**
     * 更新圈子
     */
    private void notifyCircleUpdate(int circleId) {
        CircleInfoBean circleInfoBean = circleInfo;
        // Code 7 carries the circle bean itself as the event data.
        EventBusHelper.post(new EventMessage(7, circleInfoBean));
    }

    private void trackTopicSelection() {
        // Tracks only when both a circle and a topic event exist. Topics are joined as "#a#b".
        if (circleInfo != null && selectTopicEvent != null) {
            ArrayList<TopicInfoBean> list = selectTopicEvent.getSelectList();
            StringBuilder builder = new StringBuilder();
            for (TopicInfoBean t : list) {
                builder.append("#").append(t.getTopic_name());
            }
            EventTracker.track("Discover_004",
                    EventParams.ofCirclePost(comeFrom, circleInfo.getCircle_name(), builder.toString()));
        }
    }


    public void hideKeyboard() {
        // Hides the soft keyboard for whichever view has focus; with nothing focused it does
        // nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null) {
            assert imm != null;
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Asks for confirmation when there is text, when the adapter reports more than one item,
        // or in video mode even after the video has been deleted.
        if (!TextUtils.isEmpty(mViewBind.etContent.getText().toString()) || uploadAdapter.getItemCount() - 1 > 0
                || publishType == 7) {
            // Confirming the dialog only closes the screen; nothing is saved.
            ConfirmDialogHelper.show(this, "是否放弃您的创作？", "确定放弃", this::onDiscardConfirmed);
        } else {
            finish();
        }
    }

    private void onDiscardConfirmed(View view) {
        finish();
    }


    private boolean checkCanPublish(String content) {
        // The checks run in order: a topic first, then images. An empty image list is accepted
        // only for link (6) and video (7) posts.
        if (selectTopicEvent == null || selectTopicEvent.getSelectList() == null
                || selectTopicEvent.getSelectList().size() == 0) {
            ToastUtils.show("请选择标签");
            return false;
        }

        if (imagePaths == null || imagePaths.size() == 0) {
            if (publishType == 6) {
                return true;//如果是外链，直接下一步
            }
            //如果是视频，直接下一步
            if (publishType == 7) {
                return true;
            }
            ToastUtils.show("老师说了，没图不让发帖(～￣▽￣)～");
            return false;
        }
        //视频不能为空
        if (videoBean == null && publishType == 7) {
            ToastUtils.show("请选择视频");
            return false;
        }
        // A second tap within 1000 ms returns false without any toast.
        return !ClickUtils.isFastClick(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Playback is resumed through the player library's static call; any exception is
            // ignored.
            JzvdStd.goOnPlayOnResume();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Pauses the player the same way, logging any exception.
            JzvdStd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除粘性事件
        EventBus.getDefault().removeStickyEvent("EVENT_UPDATE_SELETE_CIRCLE");
        EventBus.getDefault().removeStickyEvent(SelectTopicEvent.class);
        // Releases PublishView and every player after the base teardown.
        mViewBind.publishView.release();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;

            case R.id.tv_publish://发布
                // A logged-out user gets a login event posted and nothing is published.
                if (!UserInfoSPUtils.getInstance().isLogin()) {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                    return;
                }
                if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                    // The tip text is HTML. Its button opens login in bind-phone mode, and
                    // publishing stops until the user comes back.
                    LoadingDialogUtil.showTipDialog(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AuthLoginActivity.startLoginWithBind(CirclePublishActivity.this.getActivity(), true);
                        }
                    }, null);
                    return;
                }
                String postContent = mViewBind.etContent.getText().toString();
                if (checkCanPublish(postContent)) {
                    // 0 is sent when no circle is chosen.
                    int circleId = circleInfo != null ? circleInfo.getId() : 0;

                    // Drops @ entries whose names were removed from the text.
                    List<AtSomeOneBean> filterList = filterAtList();

                    if (publishType == 1) {
                        int boldStyle = 0;
                        // 多图且含宽图时标记为宽图样式
                        if (imagePaths.size() >= 2
                                && hasWideMedia) {
                            boldStyle = 2;
                        }
                        circlePresenter.setImagePost(postContent, imagePaths, circleId,
                                selectTopicEvent.getSelectList(), publishType, filterList, boldStyle,
                                collectionId);
                        // getData starts the upload; the presenter's _onStart then closes this
                        // screen.
                        circlePresenter.getData();
                    } else if (publishType == 6) {
                        circlePresenter.setLinkPost(postContent, circleId, selectTopicEvent.getSelectList(), linkBean,
                                filterList, collectionId);
                        circlePresenter.getData();
                    } else if (publishType == 7) {
                        //视频发布
                        if (videoBean != null) {
                            // In video mode videoMediaBean is set either from the launch extras or
                            // by a later pick, and it supplies the bucket name.
                            circlePresenter.setVideoPost(postContent, videoBean, circleId, selectTopicEvent.getSelectList(),
                                    filterList, videoCardType, videoMediaBean.getBucketName(),
                                    collectionId);
                            circlePresenter.getData();
                        } else {
                            ToastUtils.show("视频数据有问题，请重新选择");
                        }
                    }
                }
                // Tracked on every tap that passes the login and phone checks, even when
                // checkCanPublish fails.
                EventTracker.track("post_publish", EventParams.ofPublishType(ChatRoomIdUtil.convert(publishType)));
                break;

            case R.id.rl_link_show:
                //打开外链
                if (linkBean != null) {
                    // Opens the link's URL in the in-app web view with type 3.
                    WebViewActivity.startWithType(getActivity(), "", linkBean.getLink_url(), 3);
                }
                break;

            case R.id.iv_delete_link://删除外链,恢复图片选择
                // Returns to image mode and clears the topic that the link chooser had set.
                publishType = 1;
                updateTopicSelection(null);
                toggleMediaGrid(true);
                break;

            case R.id.iv_at:
                //艾特
                if (UserInfoSPUtils.getInstance().getLevel() >= 3) {
                    GetAtPeopleActivity.start(CirclePublishActivity.this, 1001);
                } else {
                    ToastUtils.show(String.format(Locale.CHINA, "等级达到%d才能@用户赶紧升级去吧", 3));
                }
                break;

            case R.id.iv_link: //外链帖子,跳转到外链选择
                // The chooser replies under code 1002 with the link and its topic.
                CopyLinkActivity.start(this, 1002);
                break;

            // The player views and videoBean are reset. publishType stays 7, so the add tile picks
            // a video again.
            case R.id.iv_delete_video: //删除视频源
                videoBean = null;
                mViewBind.videoLayout.videoPlayer.setVisibility(View.GONE);
                mViewBind.videoLayout.ivAddVideo.setVisibility(View.VISIBLE);
                mViewBind.videoLayout.ivDeleteVideo.setVisibility(View.GONE);
                JzvdStd.releaseAllVideos();
                break;

            case R.id.iv_add_video:
                //添加视频资源
                requestPickMedia(true, 0);
                break;
        }
    }

    /**
     * 发生选择标签改变
     */
    private void updateTopicSelection(TopicInfoBean info) {
        // Null clears the selection. Otherwise a one-topic list replaces any earlier topics, and
        // PublishView is updated in both cases.
        if (info == null) {
            selectTopicEvent = null;
        } else {
            ArrayList<TopicInfoBean> selectTopic = new ArrayList<>();
            selectTopic.add(info);
            selectTopicEvent = new SelectTopicEvent(selectTopic, null);
        }
        mViewBind.publishView.setTopicInfo(info);
    }

    /**
     * 过滤@人员，只保留输入框的
     */
    private List<AtSomeOneBean> filterAtList() {
        // Each entry whose @ name no longer appears in the text is removed. Empty text returns the
        // list as it is. For example, with text "@Ann hi" and entries for Ann and Bob, only Ann
        // remains.
        ArrayList<AtSomeOneBean> atList = mViewBind.etContent.getAtList();
        Editable editable = mViewBind.etContent.getText();
        if (editable != null) {
            String currentInput = editable.toString();
            if (!TextUtils.isEmpty(currentInput) && atList != null && atList.size() > 0) {
                Iterator<AtSomeOneBean> iterator = atList.iterator();
                while (iterator.hasNext()) {
                    //@的人不在输入范围内
                    if (!currentInput.contains(AtEditText.getATName(iterator.next()))) {
                        iterator.remove();
                    }
                }
            }
        }
        return atList;
    }

    private void setPublishButtonState(Boolean isEnable) {
        // Disabled while waiting, and the label changes to match.
        mViewBind.tvPublish.setEnabled(isEnable);
        mViewBind.tvPublish.setText(isEnable? "发布" : "等待上个发布任务结束..");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadingProgress(EventMessage<NewHomePageFragment.UploadEvent> eventMessage) {
        // Only code 100 with data counts, and only 100% progress re-enables the button; lower
        // values leave it unchanged.
        if (eventMessage.getCode() == 100 && eventMessage.getData() != null) {
            if (eventMessage.getData().getProgress() == 100) {
                setPublishButtonState(Boolean.valueOf(true));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through onBackPressed so unsaved content triggers the confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_publish;
    }

    @Override
    public boolean isRegisteredEventBus() {
        // loadingProgress depends on this screen being registered with EventBus.
        return true;
    }
}
