/*
 * Editor for one bubble text template passed in the launch intent: a preview text view, a
 * bottom-sheet field for typing, and a pager of three panels for color, size and font, and shadow
 * style. templateInfo is the shared state; each public apply method writes its values into it
 * first and then updates the preview, so the template always matches what is shown. initData
 * parses the intent and a default draw data before initView reads them to restore the saved look.
 * Save posts the template as a sticky add or edit event, chosen by isAdd, and finishes.
 */
package cn.valmevik.bubble.ui.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import sticker.main.net.BubbleTemplateInfo;
import cn.valmevik.bubble.event.BubbleEditCancelEvent;
import cn.valmevik.bubble.event.BubbleEditEvent;
import cn.valmevik.bubble.ui.v2.fragment.edit.ShadowStyleFragment;
import cn.valmevik.bubble.ui.v2.fragment.edit.ColorFragment;
import cn.valmevik.bubble.ui.v2.fragment.edit.SizeFragment;
import cn.valmevik.bubble.ui.v2.adapter.TabLayoutRedOrGrayAdapter;
import cn.valmevik.bubble.ui.v2.entity.TextShadowStyleInfo;
import cn.valmevik.bubble.ui.v2.event.BubbleAddSuccessEvent;
import cn.valmevik.bubble.weight.freetext.data.DrawData;
import com.pelletia.library.FileDown.FontDownloader;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityBubbleEditV2Binding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.common.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class BubbleEditV2Activity extends AppBaseActivity<ActivityBubbleEditV2Binding, AppBaseViewModel> implements View.OnClickListener {
    /**
     * Template under edit; it is the object posted when saving.
     */
    private BubbleTemplateInfo templateInfo;
    private BottomSheetDialog editDialog;
    private EditText editText;
    /**
     * Passed only to the size panel.
     */
    private boolean showGravity = false;
    private String comeFrom;
    /**
     * Default single-layer draw data parsed in initData; applyColors and applyShadowStyle reuse
     * this same instance.
     */
    private DrawData drawData;
    /**
     * True posts an add event on save, false an edit event.
     */
    private boolean isAdd = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bubble_edit_v2;
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Extra keys here must match the ones read in initData.
     */
    public static void start(Activity mContext, boolean showGravity, boolean isAdd, BubbleTemplateInfo info, String key) {
        Intent intent = new Intent(mContext, BubbleEditV2Activity.class);
        intent.putExtra("ARG_SHOW_GRAVITY", showGravity);
        intent.putExtra("ARG_INFO", info);
        intent.putExtra("ARG_IS_ADD", isAdd);
        intent.putExtra("KEY_COME_FROM", key);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        {//读取启动参数，未设置颜色类型时重置文字颜色
            showGravity = getIntent().getBooleanExtra("ARG_SHOW_GRAVITY", false);
            isAdd = getIntent().getBooleanExtra("ARG_IS_ADD", true);
            templateInfo = (BubbleTemplateInfo) getIntent().getSerializableExtra("ARG_INFO");
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
            // A template with color type 0 is switched to type 1 with white text at position 0
            // before the view is built.
            if (templateInfo.getColorType() == 0) {
                templateInfo.setTextColor("#FFFFFF");
                templateInfo.setTextColorPosition(0);
                templateInfo.setColorType(1);
            }
        }
        {
            //默认绘制数据
            String drawDateJson = "{\"fontStyle\": \"Normal\",\"layers\": [ {\"degree\": 0.0,\"drawParam\": {},\"name\": \"1层-文\",\"offsetX\": 0.0,\"offsetY\": 0.0,\"paintParam\": {},\"scale\": 0.0, \"type\": 0}]}";
            // Gson turns the fixed JSON into one text layer with zero rotation, offsets and scale.
            drawData = new Gson().fromJson(drawDateJson, DrawData.class);
        }
    }

    @Override
    protected void initView() {
        {
            mViewBind.tvCancel.setOnClickListener(this);
            mViewBind.btnSave.setOnClickListener(this);
            mViewBind.bubbleText.setOnClickListener(this);
            mViewBind.btnShowEditDialog.setOnClickListener(this);
        }

        {
            //初始化使用之前保存的进行显示
            if (!TextUtils.isEmpty(templateInfo.getContent()) && templateInfo.getContent().contains("\\n")) {
                templateInfo.setContent(templateInfo.getContent().replace("\\n", "\n"));
            }
            // The placeholder is shown when there is no content; showEditDialog treats this exact
            // text as meaning empty.
            String content = TextUtils.isEmpty(templateInfo.getContent()) ? "请输入文字" : templateInfo.getContent();
            mViewBind.bubbleText.setText(content);
            applyTypeface(templateInfo.getTypefacePosition(), templateInfo.getTypeface());
            // A size of 0 counts as unset and falls back to 14 dip.
            mViewBind.bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, templateInfo.getTextSize() == 0f ? 14f : templateInfo.getTextSize());
            // Types 0 to 2 use a plain text color with an optional border; any other type restores
            // the shadow style if one is saved, otherwise the draw data.
            if (templateInfo.getColorType() == 0) {
                applyColors(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getTextColor(), templateInfo.getShadowLayerColor());
            } else if (templateInfo.getColorType() == 1) {
                applyColors(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getTextColor(), templateInfo.getShadowLayerColor());
            } else if (templateInfo.getColorType() == 2) {
                applyColors(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getTextColor(), templateInfo.getShadowLayerColor());
            } else {
                if (templateInfo.getTextShadowStyleInfo() == null) {
                    applyDrawData(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getDrawData());
                } else {
                    applyShadowStyle(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getTextShadowStyleInfo());
                }
            }
            applyGravity(templateInfo.getGravity());
        }

        {
            //初始化ViewPager
            FragmentManager fragmentManager = getSupportFragmentManager();
            BubbleEditTextPanelPagerAdapter fragmentPageAdapter = new BubbleEditTextPanelPagerAdapter(fragmentManager);
            List<Fragment> list = new ArrayList<>();
            // Fragment order must match the order of the tab names, since a tab's index is used as
            // the page index.
            list.add(ColorFragment.newInstance(templateInfo.getColorType(), templateInfo.getTextColorPosition(), templateInfo.getTextColor(), templateInfo.getShadowLayerColor(), comeFrom));
            list.add(SizeFragment.newInstance(showGravity, templateInfo.getTextSize(), templateInfo.getTypefacePosition(), templateInfo.getGravity(), comeFrom));
            list.add(ShadowStyleFragment.newInstance());
            fragmentPageAdapter.setFragments(list);
            mViewBind.viewPager.setAdapter(fragmentPageAdapter);
        }

        {
            //初始化MagicIndicator
            List<String> tableNames = Arrays.asList(getResources().getStringArray(R.array.bubble_text_edit_tab_name));
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            TabLayoutRedOrGrayAdapter adapter = new TabLayoutRedOrGrayAdapter(tableNames);
            adapter.setOnTabSelectListener(new TabLayoutRedOrGrayAdapter.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewBind.viewPager.setCurrentItem(position);
                }
            });
            commonNavigator.setAdapter(adapter);
            mViewBind.magicIndicator.setNavigator(commonNavigator);
            // Keeps the indicator in step with page swipes, while the tab listener above handles
            // taps.
            ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
        }

        // Must run before showEditDialog, which uses editText and editDialog.
        initEditText();

        // A template with no content opens the typing sheet at once; the placeholder text passed
        // in makes the field start empty.
        if (TextUtils.isEmpty(templateInfo.getContent())) {
            showEditDialog(mViewBind.bubbleText.getText().toString());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_show_edit_dialog:
            case R.id.bubbleText:
                showEditDialog(mViewBind.bubbleText.getText().toString());
                break;
            case R.id.btnSave:
                // Content is filled by the text watcher, so it is empty when nothing was typed.
                if (TextUtils.isEmpty(templateInfo.getContent())) {
                    ToastUtil.show("您还没有添加内容哦");
                    return;
                }
                if (isAdd) {
                    // Sticky, so a receiver that registers after this screen closes still gets the
                    // template.
                    EventBus.getDefault().postSticky(new BubbleAddSuccessEvent(templateInfo));
                } else {
                    EventBus.getDefault().postSticky(new BubbleEditEvent(templateInfo));
                }
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 应用选择的字体
     */
    public void applyTypeface(int position, String typeface) {
        // The template takes the new font before loading, so if the font file fails to load, the
        // template keeps the new name while the preview keeps its old typeface.
        try {
            templateInfo.setTypeface(typeface);
            templateInfo.setTypefacePosition(position);
            // Null, empty or "default" selects the system default typeface.
            if (!TextUtils.isEmpty(typeface) && !typeface.equals("default")) {
                if (FontDownloader.isDownloaded(getActivity(), typeface)) {
                    Typeface tf = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), typeface));
                    mViewBind.bubbleText.setTypeface(tf);
                } else {
                    // A loading dialog that cannot be cancelled stays up until the download
                    // callback; on failure it closes and the preview keeps its previous typeface.
                    mDialogFactory.showLoading("字体下载中...", false);
                    FontDownloader.download(getActivity(), typeface, new FontDownloader.FontDownloadCallback() {
                        @Override
                        public void onSuccess(File file) {
                            mDialogFactory.dismissLoading();
                            Typeface tf = Typeface.createFromFile(FontDownloader.getFontPath(getActivity(), typeface));
                            mViewBind.bubbleText.setTypeface(tf);
                        }

                        @Override
                        public void onFailure(Throwable error, boolean isInterrupted) {
                            mDialogFactory.dismissLoading();
                        }
                    });
                    // One analytics event is logged each time a font download starts.
                    Map<String, String> map = new HashMap<>();
                    map.put("字体", "下载:" + typeface);
                    MobclickAgent.onEventValue(getActivity(), "click_bubble", map, 1);
                }
            } else {
                mViewBind.bubbleText.setTypeface(Typeface.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log("字体文件不存在");
        }
    }

    public void applyTextSize(float textSize) {
        templateInfo.setTextSize(textSize);
        mViewBind.bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    public void applyGravity(int gravity) {
        templateInfo.setGravity(gravity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The given horizontal gravity is combined with vertical centering, so Gravity.LEFT yields
        // left and vertically centered; it sets both the view's place in its frame and the text
        // alignment.
        layoutParams.gravity = gravity | Gravity.CENTER_VERTICAL;
        mViewBind.bubbleText.setLayoutParams(layoutParams);
        mViewBind.bubbleText.setGravity(layoutParams.gravity);
    }

    public void applyColors(int colorType, int textColorPosition, String textColorHex, String borderColorHex) {
        templateInfo.setColorType(colorType);
        templateInfo.setTextColorPosition(textColorPosition);
        templateInfo.setTextColor(textColorHex);
        templateInfo.setShadowLayerColor(borderColorHex);
        // Only when both colors are given does the preview return to the default draw data and
        // drop any shadow style; applyDrawData and applyShadowStyle pass nulls, so they skip this
        // and keep their own look.
        if (!TextUtils.isEmpty(textColorHex) && !TextUtils.isEmpty(borderColorHex)) {
            mViewBind.bubbleText.setData(drawData);
            templateInfo.setDrawData(drawData);
            templateInfo.setTextShadowStyleInfo(null);
        }
        int textColor;
        try {
            // Null or empty hex falls back to white, and an unparsable hex also gives white.
            textColor = Color.parseColor(TextUtils.isEmpty(textColorHex) ? "#FFFFFF" : textColorHex);
        } catch (Exception e) {
            e.printStackTrace();
            textColor = Color.WHITE;
        }
        mViewBind.bubbleText.setTextColor(textColor);
        mViewBind.bubbleText.setHintTextColor(textColor);
        // An empty border, or a fully transparent "#00000000", removes the shadow layer.
        if (TextUtils.isEmpty(borderColorHex) || borderColorHex.equals("#00000000")) {
            mViewBind.bubbleText.setShadowLayer(0f, 0f, 0f, 0);
        } else {
            int color;
            try {
                color = Color.parseColor(borderColorHex);
            } catch (Exception e) {
                e.printStackTrace();
                color = Color.TRANSPARENT;
            }
            // The border is drawn as a 3 dp blur shadow with no offset, so it surrounds the glyphs
            // evenly.
            int offset = DensityUtil.dp2px(this, 3f);
            mViewBind.bubbleText.setShadowLayer(offset, 0f, 0f, color);
        }
    }

    public void applyDrawData(int colorType, int position, DrawData drawData) {
        templateInfo.setColorType(colorType);
        templateInfo.setTextColorPosition(position);
        templateInfo.setTextColor("#FFFFFF");
        templateInfo.setShadowLayerColor("#00000000");
        templateInfo.setDrawData(drawData);
        templateInfo.setTextShadowStyleInfo(null);
        // Passing nulls sets the template's text and border colors to null, gives the preview
        // white text with no shadow, and skips the draw-data reset in applyColors.
        applyColors(colorType, position, null, null);
        mViewBind.bubbleText.setData(drawData);
    }

    public void applyShadowStyle(int colorType, int shadowLayerColor, TextShadowStyleInfo textShadowStyleInfo) {
        templateInfo.setColorType(colorType);
        templateInfo.setTextColorPosition(shadowLayerColor);
        templateInfo.setTextColor("#FFFFFF");
        templateInfo.setShadowLayerColor("#00000000");
        templateInfo.setTextShadowStyleInfo(textShadowStyleInfo);
        templateInfo.setDrawData(null);
        applyColors(colorType, shadowLayerColor, null, null);
        // The preview gets the default draw data, while the template stores none for this style.
        mViewBind.bubbleText.setData(drawData);
        // These calls must follow applyColors, because they override the white, shadowless state
        // it just set with the style's shadow and text color.
        mViewBind.bubbleText.setShadowLayer(textShadowStyleInfo.getRadius(), textShadowStyleInfo.getOffX(), textShadowStyleInfo.getOffY(), android.graphics.Color.parseColor(textShadowStyleInfo.getShadowColor()));
        mViewBind.bubbleText.setTextColor(android.graphics.Color.parseColor(textShadowStyleInfo.getTextColor()));
    }

    public void applyContent(String content) {
        // Same backslash-n to newline conversion as in initView.
        if (content.contains("\\n")) {
            content = content.replace("\\n", "\n");
        }
        templateInfo.setContent(content);
        mViewBind.bubbleText.setText(content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 30001 returns new content in the "result" extra.
                case 30001:
                    applyContent(data.getStringExtra("result"));
                    break;
            }

        }
    }

    private void initEditText() {
        // The sheet and its listeners are built once and reused for every showEditDialog call.
        if (editDialog == null || editText == null) {
            editDialog = new BottomSheetDialog(this, R.style.BottomSheetEdit);

            if (editDialog.getWindow() != null) editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Both the sheet and the activity resize for the soft keyboard, so the field stays
            // visible above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            editDialog.setContentView(R.layout.dialog_edit_jiantu_text);
            editDialog.setCanceledOnTouchOutside(true);
            editDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // After the sheet closes, the keyboard is hidden 50 ms later using the
                    // activity's window token.
                    mViewBind.bubbleText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            }
                        }
                    }, 50);

                }
            });

            editText = editDialog.findViewById(R.id.et_jiantu_text);
            if (this.editText != null) {
                this.editText.setHint("请输入文字");
            }
            TextView finishButton = editDialog.findViewById(R.id.tv_finish);
            if (finishButton != null && editText != null) {
                finishButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editDialog.dismiss();
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The template gets the typed text as it is, while the preview converts
                        // backslash-n and shows the placeholder when empty; an empty field
                        // therefore leaves the content empty and Save refuses.
                        templateInfo.setContent(s.toString());
                        if (mViewBind != null && mViewBind.bubbleText != null) {
                            if (TextUtils.isEmpty(s.toString())) {
                                mViewBind.bubbleText.setText("请输入文字");
                            } else {
                                String content = s.toString();
                                if (s.toString().contains("\\n")) {
                                    content = s.toString().replace("\\n", "\n");
                                }
                                mViewBind.bubbleText.setText(content);
                            }
                        }
                    }
                });
            }
        }
    }

    private void showEditDialog(String content) {
        // Text that matches the placeholder exactly is treated as no content, so the field opens
        // empty.
        if (content.equals("请输入文字")) {
            editText.setText("");
        } else {
            if (content.contains("\\n")) {
                String value = content.replace("\\n", "\n");
                editText.setText(value);
                // Puts the cursor at the end of the restored text.
                editText.setSelection(value.length());
            } else {
                editText.setText(content);
                editText.setSelection(content.length());
            }
        }
        if (!editDialog.isShowing()) {
            editDialog.show();
        }

        // Posted so the keyboard request runs after the sheet is shown and the field is attached;
        // it asks twice, once through the input service and once through KeyboardUtil.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
                KeyboardUtil.showKeyboard(editText, BubbleEditV2Activity.this);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The cancel event is posted only when the typing sheet is not showing;
        // super.onBackPressed runs in both cases.
        if (editDialog == null || !editDialog.isShowing()) {
            EventBus.getDefault().postSticky(new BubbleEditCancelEvent());
            finish();
        }
        super.onBackPressed();
    }
}
