/*
 * Marks a mentioned user's name in post text. The name is drawn in the highlight color without an
 * underline, and a click with type USER_HOME opens that user's home page through the router.
 */
package com.belviria.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelletia.library.arouter.RouterHelper;
import com.mivinia.postlibrary.R;

/**
 * @用户的点击事件
 */
public class AtClickableSpan extends ClickableSpan {
    public final static int USER_HOME = 1;
    private int userId = 0;
    private int type = 0;
    private Context mContext;
    public AtClickableSpan(Context context, int type,int userId) {
        this.mContext = context;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mContext.getResources().getColor(R.color.font_color_FF7685));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Any other type value leaves the click with no effect.
        if (type == USER_HOME) {
            RouterHelper.INSTANCE.showUserHomePage(userId);
        }
    }
}
