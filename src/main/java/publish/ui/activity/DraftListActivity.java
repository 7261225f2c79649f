/*
 * Shows a paged, pull-to-refresh list of drafts, opens a tapped draft in the long-article editor,
 * and offers continue-edit or delete from a bottom dialog. Circle and topic info arrive through
 * the intent in initData and are forwarded to every editor launch. A DraftListPresenter, held in
 * the base class's mViewModel, loads pages, and its refresh() flag decides whether a success
 * replaces or appends the adapter data. A separate DeleteDraftPresenter deletes one draft, and its
 * success removes that draft's row by id. On back, the current adapter data is posted on the event
 * bus.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActDraftListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.ViewHolder;

import com.pelletia.library.api.TopicInfoBean;
import find.model.CircleInfoBean;
import find.util.LoadingDialogUtil;

import java.util.List;
import java.util.Objects;

import publish.adapter.DraftListAdapter;
import publish.presenter.DeleteDraftPresenter;
import publish.presenter.DraftListPresenter;
import publish.main.net.DraftBean;
import publish.bean.DraftResult;

/**
 * 草稿箱
 */

public class DraftListActivity extends BaseActivity<ActDraftListBinding, DraftListPresenter> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener {

    /**
     * Created in setupRecyclerView; both presenter callbacks and onBackPressed use it without a
     * null check, so they rely on initView having run first.
     */
    private DraftListAdapter adapter;
    /**
     * Set on every item or child click.
     */
    private int clickedPosition;
    /**
     * The draft whose delete request was sent last; the delete success callback removes the row
     * with its id.
     */
    private DraftBean deletingDraft;
    /**
     * Created by this activity rather than the base class, which is why onDestroy detaches it by
     * hand.
     */
    private DeleteDraftPresenter deletePresenter;
    /**
     * Read from the intent and passed unchanged to every LongArticleEditActivity.start call; stays
     * null when no intent is present.
     */
    private CircleInfoBean circleInfo;
    private TopicInfoBean topicInfo;

    /**
     * The extra keys used here must match the ones initData reads back, or both fields arrive as
     * null.
     */
    public static void startDraftList(Context context, CircleInfoBean circleInfo, TopicInfoBean topicInfo) {
        Intent intent = new Intent(context, DraftListActivity.class);
        intent.putExtra("KEY_CIRCLE_INFO", circleInfo);
        intent.putExtra("KEY_TOPIC_INFO", topicInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent, both info fields stay null and the editor is still launched with
        // nulls.
        if (intent != null) {
            circleInfo = (CircleInfoBean) intent.getSerializableExtra("KEY_CIRCLE_INFO");
            topicInfo = intent.getParcelableExtra("KEY_TOPIC_INFO");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_draft_list;
    }

    @Override
    protected void initView() {
        // 标题
        setupTitleBar();

        // 列表
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new DraftListAdapter();
        // The first page comes from autoRefresh ending in onRefresh, which calls refreshData; the
        // presenter is not called directly here.
        mViewBind.refreshLayout.autoRefresh();
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        mViewBind.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                List<DraftBean> data = DraftListActivity.this.adapter.getData();
                if (data.size() <= position) {
                    return;
                }
                DraftBean draft = data.get(position);
                if (draft != null) {
                    LongArticleEditActivity.start(
                            getActivity(),
                            draft.getId(),
                            circleInfo,
                            topicInfo);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                List<DraftBean> data = DraftListActivity.this.adapter.getData();
                if (data.size() <= position) {
                    return;
                }
                DraftBean draft = data.get(position);
                if (view.getId() == R.id.iv_more) {
                    // 弹出"更多"弹窗
                    NiceDialog
                            .init()
                            .setLayoutId(R.layout.dialog_operation_draft)//dialog布局
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    holder.getView(R.id.tv_continue_edit).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A null draft skips the editor launch, but the dialog
                                            // is still dismissed.
                                            if (draft != null) {
                                                // 继续编辑
                                                LongArticleEditActivity.start(
                                                        getActivity(),
                                                        draft.getId(),
                                                        circleInfo,
                                                        topicInfo);
                                            }
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    });
                                    holder.getView(R.id.tv_delete_draft).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 删除草稿
                                            if (deletePresenter != null) {
                                                // Stored before the request goes out, so _onSuccess
                                                // can find the row by id; only the most recently
                                                // sent draft is remembered.
                                                deletingDraft = draft;
                                                deletePresenter.setDraftId(draft.getId());
                                                deletePresenter.getData();
                                            }
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    });
                                    holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    });
                                }
                            }).setShowBottom(true)//底部显示
                            .setMarginBottom(13)//距离底部边距
                            .setMargin(15)//左右边距
                            .show(getSupportFragmentManager());
                }
            }
        });
    }

    private void setupTitleBar() {
        // The bar shows a white background, a back icon and the title; this activity is passed as
        // the click listener, so the icon reaches onClickLeftBt.
        TitleBarConfig tbc = new TitleBarConfig();
        TitleBarItem tbi = new TitleBarItem();
        tbi.setTitleColor(R.color.font_color_403d43);
        tbi.setBackgroundColor(R.color.common_white);
        tbi.setTitle("草稿箱");
        tbi.setLeftIcon(R.mipmap.ic_back);
        tbc.setTitleItem(tbi);
        tbc.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(tbc);
    }

    @Override
    protected void initViewModel() {
        // 获取草稿列表
        setupDraftPresenter();

        // 删除草稿
        setupDeletePresenter();
    }

    private void setupDeletePresenter() {
        deletePresenter = new DeleteDraftPresenter();
        deletePresenter.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object obj) {
                ToastUtils.show("删除成功");
                // The list may have been refreshed or shortened before the response, so the row
                // is found again by the deleted draft's id.
                List<DraftBean> data = adapter.getData();
                for (int i = 0; deletingDraft != null && i < data.size(); i++) {
                    if (data.get(i) != null && Objects.equals(data.get(i).getId(), deletingDraft.getId())) {
                        adapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void _onError(int status, String error) {
                ToastUtils.show(error);
            }
        });
    }

    private void setupDraftPresenter() {
        mViewModel = new DraftListPresenter();
        mViewModel.attachView(new BasePresenterCallback<DraftResult>() {

            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(DraftResult draft) {
                if (draft == null) {
                    return;
                }
                List<DraftBean> list = draft.getList();
                if (list == null) {
                    return;
                }
                // refresh() selects the branch. When true, the page replaces all data, and an
                // empty first page sets the "no drafts" empty view. When false, the page is
                // appended, and an empty page, for example 0 items after 2 full pages, ends paging
                // with finishLoadMoreWithNoMoreData.
                if (mViewModel.refresh()) {
                    if (list.size() == 0) {
                        View emptyView = LoadingDialogUtil.createEmptyView(
                                DraftListActivity.this.getActivity(),
                                null,
                                R.drawable.ic_circle_empty_message,
                                "没有草稿数据");
                        adapter.setEmptyView(emptyView);
                    }
                    adapter.setNewData(list);
                    mViewBind.refreshLayout.finishRefresh();
                } else {
                    adapter.addData(list);
                    int size = list.size();
                    if (size == 0) {
                        mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mViewBind.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void _onError(int status, String error) {
                ToastUtils.show(error);
                View emptyView = LoadingDialogUtil.createEmptyView(
                        DraftListActivity.this.getActivity(),
                        null,
                        R.drawable.ic_circle_empty_message,
                        error);
                adapter.setEmptyView(emptyView);
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        // Only deletePresenter is detached here; it was attached in setupDeletePresenter outside
        // the base class's mViewModel.
        super.onDestroy();
        if (deletePresenter != null) {
            deletePresenter.detachView();
        }
    }

    // 返回按钮
    @Override
    public void onBackPressed() {
        // After the default back handling, event code 3 is posted with the adapter's current draft
        // list, so a listener gets the drafts still shown, including after any deletions on this
        // screen.
        super.onBackPressed();
        List<DraftBean> data = adapter.getData();
        EventBusHelper.post(new EventMessage(
                3,
                data));
    }
}
