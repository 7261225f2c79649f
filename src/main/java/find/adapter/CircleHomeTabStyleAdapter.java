/*
 * Supplies the titles and the underline indicator for a MagicIndicator CommonNavigator tab bar
 * built from a list of strings. The navigator calls getCount for the tab count, getTitleView once
 * per position and getIndicator for the moving line. A tap on a title only passes its position to
 * the registered listener; it changes nothing else here.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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

public class CircleHomeTabStyleAdapter extends CommonNavigatorAdapter {
    /**
     * The list is held by reference, and a null list means zero tabs.
     */
    private List<String> list;
    private OnTabSelectListener onTabSelectListener;
    public CircleHomeTabStyleAdapter(List<String> list) {
        this.list = list;
    }

    /**
     * The click handler reads this field when a tap happens, so a listener set after the titles
     * are built still receives taps.
     */
    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    @Override
    public int getCount() {
        // A null list yields 0, so the navigator asks for no title views and list.get is never
        // reached.
        return list != null ? list.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        StickerOnlineTabTitleView simplePagerTitleView = new StickerOnlineTabTitleView(context);
        simplePagerTitleView.setText(list.get(position));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
        // Normal and selected colors are equal, so the title text color does not change when a tab
        // is selected.
        simplePagerTitleView.setNormalColor(Color.parseColor("#2B262F"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(position);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed 23dp width set below rather than the width of
        // the title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setYOffset((float) UIUtil.dip2px(context, 2));
        // It accelerates at the start and decelerates at the end, with factor 2, as it moves
        // between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setLineWidth(UIUtil.dip2px(context, 23));
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // A single color entry gives every tab the same indicator color.
        indicator.setColors(new Integer[]{Integer.valueOf(Color.parseColor("#ff7685"))});
        return indicator;
    }


    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
