/*
 * Shows the help-center screen: a list of help groups loaded through HelpCenterViewModel, a
 * feedback footer, and a contact-support entry. initViewModel attaches a callback and requests
 * data at once, and every retry goes back through requestData. A successful result fills the list,
 * stores the support service id and toggles the contact layout, while errors swap the status view
 * to an error or no-network state. Tapping a group opens HelpQuestionListActivity with that
 * group's bean, the footer opens feedback, and the contact views open a chat room built from the
 * stored service id.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.valmevik.mine.viewmodel.HelpCenterViewModel;
import cn.valmevik.mine.adapter.HelpCenterAdapter;
import cn.valmevik.mine.bean.HelpCenterBean;
import cn.valmevik.mine.bean.HelpCenterResult;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActHelpCenterBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.utils.AppUtil;
import lordador.utils.NetworkUtils;

import java.util.List;

public class HelpCenterActivity extends BaseActivity<ActHelpCenterBinding, HelpCenterViewModel> implements
    View.OnClickListener, DataCallbacks.TitleBarClickListener {

    private HelpCenterAdapter adapter;
    /**
     * Holds 0 until the first successful result, so a contact tap before loading finishes asks
     * ChatRoomIdUtil for room 0.
     */
    private int serviceId;

    public static void start(Context context) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_help_center;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setupTitleBar();
        setupList();
        mViewBind.ivContactService.setOnClickListener(this);
        mViewBind.tvContactService.setOnClickListener(this);
    }

    private void setupList() {
        mViewBind.rvHelpCenter.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new HelpCenterAdapter();
        mViewBind.rvHelpCenter.setAdapter(adapter);
        // Only clicks on the iv_left child of a row are acted on; other child views fall through
        // the switch.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The lambda's own adapter parameter shadows the field, so the outer instance is
                // named to read the bound data.
                List<HelpCenterBean> list = HelpCenterActivity.this.adapter.getData();
                // Ignores positions at or past the data size, e.g. with 3 groups a click reported
                // at position 3 does nothing.
                if (list.size() <= position) return;
                switch (view.getId()) {
                    case R.id.iv_left:
                        HelpCenterBean bean = list.get(position);
                        HelpQuestionListActivity.start(getActivity(), bean);
                        break;
                }
            }
        });
        // The footer is inflated against the RecyclerView with attachToRoot false so it gets list
        // layout params without being added twice.
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_complaint_suggestion_foot,
            mViewBind.rvHelpCenter, false);
        TextView textView = itemView.findViewById(R.id.tv_complaint_suggestion);
        textView.setOnClickListener(this);
        // Clearing first keeps exactly one footer if setupList ever runs again on the same
        // adapter.
        adapter.removeAllFooterView();
        adapter.addFooterView(itemView);
    }

    @Override
    protected void initViewModel() {
        setupViewModel();
    }

    private void setupViewModel() {
        mViewModel = new HelpCenterViewModel();
        mViewModel.attachView(new BasePresenterCallback<HelpCenterResult>() {


            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(HelpCenterResult helpCenterResult) {
                bindResult(helpCenterResult);
            }

            // A reachable network means the request itself failed, so the generic error view is
            // shown; otherwise the no-network view; both retry through requestData.
            @Override
            public void _onError(int code, String errorMsg) {
                if (NetworkUtils.isAvailable(getActivity())) {
                    mViewBind.statusView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestData();
                        }
                    });
                } else {
                    mViewBind.statusView.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestData();
                        }
                    });
                }
            }

            public void bindResult(HelpCenterResult result) {
                // Content is shown before binding so the list and contact layout are visible as
                // soon as their data is set.
                mViewBind.statusView.showContent();
                serviceId=result.getService_id();
                boolean isShowContact=result.getShow_contact();
                List<HelpCenterBean> list = result.getList();
                adapter.setNewData(list);
                if (isShowContact){
                    mViewBind.contactLayout.setVisibility(View.VISIBLE);
                }else {
                    mViewBind.contactLayout.setVisibility(View.GONE);
                }
            }
        });
        // Runs right after the callback is attached so the first response has somewhere to go.
        requestData();
    }

    private void requestData() {
        // Loading is shown even when mViewModel is null, in which case no request is made.
        mViewBind.statusView.showLoading();
        if (mViewModel != null) {
            mViewModel.refreshData();
        }
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("");
        item.setLeftIcon(R.mipmap.ic_back);
        // 4 is the value of View.INVISIBLE, so the right button is hidden but keeps its space.
        item.setRightVisibility(4);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleConfig(config);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complaint_suggestion:
                FeedBackActivity.start(getActivity());
                break;
            case R.id.tv_contact_service:
            case R.id.iv_contact_service:
                // Both the text and the icon open the same chat, using the service id from the
                // latest result.
                AppUtil.goToChat(getActivity(), ChatRoomIdUtil.getRoomId(serviceId), "聊天_咨询客服");
                break;
        }
    }
}
