/*
 * Shows a two-page pager of a user's follow list and fans list, with a tab navigator above it.
 * start and startForResult put the user id and starting page in the intent, and initView reads
 * them back. When the id is missing (0), initView closes the screen; otherwise it builds the pager
 * before the navigator, because setupNavigator binds to the pager and selects pageType on it. The
 * back press and the reback button both set RESULT_OK before finishing, so a fragment that used
 * startForResult gets that result.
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
import com.android.nineton.elfinapp.databinding.ActFollowAndFansListBinding;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;

import com.pelletia.library.adapter.BubbleEditTextPanelPagerAdapter;

import talvilia.lib.base.BaseViewModel;

import com.pelletia.library.arouter.RouterHelper;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import jpush.helper.MessageCounter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description：用户的粉丝/关注列表页
 */
public class UserFollowAndFansListActivity extends AppBaseActivity<ActFollowAndFansListBinding, BaseViewModel>
        implements View.OnClickListener {

    /**
     * Intent extra keys written by both start methods and read in initView; the writer and reader
     * must use the same key.
     */
    private static final String PARAM_USER_ID = "arg_userId";
    private static final String PARAM_PAGE_TYPE = "arg_page_type";

    /**
     * Id whose lists are shown; 0 means the extra was absent, and the screen closes.
     */
    private int userId;

    /**
     * 当前打开的页面，0：关注，1：粉丝
     */
    private int pageType = 0;

    /**
     * Starts the screen without a result; pageType 0 opens the follow tab and 1 opens the fans
     * tab, matching the fragment order in setupViewPager.
     */
    public static void start(Context context, int user_id, int pageType) {
        Intent intent = new Intent(context, UserFollowAndFansListActivity.class);
        intent.putExtra(PARAM_USER_ID, user_id);
        intent.putExtra(PARAM_PAGE_TYPE, pageType);

        context.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, int user_id, int pageType, int requestCode) {
        // Without a context no intent can be built, so the call returns and the fragment never
        // receives a result for requestCode.
        if (null == fragment.getContext()) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), UserFollowAndFansListActivity.class);
        intent.putExtra(PARAM_USER_ID, user_id);
        intent.putExtra(PARAM_PAGE_TYPE, pageType);

        // Launching through the fragment sends the result back to that fragment's onActivityResult
        // with this requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_follow_and_fans_list;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        // 清空粉丝红点
        MessageCounter.getInstance().clearFollowCount();

        // Both extras default to 0 when missing; an id of 0 is treated as invalid just below.
        userId = getIntent().getIntExtra(PARAM_USER_ID, 0);
        pageType = getIntent().getIntExtra(PARAM_PAGE_TYPE, 0);
        // On a missing id a toast is shown and finish is called, and neither the pager nor the
        // tabs are built; bindListeners still runs.
        if (userId == 0) {
            ToastUtil.show("\u6570\u636e\u5f02\u5e38\u8bf7\u70b9\u51fb\u91cd\u8bd5");
            finish();
        } else {
            /*初始化ViewPager*/
            setupViewPager();
            /*初始化导航条*/
            setupNavigator();
        }

        /*绑定监听器*/
        bindListeners();
    }

    @Override
    protected void initData() {

    }

    /**
     * Page order must match tab order: index 0 is the follow fragment and index 1 is the fans
     * fragment; pageType and tab clicks both index into this list.
     */
    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList();
        fragmentList.add(RouterHelper.INSTANCE.showFlowFragment(userId));
        fragmentList.add(RouterHelper.INSTANCE.showFansFragment(userId));
        // The adapter works with the activity's own fragment manager, so both pages live as
        // fragments of this activity.
        BubbleEditTextPanelPagerAdapter mAdapter = new BubbleEditTextPanelPagerAdapter(getSupportFragmentManager());
        mAdapter.setFragments(fragmentList);
        mViewBind.viewPager.setAdapter(mAdapter);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        mViewBind.reback.setOnClickListener(this);
    }

    /**
     * Title at index i labels fragment i in setupViewPager, so both lists must keep the same
     * order.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * 初始化导航条
     */
    private void setupNavigator() {
        // Titles are added only when the list is empty, so a repeated call does not append a
        // second pair.
        if (tabTitles.size() == 0) {
            tabTitles.add("\u5173\u6ce8");
            tabTitles.add("\u7c89\u4e1d");
        }
        mViewBind.magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count drives how many title views the navigator requests, here 2.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index; clicking it moves the pager to that
                // same index.
                SimplePagerTitleView pagerTitleView = new BoldTranstionPagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(index));
                pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                // Normal and selected colours are the same value, so the text colour does not
                // change with selection.
                pagerTitleView.setNormalColor(Color.parseColor("#2B262F"));
                pagerTitleView.setSelectedColor(Color.parseColor("#2B262F"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewBind.viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line's width follows the title text; its height and corner radius are both
                // 3dp converted to pixels.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineHeight((float) UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                linePagerIndicator.setColors(new Integer[]{Color.parseColor("#FF7685")});
                return linePagerIndicator;
            }
        });

        mViewBind.magicIndicator.setNavigator(navigator);
        // Binding makes the indicator follow the pager's scroll and page changes, so swipes and
        // tab clicks stay in step.
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);

        // Selected after binding, so the indicator moves to the starting tab as well.
        mViewBind.viewPager.setCurrentItem(pageType);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every back exit, whether or not anything changed on the lists.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the reback view is handled; it takes the same path as the system back press.
            case R.id.reback:
                onBackPressed();
                break;
        }
    }
}
