/*
 * Shows a tabbed list of wallpaper categories. initData reads the caller's source tag from the
 * launching intent, initView wires the close and settings buttons and logs an open event, and
 * initViewModel asks the view model for the categories. When they arrive through the result
 * callback, handleCategories builds one list fragment per category after a fixed leading tab and
 * puts them in the view pager, then setupIndicator builds a title strip bound to that pager. The
 * fragments and titles lists are filled in step, so tab i and page i always describe the same
 * category.
 */
package valmevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import cn.valmevik.fulltransparent.ui.fragment.ThemeListFragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityDynamicWallpaperBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import valmevik.adapter.TitleFragmentPagerAdapter;
import valmevik.bean.DynamicWallpaperCategoryBean;
import valmevik.viewmodel.DynamicWallpaperViewModel;

public class DynamicWallpaperActivity extends AppBaseActivity<ActivityDynamicWallpaperBinding, DynamicWallpaperViewModel> implements View.OnClickListener {

    /**
     * Parallel to titles: entry i of each list is page i of the pager.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Source tag from the "COME_FROM" extra; stays null without an intent or extra, and is handed
     * to every list fragment and to the open event.
     */
    private String comeFrom;

    @Override
    protected void initData() {
        // The capacity of 10 only presizes the lists; more categories still fit.
        fragments = new ArrayList<>(10);
        titles = new ArrayList<>(10);
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("COME_FROM");
        }

    }

    @Override
    protected void initView() {
        mViewBind.ivClose.setOnClickListener(this);
        mViewBind.ivSetting.setOnClickListener(this);

        // Records the screen-open event, tagged with the caller's source.
        EventTracker.onEvent("Tool_011", EventParams.fromSource(comeFrom));

    }

    @Override
    protected void initViewModel() {
        mViewModel = new DynamicWallpaperViewModel();
        // Only the success callback acts; on start or error nothing is shown, and the pager stays
        // without an adapter.
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                // Casts the untyped result to the category list that handleCategories expects.
                handleCategories((List<DynamicWallpaperCategoryBean>) result);
            }

            @Override
            public void _onError(String error) {

            }

        });
        // The load starts only after the callback is attached, so the result has a listener.
        mViewModel.getData();
    }

    /**
     * Example: categories A (id 5) and B (id 9) give three pages: the fixed tab with category id
     * 0, then A with 5, then B with 9, all built with first argument 2.
     */
    public void handleCategories(List<DynamicWallpaperCategoryBean> data) {
        // On null or empty data neither the fixed tab nor an adapter is added.
        if (data == null || data.size() <= 0) {
            return;
        }
        // Added before the loop so the fixed tab is always index 0.
        titles.add("推荐");
        fragments.add(ThemeListFragment.newInstance(2, 0, comeFrom));
        for (DynamicWallpaperCategoryBean item : data) {
            String name = item.getName();
            int cate_id = item.getId();
            titles.add(name);
            fragments.add(ThemeListFragment.newInstance(2, cate_id, comeFrom));
        }
        // The adapter is built only after both lists are complete.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments, titles);
        mViewBind.viewPager.setAdapter(adapter);
        // Uses the same titles list as the adapter, so tab count equals page count.
        setupIndicator(titles);
    }


    private void setupIndicator(final List<String> data) {
        final MagicIndicator magicIndicator = mViewBind.magicIndicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.8 places the selected title about 80% across the strip when it scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null data gives zero tabs instead of throwing.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new BoldTranstionPagerTitleView(context);
                pagerTitleView.setText(data.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Normal and selected colours are the same, so colour does not mark the selected
                // tab; the indicator line does.
                pagerTitleView.setNormalColor((Color.parseColor("#2B262F")));
                pagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured index makes a tapped title switch the pager to its own
                        // page.
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the line follows the title width, and the 4dp x offset
                // trims it at both ends; height and corner radius are both 3dp.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setXOffset((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
                indicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                // Accelerating the leading edge and decelerating the trailing one makes the line
                // stretch and then catch up as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and page changes to the indicator so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewBind.viewPager);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_wallpaper;
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id: close goes back, settings opens the wallpaper settings screen.
        int id = v.getId();
        if (id == R.id.iv_close) {
            onBackPressed();
        } else if (id == R.id.iv_setting) {
            DynamicWallpaperSettingActivity.start(this);
        }
    }
}
