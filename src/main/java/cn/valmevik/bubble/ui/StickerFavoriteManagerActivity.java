/*
 * Screen for managing favorite stickers. It loads the favorite paths from StickerRepository into a
 * four-column grid of FavoriteManageStickerInfo items, each with a choosed flag. Tapping an item
 * toggles its flag, the select-all button sets or clears every flag, and the delete button is
 * clickable only while at least one item is chosen. Deletion goes through DeleteStickerDialog: on
 * confirm, the chosen items leave the list, their paths go to StickerRepository.removeFavorites,
 * and two EventBus events are posted. The favorites list is shared by the adapter, the click
 * handlers and the dialog callback.
 */
package cn.valmevik.bubble.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import cn.valmevik.bubble.adapter.FavoriteStickerItemBinder;
import cn.valmevik.bubble.event.FavoriteChangedEvent;
import cn.valmevik.bubble.event.FavoriteStickerAddedEvent;
import cn.valmevik.bubble.decoration.GridSpacingItemDecoration;
import cn.valmevik.bubble.data.StickerRepository;
import cn.valmevik.bubble.entity.FavoriteManageStickerInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityStickerFavoriteManagerBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 贴纸收藏管理
 */
public class StickerFavoriteManagerActivity extends AppBaseActivity<ActivityStickerFavoriteManagerBinding, BaseViewModel2>
        implements View.OnClickListener {

    /**
     * Backing list for the grid; an adapter position is used directly as an index into it.
     */
    private List<FavoriteManageStickerInfo> favorites;
    private MultiTypeAdapter<FavoriteManageStickerInfo> adapter;

    public StickerFavoriteManagerActivity() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, StickerFavoriteManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_favorite_manager;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mViewBind.chooseAll.setOnClickListener(this);
        mViewBind.btnDelete.setOnClickListener(this);
        mViewBind.ivBack.setOnClickListener(this);

        // Delete starts disabled with the inactive background, because loadFavorites marks every
        // item unchosen.
        mViewBind.btnDelete.setBackgroundResource(R.drawable.btn_sticker_delete_d);
        mViewBind.btnDelete.setClickable(false);

        // Favorites are loaded before the adapter is created, so setItems below receives the
        // filled list.
        loadFavorites();
        mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The 7dp spacing is converted to pixels and paired with the same span count of 4 as the
        // layout manager.
        mViewBind.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(this, 7.0F)));
        MultiTypeRegistry registry = new MultiTypeRegistry();
        registry.register(FavoriteManageStickerInfo.class, new FavoriteStickerItemBinder(this));
        adapter = new MultiTypeAdapter<FavoriteManageStickerInfo>(registry);
        mViewBind.recyclerView.setAdapter(adapter);
        adapter.setItems(favorites, true);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // Toggles the tapped item through its adapter position used as a list index.
                favorites.get(position).setChoosed(!favorites.get(position).isChoosed());
                adapter.notifyItemChanged(position);
                // The label is set to 取消全选 and then reset to 全选 at the first unchosen item, so it
                // reads 取消全选 only when every item is chosen. For example, with three items of
                // which two are chosen, the label ends as 全选.
                mViewBind.chooseAll.setText("取消全选");
                for (FavoriteManageStickerInfo info : favorites) {
                    if (info.isChoosed() == false) {
                        mViewBind.chooseAll.setText("全选");
                        break;
                    }
                }

                // Delete is first reset to disabled, then re-enabled at the first chosen item
                // found, so it ends up clickable exactly when at least one item is chosen.
                mViewBind.btnDelete.setBackgroundResource(R.drawable.btn_sticker_delete_d);
                mViewBind.btnDelete.setClickable(false);
                for (FavoriteManageStickerInfo info : favorites) {
                    if (info.isChoosed()) {
                        mViewBind.btnDelete.setBackgroundResource(R.drawable.btn_sticker_delete_s);
                        mViewBind.btnDelete.setClickable(true);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.choose_all:
                // With no favorites the tap does nothing, and the label stays unchanged.
                if (favorites.size() <= 0) {
                    break;
                }
                boolean selectAll = false;
                // The current label decides the direction: 全选 chooses every item, and any other
                // text clears every item. The label and the delete button then flip to match.
                if (mViewBind.chooseAll.getText().toString().equals("全选")) {
                    selectAll = true;
                }
                for (int i = 0; i < favorites.size(); i++) {
                    if (selectAll) {
                        favorites.get(i).setChoosed(true);
                    } else {
                        favorites.get(i).setChoosed(false);
                    }
                }
                // Every item changed, so the whole grid is refreshed.
                adapter.setItems(favorites, true);
                mViewBind.chooseAll.setText(selectAll ? "取消全选" : "全选");

                mViewBind.btnDelete.setBackgroundResource(selectAll ? R.drawable.btn_sticker_delete_s : R.drawable.btn_sticker_delete_d);
                mViewBind.btnDelete.setClickable(selectAll);
                break;
            case R.id.btn_delete:
                // The dialog and its listener are built once, on the first delete tap, and reused
                // for later taps.
                if (deleteDialog == null) {
                    deleteDialog = new DeleteStickerDialog(this);
                    deleteDialog.setConfirmListener(new DeleteStickerDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Chosen items are removed through the iterator, so the list can
                            // shrink during the walk without a ConcurrentModificationException.
                            // Each removed item's path is collected along the way.
                            List<String> deleteFavorites = new ArrayList<>();
                            for (Iterator<FavoriteManageStickerInfo> it = favorites.iterator(); it.hasNext(); ) {
                                FavoriteManageStickerInfo info = it.next();
                                if (info.isChoosed()) {
                                    deleteFavorites.add(info.getPath());
                                    it.remove();
                                }
                            }
                            adapter.setItems(favorites, true);

                            // Example: with a, b and c in the grid and a and c chosen, b stays in
                            // the grid and the list [a, c] is passed here.
                            StickerRepository.removeFavorites(deleteFavorites);

                            // Both events are posted after removeFavorites returns.
                            EventBus.getDefault().post(new FavoriteStickerAddedEvent());
                            EventBus.getDefault().post(new FavoriteChangedEvent());
                            // No chosen item remains after the removal, so delete goes back to
                            // disabled.
                            mViewBind.btnDelete.setClickable(false);
                            mViewBind.btnDelete.setBackgroundResource(R.drawable.btn_sticker_delete_d);
                        }
                    });
                }
                deleteDialog.show();
                break;
        }
    }

    /**
     * When favorites already exists it is cleared and refilled in place, so the same list object
     * is kept, and every entry starts unchosen. The result of getFavorites is iterated directly,
     * so it must not be null.
     */
    private void loadFavorites() {
        if (favorites == null) {
            favorites = new ArrayList<>();
        } else {
            favorites.clear();
        }
        List<String> list = StickerRepository.getFavorites();
        for (String str : list) {
            FavoriteManageStickerInfo info = new FavoriteManageStickerInfo();
            info.setPath(str);
            info.setChoosed(false);
            favorites.add(info);
        }
    }

    /**
     * Stays null until the first delete tap creates it.
     */
    private DeleteStickerDialog deleteDialog;
}
