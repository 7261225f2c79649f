/*
 * Supplies MagicIndicator's CommonNavigator with one white text tab per string and a white line
 * indicator. A tapped tab's index is only forwarded to the listener registered through
 * setOnTabSelectListener, so any page change has to come from that listener.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class BottomBackgroundTabLayoutAdapter extends CommonNavigatorAdapter {
    private List<String> list;

    public BottomBackgroundTabLayoutAdapter(List<String> list) {
        this.list = list;
    }

    private OnTabSelectListener onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }


    @Override
    public int getCount() {
        // A null list gives zero tabs, so the navigator never asks getTitleView for an index into
        // it.
        return list != null ? list.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(list.get(i));
        // With no unit given, this size is in scaled pixels and grows with the system font
        // setting.
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setNormalColor(Color.WHITE);
        // The normal and selected colors are the same white, so only the indicator line shows
        // which tab is selected.
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is set are ignored. Because i is captured as final, each
                // tab reports its own index.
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
        indicator.setMode(LinePagerIndicator.MODE_NORMAL);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The leading and trailing edges of the line follow different curves, so the line
        // stretches and shrinks as it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(new Integer[]{Color.WHITE});
        return indicator;
    }


    /**
     * tab切换辅助接口
     */
    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
