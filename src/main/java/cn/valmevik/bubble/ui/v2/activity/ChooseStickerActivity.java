/*
 * Shows sticker groups as pager pages with icon tabs and lets the user open a sticker store, a
 * sticker manager or an album crop. Tab data comes first from a preferences cache and then from
 * StickerViewModel, which reports back through the ResultCallback methods. onStickersLoaded
 * rebuilds the tabs and re-caches the list. buildTabs merges fixed history and favourite tabs with
 * the remote list and the locally stored groups. It then refills the two list objects the pager
 * and navigator adapters hold. EventBus events can trigger a reload from cache or close the
 * screen. A cropped album image leaves as a sticky CropStickerEvent.
 */
package cn.valmevik.bubble.ui.v2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.valmevik.bubble.adapter.StickerTabNavigatorAdapter;
import cn.valmevik.bubble.event.CropStickerEvent;
import cn.valmevik.bubble.event.StickerListChangedEvent;
import cn.valmevik.bubble.event.StickerUsedEvent;
import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.bubble.helper.StickerRepository;
import cn.valmevik.bubble.viewmodel.StickerViewModel;
import cn.valmevik.bubble.entity.RecommendVipStickerInfo;
import cn.valmevik.bubble.entity.StickerV2TabInfo;
import cn.valmevik.bubble.ui.OnlineStickerActivity;
import cn.valmevik.bubble.ui.StickerManagerActivity;
import cn.valmevik.bubble.ui.v2.adapter.StickerTabViewpagerAdapter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityChooseStickerBinding;
import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.JsonUtils;

import lordador.ui.activity.CropActivity;
import lordador.utils.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseStickerActivity extends AppBaseActivity<ActivityChooseStickerBinding, StickerViewModel>
        implements View.OnClickListener, ResultCallback {

    /**
     * setupPager hands the stickers list object itself to the pager adapter, and setupNavigator
     * hands tabInfos to the navigator adapter. buildTabs therefore clears and refills those same
     * objects, keeping them index-aligned with one entry per visible page.
     */
    private StickerTabViewpagerAdapter pagerAdapter;
    private CommonNavigator navigator;

    //贴纸tab信息
    private List<StickerV2TabInfo> tabInfos;
    //贴纸信息
    private List<RecommendVipStickerInfo> stickers = new ArrayList<>();
    private String comeFrom;

    /**
     * Started without a result request; outcomes leave through EventBus instead.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, ChooseStickerActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_sticker;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // Without an intent comeFrom stays null and is passed to the pager adapter as such.
        if(intent != null){
            this.comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        // The pager and navigator must be set up before loadStickers. buildTabs only refreshes the
        // views when both adapters are non-null.
        bindClickListeners();
        setupPager();
        setupNavigator();

        loadStickers();

    }

    private void bindClickListeners() {
        mViewBind.btnOpenAlbum.setOnClickListener(this);
        mViewBind.btnBack.setOnClickListener(this);
        mViewBind.layoutAddSticker.setOnClickListener(this);
        mViewBind.ivStickerManager.setOnClickListener(this);
    }

    private void setupPager() {
        //贴纸页数据
        if(this.stickers == null)
            this.stickers = new ArrayList<>();
        //贴纸pager
        this.pagerAdapter = new StickerTabViewpagerAdapter(
                getSupportFragmentManager(), this.stickers, this.comeFrom);
        mViewBind.viewPager.setAdapter(this.pagerAdapter);
        mViewBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes stickers, which buildTabs fills in page order, so the title
                // matches the selected page.
                mViewBind.tvTitle.setText(stickers.get(position).getName_tc());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewBind.viewPager.setOffscreenPageLimit(1);
    }

    private void setupNavigator() {
        // Creates the list here only if buildTabs has not already done so. The navigator adapter
        // must receive the list object that buildTabs will later refill.
        if(this.tabInfos == null){
            this.tabInfos = new ArrayList<>();
        }
        this.navigator = new CommonNavigator(this);
        StickerTabNavigatorAdapter stickerTabNavigatorAdapter = new StickerTabNavigatorAdapter(this.tabInfos);
        stickerTabNavigatorAdapter.setOnTabSelectListener(new StickerTabNavigatorAdapter.OnTabSelectListener() {
            @Override
            public void onTabSelect(int index, String title) {
                mViewBind.viewPager.setCurrentItem(index);
                mViewBind.tvTitle.setText(title);
            }
        });
        this.navigator.setAdapter(stickerTabNavigatorAdapter);
        mViewBind.magicIndicator.setNavigator(this.navigator);
        ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager);
    }


    @Override
    protected void initViewModel() {
        // This activity is attached as the callback, so the result of getData arrives in
        // _onSuccess or _onError.
        this.mViewModel = new StickerViewModel();
        this.mViewModel.attachView(this);
        this.mViewModel.getData();

        initStickerViewModel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteStickerGroupEvent(StickerListChangedEvent event) {
        // A change to the sticker list re-reads the cached list rather than asking the view model
        // again.
        if(event != null){
            loadStickers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void useStickerEvent(StickerUsedEvent event) {
        if (event == null) {
            return;
        }
        // A used sticker closes this screen only when the event asks for it.
        if (event.shouldFinish()) {
            finish();
        }
    }

    private void loadStickers() {
        //先读取缓存
        List<RecommendVipStickerInfo> stickers = loadCachedStickers();
        if (stickers != null && stickers.size() > 0) {
            if (this.stickers == null) {
                this.stickers = new ArrayList<>();
            } else {
                this.stickers.clear();
            }
            this.stickers.addAll(stickers);
            buildTabs(stickers);

            mViewBind.statusView.showContent();
        } else {
            mViewBind.statusView.showLoading();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.layout_add_sticker:
                //添加贴图
                OnlineStickerActivity.start(this);
                break;
            case R.id.iv_sticker_manager:
                //管理贴图
                StickerManagerActivity.start(this);
                break;
            case R.id.btn_open_album:
                //打开相册
                CropActivity.startCrop(this, 40001, 1, 2, 0);
                break;
        }
    }

    /**
     * 贴纸加载完毕
     *
     * @param tabs 贴纸信息
     */
    public void onStickersLoaded(List<RecommendVipStickerInfo> tabs) {
        // If the binding is null, nothing is drawn and nothing is cached.
        if (this.mViewBind != null) {
            this.mViewBind.statusView.showContent();
            buildTabs(tabs);
            // tabs is cached after buildTabs has inserted the history, favourite and local-group
            // entries into it. That is why buildTabs strips leading history and favourite entries
            // on the next load.
            cacheStickers(tabs);
        }
    }

    /**
     * 生成Tab信息（Tab信息 + 页面信息）
     *
     * @param stickerTabItemList 各个贴纸类型的数据
     */
    private void buildTabs(List<RecommendVipStickerInfo> stickerTabItemList) {

        // Both lists are cleared in place rather than replaced, so the adapters keep seeing the
        // same objects.
        if (this.tabInfos == null) {
            this.tabInfos = new ArrayList<>();
        } else {
            this.tabInfos.clear();
        }

        if (this.stickers == null) {
            this.stickers = new ArrayList<>();
        } else {
            this.stickers.clear();
        }

        //防止有些头部有重复
        if (stickerTabItemList.size() > 0 && stickerTabItemList.get(0).getName_tc().equals("历史")) {
            stickerTabItemList.remove(0);
        }

        if (stickerTabItemList.size() > 0 && stickerTabItemList.get(0).getName_tc().equals("我的收藏")) {
            stickerTabItemList.remove(0);
        }
        //头部固定的
        //历史
        stickerTabItemList.add(0, buildHistoryTab());
        //收藏
        stickerTabItemList.add(1, buildFavoriteTab());
        //推荐
        List<RecommendVipStickerInfo> recommendVipStickerInfos = buildRecommendTabs();

        //移除已存在的同名项
        for (RecommendVipStickerInfo recommendVipStickerInfo : recommendVipStickerInfos) {
            Iterator<RecommendVipStickerInfo> ite = stickerTabItemList.iterator();
            while (ite.hasNext()) {
                RecommendVipStickerInfo info = ite.next();
                if (recommendVipStickerInfo.getName_tc().equals(info.getName_tc())) {
                    ite.remove();
                }
            }
        }
        stickerTabItemList.addAll(2, recommendVipStickerInfos);

        for (RecommendVipStickerInfo stickerTabInfo : stickerTabItemList) {
            // Entries with a null child list are skipped. Entries of any type other than 2 are
            // skipped when their child list is empty, and otherwise use their first child as the
            // tab image. Type 2 entries are always kept, even when empty.
            if (stickerTabInfo.getChild() != null) {
                StickerV2TabInfo tabInfo = new StickerV2TabInfo();
                if (stickerTabInfo.getType() != 2) {
                    if (stickerTabInfo.getChild().size() <= 0) {
                        continue;
                    }
                    tabInfo.setTabImage(stickerTabInfo.getChild().get(0));
                    tabInfo.setTabName(stickerTabInfo.getName_tc());
                } else {
                    tabInfo.setTabName(stickerTabInfo.getName_tc());
                    if (stickerTabInfo.getName_tc().equals("历史")) {
                        // The tab image is a drawable resource id written as a decimal string. Any
                        // type 2 entry not named 历史 gets the favourite icon.
                        tabInfo.setTabImage(String.valueOf(R.drawable.ic_sticker_history));
                    } else {
                        tabInfo.setTabImage(String.valueOf(R.drawable.ic_sticker_favorite));
                    }
                }
                tabInfo.setType(stickerTabInfo.getType());
                this.tabInfos.add(tabInfo);
                this.stickers.add(stickerTabInfo);
            }
        }

        // Until both adapters exist, only the lists are filled and no view is refreshed.
        if (this.navigator != null && this.pagerAdapter != null) {
            this.navigator.notifyDataSetChanged();
            this.pagerAdapter.updateData(this.stickers);
            // After the adapters update, the pager is moved back to the first page 200 ms later.
            mViewBind.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewBind.viewPager.setCurrentItem(0);
                }
            }, 200);
        }


    }

    @Override
    public void _onSuccess(Object o) {
        // The callback result is cast unchecked to the sticker list; any other type would fail
        // inside buildTabs.
        onStickersLoaded((List<RecommendVipStickerInfo>) o);
    }

    @Override
    public void _onError(String s) {
        // Errors change the status view only when no stickers are shown, so a failed refresh
        // leaves cached content visible.
        if ((this.stickers == null || this.stickers.size() == 0) && this.mViewBind != null) {
            if (NetworkUtils.isNetworkConnected(this)) {
                // The exact message 暂无数据 shows the empty state. Any other message on a connected
                // network shows the error state.
                if (s.equals("暂无数据")) {
                    this.mViewBind.statusView.showEmpty(retryListener);
                } else {
                    this.mViewBind.statusView.showError(retryListener);
                }
            } else {
                this.mViewBind.statusView.showNoNetwork(retryListener);
            }
        }
    }

    /**
     * Every error state retries through the view model, whose result again arrives in _onSuccess
     * or _onError.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ChooseStickerActivity.this.mViewModel != null) {
                ChooseStickerActivity.this.mViewModel.getData();
            }
        }
    };

    @Override
    public void _onStart() {

    }

    /**
     * 构建历史贴纸Tab项目信息
     *
     * @return 历史贴纸Tab项目信息
     */
    private RecommendVipStickerInfo buildHistoryTab() {
        RecommendVipStickerInfo stickerTabItem = new RecommendVipStickerInfo();
        stickerTabItem.setName_tc("历史");
        stickerTabItem.setType(2);
        stickerTabItem.setVip(0);
        // The history is a JSON array of file paths. An empty or missing value yields an empty
        // tab.
        String historyStickerListStr = PreferenceHelper.getInstance().getString("cache_key_history", "");
        if (TextUtils.isEmpty(historyStickerListStr)) {
            stickerTabItem.setChild(new ArrayList<String>());
        } else {
            List<String> list = JsonUtils.parseStringList(historyStickerListStr);
            List<String> finalList = new ArrayList<>();
            for (String s : list) {
                File file = new File(s);
                if (file.exists() && file.isFile()) {
                    finalList.add(s);
                }
            }
            // Paths whose files no longer exist are dropped, and the pruned list is written back.
            // For example, three stored paths with one deleted file leave two in preferences.
            PreferenceHelper.getInstance().putString("cache_key_history", new Gson().toJson(finalList));
            stickerTabItem.setChild(finalList);
        }
        return stickerTabItem;
    }

    /**
     * 构建收藏的贴纸Tab项目信息
     *
     * @return 收藏的贴纸Tab项目信息
     */
    private RecommendVipStickerInfo buildFavoriteTab() {
        RecommendVipStickerInfo stickerTabItem = new RecommendVipStickerInfo();
        stickerTabItem.setName_tc("我的收藏");
        stickerTabItem.setType(2);
        stickerTabItem.setVip(0);
        // Favourites come from the repository and carry type 2, like history, so they are kept
        // even when empty.
        stickerTabItem.setChild(StickerRepository.getFavoriteStickers());
        return stickerTabItem;
    }

    /**
     * 构建Tab项目信息
     *
     * @return Tab项目信息列表
     */
    private List<RecommendVipStickerInfo> buildRecommendTabs() {
        // Each local group name becomes a type 1 entry whose children are that group's stickers.
        // Groups with no stickers are later skipped by buildTabs.
        String[] stickerTabNames = StickerRepository.getGroupNames();
        //构造数据
        List<RecommendVipStickerInfo> stickerTabItemList = new ArrayList<>();
        for (String stickerTabName : stickerTabNames) {
            RecommendVipStickerInfo stickerTabItem = new RecommendVipStickerInfo();
            stickerTabItem.setVip(0);
            stickerTabItem.setType(1);
            stickerTabItem.setName_tc(stickerTabName);
            stickerTabItem.setChild(StickerRepository.getGroupStickers(stickerTabName));
            stickerTabItemList.add(stickerTabItem);
        }
        return stickerTabItemList;
    }

    /**
     * 数据缓存
     */
    private void cacheStickers(List<RecommendVipStickerInfo> tabs) {
        // A null or empty list is not written, so an earlier cache survives an empty response.
        if (tabs != null && tabs.size() > 0) {
            String json = JsonUtils.toJson(tabs);
            PreferenceHelper.getInstance("SP_NAME_BUBBLE_V2").putString("SP_KEY_BUBBLE_RECOMMEND_VIP_STICKER_LIST", json);
        }
    }

    /**
     * 读取缓存数据
     *
     * @return 缓存的贴纸信息，无缓存时为null
     */
    private List<RecommendVipStickerInfo> loadCachedStickers() {
        String json = PreferenceHelper
                .getInstance("SP_NAME_BUBBLE_V2")
                .getString("SP_KEY_BUBBLE_RECOMMEND_VIP_STICKER_LIST", (String) null);
        // A missing or empty value returns null, which loadStickers treats as no cache.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils.parseList(json, RecommendVipStickerInfo.class);
    }

    private void initStickerViewModel() {

    }

    @Override
    protected void onDestroy() {
        // These sticky entries are removed before the activity is torn down.
        EventBus.getDefault().removeStickyEvent("update_sticker_tab");
        EventBus.getDefault().removeStickyEvent("delete_sticker_tab");
        EventBus.getDefault().removeStickyEvent("UseStickerEvent");
        super.onDestroy();
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 40001:
                case 40002: {
                    String path = data.getStringExtra("KEY_RESULT_PATH");
                    // The event is posted sticky, so a subscriber that registers after this screen
                    // finishes still receives the cropped path.
                    EventBus.getDefault().postSticky(new CropStickerEvent(path));
                    finish();
                }
                break;
            }
        }
    }
}
