/*
 * Lists the questions of one help group passed in by HelpCenterActivity as a parcelable under
 * "KEY_DATA". initData reads that bean, and initView uses it for the title, the question list and
 * whether the contact views show. A question tap either routes to a native screen or opens a web
 * page, depending on its jump type, and the contact views open a chat room for the group's service
 * id. No view model is used, so all data comes from the intent.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.valmevik.mine.adapter.HelpQuestionAdapter;
import cn.valmevik.mine.bean.HelpCenterBean;
import cn.valmevik.mine.bean.HelpQuestionBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActHelpQuestionListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelletia.library.arouter.RouterHelper;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.ui.activity.WebViewActivity;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.AppUtil;

import java.util.List;

public class HelpQuestionListActivity extends BaseActivity<ActHelpQuestionListBinding, BaseViewModel>
    implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Stays null when the activity is launched without an intent; every later use checks for that
     * and skips the bean-based setup.
     */
    private HelpCenterBean centerBean;
    private HelpQuestionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_help_question_list;
    }

    public static void start(Context context, HelpCenterBean bean) {
        Intent intent = new Intent(context, HelpQuestionListActivity.class);
        intent.putExtra("KEY_DATA", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the extra as a Parcelable, so HelpCenterBean must be the same Parcelable type
            // written by start.
            centerBean = intent.getParcelableExtra("KEY_DATA");
        }
    }

    @Override
    protected void initView() {
        setupTitleBar();
        setupList();
        mViewBind.ivContactService.setOnClickListener(this);
        mViewBind.tvContactService.setOnClickListener(this);

        if (centerBean != null) {
            // Only a show_contact of exactly 1 shows the contact views; any other value hides
            // both, and a null bean leaves them as laid out.
            if (centerBean.getShow_contact() == 1) {
                mViewBind.tvContactService.setVisibility(View.VISIBLE);
                mViewBind.ivContactService.setVisibility(View.VISIBLE);
            } else {
                mViewBind.tvContactService.setVisibility(View.GONE);
                mViewBind.ivContactService.setVisibility(View.GONE);
            }
        }
    }

    private void setupList() {
        mViewBind.rvQuestion.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new HelpQuestionAdapter();
        mViewBind.rvQuestion.addItemDecoration(new ShapeDividerDecoration(getActivity(), 1));
        mViewBind.rvQuestion.setAdapter(adapter);

        // The list is filled once from the bean's q_list; there is no network load or refresh
        // here.
        if (centerBean != null) {
            List<HelpQuestionBean> list = centerBean.getQ_list();
            adapter.setNewData(list);
        }


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HelpQuestionBean> list = HelpQuestionListActivity.this.adapter.getData();
                // Positions at or beyond the data size are ignored.
                if (list.size() > position) {
                    HelpQuestionBean bean = list.get(position);
                    // A jump type of 1 routes natively by q_sub_id; any other value opens the web
                    // view with the whole question bean.
                    if (bean.getQ_jump_type() == 1) {
                        RouterHelper.INSTANCE.showQuestionAct(bean.getQ_sub_id());
                    } else {
                        WebViewActivity.startWithQuestion(getActivity(), bean);
                    }
                }
            }
        });
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        if (centerBean != null) {
            item.setTitle(centerBean.getQ_type_name());
        }
        item.setLeftIcon(R.mipmap.ic_back);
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
            case R.id.tv_contact_service:
            case R.id.iv_contact_service:
                // Without a bean the click does nothing, so the initial 0 is never passed to
                // goToChat.
                int id = 0;
                if (centerBean != null) {
                    id = centerBean.getQ_service_id();
                    AppUtil.goToChat(getActivity(), ChatRoomIdUtil.getRoomId(id), "聊天_咨询客服");
                }
                break;
        }
    }
}
