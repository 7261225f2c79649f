/*
 * Lets the user build a list of topic tags, either by searching topics by text or through label
 * fragments hosted in the content area, and hands the list back through a sticky event. Intent
 * extras read in initData drive initView, which pre-tags the preset topics, picks the first
 * fragment and wires the search box to the view model. Search results, result taps and the
 * fragment callbacks all funnel into addTopicTag, which keeps selectedTopics and the tag
 * container's child views in the same order. The next button posts the selection with the current
 * main label and closes the screen.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityTopicSelectOrCreateBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.KeyboardUtil;

import lordador.utils.AppUtil;

import find.adapter.CircleChoiceTopicAdapter;
import find.callback.TopicSelectListener;
import find.bean.SearchTopicResult;
import com.pelletia.library.api.TopicInfoBean;
import find.event.SelectTopicEvent;
import find.ui.fragment.CircleMainLabelFragment;
import find.ui.fragment.CircleRelevanceLabelFragment;
import find.viewmodel.SearchTopicVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import publish.bean.LabelBean;
import publish.ui.fragment.MaterialSortFragment;

public class TopicSelectOrCreateActivity extends AppBaseActivity<ActivityTopicSelectOrCreateBinding, SearchTopicVm>
        implements View.OnClickListener, OnLoadMoreListener, TopicSelectListener {

    /**
     * Holds the search results; its data is replaced on a first page, appended on later pages and
     * emptied when the search box is cleared.
     */
    private CircleChoiceTopicAdapter topicAdapter;

    /**
     * Parallel to the tag container's children: entry i is the topic of child view i, which the
     * index-based removal in addTopicTag relies on. Main-label and featured topics are inserted at
     * the front, plain ones at the end.
     */
    private ArrayList<TopicInfoBean> selectedTopics = new ArrayList<>();

    /**
     * Passes no preset topics and no main label, so initView shows the main label list fragment.
     */
    public static void start(Context context, int entryType){
        Intent intent = new Intent(context,
                TopicSelectOrCreateActivity.class);
        intent.putExtra("KEY_TYPE",entryType);
        context.startActivity(intent);
    }

    /**
     * The preset topics are tagged on open; a non-null main label makes initView show the
     * relevance fragment instead of the main label list.
     */
    public static void startWithChoices(Context context, int entryType,
                    ArrayList<TopicInfoBean> choiceTopicList,LabelBean mainLabel){
        Intent intent = new Intent(context,
                TopicSelectOrCreateActivity.class);
        intent.putParcelableArrayListExtra("KEY_CHOICE_HOT_TOPIC",choiceTopicList);
        intent.putExtra("KEY_MAIN_LABEL_DATA",mainLabel);
        intent.putExtra("KEY_TYPE",entryType);
        context.startActivity(intent);
    }

    /**
     * Defaults to 1, the same fallback initData uses when the extra is absent.
     */
    private int entryType = 1;
    private ArrayList<TopicInfoBean> choiceHotTopics;
    private LabelBean mainLabel;


    @Override
    protected void initData() {
        // initView reads the three fields set here, so this must run before it; with no intent
        // they keep their defaults (type 1, no presets, no main label).
        Intent intent = getIntent();
        if(null != intent){
            entryType = intent.getIntExtra("KEY_TYPE", 1);
            choiceHotTopics = intent.getParcelableArrayListExtra("KEY_CHOICE_HOT_TOPIC");
            mainLabel = intent.getParcelableExtra("KEY_MAIN_LABEL_DATA");
        }
    }

    @Override
    protected void initView() {
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.btnNext.setOnClickListener(this);
        mViewBind.refreshLayout.setEnableRefresh(false);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);

        if(null != choiceHotTopics){
            // Each preset goes through the same limit and duplicate checks as a user pick, so
            // extra or repeated presets are dropped with a toast.
            for (TopicInfoBean hotTopic : choiceHotTopics) {
                addTopicTag(hotTopic);
            }
        }

        mViewBind.etSearch.setVisibility(View.VISIBLE);
        mViewBind.searchBar.setVisibility(View.VISIBLE);

        //设置筛选相关Fragment
        if(null != mainLabel){
            showFragment(CircleRelevanceLabelFragment.newInstance(mainLabel));
        }else{
            showFragment(CircleMainLabelFragment.newInstance(entryType));
        }

        topicAdapter = new CircleChoiceTopicAdapter(R.layout.item_select_or_create_topic,
                new ArrayList<TopicInfoBean>());
        //设置布局管理器
        mViewBind.rvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Adapter
        mViewBind.rvSearchResult.setAdapter(topicAdapter);

        setItemClickListener();

        addSearchWatcher();
    }

    /**
     * The tag is picked by fragment type so onMaterialTopicSelected can later find the material
     * fragment by "MaterialSortFragment"; any other type gets an empty tag.
     * commitAllowingStateLoss lets this run from tag clicks or callbacks even after state is
     * saved.
     */
    private void showFragment(Fragment fragment) {
        String fragmentTag = "";
        if(fragment instanceof CircleMainLabelFragment){
            fragmentTag = "CircleMainLabelFragment";
        }else if (fragment instanceof CircleRelevanceLabelFragment ){
            fragmentTag = "CircleRelevanceLabelFragment";
        }else if (fragment instanceof MaterialSortFragment) {
            fragmentTag = "MaterialSortFragment";
        }
        // Switching fragments always hides the search results and shows the label container.
        setResultVisible(false);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content, fragment,fragmentTag)
                .commitAllowingStateLoss();
    }


    /**
     * 控制搜索结果显示
     */
    private void setResultVisible(boolean visible) {
        // The result list and the label container are shown one at a time, never both.
        if (visible){
            mViewBind.refreshLayout.setVisibility(View.VISIBLE);
            mViewBind.labelContainer.setVisibility(View.GONE);
        }else{
            mViewBind.refreshLayout.setVisibility(View.GONE);
            mViewBind.labelContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addSearchWatcher(){
        //监听搜索框内容
        mViewBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String searchTxt = charSequence.toString();

                // Any non-empty text opens the result panel, even text that cleans down to
                // nothing; for "# " no request is sent and the previous results stay.
                if(!TextUtils.isEmpty(searchTxt)){
                    setResultVisible(true);
                    // Removes half-width and full-width hash signs and all spaces, so "#cat food"
                    // queries "catfood".
                    String change = searchTxt.replace("#", "").replace("＃", "").replace(" ", "").trim();
                    if(!TextUtils.isEmpty(change)){
                        // The pending request is cancelled before the new word is set and a first
                        // page requested.
                        mViewModel.cancelSubmit();
                        mViewModel.setParams(change);
                        mViewModel.refreshData();
                    }
                }else{
                    // Clearing the box cancels the pending request, empties the list and brings
                    // back the label container.
                    mViewModel.cancelSubmit();
                    setResultVisible(false);
                    topicAdapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void setItemClickListener() {
        topicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // A position outside the current data throws here and is turned into a toast
                    // instead of a crash.
                    TopicInfoBean searchTopic = topicAdapter.getData().get(position);
                    addTopicTag(searchTopic);

                    //添加话题后清空input、清空search list数据
                    resetSearchInput();
                }catch (Exception e){
                    ToastUtils.show("重新打开页面刷新数据吧");
                }
            }
        });
    }

    private void resetSearchInput() {
        // Setting empty text fires onTextChanged with empty input, which hides the results; the
        // keyboard is then reopened for the next search.
        mViewBind.etSearch.setText("");
        topicAdapter.setNewData(new ArrayList<>());
        KeyboardUtil.showSoftInput(mViewBind.etSearch);
    }

    @Override
    protected void initViewModel() {
        setupViewModel();
    }

    private void setupViewModel() {
        // Created here rather than by the base class; its callback is the only path by which
        // search pages reach the adapter.
        mViewModel = new SearchTopicVm();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object data) {
                handleSearchResult((SearchTopicResult)data);
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String s) {
                // A failed request only ends the load-more spinner as failed; the list is left as
                // it was.
                mViewBind.refreshLayout.finishLoadMore(false);
            }

            public void handleSearchResult(SearchTopicResult result){
                if(null != result){
                    List<TopicInfoBean> list = result.getList();
                    // refresh() separates a first page, which replaces the list, from a load-more
                    // page, which is appended.
                    if(mViewModel.refresh()){
                        TopicInfoBean firstItem = null;
                        // When isNew is 1, an entry built from the current search word with id 0
                        // is put at the top, so the typed word can be picked even if no result
                        // matches it.
                        if(result.getIsNew() == 1){
                            String searchWord = mViewModel.getSearchWord();
                            if(!TextUtils.isEmpty(searchWord)){
                                firstItem = new TopicInfoBean(0,searchWord,0,"",true);
                            }
                        }

                        //返回空数据
                        if(null == list || list.size() <= 0){
                            list = new ArrayList<TopicInfoBean>();
                            if(null != firstItem){
                                list.add(0,firstItem);
                            }
                        }else{//正常返回数据
                            if(null != firstItem){
                                list.add(0,firstItem);
                            }
                        }
                        topicAdapter.setNewData(list);
                        // Re-enables load more that an earlier empty page switched off.
                        mViewBind.refreshLayout.resetNoMoreData();
                    }else{
                        if(null != list && list.size() > 0){
                            mViewBind.refreshLayout.finishLoadMore();
                            topicAdapter.addData(list);
                        }else{
                            // An empty or null later page marks the end, so no further load-more
                            // requests fire.
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Main-label topics bypass the five-topic limit; non-main topics are rejected once five are
     * selected.
     */
    private void addTopicTag(TopicInfoBean topic) {
        //判断件标签栏是否超出五个，再判断是否已经存在于选中标签列表中
        if(selectedTopics.size() >= 5){
            if(!topic.isMainLabel()){
                ToastUtils.show("最多选择5个话题哟~");
                return;
            }
        }

        //判断是否已经存在，替换MainLabel
        int i = -1;
        // Topics are matched by name, not id. A same-named non-main topic is refused; for a
        // main-label topic the last same-named entry is marked for replacement.
        int index = -1;
        for (TopicInfoBean topicBean : selectedTopics) {
            i++;
            if(topic.getTopic_name().equals(topicBean.getTopic_name())){
                if(topic.isMainLabel()){
                    index = i;
                }else{
                    ToastUtils.show("你已经选择了这个话题哟~");
                    return;
                }
            }
        }

        if(index >= 0){
            try {
                // Removes from the view and the list at the same index, relying on both sharing
                // one order.
                mViewBind.tagContainer.removeViewAt(index);
                selectedTopics.remove(index);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //添加标签到标签栏
        TextView tagView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.select_topic_tag,mViewBind.tagContainer,false);
        tagView.setText(topic.getTopic_name());
        // Tags marked not deletable ignore clicks. Removing the main label returns to the main
        // label list and clears mainLabel; removing a featured topic shows the material fragment,
        // which wins if the topic is both.
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(topic.isNotDelete()){
                    return;
                }

                mViewBind.tagContainer.removeView(tagView);
                selectedTopics.remove(topic);

                //main label 被删除刷新标签
                if(topic.isMainLabel()){
                    showFragment(CircleMainLabelFragment.newInstance(entryType));
                    mainLabel = null;
                }

                if(topic.getFeatureId() > 0){
                    showFragment(MaterialSortFragment.newInstance(entryType));
                }
            }
        });

        // Only deletable tags get the delete icon.
        if(topic.isNotDelete()){
            AppUtil.deleteTextDrawable(tagView);
        }else{
            AppUtil.setTextDrawable(R.drawable.ic_circle_topic_delete,3,tagView);
        }
        if(topic.isMainLabel()){
            if(null != mainLabel){
                String color = mainLabel.getColor();
                int colorVal = parseTagColor(color);
                // mutate() gives this tag its own drawable state, so tinting it does not recolour
                // other tags using the same resource.
                GradientDrawable tagShape = (GradientDrawable) AppContextHolder.getContext().getResources().getDrawable(R.drawable.bg_select_topic_ffe2fa).mutate();
                tagShape.setColor(colorVal);
                Drawable drawable = tagShape;
                tagView.setBackground(drawable);
            }else{
                // Without a stored main label the main-label tag keeps the resource's own colour.
                tagView.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.bg_select_topic_ffe2fa));
            }

            // Main-label tags go to the front of both the container and the list so they stay in
            // step.
            mViewBind.tagContainer.addView(tagView,0);
            selectedTopics.add(0,topic);
        }else if(topic.getFeatureId() > 0){
            String color = topic.getColor();
            int colorVal = parseTagColor(color);
            GradientDrawable tagShape = (GradientDrawable) AppContextHolder.getContext().getResources().getDrawable(R.drawable.bg_select_topic_ffe2fa).mutate();
            tagShape.setColor(colorVal);
            Drawable drawable = tagShape;
            tagView.setBackground(drawable);
            // Featured topics are tinted with their own colour and also placed at the front.
            mViewBind.tagContainer.addView(tagView,0);
            selectedTopics.add(0,topic);
        }else{
            tagView.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.bg_select_topic_f4f4f4));
            mViewBind.tagContainer.addView(tagView);
            selectedTopics.add(topic);
        }
    }

    /**
     * 解析标签颜色
     */
    private int parseTagColor(String color){
        // Falls back to this colour for an empty string or one Color.parseColor rejects, e.g.
        // "#12".
        int i = Color.parseColor("#FFE2FA");
        try {
            if(!TextUtils.isEmpty(color)){
                i = Color.parseColor(color);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_select_or_create;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId){
            case R.id.btn_next://完成选择
                // At least one topic is required before finishing.
                if(null == selectedTopics || selectedTopics.size() <= 0){
                    ToastUtils.show("请添加话题︿(￣︶￣)︿");
                    return;
                }
                // Posted sticky, so a subscriber registered after this screen closes still
                // receives the selection and main label.
                EventBus.getDefault().postSticky(new SelectTopicEvent(selectedTopics, mainLabel));
                KeyboardUtil.hideSoftInput(this,mViewBind.etSearch);
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                // The keyboard is hidden after leaving the screen here, but before leaving on the
                // next button.
                KeyboardUtil.hideSoftInput(this,mViewBind.etSearch);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(null != mViewModel){
            // Results arrive in the callback's load-more branch, which appends or marks the end.
            mViewModel.loadMoreData();
        }
    }

    @Override
    public void onMainLabelSelected(LabelBean label) {
        if(null != label){
            // The label is stored first so addTopicTag can tint the new main-label tag with its
            // colour; the tag replaces any same-named one before the relevance fragment is shown.
            mainLabel = label;
            CircleRelevanceLabelFragment relevanceFragment = CircleRelevanceLabelFragment.newInstance(label);

            TopicInfoBean topic = new TopicInfoBean();
            topic.setId(label.getId());
            topic.setTopic_name(label.getName());
            topic.setMainLabel(true);
            addTopicTag(topic);
            showFragment(relevanceFragment);
        }
    }

    @Override
    public void onTopicSelected(TopicInfoBean topicBean) {
        addTopicTag(topicBean);
    }

    @Override
    public void onMaterialTopicSelected(TopicInfoBean info) {
        addTopicTag(info);

        // Found by the tag showFragment gave it; if it is not attached, only the topic is added.
        Fragment materialFragment = getSupportFragmentManager().findFragmentByTag("MaterialSortFragment");
        if(null != materialFragment){
            getSupportFragmentManager().beginTransaction()
                    .remove(materialFragment).commitAllowingStateLoss();
        }
    }
}
