package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StickerOnlineTabTitleView extends SimplePagerTitleView {
    /**
     * Colors switch exactly at halfway, inclusive: enterPercent 0.5 already takes the selected colour, and
     * leavePercent 0.5 takes the normal one.
     */
    private float selectThreshold = 0.5f;

    public StickerOnlineTabTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= selectThreshold) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= selectThreshold) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Bold versus normal style of the default face, set on every onSelected/onDeselected call.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
