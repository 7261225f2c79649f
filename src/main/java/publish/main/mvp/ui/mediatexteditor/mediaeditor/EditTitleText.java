package publish.main.mvp.ui.mediatexteditor.mediaeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import publish.main.util.HtmlEscaper;
import publish.main.util.TypeHandlerLookup;

/**
 * A heading row of the article editor: level 1 is written as <h1>, level 2 as <h2>.
 */
public class EditTitleText extends AppCompatEditText {

    private int level = 1;

    public EditTitleText(Context context) {
        super(context);
    }

    public EditTitleText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTitleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        this.level = level == 2 ? 2 : 1;
        setTypeface(getTypeface(), Typeface.BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, this.level == 1 ? 20 : 17);
    }

    public int getLevel() {
        return level;
    }

    /** The heading as html, or "" when it is empty. */
    public String getHtml() {
        Editable text = getText();
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            return "";
        }
        String tag = "h" + level;
        return "<" + tag + ">" + new HtmlEscaper(new TypeHandlerLookup()).escape(text) + "</" + tag + ">";
    }
}
