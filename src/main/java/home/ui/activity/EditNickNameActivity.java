/*
 * Lets the user edit one text value, pre-filled from the launching intent, and hands it back to
 * the caller. initView reads the "title", "content" and "max_length" extras, builds the title bar
 * and wires a clear button whose visibility follows whether the field is empty. The title bar's
 * right button validates the text (non-empty, no longer than maxLength) and finishes with
 * RESULT_OK and a "content" extra. The left button simply goes back, so no result is set.
 */
package home.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import talvilia.lib.utils.KeyboardUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditNicknameBinding;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.SimpleViewModel;

import java.util.Locale;

public class EditNickNameActivity extends AppBaseActivity<ActEditNicknameBinding, SimpleViewModel> implements
        View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Label for the edited value, used in the hint, the bar title and both validation toasts.
     */
    private String title;
    private int maxLength;

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_nickname;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // title must be read before setupToolbar, which builds the bar title from it.
        title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        setupToolbar();
        maxLength = getIntent().getIntExtra("max_length", 0);
        mViewBind.etContent.setHint("请输入" + title);
        mViewBind.etContent.setText(content);
        // Places the caret after the existing text; the caller must pass a "content" extra, since
        // its length is read here.
        mViewBind.etContent.setSelection(content.length());
        mViewBind.ivClearEditText.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // Keeps the clear icon in step with the field: shown when it has text, hidden when empty.
        mViewBind.etContent.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mViewBind.etContent.getText().toString())) {
                    mViewBind.ivClearEditText.setVisibility(View.GONE);
                } else {
                    mViewBind.ivClearEditText.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBind.ivClearEditText.setOnClickListener(this);
    }

    private void setupToolbar() {
        TitleBarConfig barConfig = new TitleBarConfig();
        TitleBarItem lizard = new TitleBarItem();
        lizard.setTitleColor(R.color.font_color_2B262F);
        lizard.setBackgroundColor(R.color.common_white);
        lizard.setTitle(TextUtils.isEmpty(title) ? "编辑资料" : "编辑" + title);
        lizard.setLeftIcon(R.mipmap.ic_back);
        lizard.setRightText("保存");
        lizard.setRightTextColor(R.color.font_color_FF7685);
        barConfig.setTitleBarItem(lizard);
        barConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(barConfig);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_clear_editText){
            // Clearing the field fires afterTextChanged, which hides the clear icon.
            mViewBind.etContent.setText("");
        }
    }

    @Override
    public void onClickRightBt(View rightBt) {
        String contentNew = mViewBind.etContent.getText().toString();
        if (TextUtils.isEmpty(contentNew)) {
            ToastUtil.show(title + "不能为空哦~");
            return;
        }
        // Length counts UTF-16 chars: with maxLength 10, an 11-char entry is rejected. Without a
        // "max_length" extra maxLength is 0, so any non-empty entry is rejected.
        if (contentNew.length() > maxLength) {
            ToastUtil.show(String.format(Locale.CHINA,"%s太长了最多只能输入%d位", title, maxLength));
            return;
        }
        Intent resultData = new Intent();
        resultData.putExtra("content", contentNew);
        setResult(RESULT_OK, resultData);
        finish();
        // finish() does not return early, so the keyboard is still hidden after the result is set.
        KeyboardUtil.hideSoftInput(this, mViewBind.etContent);
    }

    @Override
    public void onClickLeftBt(View leftBt) {
        onBackPressed();
        KeyboardUtil.hideSoftInput(this, mViewBind.etContent);
    }
}
