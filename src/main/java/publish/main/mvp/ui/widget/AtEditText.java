/*
 * Edit text that treats "@nickname " mentions as single units. insertMention records the contact
 * in atList, splices the mention into the text at the caret and recolours every mention-shaped
 * run. onSelectionChanged pushes a caret that lands inside a tracked mention to the mention's end.
 * The backspace handler deletes a whole mention that ends at the caret and drops its contact. The
 * text watcher reports each single typed '@' to the listener. atList is the shared state: only its
 * contacts count for caret moves and deletes, while colouring follows mentionRegex alone.
 */
package publish.main.mvp.ui.widget;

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

import androidx.appcompat.widget.AppCompatEditText;

import com.pelletia.library.api.AtSomeOneBean;
import com.pelletia.library.custom.ToastUtilKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import publish.main.R;

public class AtEditText extends AppCompatEditText {
    private static String mentionRegex = "@[^@\\s]+ ";
    private Context context;
    /**
     * Contacts added through insertMention, in insertion order; null until init runs after the
     * super constructor.
     */
    ArrayList<AtSomeOneBean> atList;
    private OnAtInputListener atInputListener;

    /**
     * Each of the two constructors calls init, so the listeners and atList exist before any later
     * use.
     */
    public AtEditText(Context context) {
        super(context);
        init(context);
    }

    public AtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * findMentions returns flat start/end pairs, so even positions are starts and odd positions
     * are ends. The spans are SPAN_EXCLUSIVE_EXCLUSIVE, so text typed right at a mention's edge
     * doesn't take its colour.
     */
    private SpannableString highlightMentions(String content) {
        List<Integer> mentionIndexList = findMentions(content);
        SpannableString ss = new SpannableString(content);
        if (mentionIndexList != null && mentionIndexList.size() != 0) {
            int start = 0;
            for (int i1 = 0; i1 < mentionIndexList.size(); ++i1) {
                if (i1 % 2 == 0) {
                    start = mentionIndexList.get(i1);
                } else {
                    ss.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_ffff8a9b)), start, mentionIndexList.get(i1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return ss;
    }

    public static String mentionText(AtSomeOneBean contact) {
        if (contact == null) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("@").append(contact.getNickname()).append(" ");
            return builder.toString();
        }
    }

    private void init(Context context) {
        this.context = context;
        this.atList = new ArrayList();
        // A later setOnKeyListener call from outside would replace this listener and stop
        // whole-mention deletion.
        this.setOnKeyListener(new AtEditText.AtKeyListener(this));
        this.addTextChangedListener(new AtEditText.AtTextWatcher());
    }

    /**
     * Null contacts are ignored, and at most 10 contacts may be tracked; past that a short toast
     * with the limit is shown and nothing changes.
     */
    public void insertMention(AtSomeOneBean contact) {
        if (contact == null) {
            return;
        }
        if (atList.size() >= 10) {
            ToastUtilKt.showToastShort(String.format(Locale.CHINA, "@最多只能圈%d个人哦～", 10));
            return;
        }

        // The contact is recorded before the text changes; a contact already in the list is added
        // again.
        this.atList.add(contact);
        int index = this.getSelectionStart();
        String content = this.getText().toString();
        String conditionalAt = "";
        // Reads the character just before the caret; if it is already an '@', conditionalAt
        // becomes empty so no second '@' is inserted.
        if (index != 0) {
            char nextChar = content.toCharArray()[index - 1];
            conditionalAt = conditionalAt + nextChar;
        }

        conditionalAt = "@".equals(conditionalAt) ? "" : "@";
        String mentionText = contact.getNickname();
        StringBuilder sb = new StringBuilder();
        // Example: "hi @" with the caret at 4 has '@' before it, so the text becomes "hi @Ann "
        // followed by whatever was after the caret.
        sb.append(content.substring(0, index)).append(conditionalAt).append(mentionText).append(" ").append(content.substring(index, content.length()));
        String editable = sb.toString();
        // setText replaces the whole text, so every mention is recoloured from scratch, not just
        // the new one.
        SpannableString ss = this.highlightMentions(editable);
        this.setText(ss);
        StringBuilder sb1 = new StringBuilder();
        sb1.append(content.substring(0, index)).append(conditionalAt).append(mentionText);
        // The caret goes between the nickname and its trailing space, 7 in the example; that is
        // inside the mention's range, so onSelectionChanged then moves it to 8, after the space.
        this.setSelection(sb1.toString().length());
    }

    public List<Integer> findMentions(String content) {
        ArrayList result = new ArrayList();
        Pattern mentionPattern = Pattern.compile(mentionRegex);
        Matcher matcher = mentionPattern.matcher(content);

        while (matcher.find()) {
            int spanStart = matcher.start();
            int spanEnd = matcher.end();
            result.add(spanStart);
            result.add(spanEnd);
        }

        return result;
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes alter which contacts this
     * widget tracks.
     */
    public ArrayList<AtSomeOneBean> getAtList() {
        return atList;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }

    /**
     * For each contact, every occurrence of its mention text is found, and a selection start
     * strictly inside one is moved to its end. A caret on either edge stays put; selEnd is not
     * checked, so a range that starts inside a mention collapses to a caret at its end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (this.getText() != null) {
            String content = this.getText().toString();
            // The null check covers any call that arrives before init has set atList.
            if (this.atList != null && this.atList.size() > 0) {
                Iterator allIndex = this.atList.iterator();

                while (true) {
                    while (allIndex.hasNext()) {
                        AtSomeOneBean contact = (AtSomeOneBean) allIndex.next();
                        String mentionText = mentionText(contact);
                        List<Integer> allIndexOfMentionText = new ArrayList();
                        int index = content.indexOf(mentionText);

                        while (index != -1) {
                            allIndexOfMentionText.add(index);
                            // Searching again from one past the last hit also finds occurrences
                            // that overlap it.
                            ++index;
                            index = content.indexOf(mentionText, index);
                        }

                        if (allIndexOfMentionText.size() > 0) {
                            Iterator indexIterator = allIndexOfMentionText.iterator();

                            while (indexIterator.hasNext()) {
                                Integer atIndex = (Integer) indexIterator.next();
                                int endAtIndex = atIndex + mentionText.length();
                                // setSelection re-enters this method, where selStart now equals
                                // endAtIndex, so the same occurrence does not move the caret
                                // again.
                                if (selStart > atIndex && selStart < endAtIndex && endAtIndex <= content.length()) {
                                    this.setSelection(endAtIndex);
                                }
                            }
                        }
                    }

                    return;
                }
            }
        }

    }

    public void setOnAtInputListener(OnAtInputListener listener) {
        this.atInputListener = listener;
    }

    public interface OnAtInputListener {
        void onAtInput();
    }

    private class AtTextWatcher implements TextWatcher {
        private AtTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count == 1 limits this to a single inserted character, so multi-character pastes,
            // deletions and whole-text replacements do not fire; the char at start is the one just
            // inserted.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start) && atInputListener != null) {
                atInputListener.onAtInput();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class AtKeyListener implements OnKeyListener {
        private EditText editText;

        public AtKeyListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * Checks the last occurrence before the cursor of each contact's mention, in atList order.
         * A mention whose end is exactly at the cursor is removed together with its contact.
         * Returning true consumes the key, so the default one-character delete does not also run.
         */
        private boolean deleteMention() {
            String content = this.editText.getText().toString();
            int atStartIndex = 0;
            int atEndIndex = 0;
            int selectionIndex = this.editText.getSelectionStart();

            int i;
            for (i = 0; i < atList.size(); ++i) {
                AtSomeOneBean contact = atList.get(i);
                String mentionText = AtEditText.mentionText(contact);
                // Searching backward from selectionIndex minus the mention length finds only an
                // occurrence ending at or before the caret; if the caret is closer to the start
                // than that length, the index is negative and the search gives -1. Example: "hi
                // @Ann " with the caret at 8 searches from 3, finds 3, and 3 + 5 equals 8.
                atStartIndex = content.lastIndexOf(mentionText, selectionIndex - mentionText.length());
                if (atStartIndex == -1) {
                    atEndIndex = 0;
                } else {
                    if (atStartIndex > selectionIndex) {
                        continue;
                    }

                    atEndIndex = atStartIndex + mentionText.length();
                    // Stops at the first contact in atList order whose mention ends at the caret,
                    // leaving i at that position.
                    if (atEndIndex == selectionIndex) {
                        break;
                    }
                }
            }

            // no mention ends at the cursor
            if (i >= atList.size()) {
                i = -1;
            }

            if (i >= 0) {
                StringBuilder sb = new StringBuilder();
                // In the example the text becomes "hi ", and the caret is put back at 3, where the
                // mention began.
                sb.append(content.substring(0, atStartIndex)).append(content.substring(atEndIndex));
                this.editText.setText(AtEditText.this.highlightMentions(sb.toString()));
                this.editText.setSelection(atStartIndex);
                // Removes by list position, so the entry matched in the loop is the one dropped,
                // even when equal contacts appear elsewhere in the list.
                atList.remove(i);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acting on ACTION_DOWN only, one backspace acts once. Other keys
            // return false and keep their default handling.
            return keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN ? this.deleteMention() : false;
        }
    }
}
