/*
 * Shows one game passed in as a Parcelable: a cover image, or an auto-playing video when a video
 * URL exists, plus icon, name, two ratings, description and a screenshot list. Tapping the bottom
 * bar or the quick-download button starts a download. It first requests storage permission when
 * DeviceUtil2 says to, then checks the network. On Wi-Fi the download starts at once; on any other
 * connection a confirm dialog comes first, and with no network a toast is shown. Jzvd's static
 * calls pause, resume and release the video with the activity lifecycle.
 */
package valmevik.ui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityGameDetailBinding;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.dialog.ConfirmDialogHelper;
import lordador.utils.NetworkUtils;
import lordador.utils.NotificationCompatUtil;

import java.util.List;

import valmevik.adapter.ImageListAdapter;
import valmevik.bean.OriDataBean;
import valmevik.ui.DownloadService;

/**
 * 游戏详情
 */

public class GameDetailActivity extends BaseActivity<ActivityGameDetailBinding, BaseViewModel>
        implements View.OnClickListener {
    /**
     * Set from the intent in initData and read by initView and both download paths.
     */
    private OriDataBean oriData;
    private List<String> images;

    /**
     * The game goes in under "KEY_DATA" as a Parcelable, which initData reads back with the same
     * key.
     */
    public static void start(Context context, OriDataBean gameData) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("KEY_DATA", gameData);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the "channel_id_progress" notification channel each time the screen is
        // created, before a download can be started from it.
        NotificationCompatUtil.createNotificationChannel("channel_id_progress", "进度相关", NotificationManager.IMPORTANCE_DEFAULT);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one written in start.
            oriData = (OriDataBean) intent.getParcelableExtra("KEY_DATA");
            images = oriData.getImages();
        }
    }

    @Override
    protected void initView() {
        if (oriData != null) {
            String faceImg = oriData.getFace_img();
            String videoUrl = oriData.getFace_video();
            // A null or empty video URL shows the static cover. Otherwise the video player is
            // shown, with the cover image as its poster.
            if (TextUtils.isEmpty(videoUrl)) {
                mViewBind.ivCover.setVisibility(View.VISIBLE);
                mViewBind.videoPlayer.setVisibility(View.GONE);
                ImageLoader.getInstance().load(faceImg, R.color.common_gray_bg, mViewBind.ivCover);

            } else {
                mViewBind.ivCover.setVisibility(View.GONE);
                mViewBind.videoPlayer.setVisibility(View.VISIBLE);
                mViewBind.videoPlayer.setUp(videoUrl, "", 0);
                ImageLoader.getInstance().load(faceImg, R.color.common_gray_bg, mViewBind.videoPlayer.posterImageView);
                // Clicks and then starts the player so the video plays as soon as the screen
                // opens. Its back button is hidden because the screen has its own back icon.
                mViewBind.videoPlayer.performClick();
                mViewBind.videoPlayer.startVideo();
                mViewBind.videoPlayer.backButton.setVisibility(View.GONE);
            }

            // 游戏图标
            String icon = oriData.getIcon();
            ImageLoader.getInstance().load(icon, R.color.common_gray_bg, mViewBind.ivIcon);
            // 标题
            mViewBind.tvName.setText(oriData.getName());
            // 可玩性
            mViewBind.ratingPlay.setRating(oriData.getPlay_index());
            // 画面
            mViewBind.ratingScreen.setRating(oriData.getScreen_index());
            // 游戏描述
            mViewBind.tvDesc.setText(oriData.getDesc());
            // The same icon image is reused for the bottom download bar.
            ImageLoader.getInstance().load(icon, R.color.common_gray_bg, mViewBind.ivBottomIcon);

            mViewBind.ivBack.setOnClickListener(this);
            mViewBind.constraintBottomLayout.setOnClickListener(this);
            mViewBind.ivQuickDown.setOnClickListener(this);
            mViewBind.tvBottomName.setText(oriData.getName());
        }

        // Runs whether or not oriData was found; the adapter gets whatever images holds from
        // initData.
        initImageAdapter();
    }

    private void initImageAdapter() {
        ImageListAdapter imageListAdapter = new ImageListAdapter(getActivity(), images);
        mViewBind.imageList.setAdapter(imageListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd's static helpers resume and pause the current player along with this activity.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any exception from pausing the player is printed and swallowed, so onPause always
        // completes.
        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases every Jzvd player after the back navigation, so playback stops when the screen
        // closes.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.constraint_bottom_layout:
            // Both the bottom bar and the quick-download button lead to the same download path.
            case R.id.iv_quick_down:
                if (DeviceUtil2.shouldRequestPermission()) {
                    requestDownload();
                } else {
                    startDownload();
                }
                break;
        }
    }

    public void requestDownload() {
        // startDownload runs only from the permission-success callback.
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                startDownload();
            }
        });
    }

    private void startDownload() {
        // Checks in order: no network shows a toast; Wi-Fi starts the download directly; any other
        // connection shows the confirm dialog.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getApplication());
        if (networkAvailable) {
            boolean wifiConnected = NetworkUtils.isWifiConnected(getApplication());
            if (wifiConnected) {
                if (!TextUtils.isEmpty(oriData.getLink())) {
                    // Uses the application context and passes the link and game name to
                    // DownloadService. An empty link shows a toast instead.
                    DownloadService.start(getApplicationContext(), oriData.getLink(), oriData.getName());
                } else {
                    ToastUtils.show("下载地址问题");
                }
            } else {
                ConfirmDialogHelper.showConfirm(getSupportFragmentManager(),
                        "小可爱你当前是4G网络", "土豪继续", "取消下载", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's listener repeats the same link check before
                                // starting the download.
                                if (!TextUtils.isEmpty(oriData.getLink())) {
                                    DownloadService.start(getApplicationContext(), oriData.getLink(), oriData.getName());
                                } else {
                                    ToastUtils.show("下载地址问题");
                                }
                            }
                        });
            }
        } else {
            ToastUtils.show("请检查网络");
        }
    }
}
