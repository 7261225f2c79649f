/*
 * Shows the user's comment notifications as a paged list with pull-to-refresh and load-more, fed
 * by CommentMessageVm. Each successful page resets the local comment counter and posts count
 * events. A refresh replaces the list, while load-more appends to it. A title-bar right button
 * asks for confirmation and clears read messages through ClearReadMessageVm, whose success starts
 * a fresh refresh. Leaving by back returns RESULT_OK to a caller that used startForResult, and
 * onDestroy detaches both view models.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityInteractivityCommentMessageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.cqyv3.ConfirmDialogHelper;

import find.adapter.CircleCommentMessageAdapter;
import find.event.ChangeMessageCountEvent;
import find.event.UpdateMsgCountEvent;
import com.obsalor.entity.CircleAllMessageBean;
import find.model.MessageResult;
import find.util.LoadingDialogUtil;
import find.viewmodel.ClearReadMessageVm;
import find.viewmodel.CommentMessageVm;

import java.util.ArrayList;
import java.util.List;

import jpush.helper.MessageCounter;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论消息界面
 */
public class CommentMessageActivity extends AppBaseActivity<ActivityInteractivityCommentMessageBinding, CommentMessageVm> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener {
    private CircleCommentMessageAdapter commentAdapter;
    /**
     * Clears read messages on request; initClearReadVm creates it.
     */
    private ClearReadMessageVm clearReadVm;

    /**
     * Launches for a result so the calling fragment learns when the screen closes; onBackPressed
     * sets RESULT_OK.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CommentMessageActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CommentMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolbar();
        // Auto load-more fetches the next page as the list reaches its end, and autoRefresh starts
        // the first refresh at once.
        mViewBind.refreshLayout.setEnableAutoLoadMore(true);
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        mViewBind.refreshLayout.autoRefresh();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with an empty list; data only arrives from the view model callback.
        commentAdapter = new CircleCommentMessageAdapter(R.layout.item_message_comment_content, new ArrayList<>());
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBind.recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleAllMessageBean circleMessageBean = (CircleAllMessageBean) adapter.getData().get(position);
                // Type 2 messages replace the comment id with the receiver id as the detail
                // target. Other types open the message's own comment id with its post id.
                int commentId = circleMessageBean.getComment_id();
                int type = circleMessageBean.getType();
                int trendID = circleMessageBean.getPost_id();
                if (type == 2) {
                    commentId = circleMessageBean.getReceiveInfo().getReceiver_id();
                }
                CommentDetailActivity.startByIds(getActivity()
                        , commentId
                        , trendID
                        , circleMessageBean.getPushUserInfo(), "");

            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only avatar taps are handled, and they open the homepage of the user who sent
                // the message.
                if (view.getId() == R.id.iv_avatar) {
                    CircleAllMessageBean circleMessageBean = (CircleAllMessageBean) adapter.getData().get(position);
                    if (circleMessageBean != null) {
                        int userId = circleMessageBean.getPushUserInfo().getId();
                        UserHomepageActivity.start(getActivity(), userId);
                    }
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = new CommentMessageVm();
        mViewModel.attachView(new ResultCallback<MessageResult>() {
            @Override
            public void _onSuccess(MessageResult messageResult) {
                if (messageResult == null || mViewModel == null) {
                    return;
                }
                // Every successful page, whether refresh or load-more, zeroes the stored comment
                // count and posts both count events with code 2.
                MessageCounter.getInstance().clearCommentCount();
                EventBus.getDefault().post(new UpdateMsgCountEvent(2));
                postChangeMessageCountEvent();
                List<CircleAllMessageBean> allMessages = messageResult.getList();
                if (allMessages != null) {
                    // refresh() tells whether this response answers a refresh or a load-more,
                    // which decides between replacing and appending.
                    if (mViewModel.refresh()) {
                        commentAdapter.setNewData(allMessages);
                        mViewBind.refreshLayout.finishRefresh();
                        // Resets the no-more flag so load-more works again after a refresh.
                        mViewBind.refreshLayout.setNoMoreData(false);
                        // An empty first page shows the empty-message view; onClickRightBt later
                        // checks whether this view has been set.
                        if (allMessages.size() == 0) {
                            commentAdapter.setEmptyView(LoadingDialogUtil.createEmptyView(getActivity()
                                    , null
                                    , R.drawable.ic_circle_empty_message
                                    , ""));
                        }
                    } else {
                        commentAdapter.addData(allMessages);
                        // An empty appended page ends paging. A null list leaves the refresh
                        // layout states untouched.
                        if (allMessages.size() == 0) {
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mViewBind.refreshLayout.finishLoadMore();
                        }
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
                // Stops whichever indicator is running so the layout does not keep spinning after
                // a failure.
                if (mViewModel.refresh()) {
                    mViewBind.refreshLayout.finishRefresh();
                } else {
                    mViewBind.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void _onStart() {

            }
        });
        // Requests data right away, alongside the refresh that autoRefresh starts in initView.
        mViewModel.getData();
        initClearReadVm();
    }

    private void initClearReadVm() {
        clearReadVm = new ClearReadMessageVm();
        clearReadVm.attachView(new ResultCallback<String>() {
            @Override
            public void _onSuccess(String s) {
                if (mViewModel != null) {
                    // After clearing, reloads from the first page so the list matches the server
                    // state.
                    mViewModel.refreshData();
                }
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
                // Stops both indicators, since the clear may run while either one is active.
                mViewBind.refreshLayout.finishLoadMore();
                mViewBind.refreshLayout.finishRefresh();
            }

            @Override
            public void _onStart() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interactivity_comment_message;
    }

    /**
     * Builds the title bar with a back icon on the left and a text button on the right. Clicks
     * reach onClickLeftBt and onClickRightBt through DataCallbacks.
     */
    private void initToolbar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("");
        titleBarItem.setRightText("");
        titleBarItem.setRightTextColor(R.color.font_color_403d43);
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // Asks for confirmation first. The clear request, with parameter 3, only goes out when no
        // empty view has been set; otherwise a toast is shown.
        ConfirmDialogHelper.show(getActivity(),
                "",
                "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commentAdapter.getEmptyLayout() == null) {
                            if (clearReadVm != null) {
                                clearReadVm.setParams(3);
                                clearReadVm.getData();
                            }

                        } else {
                            ToastUtils.show("");
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }


    @Override
    protected void onDestroy() {
        // Detaches both view models and posts the change-count event once more on the way out.
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        if (clearReadVm != null) {
            clearReadVm.detachView();
        }
        postChangeMessageCountEvent();
    }

    private void postChangeMessageCountEvent() {
        EventBus.getDefault().post(new ChangeMessageCountEvent(2));
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK before finishing, so a caller that used startForResult sees OK when the
        // user leaves by back.
        setResult(RESULT_OK);
        finish();
    }
}
