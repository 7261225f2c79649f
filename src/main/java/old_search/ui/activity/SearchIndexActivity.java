/*
 * Runs the search landing screen. It shows a text box with live keyword suggestions, a list header
 * holding a banner ad and hot keyword tags, and a paged list of recommended users who can be
 * followed in place. Hot search data comes from two sources at once: a cache read on an IO thread
 * and a network view model, whose result is written back to the cache. Submitting text, tapping a
 * suggestion and tapping a hot keyword each open SearchResultActivity with comeFrom. Follow taps
 * go through UserAttentionVM and then patch the tapped row using clickedPosition, which the click
 * handler and the success callback share. The load-more and follow listeners set up in initView
 * call objects that initViewModel creates, so both setup steps must run before the list can page
 * or follow.
 */
package old_search.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSearchIndexBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velmetia.EventMessage;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.NTAdShowUtil;

import find.adapter.RecommendPeopleAdapter;
import find.bean.AttentionBean;
import find.bean.OneWeekRankBean;
import find.ui.activity.UserHomepageActivity;
import find.viewmodel.UserAttentionVM;
import find.widget.CustomLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import old_search.adapter.HotKeywordsAdapter;
import old_search.adapter.SearchKeywordsAutoCompleteAdapter;
import old_search.cache.HotSearchCache;
import old_search.viewmodel.HotSearchViewModel;
import old_search.viewmodel.RecommendPeoplePresenter;
import old_search.viewmodel.SearchSuggestPresenter;
import old_search.entity.HotKeywordsInfo;
import old_search.entity.HotSearchResultInfo;
import old_search.entity.HotTopicInfo;
import com.pelletia.library.api.RecommendPeopleResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import search.bean.AutoCompleteKeywordsInfo;
import search.bean.AutoCompleteKeywordsResultInfo;

import talvilia.lib.utils.KeyboardUtil;

public class SearchIndexActivity extends AppBaseActivity<ActSearchIndexBinding, HotSearchViewModel> implements View.OnClickListener {
    private RecommendPeoplePresenter recommendPresenter;
    private RecommendPeopleAdapter recommendPeopleAdapter;
    private List<HotTopicInfo> hotTopics = new ArrayList<>();
    /**
     * The hot search handlers clear and refill this same list object, then call
     * notifyDataSetChanged on hotKeywordsAdapter, which was built from it.
     */
    private List<HotKeywordsInfo> hotKeywords = new ArrayList<>();
    private HotKeywordsAdapter hotKeywordsAdapter;
    private BannerAdManager bannerAdManager;
    /**
     * Holds the subscription of the hot search cache read, not the suggestion requests. onDestroy
     * disposes it.
     */
    private Disposable searchDisposable;
    private SearchSuggestPresenter searchPresenter;
    /**
     * Created in initAutoComplete and handed to autoCompleteAdapter. The watcher and the presenter
     * callbacks empty or refill it in place and then notify the adapter.
     */
    private List<AutoCompleteKeywordsInfo> autoCompleteList;
    private SearchKeywordsAutoCompleteAdapter autoCompleteAdapter;
    private UserAttentionVM attentionViewModel;
    /**
     * Data index, not adapter position, of the last child view tapped in the recommend list. The
     * follow success callback reads whatever value is current when its reply arrives.
     */
    private int clickedPosition;

    //埋点
    private String comeFrom;

    /**
     * Puts comeFrom in the intent under KEY_COME_FROM, which initData reads back. The enter event
     * is recorded after startActivity returns, with an empty parameter rather than the source.
     */
    public static void start(Context context, String comeFrom) {
        Intent starter = new Intent(context, SearchIndexActivity.class);
        starter.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(starter);

        //搜索页面埋点 new_search_enter
        EventTracker.onEvent("new_search_enter", EventParams.of(""));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("KEY_COME_FROM") + "_搜索";
        }
    }

    @Override
    protected void initView() {
        mViewBind.setShowAutoComplete(false);
        initSearchInput();
        initRecommendList();
        initAutoComplete();

        //Search_003
        EventTracker.onEvent("Search_003", EventParams.of(comeFrom));
    }

    /**
     * Load-more is configured before the adapter is attached. All headers are removed before
     * addHeaderView, so the list carries only the one search header.
     */
    private void initRecommendList() {
        mViewBind.rvRecommend.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        recommendPeopleAdapter = new RecommendPeopleAdapter();
        mViewBind.rvRecommend.addItemDecoration(new ShapeDividerDecoration(getActivity(), 1));
        initLoadMore();
        mViewBind.rvRecommend.setAdapter(recommendPeopleAdapter);
        recommendPeopleAdapter.removeAllHeaderView();
        addHeaderView();
        initItemClicks();
    }

    /**
     * Auto load-more calls onLoadMore when the footer comes into view. Enabling it for pages that
     * don't fill the screen lets a short first page still ask for the next one. The listener uses
     * recommendPresenter, created in initRecommendPeople.
     */
    private void initLoadMore() {
        recommendPeopleAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recommendPeopleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recommendPresenter.loadMoreData();
            }
        });
        recommendPeopleAdapter.getLoadMoreModule().setAutoLoadMore(true);
        recommendPeopleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void initItemClicks() {
        recommendPeopleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the data index, so it indexes getData() directly. The cast expects
                // every item to be a RankingBean.
                OneWeekRankBean.RankingBean bean = (OneWeekRankBean.RankingBean) recommendPeopleAdapter.getData().get(position);
                if (bean != null) {
                    UserHomepageActivity.start(getActivity(), bean.getId());
                }
            }
        });

        recommendPeopleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first, before the view id is checked, so the follow callback can find
                // this row later.
                clickedPosition = position;
                if (view.getId() == R.id.iv_desc) {
                    List<OneWeekRankBean.RankingBean> data = recommendPeopleAdapter.getData();
                    // Taps whose index lies past the end of the current data are skipped.
                    if (data.size() > clickedPosition) {
                        OneWeekRankBean.RankingBean rankingBean = data.get(clickedPosition);
                        // Logged-out users get a login event posted on the EventBus instead of a
                        // follow request.
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            if (rankingBean != null) {
                                // The tapped user's id is set as the parameter before getData, so
                                // the request targets that user.
                                attentionViewModel.setParams(rankingBean.getId());
                                attentionViewModel.getData();
                            }
                        } else {
                            //打开QQ登录页面
                            EventBus.getDefault().post(new OpenQQLoginEvent());
                        }
                    }
                }
            }
        });
    }

    private void initAttentionViewModel() {
        attentionViewModel = new UserAttentionVM();
        attentionViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                onAttentionSuccess((AttentionBean) data);
            }

            // Builds the toast from the success text, adding coins and experience only when each
            // is positive. For example, points 5 and experience 0 give the success text plus the
            // coin part only. A null bean skips the toast but still marks the row as followed.
            public void onAttentionSuccess(AttentionBean bean) {
                if (bean != null) {
                    int points = bean.getPoints();
                    long experience = bean.getExperience();
                    StringBuilder attentionResultStr = new StringBuilder("关注成功");
                    if (points > 0) {
                        attentionResultStr.append("，金币+").append(points);
                    }
                    if (experience > 0) {
                        attentionResultStr.append("，经验+").append(experience);
                    }
                    ToastUtil.showMessage(attentionResultStr.toString());
                }
                List<OneWeekRankBean.RankingBean> data = recommendPeopleAdapter.getData();
                // notifyItemChanged takes an adapter position, so the header count is added to the
                // data index. With the one search header, data index 2 refreshes adapter position
                // 3.
                if (data.size() > clickedPosition) {
                    data.get(clickedPosition).setCare_status(1);
                    recommendPeopleAdapter.notifyItemChanged(clickedPosition + recommendPeopleAdapter.getHeaderLayoutCount());
                }
            }

            @Override
            public void _onError(String message) {
                // Follow failures only show the message, and the row's care status is left
                // unchanged.
                ToastUtils.show(message);
            }
        });
    }

    private void addHeaderView() {
        // Inflated against the RecyclerView without attaching, so the list's layout params apply.
        // The banner request starts here and may finish after the header is already in the list.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_search_index, mViewBind.rvRecommend, false);
        ViewGroup bannerContainer = headerView.findViewById(R.id.banner_container);
        requestBannerAd(bannerContainer);

        RecyclerView hotKeywordsRecyclerView = headerView.findViewById(R.id.hot_keywords_recyclerView);
        TextView tvRecommendTitle = headerView.findViewById(R.id.tv_recommend_title);
        tvRecommendTitle.setText(SpanTextBuilder.from("推荐用户").appendLine().append("(可以输入ID搜索用户哟)").setForegroundColor(getResources().getColor(R.color.font_color_999999)).setFontSize(11, true).create());
        initHotKeywords(hotKeywordsRecyclerView);
        recommendPeopleAdapter.addHeaderView(headerView);
    }

    /**
     * The back, clear and search buttons all go to onClick. Suggestion requests and panel
     * visibility are driven only by afterTextChanged.
     */
    private void initSearchInput() {
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.ivTextDelete.setOnClickListener(this);
        mViewBind.tvSearch.setOnClickListener(this);
        mViewBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // removeSubscription is called on every edit, ahead of any new request.
                if (searchPresenter != null) {
                    searchPresenter.removeSubscription();
                    // The emptiness test uses trimmed text, but the keyword is sent untrimmed.
                    // Typing "  ab " requests "  ab ", while "   " sends nothing.
                    if (!TextUtils.isEmpty(mViewBind.etSearch.getText().toString().trim())) {
                        searchPresenter.setKeyword(mViewBind.etSearch.getText().toString());
                        searchPresenter.getData();
                    }
                }

                // Visibility follows the raw length, so whitespace-only text still opens the panel
                // even though no request was made. Clearing the text empties the list and hides
                // the panel; the submit and suggestion handlers rely on this when they set the
                // text to empty.
                if (s.toString().length() > 0) {
                    if (!mViewBind.getShowAutoComplete()) {
                        mViewBind.setShowAutoComplete(true);
                    }
                } else {
                    autoCompleteList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                    if (mViewBind.getShowAutoComplete()) {
                        mViewBind.setShowAutoComplete(false);
                    }
                }
            }
        });
    }

    private void initHotKeywords(RecyclerView hotKeywordsRecyclerView) {
        // Flexbox layout lets the keyword tags wrap across lines.
        hotKeywordsAdapter = new HotKeywordsAdapter(R.layout.item_search_resource_tag, hotKeywords);
        hotKeywordsRecyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        hotKeywordsRecyclerView.setAdapter(hotKeywordsAdapter);
        hotKeywordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventTracker.onEvent("Search_005", EventParams.of(comeFrom));
                // Indexes hotKeywords directly, so this position must match the list the adapter
                // was built from.
                SearchResultActivity.launch(SearchIndexActivity.this, hotKeywords.get(position).getKeyword(), 3, comeFrom);
            }
        });
    }

    private void initAutoComplete() {
        autoCompleteList = new ArrayList<>();
        autoCompleteAdapter = new SearchKeywordsAutoCompleteAdapter(autoCompleteList);
        mViewBind.rvAutoComplete.setLayoutManager(new LinearLayoutManager(this));
        mViewBind.rvAutoComplete.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (searchPresenter != null) {
                    searchPresenter.removeSubscription();
                }
                // The size check covers a tap arriving after a refill has shortened the list.
                if (autoCompleteList != null && autoCompleteList.size() > position) {
                    String keyword = autoCompleteList.get(position).getKeyword();
                    SearchResultActivity.launch(SearchIndexActivity.this, keyword, 3, comeFrom);
                    // Clearing the box fires the text watcher, which already empties the list and
                    // hides the panel. The explicit clear below repeats that empty state.
                    mViewBind.etSearch.setText("");
                    autoCompleteList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                    // The chosen suggestion is stored in preferences under
                    // search_auto_mate_keywords. Typed submits and hot keyword taps don't write
                    // it.
                    cn.valmevik.bubble.data.PreferenceUtil.put("search_auto_mate_keywords", keyword);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_index;
    }

    @Override
    protected void initViewModel() {
        // The follow view model is created first, before the hot search, suggestion and
        // recommendation sources.
        initAttentionViewModel();

        // The cache read runs on the IO scheduler and delivers on the main thread, so the list and
        // adapter updates happen on the UI thread. If the cache returns null, RxJava 2 refuses the
        // null item and signals onError, which is empty, so nothing changes.
        Observable.create(new ObservableOnSubscribe<HotSearchResultInfo>() {
            @Override
            public void subscribe(ObservableEmitter<HotSearchResultInfo> emitter) throws Exception {
                HotSearchResultInfo data = HotSearchCache.getInstance().getHotSearchResult();
                emitter.onNext(data);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                onHotSearchResult((HotSearchResultInfo) o);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void onHotSearchResult(HotSearchResultInfo data) {
                // Cache data replaces a list whenever its part is non-null, even if that part is
                // empty. Only the keyword adapter is notified.
                if (data != null) {
                    if (data.getHot_topic() != null) {
                        LogUtils.debug("topicTagList显示来自本地");
                        hotTopics.clear();
                        hotTopics.addAll(data.getHot_topic());
                    }
                    if (data.getHot_keywords() != null) {
                        LogUtils.debug("keywordsTagList显示来自本地");
                        hotKeywords.clear();
                        hotKeywords.addAll(data.getHot_keywords());
                        hotKeywordsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mViewModel = new HotSearchViewModel();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                onHotSearchResult((HotSearchResultInfo) data);
            }

            public void onHotSearchResult(HotSearchResultInfo data) {
                // The network result touches the lists only while at least one of them is empty.
                // For example, a cache with keywords but no topics leaves hotTopics empty, so the
                // network data then replaces both. Both sources run at once, so a cache reply that
                // lands after the network one overwrites it.
                if (hotKeywords.size() == 0 || hotTopics.size() == 0) {
                    // Unlike the cache path, empty network lists are ignored, which keeps whatever
                    // is already shown.
                    if (data.getHot_keywords() != null && data.getHot_keywords().size() > 0) {
                        LogUtils.debug("keywordsTagList显示来自网路");
                        hotKeywords.clear();
                        hotKeywords.addAll(data.getHot_keywords());
                        hotKeywordsAdapter.notifyDataSetChanged();
                    }
                    if (data.getHot_topic() != null && data.getHot_topic().size() > 0) {
                        LogUtils.debug("topicTagList显示来自网路");
                        hotTopics.clear();
                        hotTopics.addAll(data.getHot_topic());
                    }
                }
                // Saved on every success, even when nothing was shown, so the next cache read
                // starts from this response.
                HotSearchCache.getInstance().saveHotSearchResult(data);
            }

            @Override
            public void _onError(String message) {

            }
        });
        mViewModel.getData();

        searchPresenter = new SearchSuggestPresenter();
        searchPresenter.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                onAutoCompleteResult((AutoCompleteKeywordsResultInfo) data);
            }

            public void onAutoCompleteResult(AutoCompleteKeywordsResultInfo data) {
                // A null result or null list leaves the current suggestions in place, while an
                // error empties them.
                if (data != null && data.getList() != null) {
                    if (autoCompleteList != null && autoCompleteAdapter != null) {
                        autoCompleteList.clear();
                        autoCompleteList.addAll(data.getList());
                        autoCompleteAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void _onError(String message) {
                if (autoCompleteList != null && autoCompleteAdapter != null) {
                    autoCompleteList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                }
            }
        });
        initRecommendPeople();
    }

    private void initRecommendPeople() {
        recommendPresenter = new RecommendPeoplePresenter();
        recommendPresenter.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                onRecommendPeopleResult((RecommendPeopleResult) data);
            }

            public void onRecommendPeopleResult(RecommendPeopleResult data) {
                List<OneWeekRankBean.RankingBean> list = data.getList();
                // refresh() tells whether the reply is a first-page load, in which case the
                // adapter's data is replaced. For later pages, an empty page ends paging and a
                // non-empty one completes the round before the items are appended. So 0 items
                // means end, and 10 items means complete and append 10.
                if (recommendPresenter.refresh()) {
                    recommendPeopleAdapter.setNewData(list);
                } else {
                    if (list.size() == 0) {
                        recommendPeopleAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        recommendPeopleAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    recommendPeopleAdapter.addData(list);
                }
            }

            @Override
            public void _onError(int code, String message) {
                // A failed next page tells load-more, so its footer offers the page again.
                if (!recommendPresenter.refresh()) {
                    recommendPeopleAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        // Requests the first page at once; later pages come from the load-more listener.
        recommendPresenter.refreshData();
    }

    private void showBannerAd(ViewGroup bannerContainer) {
        // Checked here as well as in requestBannerAd, since this also runs from the permission
        // callbacks.
        if (NTAdShowUtil.notShowAd()) {
            return;
        }
        // Each call creates a new manager and stores it in the field that onDestroy releases.
        bannerAdManager = new BannerAdManager();
        bannerAdManager.showBannerAd(this, "367", bannerContainer, new BannerAdCallBack() {
            @Override
            public void onBannerAdShow(View bannerView) {
                if (bannerView != null) {
                    // The container's params are cast to LinearLayout params, so the banner slot
                    // must sit in a LinearLayout in the header layout, or this throws
                    // ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
                    // Recoloring is best effort. Each view is looked up by id and skipped if the
                    // banner layout lacks it, and a missing resource only prints a stack trace;
                    // the banner is still added afterwards.
                    try {
                        TextView desc = bannerView.findViewById(R.id.tv_banner_desc);
                        if (desc != null) {
                            desc.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        }
                        TextView title = bannerView.findViewById(R.id.tv_banner_title);
                        if (title != null) {
                            title.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        }
                        TextView adIcon = bannerView.findViewById(R.id.adIcon);
                        if (adIcon != null) {
                            adIcon.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                            adIcon.setBackgroundResource(R.drawable.gray_radius_r2);
                        }
                        ImageView icon = bannerView.findViewById(R.id.iv_banner_close);
                        if (icon != null) {
                            icon.setColorFilter(getResources().getColor(R.color.black_2B262F));
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    bannerContainer.setLayoutParams(params);
                    bannerContainer.setVisibility(View.VISIBLE);
                    // Old content is removed first, so a repeated banner replaces the previous one
                    // instead of stacking.
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(bannerView);
                }
            }

            @Override
            public void onBannerAdError(String errorMsg) {
                LogUtil.e("banner错误：" + errorMsg);
            }

            @Override
            public void onBannerAdClose() {
                // Closing empties the slot and zeroes its top margin, so the empty slot leaves no
                // gap.
                bannerContainer.removeAllViews();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
                params.topMargin = 0;
                bannerContainer.setLayoutParams(params);
            }

            @Override
            public boolean onBannerAdClicked(String name, String desc, boolean install, boolean started) {
                // A click starts a fresh banner request for the same container, then records the
                // tracking event and log point.
                requestBannerAd(bannerContainer);
                EventTracker.onEvent("AD_Search", EventParams.of("首页-搜索"));
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(31, 31003, "", 0));
                return false;
            }
        });
    }

    private void requestBannerAd(ViewGroup bannerContainer) {
        if (NTAdShowUtil.notShowAd()) {
            return;
        }

        // The permission request runs only when DeviceUtil2 reports it is required; otherwise the
        // banner is shown directly.
        if (DeviceUtil2.isPermissionRequired()) {
            // the banner is shown whatever the permission result is
            PermissionHelper.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                @Override
                public void onRequestPermissionSuccess() {
                    showBannerAd(bannerContainer);
                }

                @Override
                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                    showBannerAd(bannerContainer);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                    showBannerAd(bannerContainer);
                }
            });
        } else {
            showBannerAd(bannerContainer);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Submits trimmed text. If the text is empty after trimming, a prompt is shown and
                // the method returns without clearing the box.
                String searchKeyword = mViewBind.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtil.show("请输入你要搜索的内容");
                    return;
                }
                //跳搜索详情
                SearchResultActivity.launch(this, searchKeyword, 3, comeFrom);
                // Clearing the box resets the suggestion panel through the text watcher, and
                // removeSubscription then runs after that clear.
                mViewBind.etSearch.setText("");
                if (searchPresenter != null) {
                    searchPresenter.removeSubscription();
                }
                break;
            case R.id.iv_text_delete:
                // Only empties the box; the text watcher does the rest of the reset.
                mViewBind.etSearch.setText("");
                break;
            default:
                break;
        }

    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread. Only messages with code 17 reload the recommendation list from
     * its first page; null events and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttentionSuc(EventMessage<AttentionBean> event) {
        if (event != null && event.getCode() == 17) {
            if (recommendPresenter != null) {
                recommendPresenter.refreshData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling finishes the screen.
        if (mViewBind != null && mViewBind.etSearch != null) {
            KeyboardUtil.hideSoftKeyboard(this, mViewBind.etSearch);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mViewBind != null) {
            KeyboardUtil.hideSoftKeyboard(this, mViewBind.etSearch);
        }
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (searchPresenter != null) {
            searchPresenter.detachView();
        }
        if (bannerAdManager != null) {
            bannerAdManager.destory();
            // Nulled after destroy so this field is not released a second time.
            bannerAdManager = null;
        }
        super.onDestroy();
    }
}
