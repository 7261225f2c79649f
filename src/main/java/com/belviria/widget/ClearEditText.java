/*
 * An edit text whose right compound drawable acts as a clear button. The icon shows only while the
 * field has focus and holds text. Focus changes and text changes both call setClearIconVisible,
 * which swaps the right drawable in or out and keeps the other three. A touch released over the
 * icon's horizontal strip empties the text, and the resulting text change hides the icon again.
 * The view registers itself as its own focus listener, so outside code gets focus changes through
 * ClearFocusListener.
 */
package com.belviria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mivinia.postlibrary.R;

/**
 * 自定义EditText 带清除按钮
 */

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    //控件是否有焦点
    private boolean hasFoucs;

    public ClearEditText(Context context) {
        this(context, null);
    }

    private ClearFocusListener mFocusListener;

    public void setClearFocusListener(ClearFocusListener focusListener) {
        mFocusListener = focusListener;
    }

    /**
     * Lets callers observe focus, since a View keeps a single OnFocusChangeListener and this view
     * already holds that slot; calling setOnFocusChangeListener from outside would stop the icon
     * logic.
     */
    public interface ClearFocusListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(
                    R.mipmap.ic_clear);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds,
        // unlike the WithIntrinsicBounds variant.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，
     * 所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 -
     * 图标到控件右边的间距 - 图标的宽度
     * 和
     * EditText的宽度 -
     * 图标到控件右边的间距之间我们就算点击了图标
     * 竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent
                .ACTION_UP) {
            // The right drawable is null while the icon is hidden, so taps there clear nothing.
            // Example: width 600, paddingRight 20 and a 48 px icon with no drawable padding give
            // totalPaddingRight 68, so an x between 532 and 580 counts as a tap on the icon; y is
            // ignored.
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // If the superclass handler throws, the event is reported as not consumed.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if(mFocusListener != null) {
            mFocusListener.onFocusChange(v,hasFocus);
        }
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
            //设置光标可见
            setCursorVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
