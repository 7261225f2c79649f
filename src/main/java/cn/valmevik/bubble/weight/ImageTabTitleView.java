/*
 * An image used as a tab title for a MagicIndicator CommonNavigator. It always measures to a fixed
 * 52dp square and centres its drawable inside 6dp padding. It reports content bounds of that same
 * square, which the navigator reads to place its indicator. All four selection callbacks are
 * empty, so the view looks the same whether selected or not.
 */
package cn.valmevik.bubble.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ImageTabTitleView extends AppCompatImageView implements IMeasurablePagerTitleView {

    /**
     * Every constructor overwrites this default through initView, so the value 50 never reaches
     * measuring or the content bounds.
     */
    private int indicatorSize = 50;

    public ImageTabTitleView(Context context) {
        super(context);
        initView(context);
    }

    public ImageTabTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageTabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // This one size drives both the measured size and the content bounds, so changing it keeps
        // them consistent.
        indicatorSize = DensityUtil.dp2px(context, 52);
        int padding = DensityUtil.dp2px(context, 6);
        setScaleType(ScaleType.CENTER_INSIDE);
        // 6dp padding on each side of a 52dp square leaves a 40dp area in which CENTER_INSIDE fits
        // the image without enlarging it.
        setPadding(padding,padding,padding,padding);
    }

    /**
     * Empty, so selection changes are shown only by the navigator's indicator, not by this view.
     */
    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public int getContentLeft() {
        // Left edge of an indicatorSize box centred horizontally, in parent coordinates. Left 100,
        // width 104 and size 52 give 126, and getContentRight() gives 178.
        return (int) (getLeft() + getWidth()/2f - indicatorSize/2f);
    }

    @Override
    public int getContentTop() {
        // Vertical bounds use view-local coordinates. With height equal to indicatorSize, getContentTop() is 0
        // and getContentBottom() is indicatorSize.
        return (int) (getHeight()/2f - indicatorSize/2f);
    }

    @Override
    public int getContentRight() {
        return (int) (getLeft() + getWidth()/2f + indicatorSize/2f);
    }

    @Override
    public int getContentBottom() {
        return (int) (getHeight()/2f + indicatorSize/2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first to satisfy the measure contract, then its result is replaced. The
        // parent's constraints are ignored, and width and height are always indicatorSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(indicatorSize, indicatorSize);
    }

}
