/*
 * A ClickableSpan whose click opens a fixed campaign page in the app's web view activity through
 * RouterHelper. updateDrawState leaves the paint as it is, so the span text gets no link color or
 * underline.
 */
package com.belviria.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelletia.library.arouter.RouterHelper;

public class OriginClickableSpan extends ClickableSpan {

    public static final int USER_HOME = 1;
    private Context mContext;

    public OriginClickableSpan(Context context) {
        this.mContext = context;
    }

    @Override
    public void onClick(View widget) {
        RouterHelper.INSTANCE.showWebViewActivity("https://campaign.example/inspire/index.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 不使用默认的链接颜色和下划线
    }
}
