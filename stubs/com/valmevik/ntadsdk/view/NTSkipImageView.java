// Stand-in for the maker's ad SDK (com.valmevik.ntadsdk; this part is not in the project): the close/skip control of an ad. Whether a tap on it
// counts as a close (setIsAcceptAction) is kept for the wrapper that set it.
package com.valmevik.ntadsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NTSkipImageView extends AppCompatImageView {

    private boolean acceptAction = true;

    public NTSkipImageView(Context context) {
        super(context);
    }

    public NTSkipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NTSkipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsAcceptAction(boolean acceptAction) {
        this.acceptAction = acceptAction;
    }

    public boolean isAcceptAction() {
        return acceptAction;
    }
}
