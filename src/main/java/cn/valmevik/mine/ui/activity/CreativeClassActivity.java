/*
 * Shows a refreshable, paged list of posts (DynamicInfo) and reacts to actions on single posts.
 * CreativeClassViewModel loads the pages, and each result either replaces the list on refresh or
 * is appended on load-more. Three more view models handle liking, following and hiding a post.
 * Their callbacks all find the affected post through the shared position field, so it must point
 * at that post before each request returns. Row taps open a detail, preview or home-page screen by
 * post type, and clicks on child views inside a row go to CircleAdapterChildClick.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lordador.analytics.EventTracker;
import cn.valmevik.mine.viewmodel.CreativeClassViewModel;
import cn.valmevik.mine.bean.CreativeClassResult;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCreativeClassBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;

import find.adapter.CircleDynamicAdapter;
import find.bean.AttentionBean;
import find.bean.DynamicInfo;
import find.bean.ZanInfo;
import find.ui.activity.CircleReportActivity;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.MyCqyHomePageActivity;
import find.ui.activity.SlidePreviewActivity;
import find.viewmodel.DynamicNotInterestViewModel;
import find.viewmodel.PraisePostVm;
import find.viewmodel.UserAttentionVM;

import home508.util.CircleAdapterChildClick;

import java.util.List;

/**
 * Acts as its own pull-to-refresh, load-more and title-bar listener. The adapter is built in
 * initView and the view models in initViewModel, not in field initializers.
 */
public class CreativeClassActivity extends BaseActivity<ActCreativeClassBinding,CreativeClassViewModel> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener{


    /**
     * Holds the post list. Its data indices are shifted by getHeaderLayoutCount() whenever a
     * single row is notified.
     */
    private CircleDynamicAdapter adapter;
    private PraisePostVm praisePostVM;
    /**
     * Data index of the post that the latest like, follow or hide action refers to. All three
     * result callbacks read it, and the more-menu's no-interest click writes it.
     */
    private int position;

    private UserAttentionVM userAttentionVM;
    /**
     * Package-private so MoreMenuConvertListener can set its params and start the hide request.
     */
    DynamicNotInterestViewModel notInterestVM;


    /**
     * Opens the page without extras; the first page is requested by initViewModel, not by the
     * caller.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,CreativeClassActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupTitleBar();
        initRecyclerView();
    }

    /**
     * Builds an untitled white title bar with a back icon and a hidden right button. DataCallbacks
     * routes its clicks to onClickLeftBt and onClickRightBt below.
     */
    private void setupTitleBar(){
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightVisibility(View.INVISIBLE);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks( this));
        mViewBind.setTitleBarConfig(titleBarConfig);//通知mBinding
    }
    /**
     * Creates the list view model first, so requestData(true) at the end finds mViewModel
     * non-null; otherwise its null check would silently skip the first load.
     */
    @Override
    protected void initViewModel() {
        initCreativeViewModel();
        initPraiseViewModel();
        initAttentionViewModel();
        initNotInterestViewModel();
        requestData(true);
    }

    /**
     * Like results update the post's like count and status in place instead of reloading the page.
     */
    private void initPraiseViewModel() {
        praisePostVM = new PraisePostVm();
        praisePostVM.attachView(new ResultCallback<ZanInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(ZanInfo result) {
                handlePraise(result);
            }

            public void handlePraise(ZanInfo zanInfo) {
                if (zanInfo != null) {
                    List<DynamicInfo> listData = adapter.getData();
                    // Guards against the list having shrunk since position was set. Returning here
                    // also skips the item notify at the end.
                    if (listData.size() <= position) {
                        return;
                    }
                    DynamicInfo dynamicInfo = listData.get(position);
                    String tip = "";
                    // The returned tip chooses the direction: one branch records a new like and
                    // the other undoes one. Each change applies only when the status differs, e.g.
                    // zan_num 5 with status 0 becomes 6 with status 1, and a second identical
                    // reply leaves it at 6.
                    if(zanInfo.getTip().toLowerCase().equals("")){
                        if(dynamicInfo.getZan_status() ==0){
                            dynamicInfo.setZan_num(dynamicInfo.getZan_num() +1);
                            dynamicInfo.setZan_status(1);
                        }

                        // Picks the analytics event by care_status, with 0 sending one event and
                        // any other value the other. The homepage event and the log point below
                        // are sent in both cases.
                        if(adapter.getData().get(position).getCare_status() == 0){
                            EventTracker.onEvent("UNJOIN_CLICK_ZAN", "circle_name",adapter.getData().get(position).getCircle_name());
                        }else{
                            EventTracker.onEvent("HAS_JOIN_CLICK_ZAN", "circle_name",adapter.getData().get(position).getCircle_name());
                        }
                        EventTracker.onEvent("CLICK_CIRCLE_HOMEPAGE_ZAN", "circle_name",adapter.getData().get(position).getCircle_name());
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2, 2001, "", adapter.getData().get(position).getId()));

                    }else {
                        if(dynamicInfo.getZan_status() ==1){
                            dynamicInfo.setZan_num(dynamicInfo.getZan_num() -1);
                            dynamicInfo.setZan_status(0);
                        }

                    }
                    // A positive points value also reports welfare task 1. Points and experience
                    // are appended to the toast only when positive, so with zero of each the toast
                    // carries just tip.
                    int points = zanInfo.getPoints();
                    long experience = zanInfo.getExperience();
                    if(points >0){
                        WelfareManager.getInstance().reportTask(1);
                    }
                    StringBuilder toastContent = new StringBuilder(tip);
                    if(points >0){
                        toastContent.append(""+points);
                    }

                    if(experience >0){
                        toastContent.append(""+experience);
                    }
                    ToastUtil.showSuccess(toastContent.toString());
                }
                // Runs even when zanInfo is null so the row redraws. The header count turns the
                // data index into an adapter position, e.g. data index 2 with one header is
                // adapter position 3.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }

            @Override public void _onError(String print) {
                ToastUtil.showError(print);
            }
        });
    }

    /**
     * Follow results, where the followed author is taken from the post at position.
     */
    private void initAttentionViewModel() {
        userAttentionVM = new UserAttentionVM();
        userAttentionVM.attachView(new ResultCallback<AttentionBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(AttentionBean result) {
                handleAttention(result);
            }

            public void handleAttention(AttentionBean attentionBean) {
                if (attentionBean != null) {
                    int points = attentionBean.getPoints();
                    long experience = attentionBean.getExperience();

                    // Same reward toast as for likes, but without the welfare report.
                    StringBuilder showTip = new StringBuilder("");
                    if(points>0){
                        showTip.append(""+points);
                    }

                    if(experience>0){
                        showTip.append(""+experience);
                    }
                    ToastUtil.showSuccess(showTip.toString());
                }

                // mark every post of the followed user as followed
                for(int i=0;i<adapter.getData().size();i++){
                    // Compares every row's author with the author of the post at position.
                    // notifyDataSetChanged redraws all rows, since that user's posts may sit
                    // anywhere in the list.
                    if(adapter.getData().get(position).getUser_id() == adapter.getData().get(i).getUser_id()){
                        adapter.getData().get(i).setCare_status(1);
                    }
                }
                adapter.notifyDataSetChanged();

                // Broadcasts the follow result under message code 17 so other screens can update.
                // It is posted even when attentionBean is null.
                EventBusHelper.post(new EventMessage(17,attentionBean));
            }

            @Override public void _onError(String print) {
                ToastUtils.show(print);
            }
        });
    }



    /**
     * Page loader; success and error both drive loadingLayout and finish the refresh header or
     * footer.
     */
    private void initCreativeViewModel() {
        mViewModel = new CreativeClassViewModel();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                handleResult((CreativeClassResult)data);
            }

            public void handleResult(CreativeClassResult result) {

                List<DynamicInfo> list = result.getList();

                mViewBind.loadingLayout.showContent();
                // refresh() tells whether this result answers refreshData or loadMoreData. A
                // refresh replaces the list, and a load-more appends to it.
                if (mViewModel.refresh()) {
                    adapter.setNewData(list);
                    mViewBind.refreshLayout.finishRefresh();
                } else {
                    adapter.addData(list);
                    // An empty appended page ends paging with the no-more-data footer; otherwise
                    // the footer resets for the next load-more.
                    if (list.size() == 0) {
                        mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mViewBind.refreshLayout.finishLoadMore();
                    }

                }
            }



            @Override
            public void _onError(int errorCode, String errorMsg) {
                // Chooses the error view by connectivity. Both views retry with requestData(true),
                // which shows the loading view again.
                if(NetworkUtils.isAvailable(getActivity())) {
                    mViewBind.loadingLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(true);
                        }
                    });
                }else {
                    mViewBind.loadingLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Hide results remove the row at position locally, without a reload.
     */
    private void initNotInterestViewModel() {
        notInterestVM = new DynamicNotInterestViewModel();
        notInterestVM.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                handleNotInterest(result);
            }

            public void handleNotInterest(String s) {
                // Removes the post from the adapter's backing list directly, then notifies a
                // single removal shifted by the header count so the rows below move up.
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position + adapter.getHeaderLayoutCount());
            }

            @Override
            public void _onError(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Always restarts from the first page; loadData only decides whether the full-screen loading
     * view is shown. onRefresh passes false, so the pull-to-refresh header shows progress instead.
     */
    private void requestData(boolean loadData) {
        if (mViewModel != null) {
            mViewModel.refreshData();
            if(loadData){
                mViewBind.loadingLayout.showLoading();
            }
        }
    }



    private void initRecyclerView(){
        adapter = new CircleDynamicAdapter(false,"");

        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewBind.recyclerView.setAdapter(adapter);
        ShapeDividerDecoration dividerDecoration = new ShapeDividerDecoration(getActivity(), RecyclerView.VERTICAL,
                R.drawable.shape_wide_divider_f6f6f6);
        mViewBind.recyclerView.addItemDecoration(dividerDecoration);
        // The activity receives both events: refresh goes to requestData(false) and load-more to
        // loadMoreData.
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);

        setItemClickListener();
        setItemChildClickListener();
    }







    @Override protected int getLayoutId() {
        return R.layout.act_creative_class;
    }


    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    /**
     * Asks for the next page. The result arrives in handleResult, where refresh() is false, so the
     * page is appended.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }

    }


    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(false);
    }
    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            // The position parameter shadows the field, so taps here never change the index used
            // by the like, follow and hide callbacks.
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                int type = CreativeClassActivity.this.adapter.getData().get(position).getType();
                // Type 2 opens MyCqyHomePageActivity only when the logged-in user wrote the post;
                // otherwise the tap does nothing. Type 3 and every type other than 5 and 7 open
                // the detail screen.
                if (type == 2) {
                    if (UserInfoSPUtils.getInstance().isLogin()&&UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(CreativeClassActivity.this.adapter.getData().get(position).getUser_id()))) {
                        MyCqyHomePageActivity.open(CreativeClassActivity.this.getActivity(),CreativeClassActivity.this.adapter.getData().get(position).getId());
                    }

                } else if (type == 3) {
                    DynamicDetailActivity.startWithInfo(CreativeClassActivity.this.getActivity(),CreativeClassActivity.this.adapter.getData().get(position),1,position,"");
                } else {
                    if (type == 7 || type == 5) {
                        // Preview types 5 and 7 are debounced, so a second tap within 1000 ms is
                        // ignored.
                        if (!ClickUtils.isFastClick(1000)) {
                            SlidePreviewActivity.start(CreativeClassActivity.this.getActivity(),CreativeClassActivity.this.adapter.getData().get(position),2,0,false,"");
                        }
                    }else{
                        DynamicDetailActivity.startWithInfo(CreativeClassActivity.this.getActivity(),CreativeClassActivity.this.adapter.getData().get(position),1,position,"");
                    }
                }
            }
        });
    }


    private void setItemChildClickListener() {
        // Clicks on child views inside a row are handled by CircleAdapterChildClick, which is
        // given the adapter to act on.
        adapter.setOnItemChildClickListener(new CircleAdapterChildClick(getActivity(),getSupportFragmentManager(),adapter,""));
    }

    /**
     * Fills the more-menu dialog for one post of this page. activity and dynamicInfo must be set before the
     * dialog is shown.
     */
    static class MoreMenuConvertListener extends ViewConvertListener
    {
      /**
       * The post this menu acts on; when hiding, it is found in the adapter with indexOf, that is,
       * by equals.
       */
      DynamicInfo dynamicInfo;
      CreativeClassActivity activity;

      @Override
      protected void convertView(ViewHolder holder, final BaseNiceDialog dialog)
      {
        holder.getView(R.id.tv_no_interest).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // Stores the post's current index in the shared position field before the request
            // starts, so handleNotInterest removes that row even if rows moved since the menu
            // opened.
            activity.position = activity.adapter.getData().indexOf(dynamicInfo);
            activity.notInterestVM.setParams(dynamicInfo.getId());
            activity.notInterestVM.getData();
            // dismissAllowingStateLoss avoids an exception if the activity state has already been
            // saved.
            dialog.dismissAllowingStateLoss();
          }
        });
        holder.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            // Opens the report screen with type 3 and the post id, then closes the menu.
            CircleReportActivity.start(activity.getActivity(), 3, dynamicInfo.getId());
            dialog.dismissAllowingStateLoss();
          }
        });
        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            dialog.dismissAllowingStateLoss();
          }
        });
      }
    }
}
