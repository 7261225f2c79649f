/*
 * Screen that shows sticker categories as tabs. initViewModel creates the view model, attaches
 * this activity as its ResultCallback and requests the data. The callbacks drive the view state:
 * _onStart shows the loading layout and _onError shows the no-network layout. _onSuccess builds
 * one StickerListFragment and one title per category, then wires the pager adapter and the
 * indicator. Tapping the no-network layout requests the data again, and a StickerUsedEvent marked
 * as used finishes the activity.
 */
package cn.valmevik.bubble.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.valmevik.bubble.adapter.StickerTypeTitleAdapter;
import cn.valmevik.bubble.event.StickerUsedEvent;
import cn.valmevik.bubble.viewmodel.OnlineStickerViewModel;
import cn.valmevik.bubble.entity.StickerTypeResultInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityOnlineStickerBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;

import lordador.ui.adapter.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线贴纸
 */
public class OnlineStickerActivity extends AppBaseActivity<ActivityOnlineStickerBinding, OnlineStickerViewModel>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener, ResultCallback {

    /**
     * These are parallel lists: the title at index i labels the fragment at index i in both the
     * pager and the indicator. Both stay null until the first non-null category list arrives.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    public OnlineStickerActivity() {
    }

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OnlineStickerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_sticker;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        initToolbar();
        mViewBind.tipsNoNetworkLayout.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // The view model is created here, attached to this activity, and asked for data straight
        // away. onInitDone has an empty body.
        mViewModel = new OnlineStickerViewModel();
        mViewModel.attachView(this);
        mViewModel.getData();

        onInitDone();
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. A null event, or one whose isUsed is false, is ignored; otherwise
     * the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void useStickerEvent(StickerUsedEvent event) {
        if (event != null && event.isUsed()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and removes a sticky event from the default EventBus,
        // passing the string UseStickerEvent.
        EventBus.getDefault().removeStickyEvent("UseStickerEvent");
    }

    /**
     * Builds a white title bar with the title text and a back icon. DataCallbacks wraps this
     * activity, which implements TitleBarClickListener and so receives the left and right button
     * clicks.
     */
    private void initToolbar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_2B262F);
        item.setBackgroundColor(R.color.common_white);

        item.setTitle("贴纸精选");
        item.setLeftIcon(R.mipmap.ic_back);

        config.setTitleBarItem(item);

        DataCallbacks callbacks = new DataCallbacks(this);
        config.setCallbacks(callbacks);

        mViewBind.setTitleBarConfig(config);
    }

    @Override
    public void onClickRightBt(View bt) {

    }

    @Override
    public void onClickLeftBt(View bt) {
        // The left title-bar button behaves like the system back action.
        onBackPressed();
    }

    /**
     * Must run after titles has been filled, because the title adapter is built from that list. A
     * tap on a title moves the pager, and ViewPagerHelper keeps the indicator in step when the
     * pager is swiped.
     */
    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        StickerTypeTitleAdapter adapter = new StickerTypeTitleAdapter((titles));
        adapter.setOnTitleClickListener(new StickerTypeTitleAdapter.OnTitleClickListener() {

            @Override
            public void onTitleClick(int index) {
                mViewBind.viewPager.setCurrentItem(index);
            }
        });
        commonNavigator.setAdapter(adapter);
        mViewBind.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }

    /**
     * Hands fragments and titles to a FragmentTabAdapter on the support fragment manager. This
     * runs before initNavigator, so the pager already has its adapter when the indicator is bound
     * to it.
     */
    private void initViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments, titles);
        mViewBind.viewPager.setAdapter(adapter);
    }


    private void onInitDone() {

    }

    @Override
    public void _onSuccess(Object object) {
        // The cast assumes the view model delivers a StickerTypeResultInfo; any other type throws
        // ClassCastException here.
        StickerTypeResultInfo info = (StickerTypeResultInfo) object;
        showStickerTypes(info);
    }

    @Override
    public void _onStart() {
        showLoading();
    }

    @Override
    public void _onError(String errMsg) {
        showError();
    }

    public void showStickerTypes(StickerTypeResultInfo info) {
        List<StickerTypeResultInfo.ListBean> list = info.getList();
        // A null list changes nothing, so whichever layout was shown last stays visible, for
        // example the loading layout after _onStart.
        if (list != null) {
            // The lists are created on the first success and reused afterwards, so each call
            // appends to them. For example, two successes that each bring two categories leave
            // four titles and four fragments.
            if (fragments == null) {
                fragments = new ArrayList<>();
                titles = new ArrayList<>();
            }
            for (StickerTypeResultInfo.ListBean bean : list) {
                // Each category becomes a fragment built from its id, and its name becomes the tab
                // title at the same index.
                StickerListFragment f = StickerListFragment.newInstance(bean.getId());
                fragments.add(f);
                titles.add(bean.getName());
            }

            // The count includes any categories appended by earlier calls. If it is zero, the
            // empty layout is shown; otherwise the overlay is hidden, and the pager and indicator
            // are built in that order.
            if (titles.size() > 0) {
                showContent();
                initViewPager();
                initNavigator();
            } else {
                showEmpty();
            }
        }
    }

    /**
     * All four show methods set the same four views. Only showContent hides tipsLayout; each of
     * the others shows tipsLayout with exactly one of the loading, no-network or empty layouts
     * inside it.
     */
    private void showContent() {
        mViewBind.tipsLayout.setVisibility(View.GONE);
        mViewBind.loadingLayout.setVisibility(View.GONE);
        mViewBind.tipsNoNetworkLayout.setVisibility(View.GONE);
        mViewBind.emptyLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        mViewBind.tipsLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingLayout.setVisibility(View.VISIBLE);
        mViewBind.tipsNoNetworkLayout.setVisibility(View.GONE);
        mViewBind.emptyLayout.setVisibility(View.GONE);
    }

    private void showError() {
        mViewBind.tipsLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingLayout.setVisibility(View.GONE);
        mViewBind.tipsNoNetworkLayout.setVisibility(View.VISIBLE);
        mViewBind.emptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty() {
        mViewBind.tipsLayout.setVisibility(View.VISIBLE);
        mViewBind.loadingLayout.setVisibility(View.GONE);
        mViewBind.tipsNoNetworkLayout.setVisibility(View.GONE);
        mViewBind.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the no-network layout is registered with this listener, and tapping it repeats the
        // category request.
        switch (v.getId()) {
            case R.id.tips_no_network_layout:
                mViewModel.getData();
                break;
        }
    }
}
