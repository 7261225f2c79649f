/*
 * Shows a circle's members in a ViewPager of fragments, with a tab indicator above it. The launch
 * bundle supplies the member type, the circle bean and a showActive flag. The flag decides whether
 * an active-member page is added in front of the member list and whether the indicator is visible.
 * initIndicator builds the tab strip from titles and binds it to the pager, then initViewPager
 * creates the fragments and the adapter.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CircleMemberBinding;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.base.activity.BaseActivity;

import find.model.CircleInfoBean;
import find.viewmodel.CircleMemberVm;

import home.ui.effects.BigSmallBoldTranstionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

public class CircleMemberActivity extends BaseActivity<CircleMemberBinding,CircleMemberVm> implements DataCallbacks.TitleBarClickListener {

    /**
     * Filled by initIndicator with two entries when empty; the navigator adapter reads its count
     * and labels from here.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Built in initViewPager with one or two pages, depending on showActive.
     */
    private ArrayList<Fragment> fragments;

    private int memberType;
    private CircleInfoBean circleInfo;
    private boolean showActive = false;

    /**
     * Keys must match those initData reads; the bean is stored as a Serializable.
     */
    public static void launch(Context context, int memberType, CircleInfoBean circleInfoBean, boolean showActive){
        Bundle bundle = new Bundle();
        bundle.putInt("MEMBER_TYPE", memberType);
        bundle.putBoolean("SHOW_ACTIVE", showActive);
        bundle.putSerializable("CIRCLE_INFO", circleInfoBean);
        Intent intent = new Intent(context, CircleMemberActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_circle_member;
    }

    @Override
    protected void initData() {
        // Without extras the fields keep their defaults: memberType 0, circleInfo null, showActive
        // false.
        if (getIntent() != null && getIntent().getExtras() != null){
            Bundle bundle = getIntent().getExtras();

            circleInfo = (CircleInfoBean) bundle.getSerializable("CIRCLE_INFO");
            memberType = bundle.getInt("MEMBER_TYPE");
            showActive = bundle.getBoolean("SHOW_ACTIVE");
        }
    }

    @Override
    protected void initView() {
        initIndicator();
        initViewPager();
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initIndicator() {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout while the tabs are
        // hidden.
        if ( !showActive){
            mViewBind.magicIndicator.setVisibility(View.INVISIBLE);
        }else{
            mViewBind.magicIndicator.setVisibility(View.VISIBLE);
        }
        if (titles.size() == 0){
            titles.add("");
            titles.add("");
        }
        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the tabs across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 :titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                BigSmallBoldTranstionPagerTitleView v = new BigSmallBoldTranstionPagerTitleView(context);
                v.setText(titles.get(position));
                v.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
                v.setSelectedSize(15);
                v.setNormalColor(Color.parseColor(""));
                v.setSelectedColor(Color.parseColor(""));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the tab index, which maps directly to the pager page of the
                        // same index.
                        mViewBind.viewPager.setCurrentItem(position);
                    }
                });
                return v;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, rather than at
                // the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Integer.valueOf(Color.parseColor("")));
                return indicator;
            }

        });
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(mViewBind.magicIndicator,mViewBind.viewPager);
        commonNavigator.getTitleContainer().setShowDividers(4);
        mViewBind.viewPager.setCurrentItem(0);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // Page order is active members first when showActive is true, then the member list. The
        // member list is therefore page 1 with the flag set and page 0 without it.
        if (showActive){
            ActiveMemberFragment activeMemberFragment = ActiveMemberFragment.newInstance(circleInfo);
            fragments.add(activeMemberFragment);
        }
        MemberListFragment memberListFragment = MemberListFragment.newInstance(memberType, circleInfo);
        fragments.add(memberListFragment);

        // The fragment list is handed to the pager adapter, which serves pages in list order.
        BubbleEditTextPanelPagerAdapter pagerAdapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewBind.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClickLeftBt(View view) {
        // The left title button and ivBack both end in onBackPressed.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }
}
