/*
 * Styles mentioned-user text in a fixed color without an underline and opens that user's home page
 * on click.
 */
package find.event;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.valmevik.lordador.R;

import com.pelletia.library.arouter.RouterHelper;

public class AtClickableSpan extends ClickableSpan {

    public static final int USER_HOME = 1;

    private Context mContext;
    private int userId;
    private int type;

    public AtClickableSpan(Context mContext, int type, int userId) {
        this.mContext = mContext;
        this.userId = userId;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {

        // Only the USER_HOME type acts; for any other type a click does nothing.
        if (type == USER_HOME) {
            RouterHelper.INSTANCE.showUserHomePage(userId);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link styling: the color comes from a resource and the underline is
        // removed.
        ds.setColor(mContext.getResources().getColor(R.color.font_color_FF7685));
        ds.setUnderlineText(false);
    }
}
