// Stand-in for the AnyThink (TopOn) ad SDK (not served): which views of a native ad layout play which part.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class ATNativePrepareExInfo {
    private View adLogoView;
    private View titleView;
    private View descView;
    private View mainImageView;
    private FrameLayout.LayoutParams choiceViewLayoutParams;
    private List<View> clickViewList;

    public void setAdLogoView(View view) {
        adLogoView = view;
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public void setMainImageView(View view) {
        mainImageView = view;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {
        choiceViewLayoutParams = params;
    }

    public void setClickViewList(List<View> views) {
        clickViewList = views;
    }
}
