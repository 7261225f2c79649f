/*
 * Shows a single-column, paged list of online images from ChooseOnlineHeadViewModel, with
 * pull-to-refresh and automatic load-more. Tapping an image returns its URL to the caller under
 * KEY_ONLINE_URL with RESULT_OK and closes the screen. The view model reports back through
 * ResultCallback: _onSuccess hands each page to showData, which may insert an ad entry, and
 * _onError stops the spinners and, on a network failure with nothing loaded, switches to a retry
 * view.
 */
package cn.valmevik.cardbg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActWallpaperBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.display.DensityUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;
import talvilia.lib.widget.multype.provider.FragmentData;
import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;

import home.model.ImgJXBean;
import home.ui.provider.ImageItemProvider;
import home.viewmodel.ChooseOnlineHeadViewModel;

import valmevik.component.ad.fragment.AdWallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线个性名片图片选择
 */
public class CardBgOnlineActivity extends AppBaseActivity<ActWallpaperBinding, ChooseOnlineHeadViewModel> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener, ResultCallback {

    /**
     * Holds both image beans and FragmentData ad entries; the registry maps each item class to the
     * provider that binds it.
     */
    private MultiTypeAdapter<Object> adapter;
    private MultiTypeRegistry typeRegistry;

    private List<Object> dataList;

    public static void start(Activity context) {
        // Needs an Activity so the result comes back to it; 40002 is one of the request codes
        // CardBgEditNewActivity handles in onActivityResult.
        context.startActivityForResult(new Intent(context, CardBgOnlineActivity.class), 40002);
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("在线图片");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);

        typeRegistry = new MultiTypeRegistry(getSupportFragmentManager());
        typeRegistry.register(ImgJXBean.DataBeanX.DataBean.class, new ImageItemProvider(new ImageItemProvider.OnItemClickListener() {
            @Override
            public void onItemClick(String path) {
                Intent intent = new Intent();
                LogUtils.log("online path:" + path);
                intent.putExtra("KEY_ONLINE_URL", path);
                // The chosen URL goes back through setResult, and finish closes the list at once.
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
        adapter = new MultiTypeAdapter<>(typeRegistry);
        // A span count of 1 makes the grid a single column, with 0dp spacing between items.
        mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getContext(), 1));
        mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, DensityUtils.dp2px(getActivity(), 0), true));
        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.refreshLayout.setEnableAutoLoadMore(true);
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which asks the view model for the first page.
        mViewBind.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_wallpaper;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ChooseOnlineHeadViewModel();
        mViewModel.setType(2);
        // Attaching this activity makes it the ResultCallback that receives _onSuccess and
        // _onError.
        mViewModel.attachView(this);
    }

    @Override
    public void onClickLeftBt(View v) {
        finish();
    }

    @Override
    public void onClickRightBt(View v) {
    }

    /**
     * Copies the page and, for users who are neither in review mode nor VIP, inserts an ad entry
     * at index 2 when the page has more than 3 items. For example, 10 images become 11 entries
     * with the ad third. The tag includes the page number so each page's ad entry is distinct.
     */
    public void showData(List<ImgJXBean.DataBeanX.DataBean> data) {
        List<Object> datas = new ArrayList<>();
        datas.addAll(data);

        if (!OnlineConfigSPUtils.getInstance().isReview() && !UserInfoSPUtils.getInstance().IsVIP()) {
            if (data.size() > 3) {
                datas.add(2, new FragmentData(AdWallFragment.class, "AdWallFragment" + mViewModel.getPage()));
            }
        }

        // Passes whether this load was a refresh, then hides the empty view and stops both
        // spinners.
        adapter.setItems(datas, mViewModel.LOAD_DATA_TYPE == mViewModel.TYPE_REFRESH);
        mViewBind.emptyView.setVisibility(View.GONE);
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
    }

    @Override
    public void _onStart() {
    }

    @Override
    public void _onSuccess(Object t) {
        // Casts without a check, assuming the view model always delivers a list of DataBean.
        showData((List<ImgJXBean.DataBeanX.DataBean>) t);
    }

    @Override
    public void _onError(String err) {
        // Both spinners are stopped first so that neither stays spinning after a failed request.
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
        showToast(err);

        // Only the exact network-failure message on an empty list shows the retry view; other
        // errors just show a toast.
        if (err.equals("网络连接失败") && adapter.getItems().size() <= 0) {
            mViewBind.emptyView.setVisibility(View.VISIBLE);
            mViewBind.contentView.setVisibility(View.GONE);

            mViewBind.retryButton.setVisibility(View.VISIBLE);
            mViewBind.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry shows the content again and reloads the first page; the empty view
                    // stays visible until showData hides it.
                    mViewBind.contentView.setVisibility(View.VISIBLE);
                    mViewBind.retryButton.setVisibility(View.GONE);

                    mViewModel.refreshData();
                }
            });
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Guarded because the refresh layout can call back while mViewModel is still null.
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

}
