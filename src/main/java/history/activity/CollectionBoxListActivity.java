/*
 * Shows a two-tab screen in which a MagicIndicator CommonNavigator tab strip sits over a ViewPager
 * holding a MyCollectionBoxFragment page and a MyFollowFragment page. initView wires the back and
 * collection buttons, then builds the tab strip from the titles list, then fills the pager.
 * ViewPagerHelper joins the strip to the pager, so swiping moves the indicator and tapping a title
 * moves the pager. The titles list and the fragment list are built in the same order, so title
 * index i labels page i.
 */
package history.activity;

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

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import cn.valmevik.favorite.ui.activity.MyCollectionActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CollectionBoxListBinding;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import history.fragment.MyCollectionBoxFragment;
import history.fragment.MyFollowFragment;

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

public class CollectionBoxListActivity extends BaseActivity<CollectionBoxListBinding, BaseViewModel> {
    /**
     * Tab labels in page order; the navigator adapter reads this list for both the tab count and
     * each label, so it must stay in step with the fragments added in setupPager.
     */
    private List<String> titles = new ArrayList<>();

    /**
     * Logs the tracking event, then opens the screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        EventTracker.track("Me_collect", EventParams.create(""));
        context.startActivity(new Intent(context, CollectionBoxListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_collection_box_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        bindClicks();
        setupNavigator();
        setupPager();
    }

    private void setupPager() {
        // Page order here must match titles: index 0 is the boxes page and index 1 is the follow
        // page.
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(MyCollectionBoxFragment.newInstance());
        fragments.add(MyFollowFragment.newInstance());

        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);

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

    private void setupNavigator() {
        // This guard keeps titles at two entries if setupNavigator runs again, so duplicates are
        // not appended and the tab count does not grow.
        if (titles.size() == 0) {
            titles.add("我的专辑");
            titles.add("我的关注");
        }

        mViewBind.magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list; with the two labels added above it is 2,
                // and a null list yields no tabs instead of a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title view is built for one index and keeps that index in its click
                // listener, so tapping tab 1 selects pager page 1.
                BoldTranstionPagerTitleView simplePagerTitleView = new BoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // Normal and selected colours are the same value, so a title's colour does not
                // change with selection.
                simplePagerTitleView.setNormalColor(Color.parseColor("#FF2B262F"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF2B262F"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24dp width set next rather than at the
                // title's text width; height and corner radius are both 3dp, so the ends are fully
                // rounded.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates, so during a
                // swipe the line stretches between tabs and then contracts.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return indicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The divider only supplies a width: SHOW_DIVIDER_MIDDLE puts it between titles and not at
        // the outer edges, so the two tabs get a single 30dp gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 30);
            }
        });

        // Binding forwards pager scroll and selection events to the indicator, which keeps the
        // line and the titles in sync with swipes.
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
        mViewBind.viewPager.setCurrentItem(1);
    }

    @Override
    protected void initViewModel() {
    }

    private void bindClicks() {
        // Back reuses onBackPressed, and the collection button opens MyCollectionActivity.
        mViewBind.actionBack.setOnClickListener(view -> onBackClicked(view));
        mViewBind.tvMyCollection.setOnClickListener(view -> onCollectClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCollectClicked(View view) {
        MyCollectionActivity.start(getActivity());
    }
}
