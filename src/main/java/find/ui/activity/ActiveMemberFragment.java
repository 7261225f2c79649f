package find.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FraCircleMemberListBinding;
import com.xiaomi.applibrary.base.AppBaseFragment;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import find.adapter.ActiveMemberAdapter;
import com.pelletia.library.api.CircleAdminBean;
import find.bean.MemberSection;
import find.model.ActiveMemberInfo;
import find.model.CircleInfoBean;
import find.viewmodel.ActiveCircleMemberVm;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle's most active members: its admins under the circle's admin title, then the active
 * members, ranked, under its member title. Pull to reload.
 */
public class ActiveMemberFragment extends AppBaseFragment<FraCircleMemberListBinding, ActiveCircleMemberVm> {

    private static final String KEY_CIRCLE_INFO = "CIRCLE_INFO";

    private CircleInfoBean circleInfo;
    private ActiveMemberAdapter adapter;

    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };

    public static ActiveMemberFragment newInstance(CircleInfoBean circleInfo) {
        ActiveMemberFragment fragment = new ActiveMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CIRCLE_INFO, circleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_circle_member_list;
    }

    @Override
    protected void initView() {
        circleInfo = getArguments() == null ? null : (CircleInfoBean) getArguments().getSerializable(KEY_CIRCLE_INFO);
        if (circleInfo == null) {
            circleInfo = new CircleInfoBean();
        }
        adapter = new ActiveMemberAdapter(new ArrayList<MemberSection>(), circleInfo.getAdmin_nick(), circleInfo.getUser_nick());
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.refreshLayout.setEnableLoadMore(false);
        mViewBind.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getData(circleInfo.getId(), 1));
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ActiveCircleMemberVm();
        mViewModel.attachView(new BasePresenterCallback<ActiveMemberInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(ActiveMemberInfo info) {
                List<MemberSection> sections = new ArrayList<>();
                int rowsAboveRanked = 0;
                if (info != null && info.getAdmin() != null && !info.getAdmin().isEmpty()) {
                    sections.add(new MemberSection(true, circleInfo.getAdmin_nick()));
                    for (CircleAdminBean admin : info.getAdmin()) {
                        sections.add(new MemberSection(admin));
                    }
                }
                if (info != null && info.getActive() != null && !info.getActive().isEmpty()) {
                    sections.add(new MemberSection(true, circleInfo.getUser_nick()));
                    rowsAboveRanked = sections.size();
                    for (CircleAdminBean member : info.getActive()) {
                        sections.add(new MemberSection(member));
                    }
                }
                adapter.setHeaderCount(rowsAboveRanked);
                adapter.setList(sections);
                mViewBind.refreshLayout.finishRefresh();
                if (sections.isEmpty()) {
                    mViewBind.statusLayout.showEmpty(retryListener);
                } else {
                    mViewBind.statusLayout.showContent();
                }
            }

            @Override
            public void _onError(int code, String msg) {
                mViewBind.refreshLayout.finishRefresh();
                if (adapter.getData().isEmpty()) {
                    mViewBind.statusLayout.showError(retryListener, msg);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        mViewBind.statusLayout.showLoading();
        mViewModel.getData(circleInfo.getId(), 1);
    }

    @Override
    protected void onActCreated() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
