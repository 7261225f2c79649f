/*
 * Hosts the user's collection screen: a tab strip of four titles linked to a ViewPager of four
 * CollectionFragment pages, plus a back button and a link to the praise history screen. initView
 * builds the indicator first, then the pager, then wires the click handlers. The title list and
 * the page list are kept in the same order, so tab i maps to page i. Title taps move the pager,
 * and ViewPagerHelper keeps the indicator in step when the pager is swiped.
 */
package cn.valmevik.favorite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityMyCollectionBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.favorite.ui.fragment.CollectionFragment;

import talvilia.lib.base.BaseViewModel;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import history.activity.PraisePostHistoryActivity;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyCollectionActivity extends AppBaseActivity<ActivityMyCollectionBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Tab labels, filled once by initIndicator; their order must match the fragment order in
     * initPager.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Logs an analytics event before launching, so each entry through this helper is counted;
     * starting the activity any other way skips the event.
     */
    public static void start(Context context){
        EventTracker.onEvent("Me_collect_old", EventParams.of(""));
        context.startActivity(new Intent(context, MyCollectionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        initIndicator();
        initPager();
        mViewBind.ivLeft.setOnClickListener(this);
        mViewBind.tvPraiseHistory.setOnClickListener(this);
    }

    /**
     * Fills the titles only when the list is empty, so a repeated call does not duplicate tabs,
     * then builds the navigator and attaches it to the indicator.
     */
    private void initIndicator() {
        //初始化tab数据
        if (tabTitles.size() == 0) {
            tabTitles.add("头像");
            tabTitles.add("壁纸");
            tabTitles.add("全套图");
            tabTitles.add("其他");
        }
        //初始化indicator
        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        // The navigator asks the adapter below for the tab count and for one title view per
        // position, so the title list must already be filled here.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int position) {
                // Each title captures its own position, so a tap jumps the pager straight to that
                // page.
                SimplePagerTitleView pagerTitleView = new BoldTranstionPagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(position));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                pagerTitleView.setNormalColor(Color.parseColor("#FFC9C3C3"));
                pagerTitleView.setSelectedColor(Color.parseColor("#FFFF7685"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBind.viewPager.setCurrentItem(position);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // The underline matches the title text width, is 3 dp high with equally rounded
                // ends, and moves its start edge with acceleration and its end edge with
                // deceleration while sliding between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return indicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider draws nothing but reports a 30 dp intrinsic width, so it serves only as
        // fixed spacing between the titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 30.0);
            }
        });
        //viewpager和指示器联动
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
        //默认显示第二个
        mViewBind.viewPager.setCurrentItem(1);
    }

    /**
     * 初始化ViewPager列表
     */
    private void initPager() {
        // Page types 1, 2, 3 and 6 line up with the titles avatar, wallpaper, full set and other,
        // in that order.
        List<Fragment> pages = new ArrayList<>();
        pages.add(CollectionFragment.newInstance(1));
        pages.add(CollectionFragment.newInstance(2));
        pages.add(CollectionFragment.newInstance(3));
        pages.add(CollectionFragment.newInstance(6));
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pages);
        mViewBind.viewPager.setAdapter(adapter);
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow acts like the system back; the history link opens the praise post history
        // screen and then logs its own event.
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.tv_praise_history) {
            PraisePostHistoryActivity.start(getActivity());
            EventTracker.onEvent("message_02", EventParams.of(""));
        }
    }
}
