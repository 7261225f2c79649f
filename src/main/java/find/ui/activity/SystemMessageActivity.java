package find.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivitySystemMessageBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import find.mvp.view.fragment.SystemPushMessageFragment;
import find.ui.fragment.SystemNoticeFragment;
import find.util.LoadingDialogUtil;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;
import talvilia.lib.base.BaseViewModel;
import jpush.helper.MessageCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * Two-tab screen: page 0 is SystemNoticeFragment and page 1 is SystemPushMessageFragment. Each
 * title carries a count badge from MessageCounter.
 */
public class SystemMessageActivity extends AppBaseActivity<ActivitySystemMessageBinding, BaseViewModel> {
    private List<String> tabTitles = new ArrayList<>();
    private int pushTab = 0;

    /**
     * No extra is put on the Intent, so pushTab stays 0 and the screen opens on the first tab.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), SystemMessageActivity.class), requestCode);
    }
    @Override
    protected void initData() {
        // "SYSTEM_MESSAGE_PUSH" picks the starting page. If it is absent, the screen opens on page
        // 0.
        if (getIntent() != null)
            pushTab = getIntent().getIntExtra("SYSTEM_MESSAGE_PUSH", 0);
    }

    @Override
    protected void initView() {
        // setupIndicator binds the indicator to the pager before setupViewPager sets the current
        // item. The jump to pushTab therefore also reaches the indicator.
        setupIndicator();
        setupViewPager();
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupViewPager() {
        List<Fragment> pages = new ArrayList<>();
        // Page order must match tabTitles and the badge counters in getTitleView: index 0 is "提醒"
        // with the reminder count, index 1 is "通知" with the notice count.
        pages.add(SystemNoticeFragment.newInstance());
        pages.add(SystemPushMessageFragment.newInstance());
        BubbleEditTextPanelPagerAdapter adapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(pages);
        mViewBind.viewPager.setAdapter(adapter);
        // ViewPager clamps the item to the page range, so a pushTab outside 0..1 lands on the
        // nearest page.
        mViewBind.viewPager.setCurrentItem(pushTab);
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initViewModel() {

    }

    private void setupIndicator() {
        // The titles are added only while the list is empty, so a second call does not duplicate
        // the tabs.
        if (tabTitles.size() == 0) {
            tabTitles.add("提醒");
            tabTitles.add("通知");
        }
        final CommonNavigator cn = new CommonNavigator(getActivity());
        cn.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final BadgePagerTitleView option = new BadgePagerTitleView(context);
                final SimplePagerTitleView abnormalTab = new ColorTransitionPagerTitleView(context);
                abnormalTab.setText(tabTitles.get(index));
                abnormalTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                abnormalTab.setNormalColor(Color.parseColor("#FF2B262F"));
                abnormalTab.setSelectedColor(Color.parseColor("#FF2B262F"));
                abnormalTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBind.viewPager.setCurrentItem(index);
                        option.setBadgeView(null); // cancel badge when click tab
                    }
                });
                option.setInnerPagerTitleView(abnormalTab);
                // With a null parent the XML root's layout params are dropped. That is why
                // explicit WRAP_CONTENT params are set below.
                final TextView mBadge = (TextView) LayoutInflater.from(context).inflate(R.layout.count_badge_layout, null);
                // Only indices 0 and 1 have a counter. Any other index keeps 0, which hides the
                // badge.
                int c = 0;
                if (index == 0) {
                    c = MessageCounter.getInstance().getInteractionCount();
                } else if (index == 1) {
                    c = MessageCounter.getInstance().getNotificationCount();
                }
                // Only a count of exactly 0 hides the badge. Any other value, negative included,
                // shows it.
                if (c != 0) {
                    mBadge.setVisibility(View.VISIBLE);
                } else {
                    mBadge.setVisibility(View.GONE);
                }
                // A fixed locale keeps the number in plain digits whatever the device locale is,
                // e.g. 5 becomes "5".
                mBadge.setText(String.format(Locale.CHINA, "%d", c));
                mBadge.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LoadingDialogUtil.updateBadge(mBadge, c);
                option.setBadgeView(mBadge);
                // The badge sits on the title text's right edge, pulled 6dp back to the left, and
                // is aligned with the text's top with no vertical offset.
                option.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
                option.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                // The badge is also dropped when its tab becomes selected by swiping, not only
                // when the tab is clicked.
                option.setAutoCancelBadge(true);
                return option;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                Integer[] colors = {Color.parseColor("#FF7685")};
                indicator.setColors(colors);
                return indicator;
            }
        });
        mViewBind.magicIndicator.setNavigator(cn);

        // The title container exists only after setNavigator has attached the navigator, so this
        // must stay below that call.
        LinearLayout titleContainer = cn.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so it draws nothing. Only its 70dp width counts,
        // giving a gap between adjacent titles only, none at the ends.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 70);
            }
        });
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    @Override
    public void onBackPressed() {
        // Every exit through back, including the ivBack arrow, reports RESULT_OK to the
        // startForResult caller.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
