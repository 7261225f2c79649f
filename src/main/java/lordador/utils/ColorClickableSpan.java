/*
 * Clickable text span that draws its text in one fixed color, with an optional underline. The
 * color is either given as a ready color int or as a resource id that is resolved through the app
 * context.
 */
package lordador.utils;

import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.common.AppContextHolder;

public abstract class ColorClickableSpan extends ClickableSpan {

    /**
     * Holds a resolved color int, not a resource id.
     */
    private int colorRes;
    private boolean showUnderLine = false;

    public ColorClickableSpan(@ColorInt int colorInt, boolean backGroundTransparent, boolean showUnderLine) {
        this.colorRes = colorInt;
        this.showUnderLine = showUnderLine;
    }

    public ColorClickableSpan(@ColorRes int colorRes) {
        this(colorRes, false);
    }

    public ColorClickableSpan(@ColorRes int colorRes, boolean showUnderLine) {
        // Resolves the color through AppContextHolder's context while the span is built, so that
        // context must already be set when a span is created.
        this(AppContextHolder.getContext().getResources().getColor(colorRes), false, showUnderLine);
    }

    @Override
    public void onClick(View widget) {
        // Casts the clicked view to TextView, so the span must only be used inside one.
        TextView textView = (TextView) widget;
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Applied on each draw of the span, so the chosen color and underline setting replace the
        // paint's link defaults.
        ds.setColor(colorRes);
        ds.setUnderlineText(showUnderLine);
    }
}
