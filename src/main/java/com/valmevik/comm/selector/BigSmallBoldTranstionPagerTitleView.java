package com.valmevik.comm.selector;

import android.content.Context;

/**
 * Tab title that grows and turns bold when selected (home.ui.effects' title), sized in pixels:
 * defaultTextSize when not selected, bigTextSize when selected.
 */
public class BigSmallBoldTranstionPagerTitleView extends home.ui.effects.BigSmallBoldTranstionPagerTitleView {
    private int defaultTextSize;
    private int bigTextSize;

    public BigSmallBoldTranstionPagerTitleView(Context context) {
        super(context);
    }

    public int getDefaultTextSize() {
        return defaultTextSize;
    }

    public void setDefaultTextSize(int defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
        setNormalSize(toDp(defaultTextSize));
    }

    public int getBigTextSize() {
        return bigTextSize;
    }

    public void setBigTextSize(int bigTextSize) {
        this.bigTextSize = bigTextSize;
        setSelectedSize(toDp(bigTextSize));
    }

    private int toDp(int px) {
        return Math.round(px / getResources().getDisplayMetrics().density);
    }
}
