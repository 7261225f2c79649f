/*
 * Shows a three-tab screen: start() packs a selection type and an origin label into the Intent,
 * initData() reads them back, and initView() builds a tab strip and a ViewPager with a list, a
 * record and a settings fragment, each created with the same selection type. The tab strip and the
 * pager are linked both ways. Tapping a title calls setCurrentItem on the pager, and the pager's
 * page-change callbacks are forwarded to the MagicIndicator so the underline and title effects
 * follow swipes. The screen then tracks one analytics event whose name depends on the selection
 * type.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActToolCircleDetailBinding;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.base.fragment.BaseFragment;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import home.adapter.BaseFragmentAdapter;
import home.ui.effects.BigSmallBoldTranstionPagerTitleView;
import home.ui.fragment.ToolCircleListFragment;
import home.ui.fragment.ToolCircleRecordFragment;
import home.ui.fragment.ToolCircleSettingsFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 工具圈详情
 */
public class ToolCircleDetailActivity extends BaseActivity<ActToolCircleDetailBinding, BaseViewModel> {
    /**
     * One entry per tab. getCount() returns this array's length, so it must match the three
     * fragments added in initView(), or titles and pages fall out of step.
     */
    private String[] titles = new String[]{"", "", ""};

    /**
     * Stays 0 when the extra is absent. It is passed unchanged to all three fragments and picks
     * the analytics event name.
     */
    private int selectionType = 0;
    /**
     * Sent as the analytics event parameter.
     */
    private String comeFrom = "";

    /**
     * The extra keys written here must match the ones read back in initData().
     */
    public static void start(Context context, int selectionType, String comeFrom) {
        Intent intent = new Intent(context, ToolCircleDetailActivity.class);
        intent.putExtra("SELECTION_TYPE", selectionType);
        intent.putExtra("COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Each guard keeps the field's initial value when the extra is absent, which for comeFrom
        // avoids the null that getStringExtra returns for a missing key.
        if (getIntent() != null && getIntent().hasExtra("SELECTION_TYPE")) {
            selectionType = getIntent().getIntExtra("SELECTION_TYPE", 0);
        }
        if (getIntent() != null && getIntent().hasExtra("COME_FROM")) {
            comeFrom = getIntent().getStringExtra("COME_FROM");
        }
    }

    @Override
    protected void initViewModel() {
        //do nothing
    }

    @Override
    protected void initView() {
        // Builds the tab strip and registers the pager listener. The tab count comes from titles,
        // not from the adapter.
        initIndicator();

        List<BaseFragment> fragmentList = new ArrayList<>();
        ToolCircleListFragment listFragment = ToolCircleListFragment.newInstance(selectionType);
        ToolCircleRecordFragment recordFragment = ToolCircleRecordFragment.newInstance(selectionType);
        ToolCircleSettingsFragment settingsFragment = ToolCircleSettingsFragment.newInstance(selectionType);
        // The add order fixes page indexes 0, 1 and 2, which line up with titles[0..2] and with
        // the index a title click passes to setCurrentItem.
        fragmentList.add(listFragment);
        fragmentList.add(recordFragment);
        fragmentList.add(settingsFragment);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewBind.viewPager.setAdapter(adapter);

        mViewBind.ivBack.setOnClickListener(this::onBackClicked);

        String eventName = "";
        // Types 1 to 3 each pick their own name. Any other value, including the default 0, keeps
        // the initial value and is still tracked below.
        switch (selectionType) {
            case 1:
                eventName = "";
                break;
            case 2:
                eventName = "";
                break;
            case 3:
                eventName = "";
                break;
        }
        // Tracked once per initView() call, with comeFrom as the parameter.
        EventTracker.track(eventName, EventParams.of(comeFrom));
    }

    /**
     * The back arrow behaves like the system back button.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard gives 0 tabs. The strip sizes itself from this count, so it
                // should equal the pager's page count.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Selected and normal sizes are both 15 here, so selecting a tab changes only its
                // weight and colour, not its size.
                BigSmallBoldTranstionPagerTitleView simplePagerTitleView = new BigSmallBoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setSelectedSize(15);
                simplePagerTitleView.setNormalSize(15);
                simplePagerTitleView.setNormalColor(Color.parseColor(""));
                simplePagerTitleView.setSelectedColor(Color.parseColor(""));
                // Captures index so a tap moves the pager to that page. The pager then drives the
                // indicator through the listener registered below.
                simplePagerTitleView.setOnClickListener(e -> onItemClicked(index, e));
                return simplePagerTitleView;
            }

            private void onItemClicked(int index, View view) {
                mViewBind.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 指示线使用固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight((float) UIUtil.dip2px(context, 3d));
                indicator.setLineWidth(UIUtil.dip2px(context, 23d));
                indicator.setYOffset((float) UIUtil.dip2px(context, 4d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3d));
                // These interpolators shape how the line's start and end edges move between tabs
                // during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                // Only one colour is given, so the line keeps the same colour on every tab.
                indicator.setColors(new Integer[]{getResources().getColor(R.color.font_color_ff7685)});
                return indicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        // Forwarding all three callbacks keeps the strip in step with swipes. Without it, the
        // indicator and title effects would not follow pages changed by swiping.
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mViewBind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mViewBind.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mViewBind.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Provides the viewPager, magicIndicator and ivBack views used through mViewBind.
        return R.layout.act_tool_circle_detail;
    }
}
