/*
 * Watches an EditText and calls a listener when typing at the end of the text raises the number of
 * rendered lines.
 */
package publish.main.mvp.ui.mediatexteditor.mediaeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import publish.main.mvp.ui.mediatexteditor.effect.MediaEditText;

public class LineFeedWatcher implements TextWatcher {
    private int lastLineCount = 1;
    private EditText editText;
    private MediaEditText.LineFeedListener lineFeedListener;

    public LineFeedWatcher(EditText editText, MediaEditText.LineFeedListener lineFeedListener) {
        this.editText = editText;
        this.lineFeedListener = lineFeedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 行数变多时
        int currentLineCount = editText.getLineCount();
        // Fires only when the change starts at the last character and the line count beats the
        // highest count seen so far, because lastLineCount only ever rises. For example, with
        // lastLineCount at 3, deleting back to 2 lines and typing back to 3 lines fires nothing.
        if (currentLineCount > lastLineCount && start == s.length() - 1) {
            lastLineCount = currentLineCount;
            if (lineFeedListener != null) {
                lineFeedListener.onLineFeed();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
