/*
 * Hosts the results screen for a search keyword: a search box with live keyword suggestions and
 * six result tabs, each backed by a fragment. The keyword, type and source arrive as intent extras
 * set by launch, and initView uses them to pick the first tab. showType builds each fragment
 * lazily and then shows or hides the existing ones, so a tab keeps its state when the user
 * switches back to it. Text edits feed SearchSuggestPresenter, whose callback refills the shared
 * suggestion list. performSearch pushes a confirmed keyword into every fragment created so far.
 */
package old_search.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.bubble.analytics.EventAgent;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSearchResultBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.base.RequestCallback;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import old_search.adapter.SearchKeywordsAutoCompleteAdapter;
import old_search.presenter.SearchSuggestPresenter;
import old_search.ui.fragment.SearchAllFragment;
import old_search.ui.fragment.SearchTypeFragment;
import old_search.ui.fragment.SearchTopicFragment;
import old_search.ui.fragment.SearchUserFragment;
import old_search.ui.fragment.SearchAvatarFragment;

import search.bean.AutoCompleteKeywordsInfo;
import search.bean.AutoCompleteKeywordsResultInfo;

import talvilia.lib.utils.KeyboardUtil;

public class SearchResultActivity extends AppBaseActivity<ActSearchResultBinding, AppBaseViewModel> implements View.OnClickListener {
    /**
     * Last confirmed search keyword; afterTextChanged compares the box text against it to decide
     * whether to show the suggestion panel.
     */
    private String keyword = "";
    private String comeFrom;
    /**
     * Starts at -1, which matches no tab, so the first showType call always runs even when the
     * requested type is 0.
     */
    private int currentType = -1;
    /**
     * Fetched lazily on first use in showType.
     */
    private FragmentManager fragmentManager;
    private SearchAllFragment allFragment;
    private SearchAvatarFragment avatarFragment;
    private SearchUserFragment userFragment;
    private SearchTypeFragment dynamicFragment;
    private SearchTypeFragment wallpaperFragment;
    private SearchTopicFragment topicFragment;

    /**
     * One list instance shared with autoCompleteAdapter. The presenter callback, the text watcher
     * and the click handlers change it in place and then notify the adapter, so the adapter's row
     * positions always index into this list.
     */
    private List<AutoCompleteKeywordsInfo> autoCompleteList;
    private SearchSuggestPresenter suggestPresenter;
    private SearchKeywordsAutoCompleteAdapter autoCompleteAdapter;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void launch(Context context, String keyword, int currentType, String comeFrom) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("arg_keyword", keyword);
        intent.putExtra("arg_from_type", currentType);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search_result;
    }

    @Override
    protected void initView() {
        bindListeners();
        initAutoComplete();
        keyword = getIntent().getStringExtra("arg_keyword");
        // When the extra is missing, the type defaults to 0.
        int type = getIntent().getIntExtra("arg_from_type", 0);
        comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        mViewBind.etSearch.setText(keyword);
        // Puts the cursor after the prefilled keyword.
        mViewBind.etSearch.setSelection(keyword.length());
        mViewBind.setShowDelete(true);
        // Keywords containing a hashtag open the topic tab
        if (keyword.contains("#") || keyword.contains("＃") || keyword.contains("#")) {
            type = 5;
        }
        showType(type);
    }

    @Override
    protected void initViewModel() {
        suggestPresenter = new SearchSuggestPresenter();
        // Success replaces the suggestion rows, and an error empties them, so stale suggestions
        // never stay visible after a failed request.
        suggestPresenter.attachView(new RequestCallback() {
            @Override
            public void _onSuccess(Object o) {
                handleResult((AutoCompleteKeywordsResultInfo) o);
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String errorMessage) {
                // The null checks ignore any callback that arrives before initAutoComplete has
                // built the list and adapter.
                if (autoCompleteList != null && autoCompleteAdapter != null) {
                    autoCompleteList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                }
            }

            // Clears before adding so the result replaces the old suggestions rather than
            // appending to them. A null payload or a null list leaves the current rows unchanged.
            public void handleResult(AutoCompleteKeywordsResultInfo data) {
                if (data == null || data.getList() == null || autoCompleteList == null
                        || autoCompleteAdapter == null) {
                    return;
                }
                autoCompleteList.clear();
                autoCompleteList.addAll(data.getList());
                autoCompleteAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * The requested type equal to currentType is a no-op, which also prevents tab-switch events
     * from being logged twice. Otherwise the method restyles the tabs, hides every fragment that
     * exists, then adds the chosen fragment on first use or shows it again later. All of this
     * happens in one transaction, so only one fragment is visible at a time.
     */
    private void showType(int currentType) {
        if (this.currentType == currentType) {
            return;
        }
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        this.currentType = currentType;
        updateTypeTabs(currentType);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        switch (currentType) {
            case 0: {
                if (allFragment == null) {
                    // The fragment is built with the current keyword field. A tab first opened
                    // after performSearch therefore starts with the newest keyword, even though
                    // refreshKeyword never reached it.
                    allFragment = SearchAllFragment.newInstance(keyword, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, allFragment);
                } else {
                    transaction.show(allFragment);
                }
                EventTracker.onEvent("Search_007", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
            case 1: {
                if (avatarFragment == null) {
                    avatarFragment = SearchAvatarFragment.newInstance(keyword, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, avatarFragment);
                } else {
                    transaction.show(avatarFragment);
                }
                EventTracker.onEvent("Search_008", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
            case 2: {
                if (userFragment == null) {
                    userFragment = SearchUserFragment.factory().newInstance(keyword, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, userFragment);
                } else {
                    transaction.show(userFragment);
                }
                EventTracker.onEvent("Search_012", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
            case 3: {
                if (dynamicFragment == null) {
                    // Types 3 and 4 share one fragment class and differ only in the second
                    // argument passed here.
                    dynamicFragment = SearchTypeFragment.newInstance(keyword, 5, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, dynamicFragment);
                } else {
                    transaction.show(dynamicFragment);
                }
                EventTracker.onEvent("Search_011", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
            case 4: {
                if (wallpaperFragment == null) {
                    wallpaperFragment = SearchTypeFragment.newInstance(keyword, 6, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, wallpaperFragment);
                } else {
                    transaction.show(wallpaperFragment);
                }
                EventTracker.onEvent("Search_009", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
            case 5: {
                if (topicFragment == null) {
                    topicFragment = SearchTopicFragment.factory().newInstance(keyword, comeFrom);
                    transaction.add(com.kwad.sdk.R.id.container, topicFragment);
                } else {
                    transaction.show(topicFragment);
                }
                EventTracker.onEvent("Search_010", EventParams.fromSourceAndKeyword(comeFrom, keyword));
                break;
            }
        }
        // Commits even if the activity's state has already been saved, so the tab switch is not
        // blocked, at the cost that this change can be lost on state restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * First resets all six tabs to the grey colour and their unselected icons, then highlights the
     * single tab mapped to newShowType. An unknown type leaves every tab unselected.
     */
    private void updateTypeTabs(int newShowType) {
        AppUtil.setTextDrawable(R.drawable.ic_search_type_dynamic_d, 1, mViewBind.tvTypeDynamic);
        mViewBind.tvTypeDynamic.setTextColor(getResources().getColor(R.color.font_color_999999));
        AppUtil.setTextDrawable(R.drawable.ic_search_type_wallpaper_d, 1, mViewBind.tvTypeWallpaper);
        mViewBind.tvTypeWallpaper.setTextColor(getResources().getColor(R.color.font_color_999999));
        AppUtil.setTextDrawable(R.drawable.ic_search_type_fulllayoutimage_d, 1, mViewBind.tvTypeFullLayoutImage);
        mViewBind.tvTypeFullLayoutImage.setTextColor(getResources().getColor(R.color.font_color_999999));
        AppUtil.setTextDrawable(R.drawable.ic_search_type_topic_d, 1, mViewBind.tvTypeTopic);
        mViewBind.tvTypeTopic.setTextColor(getResources().getColor(R.color.font_color_999999));
        AppUtil.setTextDrawable(R.drawable.ic_search_type_avatar_d, 1, mViewBind.tvTypeAvatar);
        mViewBind.tvTypeAvatar.setTextColor(getResources().getColor(R.color.font_color_999999));
        AppUtil.setTextDrawable(R.drawable.ic_search_type_user_d, 1, mViewBind.tvTypeUser);
        mViewBind.tvTypeUser.setTextColor(getResources().getColor(R.color.font_color_999999));
        switch (newShowType) {
            case 0:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_avatar_s, 1, mViewBind.tvTypeAvatar);
                mViewBind.tvTypeAvatar.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
            case 1:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_wallpaper_s, 1, mViewBind.tvTypeWallpaper);
                mViewBind.tvTypeWallpaper.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
            case 2:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_user_s, 1, mViewBind.tvTypeUser);
                mViewBind.tvTypeUser.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
            case 3:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_dynamic_s, 1, mViewBind.tvTypeDynamic);
                mViewBind.tvTypeDynamic.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
            case 4:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_fulllayoutimage_s, 1, mViewBind.tvTypeFullLayoutImage);
                mViewBind.tvTypeFullLayoutImage.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
            case 5:
                AppUtil.setTextDrawable(R.drawable.ic_search_type_topic_s, 1, mViewBind.tvTypeTopic);
                mViewBind.tvTypeTopic.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                break;
        }
    }

    /**
     * Only hides fragments that have already been created. Fragments that were never created do
     * not exist in the manager yet.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (allFragment != null) {
            transaction.hide(allFragment);
        }
        if (avatarFragment != null) {
            transaction.hide(avatarFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
        if (dynamicFragment != null) {
            transaction.hide(dynamicFragment);
        }
        if (wallpaperFragment != null) {
            transaction.hide(wallpaperFragment);
        }
        if (topicFragment != null) {
            transaction.hide(topicFragment);
        }
    }

    private void bindListeners() {
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.tvSearch.setOnClickListener(this);
        mViewBind.ivTextDelete.setOnClickListener(this);
        mViewBind.layoutTypeUser.setOnClickListener(this);
        mViewBind.layoutTypeTopic.setOnClickListener(this);
        mViewBind.layoutTypeAvatar.setOnClickListener(this);
        mViewBind.layoutTypeDynamic.setOnClickListener(this);
        mViewBind.layoutTypeFullLayoutImage.setOnClickListener(this);
        mViewBind.layoutTypeWallpaper.setOnClickListener(this);
        // The suggestion panel follows focus. Losing focus also hides the keyboard and cancels any
        // outstanding suggestion request, so a late response cannot refill the list.
        mViewBind.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mViewBind.setShowSuggest(hasFocus);
                if (hasFocus) {
                    KeyboardUtil.showKeyboard(SearchResultActivity.this, mViewBind.etSearch);
                } else {
                    KeyboardUtil.hideKeyboard(SearchResultActivity.this, mViewBind.etSearch);
                    if (suggestPresenter != null) {
                        suggestPresenter.removeSubscription();
                    }
                }
            }
        });
        mViewBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text only decides whether to query, but the untrimmed text is what
                // is sent as the suggestion keyword.
                String input = mViewBind.etSearch.getText().toString().trim();
                if (suggestPresenter != null) {
                    // The previous request is cancelled on every edit, so only the latest text's
                    // suggestions can arrive.
                    suggestPresenter.removeSubscription();
                    if (!TextUtils.isEmpty(input)) {
                        suggestPresenter.setKeyword(mViewBind.etSearch.getText().toString());
                        suggestPresenter.getData();
                    }
                }
                // When the text differs from the last searched keyword, the suggestion panel
                // opens. Typing back to that keyword closes it. For example, with keyword "cat":
                // typing "cats" shows suggestions, and deleting the "s" hides them again. In both
                // branches, empty input clears the rows and hides the delete button.
                if (!input.equals(keyword)) {
                    mViewBind.setShowDelete(true);
                    if (!mViewBind.getShowSuggest()) {
                        mViewBind.setShowSuggest(true);
                    }
                    if (TextUtils.isEmpty(input)) {
                        autoCompleteList.clear();
                        autoCompleteAdapter.notifyDataSetChanged();
                        mViewBind.setShowDelete(false);
                    }
                } else {
                    if (TextUtils.isEmpty(input)) {
                        autoCompleteList.clear();
                        autoCompleteAdapter.notifyDataSetChanged();
                        mViewBind.setShowDelete(false);
                    }
                    if (mViewBind.getShowSuggest()) {
                        mViewBind.setShowSuggest(false);
                    }
                }
            }
        });
    }

    private void initAutoComplete() {
        autoCompleteList = new ArrayList<>();
        autoCompleteAdapter = new SearchKeywordsAutoCompleteAdapter(autoCompleteList);
        mViewBind.rvAutoComplete.setLayoutManager(new LinearLayoutManager(this));
        mViewBind.rvAutoComplete.setAdapter(autoCompleteAdapter);
        // The tapped row is read from the shared list, so positions line up with what the adapter
        // drew.
        autoCompleteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String keyword = autoCompleteList.get(position).getKeyword();
                // Setting the text fires afterTextChanged, which starts a new suggestion request.
                // performSearch cancels it again at its end.
                mViewBind.etSearch.setText(keyword);
                performSearch();
                EventAgent.onEvent("search_auto_mate_keywords", keyword);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                KeyboardUtil.hideKeyboard(this, mViewBind.etSearch);
                finish();
                break;
            }
            case R.id.tv_search: {
                performSearch();
                EventTracker.onEvent("Search_006", EventParams.fromSource(comeFrom));
                break;
            }
            // Clearing the text also goes through afterTextChanged. The explicit clear and cancel
            // here still run when that path does not.
            case R.id.iv_text_delete: {
                KeyboardUtil.hideKeyboard(this, mViewBind.etSearch);
                mViewBind.etSearch.setText("");
                if (autoCompleteList != null && autoCompleteAdapter != null) {
                    autoCompleteList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                }
                if (suggestPresenter != null) {
                    suggestPresenter.removeSubscription();
                }
                break;
            }
            // Each tab layout maps to a fixed type value that showType and updateTypeTabs both
            // switch on.
            case R.id.layout_type_avatar: {
                showType(0);
                break;
            }
            case R.id.layout_type_wallpaper: {
                showType(1);
                break;
            }
            case R.id.layout_type_user: {
                showType(2);
                break;
            }
            case R.id.layout_type_dynamic: {
                showType(3);
                break;
            }
            case R.id.layout_type_full_layout_image: {
                showType(4);
                break;
            }
            case R.id.layout_type_topic: {
                showType(5);
                break;
            }
        }
    }

    /**
     * Blank or whitespace-only input only shows a prompt toast, and nothing else changes.
     */
    private void performSearch() {
        String inputValue = mViewBind.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(inputValue)) {
            ToastUtil.show("请输入你要搜索的内容");
            return;
        }
        // The search text is URL-encoded before it goes into the log point.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(8, 8001, AppUtil.toURLEncoded(inputValue), 0));
        KeyboardUtil.hideKeyboard(this, mViewBind.etSearch);
        // Clearing focus also fires the focus listener, which hides the suggestions and cancels
        // the pending request.
        mViewBind.etSearch.clearFocus();
        mViewBind.setShowSuggest(false);
        // The keyword field is updated before the fragments are refreshed. Fragments created later
        // read this field, and afterTextChanged compares against it.
        keyword = inputValue;
        if (allFragment != null) {
            allFragment.refreshKeyword(inputValue);
        }
        if (avatarFragment != null) {
            avatarFragment.refreshKeyword(inputValue);
        }
        if (userFragment != null) {
            userFragment.refreshKeyword(inputValue);
        }
        if (dynamicFragment != null) {
            dynamicFragment.refreshKeyword(inputValue);
        }
        if (wallpaperFragment != null) {
            wallpaperFragment.refreshKeyword(inputValue);
        }
        if (topicFragment != null) {
            topicFragment.refreshKeyword(inputValue);
        }
        // As in initView, a hash in the confirmed keyword jumps to type 5. If type 5 is already
        // showing, showType returns early.
        if (keyword.contains("#") || keyword.contains("＃") || keyword.contains("#")) {
            showType(5);
        }
        if (suggestPresenter != null) {
            // Cancels the request started when onItemClick set the text, so no suggestions
            // reappear after the search.
            suggestPresenter.removeSubscription();
        }
    }

    @Override
    public void onBackPressed() {
        KeyboardUtil.hideKeyboard(this, mViewBind.etSearch);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The binding fields are checked first because teardown can happen before they are set up.
        if (mViewBind != null && mViewBind.etSearch != null) {
            KeyboardUtil.hideKeyboard(this, mViewBind.etSearch);
        }
        if (suggestPresenter != null) {
            // Any outstanding request is cancelled before the callback is detached.
            suggestPresenter.removeSubscription();
            suggestPresenter.detachView();
        }
        super.onDestroy();
    }
}
