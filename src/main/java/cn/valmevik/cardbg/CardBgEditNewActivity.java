/*
 * Lets the user style a card (an editable text over a background image, with an optional pendant
 * and stickers), then renders the card layout to a bitmap, saves it and opens a share screen with
 * the saved path. All text and pendant style lives in one CardBgEditBean. Each EventBus style
 * handler changes some of its fields and then calls applyCardStyle, which pushes the whole bean
 * onto the views, so a value set by one event survives later events. Background and sticker events
 * bypass the bean and go straight to their views. Saving writes the file on an RxJava IO thread
 * and handles the result back on the main thread.
 */
package cn.valmevik.cardbg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmevik.box.corelibrary.utils.DensityUtil;
import talvilia.lib.utils.KeyboardUtil;

import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.bubble.entity.BubbleBackgroundInfo;
import cn.valmevik.bubble.event.AddImageStickerEvent;
import cn.valmevik.bubble.event.ChooseBackgroundEvent;
import cn.valmevik.bubble.event.ChooseLocalImageEvent;
import cn.valmevik.bubble.event.ChooseOnlineImageEvent;
import cn.valmevik.bubble.event.TextColorEvent;
import cn.valmevik.bubble.event.TextSizeEvent;
import cn.valmevik.bubble.event.TypefaceEvent;
import cn.valmevik.bubble.ui.BackgroundFragment;
import cn.valmevik.bubble.ui.StickerFragment;
import cn.valmevik.bubble.weight.sticker.DrawableSticker;
import cn.valmevik.cardbg.bean.CardBgEditBean;
import cn.valmevik.cardbg.bean.PendantInfo;
import cn.valmevik.cardbg.event.CardBgLayoutEvent;
import cn.valmevik.cardbg.event.CardBgPendantEvent;
import cn.valmevik.whitewrap.WhiteWrapShareActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCardBgEditNewBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.umeng.analytics.MobclickAgent;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.app.utils.ImageSaveUtils;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;

import home.utils.StatUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 名片编辑
 */
public class CardBgEditNewActivity extends AppBaseActivity<ActCardBgEditNewBinding, AppBaseViewModel> implements RadioGroup.OnCheckedChangeListener, DataCallbacks.TitleBarClickListener {

    /**
     * Single holder of the current style. Handlers and applyCardStyle read it without a null
     * check, so it must be set before any style event is handled; setupDefaultBean sets it during
     * initView.
     */
    private CardBgEditBean cardBean;
    private FragmentManager fragmentManager;
    /**
     * Tab fragments are created lazily by switchTab and then kept, hidden or shown rather than
     * replaced, so each keeps its state across tab changes.
     */
    private TextFragment textFragment;
    private PendantFragment pendantFragment;
    private BackgroundFragment backgroundFragment;
    private StickerFragment stickerFragment;

    /**
     * Read from the KEY_COME_FROM extra in initData and sent with the analytics event in initView;
     * it stays null if no extra was given.
     */
    private String comeFrom;

    /**
     * Puts comeFrom under the same KEY_COME_FROM key that initData reads back; a null comeFrom
     * simply reads back as null.
     */
    public static void start(Context context,String comeFrom) {
        Intent intent = new Intent(context, CardBgEditNewActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        if (getIntent()!=null){
            comeFrom=getIntent().getStringExtra("KEY_COME_FROM");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        //提示弹窗
        if (!PreferenceHelper.getInstance().getBoolean("key_cardbg", false)) {
            // Shown whenever the stored key_cardbg flag is false, which includes when it was never
            // stored; nothing in this class sets the flag.
            ConfirmDialogHelper.show(this, 3);
        }
        //统计
        EventTracker.track("Tool_027", EventParams.withComeFrom(comeFrom));
        //隐藏光标
        mViewBind.contentEdit.setCursorVisible(false);
        // Order: title bar, then tabs (which adds the text fragment), then the default style,
        // which already calls applyCardStyle so the edit text shows the defaults before any event
        // arrives.
        setupTopBar();
        //设置Tabs
        setupTabs();
        //默认值
        setupDefaultBean();
        initBlank();

        //点击隐藏键盘
        mViewBind.touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching outside the text hides the caret and keyboard; returning false lets the
                // touch carry on to the views underneath.
                mViewBind.contentEdit.setCursorVisible(false);
                KeyboardUtil.hideKeyboard(CardBgEditNewActivity.this, mViewBind.contentEdit);
                return false;
            }
        });

        //按下时显示光标
        mViewBind.contentEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN turns the caret on; returning false keeps the EditText's own
                // handling, so it still takes focus and places the caret.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mViewBind.contentEdit.setCursorVisible(true);
                }
                return false;
            }
        });

        //头像
        com.bumptech.glide.Glide.with(AppContextHolder.getContext()).load(ImgClassSPUtils.getInstance().getQQAvatarDNS(UserInfoSPUtils.getInstance().getQQAvatar())).apply(new RequestOptions().error(R.mipmap.img_not_loggin).placeholder(R.mipmap.img_not_loggin).circleCrop()).into(mViewBind.avatarView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_card_bg_edit_new;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    private void initBlank() {
    }

    private void setupDefaultBean() {
        // Defaults: "default" typeface maps to Typeface.DEFAULT in applyTypeface, size 17 is
        // applied in sp, and an empty shadow colour means no shadow layer.
        cardBean = new CardBgEditBean();
        //字体
        cardBean.setTypeface("default");
        //字体大小
        cardBean.setTextSize(17);
        //字体颜色
        cardBean.setTextColor("#000000");
        //字体阴影
        cardBean.setShadowColor("");
        cardBean.setTextColorPosition(1);
        //布局
        cardBean.setGravity(Gravity.CENTER);
        //背景
        cardBean.setBackground("#FFFFFF");
        //挂件
        PendantInfo info = new PendantInfo(R.drawable.ic_arrow_left_1, true, false, false);
        // Starting with a non-null pendant means applyCardStyle shows one of the two pendant views
        // from the first render.
        cardBean.setPendantInfo(info);

        //应用视图
        applyCardStyle();
    }

    private void setupTopBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("编辑");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightIcon(R.drawable.ic_bubble_save);
        titleBarConfig.setTitleBarItem(titleBarItem);
        // DataCallbacks gets this activity as its TitleBarClickListener, so the title bar's left
        // and right icons reach onClickLeftBt (back) and onClickRightBt (save).
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    private void setupTabs() {
        // The listener is set first, but switchTab(0) is then called directly, so the text
        // fragment shows even though no check change has fired.
        mViewBind.tabGroup.setOnCheckedChangeListener(this);
        switchTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bubbleUpdateTextSizeEvent(TextSizeEvent sizeEvent) {
        if (sizeEvent != null) {
            // Each style handler changes only its own fields and then re-applies the whole bean; a
            // null event is ignored.
            cardBean.setTextSize(sizeEvent.getSize());
            applyCardStyle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTypefaceEvent(TypefaceEvent typefaceEvent) {
        if (typefaceEvent != null) {
            cardBean.setTypeface(typefaceEvent.getTypeface());
            applyCardStyle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTextColorEvent(TextColorEvent colorEvent) {
        if (colorEvent != null) {
            cardBean.setTextColor(colorEvent.getTextColor());
            // The shadow colour may be empty or "#00000000", and applyCardStyle treats both as no
            // shadow.
            cardBean.setShadowColor(colorEvent.getShadowColor());
            cardBean.setTextColorPosition(colorEvent.getTextColorPosition());
            applyCardStyle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardBgEditLayoutEvent(CardBgLayoutEvent bgLayoutEvent) {
        if (bgLayoutEvent != null) {
            cardBean.setGravity(bgLayoutEvent.getGravity());
            applyCardStyle();
        }
    }

    /**
     * The pendant info is stored only while shown, so later applyCardStyle calls, from any style
     * event, keep a hidden pendant hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCardbgPendantEvent(CardBgPendantEvent bgPendantEvent) {
        // An event with null pendant info is ignored entirely, even one asking to hide the
        // pendant.
        if (bgPendantEvent != null && bgPendantEvent.getPendantInfo() != null) {
            cardBean.setPendantInfo(bgPendantEvent.isShow() ? bgPendantEvent.getPendantInfo() : null);
            if (bgPendantEvent.isShow()) {
                applyCardStyle();
            } else {
                // Hiding is done here directly, because applyCardStyle leaves both pendant views
                // untouched when the bean's pendant is null.
                mViewBind.leftPendant.setVisibility(View.GONE);
                mViewBind.rightPendant.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addImageStickerEvent(AddImageStickerEvent imageStickerEvent) {
        // An empty path is dropped here; addStickerImage also drops paths whose file does not
        // exist.
        if (imageStickerEvent != null && !TextUtils.isEmpty(imageStickerEvent.getPath())) {
            addStickerImage(imageStickerEvent.getPath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseBackgroundImageEvent(ChooseBackgroundEvent backgroundEvent) {
        if (backgroundEvent != null) {
            BubbleBackgroundInfo info = backgroundEvent.getInfo();
            if (info != null) {
                String displayColor = info.getDisplayColor();
                // With no display colour, the info's colour value is handed to Glide as the image
                // source. Otherwise it is parsed as a colour, and a string Color.parseColor
                // rejects is caught and logged, leaving the previous background.
                if (TextUtils.isEmpty(displayColor)) {
                    com.bumptech.glide.Glide.with(this).load(info.getColor()).into(mViewBind.backgroundView);
                } else {
                    try {
                        mViewBind.backgroundView.setImageDrawable(new ColorDrawable(Color.parseColor(displayColor)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseLocalImageEvent(ChooseLocalImageEvent localImageEvent) {
        if (localImageEvent != null) {
            int index = 2;
            int idex2 = 2;
            // Request code 40001 is matched in onActivityResult, which loads the cropped file's
            // path into the background view.
            CropActivity.startCrop(this, 40001, 1, idex2, index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseOnlineImageEvent(ChooseOnlineImageEvent onlineImageEvent) {
        if (onlineImageEvent != null) {
            int index = 2;
            // Request code 40002 takes the same onActivityResult branch as 40001.
            CropActivity.startCrop(this, 40002, 2, index, index);
        }
    }

    @Override
    public void onClickLeftBt(View v) {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        KeyboardUtil.hideKeyboard(CardBgEditNewActivity.this, mViewBind.contentEdit);
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        try {
            // When DeviceUtil2.isSupported() is true, saving waits for storage permission and only
            // the grant callback saves; otherwise it saves at once. The file name is the
            // millisecond clock as decimal digits, and any exception thrown here is only logged.
            if (DeviceUtil2.isSupported()) {
                PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        saveCard("" + System.currentTimeMillis());
                    }
                });
            }else {
                saveCard("" + System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveCard(String fileName) {
        // Analytics and log points are recorded on every save attempt, before the bitmap is taken.
        StatUtils.trackPage("个性名片");
        EventTracker.track("Tool_028",EventParams.withValue(""));
        EventTracker.track("Tool_035", EventParams.withName("点击个性名片保存"));
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(23,23003,"",0));

        // Turns on the sticker view's loading state; handleSaved turns it off once the save result
        // arrives.
        mViewBind.stickerView.setLoading(true);
        // Clearing focus and hiding the caret before capture keeps the cursor out of the saved
        // image.
        mViewBind.contentEdit.clearFocus();
        mViewBind.contentEdit.setCursorVisible(false);
        // The bitmap is drawn from the views on the main thread before the background task starts;
        // only the file write runs off the UI thread.
        final Bitmap bitmap = ViewBitmapUtil.fromView(mViewBind.cardLayout);
        LogUtils.log("saveBitmap:"+fileName);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the IO scheduler; the saved path is emitted to the main-thread consumer
                // below.
                emitter.onNext(ImageSaveUtils.saveImage(getActivity(), ImageSaveUtils.SAVE_DIR, bitmap, fileName));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleSaved((String) o);
            }

            public void handleSaved(String filePath) throws Exception {
                mViewBind.stickerView.setLoading(false);
                LogUtils.log("saveImage", "filePath:" + filePath);
                // An empty path from ImageSaveUtils counts as a failed save and only shows a
                // toast.
                if (!filePath.equals("")) {
                    WhiteWrapShareActivity.openActivity(getActivity(),filePath,5);
                } else {
                    ToastUtils.show("保存失败");
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button id to the switchTab index 0 to 3; any other id is ignored.
        switch (checkedId) {
            case R.id.tab_text:
                switchTab(0);
                break;
            case R.id.tab_pendant:
                switchTab(1);
                break;
            case R.id.tab_background:
                switchTab(2);
                break;
            case R.id.tab_sticker:
                switchTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * Each call hides every created fragment, then adds the chosen one on its first visit or shows
     * it afterwards, so at most one tab fragment is visible. An index outside 0 to 3 leaves all of
     * them hidden.
     */
    private void switchTab(int index) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (textFragment == null) {
                    textFragment = TextFragment.newInstance();
                    transaction.add(cn.nt.lib.analytics.R.id.content, textFragment);
                } else {
                    transaction.show(textFragment);
                }
                break;
            case 1:
                if (pendantFragment == null) {
                    pendantFragment = PendantFragment.newInstance();
                    transaction.add(cn.nt.lib.analytics.R.id.content, pendantFragment);
                } else {
                    transaction.show(pendantFragment);
                }
                break;
            case 2:
                if (backgroundFragment == null) {
                    backgroundFragment = BackgroundFragment.newInstance(1);
                    transaction.add(cn.nt.lib.analytics.R.id.content, backgroundFragment);
                } else {
                    transaction.show(backgroundFragment);
                }
                break;
            case 3:
                if (stickerFragment == null) {
                    stickerFragment = StickerFragment.newInstance();
                    transaction.add(cn.nt.lib.analytics.R.id.content, stickerFragment);
                } else {
                    transaction.show(stickerFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved, at the cost that the change may not be restored with that state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments already created are hidden; the rest are still null.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (textFragment != null) {
            transaction.hide(textFragment);
        }
        if (pendantFragment != null) {
            transaction.hide(pendantFragment);
        }
        if (backgroundFragment != null) {
            transaction.hide(backgroundFragment);
        }
        if (stickerFragment != null) {
            transaction.hide(stickerFragment);
        }
    }

    /**
     * Pushes every bean field onto the views. The text colour must be a string Color.parseColor
     * accepts, such as the default "#000000", because a parse failure here is not caught.
     */
    private void applyCardStyle() {
        mViewBind.contentEdit.setTextColor(Color.parseColor(cardBean.getTextColor()));
        if (!TextUtils.isEmpty(cardBean.getShadowColor()) && !cardBean.getShadowColor().equals("#00000000")) {
            // The shadow radius is 5dp in pixels, clamped to 20; for example, at a density of 3 it
            // is 15px. Zero offsets centre the shadow around the glyphs.
            int dp = DensityUtil.dpToPx(this, 5f);
            mViewBind.contentEdit.setShadowLayer(dp > 20 ? 20 : dp, 0, 0, Color.parseColor(cardBean.getShadowColor()));
        } else {
            mViewBind.contentEdit.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }
        mViewBind.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, cardBean.getTextSize());
        mViewBind.contentEdit.setGravity(cardBean.getGravity());
        applyTypeface(cardBean.getTypeface());
        if (cardBean.getPendantInfo() != null) {
            // isLeft chooses which pendant view gets the image and is visible; the other is set to
            // GONE, so at most one pendant shows.
            if (cardBean.getPendantInfo().isLeft()) {
                mViewBind.leftPendant.setVisibility(View.VISIBLE);
                mViewBind.rightPendant.setVisibility(View.GONE);
                mViewBind.leftPendant.setImageResource(cardBean.getPendantInfo().getPendantResId());
            } else {
                mViewBind.rightPendant.setImageResource(cardBean.getPendantInfo().getPendantResId());
                mViewBind.leftPendant.setVisibility(View.GONE);
                mViewBind.rightPendant.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty name or "default" selects Typeface.DEFAULT. A downloaded font is loaded from its
     * file. Otherwise a loading dialog shows while the font downloads, and on success it is
     * applied. On failure the dialog is only dismissed, so the previous typeface stays. Any
     * exception here falls back to the default typeface.
     */
    private void applyTypeface(final String fontName) {
        try {
            if (!TextUtils.isEmpty(fontName) && !fontName.equals("default")) {
                if (FontDownloader.isDownloaded(getActivity(), fontName)) {
                    Typeface typeface = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), fontName));
                    mViewBind.contentEdit.setTypeface(typeface);
                } else {
                    mDialogFactory.showLoading("字体下载中...", false);
                    FontDownloader.download(getActivity(), fontName, new FontDownloader.FontDownloadCallback() {
                        @Override
                        public void onSuccess(File file) {
                            mDialogFactory.dismissLoading();
                            Typeface typeface = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), fontName));
                            mViewBind.contentEdit.setTypeface(typeface);
                        }

                        @Override
                        public void onFailure(Throwable t, boolean isRetry) {
                            mDialogFactory.dismissLoading();
                        }
                    });

                    // An analytics event with the font name is sent each time a download is
                    // started.
                    Map map = new HashMap<>();
                    map.put("字体", "下载:" + fontName);
                    MobclickAgent.onEventValue(getActivity(), "click_bubble", map, 1);
                }
            } else {
                mViewBind.contentEdit.setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mViewBind != null && mViewBind.contentEdit != null) {
                mViewBind.contentEdit.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * 添加图片贴纸
     *
     * @param path 图片路径
     */
    private void addStickerImage(String path) {
        // A missing file is silently skipped, and createFromPath returns null when the file cannot
        // be decoded, so nothing is added then either.
        if (new File(path).exists()) {
            Drawable drawable = BitmapDrawable.createFromPath(path);
            if (drawable != null) {
                DrawableSticker sticker = new DrawableSticker(drawable);
                mViewBind.stickerView.addSticker(sticker);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results with no data are ignored. Both request codes read
        // KEY_RESULT_PATH and load it into the background, caching the source data on disk.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 40001://本地图片
                case 40002://在线图片
                    String path = data.getStringExtra("KEY_RESULT_PATH");
                    RequestOptions options =new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                    com.bumptech.glide.Glide.with(this).load(path).apply(options).into(mViewBind.backgroundView);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes these string values from EventBus's sticky store before the activity is
        // destroyed, so they are not delivered again to a subscriber that registers later.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("update_text_size");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("update_type_face");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("update_text_color");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("update_cardbg_edit_layout");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("update_cardbg_edit_pendant");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("add_image_sticker");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("change_bubble_bg");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("choose_online_image");
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent("choose_local_image");
        super.onDestroy();
    }
}
