/*
 * An EditText for writing text with @mentions. Each chosen user is kept in atList and written into
 * the text as "@nickname ", and every match of AtPatterns.AT_PATTERN is colored. A text watcher
 * reports a typed @ to a listener. A key listener deletes a whole mention when delete is pressed
 * right after it, and selection changes move the cursor out of the middle of a mention. atList and
 * the text are kept in step by hand: addAtContent and refreshAtList add entries, and only the
 * delete path removes one.
 */
package find.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.valmevik.lordador.R;
import com.common.ToastUtils;

import find.constant.AtPatterns;
import com.pelletia.library.api.AtSomeOneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtEditText extends AppCompatEditText {
    private Context context;
    /**
     * Mentions in the order they were added. getAtList hands out this same list, so a caller's
     * changes affect deletion and cursor handling.
     */
    ArrayList<AtSomeOneBean> atList;
    private OnAtInputListener mOnAtInputListener;
    /**
     * Checked only in addAtContent; refreshAtList adds entries without this limit.
     */
    private static final int MAX_AT_NUM = 10;

    public AtEditText(Context context) {
        super(context);
        initView(context);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        atList = new ArrayList<>();
        setOnKeyListener(new MyOnKeyListener(this));
        addTextChangedListener(new MentionTextWatcher());
    }

    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 means one character was inserted at start, so an @ typed by hand fires
            // the listener but a pasted run of text does not.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                if (mOnAtInputListener != null) {
                    mOnAtInputListener.onAtCharacterInput();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class MyOnKeyListener implements OnKeyListener {
        private EditText editText;

        public MyOnKeyListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Returning true consumes the key, so the normal one-character delete does not
                // also run after a mention is removed.
                return myDelete();
            }
            return false;
        }

        private boolean myDelete() {
            String text = editText.getText().toString();
            int selectionStart = editText.getSelectionStart();
            int indexOfElement = -1;
            int endIndexOfElement = 0;
            int startIndexOfElement = 0;
            for (int i = 0; i < atList.size(); i++) {
                AtSomeOneBean element = atList.get(i);
                String atName = getATName(element);
                // lastIndexOf only finds a start at or before selectionStart minus the name
                // length. A cursor nearer the start than that gives a negative start and so -1.
                startIndexOfElement = text.lastIndexOf(atName, selectionStart - atName.length());
                if (-1 != startIndexOfElement) {
                    if (startIndexOfElement > selectionStart) {
                        continue;
                    }
                    endIndexOfElement = startIndexOfElement + atName.length();
                    if (endIndexOfElement == selectionStart) {
                        indexOfElement = i;
                        break;
                    }
                }
            }
            if (indexOfElement >= 0) {
                String newText = text.substring(0, startIndexOfElement) + text.substring(endIndexOfElement);
                // The whole text is replaced and recolored, so the spans are recomputed on the
                // shortened string.
                editText.setText(changeTextColor(newText));
                editText.setSelection(startIndexOfElement);
                // When two entries share a nickname, the first in list order is removed.
                atList.remove(indexOfElement);
                return true;
            }
            return false;
        }
    }


    /**
     * The bean is added to atList before the text is changed. A null bean, or an 11th mention,
     * changes nothing except for the toast.
     */
    public void addAtContent(AtSomeOneBean atName) {
        if (atName == null) return;
        if (atList.size() >= MAX_AT_NUM) {
            ToastUtils.show(String.format(Locale.CHINA,"@最多只能圈%d个人哦～",MAX_AT_NUM));
            return;
        } else {
            atList.add(atName);
        }
        int selectionStart = getSelectionStart();
        String content = getText().toString();

        String substring = "";
        // If the character before the cursor is already an @ (typed by the user, which fired the
        // listener), only the nickname is inserted. Example: "hi @" with the cursor at 4 becomes
        // "hi @Ann ".
        if (selectionStart != 0) {
            substring += content.toCharArray()[selectionStart - 1];
        }

        content = content.substring(0, selectionStart) +
                ("@".equals(substring) ? "" : "@") +
                atName.getNickname() + " " +
                content.substring(selectionStart, content.length());

        setText(changeTextColor(content));

        // 重置 光标 (移动到 所添加内容的后边)
        int index = selectionStart +
                ("@".equals(substring) ? "" : "@").length() +
                atName.getNickname().length();
        // The index stops before the trailing space: 4+0+3 = 7 in the example. onSelectionChanged
        // then sees 7 strictly inside the mention's 3 to 8 and moves the cursor to 8.
        setSelection(index);
    }

    /**
     * 设置字符串显示颜色
     */
    private SpannableString changeTextColor(String content) {
        // The indexes come in pairs, even positions being starts and odd positions ends, and each
        // pair gets the highlight color.
        List<Integer> indexes = getSpanIndexes(content);
        SpannableString spannableString = new SpannableString(content);
        if (indexes == null || indexes.size() == 0) {
            return spannableString;
        }
        int start = 0;
        int end = 0;
        for (int i = 0; i < indexes.size(); i++) {
            if (i % 2 == 0) {
                start = indexes.get(i);
            } else {
                end = indexes.get(i);
                spannableString.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(R.color.font_color_ff7685)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 返回@类型数据的开始和结束index
     */
    public List<Integer> getSpanIndexes(String text) {
        List<Integer> result = new ArrayList<Integer>();
        // Compiled again on every call, so each recolor scans the whole text once.
        Pattern pattern = Pattern.compile(AtPatterns.AT_PATTERN);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            result.add(start);
            result.add(end);

        }
        return result;
    }


    @Nullable
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() != null) {
            String atContent = getText().toString();
            if (atList != null && atList.size() > 0) {
                for (AtSomeOneBean atContentBeans : atList) {
                    String atName = getATName(atContentBeans);
                    List<Integer> atNameIndexList = new ArrayList<>();
                    int index = atContent.indexOf(atName);
                    while (index != -1) {
                        atNameIndexList.add(index);
                        index = atContent.indexOf(atName, index + 1);
                    }
                    if (atNameIndexList.size() > 0) {
                        for (int atNameIndex : atNameIndexList) {
                            int atNameLastIndex = atNameIndex + atName.length();
                            if (selStart > atNameIndex &&
                                    selStart < atNameLastIndex &&
                                    atNameLastIndex <= atContent.length()) {
                                setSelection(atNameLastIndex);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds without the cap and without inserting text; only the existing text is recolored.
     */
    public void refreshAtList(AtSomeOneBean atContentJsons) {
        atList.add(atContentJsons);
        setText(changeTextColor(getText().toString()));
    }

    public ArrayList<AtSomeOneBean> getAtList() {
        return atList;
    }

    public void setOnAtInputListener(OnAtInputListener mOnAtInputListener) {
        this.mOnAtInputListener = mOnAtInputListener;
    }

    public interface OnAtInputListener {
        void onAtCharacterInput();
    }

    /**
     * A null bean gives an empty name; otherwise the name carries the leading @ and trailing space
     * that the delete and cursor logic search for.
     */
    public static String getATName(AtSomeOneBean atName) {
        String result = "";
        if (atName != null) {
            result = "@" + atName.getNickname() + " ";
        }
        return result;
    }

}
