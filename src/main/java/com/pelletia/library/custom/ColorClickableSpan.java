package com.pelletia.library.custom;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * A clickable span of text in a colour (a colour resource, resolved once), underlined or not;
 * subclasses say what a tap does.
 */
public abstract class ColorClickableSpan extends ClickableSpan {
    private final int color;
    private final boolean showUnderLine;

    public ColorClickableSpan(@ColorInt int colorInt, boolean backGroundTransparent, boolean showUnderLine) {
        this.color = colorInt;
        this.showUnderLine = showUnderLine;
    }

    public ColorClickableSpan(@ColorRes int colorRes, boolean showUnderLine, Context context) {
        this(ContextCompat.getColor(context, colorRes), false, showUnderLine);
    }

    public ColorClickableSpan(@ColorRes int colorRes, Context context) {
        this(colorRes, false, context);
    }

    public ColorClickableSpan(@ColorRes int colorRes, boolean showUnderLine) {
        this(colorRes, showUnderLine, Utils.getApp());
    }

    public ColorClickableSpan(@ColorRes int colorRes) {
        this(colorRes, false);
    }

    @Override
    public void onClick(View widget) {
        if (widget instanceof TextView) {
            ((TextView) widget).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(showUnderLine);
    }
}
