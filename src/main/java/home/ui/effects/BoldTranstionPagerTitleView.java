/*
 * Tab title that keeps ColorTransitionPagerTitleView's colour fade and sets the typeface to bold
 * when its tab is entered and to normal when it is left. The weight changes at once rather than
 * following enterPercent or leavePercent, and the text size is never touched.
 */
package home.ui.effects;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BoldTranstionPagerTitleView extends ColorTransitionPagerTitleView {
    public BoldTranstionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现颜色渐变
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // 实现粗体变化
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // 实现粗体变化
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
}
