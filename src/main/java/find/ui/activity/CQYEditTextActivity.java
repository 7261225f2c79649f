/*
 * Single-field editor that is started for a result, where the request code picks the mode. 31 is a
 * one-line field of at most 12 characters, 71 a five-line field of at most 200, 1003 a numeric
 * one-line field of at most 20, and 51 a two-option picker. The picker writes "1" or "2" into the
 * hidden text field. initData sets title and maxLength, and initView reads them, so initData must
 * run first. Tapping the right title button validates the text and returns it under
 * KEY_TEXT_RESULT, with the request code as the result code.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CqyEditTextBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;

public class CQYEditTextActivity extends AppBaseActivity<CqyEditTextBinding, AppBaseViewModel> implements DataCallbacks.TitleBarClickListener {

    /**
     * Also used as the result code in setResult, so callers must match the result against the same
     * number.
     */
    private int requestCode;
    private String defaultText;
    private String title;
    /**
     * Default prompt for empty input. Modes 51 and 1003 replace it.
     */
    private String emptyHint = "你还没有输入内容";
    private TitleBarConfig titleBar;
    private TitleBarItem titleBarConfig;
    /**
     * -1 means no limit, and then initView installs no text watcher at all.
     */
    private int maxLength = -1;

    /**
     * def may be null; initData turns null into "".
     */
    public static void start(Activity ctx, int requestCode, @Nullable String def) {
        Intent intent = new Intent(ctx, CQYEditTextActivity.class);
        intent.putExtra("KEY_TEXT_DEFAULT", def);
        intent.putExtra("KEY_REQ_CODE", requestCode);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_cqy_edit_text;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        requestCode = getIntent().getIntExtra("KEY_REQ_CODE", 0);
        defaultText = getIntent().getStringExtra("KEY_TEXT_DEFAULT");
        // Turning null into "" lets setupGenderOptions call equals on defaultText without a null
        // check.
        defaultText = TextUtils.isEmpty(defaultText) ? "" : defaultText;
        // Hidden by default; only mode 51 shows the gender options.
        mViewBind.layoutGender.setVisibility(View.GONE);
        LogUtils.log("REQ CODE " + requestCode);
        // Only 1003 puts defaultText into the field directly, and 51 does so through
        // setupGenderOptions when the value is "1" or "2". Any unlisted code leaves title null and
        // maxLength at -1.
        switch (requestCode) {
            case 31:
                title = "填写昵称";
                mViewBind.etContent.setLines(1);
                mViewBind.etContent.setSingleLine(true);
                maxLength = 12;
                break;
            case 71:
                title = "填写描述";
                mViewBind.etContent.setLines(5);
                maxLength = 200;
                break;
            case 51:
                title = "选择性别";
                emptyHint = "请选择性别";
                // The text field is hidden but still holds the chosen value that the done button
                // reads.
                mViewBind.etContent.setVisibility(View.GONE);
                mViewBind.layoutGender.setVisibility(View.VISIBLE);
                setupGenderOptions();
                break;
            case 1003:
                title = "填写QQ";
                emptyHint = "请输入QQ号";
                mViewBind.etContent.setLines(1);
                mViewBind.etContent.setSingleLine(true);
                mViewBind.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                mViewBind.etContent.setText(defaultText);
                if (!TextUtils.isEmpty(defaultText)) {
                    // Puts the cursor after the prefilled number.
                    mViewBind.etContent.setSelection(defaultText.length());
                }
                maxLength = 20;
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarConfig();
        titleBarConfig = new TitleBarItem();
        titleBarConfig.setTitleColor(R.color.font_color_403d43);
        titleBarConfig.setBackgroundColor(R.color.common_white);
        titleBarConfig.setTitle(title);
        titleBarConfig.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setRightText("完成");
        titleBar.setTitleBarItem(titleBarConfig);
        titleBar.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBar);
        if (maxLength > 0) {
            mViewBind.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Example: with maxLength 12, pasting 15 characters replaces the text with its
                    // first 12. That setText calls this method again with length 12, which reaches
                    // the last branch and darkens the done text.
                    if (s.length() > maxLength) {
                        mViewBind.etContent.setText(s.toString().substring(0, maxLength));
                        mViewBind.etContent.setSelection(maxLength);
                        showToast("输入字数已达上限！");
                    } else if (TextUtils.isEmpty(s.toString())) {
                        // Re-setting the item on titleBar applies the new colour. A greyed done
                        // button is still clickable, and validate rejects the empty text.
                        titleBarConfig.setRightTextColor(R.color.gray_666666);
                        titleBar.setTitleBarItem(titleBarConfig);
                    } else {
                        titleBarConfig.setRightTextColor(R.color.font_color_403d43);
                        titleBar.setTitleBarItem(titleBarConfig);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    private void setupGenderOptions() {
        // Pre-checks the saved choice and copies it into etContent, so confirming without tapping
        // an option keeps the saved value.
        if (defaultText.equals("1")) {
            mViewBind.ivMaleChecked.setVisibility(View.VISIBLE);
            mViewBind.etContent.setText(defaultText);
        } else if (defaultText.equals("2")) {
            mViewBind.ivFemaleChecked.setVisibility(View.VISIBLE);
            mViewBind.etContent.setText(defaultText);
        }
        mViewBind.layoutMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.ivMaleChecked.setVisibility(View.VISIBLE);
                mViewBind.ivFemaleChecked.setVisibility(View.GONE);
                // The two handlers write exactly "1" or "2", the only values validate accepts in
                // mode 51.
                mViewBind.etContent.setText(String.valueOf(1));
            }
        });
        mViewBind.layoutFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBind.ivFemaleChecked.setVisibility(View.VISIBLE);
                mViewBind.ivMaleChecked.setVisibility(View.GONE);
                mViewBind.etContent.setText(String.valueOf(2));
            }
        });

    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing.
        KeyboardUtil.hideKeyboard(mViewBind.getRoot());
        finish();
    }

    @Override
    public void onClickRightBt(View view) {
        // The untrimmed text is returned. Trimming is used only to test for emptiness.
        String text = mViewBind.etContent.getText().toString();
        if (validate(text)) {
            Intent data = new Intent();
            data.putExtra("KEY_TEXT_RESULT", text);
            // The result code is the request code itself rather than RESULT_OK.
            setResult(requestCode, data);
            onBackPressed();
        }
    }

    private boolean validate(String text) {
        // Example: "   " is not empty, but its trimmed form is, so emptyHint is shown and nothing
        // is returned.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            showToast(emptyHint);
            return false;
        } else if (1003 == requestCode && (text.length() < 5 || text.length() > 20)) {
            showToast("请输入正确的QQ号!");
            return false;
        } else if (51 == requestCode && (!text.equals("1") && !text.equals("2"))) {
            showToast("请选择性别!");
            return false;
        }
        return true;
    }


}
