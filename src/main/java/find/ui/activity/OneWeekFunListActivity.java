/*
 * Shows a weekly ranking screen with a title bar, a tab strip over a ViewPager and a topic banner.
 * initViewModel attaches a result callback to the view model and starts the first load. On
 * success, the returned navigation list becomes paired tab titles and FunListFragment pages, the
 * indicator is rebuilt and bound to the pager, and the topic banner is filled or hidden. On
 * failure, the state layout shows a no-network or error view whose retry reloads. The loaded topic
 * is kept in a field so that tapping the banner can open its detail screen.
 */
package find.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.OneWeekFunListBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;

import lordador.ui.adapter.TabFragmentAdapter;
import lordador.utils.NetworkUtils;

import find.bean.OneWeekRankTop;
import com.pelletia.library.api.TopicInfoBean;
import find.ui.fragment.FunListFragment;
import find.viewmodel.OneWeekRankTopVm;

import home.ui.effects.BoldTranstionPagerTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 一周趣事墙榜详情
 */
public class OneWeekFunListActivity extends AppBaseActivity<OneWeekFunListBinding, OneWeekRankTopVm> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Page fragments and their tab titles, kept index-aligned: titles.get(i) labels
     * fragments.get(i). Both lists are refilled on every successful load.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private TabFragmentAdapter adapter;
    /**
     * Topic from the last successful load. It stays null until then, so taps on the topic banner
     * do nothing before data arrives.
     */
    private TopicInfoBean topic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_week_fun_list;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitleBar();
        // The lists and adapter are created here, before initViewModel starts loading, because the
        // success callback clears and fills them.
        fragments = new ArrayList<>(5);
        titles = new ArrayList<>(5);
        adapter = new TabFragmentAdapter(getSupportFragmentManager());
        mViewBind.viewPager.setAdapter(adapter);
        mViewBind.constraintTopicDesc.setOnClickListener(this);
        mViewBind.constraintPreviousTopic.setOnClickListener(this);
    }

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("一周趣事墙");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightVisible(false);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new OneWeekRankTopVm();
        // Success and error for the request started by loadData are handled by this callback.
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object mValue) {
                showRankTop((OneWeekRankTop) mValue);
            }

            // Clearing both lists first means a repeated load replaces the tabs instead of
            // appending duplicates. Each nav entry adds one title and one fragment built from its
            // type and name, so three entries give three tabs.
            private void showRankTop(OneWeekRankTop top) {
                mViewBind.stateLayout.showContent();
                titles.clear();
                fragments.clear();
                for (OneWeekRankTop.NavListBean bean : top.getNavList()) {
                    String name = bean.getName();
                    int type = bean.getType();
                    titles.add(name);
                    fragments.add(FunListFragment.newInstance(type, name));
                }
                // A new navigator is built for the new titles, and the adapter then receives the
                // matching fragments.
                initIndicator(titles);
                adapter.setData(fragments, titles);
                TopicInfoBean topic = top.getTopic();
                showTopicInfo(topic);
                // Stored after the banner is drawn so that onClick can use the same topic. The
                // local variable above shadows this field.
                OneWeekFunListActivity.this.topic = top.getTopic();
            }

            @Override
            public void _onError(String error) {
                // With no connection the no-network view is shown; any other failure shows the
                // generic error view. Both retry through loadData.
                if (!NetworkUtils.isNetworkConnected(OneWeekFunListActivity.this)) {
                    mViewBind.stateLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                } else {
                    mViewBind.stateLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }

            }
        });
        // The first load runs only after the callback is attached.
        loadData();
    }

    /**
     * A null topic hides the banner entirely. Otherwise the name gets a leading "#", and the join
     * count is formatted as a decimal integer.
     */
    private void showTopicInfo(TopicInfoBean bean) {
        if (bean != null) {
            mViewBind.constraintTopicDesc.setVisibility(View.VISIBLE);
            mViewBind.tvTopicName.setText(String.format(Locale.CHINA, "#%s", bean.getTopic_name()));
            mViewBind.tvJoinNum.setText(String.format(Locale.CHINA, "参与%d", bean.getJoin_num()));
        } else {
            mViewBind.constraintTopicDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Used for the first load and as the retry action of both error views; each call shows the
     * loading state.
     */
    private void loadData() {
        mViewModel.getData();
        mViewBind.stateLayout.showLoading();
    }

    private void initIndicator(final List<String> titles) {
        MagicIndicator magicIndicator = mViewBind.magicIndicator;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With five or fewer tabs, adjust mode spreads them evenly across the full width, so three
        // tabs get a third each. With six or more, tabs keep their own width and the strip
        // scrolls.
        if (titles.size() <= 5) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list passed in, so the count matches the titles built in showRankTop.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView title = new BoldTranstionPagerTitleView(context);
                title.setText(titles.get(position));
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                title.setNormalColor(Color.parseColor("#2B262F"));
                title.setSelectedColor(Color.parseColor("#2B262F"));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per tab, so tapping the second title moves the
                        // pager to page index 1.
                        mViewBind.viewPager.setCurrentItem(position);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels: a 3 dp tall, 18 dp wide line with
                // a 3 dp corner radius. MODE_EXACTLY keeps the line at that fixed width instead of
                // matching the title width.
                indicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 18));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches and then contracts while the user swipes between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(new Integer[]{Color.parseColor("#FF7685")});

                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding links pager scrolling to the indicator, so swipes move the line and update the
        // selected title.
        ViewPagerHelper.bind(magicIndicator, mViewBind.viewPager);
    }

    @Override
    public void onClickLeftBt(View view) {
        // The title bar's left button acts as the system back action.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; only the two banners registered in initView send clicks here.
        switch (v.getId()) {
            case R.id.constraint_previous_topic:
                OfficialTopicListActivity.open(this);
                break;
            case R.id.constraint_topic_desc:
                // The detail screen opens only when a topic has loaded and its name is non-empty.
                // The third argument is a fixed string passed to TopicDetailActivity.start.
                if(topic!=null){
                    String topicName = topic.getTopic_name();
                    if(!TextUtils.isEmpty(topicName)){
                        TopicDetailActivity.start(getActivity(), topicName, "发现_一周趣事墙");
                    }
                }
                break;
        }
    }
}
