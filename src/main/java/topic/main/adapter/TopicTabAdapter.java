/*
 * Supplies a tab strip with one title per string in the list and a rounded line indicator, and
 * reports taps on a title to an optional listener. The navigator asks getCount for the number of
 * tabs, then calls getTitleView for each position and getIndicator for the indicator. Each title's
 * click handler reads the listener field only when a tap happens, so a listener set after the
 * views exist still receives taps.
 */
package topic.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.pelletia.library.custom.ExtKt;
import com.pelletia.library.widget.StickerOnlineTabTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator;

import topic.main.R;

/**
 * Navigator adapter that shows one tab title per entry of the given list.
 */
public class TopicTabAdapter extends CommonNavigatorAdapter {

    /**
     * Held by reference rather than copied; a null list yields zero tabs.
     */
    private List<String> titles;

    public TopicTabAdapter(List<String> titles) {
        this.titles = titles;
    }

    /**
     * Public and nullable; read on every tap, so replacing it redirects later taps from already
     * built titles.
     */
    public OnTabSelectListener onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    @Override
    public int getCount() {
        // A null list reports zero tabs, so the navigator builds no titles at all.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Exact mode with an 8dp line width gives a fixed 8dp by 5dp bar with 3dp corners; the
        // start and end interpolators differ (accelerating, decelerating with factor 2), so the
        // two ends of the line move at different rates during a swipe.
        UserAlbumPagerIndicator indicator = new UserAlbumPagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ExtKt.dp2px(5));
        indicator.setRoundRadius(ExtKt.dp2px(3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setLineWidth(ExtKt.dp2px(8));
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        StickerOnlineTabTitleView titleView = new StickerOnlineTabTitleView(context);
        // position ranges from 0 to getCount() minus one, so it indexes the list directly.
        titleView.setText(titles.get(position));
        titleView.setTextSize(15);
        titleView.setNormalColor(Color.parseColor("#2B262F"));
        titleView.setSelectedColor(Color.parseColor("#2B262F"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(position);
                }
            }
        });
        return titleView;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
