/*
 * Edits one timer entity with a live preview. initView reads the entity and an add flag from the
 * intent, or builds a default entity, then wires the preview, a pager of style fragments, a tab
 * bar, a bottom-sheet title editor and a time picker. The fragments push changes back through the
 * public update methods, which write both to the entity and to the preview. The done button
 * returns the entity under the same extra keys that startEditForResult uses.
 */
package cn.valmevik.downtimer.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.bubble.ui.v2.adapter.TabLayoutRedOrGrayAdapter;
import com.pelletia.library.FileDown.FontDownloader;
import cn.valmevik.downtimer.v2.fragment.DownTimerColorFragment;
import cn.valmevik.downtimer.v2.fragment.DownTimerFontFragment;
import cn.valmevik.downtimer.v2.fragment.DownTimerTemplateFragment;
import cn.valmevik.downtimer.v2.entity.DownTimerEntity;
import cn.valmevik.downtimer.v2.weight.DownTimerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.DownTimerEditV2Binding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.common.ToastUtil;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BaseViewModel;

import talvilia.lib.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DownTimerEditV2Activity extends AppBaseActivity<DownTimerEditV2Binding, BaseViewModel>
        implements View.OnClickListener, DownTimerView.ClickListener {

    private EditText titleEdit;
    private BottomSheetDialog bottomSheet;
    private TimePickerView timePicker;
    private DownTimerEntity entity;
    private DownTimerFontFragment fontFragment;
    /**
     * When false and the entity has a non-zero template id, an extra template page and a 样式 tab
     * are placed first.
     */
    private boolean isAdd = true;

    /**
     * The keys arg_data and arg_is_add are read back in initView and written into the result in
     * onClick, so all three places must agree.
     */
    public static void startEditForResult(Activity context, int requestCode, DownTimerEntity entity, boolean isAdd) {
        Intent intent = new Intent(context, DownTimerEditV2Activity.class);
        intent.putExtra("arg_data", entity);
        intent.putExtra("arg_is_add", isAdd);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_downtimer_edit_v2;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        entity = (DownTimerEntity) getIntent().getSerializableExtra("arg_data");
        isAdd = getIntent().getBooleanExtra("arg_is_add", true);
        // A missing extra yields defaults, including time 0, which the done button treats as no
        // time chosen.
        if (entity == null) {
            entity = new DownTimerEntity();
            entity.setBgColor("#00000000");
            entity.setTitleTextSize(18);
            entity.setTimeTextSize(20);
            entity.setTextTypeface("default");
            entity.setTextColor("#000000");
            entity.setTextShaderColor("#00000000");
            entity.setTitleContent("我们已经相爱");
            entity.setTime(0);
        }
        // 根据屏幕宽度 设置画布宽度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewBind.downTimerView.getLayoutParams();
        // Example: a 1080 px wide screen gives a preview width of 864 px.
        layoutParams.width = (int) ((float) DensityUtil.getScreenWidth() * 0.8f);
        mViewBind.downTimerView.setLayoutParams(layoutParams);
        // 设置数据
        mViewBind.downTimerView.setData(entity);
        // The preview background is set after setData, so it overrides the entity's colour on
        // screen while the entity itself keeps its own bgColor.
        mViewBind.downTimerView.setBgColor("#F7F7F7");
        bindListeners();
        initPagers();
        initTabs();
        initTitleDialog();
        if (!isAdd) {
            // When editing, page 1 is the font page if the template page exists, and the colour
            // page otherwise.
            mViewBind.viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void initData() {

    }

    private void bindListeners() {
        mViewBind.btnBackChat.setOnClickListener(this);
        mViewBind.fabDone.setOnClickListener(this);
        mViewBind.downTimerView.setOnClickDownTimerViewListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_chat: {
                finish();
            }
            break;
            case R.id.fab_done: {
                // A time of 0 or less blocks saving with a toast, and the activity stays open.
                if (entity.getTime() <= 0) {
                    ToastUtil.show("您还没有选择纪念日的时间哦");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("arg_data", entity);
                intent.putExtra("arg_is_add", isAdd);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onTitleClick() { // 编辑文字内容
        showTitleInput(mViewBind.downTimerView.getTitleView().getText().toString());
    }

    @Override
    public void onTimeClick() {
        // A stored time of 0 becomes the current time inside showTimePicker.
        showTimePicker(entity == null ? System.currentTimeMillis() : entity.getTime(), false);
    }

    private void initPagers() {
        FragmentManager fm = getSupportFragmentManager();
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(fm);
        List<Fragment> fragmentList = new ArrayList<>();
        // This condition must match the one in initTabs, so that tab positions line up with page
        // positions.
        if (!isAdd && entity.getTimerTemplateId() != 0) {
            fragmentList.add(DownTimerTemplateFragment.newInstance(entity)); // 模板
        }
        fontFragment = DownTimerFontFragment.newInstance(this.entity.getTitleTextSize(), this.entity.getTimeTextSize(), this.entity.getTypeFacePosition()); // 字号 字体
        fragmentList.add(fontFragment);
        // The order of fragments here fixes the page indices that setCurrentItem uses.
        fragmentList.add(DownTimerColorFragment.newInstance(this.entity.getColorType(), this.entity.getColorPosition(), "桌面计时器")); // 颜色

        adapter.setFragments(fragmentList);
        mViewBind.viewPager.setAdapter(adapter);
    }

    private void initTabs() {
        final List<String> titles = new ArrayList<>();
        if (!isAdd && entity.getTimerTemplateId() != 0) {
            titles.add("样式");
        }
        titles.add("字体");
        titles.add("颜色");
        // 键盘 is always the last tab and has no matching page, so the tab list is one longer than
        // the fragment list.
        titles.add("键盘");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TabLayoutRedOrGrayAdapter adapter = new TabLayoutRedOrGrayAdapter(titles);
        adapter.setOnTabSelectListener(new TabLayoutRedOrGrayAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the keyboard tab opens the title editor instead of changing page.
                if ("键盘".equals(titles.get(position))) { // 弹出编辑框
                    showTitleInput(mViewBind.downTimerView.getTitleView().getText().toString());
                } else {
                    mViewBind.viewPager.setCurrentItem(position);
                }
            }
        });
        commonNavigator.setAdapter(adapter);
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with page swipes as well as tab taps.
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    private void initTitleDialog() {
        // The guard builds the dialog and its listeners only once, so the text watcher is never
        // added twice.
        if (bottomSheet == null || titleEdit == null) {
            bottomSheet = new BottomSheetDialog(this, R.style.BottomSheetStyle);
            bottomSheet.setContentView(R.layout.dialog_edit_jiantu_text);
            bottomSheet.setCanceledOnTouchOutside(true);
            bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Hiding the keyboard is delayed 50 ms so that it runs after the dialog has
                    // gone.
                    mViewBind.downTimerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 隐藏软键盘
                            InputMethodManager imm = (InputMethodManager) DownTimerEditV2Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(DownTimerEditV2Activity.this.getWindow()
                                        .getDecorView().getWindowToken(), 0);
                            }
                        }
                    }, 50);
                }
            });
            titleEdit = bottomSheet.findViewById(R.id.edit_content);
            TextView commit = bottomSheet.findViewById(R.id.bt_comment_commit);

            // The listeners are attached only when both views exist in the dialog layout.
            if (!(commit == null || titleEdit == null)) {
                commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheet.dismiss();
                    }
                });
                titleEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Each change is written to the entity and the preview right away; the
                        // setText call in showTitleInput also passes through here.
                        entity.setTitleContent(editable.toString());
                        mViewBind.downTimerView.setTitleContent(editable.toString());
                    }
                });
            }
        }
    }

    private void showTitleInput(String title) {
        titleEdit.setText(title);
        // Places the cursor after the last character of the current title.
        titleEdit.setSelection(title.length());
        if (!bottomSheet.isShowing()) {
            bottomSheet.show();
        }
        // 弹出软键盘
        titleEdit.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) DownTimerEditV2Activity.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(titleEdit, 0);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the sheet is not showing, finish() runs before super; when it is showing, only
        // super.onBackPressed() runs.
        if ((bottomSheet == null || !this.bottomSheet.isShowing() )) {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * 修改entity，刷新界面
     */
    public void updateEntity(DownTimerEntity entity) {
        // A null argument is ignored. Otherwise the reference is replaced, so later edits and the
        // saved result use the new object.
        if (entity != null) {
            this.entity = entity;
            mViewBind.downTimerView.setData(entity);
            mViewBind.downTimerView.setBgColor("#F7F7F7");
        }
    }

    /**
     * Stores the colour choice in the entity and applies the text and shader colours to the
     * preview.
     */
    public void updateColors(int colorPosition, int colourType, String textColor, String shaderColor) {
        entity.setColorPosition(colorPosition);
        entity.setColorType(colourType);
        entity.setTextColor(textColor);
        entity.setTextShaderColor(shaderColor);
        mViewBind.downTimerView.setTextColor(textColor);
        mViewBind.downTimerView.setShaderColor(shaderColor);
    }

    public void updateTitleSize(float size) {
        entity.setTitleTextSize(size);
        mViewBind.downTimerView.setTitleTextSize(size);
    }

    public void updateTimeSize(float size) {
        entity.setTimeTextSize(size);
        mViewBind.downTimerView.setTimeTextSize(size);
    }

    public void applyTypeface(int typefacePosition, String fontName) {
        // The entity records the chosen font before any download, so it keeps fontName even if the
        // download later fails and the preview shows the default font.
        entity.setTextTypeface(fontName);
        entity.setTypeFacePosition(typefacePosition);
        // An empty name or default, in any letter case, means the system font.
        if (!TextUtils.isEmpty(fontName) && !"default".equalsIgnoreCase(fontName)) { // 非系统字体
            if (FontDownloader.isExistFont(getActivity(), fontName)) { // 已有字体 直接显示
                mViewBind.downTimerView.setTextTypeface(fontName);
            } else {
                mDialogFactory.showLoading("字体下载中...", true);
                FontDownloader.download(getActivity(), fontName, new FontDownloader.FontDownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        mDialogFactory.dismissLoading();
                        if (fontFragment != null) {
                            fontFragment.refresh();
                        }
                        mViewBind.downTimerView.setTextTypeface(fontName);
                    }

                    @Override
                    public void onFailure(Throwable t, boolean canceled) {
                        mDialogFactory.dismissLoading();
                        mViewBind.downTimerView.setTextTypeface("default"); // 下载失败使用系统字体
                    }
                });

                // The analytics event is sent only when a download starts, not for fonts that are
                // already present.
                Map<String, String> map = new HashMap<>();
                map.put("字体", "下载:" + fontName);
                MobclickAgent.onEventValue(getActivity(), "click_bubble", map, 1);
            }
        } else {
            mViewBind.downTimerView.setTextTypeface("default"); // 使用系统字体
        }
    }

    /**
     * When sendRefreshMsg is true the whole entity is reapplied to the preview; when false, only
     * the time is. The only caller passes false.
     */
    private void showTimePicker(long date, boolean sendRefreshMsg) {
        // A time of 0 opens the picker at the current moment.
        if (date == 0) {
            date = System.currentTimeMillis();
        }
        // The picker is built once. Its listener captures the sendRefreshMsg and date of that
        // first call, so later calls only change the shown date.
        if (this.timePicker == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so the range runs from 1 January 1980 to 31 December
            // 2030.
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2030, 11, 31);
            this.timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    Calendar calendar = Calendar.getInstance();
                    // The date is cleared and rebuilt from its fields with seconds set to 0, so
                    // for example 10:30:45.500 is stored as 10:30:00.000.
                    calendar.clear();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    int monthOfYear = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    calendar.clear();
                    calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
                    long time = calendar.getTimeInMillis();
                    LogUtils.log("zzs", "year: " + year + " month: " + monthOfYear +
                            " day: " + dayOfMonth + " hour: " + hourOfDay + " minute: " + minute);
                    DownTimerEditV2Activity.this.entity.setTime(time);
                    if (sendRefreshMsg) {
                        mViewBind.downTimerView.setData(DownTimerEditV2Activity.this.entity);
                    } else {
                        mViewBind.downTimerView.setTime(time);
                    }
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {
                    long pickSelectedTime = date.getTime();
                    long now = System.currentTimeMillis();
                    // A chosen moment in the past is titled 正计时, and one at or after now is titled
                    // 倒计时.
                    if (now > pickSelectedTime) {
                        timePicker.setTitleText("正计时");
                    } else {
                        timePicker.setTitleText("倒计时");
                    }
                }
            }).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "秒")
                    .setType(new boolean[]{true, true, true, true, true, false}).setSubmitText("完成").setSubmitColor(Color.parseColor("#FF6398"))
                    .setCancelText("取消").setCancelColor(Color.parseColor("#2B262F")).setSubCalSize(17).setTitleBgColor(Color.parseColor("#EDEDED"))
                    .setLineSpacingMultiplier(2.0f).setTextColorCenter(Color.parseColor("#F23E3E3E")).setContentTextSize(15).setDecorView(mViewBind.pickerContainer)
                    .setTitleText(System.currentTimeMillis() > date ? "正计时" : "倒计时").setTitleColor(Color.parseColor("#FF6398")).build();
        }
        // After the zero check above, date is positive unless a negative time was stored, so the
        // picker normally opens on the previous selection.
        if (date > 0) { // 设置上次选中时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            this.timePicker.setDate(calendar);
        }
        this.timePicker.show();
    }

}
