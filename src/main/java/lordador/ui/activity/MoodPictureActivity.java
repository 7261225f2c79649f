/*
 * Shows a pull-to-refresh, paged list of mood-picture groups and opens an image preview when a
 * group is tapped. initView builds the title bar, registers the item binder, wires the refresh
 * layout and calls autoRefresh, which runs onRefresh for the first load. onRefresh and onLoadMore
 * set the view model's page, call getData and record in mode whether the next result replaces or
 * extends the list. Results arrive through _onSuccess, which filters and shows them, and _onError,
 * which can roll the page back and show a retry view.
 */
package lordador.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.MoodPictureBinding;
import com.common.AppContextHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.model.bean.MoodPictureBean;
import com.xiaomi.applibrary.viewmodel.MoodPictureViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import lordador.ui.adapter.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoodPictureActivity extends AppBaseActivity<MoodPictureBinding, MoodPictureViewModel> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener, ResultCallback {
    private MultiTypeRegistry multiTypePool;
    private MultiTypeAdapter adapter;

    private MoodPictureViewModel viewModel;
    /**
     * Only onLoadMore writes this field, with the page it just requested; onRefresh leaves it
     * unchanged. _onError compares it with the view model's page to decide whether to roll back.
     */
    private int page = 1;
    //当前加载方式，等于refreshMode时替换列表，否则追加
    public int mode = 0;
    /**
     * These two values are the only ones mode is given; both fields are public and non-final.
     */
    public int refreshMode = 0;
    public int loadMoreMode = 1;

    /**
     * Launches the screen with no extras, so the list always starts from page 1.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, MoodPictureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_moodpicture;
    }

    @Override
    protected void initView() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setBackgroundColor(R.color.common_white);
        item.setTitleColor(R.color.font_color_403d43);
        item.setTitle("心情图片");
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);

        // Unlike the order screen, this registry is given the fragment manager.
        multiTypePool = new MultiTypeRegistry(getSupportFragmentManager());
        multiTypePool.register(MoodPictureBean.DatalistBean.class, new AppLogger());
        adapter = new MultiTypeAdapter(multiTypePool);

        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(AppContextHolder.getContext()));
        mViewBind.recyclerView.setAdapter(adapter);

        mViewBind.refreshLayout.setEnableAutoLoadMore(true);
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        // The listeners are registered first so that this automatic refresh reaches onRefresh.
        mViewBind.refreshLayout.autoRefresh();

        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object bean) {
                // The adapter hands the bound item over as Object, so it is type-checked before
                // the cast.
                if(bean instanceof MoodPictureBean.DatalistBean){
                    MoodPictureBean.DatalistBean rebean = (MoodPictureBean.DatalistBean)bean;
                    List<String> list = new ArrayList<>();
                    // Collects every child image path in order, so the preview can page through
                    // the whole group starting at index 0, with the group title.
                    for (int i = 0; i < rebean.getChildBean().size(); i++) {
                        list.add(rebean.getChildBean().get(i).getImage_path());
                    }
                    ImgPreviewCardActivity.start(MoodPictureActivity.this.getActivity(), "找图_首页_心情图ICON", 4, list, 0, rebean.getTitle());

                    Map<String, String> map = new HashMap<>();
                    map.put("click", rebean.getTitle());//click为关键字，标题为事件属性
                    // Sends an analytics event with the group title as the click attribute and a
                    // value of 1.
                    MobclickAgent.onEventValue(AppContextHolder.getContext(), "click_mood_picture", map, 1);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        // onRefresh and onLoadMore return early while this field is null.
        viewModel = new MoodPictureViewModel();
        viewModel.attachView(this);
    }

    @Override
    public void onClickLeftBt(View v) {
        finish();
    }

    @Override
    public void onClickRightBt(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(viewModel == null){
            return;
        }
        // Example: if the view model is on page 2, page becomes 3 and is requested. mode is set
        // only after getData returns, so it applies to a result that arrives later.
        page = viewModel.getPage()+1;
        viewModel.setPage(page);
        viewModel.getData();
        mode = loadMoreMode;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(viewModel == null){
            return;
        }
        // A refresh restarts at page 1.
        viewModel.setPage(1);
        viewModel.getData();
        mode = refreshMode;
    }

    public void showMoodPictures(MoodPictureBean moodPictureBean){
        List<MoodPictureBean.DatalistBean> list = new ArrayList<>();
        // Groups whose child list is empty are dropped, so 10 groups with 2 empty ones give 8
        // rows.
        for(int i = 0; i < moodPictureBean.getDatalistBean().size(); i++){
            if(moodPictureBean.getDatalistBean().get(i).getChildBean().size() >0){
                list.add(moodPictureBean.getDatalistBean().get(i));
            }
        }
        adapter.setItems(list, mode == refreshMode);
        // Both finish calls run whichever gesture started the load, so neither indicator stays
        // spinning.
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();

        mViewBind.stateLayout.setVisibility(View.GONE);
    }

    @Override
    public void _onSuccess(Object data) {
        showMoodPictures((MoodPictureBean) data);
    }

    @Override
    public void _onError(String msg) {
        // A failed load-more goes back one page so the next pull requests the same page again.
        if(mode == loadMoreMode && viewModel.getPage() == page){
            // Example: loading page 3 fails while the view model is still on 3, so it is set back
            // to 2, and the next pull computes 3 again.
            viewModel.setPage(page - 1);
        }
        mViewBind.refreshLayout.finishRefresh();
        mViewBind.refreshLayout.finishLoadMore();
        showToast(msg);
        // The error view appears only for this exact message and only when nothing is listed yet;
        // otherwise the toast is the only feedback.
        if(msg.equals("网络连接失败") && adapter.getItems().size() <= 0){
            mViewBind.stateLayout.setVisibility(View.VISIBLE);
            mViewBind.loadingView.setVisibility(View.GONE);
            mViewBind.networkErrorView.setVisibility(View.VISIBLE);
            // Retry resets to page 1 and calls getData directly without changing mode, so mode
            // keeps its last value. Each such error installs a new listener.
            mViewBind.networkErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewBind.loadingView.setVisibility(View.VISIBLE);
                    mViewBind.networkErrorView.setVisibility(View.GONE);
                    viewModel.setPage(1);
                    viewModel.getData();
                }
            });
        }
    }

    @Override
    public void _onStart() {

    }
}
