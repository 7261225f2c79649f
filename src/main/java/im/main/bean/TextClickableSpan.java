/*
 * Makes a stretch of text tappable: a tap turns the message extra's user id into an int and, if it
 * is above zero, asks the router to open that user's home page. Drawing paints the span in a fixed
 * resource color with no underline.
 */
package im.main.bean;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelletia.library.arouter.RouterHelper;
import com.pelletia.library.custom.TypeConversionUtil;

import im.main.R;

public class TextClickableSpan extends ClickableSpan {
    private MessageExtra mMessageExtra;
    private Context mContext;

    public TextClickableSpan(Context context,MessageExtra msgExtra){
        this.mContext = context;
        this.mMessageExtra = msgExtra;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if(mMessageExtra == null){
            return;
        }
        int userId = TypeConversionUtil.stringToInt(mMessageExtra.getUser_id());
        // Ids of zero or below open nothing, so a tap on such an extra does nothing.
        if(userId > 0){
            RouterHelper.INSTANCE.showUserHomePage(userId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mContext.getResources().getColor(R.color.font_color_FF7685));
        ds.setUnderlineText(false);     //添加去下划线
    }
}
