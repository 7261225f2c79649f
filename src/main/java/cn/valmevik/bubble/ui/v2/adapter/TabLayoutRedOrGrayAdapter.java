/*
 * Feeds MagicIndicator's CommonNavigator with bold text tabs that are gray when unselected and
 * pink-red when selected, underlined by a pink-red line sized to the title. A tapped tab's index
 * is only reported to an optional listener.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabLayoutRedOrGrayAdapter extends CommonNavigatorAdapter {
    private List<String> list;

    public TabLayoutRedOrGrayAdapter(List<String> list) {
        this.list = list;
    }

    private OnTabSelectListener onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }


    @Override
    public int getCount() {
        // A null list reports zero tabs, so the title lookup below is never reached with a null
        // list.
        return list != null ? list.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(list.get(i));
        // The size is given in dp, so unlike a plain setTextSize(15) it does not follow the user's
        // font scale.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        simplePagerTitleView.setNormalColor(Color.parseColor("#C9C3C3"));
        // SimplePagerTitleView switches between these two colors as a tab gains or loses
        // selection.
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FF7685"));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing here. The final i gives each tab its
                // own index.
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(i);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT sizes the line to the title's text rather than using the normal mode
        // of the bottom tab adapters.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // Different start and end curves let the two edges of the line move at different speeds
        // during a swipe, stretching it between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
        return indicator;
    }


    /**
     * tab切换辅助接口
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
