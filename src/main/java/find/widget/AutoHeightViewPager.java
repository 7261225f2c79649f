/*
 * A ViewPager that takes its height from the page registered for the current position. Pages are
 * registered by position with setObjectForPosition. onMeasure measures that page with no height
 * limit and forces the pager to that exact height, and resetHeight stores the new position and
 * copies the last measured height into the layout params.
 */
package find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {

    private int current,height = 0;
    private HashMap<Integer,View> childrenViews = new LinkedHashMap<>();

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //按当前页的View测量高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keys are positions, so a gap in the registered positions leaves get returning null,
        // which the check below handles.
        if (childrenViews.size() > current) {
            View child = childrenViews.get(current);
            if (child != null) {
                //未测量前，高度为0
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                //得到测量后的高度
                height = child.getMeasuredHeight();
                // A measured height of 0 leaves the parent's height spec unchanged.
                if (height != 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     *viewPager切换调用方法
     */
    public void resetHeight(int current) {
        this.current = current;
        if (childrenViews.size() > current) {
            // The cast needs the pager to sit in a ConstraintLayout. The height used is the one
            // stored by the most recent onMeasure.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
            if (params == null){
                params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
            }else {
                params.height = height;
            }
            // With a height of 0 the layout params are not applied, including newly created ones.
            if (height > 0) {
                setLayoutParams(params);
            }
        }
    }
    /**
     *保存pos位置的值
     */
    public void setObjectForPosition(View view, int pos) {
        childrenViews.put(pos, view);
    }
}
