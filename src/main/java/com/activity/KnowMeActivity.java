/*
 * Shows two KnowMeFragment pages, created with arguments 1 and 2, in a ViewPager under a two-title
 * tab strip. Titles and pages match by index: tapping a title selects that page, and
 * ViewPagerHelper keeps the indicator in step with swipes. On destroy it sets RESULT_OK and posts
 * UpdateMsgCountEvent(2) on EventBus.
 */
package com.activity;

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

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityKnowMeBinding;
import com.fragment.KnowMeFragment;
import com.presenter.KnowMePresenter;
import com.xiaomi.applibrary.base.AppBaseActivity;

import find.event.UpdateMsgCountEvent;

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

import org.greenrobot.eventbus.EventBus;

/**
 * Page with the users who like me and the mutual likes.
 */
public class KnowMeActivity extends AppBaseActivity<ActivityKnowMeBinding, KnowMePresenter> implements View.OnClickListener {

    /**
     * Tab titles; title i labels page i, so the order must match setupPages.
     */
    private List<String> titles = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, KnowMeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the Intent from the fragment's context, so the fragment must be attached; the result
     * goes to that fragment with requestCode.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), KnowMeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_know_me;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mViewBind.tvBack.setOnClickListener(this);
        setupPages();
        setupTabs();
    }

    /**
     * Page order is argument 1 first and 2 second; setupTabs labels them in the same order.
     */
    private void setupPages() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(KnowMeFragment.newInstance(1));
        pages.add(KnowMeFragment.newInstance(2));
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pages);

        mViewBind.viewPager.setAdapter(adapter);
    }

    /**
     * Sets up the top tabs.
     */
    private void setupTabs() {
        // top tabs
        if (titles.size() == 0) {
            titles.add("\u559c\u6b22\u6211\u7684");
            titles.add("\u76f8\u4e92\u559c\u6b22");
        }
        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The count follows titles, so the strip shows two tabs for the two pages.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new BoldTranstionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                // Normal and selected colors are equal, so the text color stays the same and the
                // indicator line marks the selected tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#2B262F"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so each tap selects its own page.
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 3 dp line as wide as the title with 3 dp rounded corners, accelerating at the
                // start of a move and decelerating at the end.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return linePagerIndicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);

        // Binding makes the indicator follow page scrolls and selections.
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider's intrinsic width of 40 dp sets the gap between the titles; the drawable has
        // no color set.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 40.0);
            }
        });
        // The first page is selected at start so the strip and pager agree.
        mViewBind.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // RESULT_OK is set and the event posted here, so every exit from this page, whether by the
        // back button or otherwise, takes this path.
        super.onDestroy();
        setResult(RESULT_OK);
        EventBus.getDefault().post(new UpdateMsgCountEvent(2));
    }
}
