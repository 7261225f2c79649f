/*
 * Builds the tab strip for a MagicIndicator navigator from a list of titles. Each tab is a
 * StickerOnlineTabTitleView whose click reports its index to an optional OnTabSelectListener.
 * getIndicator draws a rounded pink line under the selected tab.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.valmevik.bubble.weight.StickerOnlineTabTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CircleTabStyleAdapter extends CommonNavigatorAdapter {

    /**
     * The caller's list is stored as given, not copied, so getCount and the titles reflect changes
     * made to it before the navigator rebuilds.
     */
    private List<String> list;

    public CircleTabStyleAdapter(List<String> list) {
        this.list = list;
    }

    private OnTabSelectListener onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so getTitleView is never asked for an index.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        StickerOnlineTabTitleView tabTitleView = new StickerOnlineTabTitleView(context);
        tabTitleView.setText(list.get(index));
        tabTitleView.setTextSize(15);
        // The normal and selected colors are the same, so selection is shown only by the indicator
        // line, not by text color.
        tabTitleView.setNormalColor(Color.parseColor("#2B262F"));
        tabTitleView.setSelectedColor(Color.parseColor("#2B262F"));
        tabTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards the index. Switching pages is left to the listener, and
                // nothing happens when no listener is set.
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(index);
                }
            }
        });
        return tabTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line spans the title's content width and is 3dp high with a 3dp corner radius. Its
        // start edge accelerates and its end edge decelerates, which stretches the line while it
        // moves.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Integer.valueOf(Color.parseColor("#ff7685")));
        return indicator;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

}
