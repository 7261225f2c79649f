/*
 * Shows the installed apps as a sectioned list, lets the user pick one, and returns the chosen app
 * to the caller as an activity result. initViewModel attaches a callback to a new AppHotViewModel
 * and asks it to refresh. A successful reply carries a hot-app list, which loadSections merges
 * with the installed apps on an IO thread into header and app rows for the adapter. A failure in
 * either step shows an error or no-network view whose retry calls reloadData. Tapping an app row
 * finishes with RESULT_OK and the app's AppInfo under "APP_INFO".
 */
package com.valmevik.shortcut.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ChooseStartAppBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valmevik.shortcut.viewmodel.AppHotViewModel;
import com.valmevik.shortcut.mvp.ui.adapter.ChooseAppSectionAdapter;
import com.valmevik.shortcut.net.AppHotBean;
import com.valmevik.shortcut.net.AppHotInfo;
import com.valmevik.shortcut.net.AppInfo;
import com.valmevik.shortcut.net.AppSection;
import com.valmevik.shortcut.util.ShortCutUtil;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;

import lordador.utils.AppUtil;
import lordador.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseStartAppActivity extends BaseActivity<ChooseStartAppBinding, AppHotViewModel> implements DataCallbacks.TitleBarClickListener{

    /**
     * Created empty in setupRecyclerView and filled later through setNewData; the click listener
     * reads its data to find the tapped row.
     */
    private ChooseAppSectionAdapter adapter;

    /**
     * Opens the picker for a result, so the caller's onActivityResult gets RESULT_OK and an
     * "APP_INFO" extra under requestCode once an app is picked.
     */
    public static void start(Activity activity, int requestCode){
        Intent intent = new Intent(activity,ChooseStartAppActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_start_app;
    }

    @Override
    protected void initView() {
        setupToolbar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseAppSectionAdapter(new ArrayList<>());
        mViewBind.recyclerView.setAdapter(adapter);
        setupItemClick();
    }

    /**
     * Asks the view model for fresh data and covers the list with the loading view until the
     * callback shows content or an error. mViewModel must already exist here.
     */
    private void reloadData(){
        mViewModel.refreshData();
        mViewBind.stateLayout.showLoading();
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row by position from the activity's adapter field, not from the
                // callback parameter. Header rows are ignored, and an app row whose icon is null
                // leaves the screen open with no result.
                AppSection appSection = ChooseStartAppActivity.this.adapter.getData().get(position);
                if (!appSection.isHeader()) {
                    AppInfo appInfo = appSection.getAppInfo();
                    Drawable drawable = appInfo.getIcon();
                    if (drawable != null) {
                        // The icon is drawn to a bitmap and stored as bytes on the AppInfo before
                        // the AppInfo goes into the result intent.
                        appInfo.setIconByte(AppUtil.bitmap2Bytes(AppUtil.drawableToBitmap(drawable)));
                        Intent intent = new Intent();
                        intent.putExtra("APP_INFO",appInfo);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {
        // setupViewModel must run first because it creates mViewModel and attaches the callback
        // that reloadData relies on.
        setupViewModel();
        reloadData();
    }

    private void setupViewModel(){
        mViewModel = new AppHotViewModel();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onSuccess(Object data) {
                // The payload is cast to AppHotBean, and sections are built only when both the
                // bean and its hot list are non-null.
                onHotAppsLoaded((AppHotBean) data);
            }

            public void onHotAppsLoaded(AppHotBean data) {
                if (data != null) {
                    List<AppHotInfo> hotInfos = data.getHot();
                    if (hotInfos != null) {
                        loadSections(hotInfos);
                    }
                }
            }

            @Override
            public void _onError(int code, String msg) {
                // Connectivity decides which retry screen appears: the generic error view when a
                // network is available, otherwise the no-network view.
                if (NetworkUtils.isAvailable(ChooseStartAppActivity.this)) {
                    mViewBind.stateLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reloadData();
                        }
                    });
                } else {
                    mViewBind.stateLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reloadData();
                        }
                    });
                }
            }

            @Override
            public void _onStart() {

            }
        });
    }

    /**
     * Installed apps whose name equals a hot entry's app name go under the first header, in
     * installed-list order, and are removed so they are not listed twice. Every remaining app
     * follows the second header. For example, installed [A, B, C] with hot names [C, A] gives
     * header, A, C, header, B. With an empty hot list, only the second header and all installed
     * apps are emitted.
     */
    private void loadSections(List<AppHotInfo> hotInfos){
        Observable.create(new ObservableOnSubscribe<List<AppSection>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AppSection>> e) throws Exception {
                List<AppSection> sections = new ArrayList<>();
                List<AppInfo> apps = ShortCutUtil.INSTANCE.getInstalledAppInfos(ChooseStartAppActivity.this);
                if (hotInfos != null && hotInfos.size() > 0) {
                    sections.add(new AppSection(true, "热门应用"));
                    Iterator<AppInfo> iterator = apps.iterator();
                    while (iterator.hasNext()) {
                        AppInfo appInfo = iterator.next();
                        for (AppHotInfo hotInfo : hotInfos) {
                            if (hotInfo.getApp_name().equals(appInfo.getName())) {
                                sections.add(new AppSection(appInfo));
                                // Removing through the iterator keeps the loop valid while the
                                // list shrinks, and break adds each app at most once.
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                sections.add(new AppSection(true, "其他应用"));
                for (AppInfo app : apps) {
                    sections.add(new AppSection(app));
                }
                e.onNext(sections);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<AppSection>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AppSection> value) {
                onSectionsLoaded(value);
            }

            @Override
            public void onError(Throwable e) {
                // A failure while reading the installed apps also offers a retry that starts again
                // from the view model request.
                mViewBind.stateLayout.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reloadData();
                    }
                });
            }

            @Override
            public void onComplete() {

            }

            public void onSectionsLoaded(List<AppSection> sections) {
                if (adapter != null) {
                    mViewBind.stateLayout.showContent();
                    adapter.setNewData(sections);
                }
            }
        });
    }

    /**
     * Builds a white title bar with a back icon; DataCallbacks gets this activity as its
     * TitleBarClickListener.
     */
    private void setupToolbar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("选择应用");
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);
    }

    @Override
    public void onClickLeftBt(View v) {
        // No result is set on this path, so the caller receives a cancelled result.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }
}
