/*
 * Feeds MagicIndicator's common navigator one title view per string in the list and a single
 * indicator, whose style depends on isCircle. Each title view forwards a click to an optional
 * OnTabSelectListener with its position. getCount, getIndicator and getTitleView all read the same
 * list and flag, which the constructors set.
 */
package com.pelletia.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView;
import com.pelletia.library.R;
import com.pelletia.library.custom.ExtKt;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator;

public class CircleHomeTabStyleAdapter extends CommonNavigatorAdapter {

    private OnTabSelectListener onTabSelectListener;

    /**
     * Only the two-argument constructor sets this; the default false selects the line indicator.
     */
    private boolean isCircle = false;

    private List<String> list;

    public CircleHomeTabStyleAdapter(List<String> list) {
        this.list = list;
    }

    public CircleHomeTabStyleAdapter(List<String> list, boolean isCircle) {
        this.list = list;
        this.isCircle = isCircle;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Circle style: a UserAlbumPagerIndicator 8dp wide and 5dp high with 3dp corners, sized
        // through ExtKt.dp2px and coloured from a colour resource.
        if (isCircle) {
            UserAlbumPagerIndicator indicator = new UserAlbumPagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(ExtKt.dp2px(5));
            indicator.setRoundRadius(ExtKt.dp2px(3));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setLineWidth(ExtKt.dp2px(8));
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b));

            return indicator;
        } else {
            // Line style: 23dp wide and 3dp high with 3dp corners, offset 2dp on Y, sized through
            // UIUtil.dip2px against this context, in a fixed hex colour.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0D));
            indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0D));
            indicator.setYOffset(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0D));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 23.0D));
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setColors(Color.parseColor("#ff7685"));

            return indicator;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        BigSmallBoldTranstionPagerTitleView pagerTitleView = new BigSmallBoldTranstionPagerTitleView(context);
        // getDimension returns pixels as a float and the int cast truncates, so 42.7 becomes 42;
        // the same applies to the 14 size below.
        pagerTitleView.setBigTextSize((int) context.getResources().getDimension(R.dimen.qb_px_16));
        pagerTitleView.setText(list.get(position));
        pagerTitleView.setDefaultTextSize((int) context.getResources().getDimension(R.dimen.qb_px_14));
        pagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
        pagerTitleView.setNormalColor(Color.parseColor("#58595F"));
        pagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));

        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the views are built
                // still receives clicks; if none is set, the click is ignored.
                if (onTabSelectListener != null) {
                    // position is the index captured when this view was built, matching the list
                    // entry it shows.
                    onTabSelectListener.onTabSelect(position);
                }
            }
        });
        return pagerTitleView;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int Index);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

}
