package com.pelletia.library.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An edit text with a clear button; the one com.belviria.widget already has, under the name the
 * layouts use.
 */
public class ClearEditText extends com.belviria.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
