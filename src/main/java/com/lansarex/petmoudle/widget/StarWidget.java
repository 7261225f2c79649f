package com.lansarex.petmoudle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lansarex.petmoudle.R;

/**
 * A row of star icons: setStar(lit, total) shows total stars, the first lit of them highlighted.
 */
public class StarWidget extends LinearLayout {

    public StarWidget(Context context) {
        this(context, null);
    }

    public StarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStar(int lit, int total) {
        removeAllViews();
        int size = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < total; i++) {
            ImageView star = new ImageView(getContext());
            star.setImageResource(i < lit ? R.drawable.star_support_state_yellow : R.drawable.star_support_state_gray);
            addView(star, new LayoutParams(size, size));
        }
    }
}
