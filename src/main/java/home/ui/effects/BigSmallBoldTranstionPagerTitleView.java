/*
 * Tab title that keeps the colour transition from ColorTransitionPagerTitleView. It switches to
 * bold at selectedSize when its tab is entered and back to normal weight at normalSize when the
 * tab is left. The size changes in one step, because enterPercent and leavePercent are not used
 * for it. Sizes are in dp and start at 15 normal and 17 selected until the setters change them.
 */
package home.ui.effects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BigSmallBoldTranstionPagerTitleView extends ColorTransitionPagerTitleView {
    private int normalSize = 15;
    private int selectedSize = 17;

    public BigSmallBoldTranstionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 实现颜色渐变
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // 实现粗体变化
        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Applied in dp units, so the size scales with screen density.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // 实现粗体变化
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalSize);
    }

    /**
     * Takes effect on the next onLeave. Text already shown is not resized.
     */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }
}
