/*
 * Shows the local sticker tabs in a list, with a header that previews up to six favorite stickers,
 * and lets the user choose tabs one by one or all at once, then delete the chosen ones after a
 * confirmation dialog. The chosen state lives on the LocalStickerTabInfo objects in tabInfoList,
 * which the list adapter, the select-all label and the delete button all read. initView needs its
 * order: the preview list is filled before the header adapter wraps it, and the tab adapter exists
 * before the header is added to it. Deleting posts sticky change events, and a favorite-added
 * event refreshes the preview in place.
 */
package cn.valmevik.bubble.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.bubble.adapter.StickerTabAdapter;
import cn.valmevik.bubble.adapter.FavoriteStickerAdapter;
import cn.valmevik.bubble.data.StickerRepository;
import cn.valmevik.bubble.entity.LocalStickerTabInfo;
import cn.valmevik.bubble.event.FavoriteChangedEvent;
import cn.valmevik.bubble.event.FavoriteStickerAddedEvent;
import cn.valmevik.bubble.event.StickerListChangedEvent;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityStickerManagerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel2;

import lordador.widget.MyGridView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StickerManagerActivity extends AppBaseActivity<ActivityStickerManagerBinding, BaseViewModel2> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Copy of the repository's tabs, and the same instance the tab adapter shows; any removal must
     * be followed by a notify call on the adapter.
     */
    private List<LocalStickerTabInfo> tabInfoList;
    /**
     * Kept as one instance and refilled in place, because the favorite grid adapter holds this
     * reference.
     */
    private List<String> favoritePreviewList;
    /**
     * Created on first delete click and reused afterwards.
     */
    private DeleteStickerDialog deleteStickerDialog;
    private StickerTabAdapter adapter;
    /**
     * Select-all label in the header; its text also serves as the toggle state read in onClick.
     */
    private TextView choose_all;
    private FavoriteStickerAdapter mFavoriteAdapter;

    @Override
    public boolean isRegisteredEventBus() {
        // Returning true opts this screen in to event bus delivery, which addFavoriteStickerEvent
        // relies on.
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StickerManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initTitleBar();
        // Must run before initHeader, which passes favoritePreviewList to the grid adapter.
        getFavoritePreviewData();
        tabInfoList = new ArrayList<>();
        tabInfoList.addAll(StickerRepository.getLocalStickerTabs());
        initRvList();
        initHeader();
        mViewBind.btnDelete.setOnClickListener(this);
        // Delete stays disabled until at least one tab is chosen.
        mViewBind.btnDelete.setClickable(false);
    }

    /**
     * Keeps only the first six favorites in order: with 10 favorites, indices 0–5 are kept; with
     * 4, all four are kept.
     */
    private void getFavoritePreviewData() {
        if (favoritePreviewList == null) {
            favoritePreviewList = new ArrayList<>();
        } else {
            favoritePreviewList.clear();
        }
        List<String> list = StickerRepository.getFavoriteStickers();
        if (list.size() > 6) {
            for (int i = 0; i < 6; i++) {
                favoritePreviewList.add(list.get(i));
            }
        } else {
            favoritePreviewList.addAll(list);
        }
    }


    private void initRvList() {

        mViewBind.rvStickerTabs.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StickerTabAdapter(tabInfoList);
        mViewBind.rvStickerTabs.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tabInfoList.get(position).setChoosed(!tabInfoList.get(position).isChoosed());
                // Adapter rows count header views first, so with one header the data item at
                // position 0 is row 1.
                StickerManagerActivity.this.adapter.notifyItemChanged(position + StickerManagerActivity.this.adapter.getHeaderLayoutCount());
                // Rechecked after every toggle so the label reads "cancel select all" only when
                // every tab is chosen.
                boolean isChoosedAll = true;
                //是否已全选
                for (LocalStickerTabInfo info : tabInfoList) {
                    if (!info.isChoosed()) {
                        isChoosedAll = false;
                        break;
                    }
                }
                choose_all.setText(isChoosedAll ? "取消全选" : "全选");
                List<String> tabNames = getChosenTabNames();
                boolean hasChoosed = tabNames.size() > 0;
                // Delete is enabled, with its active background, only while at least one tab is
                // chosen.
                mViewBind.btnDelete.setClickable(hasChoosed);
                mViewBind.btnDelete.setBackgroundResource(hasChoosed ? R.drawable.btn_sticker_delete_s : R.drawable.btn_sticker_delete_d);

            }
        });
    }

    /**
     * Returns the chosen tab names in list order, or an empty list when none is chosen.
     */
    private List<String> getChosenTabNames() {
        List<String> tabNames = new ArrayList<>();
        for (LocalStickerTabInfo info : tabInfoList) {
            if (info.isChoosed()) {
                tabNames.add(info.getTabName());
            }
        }
        return tabNames;
    }

    private void initHeader() {
        // Inflated against the list's parent for layout params but not attached, because
        // addHeaderView attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_sticker_manager_header, (ViewGroup) mViewBind.rvStickerTabs.getParent(), false);
        MyGridView gridview = view.findViewById(R.id.favoriteGridView);
        ImageView enter_favorite_detail = view.findViewById(R.id.iv_enter_favorite_detail);
        choose_all = view.findViewById(R.id.choose_all);
        choose_all.setOnClickListener(this);
        // The adapter keeps this list reference, which is why getFavoritePreviewData clears and
        // refills rather than reassigning.
        mFavoriteAdapter = new FavoriteStickerAdapter(this, favoritePreviewList);
        gridview.setAdapter(mFavoriteAdapter);
        enter_favorite_detail.setOnClickListener(this);
        adapter.addHeaderView(view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFavoriteStickerEvent(FavoriteStickerAddedEvent event) {
        // Ignored until initHeader has built the favorite adapter; afterwards the preview is
        // reloaded and the grid redrawn.
        if (event != null && mFavoriteAdapter != null) {
            getFavoritePreviewData();
            mFavoriteAdapter.notifyDataSetChanged();
        }
    }


    private void initTitleBar() {
        //标题栏设置
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem leftBt = new TitleBarItem();

        //颜色属性
        leftBt.setTitleColor(R.color.font_color_2B262F);
        leftBt.setBackgroundColor(R.color.common_white);
        leftBt.setTitle("贴纸管理");
        leftBt.setLeftIcon(R.mipmap.ic_back);

        config.setTitleBarItem(leftBt);
        //添加回调，通过实现TitleBarClickListener的方法进行回调
        config.setCallbacks(new DataCallbacks(this));

        //将配置应用到布局的标题栏
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_manager;
    }

    @Override
    public void onClickLeftBt(View leftBt) {
        // The title bar's back arrow behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View rightBt) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // The confirm listener reads the selection when it fires, through
                // getChosenTabNames, so a single dialog instance serves every delete.
                if (deleteStickerDialog == null) {
                    deleteStickerDialog = new DeleteStickerDialog(this, R.style.CenterDialogFragmentStyle);
                    deleteStickerDialog.setContent("确定删除这些吗？");
                    deleteStickerDialog.setConfirmListener(new DeleteStickerDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            List<String> tabNames = getChosenTabNames();
                            StickerRepository.deleteStickerTabs(tabNames);
                            // Sticky posts reach subscribers that register after this point as
                            // well.
                            EventBus.getDefault().postSticky(new StickerListChangedEvent());
                            EventBus.getDefault().postSticky(new FavoriteChangedEvent());
                            // Removal through the iterator avoids a
                            // ConcurrentModificationException while walking the list.
                            Iterator<LocalStickerTabInfo> iterator = tabInfoList.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().isChoosed()) {
                                    iterator.remove();
                                }
                            }
                            adapter.notifyDataSetChanged();
                            mViewBind.btnDelete.setClickable(false);
                            mViewBind.btnDelete.setBackgroundResource(R.drawable.btn_sticker_delete_d);
                            // Every chosen tab was just removed, so nothing remains chosen and the
                            // button and label are reset.
                            choose_all.setText("全选");
                        }
                    });
                }
                deleteStickerDialog.show();
                break;
            case R.id.iv_enter_favorite_detail:
                StickerFavoriteManagerActivity.start(this);
                break;
            case R.id.choose_all:
                // With no tabs there is nothing to toggle, so the label and button stay as they
                // are.
                if (tabInfoList.size() <= 0) return;
                boolean isAddOrDel;
                // The label decides the direction: "全选" (select all) chooses every tab, any other
                // text clears every choice.
                if (choose_all.getText().toString().equals("全选")) {
                    isAddOrDel = true;
                } else {
                    isAddOrDel = false;
                }
                for (int i = 0; i < tabInfoList.size(); i++) {
                    if (isAddOrDel) {
                        tabInfoList.get(i).setChoosed(true);
                    } else {
                        tabInfoList.get(i).setChoosed(false);
                    }
                }
                choose_all.setText(isAddOrDel ? "取消全选" : "全选");
                adapter.notifyDataSetChanged();
                mViewBind.btnDelete.setClickable(isAddOrDel);
                mViewBind.btnDelete.setBackgroundResource(isAddOrDel ? R.drawable.btn_sticker_delete_s : R.drawable.btn_sticker_delete_d);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().removeStickyEvent("add_favorite_sticker");
        super.onDestroy();
    }
}
