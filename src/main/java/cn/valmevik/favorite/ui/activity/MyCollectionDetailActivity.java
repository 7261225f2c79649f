/*
 * Shows the images saved in one favorites folder and lets the user preview them, select them, move
 * or delete them, and rename or delete the folder itself. The launching intent supplies the folder
 * bean, a type code and the folder's position on the previous screen. The type code picks the list
 * or grid layout, the preview screen that opens, and which id field is sent when deleting. Four
 * presenters report back through ResultCallback objects, and their success handlers change the
 * adapter's list in place and post sticky CollectionChangeEvents so the previous screen can update
 * its folder row. Selection state lives both in each bean's selected flag and in selectedCount and
 * allSelected, which the click handlers must keep in step.
 */
package cn.valmevik.favorite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.favorite.CollectionMoveHelper;
import cn.valmevik.favorite.event.CollectionChangeEvent;
import cn.valmevik.favorite.event.ImgMoveEvent;
import cn.valmevik.favorite.adapter.CollectionDetailAdapter;
import cn.valmevik.favorite.presenter.CollectionImgPresenter;
import cn.valmevik.favorite.presenter.FolderDeletePresenter;
import cn.valmevik.favorite.presenter.FolderRenamePresenter;
import cn.valmevik.favorite.presenter.ImgDeletePresenter;
import cn.valmevik.favorite.model.CollectionFolderBean;
import cn.valmevik.favorite.model.CollectionImgBean;
import cn.valmevik.favorite.model.CollectionImgData;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityMyCollectionDetailBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.model.bean.TaoTuBgBean;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.ui.activity.ImgPreViewTaoTuActivity;
import lordador.ui.activity.ImgPreviewActivity;
import lordador.ui.util.CacheUtil;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.SoftKeyboardUtil;

import find.ui.activity.CircleImgPreviewActivity;
import find.util.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 我的收藏 -- 图片详情列表
 */
public class MyCollectionDetailActivity extends AppBaseActivity<ActivityMyCollectionDetailBinding, CollectionImgPresenter> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Extra keys shared by start, which writes them, and initData, which reads them back.
     */
    private static final String keyFolderBean = "keyFolderBean";
    private static final String keyType = "keyType";
    private static final String keyComePositionKey = "keyComePositionKey";
    /**
     * Type code from the intent. The cases handled here are 1, 2, 3 and 6; it also forms the cache
     * key and is sent back in every CollectionChangeEvent.
     */
    private int type;
    /**
     * 是否是全选状态
     */
    private boolean allSelected = false;

    /**
     * 是否是编辑状态
     */
    private boolean editMode = false;
    /**
     * Count of beans whose selected flag is set. It is changed step by step on item taps, so it
     * stays correct only while every selection change goes through these handlers. The move and
     * delete buttons check that it is above zero.
     */
    private int selectedCount;
    /**
     * Adapter whose backing list is read and changed in place by the click, event and presenter
     * handlers.
     */
    private CollectionDetailAdapter adapter;
    /**
     * 进到当前页面携带的文件夹 folderBean
     */
    private CollectionFolderBean folderBean;
    /**
     * Position of this folder in the list that opened the screen, or -1 when the extra is missing.
     * It is echoed in each CollectionChangeEvent so the receiver knows which row changed.
     */
    private int comePosition;
    /**
     * Created in initViewModel; on success it clears this type's cache, posts a folder-removed
     * event and leaves the screen.
     */
    private FolderDeletePresenter folderDeletePresenter;
    /**
     * Created in initViewModel; on success it drops the selected beans from the list.
     */
    private ImgDeletePresenter imgDeletePresenter;
    /**
     * Created in initViewModel; its result updates the title, the folder bean and the cached
     * folder list.
     */
    private FolderRenamePresenter folderRenamePresenter;
    /**
     * 新的文件夹名
     */
    private String newFolderName;
    /**
     * Image host prefix from the most recent successful load. The preview click prepends it to
     * image paths that do not start with http.
     */
    private String imgDns;

    /**
     * Launches this screen with the folder bean stored as a Serializable extra, together with the
     * type code and the origin position.
     */
    public static void start(Activity context, CollectionFolderBean folderBean, int type, int comePosition) {
        Intent intent = new Intent(context, MyCollectionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(keyFolderBean, folderBean);
        bundle.putInt(keyType, type);
        bundle.putInt(keyComePositionKey, comePosition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Reads the launch extras into fields. initView, initAdapter and initImgPresenter read
     * folderBean and type, so they depend on this having run first.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            folderBean = (CollectionFolderBean) intent.getSerializableExtra(keyFolderBean);
            // A missing type falls back to 1, and a missing position falls back to -1.
            type = intent.getIntExtra(keyType, 1);
            comePosition = intent.getIntExtra(keyComePositionKey, -1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_collection_detail;
    }

    /**
     * Sets the header texts, binds every header and bottom-bar button to onClick, builds the list
     * and registers this activity for refresh and load-more callbacks.
     */
    @Override
    protected void initView() {
        String t = "";
        // Picks the title from the type code. For a type outside these cases, t keeps its initial
        // value.
        switch (type) {
            case 1: {
                t = "";
                break;
            }
            case 2: {
                t = "";
                break;
            }
            case 3: {
                t = "";
                break;
            }
            case 6: {
                t = "";
                break;
            }
        }
        // The folder name shows only when a bean was passed in, and the rename handler later
        // overwrites it.
        if (folderBean != null) {
            mViewBind.tvFolderName.setText(folderBean.getFolder_name());
        }
        mViewBind.tvTitle.setText(t);
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.tvEdit.setOnClickListener(this);
        mViewBind.tvManagement.setOnClickListener(this);
        mViewBind.tvCancel.setOnClickListener(this);
        mViewBind.ivSelectStatus.setOnClickListener(this);
        mViewBind.tvSelectNum.setOnClickListener(this);
        mViewBind.tvMove.setOnClickListener(this);
        mViewBind.tvDelete.setOnClickListener(this);
        initAdapter();
        mViewBind.refreshLayout.autoRefresh();
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Type 3 gets a vertical list with a divider between rows; every other type gets a 3-column
     * grid. The adapter is given the type as well, so it can lay out items to match.
     */
    private void initAdapter() {
        mViewBind.refreshLayout.autoRefresh();
        if (type == 3) {
            mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mViewBind.recyclerView.addItemDecoration(new ShapeDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_f6f6f6));
        } else {
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        adapter = new CollectionDetailAdapter(type);
        mViewBind.recyclerView.setAdapter(adapter);
        // One click listener serves two modes. In edit mode a tap toggles that item's selection
        // and updates the counters. Otherwise it opens a preview chosen by type.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CollectionImgBean> data = MyCollectionDetailActivity.this.adapter.getData();
                CollectionImgBean taoTuBg = data.get(position);
                if (editMode) { //编辑模式
                    if (taoTuBg.isSelected()) {
                        taoTuBg.setSelected(false);
                        // Deselecting any item means the set is no longer complete, so the
                        // select-all flag and icon are cleared at once.
                        selectedCount--;
                        allSelected = false;
                        mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_unselect_all);
                        mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                    } else {
                        taoTuBg.setSelected(true);
                        selectedCount++;
                        // A full selection is found by count. With 5 items and 4 already selected,
                        // tapping the fifth makes selectedCount 5, which equals data.size(), so
                        // the select-all icon turns on.
                        if (selectedCount == data.size()) {
                            allSelected = true;
                            mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_select_all);
                            mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                        } else {
                            mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                        }
                    }
                    // Only the tapped row is rebound, which is enough because only its bean
                    // changed.
                    MyCollectionDetailActivity.this.adapter.notifyItemChanged(position);
                } else {
                    // Builds parallel lists over every loaded item, not only the tapped one, so
                    // index i of imgList and cids matches data index i and the preview can open at
                    // position.
                    List<String> imgList = new ArrayList<>();
                    List<String> cids = new ArrayList<>();
                    for (CollectionImgBean bean : data) {
                        String image_path = bean.getImage_path();
                        // A relative path such as img/a.jpg becomes imgDns followed by img/a.jpg;
                        // a path that already starts with http is used as it is.
                        if (!image_path.startsWith("http")) {
                            imgList.add(imgDns + image_path);
                        } else {
                            imgList.add(image_path);
                        }
                        // The preview receives each bean's getId value, whereas the move action
                        // sends getCid.
                        cids.add(String.valueOf(bean.getId()));
                    }
                    switch (type) {
                        // Types 1 and 2 open the same preview with the same arguments except the
                        // third, which is 1 here and 0 for type 2.
                        case 1: {
                            ImgPreviewActivity.start4(
                                    getActivity(),
                                    "",
                                    1,
                                    imgList,
                                    cids,
                                    position,
                                    "",
                                    999);
                            break;
                        }
                        case 2: {
                            ImgPreviewActivity.start4(
                                    getActivity(),
                                    "",
                                    0,
                                    imgList,
                                    cids,
                                    position,
                                    "",
                                    999);
                            break;
                        }
                        // Type 3 does not pass the list; it copies the tapped item's id, nickname,
                        // memo, card and avatar into a single TaoTuBgBean entry and previews only
                        // that item.
                        case 3: {
                            TaoTuBgBean.DataBean.DatalistBean bgBean = new TaoTuBgBean.DataBean.DatalistBean
                                    (
                                            taoTuBg.getId(),
                                            taoTuBg.getNickname(),
                                            taoTuBg.getMemo(),
                                            taoTuBg.getQ_card(),
                                            taoTuBg.getQ_avatar()
                                    );
                            ImgPreViewTaoTuActivity.launch(MyCollectionDetailActivity.this, "", bgBean);
                            break;
                        }

                        // Type 6 passes the full URL list and the start position to the circle
                        // preview, without the id list.
                        case 6: {
                            CircleImgPreviewActivity.startWithTaoTu(
                                    MyCollectionDetailActivity.this.getActivity(),
                                    imgList,
                                    position,
                                    false,
                                    "",
                                    0);
                            break;
                        }
                    }
                }
            }
        });

    }

    /**
     * Creates the four presenters. The image presenter becomes mViewModel, which onRefresh and
     * onLoadMore use.
     */
    @Override
    protected void initViewModel() {
        initImgPresenter();
        initFolderDeletePresenter();
        initImgDeletePresenter();
        initFolderRenamePresenter();
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs on the main thread when an ImgMoveEvent arrives after a move started from tv_move. It
     * removes every bean still flagged as selected, so it relies on the selection being unchanged
     * since the move began.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moveImgEvent(ImgMoveEvent event) {
        if (event != null) {
            if (adapter != null) {
                List<CollectionImgBean> data = adapter.getData();
                // Removes through the iterator, because removing from the list inside a for-each
                // loop would throw ConcurrentModificationException.
                for (Iterator<CollectionImgBean> iterator = data.iterator(); iterator.hasNext(); ) {
                    CollectionImgBean bean = iterator.next();
                    if (bean.isSelected()) {
                        iterator.remove();
                    }
                }
                // The same list object, now shorter, is handed back to the adapter so the grid
                // redraws.
                adapter.setNewData(data);
                //改变收藏夹在列表的条目和内容数量
                EventBus.getDefault().postSticky(new CollectionChangeEvent(false, "", data.size(), comePosition, type));
                // Clears the count and the select-all header but leaves edit mode on, so the user
                // can go on selecting among the items that remain.
                resetSelection();
            }
        }
    }

    /**
     * 初始化文件夹重命名的ViewModel
     */
    private void initFolderRenamePresenter() {
        // The rename request itself is started from the edit dialog, which sets newFolderName
        // before calling getData.
        folderRenamePresenter = new FolderRenamePresenter();
        folderRenamePresenter.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                handleRenameSuccess(result);
            }

            // Posts the new name with -1 in the count slot, whereas the move and delete paths post
            // the remaining item count there.
            public void handleRenameSuccess(String result) {
                EventBus.getDefault().postSticky(new CollectionChangeEvent(false, newFolderName, -1, comePosition, type));
                if (!TextUtils.isEmpty(newFolderName)) {
                    mViewBind.tvFolderName.setText(newFolderName);
                    // Updates the in-memory bean as well, so the next time the edit dialog opens
                    // it shows the new name and compares new input against it.
                    folderBean.setFolder_name(newFolderName);
                    updateCachedFolderName(folderBean.getId(), newFolderName);
                }
            }

            @Override
            public void _onError(String error) {
                showToast(error);
            }
        });
    }


    /**
     * 更新缓存数据
     */
    public void updateCachedFolderName(int folderId, String newFolderName) {
        // Rewrites the folder list cached under the type code as a string, for example key "2" for
        // type 2. It acts only when that entry has not expired, exists and is non-empty. It
        // renames the folder whose id matches and stores the list again. A parse failure is caught
        // and printed, and the cache is left as it was.
        String key = type + "";
        if (!CacheUtil.isExpired(AppContextHolder.getContext(), key)) {
            if (CacheUtil.contains(AppContextHolder.getContext(), key)) {
                String json = (String) CacheUtil.get(AppContextHolder.getContext(), key);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic
                        // List<CollectionFolderBean> type at runtime, so Gson builds folder beans
                        // rather than plain maps.
                        List<CollectionFolderBean> folders = gson.fromJson(json, new TypeToken<List<CollectionFolderBean>>() {
                        }.getType());
                        if (folders != null && folders.size() > 0) {
                            for (CollectionFolderBean folder : folders) {
                                // The loop does not stop at the first match, so every entry with
                                // this id is renamed.
                                if (folder.getId() == folderId) {
                                    folder.setFolder_name(newFolderName);
                                }
                            }
                            String jsonStr = gson.toJson(folders);
                            // CacheUtil.put takes the value before the key, the same order
                            // clearCache uses.
                            CacheUtil.put(AppContextHolder.getContext(), jsonStr, key);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void initImgDeletePresenter() {
        imgDeletePresenter = new ImgDeletePresenter();
        imgDeletePresenter.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                handleImgDeleteSuccess(result);
            }

            // Removes the selected beans in the same way as moveImgEvent, then tells the previous
            // screen how many items are left.
            public void handleImgDeleteSuccess(String result) {
                List<CollectionImgBean> data = adapter.getData();
                for (Iterator<CollectionImgBean> iterator = data.iterator(); iterator.hasNext(); ) {
                    CollectionImgBean bean = iterator.next();
                    if (bean.isSelected()) {
                        iterator.remove();
                    }
                }
                adapter.setNewData(data);
                //移除选中图片，告诉上个页面收藏条目信息变更了
                EventBus.getDefault().postSticky(new CollectionChangeEvent(false, "", data.size(), comePosition, type));
                resetSelection();
            }

            @Override
            public void _onError(String error) {
                showToast(error);
            }
        });
    }

    /**
     * Sets the count and the select-all icon back to none, but leaves allSelected and editMode
     * unchanged.
     */
    private void resetSelection() {
        selectedCount = 0;
        mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_unselect_all);
        mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
    }

    /**
     * Query parameters are set only when a folder bean arrived, so without one the presenter
     * queries with whatever defaults it has.
     */
    private void initImgPresenter() {
        mViewModel = new CollectionImgPresenter();
        if (folderBean != null) {
            int id = folderBean.getId();
            mViewModel.setQueryParams(id, type);
        }
        mViewModel.attachView(new ResultCallback<CollectionImgData>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(CollectionImgData result) {
                handleImgData(result);
            }

            // The presenter's refresh() flag tells whether this page answers a pull-to-refresh or
            // a load-more. A refresh replaces the list, ends the refresh animation, allows paging
            // again and shows an empty view when the page is empty. A load-more appends the page
            // and, when the page comes back empty, marks that there is no more data.
            public void handleImgData(CollectionImgData result) {
                if (result != null) {
                    // The host prefix is replaced on every response and passed to the adapter,
                    // which builds its own thumbnail URLs from it.
                    imgDns = result.getImg_dns();
                    adapter.setImgDns(imgDns);
                    List<CollectionImgBean> list = result.getList();
                    // A null list leaves the adapter unchanged.
                    if (list != null && MyCollectionDetailActivity.this.mViewModel != null) {
                        if (MyCollectionDetailActivity.this.mViewModel.refresh()) {
                            adapter.setNewData(list);
                            mViewBind.refreshLayout.finishRefresh();
                            mViewBind.refreshLayout.setNoMoreData(false);
                            if (list.size() == 0) {
                                View emptyView = LoadingDialogUtil.createEmptyView(
                                        MyCollectionDetailActivity.this.getActivity(),
                                        null,
                                        R.drawable.ic_circle_empty_message,
                                        ""
                                );
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            adapter.addData(list);
                            if (list.size() == 0) {
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mViewBind.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }
            }

            // Ends both the refresh and the load-more indicators, because the error callback does
            // not say which request failed.
            @Override
            public void _onError(String error) {
                showToast(error);
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
            }
        });


    }


    /**
     * The delete is started from the confirm dialog inside the edit dialog, after setFolderId.
     */
    private void initFolderDeletePresenter() {
        folderDeletePresenter = new FolderDeletePresenter();
        folderDeletePresenter.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                handleFolderDeleteSuccess(result);
            }

            // Order matters here: the cache is cleared and the event posted before onBackPressed
            // leaves the screen, so the previous screen finds both the event and a cleared cache.
            public void handleFolderDeleteSuccess(String result) {
                clearCache();
                // Passes true for a deleted folder and -1 for the count, together with the origin
                // position and the type.
                EventBus.getDefault().postSticky(new CollectionChangeEvent(true, "", -1, comePosition, type));
                MyCollectionDetailActivity.this.onBackPressed();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 清除文件夹的缓存信息
     */
    public void clearCache() {
        // Overwrites this type's cached folder list with an empty value, which
        // updateCachedFolderName's isEmpty check then skips.
        String key = type + "";
        CacheUtil.put(AppContextHolder.getContext(), "", key);
    }

    /**
     * The adapter's list is read once and kept as final because the nested dialog listeners below
     * read it later, when the user confirms.
     */
    @Override
    public void onClick(View v) {
        final List<CollectionImgBean> data = adapter.getData();
        switch (v.getId()) {
            case R.id.iv_back: {
                MyCollectionDetailActivity.this.onBackPressed();
                break;
            }
            case R.id.tv_management: {
                // Refresh and load-more are turned off during editing, so the list cannot be
                // replaced while items are being selected.
                mViewBind.refreshLayout.setEnableRefresh(false);
                mViewBind.refreshLayout.setEnableLoadMore(false);
                editMode = true;
                mViewBind.layoutBottom.setVisibility(View.VISIBLE);
                mViewBind.tvCancel.setVisibility(View.VISIBLE);
                mViewBind.tvEdit.setVisibility(View.GONE);
                mViewBind.tvManagement.setVisibility(View.GONE);
                //设置编辑状态
                for (CollectionImgBean bean : data) {
                    bean.setEditStatus(true);
                    bean.setSelected(false);
                }
                adapter.setNewData(data);
                break;
            }
            case R.id.tv_edit: {
                // Opens the folder edit dialog, which holds a dismiss control, the name field, a
                // confirm button and a delete-folder button.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_edit_folder)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                // This view, looked up by a numeric id, only dismisses the dialog.
                                holder.getView(2131820958).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismissAllowingStateLoss();
                                    }
                                });
                                final EditText name = (EditText) holder.getView(R.id.edit_folder_name);
                                // Pre-fills the current name and places the cursor at its end, so
                                // typing continues after the existing text.
                                if (folderBean != null && !TextUtils.isEmpty(folderBean.getFolder_name()) && folderBean.getFolder_name().length() > 0) {
                                    name.setText(folderBean.getFolder_name());
                                    //光标移到文字末尾
                                    name.setSelection(name.getText().toString().length());
                                }

                                holder.getView(R.id.iv_ok).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The name is stored in the field before the request so
                                        // the rename success handler can read it.
                                        newFolderName = name.getText().toString();
                                        if (!TextUtils.isEmpty(newFolderName)) {
                                            List<EditText> editList = new ArrayList<EditText>();
                                            editList.add(name);
                                            // Compares the raw text, without trimming, against the
                                            // current name. An unchanged name only closes the
                                            // dialog and hides the keyboard.
                                            if (newFolderName.equals(folderBean.getFolder_name())) {
                                                showToast("你没有修改文件名( ^_^ )");
                                                SoftKeyboardUtil.hideSoftKeyboard(MyCollectionDetailActivity.this, editList);
                                                dialog.dismissAllowingStateLoss();
                                            } else {
                                                // Requires a trimmed length from 1 to 20. Input of
                                                // only spaces, or of 21 characters, shows the limit
                                                // toast and keeps the dialog open. The untrimmed
                                                // text is what gets sent.
                                                if (newFolderName.trim().length() > 0 && newFolderName.trim().length() <= 20) {
                                                    if (folderBean != null) {
                                                        // Parameters must be set before getData, because
                                                        // getData starts the request with whatever the
                                                        // presenter currently holds.
                                                        folderRenamePresenter.setRenameParams(folderBean.getId(), newFolderName);
                                                        folderRenamePresenter.getData();
                                                        SoftKeyboardUtil.hideSoftKeyboard(MyCollectionDetailActivity.this, editList);
                                                        dialog.dismissAllowingStateLoss();
                                                    }
                                                } else {
                                                    ToastUtils.show(String.format(Locale.CHINA, "文件夹名最多%d个字", 20));
                                                }
                                            }
                                        } else {
                                            showToast("请输入要修改的文件名");
                                        }
                                    }
                                });
                                holder.getView(R.id.tv_delete_folder).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The edit dialog closes at once, and the folder is
                                        // deleted only if the user confirms in this second dialog.
                                        ConfirmDialogHelper.showConfirmDialog(MyCollectionDetailActivity.this.getSupportFragmentManager(), "确定删除这个文件夹", "", "", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (folderDeletePresenter != null) {
                                                    folderDeletePresenter.setFolderId(folderBean.getId());
                                                    folderDeletePresenter.getData();
                                                }
                                            }
                                        });
                                        dialog.dismissAllowingStateLoss();
                                    }
                                });
                            }
                        })
                        .setMargin(48)
                        .show(getSupportFragmentManager());
                break;
            }
            // The select-all icon and the count label share one toggle that acts on every loaded
            // item.
            case R.id.iv_select_status:
            case R.id.tv_select_num: {
                // 全选 和 取消全选，选择对象是列表中所有对象
                if (allSelected) {
                    allSelected = false;
                    selectedCount = 0;
                    mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_unselect_all);
                    mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                    for (CollectionImgBean bean : data) {
                        // editStatus is set to true again alongside the selection, so every row
                        // draws in edit style.
                        bean.setEditStatus(true);
                        bean.setSelected(false);
                    }
                    adapter.setNewData(data);
                } else {
                    for (CollectionImgBean bean : data) {
                        bean.setEditStatus(true);
                        bean.setSelected(true);
                    }
                    adapter.setNewData(data);
                    allSelected = true;
                    // After selecting all, the count is the list size; for 12 loaded items the
                    // label is formatted with 12.
                    selectedCount = data.size();
                    mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_select_all);
                    mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                }
                break;
            }
            case R.id.tv_cancel: {
                // Turns refresh and load-more back on and clears every selection, so nothing from
                // the last edit session stays flagged.
                mViewBind.refreshLayout.setEnableRefresh(true);
                mViewBind.refreshLayout.setEnableLoadMore(true);
                editMode = false;
                selectedCount = 0;
                mViewBind.ivSelectStatus.setImageResource(R.drawable.ic_collection_unselect_all);
                mViewBind.tvSelectNum.setText(String.format(Locale.CHINA, "", selectedCount));
                mViewBind.layoutBottom.setVisibility(View.GONE);
                mViewBind.tvCancel.setVisibility(View.GONE);
                mViewBind.tvEdit.setVisibility(View.VISIBLE);
                mViewBind.tvManagement.setVisibility(View.VISIBLE);
                //取消编辑状态
                for (CollectionImgBean bean : data) {
                    bean.setEditStatus(false);
                    bean.setSelected(false);
                }
                adapter.setNewData(data);
                break;
            }
            case R.id.tv_move: {
                // Joins the selected beans' cid values with commas and strips the trailing one, so
                // cids 7 and 9 give "7,9". The helper shows the move UI, and a finished move comes
                // back as an ImgMoveEvent.
                if (editMode && selectedCount > 0) {
                    StringBuilder idBuilder = new StringBuilder();
                    for (CollectionImgBean bean : data) {
                        if (bean.isSelected()) {
                            idBuilder.append(bean.getCid());
                            idBuilder.append(",");
                        }
                    }
                    String str = idBuilder.toString();
                    if (str.endsWith(",")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    //处理移动选中的对象
                    CollectionMoveHelper.getInstance()
                            .setMoveParams(folderBean.getId(), str)
                            .show(getActivity(), getSupportFragmentManager(), type);
                } else {
                    showToast("请选择要移动的图片(～￣▽￣)～");
                }
                break;
            }
            case R.id.tv_delete: {
                // The confirm text uses the current selectedCount, and the ids are collected only
                // when the user confirms, from the same captured list.
                if (editMode && selectedCount > 0) {
                    ConfirmDialogHelper.showConfirmDialog(
                            MyCollectionDetailActivity.this.getSupportFragmentManager(),
                            String.format(Locale.CHINA, "确认删除%d个收藏？", selectedCount),
                            "",
                            "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StringBuilder idBuilder = new StringBuilder();
                                    for (CollectionImgBean bean : data) {
                                        if (bean.isSelected()) {
                                            // Type 6 sends cid values; every other type sends id
                                            // values.
                                            if (type == 6) {
                                                idBuilder.append(bean.getCid());
                                                idBuilder.append(",");
                                            } else {
                                                idBuilder.append(bean.getId());
                                                idBuilder.append(",");
                                            }
                                        }
                                    }
                                    if (imgDeletePresenter != null) {
                                        String str = idBuilder.toString();
                                        if (str.endsWith(",")) {
                                            str = str.substring(0, str.length() - 1);
                                        }
                                        // Type 6 also passes the type to the presenter, while
                                        // other types send only the folder id and the id list.
                                        if (type == 6) {
                                            imgDeletePresenter.setDeleteParamsWithType(type, str, folderBean.getId());
                                        } else {
                                            imgDeletePresenter.setDeleteParams(folderBean.getId(), str);
                                        }
                                        imgDeletePresenter.getData();
                                    }
                                }
                            }
                    );
                } else {
                    showToast("请选择要删除的图片(～￣▽￣)～");
                }
                break;
            }
        }
    }


    /**
     * Paging is tracked inside the presenter; its refresh() flag is what handleImgData reads to
     * decide whether to append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null)
            mViewModel.loadMoreData();
    }

    /**
     * A refresh asks the presenter for the first page again, and the result replaces the list in
     * handleImgData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null)
            mViewModel.refreshData();
    }


    /**
     * Detaches the two delete presenters so their callbacks are cut off from this closing screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imgDeletePresenter != null) {
            imgDeletePresenter.detachView();
        }
        if (folderDeletePresenter != null) {
            folderDeletePresenter.detachView();
        }
        EventBus.getDefault().removeStickyEvent("eventImgMoveSuc");
    }
}
