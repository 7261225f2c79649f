package com.valmevik.comm.selector;

import android.content.Context;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title whose background and text colour follow the selection: the selected tab shows selectBg and
 * selectTextColor, the others normalBg and normalTextColor.
 */
public class BgTransitionPagerTitleView extends SimplePagerTitleView {
    private int selectBg;
    private int normalBg;

    public BgTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setSelectTextColor(int color) {
        setSelectedColor(color);
    }

    public void setNormalTextColor(int color) {
        setNormalColor(color);
        setTextColor(color);
    }

    public void setSelectBg(int resId) {
        selectBg = resId;
    }

    public void setNormalBg(int resId) {
        normalBg = resId;
        setBackgroundResource(resId);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackgroundResource(selectBg);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackgroundResource(normalBg);
    }
}
