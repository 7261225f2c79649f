/*
 * Drives a sticker-composition screen: a background image view sits under a StickerView, and time
 * stamps, bubbles, images and cropped head photos are placed on it as stickers. Bubble and time
 * stickers are first inflated as real views into the off-screen flRender container, captured to a
 * bitmap after layout, and then wrapped as stickers. Picker and editor screens report back through
 * onActivityResult request codes or EventBus events handled on the main thread, and each path ends
 * in an add, replace or background change. Saving crops the StickerView bitmap to the background's
 * bounds on an IO thread, writes it to disk, then opens the publish screen with the saved path.
 */
package cn.valmevik.bubble.ui.v2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import cn.valmevik.bubble.event.AddBubbleEvent;
import cn.valmevik.bubble.event.AddImageStickerEvent;
import cn.valmevik.bubble.event.BubbleEditEvent;
import cn.valmevik.bubble.event.choose.ChooseOnlineImageEvent;
import cn.valmevik.bubble.event.choose.ChoosePhoneImageEvent;
import lordador.analytics.EventTracker;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.bubble.entity.BubbleEditInfo;
import sticker.main.net.BubbleTemplateInfo;
import cn.valmevik.bubble.entity.BubbleTimeInfo;
import cn.valmevik.bubble.ui.StateFragment;
import cn.valmevik.bubble.ui.TimeFragment;
import cn.valmevik.bubble.ui.v2.fragment.bubble.BubbleFragment;
import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo;
import cn.valmevik.bubble.ui.v2.event.BubbleAddSuccessEvent;
import cn.valmevik.bubble.weight.freetext.data.DrawData;
import cn.valmevik.bubble.weight.freetext.view.STextView;
import cn.valmevik.bubble.weight.sticker.BitmapSticker;
import cn.valmevik.bubble.weight.sticker.BubbleSticker;
import cn.valmevik.bubble.weight.sticker.DeleteStickerHandler;
import cn.valmevik.bubble.weight.sticker.DrawableSticker;
import cn.valmevik.bubble.weight.sticker.HeadSticker;
import cn.valmevik.bubble.weight.sticker.ResourceSticker;
import cn.valmevik.bubble.weight.sticker.Sticker;
import cn.valmevik.bubble.weight.sticker.StickerDragHandler;
import cn.valmevik.bubble.weight.sticker.StickerIcon;
import cn.valmevik.bubble.weight.sticker.StickerTouchListener;
import cn.valmevik.bubble.weight.sticker.StickerView;

import com.pelletia.library.FileDown.FontDownloader;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityStickerIndexV2Binding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.DensityUtil2;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.widget.StatusBarUtils;

import lordador.app.utils.ImageSaveUtils;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.stats.ToolEventReporter;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;
import lordador.ui.activity.WebViewActivity;

import find.ui.activity.MapMakingPublishActivity;
import find.util.PadUtils;

import home.utils.HomeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StickerIndexV2Activity extends AppBaseActivity<ActivityStickerIndexV2Binding, BaseViewModel2> implements View.OnClickListener {

    /**
     * Background shape flag, toggled between 2 and 1 by the resize button; 1 makes the background
     * square, and any other value makes it screen-sized. It also picks the crop ratio argument (1
     * when square, 6 otherwise) passed to CropActivity.
     */
    private int sizeMode = 2;
    /**
     * True while the bubble panel is open; the title bar, bottom menu, back key and background
     * taps all read it to decide which panels to show.
     */
    private boolean bubbleTabSelected = false;
    /**
     * Cleared whenever a sticker is added and set only after a successful save, so confirmExit
     * asks before leaving only when stickers exist that have not been saved since the last
     * addition.
     */
    private boolean hasEdited = false;
    /**
     * Re-entry guard for saveBubbleImage; set before the background save starts and cleared in
     * saveResult, onError and onComplete.
     */
    private boolean saving = false;
    /**
     * Holds the captured time-stamp bitmap only between capture and sticker creation; onDestroy
     * recycles it if a capture is still in flight.
     */
    private Bitmap tempBitmap;
    private Bitmap tempBubbleBitmap;

    /**
     * Created fresh in initData; collects the time, resource and image stickers added here,
     * creating its list on first use.
     */
    private BubbleEditInfo editInfo;
    /**
     * Read from preferences in initData and forced true when a file path arrives; when false,
     * initView shows a tip dialog.
     */
    private boolean bubbleV2;
    /**
     * One bubble layout inflated lazily by createBubbleView and reused for every bubble render,
     * together with the two child views found inside it below.
     */
    private View bubbleView;
    private FrameLayout bubbleBgLayout;
    private STextView bubbleTextView;
    private FragmentManager fragmentManager;
    private Fragment bubbleFragment, timeFragment, stateFragment;
    private String comeFrom;
    private Animation showTopAnim, hideTopAnim, showBottomAnim, hideBottomAnim;
    /**
     * Empty unless the launching intent carried a "filePath" extra; initData starts a crop only
     * when it is non-empty.
     */
    private String filePath = "";

    /**
     * Launches the screen with the caller's source tag under "COME_FROM". Activity and Application
     * both extend ContextWrapper, so NEW_TASK is added for nearly any context passed in.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, StickerIndexV2Activity.class);
        if (context instanceof ContextWrapper) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * Same launch as start, plus a "filePath" extra; initData then forces bubbleV2 on and opens
     * the cropper on that file at once.
     */
    public static void startWithFilePath(Context context, String filePath, String comeFrom){
        Intent intent = new Intent(context, StickerIndexV2Activity.class);
        if (context instanceof ContextWrapper) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("filePath", filePath);
        intent.putExtra("COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_index_v2;
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs before initView, so comeFrom and bubbleV2 are already set when initView reports entry
     * and decides whether to show the tip dialog.
     */
    @Override
    protected void initData() {
        bubbleV2 = PreferenceHelper.getInstance().getBoolean("key_bubble_v2", false);
        editInfo = new BubbleEditInfo();
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("COME_FROM");
        }
        if (getIntent() != null && getIntent().hasExtra("filePath")) {
            filePath = getIntent().getStringExtra("filePath");
            bubbleV2 = true;
        }
        // The crop result returns with request code 40001, which onActivityResult loads as the
        // background image.
        if (!"".equals(filePath)) {
            CropActivity.startCropForPath(this, 40001, 3, 6, filePath);
        }
    }

    /**
     * The order matters: drawData must be parsed before any bubble render, and initFragments needs
     * the views wired by the steps above it.
     */
    @Override
    protected void initView() {
        ToolEventReporter.report("Tool_004", EventParams.enterParams(comeFrom));
        // On tablets the root is pushed down by the status bar height plus 28dp.
        if (PadUtils.isPad(this)) {
            int statusHeight = StatusBarUtils.getStatusBarHeight(AppContextHolder.getContext());
            mViewBind.layoutRoot.setPadding(0, statusHeight + DensityUtil.dp2px(this, 28.0F), 0, 0);
        }
        // Default DrawData with one zero-offset layer of type 0; applyColors and applyShadowStyle
        // hand it to the bubble text view as a baseline draw config.
        drawData = new Gson().fromJson("{\"fontStyle\": \"Normal\",\"layers\": [ {\"degree\": 0.0,\"drawParam\": {},\"name\": \"1层-文\",\"offsetX\": 0.0,\"offsetY\": 0.0,\"paintParam\": {},\"scale\": 0.0, \"type\": 0}]}", DrawData.class);
        initStickerListener();
        bindClickListeners();
        initFragments();
        initPlaceholder();
        if (!bubbleV2)
            ConfirmDialogHelper.showTipDialog(this, 1);
    }

    /**
     * Keeps the sticker tool row in step with selection: adding, clicking or double-tapping a
     * sticker shows it, and deleting or touching empty space hides it.
     */
    private void initStickerListener() {
        initStickerIcons();
        mViewBind.stickerView.setStickerListener(new StickerView.StickerListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // Any new sticker counts as unsaved work again, so leaving now triggers the
                // discard confirmation.
                hasEdited = false;
                if (mViewBind.llStickerTool.getVisibility() == View.GONE)
                    mViewBind.llStickerTool.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (mViewBind.llStickerTool.getVisibility() == View.GONE)
                    mViewBind.llStickerTool.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                if (mViewBind.llStickerTool.getVisibility() == View.VISIBLE)
                    mViewBind.llStickerTool.setVisibility(View.GONE);
            }

            @Override
            public void onStickerDragStarted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                if (mViewBind.llStickerTool.getVisibility() == View.GONE)
                    mViewBind.llStickerTool.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStickerTouchUp(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragged(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragEnded(@NonNull Sticker sticker) {

            }

            @Override
            public void onEmptyAreaTouched() {
                if (mViewBind.llStickerTool.getVisibility() == View.VISIBLE)
                    mViewBind.llStickerTool.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the four corner icons for the StickerView. Delete and drag use library handlers; flip
     * and edit act only on touch-up and only when the current sticker is a BubbleSticker with
     * template info.
     */
    private void initStickerIcons() {
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_delete), 0);
        deleteIcon.setIconEvent(new DeleteStickerHandler());
        StickerIcon dragIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_drag), 3);
        dragIcon.setIconEvent(new StickerDragHandler());
        StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_edit), 1);
        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_flip), 2);
        flipIcon.setIconEvent(new StickerTouchListener() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                if (stickerView.getCurrentSticker() instanceof BubbleSticker) {
                    BubbleTemplateInfo info = ((BubbleSticker) stickerView.getCurrentSticker()).getBubbleInfo();
                    if (info != null) {
                        // Flipping toggles which side's bubble resource is used;
                        // updateBubbleSticker then re-renders the bubble and swaps it in place of
                        // the current sticker.
                        info.setLeft(!info.isLeft());
                        updateBubbleSticker(info);
                    }
                }
            }
        });
        editIcon.setIconEvent(new StickerTouchListener() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                if (stickerView.getCurrentSticker() instanceof BubbleSticker) {
                    BubbleTemplateInfo info = ((BubbleSticker) stickerView.getCurrentSticker()).getBubbleInfo();
                    if (info != null) {
                        // Opens the bubble editor on the sticker's existing info; the edited
                        // result comes back through bubbleUpdateSuccessEvent.
                        BubbleEditV2Activity.start(StickerIndexV2Activity.this, true, false, info, "气泡图");
                    }
                }
            }
        });
        mViewBind.stickerView.setIcons(Arrays.asList(deleteIcon, dragIcon, editIcon, flipIcon));
    }


    /**
     * Must run after the views are bound, because switchTab adds the first fragment into
     * R.id.content.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        // 默认选择气泡图
        switchTab(0);
    }


    private void bindClickListeners() {
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.ivResize.setOnClickListener(this);
        mViewBind.ivDownload.setOnClickListener(this);
        mViewBind.tvBottomBackground.setOnClickListener(this);
        mViewBind.tvBottomBubble.setOnClickListener(this);
        mViewBind.tvBottomSticker.setOnClickListener(this);
        mViewBind.ivStickViewBg.setOnClickListener(this);
        mViewBind.tab0Layout.setOnClickListener(this);
        mViewBind.tab1Layout.setOnClickListener(this);
        mViewBind.tab2Layout.setOnClickListener(this);
        mViewBind.ivJiaochengClose.setOnClickListener(this);
        mViewBind.ivJiaocheng.setOnClickListener(this);
        mViewBind.btnCopy.setOnClickListener(this);
        mViewBind.btnRotate0.setOnClickListener(this);
        mViewBind.tvBottomPhoto.setOnClickListener(this);
    }

    /**
     * 设置宽高
     */
    private void applySizeMode(int mode) {
        ViewGroup.LayoutParams params = mViewBind.ivStickViewBg.getLayoutParams();
        if (params != null) {
            if (mode == 1) {
                params.width = DensityUtil2.getScreenWidth();
                params.height = params.width;
            } else {
                params.width = DensityUtil2.getScreenWidth();
                params.height = DensityUtil2.getScreenHeight();
            }
            mViewBind.ivStickViewBg.setLayoutParams(params);
        }
    }


    @Override
    protected void initViewModel() {
        EventTracker.onEvent("bubble_enter");
    }


    @Override
    public void onClick(View v) {
        // Routes every click registered in bindClickListeners. The bottom bubble entry and the
        // cancel buttons share the bubbleTabSelected flag and togglePanels.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // A raw view id compared directly, handled like the tv_cancel case: it closes the
            // bubble panel.
            case 2131821011:
                bubbleTabSelected = false;
                togglePanels();
                break;
            case R.id.tab0_layout:
                switchTab(0);
                break;
            case R.id.tab1_layout:
                switchTab(1);
                break;
            case R.id.tab2_layout:
                switchTab(2);
                break;
            case R.id.iv_resize:
                MobclickAgent.onEvent(AppContextHolder.getContext(), "text_tool_change_size");
                // Flips between 1 and 2. The icon shows the mode the next tap will switch to, so
                // in square mode it offers full size.
                sizeMode = sizeMode == 1 ? 2 : 1;
                mViewBind.ivResize.setImageResource(sizeMode == 1 ? R.drawable.ic_bubble_v2_size_full : R.drawable.ic_bubble_v2_size_1v1);
                applySizeMode(sizeMode);
                break;
            case R.id.tv_bottom_background: {
                ChooseBackgroundActivity.start(this, sizeMode, "气泡图");
            }
            break;
            case R.id.tv_bottom_bubble: {
                bubbleTabSelected = true;
                togglePanels();
            }
            break;
            case R.id.tv_bottom_sticker: {
                ChooseStickerActivity.start(this, "气泡图");
            }
            break;
            case R.id.tv_bottom_photo: {
                CropActivity.startDefaultCrop(this, 40003);
            }
            break;
            case R.id.iv_download: {
                try {
                    // When storage permission is needed, the save runs only from the grant
                    // callback; otherwise it runs at once. The current time in milliseconds
                    // becomes the file name.
                    if (DeviceUtil2.needStoragePermission()) {
                        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {

                            @Override
                            public void onRequestPermissionSuccess() {
                                saveBubbleImage(String.valueOf(System.currentTimeMillis()));
                            }
                        });
                    } else {
                        saveBubbleImage(String.valueOf(System.currentTimeMillis()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.iv_jiaocheng_close: {
                mViewBind.llJiaocheng.setVisibility(View.GONE);
            }
            break;
            case R.id.iv_jiaocheng: {
                // The tutorial URL comes from online config and may be an empty string if it is
                // not set.
                String jc = OnlineConfigSPUtils.getInstance().getData("bubble_jiaocheng", "");
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(20, 20002, "", 0));
                WebViewActivity.start(this, "", jc);
                EventTracker.onTutorialClick("气泡图");
            }
            break;
            case R.id.iv_stickView_bg: {
                // Tapping the background closes the bubble panel only while it is open; otherwise
                // the tap does nothing.
                if (bubbleTabSelected) {
                    bubbleTabSelected = false;
                    togglePanels();
                }
            }
            break;
            case R.id.btn_rotate_0: {
                // Both tool buttons act on the selected sticker and are no-ops when nothing is
                // selected.
                if (mViewBind.stickerView.getCurrentSticker() != null)
                    mViewBind.stickerView.rotateCurrentSticker(0);
            }
            break;
            case R.id.btn_copy: {
                if (mViewBind.stickerView.getCurrentSticker() != null)
                    mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
            }
            break;
            case R.id.tv_cancel: {
                bubbleTabSelected = false;
                togglePanels();
            }
            break;
            default:
                break;
        }
    }

    private DrawData drawData;


    /**
     * Tabs 0, 1 and 2 map to the bubble, time and state fragments. Each is created and added on
     * its first selection and only shown after that, so fragment state survives tab switches.
     * Every existing fragment is hidden first in the same transaction.
     */
    private void switchTab(int tabType) {
        updateTabIcons(tabType);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (tabType) {
            case 0: {
                // 选择气泡图
                if (bubbleFragment == null) {
                    bubbleFragment = BubbleFragment.newInstance("气泡图");
                    transaction.add(R.id.content, bubbleFragment);
                } else {
                    transaction.show(bubbleFragment);
                }
            }
            break;
            case 1: {
                // 选择时间戳
                if (timeFragment == null) {
                    timeFragment = TimeFragment.newInstance("气泡图");
                    transaction.add(R.id.content, timeFragment);
                } else {
                    transaction.show(timeFragment);
                }
            }
            break;
            case 2: {
                // 选择状态
                if (stateFragment == null) {
                    stateFragment = StateFragment.newInstance();
                    transaction.add(R.id.content, stateFragment);
                } else {
                    transaction.show(stateFragment);
                }
            }
            break;
            default:
                break;
        }

        // Commits even after the activity state has been saved, accepting that this change may be
        // lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The selected tab gets the "_s" icon and pink text, and the others get the "_d" icon and grey
     * text; any value other than 0 to 2 leaves all three unselected.
     */
    private void updateTabIcons(int selectedTab) {
        mViewBind.ivTab0.setImageResource(selectedTab == 0 ? R.drawable.ic_bubble_pannel_bubble_s : R.drawable.ic_bubble_pannel_bubble_d);
        mViewBind.ivTab1.setImageResource(selectedTab == 1 ? R.drawable.ic_bubble_pannel_time_s : R.drawable.ic_bubble_pannel_time_d);
        mViewBind.ivTab2.setImageResource(selectedTab == 2 ? R.drawable.ic_bubble_pannel_state_s : R.drawable.ic_bubble_pannel_state_d);

        mViewBind.tvTab0.setTextColor(Color.parseColor(selectedTab == 0 ? "#FF7685" : "#C9C3C3"));
        mViewBind.tvTab1.setTextColor(Color.parseColor(selectedTab == 1 ? "#FF7685" : "#C9C3C3"));
        mViewBind.tvTab2.setTextColor(Color.parseColor(selectedTab == 2 ? "#FF7685" : "#C9C3C3"));
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (bubbleFragment != null) {
            transaction.hide(bubbleFragment);
        }
        if (timeFragment != null) {
            transaction.hide(timeFragment);
        }
        if (stateFragment != null) {
            transaction.hide(stateFragment);
        }
    }


    /**
     * Both panels read bubbleTabSelected, so callers must set the flag before calling this.
     */
    private void togglePanels() {
        toggleTopPanel();
        toggleBottomPanel();
    }

    /**
     * While the bubble panel is open the title bar slides out; otherwise it is made visible and
     * slides in.
     */
    private void toggleTopPanel() {
        if (bubbleTabSelected) {
            hideViewWithAnim(mViewBind.llTitle);
        } else {
            showView(mViewBind.llTitle);
        }
    }

    /**
     * Swaps the bubble panel and the bottom menu so that exactly one of them is animating in.
     */
    private void toggleBottomPanel() {
        if (bubbleTabSelected) {
            showBottomView(mViewBind.llBubblePanel);
            hideBottomView(mViewBind.llBottomMenu);
        } else {
            hideBottomView(mViewBind.llBubblePanel);
            showBottomView(mViewBind.llBottomMenu);
        }
    }


    /**
     * Visibility is set before the animation starts so the entering view is drawn during it; the
     * animation is loaded once and cached.
     */
    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
        if (showTopAnim == null)
            showTopAnim = AnimationUtils.loadAnimation(this, R.anim.anim_show_form_top);
        view.startAnimation(showTopAnim);
    }


    /**
     * Visibility becomes GONE only in onAnimationEnd, so the view stays drawn while it slides out.
     * The cached animation's listener is replaced on each call, so it hides the view passed most
     * recently.
     */
    private void hideViewWithAnim(View view) {
        if (hideTopAnim == null)
            hideTopAnim = AnimationUtils.loadAnimation(this, R.anim.anim_hide_form_top);
        hideTopAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(hideTopAnim);
    }

    //底部界面显示动画
    private void showBottomView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            if (showBottomAnim == null)
                showBottomAnim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_layout_show);
            view.startAnimation(showBottomAnim);
        }
    }

    //底部界面隐藏动画
    private void hideBottomView(View view) {
        if (hideBottomAnim == null)
            hideBottomAnim = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_layout_hide);
        hideBottomAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(hideBottomAnim);
    }


    /**
     * A phone-image choice opens the cropper under request 40001, so the cropped file becomes the
     * background. The ratio argument follows sizeMode: 6 for full size, 1 for square.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choosePhoneImageEvent(ChoosePhoneImageEvent event) {
        if (event != null) {
            CropActivity.startCrop(this, 40001, 1, 2, sizeMode == 2 ? 6 : 1);
        }
    }

    /**
     * An online-image choice takes the same background route under request 40002, with a different
     * second argument to the cropper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseOnlineImageEvent(ChooseOnlineImageEvent event) {
        if (event != null)
            CropActivity.startCrop(this, 40002, 2, 2, sizeMode == 2 ? 6 : 1);
    }

    /**
     * Empty or null paths are ignored; addImageSticker also skips paths with no file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addImageStickerEvent(AddImageStickerEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getPath()))
            addImageSticker(event.getPath());
    }

    /**
     * The picked template is not added directly. A new info is built from its left and right
     * resources and VIP flag, centered, and opened in the editor; the finished bubble returns
     * through bubbleAddSuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBubbleEvent(AddBubbleEvent event) {
        if (event != null) {

            BubbleTemplateInfo info = event.getInfo();
            BubbleTemplateInfo newBubbleInfo = new BubbleTemplateInfo(info.getBubbleResIdLeft(), info.getBubbleResIdRight(), info.isNeedVip());
            newBubbleInfo.setGravity(Gravity.CENTER);
            BubbleEditV2Activity.start(this, true, true, newBubbleInfo, "气泡图");
        }
    }

    /**
     * Adds a new bubble sticker from the editor's result; the currently selected sticker is left
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bubbleAddSuccessEvent(BubbleAddSuccessEvent event) {
        if (event != null && event.getInfo() != null) {
            addBubbleSticker(event.getInfo());
        }
    }

    /**
     * Re-renders the bubble and replaces the selected sticker, but only if that sticker is a
     * BubbleSticker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bubbleUpdateSuccessEvent(BubbleEditEvent event) {
        if (event != null && event.getInfo() != null) {
            updateBubbleSticker(event.getInfo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 40001:
                case 40002: {
                    String filePath = data.getStringExtra("KEY_RESULT_PATH");
                    Glide.with(this)
                            .load(filePath)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(mViewBind.ivStickViewBg);
                }
                break;
                case 40003: {
                    String filePath = data.getStringExtra("KEY_RESULT_PATH");
                    int specialType = data.getIntExtra("KEY_RESULT_SPECIAL_TYPE", 2);
                    // When the special type extra is missing it defaults to 2, which takes the
                    // circle-crop branch in addHeadSticker.
                    addHeadSticker(filePath, specialType);
                }
                break;
                case 60001: {
                    String backgroundPath = data.getStringExtra("ARG_BACKGROUND_PATH");
                    int backgroundType = data.getIntExtra("ARG_BACKGROUND_TYPE", 1);
                    // Type 2 treats the path as a color string such as "#FFAA00"; a string that
                    // cannot be parsed falls back to white. Other types load the path as an image.
                    if (backgroundType == 2) {
                        Drawable drawable;
                        try {
                            drawable = new ColorDrawable(Color.parseColor(backgroundPath));
                        } catch (Exception e) {
                            e.printStackTrace();
                            drawable = new ColorDrawable(Color.WHITE);
                        }
                        mViewBind.ivStickViewBg.setImageDrawable(drawable);
                    } else {
                        Glide.with(this)
                                .load(backgroundPath)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(mViewBind.ivStickViewBg);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }


    /**
     * Positions 1 to 5 choose one of five time layouts; other values add no view. The layout is
     * captured to a bitmap 300 ms after flRender's next global layout, then added as a
     * BitmapSticker and recorded in editInfo.
     */
    public void addTimeSticker(BubbleTimeInfo timeInfo) {
        // Clears any leftover render view so that only this time layout is captured.
        mViewBind.flRender.removeAllViews();

        if (timeInfo.getTimePositon() == 1) {
            mViewBind.flRender.addView(createTimeView1(timeInfo.getTime()));
        } else if (timeInfo.getTimePositon() == 2) {
            mViewBind.flRender.addView(createTimeView2(timeInfo.getTime()));
        } else if (timeInfo.getTimePositon() == 3) {
            mViewBind.flRender.addView(createTimeView3(timeInfo.getTime()));
        } else if (timeInfo.getTimePositon() == 4) {
            mViewBind.flRender.addView(createTimeView4(timeInfo.getTime()));
        } else if (timeInfo.getTimePositon() == 5) {
            mViewBind.flRender.addView(createTimeView5(timeInfo.getTime()));
        }

        mViewBind.flRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself right away, so each call captures only once.
                mViewBind.flRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The drawing cache must be on for captureView to return a bitmap; it
                            // is turned off again after the bitmap is taken.
                            mViewBind.flRender.setDrawingCacheEnabled(true);
                            Bitmap bitmap = captureView(mViewBind.flRender);
                            tempBitmap = Bitmap.createBitmap(bitmap);

                            mViewBind.flRender.setDrawingCacheEnabled(false);
                            BitmapSticker timeSticker = new BitmapSticker(new BitmapDrawable(getResources(), tempBitmap));
                            mViewBind.stickerView.addSticker(timeSticker);
                            tempBitmap = null;
                            mViewBind.flRender.removeAllViews();
                            if (editInfo.getStickerList() == null)
                                editInfo.setStickerList(new ArrayList<>());
                            editInfo.getStickerList().add(timeSticker);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // flRender is emptied whether or not the capture throws, so a failed
                            // render never stays in the container.
                            mViewBind.flRender.removeAllViews();
                        }
                    }
                }, 300);
            }
        });
        // Unlocks the StickerView right away, before the delayed capture has added the sticker.
        mViewBind.stickerView.setLocked(false);
    }

    /**
     * Adds the drawable resource as a sticker at once, with no render pass, and records it in
     * editInfo.
     */
    public void addResourceSticker(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        ResourceSticker resStick = new ResourceSticker(drawable);
        mViewBind.stickerView.addSticker(resStick);

        if (editInfo.getStickerList() == null)
            editInfo.setStickerList(new ArrayList<>());
        editInfo.getStickerList().add(resStick);
    }

    /**
     * A path with no file, or a file that cannot be decoded into a drawable, adds nothing and
     * shows no message.
     */
    private void addImageSticker(String path) {
        if (new File(path).exists()) {
            Drawable drawable = BitmapDrawable.createFromPath(path);
            if (drawable != null) {
                DrawableSticker sticker = new DrawableSticker(drawable);
                mViewBind.stickerView.addSticker(sticker);
                if (editInfo.getStickerList() == null)
                    editInfo.setStickerList(new ArrayList<>());
                editInfo.getStickerList().add(sticker);
            }
        }
    }


    /**
     * Type 1 loads the image with 6dp rounded corners; any other type loads it circle-cropped.
     * Both add a HeadSticker when the load finishes and show a retry toast if it fails.
     */
    private void addHeadSticker(String path, final int specialType) {
        if (specialType == 1) {
            Glide.with(this)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 6.0F))))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mViewBind.stickerView.addSticker(new HeadSticker(resource));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ToastUtil.show("添加失败请重试");
                        }
                    });

        } else {
            Glide.with(this)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mViewBind.stickerView.addSticker(new HeadSticker(resource));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ToastUtil.show("添加失败请重试");
                        }
                    });
        }
    }


    /**
     * Same capture flow as addTimeSticker, but the bubble info is kept inside the BubbleSticker so
     * the flip and edit icons can later read and change it. A null capture adds nothing.
     */
    private void addBubbleSticker(BubbleTemplateInfo bubbleInfo) {
        if (bubbleInfo == null) return;
        mViewBind.flRender.addView(createBubbleView(bubbleInfo));
        mViewBind.flRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBind.flRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBind.flRender.setDrawingCacheEnabled(true);
                        Bitmap bitmap = captureView(mViewBind.flRender);
                        if (bitmap == null) return;
                        tempBubbleBitmap = Bitmap.createBitmap(bitmap);

                        mViewBind.flRender.setDrawingCacheEnabled(false);

                        BubbleSticker bubbleSticker = new BubbleSticker(new BitmapDrawable(getResources(), tempBubbleBitmap), bubbleInfo);
                        mViewBind.stickerView.addSticker(bubbleSticker);
                        tempBubbleBitmap = null;
                        mViewBind.flRender.removeAllViews();
                    }
                }, 300);
            }
        });
        mViewBind.stickerView.setLocked(false);
    }

    /**
     * Renders the new info the same way as addBubbleSticker but calls replaceCurrentSticker, so
     * the edited bubble takes the selected sticker's place. Nothing happens unless the current
     * sticker is a BubbleSticker.
     */
    private void updateBubbleSticker(BubbleTemplateInfo bubbleInfo) {
        if (bubbleInfo == null) return;
        if (mViewBind.stickerView.getCurrentSticker() != null && mViewBind.stickerView.getCurrentSticker() instanceof BubbleSticker) {

            mViewBind.flRender.addView(createBubbleView(bubbleInfo));
            mViewBind.flRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mViewBind.flRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBind.flRender.setDrawingCacheEnabled(true);
                            Bitmap bitmap = captureView(mViewBind.flRender);
                            if (bitmap == null) return;
                            tempBubbleBitmap = Bitmap.createBitmap(bitmap);
                            mViewBind.flRender.setDrawingCacheEnabled(false);

                            BubbleSticker bubbleSticker = new BubbleSticker(new BitmapDrawable(getResources(), tempBubbleBitmap), bubbleInfo);
                            mViewBind.stickerView.replaceCurrentSticker(bubbleSticker);
                            tempBubbleBitmap = null;
                            mViewBind.flRender.removeAllViews();
                        }
                    }, 300);
                }
            });

        }
    }

    @SuppressLint("InflateParams")
    private View createBubbleView(BubbleTemplateInfo bubbleInfo) {
        if (bubbleView == null) {
            bubbleView = LayoutInflater.from(this).inflate(R.layout.layout_bubble, null);
            bubbleBgLayout = bubbleView.findViewById(R.id.bubble_bg_layout);
            bubbleTextView = bubbleView.findViewById(R.id.bubble_content_view);
        }

        //添加前先删除
        mViewBind.flRender.removeAllViews();

        // isLeft picks the left or right bubble resource; the flip icon changes which one is used.
        int bubbleResId = bubbleInfo.isLeft() ? bubbleInfo.getBubbleResIdLeft() : bubbleInfo.getBubbleResIdRight();

        // A resource id of 0 skips this step, so the reused layout keeps the background from its
        // previous render.
        if (bubbleResId != 0) {

            try {
                bubbleBgLayout.setBackgroundResource(bubbleResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //设置字体
        applyTypeface(bubbleInfo.getTypeface());
        //设置文字内容
        bubbleTextView.setText(TextUtils.isEmpty(bubbleInfo.getContent()) ? "" : bubbleInfo.getContent());
        // A text size of 0 means unset and becomes 15sp.
        bubbleTextView.setTextSize(bubbleInfo.getTextSize() == 0.0F ? 15.0F : bubbleInfo.getTextSize());

        // 应用颜色
        if (bubbleInfo.getColorType() == 1) {
            applyColors(bubbleInfo.getTextColor(), bubbleInfo.getShadowLayerColor());
        } else if (bubbleInfo.getColorType() == 2) {
            applyColors(bubbleInfo.getTextColor(), bubbleInfo.getShadowLayerColor());
        } else {
            if (bubbleInfo.getTextShadowStyleInfo() == null) {
                applyDrawData(bubbleInfo.getDrawData());
            } else {
                applyShadowStyle(bubbleInfo.getTextShadowStyleInfo());
            }
        }

        // Caps the text width at 80% of the screen; for example, a 1080px screen gives 864px,
        // beyond which the text wraps.
        bubbleTextView.setMaxWidth((int) (DensityUtil2.getScreenWidth() * 0.8f));
        applyGravity(bubbleInfo.getGravity());
        return bubbleView;
    }


    /**
     * CENTER_VERTICAL is always added to the given gravity. Gravity.CENTER already contains it and
     * stays the same, while Gravity.LEFT becomes left plus vertical centering.
     */
    private void applyGravity(int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity | Gravity.CENTER_VERTICAL;
        bubbleTextView.setLayoutParams(params);
        bubbleTextView.setGravity(params.gravity);
    }

    /**
     * Sets plain text and shadow colors. The default drawData is applied only when both strings
     * are non-empty. Empty or unparsable text colors become white.
     */
    private void applyColors(String color, String shadowColor) {
        if (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(shadowColor)) {
            bubbleTextView.setData(drawData);
        }

        int textColor;
        int shadowLayerColor;
        try {
            textColor = Color.parseColor(TextUtils.isEmpty(color) ? "#FFFFFF" : color);
        } catch (Exception e) {
            e.printStackTrace();
            textColor = Color.WHITE;
        }
        //设置文字颜色
        bubbleTextView.setTextColor(textColor);
        bubbleTextView.setHintTextColor(textColor);

        // An empty or fully transparent "#00000000" shadow clears the shadow layer. Any other
        // value gets a 3dp blur with no offset, and an unparsable value falls back to a
        // transparent shadow.
        if (!TextUtils.isEmpty(shadowColor) && !shadowColor.equals("#00000000")) {

            try {
                shadowLayerColor = Color.parseColor(shadowColor);
            } catch (Exception e) {
                e.printStackTrace();
                shadowLayerColor = Color.TRANSPARENT;
            }
            //设置阴影
            int dx = DensityUtil.dp2px(this, 3.0F);
            bubbleTextView.setShadowLayer(dx, 0, 0, shadowLayerColor);
        } else {
            bubbleTextView.setShadowLayer(0, 0, 0, 0);
        }
    }

    /**
     * applyColors with two nulls first resets the view to white text with no shadow, then the
     * bubble's own DrawData is applied.
     */
    private void applyDrawData(DrawData data) {
        applyColors((String) null, (String) null);
        bubbleTextView.setData(data);
    }


    /**
     * Starts from the same white, no-shadow reset, then applies the style's radius, offsets,
     * shadow color and text color. These override what applyColors set.
     */
    private void applyShadowStyle(TextShadowStyleInfo shadowStyle) {
        applyColors((String) null, (String) null);
        bubbleTextView.setData(drawData);
        bubbleTextView.setShadowLayer(shadowStyle.getRadius(), shadowStyle.getOffX(), shadowStyle.getOffY(), Color.parseColor(shadowStyle.getShadowColor()));
        bubbleTextView.setTextColor(Color.parseColor(shadowStyle.getTextColor()));
    }

    /**
     * The default typeface is set first so that a font still downloading shows the default face
     * meanwhile. A font that is already downloaded is applied at once; otherwise a blocking
     * loading dialog covers the download and the font is applied in onSuccess.
     */
    private void applyTypeface(final String fontName) {
        if (TextUtils.isEmpty(fontName) || fontName.equals("default")) {
            bubbleTextView.setTypeface(Typeface.DEFAULT);
        } else {
            bubbleTextView.setTypeface(Typeface.DEFAULT);
            if (FontDownloader.isDownloaded(getActivity(), fontName)) {
                //已经下载,直接设置字体
                Typeface tf = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), fontName));
                bubbleTextView.setTypeface(tf);
            } else {
                //还未下载，先下载
                mDialogFactory.showLoading("字体下载中...", false);
                FontDownloader.download(getActivity(), fontName, new FontDownloader.FontDownloadCallback() {
                    @Override
                    public void onSuccess(File fontFile) {
                        mDialogFactory.dismissLoading();
                        //下载完成,设置字体
                        Typeface tf = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), fontName));
                        bubbleTextView.setTypeface(tf);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean userCancel) {
                        mDialogFactory.dismissLoading();
                    }
                });
                // The download analytics event is sent whenever a download starts, before its
                // outcome is known.
                Map<String, String> event = new HashMap<>();
                event.put("字体", "下载:" + fontName);
                MobclickAgent.onEventValue(getActivity(), "click_bubble", event, 1);
            }
        }
    }

    /**
     * Returns at once if a save is already running. Otherwise it records save analytics, including
     * the text size of each BubbleSticker, shows a loading dialog, and renders, crops and writes
     * the image on an IO thread. The resulting path is handled on the main thread by saveResult.
     */
    private void saveBubbleImage(final String fileName) {

        if (mViewBind.stickerView == null || saving) return;

        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(20, 20003, "", 0));
        ToolEventReporter.report("Tool_005", EventParams.saveParams(comeFrom));
        ToolEventReporter.report("Tool_035", EventParams.countParams("点击保存气泡图数"));
        HomeUtils.recordToolSave("气泡图");

        // 气泡图的一些优化的埋点 start
        EventTracker.onEvent("bubble_save");
        if (mViewBind.stickerView != null && mViewBind.stickerView.getStickers().size() > 0) {
            int size = mViewBind.stickerView.getStickers().size();
            for (int i = 0; i < size; i++) {
                if (mViewBind.stickerView.getStickers().get(i) instanceof BubbleSticker) {
                    // A bubble with no info throws when read; the catch lets the loop go on to the
                    // remaining stickers.
                    try {
                        EventTracker.onBubbleTextSize(((BubbleSticker) mViewBind.stickerView.getStickers().get(i)).getBubbleInfo().getTextSize() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // 气泡图的一些优化的埋点 end

        //保存图片
        mDialogFactory.showLoading("保存中...", false);
        saving = true;

        LogUtils.log("saveBitmap:" + fileName);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                //保存图片
                Bitmap bitmap = cropToStickerArea(mViewBind.stickerView.getStickerBitmap());
                String path = ImageSaveUtils.saveBitmap(StickerIndexV2Activity.this.getActivity(), ImageSaveUtils.SAVE_DIR, bitmap, fileName);
                emitter.onNext(path);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String path) {
                        saveResult(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        saving = false;
                        mDialogFactory.dismissLoading();
                        ToastUtils.show("保存失败,请重试");
                    }

                    @Override
                    public void onComplete() {
                        saving = false;
                    }
                });

    }


    /**
     * An empty path means the write did not succeed, and a toast asks the user to retry. Otherwise
     * the work is marked saved, so leaving no longer asks for confirmation, and the publish screen
     * opens with the file.
     */
    void saveResult(String path) {
        try {
            saving = false;
            mDialogFactory.dismissLoading();
            if (!path.equals("")) {
                hasEdited = true;
                MapMakingPublishActivity.startWithSaveInfo(getActivity(), 1, path, null);
            } else {
                ToastUtils.show("保存失败,请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cuts out the rectangle the background view covers, using its left, top, width and height
     * within its parent. For example, a square 1080x1080 background at top 200 keeps rows 200 to
     * 1279. Any exception, such as a region outside the source, returns null.
     */
    public Bitmap cropToStickerArea(Bitmap originalBitmap) {
        if (originalBitmap == null) return null;
        int left = mViewBind.ivStickViewBg.getLeft();
        int top = mViewBind.ivStickViewBg.getTop();
        int width = mViewBind.ivStickViewBg.getWidth();
        int height = mViewBind.ivStickViewBg.getHeight();

        LogUtils.log("cutPicture:" + left + ", " + top + ", " + width + ", " + height);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(originalBitmap, left, top, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Clears sticky events stored under these string keys so they are not delivered to a later
     * instance of this screen.
     */
    private void unregisterEventBusKeys() {
        EventBus.getDefault().removeStickyEvent("CHOOSE_PHONE_IMAGE");
        EventBus.getDefault().removeStickyEvent("CHOOSE_ONLINE_IMAGE");
        EventBus.getDefault().removeStickyEvent("add_image_sticker");
        EventBus.getDefault().removeStickyEvent("choose_bubble");
        EventBus.getDefault().removeStickyEvent("bubble_update_success");
        EventBus.getDefault().removeStickyEvent("bubble_add_success");
    }


    @Override
    public void onBackPressed() {
        if (bubbleTabSelected) {
            bubbleTabSelected = false;
            togglePanels();
        } else {
            confirmExit();
        }
    }

    @Override
    protected void onDestroy() {
        if (tempBitmap != null) {
            tempBitmap.recycle();
            tempBitmap = null;
        }
        unregisterEventBusKeys();
        super.onDestroy();
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural content size, lays it out at
     * the origin, and returns its drawing cache. The caller must enable the drawing cache first;
     * the result can be null if the cache cannot be built.
     */
    public Bitmap captureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }


    /**
     * Inflates the first time layout without a parent and sets its time text; the four methods
     * below do the same with layouts 2 to 5.
     */
    @SuppressLint("InflateParams")
    private View createTimeView1(String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_sticker_1, null);
        ((TextView) view.findViewById(R.id.time)).setText(time);
        return view;
    }


    @SuppressLint("InflateParams")
    private View createTimeView2(String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_sticker_2, null);
        ((TextView) view.findViewById(R.id.time)).setText(time);
        return view;
    }


    @SuppressLint("InflateParams")
    private View createTimeView3(String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_sticker_3, null);
        ((TextView) view.findViewById(R.id.time)).setText(time);
        return view;
    }


    @SuppressLint("InflateParams")
    private View createTimeView4(String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_sticker_4, null);
        ((TextView) view.findViewById(R.id.time)).setText(time);
        return view;
    }


    @SuppressLint("InflateParams")
    private View createTimeView5(String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_sticker_5, null);
        ((TextView) view.findViewById(R.id.time)).setText(time);
        return view;
    }


    /**
     * The discard dialog appears only when stickers exist and nothing has been saved since the
     * last sticker was added; otherwise the screen closes at once.
     */
    private void confirmExit() {
        if (!hasEdited && mViewBind.stickerView != null && mViewBind.stickerView.getStickerCount() > 0) {
            ConfirmDialogHelper.showConfirmDialog(this, "是否放弃您的创作？", "确定放弃", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    private void initPlaceholder() {
    }


}
