/*
 * Makes a run of chat text clickable. A click reads the user id from its MessageExtra and opens
 * that user's homepage. Drawing paints the run in a fixed accent colour with the underline
 * removed.
 */
package cn.valmevik.im.bean;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.valmevik.lordador.R;

import talvilia.lib.utils.ChatRoomIdUtil;

import find.ui.activity.UserHomepageActivity;

public class TextClickableSpan extends ClickableSpan {
    private MessageExtra mMessageExtra;
    private Context mContext;

    public TextClickableSpan(Context context, MessageExtra messageExtra) {
        mContext = context;
        mMessageExtra = messageExtra;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (mMessageExtra == null) {
            return;
        }
        // Only a parsed id above 0 starts the homepage. An id that parses to 0 or below does
        // nothing.
        int uid = ChatRoomIdUtil.parseInt(mMessageExtra.getUser_id());
        if (uid > 0) {
            UserHomepageActivity.start(mContext, uid);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The colour is looked up from mContext's resources on every draw. onClick checks
        // mMessageExtra for null, but mContext is used here without a check.
        textPaint.setColor(mContext.getResources().getColor(R.color.font_color_FF7685));
        // 去除下划线
        textPaint.setUnderlineText(false);
    }
}
