/*
 * Drives the editing screen for one home-screen countdown slot. It reads a slot number, a source
 * tag and a WidgetDowntimeEntity from the launching intent, and shows one of three preview layouts
 * chosen by the entity's sort order. Changes from the time picker, the four pager pages, the crop
 * screen and the public setters are all written back into that one entity. updateCountdownText is
 * the shared renderer: picking a template, the initial fill and the one-second ticker all call it
 * with a different act code. Saving copies the entity field by field into WidgetDowntimeStore
 * under the slot number, downloading an external background first when one was picked, then
 * finishes with RESULT_OK.
 */
package com.valmevik.weidgtdowntimer.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valmevik.box.corelibrary.utils.DensityUtil;
import talvilia.lib.utils.KeyboardUtil;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.bubble.statistics.StatUtil;
import cn.valmevik.bubble.ui.v2.adapter.TabLayoutRedOrGrayAdapter;
import cn.valmevik.bubble.ui.v2.fragment.style.TextColorFragment;
import cn.valmevik.downtimer.v2.util.TimeFormatter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditWidgetDownTimerV3Binding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.weidgtdowntimer.entity.WidgetDowntimeEntity;
import com.valmevik.weidgtdowntimer.entity.WidgetTemplateEntity;
import com.valmevik.weidgtdowntimer.event.WidgetFontSizeEvent;
import com.valmevik.weidgtdowntimer.ui.fragment.WidgetSettingFragment;
import com.valmevik.weidgtdowntimer.ui.fragment.WidgetStyleFragment;
import com.valmevik.weidgtdowntimer.ui.anim.WidgetTitleAnimator;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.CountdownTicker;
import talvilia.lib.utils.SpanUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.callback.ImageSaveCallback;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;
import lordador.utils.AppUtil;

import find.util.LoadingDialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

import xiaoyaojing.downtimer.ui.WidgetDowntimeCountdownFragment;
import xiaoyaojing.downtimer.ui.util.WidgetBackgroundLoader;
import xiaoyaojing.downtimer.ui.util.WidgetDowntimeStore;

/**
 * 桌面倒计时组件编辑页：标题栏、Tab 切换、模板 / 背景 / 样式设置与保存。
 */
public class EditWidgetDownTimeV3Activity extends AppBaseActivity<ActEditWidgetDownTimerV3Binding, AppBaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /** 页面入参：槽位 / 来源 / 已存在实体（编辑回显用）。 */
    private int position = 1;
    /**
     * Source tag passed unchanged to the analytics events and to WidgetSettingFragment; nothing
     * else reads it.
     */
    private String comeFrom;
    /**
     * The single mutable model for the screen: every setter path writes here and saveWidget reads
     * it. Its fields are reused: alpha holds the time-digit text size, width and height hold the
     * colour and shadow indexes, bgColor and textColor both hold the text colour, fontPath and
     * imagePath both hold the shadow colour, and remark holds a bundled template background name.
     */
    private WidgetDowntimeEntity entity;

    /**
     * Label derived from position in initView and handed to two of the pager fragments, so it must
     * be set before setupViewPager runs.
     */
    private String timerName;

    /**
     * Title captured from the visible title field when save is pressed; saveWidget stores this
     * value rather than the entity's title.
     */
    private String inputContent;
    /**
     * Shadow blur radius in pixels. The 20f start value is replaced by a 5dp conversion in
     * initData; refreshView caps it at 20 for the plain layout while applyTextColors uses it
     * uncapped.
     */
    private float shadowRadius = 20f;

    /** 时间选择器（首次使用时构建，之后复用）。 */
    private TimePickerView pickerView;
    /** 背景来源：0 = 未更改；1 = 外部图片（保存前需先下载）；2 = 裁剪所得本地图片。 */
    private int pickSource = 0;

    /**
     * 启动编辑页。
     */
    public static void start(Activity activity, int position, String comeFrom,
            WidgetDowntimeEntity entity) {
        // These extra keys must match the ones initData reads; the RESULT_OK set by saveWidget
        // comes back to the caller under request code 10123.
        Intent intent = new Intent(activity, EditWidgetDownTimeV3Activity.class);
        intent.putExtra("arg_position", position);
        intent.putExtra("come_from", comeFrom);
        intent.putExtra("arg_data", entity);
        activity.startActivityForResult(intent, 10123);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_widget_down_timer_v3;
    }

    /**
     * Left empty; the screen keeps its state in fields and the binding rather than in the view
     * model.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Converts 5dp to pixels for text shadows, overwriting the field's 20f start value.
        this.shadowRadius = DensityUtil.dp2px(this, 5.0f);
        // Slot number defaults to 1 when the extra is missing; it keys every WidgetDowntimeStore
        // write and the name of the downloaded background file.
        position = getIntent().getIntExtra("arg_position", 1);
        comeFrom = getIntent().getStringExtra("come_from");
        // No default is supplied: refreshView and loadBackground dereference entity directly, so
        // the launching intent must carry it.
        entity = getIntent().getParcelableExtra("arg_data");
    }

    @Override
    protected void initView() {
        // Only 2 and 3 get their own label; 1 and any other value, including 0 or 4, fall through
        // to the first-timer label.
        if (position == 3) {
            timerName = "计时器三";
        } else if (position == 2) {
            timerName = "计时器二";
        } else {
            timerName = "计时器一";
        }
        // The order matters: initContent builds the pager fragments, which need timerName from the
        // branch above.
        initToolbar();
        bindClickListeners();
        initContent();
    }

    private void initToolbar() {
        // The back icon and the save text are the two title bar actions; this activity implements
        // the title bar click listener and is passed to DataCallbacks, which is how onClickLeftBt
        // and onClickRightBt are reached.
        TitleBarConfig titleBarConfig = new TitleBarConfig();

        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_2B262F);
        item.setBackgroundColor(R.color.common_white);
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightText("保存");
        item.setBackgroundColor(R.color.color_f6f6f6);
        item.setDividerVisibility(8);
        item.setRightTextColor(R.color.font_color_FF7685);

        titleBarConfig.setTitleBarItem(item);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    private void bindClickListeners() {
        // All five views share onClick, which dispatches on view id; the time text in the plain
        // and preview layouts and both choose-time rows open the picker.
        mViewBind.tvTime.setOnClickListener(this);
        mViewBind.toSettingPage.setOnClickListener(this);
        mViewBind.rlChooseTime.setOnClickListener(this);
        mViewBind.templateLayout.chooseTime.setOnClickListener(this);
        mViewBind.previewLayout.tvTime.setOnClickListener(this);
    }

    private void initContent() {
        // refreshView comes first because it sets the entity's style and, for template orders, its
        // sizes and colours; setupViewPager then seeds the fragments from those values, and
        // loadBackground runs last.
        refreshView(entity);
        setupViewPager();
        setupTabs();
        loadBackground();
    }

    private void cancelImageDownload() {
        // Aborts a pending background save; called when the loading dialog closes and again in
        // onDestroy, so a save started here does not outlive the dialog or the screen.
        ImageLoader.getInstance().cancelSave();
    }

    private void downloadBackground(String any) {
        // An empty URL does nothing: no dialog is shown, nothing is saved and the screen stays
        // open.
        if (!TextUtils.isEmpty(any)) {
            Dialog loadingDialog = LoadingDialogUtil.show(getActivity(), "保存中请稍后...", true);
            // Closing the loading dialog cancels the save, so dismissing it abandons both the
            // download and the widget save that would follow it.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancelImageDownload();
                }
            });

            // 背景图片下载,用于保存
            String timerFolderPath = AppUtil.getTimerFolderPath(getActivity());
            // One file name per slot: slot 2, for example, saves as widget_downtime_bg_2 in the
            // timer folder, so a later download for that slot reuses the same name.
            String imgName = "widget_downtime_bg_" + position;

            ImageLoader.getInstance().saveImage(getActivity(), any, timerFolderPath, imgName, new ImageSaveCallback() {
                @Override
                public void onSaveSuccess(String url) {
                    // On success the entity's background switches from the remote address to the
                    // returned local path before saving, so the store gets the local copy; an
                    // empty returned path leaves the screen open without saving.
                    LoadingDialogUtil.dismiss();
                    // 下载成功，更新参数然后开始保存
                    if (!TextUtils.isEmpty(url)) {
                        entity.setBgImage(url);
                        saveWidget();
                    }
                }

                @Override
                public void onSaveFail() {
                    // On failure nothing is saved and the page stays open, so the user can press
                    // save again.
                    LoadingDialogUtil.dismiss();
                    ToastUtils.showShort("下载背景图片出错");
                }
            });
        }
    }

    /**
     * 加载背景：$...$ 占位或未启用时显示默认背景；有 remark 时走 {@link #showTemplateBackground}；否则加载本地图片。
     */
    private void loadBackground() {
        // 背景为 $...$ 占位时直接加载默认 drawable
        if (!TextUtils.isEmpty(entity.getBgImage()) && entity.getBgImage().startsWith("$") && entity.getBgImage().endsWith("$")) {
            // A value wrapped in dollar signs at both ends is a placeholder and is never opened as
            // a file.
            Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
            return;
        }
        // This is checked before remark and the file path, so a disabled entity always shows the
        // default background whatever it stores.
        if (!entity.isEnabled()) {
            // 未启用时显示默认背景
            Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
            return;
        }

        try {
            // Remark is tested before bgImage, so when both are set the bundled template wins.
            // setBackgroundPath, clearBackground and the crop result all clear remark so that a
            // picked image can show.
            if (TextUtils.isEmpty(entity.getBgImage()) && TextUtils.isEmpty(entity.getRemark())) {
                Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
            } else if (!TextUtils.isEmpty(entity.getRemark())) {
                // remark 用于标记本地模板背景资源
                showTemplateBackground(mViewBind.ivBg, entity);
            } else if (!TextUtils.isEmpty(entity.getBgImage())) {
                // Only an existing local file is decoded. A path that no longer exists, or a
                // remote address that is not a file, falls back to the default drawable.
                if (new File(entity.getBgImage()).exists()) {
                    Bitmap bitmap = WidgetBackgroundLoader.loadBitmap(entity.getBgImage(), 12.0F);
                    mViewBind.ivBg.setImageBitmap(bitmap);
                } else {
                    Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
                }
            } else {
                Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
            }
        } catch (Exception ex) {
            // Any failure while decoding also ends on the default background instead of leaving
            // the previous image.
            ex.printStackTrace();
            Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
        }
    }

    /**
     * 按 remark 标志切换本地模板背景资源。
     */
    private void showTemplateBackground(ImageView mBgImage, WidgetDowntimeEntity template) {
        if (mBgImage == null || template == null) {
            return;
        }

        String resName = template.getRemark();
        int resId = 0;
        // A null remark would throw from the string switch; loadBackground only calls this after
        // checking that remark is not empty.
        switch (resName) {
            case "bg_template_1":
                resId = R.drawable.bg_template_1;
                break;
            case "bg_template_2":
                resId = R.drawable.bg_template_2;
                break;
            case "bg_template_3":
                resId = R.drawable.bg_template_3;
                break;
            case "bg_template_5":
                resId = R.drawable.bg_template_5;
                break;
            case "bg_template_6":
                resId = R.drawable.bg_template_6;
                break;
            case "bg_template_7":
                resId = R.drawable.bg_template_7;
                break;
            case "bg_template_8":
                resId = R.drawable.bg_template_8;
                break;
            case "bg_template_9":
                resId = R.drawable.bg_template_9;
                break;
            case "bg_template_10":
                resId = R.drawable.bg_template_10;
                break;
            case "bg_template_11":
                resId = R.drawable.bg_template_11;
                break;
            case "bg_template_12":
                resId = R.drawable.bg_template_12;
                break;
            case "bg_template_13":
                resId = R.drawable.bg_template_13;
                break;
            case "bg_template_14":
                resId = R.drawable.bg_template_14;
                break;
            default:
                break;
        }

        // Names without a case, bg_template_4 among them, leave resId at 0, and the view keeps
        // whatever image it already showed.
        if (resId > 0) {
            mBgImage.setImageResource(resId);
        }
    }

    /**
     * 按排序值切换预览视图组并回填实体内容。
     */
    private void refreshView(WidgetDowntimeEntity template) {
        // 目标时间晚于创建时间为倒计时（1），否则为正计时（2）
        template.setStyle(template.getTargetTime() - template.getCreateTime() > 0 ? 1 : 2);

        // Any positive order uses the template or preview layouts. Zero or negative uses the plain
        // layout, the only branch that passes the entity's colour strings straight to
        // Color.parseColor, which throws on a malformed string.
        int order = template.getSortOrder();
        if (order > 0) {
            mViewBind.templateLayout.contentLayout.setVisibility(View.VISIBLE);
            mViewBind.normalLayout.setVisibility(View.GONE);

            // Order 4 hides the background image entirely; every other positive order shows it.
            if (order == 4) {
                // 排序值 4 使用单独的预览布局
                mViewBind.templateLayout.contentLayout.setVisibility(View.GONE);
                mViewBind.normalLayout.setVisibility(View.GONE);
                mViewBind.previewLayout.contentLayout.setVisibility(View.VISIBLE);
                mViewBind.ivBg.setVisibility(View.GONE);
            } else {
                mViewBind.templateLayout.contentLayout.setVisibility(View.VISIBLE);
                mViewBind.normalLayout.setVisibility(View.GONE);
                mViewBind.previewLayout.contentLayout.setVisibility(View.GONE);
                mViewBind.ivBg.setVisibility(View.VISIBLE);
            }

            int widgetId = template.getWidgetId();
            int style = template.getStyle();
            // act 2 renders this order's digits and then restores sizes, colours and title from
            // the entity instead of the template defaults. Through applyTextColors it also resets
            // the entity's width and height to 0.
            updateCountdownText(2, order, template.getTargetTime(), style, widgetId);

            // 每秒刷新参数显示倒计时
            scheduleRefresh();
        } else {
            mViewBind.normalLayout.setVisibility(View.VISIBLE);
            mViewBind.templateLayout.contentLayout.setVisibility(View.GONE);

            // An empty stored title is replaced by a default phrase in the field.
            mViewBind.etTitle.setText(TextUtils.isEmpty(template.getTitle()) ? "我们已经相爱" : template.getTitle());
            mViewBind.etTitle.setTextColor(Color.parseColor(template.getBgColor()));
            mViewBind.tvTime.setTextColor(Color.parseColor(template.getTextColor()));
            // textSize sizes the title and alpha sizes the time text, matching what
            // setTitleTextSize and setSubTextSize store.
            mViewBind.etTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, template.getTextSize());
            mViewBind.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, template.getAlpha());

            if (TextUtils.isEmpty(template.getFontPath())) {
                // The radius is capped at 20 pixels: a converted 15 is used as is, while a 30
                // would be cut to 20. An empty shadow colour means a fully transparent shadow.
                mViewBind.etTitle.setShadowLayer(shadowRadius > 20f ? 20f : shadowRadius, 0, 0,
                        Color.parseColor("#00000000"));
            } else {
                mViewBind.etTitle.setShadowLayer(shadowRadius > 20f ? 20f : shadowRadius, 0, 0,
                        Color.parseColor(template.getFontPath()));
            }

            if (TextUtils.isEmpty(template.getImagePath())) {
                mViewBind.tvTime.setShadowLayer(shadowRadius > 20f ? 20f : shadowRadius, 0, 0,
                        Color.parseColor("#00000000"));
            } else {
                mViewBind.tvTime.setShadowLayer(shadowRadius > 20f ? 20f : shadowRadius, 0, 0,
                        Color.parseColor(template.getFontPath()));
            }

            // template is the same object as entity here, and each one-second tick re-reads
            // createTime and targetTime, so a new pick shows on the next tick.
            CountdownTicker.interval(1000L, new CountdownTicker.TickCallback() {
                @Override
                public void doNext(long number) {
                    mViewBind.tvTime.setText(TimeFormatter.formatText(template.getCreateTime(),
                            template.getTargetTime(), template.getWidgetId(), template.getStyle()));
                }
            });
        }
    }

    @Override
    public void onClickLeftBt(View v) {
        // 返回
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // Analytics and log points are sent before validation, so they record the tap even when
        // the save is rejected below.
        EventTracker.onEvent("Tool_003", EventParams.ofSource(comeFrom));
        EventTracker.onEvent("Tool_035", EventParams.ofDesc("点击保存计时器数"));
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(16, 16003, "", 0));
        // Hides the keyboard for all three title fields, since which layout is showing depends on
        // the sort order.
        KeyboardUtil.hideKeyboard(this, mViewBind.etTitle);
        KeyboardUtil.hideKeyboard(this, mViewBind.templateLayout.etTitle);
        KeyboardUtil.hideKeyboard(this, mViewBind.previewLayout.etTitle);

        // Reads the title from the field that refreshView or applyTemplate made visible: the
        // preview field for order 4, the template field for other positive orders, the plain field
        // otherwise.
        if (entity.getSortOrder() > 0) {
            if (entity.getSortOrder() == 4) {
                inputContent = mViewBind.previewLayout.etTitle.getText().toString();
            } else {
                inputContent = mViewBind.templateLayout.etTitle.getText().toString();
            }
        } else {
            inputContent = mViewBind.etTitle.getText().toString();
        }
        if (TextUtils.isEmpty(inputContent)) {
            ToastUtil.show("还未输入内容哦~");
            return;
        }
        // A target of zero or less means no time was picked. A past time is positive and passes;
        // it gives a count-up.
        if (entity.getTargetTime() <= 0) {
            ToastUtil.show("还未选择时间哦~");
            return;
        }

        // Only an external image from setBackgroundPath (pickSource 1) is downloaded first. An
        // empty value, a value starting or ending with a dollar sign, a cropped local file or an
        // unchanged value is saved as stored.
        if (!TextUtils.isEmpty(entity.getBgImage())) {
            if (!entity.getBgImage().startsWith("$") && !entity.getBgImage().endsWith("$")) {
                // 先下载,再保存
                if (pickSource == 1) {
                    downloadBackground(entity.getBgImage());
                } else {
                    // 本地直接保存
                    saveWidget();
                }
            } else {
                // 本地直接保存
                saveWidget();
            }
        } else {
            // 本地直接保存
            saveWidget();
        }
    }

    /**
     * 把当前编辑实体写入 {@link WidgetDowntimeStore}，并以 RESULT_OK 结束页面。
     */
    private void saveWidget() {
        // Every field is written under the same slot key; the title comes from inputContent
        // captured at save time.
        WidgetDowntimeStore.saveBgImage(position, entity.getBgImage());
        WidgetDowntimeStore.saveTitle(position, inputContent);
        WidgetDowntimeStore.saveFontPath(position, entity.getFontPath());
        WidgetDowntimeStore.saveBgColor(position, entity.getBgColor());
        WidgetDowntimeStore.saveTextSize(position, entity.getTextSize());
        WidgetDowntimeStore.saveWidth(position, entity.getWidth());
        WidgetDowntimeStore.saveTargetTime(position, entity.getTargetTime());
        WidgetDowntimeStore.saveImagePath(position, entity.getImagePath());
        WidgetDowntimeStore.saveTextColor(position, entity.getTextColor());
        WidgetDowntimeStore.saveAlpha(position, entity.getAlpha());
        WidgetDowntimeStore.saveStyle(position, entity.getStyle());
        WidgetDowntimeStore.saveEnabled(position, entity.isEnabled());
        // The stored creation time is the save moment, not the value refreshView or the picker
        // left on the entity.
        WidgetDowntimeStore.saveCreateTime(position, System.currentTimeMillis());
        WidgetDowntimeStore.saveWidgetId(position, entity.getWidgetId());
        WidgetDowntimeStore.saveSortOrder(position, entity.getSortOrder());
        WidgetDowntimeStore.saveRemark(position, entity.getRemark());

        // Sizes are turned into strings by concatenation, so 22.0f is recorded as "22.0".
        StatUtil.recordTitleSize("" + entity.getTextSize());
        StatUtil.recordNumberSize("" + entity.getAlpha());

        // RESULT_OK is only set on this path; leaving through onClickLeftBt keeps Android's
        // default cancelled result for the caller.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 装配 ViewPager 的四个编辑页。
     */
    private void setupViewPager() {
        // Page order must stay aligned with the tab indices in setupTabs: 0 settings, 1 text
        // colour, 2 the countdown page seeded with the two text sizes, 3 style.
        FragmentManager manager = getSupportFragmentManager();
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(manager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WidgetSettingFragment.newInstance(comeFrom));
        // Height and width here carry the shadow and colour indexes that applyTextColors stores,
        // not dimensions.
        fragments.add(TextColorFragment.newInstance(entity.getHeight(), entity.getWidth(), timerName, true));
        fragments.add(WidgetDowntimeCountdownFragment.newInstance(entity.getTextSize(), entity.getAlpha()));
        fragments.add(WidgetStyleFragment.newInstance(timerName));
        adapter.setFragments(fragments);
        mViewBind.viewPager.setAdapter(adapter);
    }

    /**
     * 标签栏与 ViewPager 同步切换，并统计各标签点击。
     */
    private void setupTabs() {
        // Titles come from a string array resource. Tab indices outside 0 to 3 switch pages but
        // send no analytics event.
        String[] titles = getResources().getStringArray(R.array.down_time_v3_tab);
        List<String> tabTitles = Arrays.asList(titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TabLayoutRedOrGrayAdapter adapter = new TabLayoutRedOrGrayAdapter(tabTitles);
        adapter.setOnTabSelectListener(new TabLayoutRedOrGrayAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                // A tap moves the pager first; ViewPagerHelper.bind at the end keeps the indicator
                // in step when the user swipes instead.
                mViewBind.viewPager.setCurrentItem(index);

                switch (index) {
                    case 0:
                        EventTracker.onEvent("Tool_036", EventParams.ofSource(comeFrom));
                        break;
                    case 1:
                        EventTracker.onEvent("Tool_038", EventParams.ofSource(comeFrom));
                        break;
                    case 2:
                        EventTracker.onEvent("Tool_039", EventParams.ofSource(comeFrom));
                        break;
                    case 3:
                        EventTracker.onEvent("Tool_040", EventParams.ofSource(comeFrom));
                        break;
                    default:
                        break;
                }
            }
        });

        commonNavigator.setAdapter(adapter);
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    @Override
    public void onClick(View v) {
        // The plain and preview time texts share the tv_time id, so one case serves both.
        switch (v.getId()) {
            case R.id.choose_time:
            case R.id.tv_time:
            case R.id.rl_choose_time:
                KeyboardUtil.hideKeyboard(this, mViewBind.etTitle);
                // Passes the entity's current target; showTimePicker treats 0 as now.
                long targetTime = entity.getTargetTime();
                showTimePicker(targetTime);
                StatUtil.onEvent("jishiqibaocun");
                break;
            case R.id.fl_setting_page:
            case R.id.to_setting_page:
                // Both setting ids call the same helper with a fixed reason text.
                com.xdandroid.hellodaemon.IntentWrapper.whiteListMatters(this, "计时器不停止");
                break;
            default:
                break;
        }

    }

    /**
     * 弹时间选择器（第一次调用时构建）；确认回调里：
     * <ol>
     *   <li>按整分对齐目标时间戳并写回实体；</li>
     *   <li>根据 {@link WidgetDowntimeEntity#getSortOrder()} 决定刷新数字区还是时间文本。</li>
     * </ol>
     */
    private void showTimePicker(long targetTime) {
        // A zero target, meaning no time has been chosen, opens the wheels at the current moment.
        if (targetTime == 0) {
            targetTime = System.currentTimeMillis();
        }
        // The picker is built once and reused, so settings fixed at build time, such as the
        // initial title chosen from this call's target, are not recomputed later; the change
        // listener updates the title instead.
        if (pickerView == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so the range runs from 1 January 1980 to 31 December
            // 2030; the time-of-day fields keep the current clock values.
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2030, 11, 31);

            // The type flags show year, month, day, hour and minute and hide seconds, which
            // matches the truncation to whole minutes in the select callback.
            pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar calendar = Calendar.getInstance();
                    // The clear, read and re-set steps drop seconds and milliseconds: 14:37:42.500
                    // becomes 14:37:00.000 on the same day.
                    calendar.clear();
                    calendar.setTime(date);

                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    calendar.clear();
                    calendar.set(year, month, day, hour, minute, 0);

                    long targetTime = calendar.getTimeInMillis();
                    entity.setTargetTime(targetTime);
                    // Creation time is reset to now on every pick, and the style is decided
                    // against now. A future target gives 1 (countdown) and a past one gives 2.
                    // Picking the current minute truncates to its start, which is already past, so
                    // it counts up.
                    entity.setCreateTime(System.currentTimeMillis());

                    int style = targetTime > System.currentTimeMillis() ? 1 : 2;
                    entity.setStyle(style);

                    // Template orders refresh only the digits (act 3) and keep their sizes and
                    // colours; the plain layout rewrites its time text directly.
                    if (entity.getSortOrder() > 0) {
                        updateCountdownText(3, entity.getSortOrder(), targetTime, style, entity.getWidgetId());
                    } else {
                        mViewBind.tvTime.setText(
                                TimeFormatter.formatText(entity.getCreateTime(), targetTime, entity.getWidgetId(), style));
                    }
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    long currentTimeMillis = date.getTime();
                    // The title view is looked up in the picker container on every change and may
                    // be absent, so the animation is skipped when it is null.
                    TextView mRight = mViewBind.pickerContainer.findViewById(R.id.tvTitle);

                    // The title follows the highlighted time before confirmation: a time earlier
                    // than now shows the count-up label and style, otherwise the countdown one.
                    if (System.currentTimeMillis() > currentTimeMillis) {
                        pickerView.setTitleText("正计时");
                        if (mRight != null) {
                            WidgetTitleAnimator.applyCountUpStyle(mRight);
                        }
                    } else {
                        pickerView.setTitleText("倒计时");
                        if (mRight != null) {
                            WidgetTitleAnimator.applyCountDownStyle(mRight);
                        }
                    }
                }
            }).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                    .setType(new boolean[] { true, true, true, true, true, false }).setSubmitText("完成").setSubmitColor(Color.parseColor("#FF6398"))
                    .setCancelText("取消").setCancelColor(Color.parseColor("#2B262F")).setSubCalSize(17).setTitleBgColor(Color.parseColor("#EDEDED")).setLineSpacingMultiplier(2.0f)
                    .setTextColorCenter(Color.parseColor("#F23E3E3E")).setContentTextSize(15).setDecorView(mViewBind.pickerContainer)
                    .setTitleText(System.currentTimeMillis() > targetTime ? "正计时" : "倒计时").setTitleColor(Color.parseColor("#FF6398")).build();
        }
        // After the zero replacement above this holds for any non-negative input, so the wheels
        // open on the current target or on now.
        if (targetTime > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(targetTime);
            pickerView.setDate(calendar);
        }
        pickerView.show();
    }

    /**
     * 设置主标题字号。
     */
    public void setTitleTextSize(float textSize) {
        // The size is stored in textSize. For positive orders both the template and preview titles
        // are sized, whichever one is visible.
        if (entity != null) {
            entity.setTextSize(textSize);
            if (entity.getSortOrder() > 0) {
                mViewBind.templateLayout.etTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                mViewBind.previewLayout.etTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            } else {
                mViewBind.etTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            }
        }
    }

    /**
     * 设置时间数字字号。
     */
    public void setSubTextSize(float textSize) {
        // Guards both the entity and the binding, whereas setTitleTextSize checks only the entity.
        if (entity == null || mViewBind == null) {
            return;
        }
        // The digit size lives in the entity's alpha field; saveWidget stores it with saveAlpha
        // and refreshView reads it back as the time text size.
        entity.setAlpha(textSize);

        if (entity.getSortOrder() > 0) {
            // Positive orders size all four template digit views and the preview time together,
            // whichever layout is showing.
            mViewBind.templateLayout.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            mViewBind.templateLayout.tvHour.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            mViewBind.templateLayout.tvMinute.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            mViewBind.templateLayout.tvSecond.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            mViewBind.previewLayout.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        } else {
            mViewBind.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    /**
     * 清空背景图，恢复默认背景。
     */
    public void clearBackground() {
        // Empties bgImage and remark so loadBackground and the save path see neither a file nor a
        // template, and forces enabled so the default image shows. pickSource is left as it was;
        // with an empty bgImage, save skips the download anyway.
        entity.setBgImage("");
        entity.setRemark("");
        entity.setEnabled(true);
        Glide.with(this).load(R.drawable.bg_downtimer_0).into(mViewBind.ivBg);
    }

    /**
     * 打开裁剪页，结果在 onActivityResult 中处理。
     */
    public void openCrop() {
        // The result arrives in onActivityResult under request code 40001; the other arguments are
        // passed to CropActivity as they are.
        CropActivity.startCrop(this, 40001, 1, 2, 9);
    }

    /**
     * 设置外部背景图片（保存前会先下载到本地）。
     */
    public void setBackgroundPath(String path) {
        // Order 4 hides the background view, so a path sent for it is ignored and the entity is
        // left unchanged.
        int order = entity.getSortOrder();
        if (order != 4) {
            // Marks the image as remote so that save downloads it first. Clearing remark keeps a
            // template background from overriding it in loadBackground; the preview loads the path
            // only while enabled.
            pickSource = 1;
            entity.setRemark("");
            entity.setBgImage(path);

            if (entity.isEnabled()) {
                Glide.with(this).load(path).into(mViewBind.ivBg);
            }
        }
    }

    /**
     * 选中模板时回调：
     * <ol>
     *   <li>把模板参数写入实体并切换视图组；</li>
     *   <li>更新模板背景；</li>
     *   <li>通过 updateCountdownText 刷新字号、数字与配色。</li>
     * </ol>
     */
    public void applyTemplate(WidgetTemplateEntity template) {
        // Stops the running ticker before the order changes, so no tick renders the old order in
        // between; scheduleRefresh restarts it at the end.
        CountdownTicker.cancel();

        int order = template.getSortOrder();
        String bgImage = template.getBackground();
        // The template's background is a bundled resource name, so it goes into remark and bgImage
        // is emptied, which also makes save skip any download.
        entity.setBgImage("");
        // remark 当前用于本地模板背景资源
        entity.setRemark(bgImage);

        entity.setWidgetId(template.getWidgetId());
        entity.setStyle(template.getStyle());
        entity.setTargetTime(template.getTargetTime());
        entity.setSortOrder(template.getSortOrder());

        // Same visibility rules as refreshView: order 4 uses the preview, other positive orders
        // use the template with its background, and zero or less uses the plain layout.
        int sortOrder = order;
        if (sortOrder > 0) {
            if (sortOrder == 4) {
                mViewBind.previewLayout.contentLayout.setVisibility(View.VISIBLE);
                mViewBind.templateLayout.contentLayout.setVisibility(View.GONE);
                mViewBind.normalLayout.setVisibility(View.GONE);
                mViewBind.ivBg.setVisibility(View.GONE);
            } else {
                mViewBind.previewLayout.contentLayout.setVisibility(View.GONE);
                mViewBind.templateLayout.contentLayout.setVisibility(View.VISIBLE);
                mViewBind.normalLayout.setVisibility(View.GONE);
                mViewBind.ivBg.setVisibility(View.VISIBLE);
                if (entity.isEnabled()) {
                    showTemplateBackgroundByName(mViewBind.ivBg, bgImage);
                }
            }
        } else {
            mViewBind.previewLayout.contentLayout.setVisibility(View.GONE);
            mViewBind.templateLayout.contentLayout.setVisibility(View.GONE);
            mViewBind.normalLayout.setVisibility(View.VISIBLE);
            if (entity.isEnabled()) {
                showTemplateBackgroundByName(mViewBind.ivBg, bgImage);
            }
        }

        // act 1 writes the template's default sizes, colours, shadow and title into the entity and
        // the views and posts the sizes as a sticky event; it uses the template's own target,
        // style and id, which were copied to the entity above.
        updateCountdownText(1, sortOrder, template.getTargetTime(), template.getStyle(), template.getWidgetId());
        scheduleRefresh();
    }

    /**
     * 按模板名设置背景图（名称与 {@link #showTemplateBackground(ImageView, WidgetDowntimeEntity)} 使用的 remark 同义）。
     *
     * @param imageView 背景视图。
     * @param name      模板名。
     */
    private void showTemplateBackgroundByName(ImageView imageView, String name) {
        // An empty name returns before the switch, so a template without a background leaves the
        // current image in place.
        if (imageView == null || TextUtils.isEmpty(name)) {
            return;
        }
        int resId = 0;
        switch (name) {
            case "bg_template_1":
                resId = R.drawable.bg_template_1;
                break;
            case "bg_template_2":
                resId = R.drawable.bg_template_2;
                break;
            case "bg_template_3":
                resId = R.drawable.bg_template_3;
                break;
            case "bg_template_5":
                resId = R.drawable.bg_template_5;
                break;
            case "bg_template_6":
                resId = R.drawable.bg_template_6;
                break;
            case "bg_template_7":
                resId = R.drawable.bg_template_7;
                break;
            case "bg_template_8":
                resId = R.drawable.bg_template_8;
                break;
            case "bg_template_9":
                resId = R.drawable.bg_template_9;
                break;
            case "bg_template_10":
                resId = R.drawable.bg_template_10;
                break;
            case "bg_template_11":
                resId = R.drawable.bg_template_11;
                break;
            case "bg_template_12":
                resId = R.drawable.bg_template_12;
                break;
            case "bg_template_13":
                resId = R.drawable.bg_template_13;
                break;
            case "bg_template_14":
                resId = R.drawable.bg_template_14;
                break;
            default:
                break;
        }
        // Same name table as showTemplateBackground; an unmatched name changes nothing.
        if (resId > 0) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 每秒钟重新刷一次所有数字段。
     */
    private void scheduleRefresh() {
        // Each tick re-reads order, target, style and id from the entity and uses act 3, so only
        // the digits and time text change, and a new pick shows on the next second.
        CountdownTicker.interval(1000L, new CountdownTicker.TickCallback() {
            @Override
            public void doNext(long number) {
                updateCountdownText(3, entity.getSortOrder(), entity.getTargetTime(), entity.getStyle(),
                        entity.getWidgetId());
            }
        });
    }

    /**
     * 按排序值刷新数字区。
     *
     * @param act       1 = 应用模板（同时写入模板字号、配色与标题）；2 = 用实体回填；其他值只刷新数字。
     * @param sortOrder 模板排序值。
     * @param target    目标时间戳。
     * @param style     1 = 倒计时 / 2 = 正计时。
     * @param wigetId   组件 id。
     */
    private void updateCountdownText(int act, int sortOrder, long target, int style, int wigetId) {
        // These "00" defaults are used whenever the formatted parts are empty or not exactly four.
        String dayText = "00";
        String hourText = "00";
        String minuteText = "00";
        String secondText = "00";
        // formatParts returns day, hour, minute and second joined by commas. Single-digit parts
        // are padded, so "5,3,7,9" gives 05, 03, 07 and 09, while 123 days stays 123.
        String countText = TimeFormatter.formatParts(target, wigetId, style);
        if (!TextUtils.isEmpty(countText) && countText.split(",").length == 4) {
            String[] items = countText.split(",");
            String days = items[0];
            dayText = days.length() == 1 ? "0" + days : days; // 天
            String hours = items[1];
            hourText = hours.length() == 1 ? "0" + hours : hours; // 小时
            String minutes = items[2];
            minuteText = minutes.length() == 1 ? "0" + minutes : minutes; // 分钟
            String seconds = items[3];
            secondText = seconds.length() == 1 ? "0" + seconds : seconds; // 秒
        }
        String fontPath = "#00000000";
        // Clears the labels, icons, units and tip left by the previous order, so each case below
        // only turns on what it uses.
        resetViews();
        // Orders without a case keep this placeholder title together with the black colour and
        // sizes from the default branch.
        String subTitle = "请输入内容";
        String bgColor;
        float subSizeSp;
        float titleSizeSp;
        switch (sortOrder) {
            case 0:
                subTitle = "我们已经相遇";
                titleSizeSp = 22.0f;
                // Order 0 writes the plain time text from the entity's own fields, not from the
                // target and style passed in.
                mViewBind.tvTime.setText(
                        TimeFormatter.formatText(entity.getCreateTime(), entity.getTargetTime(), entity.getWidgetId(),
                                entity.getStyle()));
                bgColor = "#2B262F";
                fontPath = "#00000000";
                subSizeSp = 19.0f;
                break;
            case 1:
                subTitle = "距离高考还有";
                // Each number is paired with the same book emoji at size 15, and the English Day,
                // Hour, Min, Sec labels are turned on.
                setCountdownValues(buildNumberSpan(dayText, "📖", 15), buildNumberSpan(hourText, "📖", 15),
                        buildNumberSpan(minuteText, "📖", 15), buildNumberSpan(secondText, "📖", 15));
                setDefaultLabels();
                setGroupVisible(2, true);
                titleSizeSp = 24.0f;
                bgColor = "#FF4E8A85";
                subSizeSp = 27.0f;
                break;
            case 2:
                subTitle = "❤我们的纪念日❤";
                setCountdownValues(buildNumberSpan(dayText, getResources().getString(R.string.day), 8),
                        buildNumberSpan(hourText, getResources().getString(R.string.hour), 8),
                        buildNumberSpan(minuteText, getResources().getString(R.string.min), 8),
                        buildNumberSpan(secondText, getResources().getString(R.string.sec), 8));
                titleSizeSp = 14.0f;
                bgColor = "#FFFFFFFF";
                fontPath = "#FF55CEFF";
                subSizeSp = 27.0f;
                break;
            case 3:
                subTitle = "距离我们的520天";
                // Colon-separated digits, with the localized unit names shown in the unit row
                // (group 4).
                setCountdownValues(dayText + ":", hourText + ":", minuteText + ":", secondText);
                setCountdownLabels(getResources().getString(R.string.day), getResources().getString(R.string.hour),
                        getResources().getString(R.string.min), getResources().getString(R.string.sec));
                setGroupVisible(4, true);
                titleSizeSp = 13.0f;
                bgColor = "#FFFFFFFF";
                fontPath = "#00000000";
                subSizeSp = 25.0f;
                break;
            case 4: {
                // Orders 4 and 12 format from the current moment rather than from createTime.
                String dateDiff = TimeFormatter.formatText(System.currentTimeMillis(), target, wigetId, style);
                mViewBind.previewLayout.tvTime.setText(String.format("距离高考还有%s", dateDiff));
                subTitle = "警告";
                bgColor = "#000000";
                fontPath = "#00000000";
                subSizeSp = 18.0f;
                titleSizeSp = 17.0f;
                break;
            }
            case 5:
                subTitle = "距离他的生日";
                setCountdownValues(dayText + ":", hourText + ":", minuteText + ":", secondText);
                setCountdownLabels(getResources().getString(R.string.day), getResources().getString(R.string.hour),
                        getResources().getString(R.string.min), getResources().getString(R.string.sec));
                setGroupVisible(4, true);
                bgColor = "#FF7BA9C7";
                fontPath = "#00000000";
                subSizeSp = 37.0f;
                titleSizeSp = 17.0f;
                break;
            case 6:
                subTitle = "❤❤下一次见面❤❤";
                setCountdownValues(buildNumberSpan(dayText, "天", 8), buildNumberSpan(hourText, "时", 8),
                        buildNumberSpan(minuteText, "分", 8), buildNumberSpan(secondText, "秒", 8));
                bgColor = "#FFFFFFFF";
                fontPath = "#FFFF2673";
                subSizeSp = 35.0f;
                titleSizeSp = 16.0f;
                break;
            case 7: {
                subTitle = "📖 距 离 中 考 📖";
                // Order 7 shows days only: the other three digit views are hidden, and the day
                // view carries both number and unit.
                mViewBind.templateLayout.tvHour.setVisibility(View.GONE);
                mViewBind.templateLayout.tvMinute.setVisibility(View.GONE);
                mViewBind.templateLayout.tvSecond.setVisibility(View.GONE);
                SpannableStringBuilder spannedItem = new SpanUtils().append(dayText).append("天").setFontSize(8, true).create();
                mViewBind.templateLayout.tvDay.setText(spannedItem);
                bgColor = "#FFE3F1E4";
                fontPath = "#00000000";
                subSizeSp = 61.0f;
                titleSizeSp = 17.0f;
                break;
            }
            case 8:
                subTitle = "明明什么都没有做，就已经过了";
                setCountdownValues(buildNumberSpan(dayText, "天", 8), buildNumberSpan(hourText, "时", 8),
                        buildNumberSpan(minuteText, "分", 8), buildNumberSpan(secondText, "秒", 8));
                bgColor = "#FF8F5B5A";
                fontPath = "#00000000";
                subSizeSp = 36.0f;
                titleSizeSp = 16.0f;
                break;
            case 9:
                subTitle = "距离你的生日";
                setCountdownValues(dayText, hourText, minuteText, secondText);
                setDefaultLabels();
                // Order 9 turns on the labels and the numbered round icons; the icon row covers
                // day, hour and minute only.
                setRoundIconsOne();
                setGroupVisible(2, true);
                setGroupVisible(3, true);
                titleSizeSp = 22.0f;
                bgColor = "#FFFFFFFF";
                fontPath = "#00000000";
                subSizeSp = 36.0f;
                break;
            case 10:
                subTitle = "Ms.陈❤Mr.张";
                setCountdownValues(buildNumberSpan(dayText, "天", 8), buildNumberSpan(hourText, "时", 8),
                        buildNumberSpan(minuteText, "分", 8), buildNumberSpan(secondText, "秒", 8));
                // Order 10 is the only case that shows the tip view.
                setTipVisible(true);
                bgColor = "#FFFFFFFF";
                fontPath = "#FF6197FF";
                subSizeSp = 34.0f;
                titleSizeSp = 16.0f;
                break;
            case 11:
                subTitle = "距离你的生日";
                setCountdownValues(dayText + ":", hourText + ":", minuteText + ":", secondText);
                setCountdownLabels(getResources().getString(R.string.day), getResources().getString(R.string.hour),
                        getResources().getString(R.string.min), getResources().getString(R.string.sec));
                setGroupVisible(4, true);
                titleSizeSp = 19.0f;
                bgColor = "#FFFFCEE7";
                fontPath = "#00000000";
                subSizeSp = 36.0f;
                break;
            case 12: {
                mViewBind.templateLayout.tvHour.setVisibility(View.GONE);
                mViewBind.templateLayout.tvMinute.setVisibility(View.GONE);
                mViewBind.templateLayout.tvSecond.setVisibility(View.GONE);
                String dateDiff = TimeFormatter.formatText(System.currentTimeMillis(), target, wigetId, style);
                SpannableStringBuilder spannedItem = new SpanUtils().append(dateDiff).setBold().create();
                mViewBind.templateLayout.tvDay.setText(spannedItem);
                titleSizeSp = 14.0f;
                subTitle = "今年还剩余";
                bgColor = "#FF1D1D1D";
                fontPath = "#00000000";
                subSizeSp = 31.0f;
                break;
            }
            case 13:
                subTitle = "距离新年还有";
                setCountdownValues(buildNumberSpan(dayText, "天", 8), buildNumberSpan(hourText, "时", 8),
                        buildNumberSpan(minuteText, "分", 8), buildNumberSpan(secondText, "秒", 8));
                titleSizeSp = 23.0f;
                bgColor = "#FFFED76D";
                fontPath = "#00000000";
                subSizeSp = 36.0f;
                break;
            case 14:
                subTitle = "HAPPY NEW YEAR";
                setCountdownValues(dayText, hourText, minuteText, secondText);
                setDefaultLabels();
                setRoundIconsTemplate();
                setGroupVisible(2, true);
                setGroupVisible(3, true);
                subSizeSp = 29.0f;
                bgColor = "#FFFBE459";
                fontPath = "#00000000";
                titleSizeSp = 20.0f;
                break;
            default:
                bgColor = "#000000";
                fontPath = "#00000000";
                subSizeSp = 20.0f;
                titleSizeSp = 18.0f;
                break;
        }
        // act 1 pushes this order's defaults and act 2 restores what the entity holds. Any other
        // value, as used by the ticker and the picker, leaves sizes, colours and title untouched.
        if (act == 1) {
            setTitleTextSize(titleSizeSp);
            setSubTextSize(subSizeSp);
            // Both indexes are reset to 0. The order's colour becomes the text colour, and
            // fontPath here carries the shadow colour.
            applyTextColors(0, 0, bgColor, fontPath);
            setContentText(subTitle);

            // The event is sticky, so a subscriber that registers later still receives the most
            // recent sizes.
            EventBus.getDefault().postSticky(new WidgetFontSizeEvent(titleSizeSp, subSizeSp)); // 字体 点击模板格式
        } else if (act == 2) {
            // Sizes, colours and title come from the entity; applyTextColors also resets its width
            // and height to 0.
            setTitleTextSize(entity.getTextSize());
            setSubTextSize(entity.getAlpha());
            applyTextColors(0, 0, entity.getBgColor(), entity.getFontPath());
            setContentText(entity.getTitle());
        }
    }

    /**
     * 控制提示视图是否可见。
     */
    private void setTipVisible(boolean isShow) {
        if (isShow) {
            mViewBind.templateLayout.tipView.setVisibility(View.VISIBLE);
        } else {
            mViewBind.templateLayout.tipView.setVisibility(View.GONE);
        }
    }

    /**
     * 为三个圆形图标视图设置序号背景（模板 9）。
     */
    private void setRoundIconsOne() {
        AppUtil.setTextDrawable(R.drawable.ic_round_one, 1, mViewBind.templateLayout.tvDayIcon);

        AppUtil.setTextDrawable(R.drawable.ic_round_two, 1, mViewBind.templateLayout.tvHourIcon);

        AppUtil.setTextDrawable(R.drawable.ic_round_three, 1, mViewBind.templateLayout.tvMinuteIcon);
    }

    /**
     * 模板 14 的圆形图标背景。
     */
    private void setRoundIconsTemplate() {
        // Template 14 uses one drawable for all three icons.
        AppUtil.setTextDrawable(R.drawable.ic_round_template_14, 1, mViewBind.templateLayout.tvDayIcon);

        AppUtil.setTextDrawable(R.drawable.ic_round_template_14, 1, mViewBind.templateLayout.tvHourIcon);

        AppUtil.setTextDrawable(R.drawable.ic_round_template_14, 1, mViewBind.templateLayout.tvMinuteIcon);
    }

    private SpannableStringBuilder buildNumberSpan(String number, String unit, int unitSize) {
        return new SpanUtils().append(number).append(unit).setFontSize(unitSize, true).create();
    }

    private void setCountdownLabels(String day, String hour, String min, String sec) {
        // Fills the unit row used by orders 3, 5 and 11; setGroupVisible with group 4 makes it
        // visible.
        mViewBind.templateLayout.tvDayUnit.setText(buildLabelSpan(day));
        mViewBind.templateLayout.tvHourUnit.setText(buildLabelSpan(hour));
        mViewBind.templateLayout.tvMinuteUnit.setText(buildLabelSpan(min));
        mViewBind.templateLayout.tvSecondUnit.setText(buildLabelSpan(sec));
    }

    /**
     * 先清空数字区所有视图，避免残留上一个模板的内容。
     */
    private void resetViews() {
        mViewBind.templateLayout.tvDayLabel.setText("");
        mViewBind.templateLayout.tvDayIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mViewBind.templateLayout.tvDayIcon.setText("");
        mViewBind.templateLayout.tvDayUnit.setText("");
        mViewBind.templateLayout.tvDayLabel.setVisibility(View.GONE);
        mViewBind.templateLayout.tvHourLabel.setText("");
        mViewBind.templateLayout.tvHourIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mViewBind.templateLayout.tvHourIcon.setText("");
        mViewBind.templateLayout.tvHourUnit.setText("");
        mViewBind.templateLayout.tvMinuteLabel.setText("");
        mViewBind.templateLayout.tvMinuteIcon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mViewBind.templateLayout.tvMinuteIcon.setText("");
        mViewBind.templateLayout.tvMinuteUnit.setText("");
        mViewBind.templateLayout.tvSecondLabel.setText("");
        mViewBind.templateLayout.tvSecondUnit.setText("");
        // Groups 2, 3 and 4 are the label, icon and unit rows; all start hidden for the next
        // order.
        setGroupVisible(2, false);
        setGroupVisible(3, false);
        setGroupVisible(4, false);
        // Orders 7 and 12 hide three digit views, so all four are made visible again before each
        // render.
        mViewBind.templateLayout.tvDay.setVisibility(View.VISIBLE);
        mViewBind.templateLayout.tvHour.setVisibility(View.VISIBLE);
        mViewBind.templateLayout.tvMinute.setVisibility(View.VISIBLE);
        mViewBind.templateLayout.tvSecond.setVisibility(View.VISIBLE);
        setTipVisible(false);
    }

    private void setGroupVisible(int id, boolean isShow) {
        // Ids 2, 3 and 4 select labels, icons and units; any other id does nothing. The icon row
        // has no seconds view.
        switch (id) {
            case 2:
                if (isShow) {
                    mViewBind.templateLayout.tvDayLabel.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvHourLabel.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvMinuteLabel.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvSecondLabel.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.templateLayout.tvDayLabel.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvHourLabel.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvMinuteLabel.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvSecondLabel.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (isShow) {
                    mViewBind.templateLayout.tvDayIcon.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvHourIcon.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvMinuteIcon.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.templateLayout.tvDayIcon.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvHourIcon.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvMinuteIcon.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (isShow) {
                    mViewBind.templateLayout.tvDayUnit.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvHourUnit.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvMinuteUnit.setVisibility(View.VISIBLE);
                    mViewBind.templateLayout.tvSecondUnit.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.templateLayout.tvDayUnit.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvHourUnit.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvMinuteUnit.setVisibility(View.GONE);
                    mViewBind.templateLayout.tvSecondUnit.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private void setContentText(String sequence) {
        // Also updates the entity's title, though saveWidget stores inputContent, which is read
        // from the visible field at save time.
        entity.setTitle(sequence);
        mViewBind.templateLayout.etTitle.setText(sequence);
        mViewBind.previewLayout.etTitle.setText(sequence);
        mViewBind.etTitle.setText(sequence);
        // The cursor is moved to the end only for non-empty titles of at most 18 characters;
        // longer text skips the setSelection calls.
        if (!TextUtils.isEmpty(sequence) && sequence.length() <= 18) {
            mViewBind.templateLayout.etTitle.setSelection(sequence.length());
            mViewBind.previewLayout.etTitle.setSelection(sequence.length());
            mViewBind.etTitle.setSelection(sequence.length());
        }
    }

    private SpannableStringBuilder buildLabelSpan(String sequence) {
        return new SpanUtils().append(sequence).setFontSize(8, true).create();
    }

    private int parseColorOrTransparent(String sequence) {
        try {
            // An empty or unparsable colour gives a fully transparent shadow instead of throwing:
            // "#FF55CEFF" parses, while "abc" falls back.
            return TextUtils.isEmpty(sequence) ? Color.parseColor("#00000000") : Color.parseColor(sequence);
        } catch (Exception ex) {
            ex.printStackTrace();
            return Color.parseColor("#00000000");
        }
    }

    private int parseColorOrBlack(String sequence) {
        try {
            // The same rule for text colour, but the fallback is opaque black.
            return TextUtils.isEmpty(sequence) ? Color.parseColor("#000000") : Color.parseColor(sequence);
        } catch (Exception ex) {
            ex.printStackTrace();
            return Color.parseColor("#000000");
        }
    }

    private void setCountdownValues(CharSequence day, CharSequence hour, CharSequence min, CharSequence sec) {
        mViewBind.templateLayout.tvDay.setText(day);
        mViewBind.templateLayout.tvHour.setText(hour);
        mViewBind.templateLayout.tvMinute.setText(min);
        mViewBind.templateLayout.tvSecond.setText(sec);
    }

    private void setDefaultLabels() {
        // English labels used by orders 1, 9 and 14.
        mViewBind.templateLayout.tvDayLabel.setText(buildLabelSpan("Day"));
        mViewBind.templateLayout.tvHourLabel.setText(buildLabelSpan("Hour"));
        mViewBind.templateLayout.tvMinuteLabel.setText(buildLabelSpan("Min"));
        mViewBind.templateLayout.tvSecondLabel.setText(buildLabelSpan("Sec"));
    }

    public void applyTextColors(int colorIndex, int shadowIndex, String bgColor, String fontPath) {
        // Height and width take the shadow and colour indexes. The one colour string goes to both
        // bgColor and textColor, and the shadow colour to both fontPath and imagePath, so each
        // pair matches after this call.
        entity.setHeight(shadowIndex);
        entity.setWidth(colorIndex);
        entity.setBgColor(bgColor);
        entity.setTextColor(bgColor);

        // 阴影颜色
        entity.setFontPath(fontPath);
        entity.setImagePath(fontPath);

        // Positive orders colour every template and preview text view at once; otherwise only the
        // plain title and time are coloured.
        if (entity.getSortOrder() > 0) {
            mViewBind.templateLayout.etTitle.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvDay.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvHour.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvMinute.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvSecond.setTextColor(parseColorOrBlack(bgColor));
            // Every shadow here uses shadowRadius without the 20-pixel cap that refreshView
            // applies.
            mViewBind.templateLayout.etTitle.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvDay.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvHour.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvMinute.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvSecond.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));

            mViewBind.previewLayout.tvTime.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.previewLayout.tvTime.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));

            mViewBind.templateLayout.tvDayLabel.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvDayUnit.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvDayLabel.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvDayUnit.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));

            mViewBind.templateLayout.tvHourLabel.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvHourUnit.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvHourLabel.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvHourUnit.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));

            mViewBind.templateLayout.tvMinuteLabel.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvMinuteUnit.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvMinuteLabel.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvMinuteUnit.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));

            mViewBind.templateLayout.tvSecondLabel.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvSecondUnit.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.templateLayout.tvSecondLabel.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.templateLayout.tvSecondUnit.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
        } else {
            mViewBind.etTitle.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.tvTime.setTextColor(parseColorOrBlack(bgColor));
            mViewBind.etTitle.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
            mViewBind.tvTime.setShadowLayer(shadowRadius, 0.0f, 0.0f, parseColorOrTransparent(fontPath));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 40001) {
                // 自定义
                pickSource = 2;
                String path = data.getStringExtra("KEY_RESULT_PATH");
                entity.setBgImage(path);

                // 从本地获取
                entity.setRemark("");
                if (entity.isEnabled()) {
                    // The decoded bitmap is shown only while enabled, the same rule
                    // setBackgroundPath follows.
                    Glide.with(this)
                            .load(WidgetBackgroundLoader.loadBitmap(entity.getBgImage(), 12.0F)).into(
                            mViewBind.ivBg);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared ticker and any pending background save once the screen is destroyed.
        CountdownTicker.cancel();
        cancelImageDownload();
    }

}
