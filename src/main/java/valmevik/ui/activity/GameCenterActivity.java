/*
 * Shows a game center screen: a scrolling list of web-link entries with an auto-turning banner
 * header of game items on top. initRecycler builds the adapter around htmlDataList. initViewModel
 * attaches a callback and asks the view model to refresh. Each successful result refills that same
 * list and rebuilds the banner header. A tap on a list entry hands its link to AdActionHelper, and
 * a tap on a banner page opens GameDetailActivity for that game.
 */
package valmevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityGameCenterBinding;
import com.bigkoo.ninetonbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import valmevik.adapter.BannerHolders;
import valmevik.adapter.HtmlListAdapter;
import valmevik.bean.AdBannerData;
import valmevik.bean.GameCenterData;
import valmevik.bean.HtmlDataBean;
import valmevik.bean.OriDataBean;
import valmevik.component.ad.helper.AdActionHelper;
import valmevik.viewmodel.GameCenterViewModel;

/**
 * 游戏中心
 */

public class GameCenterActivity extends AppBaseActivity<ActivityGameCenterBinding, GameCenterViewModel>
        implements DataCallbacks.TitleBarClickListener {
    /**
     * Shared by the adapter, the click listener and handleData; it is cleared and refilled in
     * place, never replaced, so the adapter keeps pointing at the live data.
     */
    private List<HtmlDataBean> htmlDataList;
    private HtmlListAdapter adapter;

    /**
     * Starts the screen with no extras; everything shown comes from the view model's refresh.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GameCenterActivity.class));
    }

    /**
     * Allocated in the constructor so the list already exists when initRecycler hands it to the
     * adapter.
     */
    public GameCenterActivity() {
        htmlDataList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolbar();

        initRecycler();
    }

    private void initRecycler() {
        adapter = new HtmlListAdapter(htmlDataList);
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        mViewBind.recyclerView.setAdapter(adapter);

        // The position given by the click is used directly as an index into htmlDataList.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HtmlDataBean htmlDataBean = htmlDataList.get(position);
                String link = htmlDataBean.getLink();
                String name = htmlDataBean.getName();
                // Entries with a null or empty link do nothing when tapped.
                if (!TextUtils.isEmpty(link)) {
                    // Wraps the entry as an ad bean of type 5, with its name as title and its link
                    // as URL, so AdActionHelper handles it like any ad target of that type.
                    AdDataBean2018.DataBean dataBean = new AdDataBean2018.DataBean();
                    dataBean.setType(5);
                    dataBean.setTitle(name);
                    dataBean.setLinkurl(link);
                    AdActionHelper.handleAd(getActivity(), dataBean);
                }
            }
        });
    }

    private void addBannerHeader(final AdBannerData bannerData) {
        // A fresh header view is inflated on every call, with no parent.
        View headerLay = LayoutInflater.from(this).inflate(R.layout.item_ad_banner, null);
        ConvenientBanner convenientBanner = (ConvenientBanner) headerLay.findViewById(R.id.convenientBanner);
        final List<OriDataBean> data = bannerData.getData();
        // When there are no banner items, nothing is built and any header added earlier stays in
        // place.
        if (data != null && data.size() > 0) {
            List<String> imgUrls = new ArrayList<>();
            // One image URL per item, in the same order, so banner page N maps to data item N.
            for (OriDataBean item : data) {
                imgUrls.add(item.getFace_img());
            }
            convenientBanner.setPages(new com.bigkoo.ninetonbanner.holder.CBViewHolderCreator() {
                @Override
                public com.bigkoo.ninetonbanner.holder.Holder createHolder(View itemView) {
                    return new BannerHolders.ImageHolder(GameCenterActivity.this, itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_banner_item_game;
                }
            }, imgUrls);
            convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
            convenientBanner.setOnItemClickListener(new com.bigkoo.ninetonbanner.listener.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Reads the list again and checks the position against its size before
                    // indexing, so a position beyond the list is ignored.
                    List<OriDataBean> data1 = bannerData.getData();
                    if (data1 != null && data1.size() > 0 && position < data1.size()) {
                        OriDataBean oriDataBean = data1.get(position);
                        GameDetailActivity.start(GameCenterActivity.this, oriDataBean);
                    }
                }
            });
            // Auto-advances the banner every 4000 ms.
            convenientBanner.startTurning(4000L);

            // Clears old headers before adding the new one, so repeated refreshes keep exactly one
            // banner header.
            if (adapter != null) {
                adapter.removeAllHeaderView();
                adapter.addHeaderView(headerLay);
            }
        }
    }

    @Override
    protected void initViewModel() {
        // The callback must be attached before refreshData, because results arrive only through
        // it.
        attachViewModel();

        mViewModel.refreshData();
    }

    private void attachViewModel() {
        mViewModel = new GameCenterViewModel();

        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String msg) {

            }

            @Override
            public void _onSuccess(Object result) {
                // Assumes the success result is a GameCenterData; any other type would fail this
                // cast.
                handleData((GameCenterData) result);
            }

            public void handleData(GameCenterData gameCenterData) {
                // The list is cleared for every success result, including a null one.
                htmlDataList.clear();
                if (gameCenterData != null) {
                    List<OriDataBean> oriData = gameCenterData.getOriData();
                    // The banner data is built from oriData even if that list is null;
                    // addBannerHeader checks for null or empty data.
                    AdBannerData bannerData = new AdBannerData(oriData);

                    List<HtmlDataBean> htmlDataBeans = gameCenterData.getHtmlData();
                    // The adapter is notified and the banner header added only when the HTML list
                    // is present.
                    if (htmlDataBeans != null) {
                        htmlDataList.addAll(htmlDataBeans);
                        adapter.notifyDataSetChanged();
                        addBannerHeader(bannerData);
                    }
                }
            }
        });
    }

    private void initToolbar() {
        // Title bar with the title text, white background, back icon on the left and the right
        // button hidden; clicks come back to this activity through DataCallbacks.
        TitleBarConfig titleBarConfig = new TitleBarConfig();

        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("游戏中心");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightButtonVisible(false);

        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));

        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClickLeftBt(View view) {
        // The left title-bar button acts as back.
        onBackPressed();
    }
}
