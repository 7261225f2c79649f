/*
 * Opens a screen with three fragment pages in a ViewPager under a MagicIndicator tab bar. start
 * puts the caller's source into the Intent and logs an event, initData reads that source back, and
 * initView creates the fragments before wiring the back button, the pager and then the tab
 * navigator. The navigator is bound to the pager before the starting page is chosen, so the tab
 * bar and pager stay in step from the first frame.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityTaoTuShowBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import talvilia.lib.base.BaseViewModel;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import find.ui.fragment.CoupleShowFragment;
import find.ui.fragment.LatestShowFragment;
import find.ui.fragment.RecommendShowFragment;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Three tabbed pages: couple, recommend and latest. The screen opens on the middle one.
 */
public class TaoTuShowActivity extends AppBaseActivity<ActivityTaoTuShowBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * These three fields stay null until initView assigns them, and setupFragments reads them, so
     * setupFragments must not run before that.
     */
    private CoupleShowFragment coupleFragment;
    private RecommendShowFragment recommendFragment;
    private LatestShowFragment latestFragment;
    private String comeFrom;
    /**
     * Set once, at the end of initView, from System.currentTimeMillis().
     */
    private long enterTimeMillis;
    /**
     * Index i here is the title of page i in setupFragments.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * @param comeFrom 跳转来源
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, TaoTuShowActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
        // The event is sent from the caller's side with comeFrom as its parameter, right after the
        // launch request, so each start call logs it once.
        EventTracker.onEvent("tool_70", EventParams.of(comeFrom));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tao_tu_show;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // comeFrom stays null when the extra is missing. Only coupleFragment receives it.
            comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // Logged on every initView call, separately from the event sent in start.
        EventTracker.onEvent("material_enter", EventParams.of("套图"));
        // The fragments must exist before setupFragments, which puts these fields into the pager.
        // Keep this order in initView.
        coupleFragment = CoupleShowFragment.newInstance(2, comeFrom);
        // The recommend and latest pages are built with identical arguments, so they differ only
        // in their fragment class.
        recommendFragment = RecommendShowFragment.newInstance(12, true, "找图_首页_套图ICON");
        latestFragment = LatestShowFragment.newInstance(12, true, "找图_首页_套图ICON");
        setupBackButton();
        setupFragments();
        setupNavigator();
        enterTimeMillis = System.currentTimeMillis();
    }

    private void setupBackButton() {
        mViewBind.ivBack.setOnClickListener(this);
    }

    private void setupFragments() {
        List<Fragment> pages = new ArrayList<>();
        // Page order must match the titles in setupNavigator: 情侣, 推荐, 最新.
        pages.add(coupleFragment); //情侣
        pages.add(recommendFragment); //推荐
        pages.add(latestFragment); //最新
        // The adapter serves the pages by position from the list given to setFragments.
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pages);
        mViewBind.viewPager.setAdapter(adapter);
        // With 3 pages any page has at most 2 others, so a limit of 3 keeps every page alive while
        // switching.
        mViewBind.viewPager.setOffscreenPageLimit(3);
    }

    private void setupNavigator() {
        // The titles are added only while the list is empty, so repeated setup does not duplicate
        // the tabs.
        if (tabTitles.size() == 0) {
            tabTitles.add("情侣");
            tabTitles.add("推荐");
            tabTitles.add("最新");
        }
        // The indicator bar gets a plain white background behind the titles.
        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator cn = new CommonNavigator(this);
        cn.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check only guards the field, because it is initialized at declaration.
                // An empty list gives zero tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Normal and selected colors are the same value, so selection is not shown by a
                // color change on the title.
                final SimplePagerTitleView normalTab = new BoldTranstionPagerTitleView(context);
                normalTab.setText(tabTitles.get(index));
                normalTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                normalTab.setNormalColor(Color.parseColor("#2B262F"));
                normalTab.setSelectedColor(Color.parseColor("#2B262F"));
                normalTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the adapter position, so a tap moves the pager to the page at
                        // the same position. The bound indicator then follows that change.
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return normalTab;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the line is as wide as the title text, not the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators move the line's leading and trailing edges at different
                // rates, so the line stretches and shrinks during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // With one color in the array, the line keeps that color on every tab.
                Integer[] colors = {Color.parseColor("#FF7685")};
                indicator.setColors(colors);
                return indicator;
            }
        });
        // setNavigator must come before bind so that the pager's scroll events reach this
        // navigator.
        mViewBind.magicIndicator.setNavigator(cn);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
        // This runs after bind, so the indicator follows the jump. Index 1 opens the screen on
        // "推荐".
        mViewBind.viewPager.setCurrentItem(1);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is handled. Other views using this listener do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                // The back arrow and the system back key take the same path through onBackPressed.
                onBackPressed();
                break;
        }
    }
}
