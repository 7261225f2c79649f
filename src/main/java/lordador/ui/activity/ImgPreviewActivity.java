/*
 * Shows a pageable preview of image URLs passed in through an Intent and lets the user download,
 * quick-download, share, favorite or beautify the current image, or apply it as the QQ avatar or
 * the system wallpaper. start4 packs the lists and start index into extras, initData reads them
 * back, initView builds the pager and picks the visible buttons by imgType, and onClick dispatches
 * each tap. The image actions read albumList or imgIdList at currentIndex, which the page listener
 * keeps equal to the visible page. A finished download calls loadScreenAd, which stores the
 * AdHelper and ad data that the OnShowAdListener callbacks at the end of the class then use. The
 * banner and screen ad managers are switched off in onPause and released in onDestroy.
 */
package lordador.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ImgPreviewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.itr.ScreenAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.manager.ScreenAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;
import com.tencent.connect.avatar.QQAvatar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.OnImageSaveListener;

import lordador.app.utils.ImageSaveUtils;
import lordador.tool.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stat.GoodsTrackUtils;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.adapter.PreviewPagerAdapter;
import lordador.ui.dialog.LoginDialogHelper;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.util.ImageSaveHelper;
import lordador.utils.NTAdShowUtil;
import lordador.utils.ShowAdUtils;
import lordador.utils.UnlockToolSp;

import find.util.AdHelper;
import find.util.LoadingDialogUtil;

import home.viewmodel.PreviewViewModel;
import home.model.ToolBean;
import home.utils.HomeStatUtils;
import home.utils.RewardAdHelper;
import home.utils.WebAdUtils;

import com.common.StorageHelper;
import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;

import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.favorite.CollectionMoveHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览界面：用户查看美图的具体内容
 */
public class ImgPreviewActivity extends AppBaseActivity<ImgPreviewBinding, PreviewViewModel>
        implements View.OnClickListener, ShowAdUtils.OnShowAdListener {
    /**
     * Fully qualified class name, used only as the log tag in the ad listener callbacks.
     */
    private static final String className = ImgPreviewActivity.class.getName();

    /**
     * Receives the QQ OAuth result. It is built in initViewModel, and both the login dialog in
     * setQqAvatar and onActivityResult hand it to the SDK.
     */
    private IUiListener loginListener;
    /**
     * Assigned only in setQqAvatar's save-success path. onActivityResult passes it to the SDK for
     * every request code other than the login one.
     */
    private IUiListener avatarListener;
    /**
     * Created in initView. setQqAvatar and loginListener call it for session checks, login and
     * token setup.
     */
    private Tencent tencentApi;
    /**
     * Stays true from a wallpaper tap until Glide delivers the bitmap or fails, so further taps
     * are ignored while a load is pending.
     */
    private boolean wallpaperBusy = false;
    /**
     * Time of the last accepted wallpaper tap. Taps within 2000 ms of it are dropped even after
     * wallpaperBusy clears.
     */
    private long lastWallpaperTime = 0;
    /**
     * Source screen label. initData replaces it with the extra, and the value "首页" turns off the
     * view-model fetch in download and turns on the home download event.
     */
    private String comeFrom = "首页";
    /**
     * 0 is treated as wallpaper and 1 as avatar (see the button visibility, event labels and
     * favorite categories). 2 and 3 get no pager adapter, and other values fall through every
     * switch without action.
     */
    private int imgType = 1;
    /**
     * Image URLs, in the same order as imgIdList. Both are indexed by currentIndex.
     */
    private List<String> albumList = new ArrayList<>();//数据源
    private List<String> imgIdList = new ArrayList<>();//图片id
    /**
     * Page to open on, taken from the extras.
     */
    private int previewIndex = 0;
    // 标签名称
    private String labelName = "无分类";

    /**
     * Index of the page that is showing. Every download, share, favorite and beautify action reads
     * the lists at this index.
     */
    private int currentIndex = 0;

    /**
     * Ad config taken from adHelper after a download. The ad callbacks return early while it is
     * null.
     */
    private AdDataBean2018.DataBean adData;
    private AdHelper adHelper;

    private BannerAdManager bannerAdManager;
    private ScreenAdManager screenAdManager;

    /**
     * Defaults to 31, and start4 never sets the "adapter_position" extra, so through start4 the
     * value stays 31 > 30 and download's view-model fetch runs whenever comeFrom is not "首页".
     */
    private int adapterPosition = 31;
    /**
     * Appended to the per-label download event name. For example, labelId 7 on a wallpaper gives
     * "Material_Wallpape_7".
     */
    private int labelId;//点击的标签Id
    private PreviewPagerAdapter pagerAdapter;
    /**
     * Read by showUnlockResult. -1, -2 and -3 give the unlock toast, and any other value gives the
     * task-done toast. The value is then saved either way.
     */
    private int unlockTaskResult;//解锁结果
    /**
     * onResume reads its share time to decide whether to report an unlock result.
     */
    private ShareDialog2.Builder unlockTimer;

    /**
     * Set true on a quick-download tap and reset to false at the start of download().
     */
    private boolean quickDownFlag = false;//是否急速下载
    /**
     * Puts the arguments under the keys initData reads back. The lists are cast to ArrayList, so
     * callers must pass ArrayList instances: any other List throws ClassCastException, which is
     * caught and printed, and the activity is then not started. FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it.
     */
    public static void start4(Context mContext, String comeFrom, int imgType, List<String> albumList, List<String> imgIdList, int previewIndex, String labelName, int labelId) {
        try {
            Intent intent = new Intent(mContext, ImgPreviewActivity.class);
            intent.putStringArrayListExtra("albumList", (ArrayList<String>) albumList);
            intent.putStringArrayListExtra("imgIdList", (ArrayList<String>) imgIdList);
            intent.putExtra("mComeFrom", comeFrom);
            intent.putExtra("img_type", imgType);
            intent.putExtra("preview_index", previewIndex);
            intent.putExtra("lable_name", labelName);
            intent.putExtra("KEY_LABEL_ID", labelId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_imgpreview;
    }

    /**
     * Extra keys must match start4 exactly, including the "lable_name" spelling. A missing string
     * or list extra leaves the field null, replacing the initializer's default.
     */
    @Override
    protected void initData() {
        comeFrom = getIntent().getStringExtra("mComeFrom");
        imgType = getIntent().getIntExtra("img_type", 1);
        albumList = getIntent().getStringArrayListExtra("albumList");
        imgIdList = getIntent().getStringArrayListExtra("imgIdList");
        previewIndex = getIntent().getIntExtra("preview_index", 0);
        labelName = getIntent().getStringExtra("lable_name");
        labelId = getIntent().getIntExtra("KEY_LABEL_ID", 0);
        // adapter_position is optional. When it is absent the default 31 is used.
        try {
            adapterPosition = getIntent().getIntExtra("adapter_position", 31);
        } catch (Exception e) {
        }
        // Starts tracking at the opened page, so the index label and the first action target the
        // image the user tapped.
        currentIndex = previewIndex;
    }

    @Override
    protected void initViewModel() {
        // The callback ignores every result, so the fetch started in download() has no visible
        // effect on this screen.
        mViewModel = new PreviewViewModel();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object data) {
                String value = (String) data;

            }

            @Override
            public void _onError(String e) {

            }

            @Override
            public void _onStart() {

            }
        });
        // Runs when QQ authorization returns. getString throws JSONException if access_token,
        // expires_in or openid is missing, and that path shows the failure toast.
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    String token = jsonObject.getString("access_token");
                    String expires = jsonObject.getString("expires_in");
                    String openId = jsonObject.getString("openid");
                    // All three values are saved before the emptiness check below, so even an
                    // empty token is stored.
                    UserInfoSPUtils.getInstance().saveOpenId(openId);
                    UserInfoSPUtils.getInstance().saveExpries(expires);
                    UserInfoSPUtils.getInstance().saveQQToken(token);
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                            && !TextUtils.isEmpty(openId)) {
                        // With the token and openid set, isSessionValid in setQqAvatar can pass on
                        // the next attempt.
                        tencentApi.setAccessToken(token, expires);
                        tencentApi.setOpenId(openId);
                        // Repeats the avatar tap so the avatar upload goes ahead right after
                        // login, with no second tap needed.
                        onClick(mViewBind.tvOneKeySetQqAvatar);
                    } else {
                        ToastUtil.show("QQ授权失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show("QQ授权失败");
                }
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.show("QQ授权失败");
            }

            @Override
            public void onCancel() {

            }
        };
    }


    /**
     * Starts the banner permission/ad flow first and reports a page view for the opening image
     * before the pager exists.
     */
    @Override
    protected void initView() {
        requestBannerPermission();
        reportPageView();
        try {
            // Any creation error is caught and printed, so the screen still opens.
            tencentApi = Tencent.createInstance(
                    "YOUR_QQ_APP_ID", getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Label is one-based, for example currentIndex 0 of 12 URLs shows "1/12".
        mViewBind.tvIndex.setText(String.format(Locale.CHINA, "%d/%d", currentIndex + 1, albumList.size()));


        // 类型 2、3 不设置翻页适配器
        if (imgType != 3 && imgType != 2) {
            // For types 2 and 3 no adapter is set, so no page listener exists and currentIndex
            // stays at previewIndex.
            pagerAdapter = new PreviewPagerAdapter(this, albumList, imgType);
            mViewBind.viewPager.setAdapter(pagerAdapter);
            // Keeps two pages on each side of the current one alive, so nearby images do not
            // reload when the user swipes back.
            mViewBind.viewPager.setOffscreenPageLimit(2);
            mViewBind.viewPager.setCurrentItem(previewIndex, false);
            mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    mViewBind.tvIndex.setText(String.format(Locale.CHINA, "%d/%d", currentIndex + 1, albumList.size()));
                    reportPageView();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // Only avatar images (type 1) offer the one-tap QQ avatar button.
        if (imgType == 1) {
            mViewBind.tvOneKeySetQqAvatar.setVisibility(View.VISIBLE);
        } else {
            mViewBind.tvOneKeySetQqAvatar.setVisibility(View.GONE);
        }

        // Only wallpaper images (type 0) offer the one-tap wallpaper button.
        if (imgType == 0) {
            mViewBind.tvOneKeySetWallpaper.setVisibility(View.VISIBLE);
        } else {
            mViewBind.tvOneKeySetWallpaper.setVisibility(View.GONE);
        }

        // Favoriting needs an id per image, so the button is hidden when imgIdList is null or
        // empty, and is otherwise shown only for types 0 and 1.
        if (imgIdList != null && imgIdList.size() > 0) {
            mViewBind.tvFavorite.setVisibility(imgType == 1 || imgType == 0 ? View.VISIBLE : View.GONE);
        } else {
            mViewBind.tvFavorite.setVisibility(View.GONE);
        }

        // All buttons go through onClick, which switches on the view id.
        mViewBind.tvDown.setOnClickListener(this);
        mViewBind.btnBack.setOnClickListener(this);
        mViewBind.tvShare.setOnClickListener(this);
        mViewBind.tvFavorite.setOnClickListener(this);
        mViewBind.tvQuickDown.setOnClickListener(this);
        mViewBind.tvBeautifyImg.setOnClickListener(this);
        mViewBind.tvOneKeySetQqAvatar.setOnClickListener(this);
        mViewBind.tvOneKeySetWallpaper.setOnClickListener(this);
        mViewBind.ivCloseAd.setOnClickListener(this);
    }

    /**
     * Shows the unlock result once, when more than 3000 ms have passed since the recorded share
     * time. For example, a share at t and a return at t+5000 shows it and resets the time to 0,
     * while a return at t+2000 keeps the time so a later resume can still show it. The user header
     * is refreshed on every resume so a login made elsewhere appears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (unlockTimer != null && unlockTimer.getShareTime() != 0 && System.currentTimeMillis() - unlockTimer.getShareTime() > 3000) {
            unlockTimer.setShareTime(0L);
            showUnlockResult();
        }
        refreshUserInfo();
    }

    /**
     * When logged in, loads the stored QQ avatar through the DNS mapping, with the launcher icon
     * as placeholder, and shows the nickname or a default string. Logged out, it resets both to
     * defaults.
     */
    private void refreshUserInfo() {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            String qqImg = UserInfoSPUtils.getInstance().getQQAvatar();
            if (!TextUtils.isEmpty(qqImg)) {
                ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getQQAvatarDNS(qqImg), R.mipmap.ic_launcher, mViewBind.layoutUser.ivAvatar);
            }
            String qqName = UserInfoSPUtils.getInstance().getQQNickName();
            mViewBind.layoutUser.tvNickname.setText(TextUtils.isEmpty(qqName) ? getString(R.string.string_xjl) : qqName);
        } else {
            mViewBind.layoutUser.ivAvatar.setImageResource(R.mipmap.ic_launcher);
            mViewBind.layoutUser.tvNickname.setText(getString(R.string.string_xjl));
        }
    }

    /**
     * Only types 0 and 1 report. Each sends a label event plus a shared Material_050 count event
     * with a type-specific description.
     */
    private void reportPageView() {
        switch (imgType) {
            case 0:
                EventTracker.report("Material_019", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_050", EventParams.ofCount("壁纸图详情内容预览数"));
                break;
            case 1:
                EventTracker.report("Material_010", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_050", EventParams.ofCount("头像图详情内容预览数"));
                break;
        }
    }

    /**
     * Picks the toast text from unlockTaskResult, then saves the result through UnlockToolSp
     * whatever branch was taken.
     */
    private void showUnlockResult() {
        if (unlockTaskResult == -1 || unlockTaskResult == -2 || unlockTaskResult == -3) {
            ToastUtil.show("解锁成功");
        } else {
            ToastUtil.show("任务完成");
        }
        UnlockToolSp.getInstance().saveUnlock(unlockTaskResult);
    }

    /**
     * The login request code is forwarded to loginListener only with RESULT_OK, so a cancelled
     * login does nothing here. Every other request code goes to onActivityResultData with
     * avatarListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11101) {
            if (resultCode == Activity.RESULT_OK) {
                Tencent.handleResultData(data, loginListener);
            }
        } else {
            Tencent.onActivityResultData(requestCode, resultCode,
                    data, avatarListener);
        }
    }

    /**
     * needLogin is read from online config on every tap, but only the tv_down branch uses it.
     */
    @Override
    public void onClick(View v) {
        boolean needLogin = OnlineConfigSPUtils.getInstance().isDownLoadImgNeedLogin()
                || OnlineConfigSPUtils.getInstance().isFirstOpenApp();
        switch (v.getId()) {
            // Tracking and analytics run before the login check, so they count the tap even when
            // the download does not happen. If login is required and missing, a sticky
            // OpenQQLoginEvent is posted and the user must tap again after logging in.
            case R.id.tv_down:
                GoodsTrackUtils.trackDownload();
                reportDownloadLog();
                reportDownloadClick();
                if (needLogin) {
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        download();
                    } else {
                        EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    }
                } else {
                    download();
                }
                break;
            // The stored counter allows four free quick downloads. For example, times 3 passes and
            // quickDownload stores 4, and the next tap sees 4 > 3 and needs a logged-in VIP.
            // Logged-in non-VIPs get the VIP dialog, and logged-out users get the login event.
            case R.id.tv_quick_down:
                GoodsTrackUtils.trackDownload();
                reportDownloadLog();
                reportWallpaperClick();
                quickDownFlag = true;
                int times = PreferenceHelper.get("V2018_CONFIG_NAME").getInt("QUICK_DOWN_TIMES_KEY", 0);
                if (times > 3) {
                    if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP()) {
                        quickDownload(times);
                    } else if (UserInfoSPUtils.getInstance().isLogin()) {
                        LoginDialogHelper.showVipDialog(getActivity(),"急速下载");
                    } else {
                        EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    }
                } else {
                    quickDownload(times);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            // The wallpaper flow has two guards: one for a pending load and one for the 2000 ms
            // window. The time and busy flag are set before the load, so a second tap during the
            // load is dropped.
            case R.id.tv_one_key_set_wallpaper:
                if (wallpaperBusy) {
                    return;
                }
                if (System.currentTimeMillis() - lastWallpaperTime < 2000) {
                    return;
                }
                lastWallpaperTime = System.currentTimeMillis();
                wallpaperBusy = true;
                // Resolves the current URL through getZoneDns before Glide loads it as a Bitmap.
                String path = ImgClassSPUtils.getInstance().getZoneDns(
                        albumList.get(currentIndex));
                Glide.with(this)
                        .asBitmap()
                        .load(path)
                        .into(new SimpleTarget<Bitmap>() {
                            // Called from onResourceReady. It clears wallpaperBusy at once, then
                            // runs WallpaperManager on a new thread. Result toasts are posted back
                            // with runOnUiThread because ToastUtil is called from that thread.
                            public void setWallpaper(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    wallpaperBusy = false;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 设置图片到壁纸
                                            try {
                                                // 获取当前手机的壁纸设置器
                                                WallpaperManager wm = WallpaperManager.getInstance(ImgPreviewActivity.this);
                                                DisplayMetrics dm = new DisplayMetrics();
                                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                                // Suggests the screen's pixel size as the wallpaper
                                                // size before setting the bitmap.
                                                wm.suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
                                                wm.setBitmap(resource);
                                                ImgPreviewActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.show("壁纸设置成功");
                                                    }
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                ImgPreviewActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToastUtil.show("壁纸设置失败请重试");
                                                    }
                                                });
                                            }
                                        }
                                    }).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.show("壁纸设置失败请重试");
                                }
                            }

                            // Clears wallpaperBusy so the user can retry once the 2000 ms window
                            // has passed.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                try {
                                    wallpaperBusy = false;
                                    ToastUtil.show("壁纸设置失败请重试");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                setWallpaper(resource, transition);
                            }
                        });
                break;
            // Reports the tap, then runs setQqAvatar. Any exception it throws is caught and
            // printed, so the tap fails without a message.
            case R.id.tv_one_key_set_qq_avatar:
                EventTracker.report("Tool_046", EventParams.of(comeFrom));
                try {
                    setQqAvatar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Logged-in users open CollectionMoveHelper with the current image id, passing
            // category 1 for avatars and 2 for wallpapers. Other types do nothing, and logged-out
            // users get the sticky login event.
            case R.id.tv_favorite:
                try {
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        switch (imgType) {
                            case 1:// 收藏头像
                                CollectionMoveHelper.getInstance()
                                        .setId(imgIdList.get(currentIndex))
                                        .show(getActivity(), getSupportFragmentManager(), 1);
                                break;
                            case 0:// 收藏壁纸
                                CollectionMoveHelper.getInstance()
                                        .setId(imgIdList.get(currentIndex))
                                        .show(getActivity(), getSupportFragmentManager(), 2);
                                break;
                        }
                    } else {
                        EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // On devices that need runtime permission, sharing waits for storage permission and
            // runs only in the success callback.
            case R.id.tv_share:
                if (DeviceUtil2.needRequestPermission()) {
                    PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            share();
                        }
                    });
                } else {
                    share();
                }
                break;
            // Hides the whole ad area for now. A later onBannerAdShow makes it visible again.
            case R.id.iv_close_ad:
                mViewBind.adLayout.setVisibility(View.GONE);
                break;

            // After the tool is confirmed, a loading dialog covers the reward ad load and is
            // dismissed on load success or on error. Only reward types -1, -2 and -3 open the web
            // editor with the current image and the tool's click key, and any other reward type
            // does nothing.
            case R.id.tv_beautify_img:
                ConfirmDialogHelper.show(this, new ConfirmDialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm(ToolBean tool) {
                        final RewardAdHelper rewardAdHelper = new RewardAdHelper();
                        LoadingDialogUtil.show(getActivity(), "视频加载中...", true);
                        rewardAdHelper.showRewardAd(getActivity(), tool, "294",
                                    new RewardAdHelper.RewardAdCallback() {
                                        @Override
                                        public void onVideoLoadSuccess() {
                                            LoadingDialogUtil.dismiss();
                                        }

                                        @Override
                                        public void onError(String error) {
                                            LoadingDialogUtil.dismiss();
                                            ToastUtils.show("视频加载失败");
                                        }

                                        @Override
                                        public void onSuccess(int rewardType) {
                                            switch (rewardType) {
                                                case -1:
                                                case -2:
                                                case -3:
                                                String oldPath = ImgClassSPUtils.getInstance().getZoneDns(albumList.get(currentIndex));
                                                WebAdUtils.openWebAd(getActivity(), tool.getClik_key(), oldPath, comeFrom+"_美化");
                                                break;
                                            }
                                        }
                                    });
                    }
                });
                break;
        }
    }

    /**
     * Adds a download log point keyed by an id derived from the current image id, then a
     * type-specific point (12002 for avatars, 13002 otherwise). Any exception, such as an empty
     * imgIdList, is swallowed so logging never blocks the download.
     */
    private void reportDownloadLog() {
        try {
            LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(4, 4002, "", ChatRoomIdUtil.getId(imgIdList.get(currentIndex))));
            if (imgType == 1) {
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(12, 12002, "", 0));
            } else {
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(13, 13002, "", 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * With a valid session, the current image is saved as "avatar" in the app save directory, then
     * handed to QQAvatar as a content Uri with the session token. Without one, a dialog offers QQ
     * login with loginListener, and that listener repeats this tap when authorization succeeds.
     */
    private void setQqAvatar() {
        if (tencentApi.isSessionValid()) {
            final String path = StorageHelper.PathUtils.getRootPath(true) + ImageSaveUtils.SAVE_DIR + File.separator;
            ImageLoader.getInstance().downloadToFile(this,
                    ImgClassSPUtils.getInstance().getZoneDns(albumList.get(currentIndex)),
                    path,
                    "avatar", new OnImageSaveListener() {
                        @Override
                        public void onSaveSuccess(String filePath) {
                            QQAvatar avatarApi = new QQAvatar(tencentApi.getQQToken());
                            // Assigned here, before setAvatar, so onActivityResult can forward the
                            // SDK's result to it.
                            avatarListener = new IUiListener() {
                                @Override
                                public void onComplete(Object o) {

                                }

                                @Override
                                public void onError(UiError uiError) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            Uri imgUri = StorageHelper.PathUtils.getUri(ImgPreviewActivity.this, new File(filePath));
                            // A null Uri aborts with the failure toast instead of calling the SDK.
                            if (imgUri != null) {
                                avatarApi.setAvatar(ImgPreviewActivity.this, imgUri, avatarListener, 0);
                            } else {
                                ToastUtil.show("设置失败请稍后重试");
                            }
                        }

                        @Override
                        public void onSaveFail() {
                            ToastUtil.show("设置失败请稍后重试");
                        }
                    });
        } else {
            ConfirmDialogHelper.showDialog(getSupportFragmentManager(),
                    "去QQ授权设置头像",
                    "去授权",
                    "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tencentApi.login(ImgPreviewActivity.this, "all", loginListener);
                        }
                    });
        }
    }

    /**
     * Used by the quick-download tap. It sends the type's label events and the shared Material_048
     * count, then the per-label total from reportImageCount.
     */
    private void reportWallpaperClick() {
        switch (imgType) {
            case 0:
                EventTracker.report("Material_022", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_024", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_048", EventParams.ofCount("壁纸图下载数量"));
                break;
            case 1:
                EventTracker.report("Material_013", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_015", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_048", EventParams.ofCount("头像图下载数"));
                break;
        }
        reportImageCount();
    }

    /**
     * 美图被下载总数
     */
    private void reportImageCount() {
        // The event name is a type prefix plus labelId, with comeFrom as its parameter. Types
        // other than 0 and 1 send nothing.
        switch (imgType) {
            case 0:
                EventTracker.report("Material_Wallpape_" + labelId , EventParams.of(comeFrom));
                break;
            case 1:
                EventTracker.report("Material_HeadImage_"+labelId , EventParams.of(comeFrom));
                break;
        }
    }

    /**
     * Used by the normal download tap. It matches reportWallpaperClick except for the first event
     * id in each branch (021 vs 022, 012 vs 013).
     */
    private void reportDownloadClick() {
        switch (imgType) {
            case 0:
                EventTracker.report("Material_021", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_024", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_048", EventParams.ofCount("壁纸图下载数量"));
                break;
            case 1:
                EventTracker.report("Material_012", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_015", EventParams.ofLabel(comeFrom, labelName));
                EventTracker.report("Material_048", EventParams.ofCount("头像图下载数"));
                break;
        }
        reportImageCount();
    }

    /**
     * Clears quickDownFlag, then saves without the quick flag. When permission is needed, only
     * doDownload waits in the callback. The view-model fetch and stats below run in this same call
     * whether or not permission is granted.
     */
    private void download() {
        quickDownFlag = false;
        try {
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        doDownload(false);
                    }
                });
            } else {
                doDownload(false);
            }

            if (imgType == 0) {
                // The view model fetches only for non-home sources with adapterPosition above 30,
                // which holds for the default 31.
                if (!comeFrom.equals("首页") && adapterPosition > 30) {
                    mViewModel.setImageId(imgIdList.get(currentIndex));
                    mViewModel.getData();
                }
                HomeStatUtils.reportDownload(comeFrom + "美图");
            } else if (imgType == 1) {
                if (!comeFrom.equals("首页") && adapterPosition > 30) {
                    mViewModel.setImageId(imgIdList.get(currentIndex));
                    mViewModel.getData();
                }
                HomeStatUtils.reportDownload(comeFrom + "头像");
                HomeStatUtils.reportLabel(labelName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the home event is sent even if the block threw.
        reportHomeDownload();
    }

    /**
     * Sends the event only when the source label equals "首页", ignoring case.
     */
    private void reportHomeDownload() {
        if ("首页".equalsIgnoreCase(comeFrom))
            EventTracker.report("HOME_PAGE_DOWN_LOAD_IMG");
    }

    /**
     * Saves times + 1 before the permission request, so a quick download counts against the free
     * allowance even if permission is then denied.
     */
    private void quickDownload(int times) {
        reportHomeDownload();
        PreferenceHelper.get("V2018_CONFIG_NAME").putInt("QUICK_DOWN_TIMES_KEY", times + 1);
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    doDownload(true);
                }
            });
        } else {
            doDownload(true);
        }
    }

    /**
     * 执行保存操作
     *
     * @param quick 是否快速下载
     */
    public void doDownload(boolean quick) {
        // Saves the current image by its resolved URL, passing type, quick flag and source. On
        // success the screen ad is tried with the saved file path, then the success toast appears.
        String path = ImgClassSPUtils.getInstance().getZoneDns(albumList.get(currentIndex));
        ImageSaveHelper.getInstance().saveImage(this, imgType, path, quick, comeFrom, new ImageSaveHelper.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String realPath, String filePath, int imageType, boolean quick) {
                loadScreenAd(filePath);
                ToastUtils.show("下载成功");
            }
        });
    }

    /**
     * Switching the screen ad off while paused keeps it from showing over another screen. Here
     * screenAdManager exists only once a screen ad has been requested.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (screenAdManager != null) screenAdManager.switchScreenAd(false);
    }

    /**
     * Builds a new AdHelper for each successful download, replacing the earlier one, so the ad
     * callbacks always use the latest download's ad data.
     */
    private void loadScreenAd(String filePath) {
        adHelper = new AdHelper(this, comeFrom, filePath);
        adData = adHelper.getAdData();

        // The screen ad is skipped when NTAdShowUtil rules it out for this ad data, the install time and
        // today's count. adHelper and adData stay set, so the callbacks below still act on them.
        if (NTAdShowUtil.notShowDownloadAd(adData, adHelper.getAppStartTime(), adHelper.getDownloadCount())) {
            return;
        }

        // A fresh manager is switched on before showing, since onPause switches the previous one
        // off.
        screenAdManager = new ScreenAdManager();
        screenAdManager.switchScreenAd(true);
        screenAdManager.showScreenAd(getActivity(), "276", new ScreenAdCallBack() {
            @Override
            public void onScreenAdShow() {

                // Only the show event records through adHelper. The other callbacks just log, and
                // the click callback returns false.
                adHelper.recordAdShow();
                LogUtils.d("yxw", "onScreenAdShow");
            }

            @Override
            public void onScreenAdError(String msg) {
                LogUtils.d("yxw", "onScreenAdError msg : " + msg);
            }

            @Override
            public void onScreenAdClose() {
                LogUtils.d("yxw", "onScreenAdClose");
            }

            @Override
            public boolean onScreenAdClicked(String s, String s1, boolean b, boolean b1) {
                LogUtils.d("yxw", "onScreenAdClicked");
                return false;
            }
        });
    }

    /**
     * Dismissing the loading dialog, including by the user, cancels the ImageLoader download so
     * sharing stops. The current image is saved under "share/" as "share_img" before the share
     * dialog opens.
     */
    public void share() {
        LoadingDialogUtil.show(this, "分享中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ImageLoader.getInstance().cancel();
            }
        });
        final String path = ImgClassSPUtils.getInstance().getZoneDns(albumList.get(currentIndex));
        ImageLoader.getInstance().downloadToFile(this, path, StorageHelper.PathUtils.getRootPath(true) + "share/", "share_img", new OnImageSaveListener() {
            @Override
            public void onSaveSuccess(String filePath) {
                LoadingDialogUtil.dismiss();
                String url = albumList.get(currentIndex);
                String shareUrl = "";
                // Absolute URLs (starting with "http", which includes https) are encoded whole.
                // Other paths get "/" before the encoded value. For example, "img/a b.jpg" becomes
                // "/img%2Fa%20b.jpg", since Uri.encode also escapes slashes. An empty URL leaves
                // shareUrl empty, yet the dialog still opens.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http")) {
                        shareUrl = "http://share.example/qzoneass/share?url=" + Uri.encode(url);
                    } else {
                        shareUrl = "http://share.example/qzoneass/share?url=" + "/" + Uri.encode(url);
                    }
                }
                String content = "正在使用"
                        + AppConfig.getAppName(AppContextHolder.get())
                        + "。美化QQ,快速提升人气。我给你分享了一张美图。快来看看！！！查看地址:" + shareUrl;
                new ShareDialog2.Builder()
                        .setImageUrl(filePath)
                        .setTitle("图片预览")
                        .setDescription("一般我才不分享的美图")
                        .setContent(content)
                        .setUrl(shareUrl)
                        .build()
                        .show(getSupportFragmentManager(), ImgPreviewActivity.this, true);
            }

            @Override
            public void onSaveFail() {
                LoadingDialogUtil.dismiss();
                ToastUtil.show("分享失败");
            }
        });
    }

    /**
     * Releases the banner, switches the screen ad off and drops it, releases the ImageSaveHelper
     * singleton and removes the "WxShareCallBack" sticky event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAdManager != null) bannerAdManager.destory();
        if (screenAdManager != null) {
            screenAdManager.switchScreenAd(false);
            screenAdManager = null;
        }

        ImageSaveHelper.getInstance().release();
        EventBus.getDefault().removeStickyEvent("WxShareCallBack");
    }


    /**
     * 申请权限，无论结果如何都加载Banner广告
     */
    private void requestBannerPermission() {
        // Success, refusal and refusal with never-ask-again all call loadBannerAd, so the banner
        // never depends on the grant.
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                @Override
                public void onRequestPermissionSuccess() {
                    loadBannerAd();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    loadBannerAd();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    loadBannerAd();
                }
            });
        } else {
            loadBannerAd();
        }
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        // Returns early when ads are off. Otherwise the old manager is destroyed first, because
        // each banner click calls this again, and without it banners would pile up.
        if (NTAdShowUtil.notShowAd()) {
            return;
        }

        if (bannerAdManager != null) bannerAdManager.destory();
        bannerAdManager = new BannerAdManager();
        bannerAdManager.showBannerAd(this, "163", mViewBind.bannerContainer, new BannerAdCallBack() {

            @Override
            public void onBannerAdShow(View view) {
                // A null view is ignored. Otherwise the container is cleared so it only ever holds
                // the newest banner.
                if (view != null) {
                    mViewBind.adLayout.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.setVisibility(View.VISIBLE);
                    mViewBind.bannerContainer.removeAllViews();
                    mViewBind.bannerContainer.addView(view);
                }
            }

            @Override
            public void onBannerAdError(String s) {
                LogUtil.e("banner错误：" + s);
            }

            @Override
            public void onBannerAdClose() {
                // Hides only the banner container. adLayout keeps the visibility it had.
                mViewBind.bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public boolean onBannerAdClicked(String type, String code, boolean netWorkData, boolean isClick) {
                // Clicking the banner reruns the permission flow, which ends in loadBannerAd and
                // so replaces this banner. The click is also logged, and false is returned.
                requestBannerPermission();//广告被点击，重新申请权限
                LogUploadUtil.addLogPoint(
                        LogDataUtil.getLogBean(31, 31003,"",0));
                return false;
            }
        });
    }


    /**
     * 广点通广告加载成功
     */
    @Override
    public void loadGdtAdSuccess(List<NativeADDataRef> list) {
        // Callbacks matter only after loadScreenAd has set both adHelper and adData, hence the
        // guard. The first item is shown if present and non-null, and otherwise the fallback ad is
        // used.
        LogUtils.i(className, "loadGdtAdSuccess()--->size:" + list.size());
        if (adHelper == null || adData == null) {
            return;
        }
        if (list.size() > 0 && list.get(0) != null) {
            adHelper.showGdtAd(list.get(0), adData, getSupportFragmentManager());
        } else {
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
        }
    }


    /**
     * 广告状态变化
     */
    @Override
    public void onADStatusChanged(NativeADDataRef ad) {
        // Only logs the change.
        LogUtils.i(className, "onADStatusChanged");
    }

    /**
     * Shows the fallback ad in both paths, so even if building the log message throws, the user
     * still gets an ad.
     */
    @Override
    public void onADError(NativeADDataRef ad, AdError error) {
        if (adHelper == null || adData == null) {
            return;
        }
        try {
            LogUtils.i(className, "onADError()--->error code : " + error.getErrorCode()
                    + " error msg : " + error.getErrorMsg());
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
        } catch (Exception e) {
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
            e.printStackTrace();
        }
    }

    /**
     * With no ad returned, the fallback ad is shown once adHelper and adData exist.
     */
    @Override
    public void onNoAD(AdError error) {
        if (adHelper == null || adData == null) {
            return;
        }
        LogUtils.i(className, "onNoAD()--->error code : " + error.getErrorCode() + " error msg : " + error.getErrorMsg());
        adHelper.showFallbackAd(getSupportFragmentManager(), adData);
    }

    /**
     * Same as the native-ad success path: the first non-null feed ad is shown, otherwise the
     * fallback.
     */
    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (adHelper == null || adData == null) {
            return;
        }
        LogUtils.i(className, "onFeedAdLoad()--->size : " + ads.size());
        if (ads.size() > 0 && ads.get(0) != null) {
            adHelper.showTtAd(ads.get(0), adData, getSupportFragmentManager());
        } else {
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
        }
    }

    /**
     * Like onADError, the fallback ad is also shown in the catch block, so a logging failure does
     * not skip it.
     */
    @Override
    public void onFeedAdError(int code, String msg) {
        if (adHelper == null || adData == null) {
            return;
        }
        try {
            LogUtils.i(className, "onFeedAdError()--->error code : " + code + " error msg : " + msg);
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
        } catch (Exception e) {
            e.printStackTrace();
            adHelper.showFallbackAd(getSupportFragmentManager(), adData);
        }
    }


    /**
     * Shows the normal ad with the stored ad data, and needs the same guard as the other ad
     * callbacks.
     */
    @Override
    public void onLoadNormal() {
        if (adHelper == null || adData == null) {
            return;
        }
        LogUtils.i(className, "onLoadNormal()--->start");
        adHelper.showNormalAd(getSupportFragmentManager(), adData);
    }

    @Override
    public void onShowPic() {
        // Only adHelper is needed here, since showPicAd takes no ad data.
        if (adHelper == null) {
            return;
        }
        // Shows the picture ad through the latest AdHelper built by loadScreenAd.
        LogUtils.i(className, "onShowPic()--->start");
        adHelper.showPicAd(getSupportFragmentManager());
    }
}
