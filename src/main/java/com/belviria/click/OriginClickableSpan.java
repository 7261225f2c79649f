/*
 * A clickable span with no click action, whose empty updateDrawState leaves the paint untouched,
 * so covered text gets none of the default link color or underline.
 */
package com.belviria.click;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class OriginClickableSpan extends ClickableSpan {
    private Context context;

    public OriginClickableSpan(Context context) {
        this.context = context;
    }


    @Override
    public void onClick(@NonNull View widget) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
