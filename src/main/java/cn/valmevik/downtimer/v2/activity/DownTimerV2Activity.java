/*
 * Hosts an editor where the user arranges countdown-timer stickers and image stickers over a color
 * or image background, then saves the arrangement as a wallpaper record. Timers are drawn by
 * rendering a DownTimerView in an off-screen container into a bitmap and wrapping that bitmap in a
 * DownTimerSticker. Editor results and dialog choices arrive through onActivityResult and the
 * EventBus subscribers. The fields bgIsColor, bgValue and surfaceInfo are shared state: the
 * background and template handlers write them, and the save pipeline reads them. Saving runs an
 * RxJava chain that writes sticker and background files, captures preview and share images, stores
 * the record through the DAO, then opens the preview screen and leaves.
 */
package cn.valmevik.downtimer.v2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmevik.box.corelibrary.utils.DensityUtil;
import lordador.analytics.EventTracker;
import cn.valmevik.bubble.weight.sticker.DownTimerSticker;
import cn.valmevik.bubble.weight.sticker.DrawableSticker;
import cn.valmevik.bubble.weight.sticker.HeadSticker;
import cn.valmevik.bubble.weight.sticker.Sticker;
import cn.valmevik.bubble.weight.sticker.StickerDeleteHandler;
import cn.valmevik.bubble.weight.sticker.StickerDragHandler;
import cn.valmevik.bubble.weight.sticker.StickerIcon;
import cn.valmevik.bubble.weight.sticker.StickerTouchListener;
import cn.valmevik.bubble.weight.sticker.StickerView;
import cn.valmevik.bubble.event.ImageStickerEvent;
import cn.valmevik.downtimer.v2.event.ChooseBgEvent;
import cn.valmevik.downtimer.v2.dialog.BackgroundDialog;
import cn.valmevik.downtimer.v2.dialog.StickerDialog;
import cn.valmevik.downtimer.v2.dialog.TemplateDialog;
import cn.valmevik.downtimer.v2.entity.DeskDownTimeTemplate;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewChildInfo;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;
import cn.valmevik.downtimer.v2.entity.DownTimerEntity;
import cn.valmevik.downtimer.v2.weight.DownTimerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.DownTimerV2Binding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valmevik.weidgtdowntimer.DownTimerDefaults;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.OnImageSaveListener;
import talvilia.lib.widget.StatusBarUtils;

import lordador.app.utils.ImageSaveUtils;
import lordador.data.AppDataManager;
import lordador.dialog.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import com.logger.core.EventReporter;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.AppUtil;

import com.bigkoo.ninetonbanner.util.DensityUtils;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.ScreenUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import find.util.LoadingDialogUtil;
import find.util.StatusBarCompat;
import home.utils.RewardAdHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Doubles as the click listener for every button bound in bindClickListeners. The mViewBind
 * binding it uses is not declared here, so it is inherited from AppBaseActivity.
 */
public class DownTimerV2Activity extends AppBaseActivity<DownTimerV2Binding, BaseViewModel2> implements View.OnClickListener {
    /**
     * Recycled and cleared in onDestroy when it holds a bitmap.
     */
    private Bitmap snapshotBitmap;
    /**
     * One DownTimerView is reused for every timer render. createTimerView creates it on first use
     * and rebinds its data on each call.
     */
    private DownTimerView timerView;
    /**
     * Set once a save starts. confirmExit then finishes without asking, which lets onNext leave
     * through onBackPressed without a discard dialog.
     */
    private boolean wallpaperSet = false;
    /**
     * Blocks a second save while one is running. It is set in showSavingDialog and cleared on
     * success, error or completion, and when the loading dialog is dismissed.
     */
    private boolean isSaving = false;
    /**
     * The record being edited. It comes from the launch intent, or applySurfaceInfo creates it
     * when none was passed; the save pipeline fills it in and stores it.
     */
    private DownTimeSurfaceViewInfo surfaceInfo = null;
    /**
     * False when editing an existing record. In that case a template switch keeps the first
     * timer's title and time instead of falling back to the template defaults.
     */
    private boolean isNew = true;
    /**
     * The subscription of the running save. releaseResources disposes it when the loading dialog
     * closes.
     */
    private Disposable disposable;

    /**
     * Holds the copied timer render only between its creation and its hand-off to the new sticker;
     * it is reset to null right after.
     */
    private Bitmap timerBitmap;
    /**
     * Together with bgValue, describes the current background: a color string when true, otherwise
     * a file path or URL. False with an empty bgValue marks a bundled template background, which
     * saveTemplateImage writes out at save time.
     */
    private boolean bgIsColor;
    private String bgValue;
    /**
     * The source tag from the launch intent, reported with the wallpaper analytics event.
     */
    private String comeFrom;

    /**
     * Launches the editor, passing the source tag and an optional existing record under the keys
     * that initData reads. Activities and the Application are both ContextWrapper subclasses, so
     * the new-task flag is added for either kind of context.
     */
    public static void start(Context context, String from, DownTimeSurfaceViewInfo info) {
        Intent i = new Intent(context, DownTimerV2Activity.class);
        if (context instanceof ContextWrapper)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("COME_FROM", from);
        i.putExtra("KEY_DATA", info);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_downtimer_v2;
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Reads the launch extras. A missing or null KEY_DATA leaves surfaceInfo null, which
     * applySurfaceInfo treats as a new record.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            comeFrom = intent.getStringExtra("COME_FROM");
            surfaceInfo = (DownTimeSurfaceViewInfo) intent.getSerializableExtra("KEY_DATA");
        }
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Order matters here: the sticker view gets its icons and listener before applySurfaceInfo
     * starts adding stickers.
     */
    @Override
    protected void initView() {
        EventTracker.trackPage("jishibizi");
        // In immersive mode the top bar is pushed down by the status bar height plus 28dp. For
        // example, a 72px status bar plus 84px (28dp at density 3) gives 156px of top padding.
        if (StatusBarCompat.isImmersive(this)) {
            int status_height = StatusBarUtils.getStatusBarHeight(AppContextHolder.getContext());
            mViewBind.layoutTop.setPadding(0, status_height + DensityUtil.dp2px(this, 28f), 0, 0);
        }

        setupStickerView();
        bindClickListeners();
        applySurfaceInfo();
    }


    /**
     * Restores a saved record or seeds a new one. For a saved record, an empty image path selects
     * the color background, and each child is re-added with its stored matrix. Type 1 children
     * become timer stickers built from their saved image; any other type becomes a plain drawable
     * sticker. Children whose image file is missing or cannot be decoded are skipped.
     */
    private void applySurfaceInfo() {
        if (surfaceInfo != null) {
            isNew = false;
            String bgColor = surfaceInfo.getBgColor();
            String bgImageUrl = surfaceInfo.getBgImageUrl();
            if (TextUtils.isEmpty(bgImageUrl)) {
                showBackground(true, bgColor);
            } else {
                showBackground(false, bgImageUrl);
            }
            List<DownTimeSurfaceViewChildInfo> childInfoList = surfaceInfo.getChildInfoList();
            if (null != childInfoList && childInfoList.size() > 0) {
                for (DownTimeSurfaceViewChildInfo info : childInfoList) {
                    // Type 1 matches what collectChildInfos writes for a DownTimerSticker. Passing
                    // the saved image path makes placeTimerSticker reuse that image instead of
                    // rendering the timer again.
                    if (info.getType() == 1) {
                        LogUtils.info("添加倒计时" + info.getStickerImagePath());
                        Matrix matrix = new Matrix();
                        // setValues takes the nine values that collectChildInfos read with
                        // Matrix.getValues, so position, scale and rotation come back together.
                        matrix.setValues(info.getMatrixValues());
                        placeTimerSticker(info.getStickerImagePath(), info.getDowntimerEntity(), matrix);
                    } else {
                        String stickerImagePath = info.getStickerImagePath();
                        if (!TextUtils.isEmpty(stickerImagePath)) {
                            File stickerImgFile = new File(stickerImagePath);
                            if (stickerImgFile.exists()) {
                                Bitmap bitmap = BitmapFactory.decodeFile(stickerImgFile.getAbsolutePath());
                                if (bitmap != null) {
                                    // 创建图片对象
                                    Drawable d = new BitmapDrawable(getResources(), bitmap);
                                    Matrix matrix = new Matrix();
                                    matrix.setValues(info.getMatrixValues());
                                    mViewBind.stickerView.addStickerWithMatrix(new DrawableSticker(d), matrix);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no record, a new one starts with template 0, a white background and the default
            // simple timer; isNew stays true for later template switches.
            isNew = true;
            surfaceInfo = new DownTimeSurfaceViewInfo();
            surfaceInfo.setTemplateId(0);
            showBackground(true, "#FFFFFFFF");
            addSimpleTimer("", 0);
        }
    }

    /**
     * Builds the template-0 timer entity. An empty title, or a time of zero or less, falls back to
     * the defaults, so callers can pass "" and 0 to get a fresh timer. Unlike the other builders,
     * it goes through addTimerSticker, so the sticker view picks the placement rather than a
     * preset matrix.
     */
    private void addSimpleTimer(String title, long time) {
        if (TextUtils.isEmpty(title)) {
            title = "我们在一起";
        }
        if (time <= 0) {
            time = DownTimerDefaults.anniversaryTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(0);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(18f);//副标题大小
        entity.setTimeTextSize(20f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#000000");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);
        addTimerSticker(entity);
    }

    /**
     * Template-1 timer. Empty title and non-positive time fall back to defaults as in
     * addSimpleTimer. The sticker is translated to 10% of the screen width and 30% of the height,
     * for example (108, 702) on a 1080x2340 screen.
     */
    private void addBirthdayTimer(String title, long time) {
        if (TextUtils.isEmpty(title)) {
            title = "距离他的生日";
        }
        if (time <= 0) {
            time = DownTimerDefaults.birthdayTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(1);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(19f);//副标题大小
        entity.setTimeTextSize(37f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#7BA9C7");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);

        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.3f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Template-2 timer, placed at 10% of the width and 20% of the height, for example (108, 468)
     * on a 1080x2340 screen. Title and time defaults apply as in addSimpleTimer.
     */
    private void addExamTimer(String title, long time) {
        if (TextUtils.isEmpty(title)) {
            title = "距离中考";
        }
        if (time <= 0) {
            time = DownTimerDefaults.examTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(2);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(24f);//副标题大小
        entity.setTimeTextSize(35f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#FFFFFF");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);

        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.2f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Template-3 timer. Besides the usual defaults, it stores the three font names from the
     * template (suffix removed, possibly empty) and a divider drawable name. It sits at 10% of the
     * width and 20% of the height.
     */
    private void addCoupleTimer(String title, long time, String font1, String font2, String font3) {
        if (TextUtils.isEmpty(title)) {
            title = "Mr.张❤Ms.王";
        }
        if (time <= 0) {
            time = DownTimerDefaults.anniversaryTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(3);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(19f);//副标题大小
        entity.setTimeTextSize(37f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#07385E");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);
        entity.setFont1(font1);
        entity.setFont2(font2);
        entity.setFont3(font3);
        entity.setDividerResName("ic_divider_love");
        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.2f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Template-4 timer with the template's font names and an empty divider name, placed at 10% of
     * the width and 20% of the height.
     */
    private void addBornTimer(String title, long time, String font1, String font2, String font3) {
        if (TextUtils.isEmpty(title)) {
            title = "我已蛋生了";
        }
        if (time <= 0) {
            time = DownTimerDefaults.anniversaryTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(4);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(19f);//副标题大小
        entity.setTimeTextSize(37f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#7488B9");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);
        entity.setFont1(font1);
        entity.setFont2(font2);
        entity.setFont3(font3);
        entity.setDividerResName("");

        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.2f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Template-5 timer. Its time defaults the same way as the birthday builders, its fonts are
     * stored, and it is placed at 10% of the width and 20% of the height.
     */
    private void addUniversityTimer(String title, long time, String font1, String font2, String font3) {
        if (TextUtils.isEmpty(title)) {
            title = "距离考上清华北大";
        }
        if (time <= 0) {
            time = DownTimerDefaults.birthdayTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(5);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(28f);//副标题大小
        entity.setTimeTextSize(39f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#653737");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);
        entity.setFont1(font1);
        entity.setFont2(font2);
        entity.setFont3(font3);
        entity.setDividerResName("");
        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.2f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Template-6 timer, placed near the top at 10% of the width and 5% of the height, for example
     * (108, 117) on a 1080x2340 screen.
     */
    private void addMyBirthdayTimer(String title, long time, String font1, String font2, String font3) {
        if (TextUtils.isEmpty(title)) {
            title = "我的生日";
        }
        if (time <= 0) {
            time = DownTimerDefaults.birthdayTime();
        }
        DownTimerEntity entity = new DownTimerEntity();
        entity.setTimerTemplateId(6);
        entity.setBgColor("#00000000");
        entity.setTitleTextSize(19f);//副标题大小
        entity.setTimeTextSize(43f);//数字大小
        entity.setTextTypeface("");
        entity.setTextColor("#FFFFFF");
        entity.setTextShaderColor("#00000000");
        entity.setTitleContent(title);//副标题
        entity.setTime(time);//倒计时时间
        entity.setColorType(1);
        entity.setColorPosition(1);
        entity.setTypeFacePosition(0);
        entity.setFont1(font1);
        entity.setFont2(font2);
        entity.setFont3(font3);
        entity.setDividerResName("");

        Matrix matrix = new Matrix();
        matrix.setTranslate(ScreenUtil.getScreenWidth() * 0.1f, ScreenUtil.getScreenHeight() * 0.05f);
        placeTimerSticker("", entity, matrix);
    }

    /**
     * Keeps the bottom control panels in step with the selection. Adding, clicking or touching a
     * sticker shows the panel for its kind, while deletion or deselection hides both. The drag,
     * zoom, flip and double-tap callbacks need no reaction here.
     */
    private void setupStickerView() {
        setupStickerIcons();
        mViewBind.stickerView.setOnStickerListener(new StickerView.OnStickerListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker currentSticker) {
                updateStickerControls(true, currentSticker instanceof DownTimerSticker);
            }

            @Override
            public void onStickerClicked(@NonNull Sticker currentSticker) {
                updateStickerControls(true, currentSticker instanceof DownTimerSticker);
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker currentSticker) {
                updateStickerControls(true, currentSticker instanceof DownTimerSticker);
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker currentSticker) {
                updateStickerControls(false, false);
            }

            @Override
            public void onStickerUnselected() {
                updateStickerControls(false, false);
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker currentSticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker currentSticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker currentSticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker currentSticker) {

            }
        });
    }

    /**
     * At most one panel is visible at a time. A timer selection shows the timer panel and hides
     * the sticker panel, any other selection does the reverse, and isNotNull false hides both. For
     * example, (true, true) shows the timer controls, and (false, false) hides everything.
     */
    private void updateStickerControls(boolean isNotNull, boolean isDowntimer) {
        if (isDowntimer) {
            mViewBind.layoutStickerControls.setVisibility(View.GONE);
            if (isNotNull) {
                mViewBind.layoutTimerControls.setVisibility(View.VISIBLE);
            } else {
                mViewBind.layoutTimerControls.setVisibility(View.GONE);
            }
        } else {
            mViewBind.layoutTimerControls.setVisibility(View.GONE);
            if (isNotNull) {
                mViewBind.layoutStickerControls.setVisibility(View.VISIBLE);
            } else {
                mViewBind.layoutStickerControls.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Installs the four corner icons on the sticker view. Delete and drag use the library
     * handlers, the zoom icon gets no event here, and the edit icon opens the timer editor when
     * the touch is released.
     */
    private void setupStickerIcons() {
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_delete), 0);
        deleteIcon.setIconEvent(new StickerDeleteHandler());

        StickerIcon moveIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_drag), 3);
        moveIcon.setIconEvent(new StickerDragHandler());

        StickerIcon editIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_edit), 1);
        StickerIcon zoomIcon = new StickerIcon(ContextCompat.getDrawable(this, R.drawable.icon_sticker_orientation), 2);
        editIcon.setIconEvent(new StickerTouchListener() {
            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                // Editing applies only to timers. Request code 321 brings the result back to
                // onActivityResult, where arg_is_add decides between adding a new sticker and
                // replacing the selected one. This path passes false where the add button passes
                // true.
                if (stickerView.getCurrentSticker() instanceof DownTimerSticker) {
                    DownTimerEntity entity = ((DownTimerSticker) stickerView.getCurrentSticker()).getDownTimerEntity();
                    if (null != entity) {
                        DownTimerEditV2Activity.startEditForResult(DownTimerV2Activity.this, 321, entity, false);
                    }
                }
            }

            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {

            }
        });

        mViewBind.stickerView.setIcons(Arrays.asList(deleteIcon, moveIcon, editIcon, zoomIcon));
    }

    /**
     * Every bound view routes to onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        mViewBind.btnBack.setOnClickListener(this);
        mViewBind.btnSetWallpaper.setOnClickListener(this);
        mViewBind.tvBottomBackground.setOnClickListener(this);
        mViewBind.tvBottomPhoto.setOnClickListener(this);
        mViewBind.tvBottomSticker.setOnClickListener(this);
        mViewBind.tvBottomDowntimer.setOnClickListener(this);

        mViewBind.ivBackground.setOnClickListener(this);

        mViewBind.ivJiaochengClose.setOnClickListener(this);
        mViewBind.ivJiaocheng.setOnClickListener(this);

        mViewBind.btnCopy.setOnClickListener(this);
        mViewBind.btnCenterHorizontal.setOnClickListener(this);
        mViewBind.btnCopyOther.setOnClickListener(this);
        mViewBind.btnRotate0.setOnClickListener(this);
        mViewBind.tvBottomTemplate.setOnClickListener(this);
    }


    /**
     * Central click dispatcher. The bottom-sheet dialogs share one height: half the screen height
     * in pixels, converted with px2dp before being passed to setHeight.
     */
    @Override
    public void onClick(View v) {
        int bottomScreenHeight = DensityUtils.getScreenHeight(AppContextHolder.getContext()) / 2;
        bottomScreenHeight = DensityUtils.px2dp(AppContextHolder.getContext(), bottomScreenHeight);
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_set_wallpaper:
                // Wallpaper save. Where a runtime permission is needed, the save waits for the
                // grant in requestWallpaperPermission; otherwise it starts at once. Both paths use
                // the same null and isSaving checks, so a second tap during a save does nothing.
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(19, 19003, "", 0));

                if (DeviceUtil2.isPermissionRequired()) {
                    requestWallpaperPermission();

                } else {
                    if (mViewBind.stickerView == null) {
                        return;
                    }
                    if (isSaving) {
                        return;
                    }
                    wallpaperSet = true;
                    saveSurface();
                    EventReporter.onEvent("Tool_007", EventParams.ofSource(comeFrom));
                    EventReporter.onEvent("Tool_035", EventParams.ofAction("点击计时器设为壁纸按钮"));
                }
                break;

            //底部操作按钮
            case R.id.tv_bottom_background://背景
                BackgroundDialog.newInstance("桌面计时器", 2)
                        .setShowBottom(true).setHeight(bottomScreenHeight)
                        .show(getSupportFragmentManager());
                break;
            case R.id.tv_bottom_photo:
                EventReporter.onEvent("Tool_045", EventParams.ofSource(""));
                // The crop result returns with request code 40003 and becomes a head sticker in
                // addImageStickerWithType.
                CropActivity.startDefaultCrop(this, 40003);
                break;
            case R.id.tv_bottom_sticker://贴纸
                EventReporter.onEvent("Tool_044", EventParams.ofSource(""));
                StickerDialog.newInstance().setShowBottom(true).setHeight(bottomScreenHeight).show(getSupportFragmentManager());
                break;
            case R.id.tv_bottom_downtimer: {//倒计时
                EventReporter.onEvent("Tool_043", EventParams.ofSource(""));
                // Counts the timers already placed to enforce a limit. With none, the editor opens
                // freely. With one or two, a signed-in VIP user opens it directly, a signed-in
                // non-VIP user must earn a reward video, and a guest triggers the sticky login
                // event. With three or more, only a toast is shown, so the third timer is the last
                // one that can be added.
                int timerCount = 0;
                List<Sticker> stickers = mViewBind.stickerView.getStickers();
                if (stickers != null) {
                    for (Sticker sticker : stickers) {
                        if (sticker instanceof DownTimerSticker) {
                            timerCount += 1;
                        }
                    }
                }
                if (timerCount == 0) {
                    DownTimerEditV2Activity.startEditForResult(this, 321, null, true);
                } else if (timerCount == 1 || timerCount == 2) {
                    boolean isLogin = UserInfoSPUtils.getInstance().isLogin();
                    if (isLogin) {
                        boolean isVip = UserInfoSPUtils.getInstance().IsVIP();
                        if (isVip) {
                            DownTimerEditV2Activity.startEditForResult(DownTimerV2Activity.this, 321, null, true);
                        } else {
                            RewardAdHelper rewardAdHelper = new RewardAdHelper();
                            // The editor opens only from onSuccess. onError does nothing, so
                            // without a reward the editor stays closed.
                            rewardAdHelper.showRewardVideo(getActivity(), true, "260", "桌面计时器_解锁计时器个数", new RewardAdHelper.RewardAdCallback() {
                                @Override
                                public void onVideoLoadSuccess() {
                                }

                                @Override
                                public void onSuccess(int rewardType) {
                                    DownTimerEditV2Activity.startEditForResult(DownTimerV2Activity.this, 321, null, true);
                                }

                                @Override
                                public void onError(String type) {
                                }
                            });
                        }
                    } else {
                        EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    }
                } else {
                    ToastUtil.show("最多添加3个计时器哦~");
                }
                break;
            }
            case R.id.tv_bottom_template:
                TemplateDialog.newInstance("桌面计时器").setShowBottom(true).setHeight(bottomScreenHeight).show(getSupportFragmentManager());
                EventReporter.onEvent("Tool_041", EventParams.ofSource(""));
                break;


            case R.id.iv_jiaocheng:
                // The tutorial address comes from online config; when no value is stored, the
                // empty default is passed on unchanged.
                String url = OnlineConfigSPUtils.getInstance().getData("downtime_jiaocheng", "");
                WebViewActivity.startWithButton(this, true, "", url);
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(19, 19002, "", 0));
                EventTracker.trackTutorialClick("计时壁纸");
                break;
            case R.id.iv_jiaocheng_close:
                mViewBind.layoutJiaocheng.setVisibility(View.GONE);
                break;

            // Copying a non-timer sticker is unrestricted and returns at once. Copying a timer
            // requires a login, then follows the same count rules as adding one: free with no
            // timers, VIP or reward video with one or two, refused with three or more. With
            // nothing selected, the click does nothing.
            case R.id.btn_copy: {//复制图片
                Sticker currentSticker = mViewBind.stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    if (currentSticker instanceof DownTimerSticker) {//Timer复制去验证登录状态
                        if (!UserInfoSPUtils.getInstance().isLogin()) {
                            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                            return;
                        }
                    } else {//Image其它复制不限制
                        mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
                        return;
                    }
                } else {
                    return;
                }
                int timerCount = 0;
                List<Sticker> stickers = mViewBind.stickerView.getStickers();
                if (stickers != null) {
                    for (Sticker sticker : stickers) {
                        if (sticker instanceof DownTimerSticker) {
                            timerCount += 1;
                        }
                    }
                }
                if (timerCount == 0) {
                    mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
                } else if (timerCount == 1 || timerCount == 2) {
                    boolean isVip = UserInfoSPUtils.getInstance().IsVIP();
                    if (isVip) {
                        mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
                    } else {
                        if (getActivity() != null) {
                            RewardAdHelper rewardAdHelper = new RewardAdHelper();
                            // As with adding, the copy happens only in onSuccess; it duplicates
                            // whatever sticker is selected when the reward arrives.
                            rewardAdHelper.showRewardVideo(getActivity(), true, "260", "计时器_复制贴纸", new RewardAdHelper.RewardAdCallback() {
                                @Override
                                public void onVideoLoadSuccess() {
                                }

                                @Override
                                public void onSuccess(int rewardType) {
                                    mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
                                }

                                @Override
                                public void onError(String type) {
                                }
                            });
                        }
                    }
                } else {
                    ToastUtil.show("最多添加3个计时器哦~");
                }
                break;
            }
            // Straightening and the second copy button act only on non-timer stickers; a selected
            // timer is ignored.
            case R.id.btn_rotate_0://校正图片
                if (mViewBind.stickerView.getCurrentSticker() != null && !(mViewBind.stickerView.getCurrentSticker() instanceof DownTimerSticker)) {
                    mViewBind.stickerView.rotateTo(0);
                }
                break;
            case R.id.btn_copy_other://复制其它
                if (mViewBind.stickerView.getCurrentSticker() != null && !(mViewBind.stickerView.getCurrentSticker() instanceof DownTimerSticker)) {
                    mViewBind.stickerView.copySticker(mViewBind.stickerView.getCurrentSticker());
                }
                break;
            case R.id.btn_center_horizontal://居中显示
                mViewBind.stickerView.centerHorizontal();
                break;
        }
    }

    /**
     * Starts the same save as the direct branch in onClick, but only after the storage permission
     * is granted.
     */
    public void requestWallpaperPermission() {
        RequestPermissionSuccessListener mPermissionCallback = new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                if (mViewBind.stickerView == null) {
                    return;
                }
                if (isSaving) {
                    return;
                }
                wallpaperSet = true;
                saveSurface();
                EventReporter.onEvent("Tool_007", EventParams.ofSource(comeFrom));
                EventReporter.onEvent("Tool_035", EventParams.ofAction("点击计时器设为壁纸按钮"));
            }
        };
        PermissionHelper.requestStoragePermission(getActivity(), mPermissionCallback);
    }

    /**
     * Runs on the main thread because it adds a sticker to the view. Events without a path are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addImageStickerEvent(ImageStickerEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getPath())) {
            addImageSticker(event.getPath());
        }
    }

    /**
     * Type 2 is treated as a color value; every other type is treated as an image path or URL for
     * Glide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseBgEvent(ChooseBgEvent event) {
        if (event != null) {
            int bgType = event.getType();
            String bgValue = event.getValue();
            if (bgType == 2) {
                setBackgroundValue(true, bgValue);
            } else {
                setBackgroundValue(false, bgValue);
            }
        }
    }

    /**
     * Switching template clears the canvas, so the work runs only after the user confirms the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deskDownTimeTemplate(DeskDownTimeTemplate template) {
        if (null != template) {
            ConfirmDialogHelper.showChooseDialog(getSupportFragmentManager(),
                    "选择模板会清空以前的数据哟",
                    "好的知道了", "我想想",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only an existing record carries its first timer's title and time
                            // into the new template. For a new record they stay empty and zero, so
                            // the builders use their defaults.
                            DownTimerEntity timerEntity = findTimerEntity();
                            String contentTitle = "";
                            long time = 0;
                            if (null != timerEntity && !isNew) {
                                contentTitle = timerEntity.getTitleContent();
                                time = timerEntity.getTime();
                            }
                            //先清除原有的Sticker
                            mViewBind.stickerView.removeAllStickers();
                            //添加计时器及其它贴纸
                            int timerId = template.getTimer_id();
                            // The template id picks the background and is stored on the record;
                            // the separate timer id read above picks the timer builder below.
                            int templateId = template.getId();
                            surfaceInfo.setTemplateId(templateId);
                            String font_1 = template.getFont_1();
                            String font_2 = template.getFont_2();
                            String font_3 = template.getFont_3();

                            String fontName1 = "";
                            String fontName2 = "";
                            String fontName3 = "";
                            // Font entries are reduced to file names without suffix; absent
                            // entries stay empty strings.
                            if (!TextUtils.isEmpty(font_1)) {
                                fontName1 = AppUtil.getFileNameNoSuffix(font_1);
                            }
                            if (!TextUtils.isEmpty(font_2)) {
                                fontName2 = AppUtil.getFileNameNoSuffix(font_2);
                            }
                            if (!TextUtils.isEmpty(font_3)) {
                                fontName3 = AppUtil.getFileNameNoSuffix(font_3);
                            }

                            //切换背景
                            switch (templateId) {
                                case 0:
                                    setBackgroundValue(true, "#FFFFFF");
                                    break;
                                // The bundled templates set bgIsColor false and clear bgValue.
                                // prepareSurfaceInfo later recognises that pair and replaces it
                                // with a file written by saveTemplateImage. Glide draws the
                                // resource directly without touching bgValue.
                                case 1:
                                    bgIsColor = false;
                                    bgValue = "";
                                    Glide.with(DownTimerV2Activity.this)
                                            .load(R.drawable.bg_desktop_template_1)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(mViewBind.ivBackground);
                                    break;
                                case 2:
                                    bgIsColor = false;
                                    bgValue = "";
                                    Glide.with(DownTimerV2Activity.this)
                                            .load(R.drawable.bg_desktop_template_2)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                            .into(mViewBind.ivBackground);
                                    break;
                                case 3:
                                    setBackgroundValue(false, template.getUrl());
                                    break;
                                case 4:
                                    setBackgroundValue(false, template.getUrl());
                                    break;
                                default:
                                    setBackgroundValue(false, template.getUrl());
                                    break;

                            }

                            // An unknown timer id adds no timer, leaving only the new background
                            // on an empty canvas.
                            switch (timerId) {
                                case 0:
                                    addSimpleTimer(contentTitle, time);
                                    break;
                                case 1:
                                    addBirthdayTimer(contentTitle, time);
                                    break;
                                case 2:
                                    addExamTimer(contentTitle, time);
                                    break;
                                case 3:
                                    addCoupleTimer(contentTitle, time, fontName1, fontName2, fontName3);
                                    break;
                                case 4:
                                    addBornTimer(contentTitle, time, fontName1, fontName2, fontName3);
                                    break;
                                case 5:
                                    addUniversityTimer(contentTitle, time, fontName1, fontName2, fontName3);
                                    break;
                                case 6:
                                    addMyBirthdayTimer(contentTitle, time, fontName1, fontName2, fontName3);
                                    break;
                                default:
                                    break;
                            }

                        }
                    });
        }
    }

    /**
     * Returns the entity of the first timer in sticker order, or null when there is none.
     */
    private DownTimerEntity findTimerEntity() {
        List<Sticker> stickers = mViewBind.stickerView.getStickers();
        for (Sticker sticker : stickers) {
            if (sticker instanceof DownTimerSticker) {
                return ((DownTimerSticker) sticker).getDownTimerEntity();
            }
        }
        return null;
    }

    /**
     * Writes the bundled background of template 1 or 2 as a PNG in the timer folder and returns
     * its path; for example, template 2 produces .desktop_bg_img2.png in that folder.
     * prepareSurfaceInfo calls it only for those two ids.
     */
    private String saveTemplateImage(int templateId) {
        Bitmap bitmap = null;
        String imgName = ".desktop_bg_img";
        if (templateId == 1) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_desktop_template_1);
            imgName = ".desktop_bg_img1.png";
        } else if (templateId == 2) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_desktop_template_2);
            imgName = ".desktop_bg_img2.png";
        }
        String imgPath = AppUtil.getTimerFolderPath();
        File imgFile = new File(imgPath);
        if (!imgFile.exists()) {
            imgFile.mkdirs();
        }
        String filePath = imgPath + File.separator + imgName;

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(filePath);
            assert bitmap != null;
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Applies a live background choice and records it in bgIsColor and bgValue for the next save.
     * A color string that Color.parseColor rejects falls back to white. Any other value goes to
     * Glide, which accepts both URLs and local paths.
     */
    private void setBackgroundValue(boolean isColorValue, String value) {
        bgIsColor = isColorValue;
        bgValue = value;

        if (isColorValue) {
            Drawable drawable;
            try {
                drawable = new ColorDrawable(Color.parseColor(value));
            } catch (Exception e) {
                e.printStackTrace();
                drawable = new ColorDrawable(Color.WHITE);
            }
            mViewBind.ivBackground.setImageDrawable(drawable);
        } else {
            Glide.with(this)
                    .load(value)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(mViewBind.ivBackground);
        }
    }

    /**
     * Restore-time counterpart of setBackgroundValue. An image is read only from a local file,
     * decoded directly. A missing file shows white, while bgValue still keeps the stored path.
     */
    private void showBackground(boolean isColorValue, String value) {
        bgIsColor = isColorValue;
        bgValue = value;

        if (isColorValue) {
            Drawable drawable;
            try {
                drawable = new ColorDrawable(Color.parseColor(value));
            } catch (Exception e) {
                e.printStackTrace();
                drawable = new ColorDrawable(Color.WHITE);
            }
            mViewBind.ivBackground.setImageDrawable(drawable);
        } else {
            File imageFile = new File(value);
            if (imageFile.exists()) {
                mViewBind.ivBackground.setImageBitmap(BitmapFactory.decodeFile(value));
            } else {
                Drawable drawable = new ColorDrawable(Color.WHITE);
                mViewBind.ivBackground.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Ignores cancelled results and results without data. Code 321 carries an edited timer:
     * arg_is_add (true when absent) adds a new sticker, while false replaces the selected one.
     * Codes 40001 and 40002 return a background image path. Code 40003 returns a cropped image and
     * a shape type, which defaults to 2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 321:
                boolean isAdd = data.getBooleanExtra("arg_is_add", true);
                DownTimerEntity result = (DownTimerEntity) data.getSerializableExtra("arg_data");
                if (result == null) {
                    return;
                }
                if (isAdd) {
                    addTimerSticker(result);
                } else {
                    replaceTimerSticker(result);
                }
                break;
            case 40001:
            case 40002:
                String path = data.getStringExtra("KEY_RESULT_PATH");
                setBackgroundValue(false, path);
                break;
            case 40003:
                String filePath = data.getStringExtra("KEY_RESULT_PATH");
                int specialType = data.getIntExtra("KEY_RESULT_SPECIAL_TYPE", 2);
                addImageStickerWithType(filePath, specialType);
                break;
        }
    }

    /**
     * Glide.with fails on a destroyed activity, so late bus events are dropped first. The loaded
     * drawable becomes a plain DrawableSticker; a failed load only shows a toast.
     */
    private void addImageSticker(String path) {
        if (AppUtil.isActivityDestroy(this)) {
            return;
        }
        Glide.with(this).asDrawable().load(path).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Drawable d = resource;
                mViewBind.stickerView.addSticker(new DrawableSticker(d));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtil.show("添加失败请重试");
            }
        });
    }

    /**
     * Type 1 rounds the image corners by 6dp, and any other type crops it to a circle. Both wrap
     * the result in a HeadSticker.
     */
    private void addImageStickerWithType(String path, int type) {
        if (type == 1) {
            Glide.with(this)
                    .asDrawable()
                    .load(path)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(this, 6f))))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Drawable d = resource;
                            mViewBind.stickerView.addSticker(new HeadSticker(d));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            ToastUtil.show("添加失败请重试");
                        }
                    });
        } else {
            Glide.with(this).asDrawable().load(path).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Drawable d = resource;
                    mViewBind.stickerView.addSticker(new HeadSticker(d));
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
     * Renders the edited entity the same way as addTimerSticker and swaps it in for the selected
     * sticker. When the current selection is not a timer, nothing is rendered.
     */
    public void replaceTimerSticker(DownTimerEntity result) {
        if (null != mViewBind.stickerView.getCurrentSticker() &&
                mViewBind.stickerView.getCurrentSticker() instanceof DownTimerSticker) {
            mViewBind.layoutTimerRender.addView(createTimerView(result));
            mViewBind.layoutTimerRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mViewBind.layoutTimerRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBind.layoutTimerRender.setDrawingCacheEnabled(true);
                            Bitmap bitmap = renderViewToBitmap(mViewBind.layoutTimerRender);
                            if (bitmap == null) return;
                            timerBitmap = Bitmap.createBitmap(bitmap);
                            mViewBind.layoutTimerRender.setDrawingCacheEnabled(false);
                            Drawable dr = new BitmapDrawable(getResources(), timerBitmap);
                            DownTimerSticker downTimeSticker = new DownTimerSticker(dr, result);
                            mViewBind.stickerView.replaceSticker(downTimeSticker);
                            timerBitmap = null;
                            mViewBind.layoutTimerRender.removeAllViews();
                        }
                    }, 300);
                }
            });
        }
    }

    /**
     * Adds a timer by rendering it off-screen. The view goes into layoutTimerRender, and the first
     * global layout pass removes its own listener so it fires only once. After a further 300 ms,
     * the container is drawn to a bitmap, copied and wrapped in a sticker, and the container is
     * emptied for the next render.
     */
    public void addTimerSticker(final DownTimerEntity result) {
        mViewBind.layoutTimerRender.addView(createTimerView(result));
        mViewBind.layoutTimerRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBind.layoutTimerRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The Handler is created inside onGlobalLayout on the UI thread, so the delayed
                // capture also runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewBind.layoutTimerRender.setDrawingCacheEnabled(true);
                        // A null render, for example from a zero-sized view, returns without
                        // adding a sticker and leaves the timer view in the container.
                        Bitmap bitmap = renderViewToBitmap(mViewBind.layoutTimerRender);
                        if (bitmap == null) return;
                        // The drawing cache is copied before caching is switched off, because
                        // turning it off discards the cached bitmap.
                        timerBitmap = Bitmap.createBitmap(bitmap);
                        mViewBind.layoutTimerRender.setDrawingCacheEnabled(false);
                        Drawable dr = new BitmapDrawable(getResources(), timerBitmap);
                        DownTimerSticker downTimeSticker = new DownTimerSticker(dr, result);
                        mViewBind.stickerView.addSticker(downTimeSticker);
                        timerBitmap = null;
                        mViewBind.layoutTimerRender.removeAllViews();
                    }
                }, 300);
            }
        });
    }

    /**
     * An empty imagePath renders the entity fresh, as in addTimerSticker, then attaches it with
     * the given matrix. Otherwise the saved image file is decoded and used directly, and a missing
     * or undecodable file adds nothing.
     */
    public void placeTimerSticker(final String imagePath, final DownTimerEntity result, Matrix matrix) {
        if (TextUtils.isEmpty(imagePath)) {
            mViewBind.layoutTimerRender.addView(createTimerView(result));
            mViewBind.layoutTimerRender.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mViewBind.layoutTimerRender.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBind.layoutTimerRender.setDrawingCacheEnabled(true);
                            Bitmap bitmap = renderViewToBitmap(mViewBind.layoutTimerRender);
                            if (bitmap == null) return;
                            timerBitmap = Bitmap.createBitmap(bitmap);
                            mViewBind.layoutTimerRender.setDrawingCacheEnabled(false);
                            Drawable dr = new BitmapDrawable(getResources(), timerBitmap);
                            DownTimerSticker downTimeSticker = new DownTimerSticker(dr, result);
                            mViewBind.stickerView.addStickerWithMatrix(downTimeSticker, matrix);
                            timerBitmap = null;
                            mViewBind.layoutTimerRender.removeAllViews();
                        }
                    }, 300);
                }
            });
        } else {
            if (!TextUtils.isEmpty(imagePath)) {
                File stickerImgFile = new File(imagePath);
                if (stickerImgFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(stickerImgFile.getAbsolutePath());
                    if (bitmap != null) {
                        // 创建图片对象
                        Drawable d = new BitmapDrawable(getResources(), bitmap);
                        DownTimerSticker downTimeSticker = new DownTimerSticker(d, result);
                        mViewBind.stickerView.addStickerWithMatrix(downTimeSticker, matrix);
                    }
                    mViewBind.layoutTimerRender.removeAllViews();
                }
            }
        }
    }

    /**
     * Reuses one DownTimerView, sized to 80% of the screen width (for example 864px on a 1080px
     * screen). A time of 0 shows placeholder text instead. Emptying layoutTimerRender before
     * returning detaches the shared view from any earlier render, since Android refuses to add a
     * view that still has a parent.
     */
    @SuppressLint("InflateParams")
    private View createTimerView(DownTimerEntity result) {
        if (timerView == null) {
            timerView = new DownTimerView(this);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = (int) (0.8f * ScreenUtil.getScreenWidth());
        timerView.setLayoutParams(params);
        timerView.setData(result);
        if (result.getTime() == 0) {
            timerView.setTimeText("0天0时0分0秒\n（编辑请点击右上角）");
        }
        mViewBind.layoutTimerRender.removeAllViews();
        return timerView;
    }

    /**
     * Runs when the loading dialog is dismissed, whether by the save finishing or by the user. It
     * clears the saving flag, cancels image loads and disposes the save subscription.
     */
    private void releaseResources() {
        isSaving = false;
        ImageLoader.getInstance().cancel();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Save pipeline. prepareSurfaceInfo runs on the io thread and emits the record with its id.
     * The next step runs on the main thread because it captures views into the cut and share
     * images named by that id. The final DAO write runs on io again, and the result returns to the
     * main thread to open the preview.
     */
    private void saveSurface() {
        showSavingDialog();
        Observable.create(new ObservableOnSubscribe<DownTimeSurfaceViewInfo>() {

            @Override
            public void subscribe(ObservableEmitter<DownTimeSurfaceViewInfo> emitter) {
                prepareSurfaceInfo(emitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<DownTimeSurfaceViewInfo, ObservableSource<DownTimeSurfaceViewInfo>>() {

            @Override
            public ObservableSource<DownTimeSurfaceViewInfo> apply(DownTimeSurfaceViewInfo downTimeSurfaceViewInfo) throws Exception {
                Long id = downTimeSurfaceViewInfo.getId();
                // For example, id 7 names the files .downtime_cut_img_7 and .downtime_share_7; the
                // share image is built from the cut image, so the cut image must be saved first.
                String downTimeCutImage = saveDowntimeCutImage(".downtime_cut_img_" + id);
                surfaceInfo.setDowntimeCutImg(downTimeCutImage);
                String shareImg = saveShareImage(".downtime_share_" + id, downTimeCutImage);
                surfaceInfo.setShareImg(shareImg);
                return Observable.just(surfaceInfo);
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<DownTimeSurfaceViewInfo, ObservableSource<DownTimeSurfaceViewInfo>>() {

            @Override
            public ObservableSource<DownTimeSurfaceViewInfo> apply(DownTimeSurfaceViewInfo downTimeSurfaceViewInfo) throws Exception {
                // Writes surfaceInfo through the DAO again, now that the cut and share image paths
                // are set. The returned id is not used.
                generateSurfaceId();
                return Observable.just(surfaceInfo);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DownTimeSurfaceViewInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // The loading dialog is dismissed first, which also runs releaseResources. Because
            // wallpaperSet is true, the following onBackPressed finishes without the discard
            // prompt.
            @Override
            public void onNext(DownTimeSurfaceViewInfo info) {
                LoadingDialogUtil.dismiss();
                try {
                    isSaving = false;
                    DownTimerPreviewActivity.start(getActivity(), info);
                    onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached for file and DAO exceptions and for a failed background download.
            @Override
            public void onError(Throwable e) {
                LoadingDialogUtil.dismiss();
                isSaving = false;
                ToastUtils.show("保存失败，请添加计时器");
                LogUtils.log("桌面计时器", e.getMessage());

            }

            @Override
            public void onComplete() {
                isSaving = false;
            }
        });
    }

    /**
     * Prepares the record off the main thread. It creates the timer folder and an empty .nomedia
     * file so media scanners skip the folder, then saves every sticker through collectChildInfos.
     * The background is then resolved: a color, an existing local file, or a remote value
     * downloaded into the folder first. Each success path sets the id from a DAO insert, emits the
     * record and completes; any exception becomes onError.
     */
    private void prepareSurfaceInfo(ObservableEmitter<DownTimeSurfaceViewInfo> emitter) {
        try {
            String path = AppUtil.getTimerFolderPath();
            File timer_bg_imgs = new File(path);
            if (!timer_bg_imgs.exists()) {
                timer_bg_imgs.mkdirs();
            }
            String filePath = path + File.separator + ".nomedia";
            File file = new File(filePath);
            if (!file.exists()) {//不存在则创建空文件
                boolean result = file.createNewFile();
                if (result) {
                    LogUtils.log("桌面计时器", "创建隐藏文件成功");
                } else {
                    LogUtils.log("桌面计时器", "创建隐藏文件失败");
                }
            }

            collectChildInfos();

            int templateId = surfaceInfo.getTemplateId();
            // A bundled template background (template 1 or 2, image mode, empty bgValue) has no
            // file yet. It is written out and bgValue becomes that path, which then takes the
            // existing-file branch below.
            if ((templateId == 1 || templateId == 2) && !bgIsColor && TextUtils.isEmpty(bgValue)) {
                String templatePath = saveTemplateImage(templateId);
                bgIsColor = false;
                bgValue = templatePath;
            }

            if (bgIsColor) {//颜色背景
                surfaceInfo.setBgColor(bgValue);
                surfaceInfo.setBgImageUrl("");
                Long surfaceId = generateSurfaceId();
                surfaceInfo.setId(surfaceId);
                emitter.onNext(surfaceInfo);
                emitter.onComplete();
            } else {//图片背景
                File imageFile = new File(bgValue);
                if (imageFile.exists()) {
                    surfaceInfo.setBgImageUrl(bgValue);
                    surfaceInfo.setBgColor("");
                    Long surfaceId = generateSurfaceId();
                    surfaceInfo.setId(surfaceId);
                    emitter.onNext(surfaceInfo);
                    emitter.onComplete();
                } else {//修改path为文件路径
                    String timer_bg = AppUtil.getTimerFolderPath();
                    // The id is taken before the download so it can name the file, for example
                    // .desktop_downtime_bg_7. From here the emitter is driven by the listener
                    // callbacks rather than by this method.
                    Long surfaceId = generateSurfaceId();
                    ImageLoader.getInstance().saveImage(getActivity(), bgValue, timer_bg,
                            ".desktop_downtime_bg_" + surfaceId, new OnImageSaveListener() {
                                @Override
                                public void onSaveSuccess(String path) {
                                    surfaceInfo.setBgImageUrl(path);
                                    surfaceInfo.setBgColor("");
                                    surfaceInfo.setId(surfaceId);
                                    emitter.onNext(surfaceInfo);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onSaveFail() {
                                    emitter.onError(new Throwable("保存出错"));
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    /**
     * Turns every sticker into a child record. Each drawable is saved as an image file; type 1
     * marks timers and carries their entity, and type 2 marks everything else. The full nine-value
     * matrix and the top-left corner of the mapped bounds are stored. Stickers whose image fails
     * to save are left out, and a null sticker list leaves the previous child list untouched.
     */
    private void collectChildInfos() {
        List<Sticker> stickers = mViewBind.stickerView.getStickers();
        if (null != stickers) {
            List<DownTimeSurfaceViewChildInfo> childStickerInfos = new ArrayList<>();
            for (Sticker sticker : stickers) {
                DownTimeSurfaceViewChildInfo childInfo = new DownTimeSurfaceViewChildInfo();
                Bitmap shotBitmap = ImageSaveUtils.drawableToBitmap(sticker.getDrawable());
                String stickerPath = this.saveStickerBitmap(shotBitmap);
                if (TextUtils.isEmpty(stickerPath)) {
                    continue;
                }
                childInfo.setStickerImagePath(stickerPath);
                childInfo.setRotate(sticker.getCurrentAngle());
                childInfo.setScale(sticker.getCurrentScale());
                if (sticker instanceof DownTimerSticker) {
                    childInfo.setType(1);
                    childInfo.setDowntimerEntity(((DownTimerSticker) sticker).getDownTimerEntity());
                    // The title and time text sizes of each saved timer are reported to analytics.
                    EventTracker.trackTitleTextSize(childInfo.getDowntimerEntity().getTitleTextSize() + "");
                    EventTracker.trackTimeTextSize(childInfo.getDowntimerEntity().getTimeTextSize() + "");
                } else {
                    childInfo.setType(2);
                }
                float[] matrixValues = new float[9];
                // applySurfaceInfo rebuilds each sticker's placement from these nine values.
                sticker.getMatrix().getValues(matrixValues);
                childInfo.setMatrixValues(matrixValues);
                RectF rectF = sticker.getMappedBound();
                childInfo.setStartX(rectF.left);
                childInfo.setStartY(rectF.top);
                childStickerInfos.add(childInfo);
            }
            surfaceInfo.setChildInfoList(childStickerInfos);
        }
    }

    //将生成的图片保存至存储卡中并返回路径
    public String saveStickerBitmap(Bitmap bitmap) {
        // Files are named by the current millisecond and nanosecond. Returns "" when writing
        // fails, and collectChildInfos skips such stickers.
        String path = AppUtil.getTimerFolderPath();
        File timer_bg_imgs = new File(path);
        if (!timer_bg_imgs.exists()) {
            timer_bg_imgs.mkdirs();
        }
        File file = new File(timer_bg_imgs, ".sticker_" + System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Builds the share image. The cut image is shown in ivShareBg, or white when its path is empty
     * or the file is missing. The whole layoutShare is then drawn to a bitmap and saved under the
     * given name.
     */
    private String saveShareImage(String s, String downTimeCutImage) {
        if (!TextUtils.isEmpty(downTimeCutImage)) {
            File shareImageFile = new File(downTimeCutImage);
            if (shareImageFile.exists()) {
                mViewBind.ivShareBg.setImageBitmap(BitmapFactory.decodeFile(downTimeCutImage));
            } else {
                Drawable drawable = new ColorDrawable(Color.WHITE);
                mViewBind.ivShareBg.setImageDrawable(drawable);
            }
        } else {
            Drawable drawable = new ColorDrawable(Color.WHITE);
            mViewBind.ivShareBg.setImageDrawable(drawable);
        }
        Bitmap previewBitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutShare);
        return ImageSaveUtils.saveBitmap(getActivity(), ImageSaveUtils.SHARE_DIRECTORY, previewBitmap, s);
    }

    /**
     * Captures the sticker canvas and keeps only the part that lies under the background view.
     */
    private String saveDowntimeCutImage(String fileName) {
        //先保存预览图
        Bitmap shotBitmap = mViewBind.stickerView.captureBitmap();
        Bitmap bitmap = cropToPreview(shotBitmap);
        return ImageSaveUtils.saveBitmap(getActivity(), ImageSaveUtils.SHARE_DIRECTORY, bitmap, fileName);
    }

    /**
     * 截取预览框中背景图相对位置图片
     */
    public Bitmap cropToPreview(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width, height;
        int leftOffset, topOffset;
        leftOffset = mViewBind.ivBackground.getLeft();
        topOffset = mViewBind.ivBackground.getTop();
        width = mViewBind.ivBackground.getWidth();
        height = mViewBind.ivBackground.getHeight();
        LogUtils.debug("cutPicture:" + leftOffset + ", " + topOffset + ", " + width + ", " + height);
        try {
            return Bitmap.createBitmap(bitmap, leftOffset, topOffset, width, height);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inserts surfaceInfo through the DAO and returns the id it reports. It is called from both
     * io-thread stages of the save.
     */
    private Long generateSurfaceId() {
        return AppDataManager.getInstance().getDbHelper().getSurfaceDao().insert(surfaceInfo);
    }

    /**
     * The loading dialog is cancelable, so dismissing it by hand goes through releaseResources and
     * stops the save.
     */
    private void showSavingDialog() {
        isSaving = true;
        LoadingDialogUtil.show(getActivity(), "保存中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                releaseResources();
            }
        });
    }

    /**
     * Removes the sticky bus entries under these string keys before the activity is destroyed.
     */
    private void unregisterBusTopics() {
        EventBus.getDefault().removeStickyEvent("CHOOSE_PHONE_IMAGE");
        EventBus.getDefault().removeStickyEvent("CHOOSE_ONLINE_IMAGE");
        EventBus.getDefault().removeStickyEvent("add_image_sticker");
        EventBus.getDefault().removeStickyEvent("choose_bubble");
        EventBus.getDefault().removeStickyEvent("bubble_update_success");
        EventBus.getDefault().removeStickyEvent("CANCEL_BUBBLE_UPDATE");
        EventBus.getDefault().removeStickyEvent("ChooseBgEvent");
        EventBus.getDefault().removeStickyEvent("DeskDownTimeTemplate");
    }

    /**
     * Back always goes through confirmExit, both for the back button and for the call made after a
     * successful save.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        if (snapshotBitmap != null) {
            snapshotBitmap.recycle();
            snapshotBitmap = null;
        }
        unregisterBusTopics();
        super.onDestroy();
    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin, and returns its drawing cache, which callers check for null.
     */
    public Bitmap renderViewToBitmap(View toBeRender) {
        toBeRender.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        toBeRender.layout(0, 0, toBeRender.getMeasuredWidth(), toBeRender.getMeasuredHeight());
        toBeRender.buildDrawingCache();
        return toBeRender.getDrawingCache();
    }

    /**
     * Asks before discarding only when no save has started and at least one sticker exists;
     * otherwise the screen closes at once.
     */
    private void confirmExit() {
        if (!wallpaperSet && mViewBind.stickerView != null && mViewBind.stickerView.getStickerCount() > 0) {
            ConfirmDialogHelper.showConfirmDialog(this,
                    "是否放弃您的创作？",
                    "确定放弃", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }
}
