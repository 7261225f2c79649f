package find.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FraCircleMemberListBinding;
import com.pelletia.library.api.CircleAdminBean;
import com.xiaomi.applibrary.base.AppBaseFragment;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;

import find.adapter.MemberSectionAdapter;
import find.bean.MemberSection;
import find.model.CircleInfoBean;
import find.model.CircleMemberInfo;
import find.viewmodel.CircleMemberVm;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle's members, a page at a time (each page goes on from the last member's join id): the
 * first page's commanders and admins under the circle's admin title, everyone else under its
 * member title. memberType is the viewer's role, which decides the adapter's option buttons.
 */
public class MemberListFragment extends AppBaseFragment<FraCircleMemberListBinding, CircleMemberVm> {

    private static final String KEY_MEMBER_TYPE = "MEMBER_TYPE";
    private static final String KEY_CIRCLE_INFO = "CIRCLE_INFO";

    private CircleInfoBean circleInfo;
    private MemberSectionAdapter adapter;
    private int page = 1;
    private int requestedPage = 1;
    private int lastJoinId = 0;

    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };

    public static MemberListFragment newInstance(int memberType, CircleInfoBean circleInfo) {
        MemberListFragment fragment = new MemberListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MEMBER_TYPE, memberType);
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
        Bundle arguments = getArguments();
        int memberType = arguments == null ? 0 : arguments.getInt(KEY_MEMBER_TYPE);
        circleInfo = arguments == null ? null : (CircleInfoBean) arguments.getSerializable(KEY_CIRCLE_INFO);
        if (circleInfo == null) {
            circleInfo = new CircleInfoBean();
        }
        adapter = new MemberSectionAdapter(new ArrayList<MemberSection>(), memberType, circleInfo.getAdmin_nick(), circleInfo.getUser_nick());
        mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        mViewBind.recyclerView.setAdapter(adapter);
        mViewBind.refreshLayout.setOnRefreshListener(refreshLayout -> requestPage(1, 0));
        mViewBind.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestPage(page + 1, lastJoinId));
    }

    private void requestPage(int page, int lastJoinId) {
        requestedPage = page;
        mViewModel.getData(circleInfo.getId(), page, lastJoinId);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new CircleMemberVm();
        mViewModel.attachView(new BasePresenterCallback<CircleMemberInfo>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(CircleMemberInfo info) {
                boolean firstPage = requestedPage == 1;
                List<CircleAdminBean> members = info == null || info.getMembers() == null
                        ? new ArrayList<CircleAdminBean>() : info.getMembers();
                page = requestedPage;
                lastJoinId = info == null ? 0 : info.getLast_join_id();
                if (firstPage) {
                    adapter.setList(firstPageSections(members));
                } else {
                    List<MemberSection> more = new ArrayList<>();
                    for (CircleAdminBean member : members) {
                        more.add(new MemberSection(member));
                    }
                    adapter.addData(more);
                }
                mViewBind.refreshLayout.finishRefresh();
                if (members.isEmpty()) {
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewBind.refreshLayout.finishLoadMore();
                }
                if (adapter.getData().isEmpty()) {
                    mViewBind.statusLayout.showEmpty(retryListener);
                } else {
                    mViewBind.statusLayout.showContent();
                }
            }

            @Override
            public void _onError(int code, String msg) {
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore(false);
                if (adapter.getData().isEmpty()) {
                    mViewBind.statusLayout.showError(retryListener, msg);
                }
            }
        });
    }

    private List<MemberSection> firstPageSections(List<CircleAdminBean> members) {
        List<MemberSection> admins = new ArrayList<>();
        List<MemberSection> others = new ArrayList<>();
        for (CircleAdminBean member : members) {
            if (member.getAdmin_type() == 1 || member.getAdmin_type() == 2) {
                admins.add(new MemberSection(member));
            } else {
                others.add(new MemberSection(member));
            }
        }
        List<MemberSection> sections = new ArrayList<>();
        if (!admins.isEmpty()) {
            sections.add(new MemberSection(true, circleInfo.getAdmin_nick()));
            sections.addAll(admins);
        }
        if (!others.isEmpty()) {
            sections.add(new MemberSection(true, circleInfo.getUser_nick()));
            sections.addAll(others);
        }
        return sections;
    }

    @Override
    protected void loadData() {
        mViewBind.statusLayout.showLoading();
        requestPage(1, 0);
    }

    @Override
    protected void onActCreated() {
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
