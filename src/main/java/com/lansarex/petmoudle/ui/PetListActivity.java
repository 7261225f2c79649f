/*
 * Activity that shows the pet tabs in a vertical list driven by PetListHelper, with
 * pull-to-refresh. onCreate sets up FileDownloader and the views, then shows any cached tab JSON
 * and starts a refresh if that cache is older than an hour. Each refresh fetches tabs through
 * PetApi and handles the result on the UI thread. There it replaces the adapter data, syncs
 * PetDownloader with the new tabs and updates the empty tip. Pet-open events from EventBus redraw
 * the list so the labels follow the current pet.
 */
package com.lansarex.petmoudle.ui;

import pet.module.core.adapter.PetListHelper;
import pet.module.core.data.CacheStore;
import pet.module.core.data.PetApi;
import pet.module.core.download.PetDownloader;
import pet.module.core.event.PetOpenEvent;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lansarex.petmoudle.R;
import com.lansarex.petmoudle.network.TabBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PetListActivity extends FragmentActivity implements OnRefreshListener {
    public RecyclerView recyclerView;
    public PetListHelper adapter;
    public TextView emptyTipsView;

    public SmartRefreshLayout refreshLayout;

    public void initStatusBar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //修改状态栏颜色
            int systemUI = window.getDecorView().getSystemUiVisibility();
            // Paints the status bar with a fixed opaque color.
            window.setStatusBarColor(0xFFFF809A);
            //设置状态栏字体颜色
            window.getDecorView().setSystemUiVisibility(systemUI & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any list or download code so the downloader is ready when syncTabs or resume
        // use it.
        FileDownloader.setup(this);
        initStatusBar();
        setContentView(R.layout.activity_pet_list);
        emptyTipsView = (TextView) findViewById(R.id.empty_tips);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.main_refresh);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new PetListHelper();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Cached data is shown before EventBus registration, so no pet-open event can arrive while
        // the adapter is still empty.
        loadCachedTabs();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling into this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    // 加载缓存
    public final void loadCachedTabs(){
        // Cached tabs are stored as Gson JSON under the key "pet_tab_bean_v3" and parsed back into
        // a TabBean.
        String content = CacheStore.getInstance(this).getString("pet_tab_bean_v3");
        if(!TextUtils.isEmpty(content)){
            TabBean bean = new Gson().fromJson(content, TabBean.class);
            if(null != bean && bean.data != null){
                adapter.setData(bean);
                PetDownloader.getInstance().syncTabs(this, bean.data);
            }
        }
        // 3600 * 1000L is 3,600,000 ms, one hour; autoRefresh shows the header and ends in
        // onRefresh.
        if(CacheStore.getInstance(this).isExpired("pet_tab_bean_v3", 3600 * 1000L)){
            refreshLayout.autoRefresh();
        }
    }

    public final void updateEmptyView(){
        if(adapter.hasData()){
            emptyTipsView.setVisibility(View.GONE);
        } else {
            emptyTipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PetDownloader.getInstance().resume(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        if(null == adapter){
            return;
        }
        PetApi.getInstance()
                .loadTabs(PetListActivity.this)
                .continueWith(new Continuation<TabBean, Object>() {
            @Override
            public Object then(Task<TabBean> task) {
                // The refresh header is closed first, whether the load worked or not.
                layout.finishRefresh(true);
                // A failed or empty task leaves the previous list in place, and the empty tip is
                // still updated from that list.
                if (null != task && null != task.getResult()) {
                    TabBean bean = task.getResult();
                    if(null != bean && null != bean.data){
                        adapter.setData(bean);
                        PetDownloader.getInstance().syncTabs(PetListActivity.this, bean.data);
                    }
                }
                updateEmptyView();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPetOpenResult(PetOpenEvent event){
        if(null != adapter){
            // A full redraw lets each row read the current pet again.
            adapter.notifyDataSetChanged();
        }
    }
}
