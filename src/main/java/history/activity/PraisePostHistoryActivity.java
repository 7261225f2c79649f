/*
 * Shows the user's praise history as four tabs over a ViewPager, one PraiseHistoryFragment per
 * tab, each built with a different argument. initData first builds the tab strip from fixed titles
 * and binds it to the pager, then creates the fragments and gives the pager its adapter. A count
 * label is refreshed in two ways: when a page is selected, and when any fragment calls updateCount
 * through CountChangeListener. Both paths read the count from the fragment at the pager's current
 * index. The titles and fragments lists must keep the same length and order, because tab i
 * switches the pager to page i.
 */
package history.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.PraisePostHistoryBinding;

import talvilia.lib.base.activity.BaseActivity;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import history.listener.CountChangeListener;
import history.presenter.PraiseHistoryPresenter;
import history.fragment.PraiseHistoryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Four tabs, one PraiseHistoryFragment each. Every fragment reports its count to updateCount.
 */
public class PraisePostHistoryActivity extends BaseActivity<PraisePostHistoryBinding, PraiseHistoryPresenter> implements View.OnClickListener, CountChangeListener {
    /**
     * Set in setupFragments and read by index in both count paths, each of which checks the index
     * against its size first.
     */
    private List<Fragment> fragments;
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Logs the "Me_like" event before launching, so each entry through this method is tracked.
     */
    public static void start(Context context) {
        EventTracker.track("Me_like", EventParams.create(""));
        context.startActivity(new Intent(context, PraisePostHistoryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_praise_post_history;
    }

    @Override
    protected void initData() {
        // The indicator is set up before the fragments, so the pager gets its adapter only after
        // ViewPagerHelper.bind has run.
        setupIndicator();
        setupFragments();
    }

    private void setupIndicator() {
        // The guard keeps the four titles from being added twice if this runs again.
        if (titles.size() == 0) {
            titles.add("全部");
            titles.add("图文");
            titles.add("文章");
            titles.add("视频");
        }

        mViewBind.magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, tabs keep their own width instead of being stretched across the
        // strip; the divider below sets the spacing between them.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip's tab count comes from titles, so it is four once the guard above has
                // filled the list.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.f(R.drawable.indicator_normal);
                simplePagerTitleView.e(R.drawable.indicator_selected);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_color_FF7685));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per tab, so each title selects its own page.
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                // A transparent fill draws nothing behind the selected tab; selection shows only
                // through the title view's own styling.
                wrapPagerIndicator.setFillColor(getResources().getColor(R.color.transparent));
                return wrapPagerIndicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);

        // This is read after setNavigator, which builds the title container.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The transparent default ColorDrawable adds only an 8dp gap between tabs.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // The gap is converted from dp on each call. For example, 8dp at density 2 is
                // 16px.
                return UIUtil.dip2px(getActivity(), 8);
            }
        });

        mViewBind.viewPager.setCurrentItem(0);
    }

    private void setupFragments() {
        fragments = new ArrayList<>();

        // The arguments 0, 1, 8, 7 are added in this order, which pairs them by index with the
        // four titles above. Keep both orders in step.
        PraiseHistoryFragment fragment0 = PraiseHistoryFragment.newInstance(0);
        PraiseHistoryFragment fragment1 = PraiseHistoryFragment.newInstance(1);
        PraiseHistoryFragment fragment8 = PraiseHistoryFragment.newInstance(8);
        PraiseHistoryFragment fragment7 = PraiseHistoryFragment.newInstance(7);

        // Every fragment, shown or not, gets this activity as its listener, so any of them can
        // call updateCount.
        fragment0.setCountChangeListener(this);
        fragment1.setCountChangeListener(this);
        fragment8.setCountChangeListener(this);
        fragment7.setCountChangeListener(this);

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment8);
        fragments.add(fragment7);

        // The adapter serves pages from this list, so page i is fragments.get(i) and lines up with
        // titles.get(i).
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);

        mViewBind.viewPager.setAdapter(adapter);
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mViewBind != null) {
                    // Inside onPageSelected, getCurrentItem already equals position.
                    final int index = mViewBind.viewPager.getCurrentItem();
                    // This guards against more pages than fragments.
                    if (index < fragments.size()) {
                        // Every element was added above as a PraiseHistoryFragment, so this cast
                        // holds.
                        PraiseHistoryFragment fragment = (PraiseHistoryFragment) fragments.get(index);
                        final int count = fragment.getCount();
                        // On a page change, the label shows the count of the selected fragment,
                        // always with the same prefix.
                        mViewBind.tvCount.setText(String.format("全部·%d", count));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initView() {
        // The back arrow is routed through onClick, which calls onBackPressed.
        mViewBind.actionBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled. Any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.action_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The count argument is used only when the current index is not below fragments.size();
     * otherwise it is replaced by the count of the fragment on screen. For example, if page 2 is
     * shown and the fragment built with 1 reports 30 while the fragment built with 8 holds 5, the
     * label reads 全部·5.
     */
    @Override
    public void updateCount(int count) {
        // Every fragment holds this listener, so the label is always set from the page on screen.
        if (mViewBind != null) {
            int index = mViewBind.viewPager.getCurrentItem();
            if (index < fragments.size()) {
                count = ((PraiseHistoryFragment) fragments.get(index)).getCount();
            }
            // Locale.CHINA fixes how %d is formatted, so the digits do not depend on the device's
            // default locale.
            mViewBind.tvCount.setText(String.format(Locale.CHINA, "全部·%d", count));
        }
    }
}
