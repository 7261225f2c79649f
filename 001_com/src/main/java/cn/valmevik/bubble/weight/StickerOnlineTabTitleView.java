package cn.valmevik.bubble.weight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StickerOnlineTabTitleView extends SimplePagerTitleView {
    /**
     * Colors switch exactly at halfway, inclusive: enterPercent 0.5 already takes b, and
     * leavePercent 0.5 takes a.
     */
    private float selectThreshold = 0.5f;

    public StickerOnlineTabTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (enterPercent >= selectThreshold) {
            setTextColor(b);
        } else {
            setTextColor(a);
        }
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (leavePercent >= selectThreshold) {
            setTextColor(a);
        } else {
            setTextColor(b);
        }
    }

    @Override
    public void a(int index, int totalCount) {
        // Bold versus normal style of the default face, set on every a/b call.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void b(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
