/*
 * Lets the user pick an icon from a paged, sectioned online library and returns it as a locally
 * saved file. initViewModel creates IconViewModel, attaches a callback and starts the first page.
 * Later pages are requested by the adapter's load-more module. The callback flattens each page of
 * groups into header and item rows. It uses mViewModel.refresh() to tell a first page from an
 * appended one, on both success and error. Tapping an item downloads it with Glide and saves it
 * with ImageSaveUtils. It then finishes with RESULT_OK and the bean, whose icon now holds the
 * local path, under ICON_DATA.
 */
package com.valmevik.shortcut.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActChooseIconBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.common.ToastUtils;
import com.valmevik.shortcut.viewmodel.IconViewModel;
import com.valmevik.shortcut.adapter.IconSectionAdapter;
import com.valmevik.shortcut.net.IconBean;
import com.valmevik.shortcut.bean.IconGroup;
import com.valmevik.shortcut.bean.IconSection;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;

import lordador.app.utils.ImageSaveUtils;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;

import find.util.LoadingDialogUtil;
import find.widget.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class ChooseIconActivity extends BaseActivity<ActChooseIconBinding, IconViewModel> implements DataCallbacks.TitleBarClickListener {

    /**
     * Holds the flattened list of header and item sections. It is created in initRecyclerView and
     * filled by showIconGroups.
     */
    private IconSectionAdapter adapter;

    /**
     * The caller gets the chosen bean in onActivityResult under this requestCode;
     * ChangeIconActivity uses 1113.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseIconActivity.class), requestCode);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    /**
     * Left empty because setupTitleBar sets no right icon.
     */
    @Override
    public void onClickRightBt(View v) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_icon;
    }

    @Override
    protected void initView() {
        setupTitleBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four columns per row.
        mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new IconSectionAdapter(new ArrayList<>());
        mViewBind.recyclerView.setAdapter(adapter);
        initLoadMore();
        initItemClick();
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Guards load-more requests fired before the view model exists.
                if (mViewModel == null) return;
                mViewModel.loadMoreData();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more, also on a short first page, means a page that does not fill the screen
        // still triggers loadMoreData.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when ClickUtils.isFastClick reports a repeated tap.
                if (ClickUtils.isFastClick()) return;
                // The position indexes the flattened list, so header rows are filtered out just
                // below.
                IconSection item = (IconSection) ChooseIconActivity.this.adapter.getData().get(position);
                if (item.isHeader()) return;
                final IconBean iconBean = item.getIconBean();
                // The loading dialog is dismissed in both onNext and onError.
                LoadingDialogUtil.show(getActivity(), "图标下载中...", false);
                // Download the icon as a bitmap and save it to a local file
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        // The emitter is finished from Glide's target callbacks, not from
                        // subscribe itself. The result therefore arrives whenever Glide delivers
                        // it.
                        com.bumptech.glide.Glide.with(ChooseIconActivity.this)
                                .asBitmap()
                                .load(iconBean.getIcon())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The ready bitmap goes straight to the local save step.
                                        saveBitmap(resource, transition);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed download becomes onError with the generic
                                        // "error, please tap again" message.
                                        emitter.onError(new Throwable("出错，请重新点击"));
                                    }

                                    // Emits the saved file's path and completes. If the save
                                    // throws, the exception's message is used, or the generic
                                    // retry text when that message is empty.
                                    public void saveBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            String createFile = ImageSaveUtils.saveBitmap(getActivity(), resource,
                                                    "changeIcon", "onlineImg");
                                            emitter.onNext(createFile);
                                            emitter.onComplete();
                                        } catch (Exception e) {
                                            String msg = "出错，请重新点击";
                                            if (!TextUtils.isEmpty(e.getMessage())) {
                                                msg = e.getMessage();
                                            }
                                            emitter.onError(new Throwable(msg));
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        emitter.onError(new Throwable("出错，请重新点击"));
                                    }
                                });
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(String filePath) {
                        LoadingDialogUtil.dismiss();
                        onIconSaved(filePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only hides the dialog and shows the message; the activity stays open for
                        // another tap.
                        LoadingDialogUtil.dismiss();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Replaces the tapped bean's icon URL with the local path and returns it as
                    // ICON_DATA with RESULT_OK. ChangeIconActivity loads that path as a file.
                    public void onIconSaved(String localIconPath) {
                        iconBean.setIcon(localIconPath);
                        Intent intent = new Intent();
                        intent.putExtra("ICON_DATA", iconBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        // The view model must exist with its callback attached before loadIcons, because loadIcons
        // calls mViewModel.refreshData.
        attachViewModelCallback();
        loadIcons();
    }

    private void attachViewModelCallback() {
        // The view model is created here and cast to reach attachView.
        mViewModel = new IconViewModel();
        ((IconViewModel) mViewModel).attachView(new BasePresenterCallback<List<IconGroup>>() {

            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(List<IconGroup> iconGroups) {
                showIconGroups(iconGroups);
            }

            @Override
            public void _onError(int code, String msg) {
                // When refresh() is true, the failed request was the first page, so the whole
                // status view shows an error or no-network screen with a retry that calls
                // loadIcons. Otherwise only the load-more footer is marked failed.
                if (mViewModel.refresh()) {
                    if (NetworkUtils.isAvailable(ChooseIconActivity.this)) {
                        mViewBind.statusView.showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadIcons();
                            }
                        });
                    } else {
                        mViewBind.statusView.showNoNetwork(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadIcons();
                            }
                        });
                    }
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * Shared by the first load and both retry buttons: it starts a refresh and shows the loading
     * state.
     */
    private void loadIcons() {
        mViewModel.refreshData();
        mViewBind.statusView.showLoading();
    }

    /**
     * Each group with at least one icon adds one header row followed by its icons; groups with no
     * icons are skipped entirely. Example: groups A (3 icons), B (0), C (2) give 1+3+1+2 = 7 rows,
     * with no header for B. A group that continues on the next page gets a second header.
     */
    private void showIconGroups(List<IconGroup> iconGroups) {
        List<IconSection> sectionDatas = new ArrayList<>();
        if (iconGroups != null && iconGroups.size() > 0) {
            for (IconGroup iconGroup : iconGroups) {
                String name = iconGroup.getName();
                List<IconBean> icons = iconGroup.getIcons();
                if (icons != null && icons.size() > 0) {
                    IconSection header = new IconSection(true, name);
                    sectionDatas.add(header);
                    for (IconBean animBean : icons) {
                        IconSection section = new IconSection(animBean);
                        sectionDatas.add(section);
                    }
                }
            }
        }
        // If the adapter does not exist yet, the page is dropped.
        if (adapter != null) {
            // A first page replaces all rows and shows content, even when it is empty. A later
            // page with no rows ends load-more; otherwise its rows are appended and the footer
            // reset.
            if (mViewModel.refresh()) {
                adapter.setNewData(sectionDatas);
                mViewBind.statusView.showContent();
            } else {
                if (sectionDatas.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.addData(sectionDatas);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        // No right icon is set, which is why onClickRightBt does nothing.
        titleBarItem.setTitle("图标库");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }
}
