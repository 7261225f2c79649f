/*
 * Lets the user pick an image from an online list and returns its path to the calling activity.
 * ChooseOnlineHeadViewModel is set to type 1 and attached with this activity as its
 * ResultCallback. It loads pages when the SmartRefreshLayout asks for a refresh or for more items,
 * and answers through _onSuccess or _onError. The adapter renders two bean types, and a tap on an
 * image item sets RESULT_OK with the path under KEY_ONLINE_URL and finishes.
 */
package home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityChooseOnlineHeadBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import lordador.callback.OnImageSelectListener;

import home.viewmodel.ChooseOnlineHeadViewModel;
import home.model.ImgJXBean;
import home.ui.provider.ImgSelectProvider;

import home508.adapter.IPHomeV5Provider;
import home508.bean.PelleTiaV5Bean;

import java.util.List;

public class ChooseOnlineHeadActivity extends AppBaseActivity<ActivityChooseOnlineHeadBinding,
        ChooseOnlineHeadViewModel> implements OnRefreshLoadMoreListener, DataCallbacks.TitleBarClickListener, ResultCallback {

    private MultiTypeAdapter<ImgJXBean.DataBeanX.DataBean> adapter;

    @Override
    public void _onSuccess(Object data) {
        // Unchecked cast: the view model attached in initViewModel has to deliver a List of
        // DataBean here.
        showListData((List<ImgJXBean.DataBeanX.DataBean>) data);
    }

    public static void start(Activity activity, int requestCode) {
        // Callers match their request code in onActivityResult and read "KEY_ONLINE_URL" from the
        // RESULT_OK intent.
        activity.startActivityForResult(new Intent(activity, ChooseOnlineHeadActivity.class), requestCode);
    }

    @Override
    protected void initData() {
        // autoRefresh starts the first load through onRefresh, so no separate initial request is
        // made.
        mViewBind.smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        initTitleBar();
        initRecyclerView();
    }

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("在线图片");
        item.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(item);
        titleBarConfig.setCallbacks(new DataCallbacks(this));

        mViewBind.setTitleBar(titleBarConfig);
    }


    private void initRecyclerView() {
        MultiTypeRegistry registry = new MultiTypeRegistry(getSupportFragmentManager());

        IPHomeV5Provider provider = new IPHomeV5Provider();
        registry.register(PelleTiaV5Bean.class, provider);

        ImgSelectProvider imgSelectProvider = new ImgSelectProvider("在线图片");
        // The selected path is the activity's result, and finish() closes the screen right away so
        // that the caller receives it in onActivityResult.
        imgSelectProvider.setOnImageSelectListener(new OnImageSelectListener() {
            @Override
            public void onImageSelected(String path) {
                Intent data = new Intent();
                LogUtils.d("online path:" + path);
                data.putExtra("KEY_ONLINE_URL", path);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        registry.register(ImgJXBean.DataBeanX.DataBean.class, imgSelectProvider);

        adapter = new MultiTypeAdapter<>(registry);

        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBind.recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //设置刷新回调接口
        mViewBind.smartRefreshLayout.setOnRefreshListener(this);
        // This activity listens for both refresh and load-more, so both gestures go to the view
        // model.
        mViewBind.smartRefreshLayout.setOnLoadMoreListener(this);
        //设置滚动到倒数预留页数自动加载更多
        mViewBind.smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ChooseOnlineHeadViewModel();
        mViewModel.setType(1);
        // attachView registers this activity as the callback that later receives _onSuccess and
        // _onError.
        mViewModel.attachView(this);
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    public void showListData(List<ImgJXBean.DataBeanX.DataBean> list) {
        // Both finish calls run whichever load was pending, so the header or footer indicator
        // stops in either case.
        mViewBind.smartRefreshLayout.finishRefresh();
        mViewBind.smartRefreshLayout.finishLoadMore();

        // The flag compares the view model's LOAD_DATA_TYPE with TYPE_REFRESH, so it is true only
        // for the result of a refresh.
        adapter.setItems(list, mViewModel.LOAD_DATA_TYPE == mViewModel.TYPE_REFRESH);
    }

    @Override
    public void _onError(String errMsg) {
        // Errors also stop both indicators before the message is shown as a toast.
        mViewBind.smartRefreshLayout.finishRefresh();
        mViewBind.smartRefreshLayout.finishLoadMore();
        showToast(errMsg);
    }

    @Override
    public void _onStart() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_online_head;
    }
}
