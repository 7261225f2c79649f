/*
 * A text view that always reports being focused and ignores focus changes. TextView scrolls
 * marquee text only while it is focused or selected, so this keeps that scrolling going without
 * the view needing real focus.
 */
package com.xiaomi.applibrary.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeText extends AppCompatTextView {
    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 始终视为获得焦点
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * 忽略焦点变化
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }

}
