/*
 * Shows a report form: a list of report reasons fetched for the report type, an optional free-text
 * reason in a list footer, and submit and cancel buttons. The launch extras carry the report type
 * and the target id. initData reads them, initView builds the list and footer, and initViewModel
 * creates one view model per report target and starts loading the reasons. On submit, the selected
 * reason and the typed text go to the view model that matches the report type, and a successful
 * report closes the screen. The item click handler and submit share the selected row index.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.valmevik.im.report.ContentReportVm;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityCircleReportBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.report.ProfileReportVm;
import com.common.ToastUtils;
import com.pelletia.library.arouter.RouterHelper;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.WebViewActivity;
import lordador.utils.NetworkUtils;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.ui.widget.StatusViewLayout;

import find.adapter.CircleReportAdapter;
import find.model.CircleReportBean;
import find.model.CircleReportData;
import find.viewmodel.CommentReportVm;
import find.viewmodel.ReportHomePageVm;
import find.viewmodel.ReportPostVM;
import find.viewmodel.ReportTypeVM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 举报页面
 */
public class CircleReportActivity extends AppBaseActivity<ActivityCircleReportBinding, ReportPostVM> {
    /**
     * Id of the reported target, taken from the launch extra; it is 0 if the extra is absent.
     */
    private int reportId;
    /**
     * Report type code from the launch extra. It picks which reasons are loaded, whether the user
     * tip shows, and which view model submit uses (1 to 5; any other value submits nothing).
     */
    private int reportType;
    private CircleReportAdapter reportAdapter;
    /**
     * Index of the chosen reason row. It starts at 0 to match the first reason, which is
     * pre-checked when the list loads.
     */
    private int selectedPosition = 0;
    private StatusViewLayout statusView;
    /**
     * Free-text reason field. It lives in the adapter footer and only initFooter assigns it.
     */
    private EditText reasonEdit;
    private CommentReportVm commentReportVm;
    private ReportHomePageVm homePageReportVm;
    private ProfileReportVm profileReportVm;
    private ContentReportVm contentReportVm;

    /**
     * Opens the report screen for any type; initData reads back the extras written here.
     */
    public static void start(Context context, int reportType, int reportId) {
        Intent intent = new Intent(context, CircleReportActivity.class);
        intent.putExtra("keyReportType", reportType);
        intent.putExtra("keyReportId", reportId);
        context.startActivity(intent);
    }

    /**
     * Fixes the type to 5 and also passes the user name, which initView shows at the start of the
     * profile-rule tip.
     */
    public static void startForUserName(Context context, int reportID, String userName) {
        Intent intent = new Intent(context, CircleReportActivity.class);
        intent.putExtra("keyReportType", 5);
        intent.putExtra("keyReportId", reportID);
        intent.putExtra("KEY_REPORT_USER_NAME", userName);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent reportIntent = getIntent();
        if (reportIntent != null) {
            // Both values fall back to 0 when the extra is missing, and type 0 matches no submit
            // case.
            reportId = reportIntent.getIntExtra("keyReportId", 0);
            reportType = reportIntent.getIntExtra("keyReportType", 0);
        }
    }

    /**
     * Returns an empty string instead of null when no name was passed, so the tip span can always
     * append it.
     */
    private String getReportUserName() {
        if (getIntent().hasExtra("KEY_REPORT_USER_NAME")) {
            return getIntent().getStringExtra("KEY_REPORT_USER_NAME");
        }
        return "";
    }

    @Override
    protected void initView() {
        statusView = findViewById(R.id.status_view);
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reportAdapter = new CircleReportAdapter();
        ShapeDividerDecoration dividerDecoration = new ShapeDividerDecoration(getActivity()
                , 1);
        mViewBind.recyclerView.addItemDecoration(dividerDecoration);
        mViewBind.recyclerView.setAdapter(reportAdapter);
        initItemClick();
        SpannableStringBuilder infoSpan = SpanTextBuilder.with("")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .append("小精灵社区指南")
                .setForegroundColor(getResources().getColor(R.color.font_color_ff7685))
                .create();
        mViewBind.tvGuide.setText(infoSpan);

        mViewBind.btnCancel.setOnClickListener(this::onCancelClick);
        //如果是举报用户，展示个人资料规范提示
        if (reportType == 5) {
            SpannableStringBuilder communityPolicySpan = SpanTextBuilder.with("")
                    .append(getReportUserName())
                    .setForegroundColor(getResources().getColor(R.color.font_color_ff7685))
                    .append("个人资料违规（含昵称、头像、签名、背景）")
                    .create();
            mViewBind.tvUserTip.setText(communityPolicySpan);
            mViewBind.tvUserTip.setVisibility(View.VISIBLE);
        } else {
            mViewBind.tvUserTip.setVisibility(View.GONE);
        }


        // Tapping the guide text opens the community guide page in the in-app web view.
        mViewBind.tvGuide.setOnClickListener(this::openCommunityGuide);
        //初始化其他footerView
        initFooter();
        // Caps the reason at 200 characters. This must come after initFooter, because reasonEdit
        // is only assigned there and using it earlier would throw a NullPointerException.
        reasonEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        //初始化提交按钮
        initSubmitButton();
    }

    private void onCancelClick(View view) {
        onBackPressed();
    }

    private void openCommunityGuide(View view) {
        WebViewActivity.start(getActivity(), "", "https://guide.example/community");
    }

    /**
     * Inflates the footer without a parent so the adapter can attach it below the reason rows. The
     * item click handler later shows or hides the reason field inside it.
     */
    private void initFooter() {
        View footView = getLayoutInflater().inflate(R.layout.footer_report_other, null, false);
        reasonEdit = footView.findViewById(R.id.et_reason);
        reportAdapter.setFooterView(footView);
    }

    private void initSubmitButton() {
        //提交举报信息
        mViewBind.btnSubmit.setOnClickListener(this::submitReport);
    }

    /**
     * Sends the report for the selected reason: it hides the keyboard, checks the selection,
     * collects the typed text, then routes by reportType.
     */
    private void submitReport(View view) {
        KeyboardUtil.hideSoftInput(reasonEdit, getApplicationContext());
        List<CircleReportBean> dataList = reportAdapter.getData();
        // Stops a submit before the reasons have loaded. With an empty list and selectedPosition
        // 0, size 0 <= 0, so nothing is sent.
        if (dataList.size() <= selectedPosition) {
            return;
        }
        CircleReportBean resportBean = dataList.get(selectedPosition);
        String content = "";
        // An empty string is sent when nothing was typed.
        if (reasonEdit.getText() != null) {
            content = reasonEdit.getText().toString();
        }
        // Only a logged-in user can report. Otherwise a login event is posted on EventBus and
        // nothing is sent.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            switch (reportType) {
                case 3://举报日记
                    if (mViewModel != null) {
                        // This path uses the activity's own ReportPostVM, with an extra 0 argument
                        // that the other view models do not take.
                        mViewModel.setParams(reportId, resportBean.getId(), 0, content);
                        mViewModel.getData();
                    }
                    break;
                case 2://评论
                    if (commentReportVm != null) {
                        commentReportVm.setParams(reportId, resportBean.getId(), content);
                        commentReportVm.getData();
                    }
                    break;
                case 4:
                    if (profileReportVm != null) {
                        profileReportVm.setParams(reportId, resportBean.getId(), content);
                        profileReportVm.getData();
                    }

                    break;
                case 1:
                    if (contentReportVm != null) {
                        contentReportVm.setParams(reportId, resportBean.getId(), content);
                        contentReportVm.getData();
                    }
                    break;
                case 5://用户
                    if (homePageReportVm != null) {
                        homePageReportVm.setParams(reportId, resportBean.getId(), content);
                        homePageReportVm.getData();
                    }
                    break;
                default:
                    break;
            }
        } else {
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Keeps exactly one reason checked and reacts to the special reason ids 8 and 10.
     */
    private void initItemClick() {
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPosition = position;
                List<CircleReportBean> data = reportAdapter.getData();
                CircleReportBean selectReport = null;
                // Rewrites every row's check flag so that only the clicked position stays checked,
                // and refreshes the list.
                for (int i = 0, length = data.size(); i < length; i++) {
                    CircleReportBean circleReportBean = data.get(i);
                    circleReportBean.setCheck(position == i);
                    reportAdapter.notifyDataSetChanged();
                    if (position == i) {
                        selectReport = circleReportBean;
                    }
                }
                if (selectReport == null) {
                    return;
                }
                //如果是其他，展示原因输入框
                if (selectReport.getId() == 8) {
                    reasonEdit.setVisibility(View.VISIBLE);
                    // Scrolls to the last adapter item, the footer, so the newly shown field is in
                    // view. getItemCount includes the footer, so 8 reasons plus the footer gives 9
                    // and scrolls to position 8.
                    mViewBind.recyclerView.scrollToPosition(reportAdapter.getItemCount() - 1);
                } else if (selectReport.getId() == 10) {
                    reasonEdit.setVisibility(View.GONE);
                    // Reason id 10 sends no report. It opens the user homepage screen with the
                    // current user's parsed id, the reported id and true, then closes this screen.
                    RouterHelper.INSTANCE.showSearchUserHomePageActivity(
                            ChatRoomIdUtil.parseId(UserInfoSPUtils.getInstance().getUserId())
                            , reportId, true);
                    onBackPressed();
                } else {
                    reasonEdit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates the reason loader first, then one submit view model per report type. Each one
     * attaches its callback before any request is made.
     */
    @Override
    protected void initViewModel() {
        initReportTypeVm();
        initReportPostVm();
        initCommentReportVm();
        initContentReportVm();
        initProfileReportVm();
        initHomePageReportVm();
    }

    /**
     * Handles type 1; on success it shows a toast and closes the screen.
     */
    private void initContentReportVm() {
        contentReportVm = new ContentReportVm();
        contentReportVm.attachView(new ResultCallback<Object>() {
            @Override
            public void _onSuccess(Object o) {
                ToastUtils.show("");
                finish();
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void _onStart() {
            }
        });
    }

    /**
     * Handles type 4; on success it shows a toast and closes the screen.
     */
    private void initProfileReportVm() {
        profileReportVm = new ProfileReportVm();
        profileReportVm.attachView(new ResultCallback<Object>() {
            @Override
            public void _onSuccess(Object o) {
                ToastUtils.show("");
                finish();
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void _onStart() {
            }
        });
    }

    /**
     * Handles type 5. It closes through onBackPressed, so the keyboard is hidden as well.
     */
    private void initHomePageReportVm() {
        homePageReportVm = new ReportHomePageVm();
        homePageReportVm.attachView(new ResultCallback<Object>() {
            @Override
            public void _onSuccess(Object o) {
                ToastUtils.show("");
                onBackPressed();
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void _onStart() {

            }
        });
    }

    /**
     * Records a log point that carries the reported id; it is only called after a successful type
     * 3 report.
     */
    private void logReportPoint() {
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(6, 6002, "", reportId));
    }


    /**
     * Assigns mViewModel, which both the type 3 submit and the reason loader's success check
     * depend on.
     */
    private void initReportPostVm() {
        mViewModel = new ReportPostVM();
        mViewModel.attachView(new ResultCallback<String>() {
            @Override
            public void _onSuccess(String o) {
                logReportPoint();
                showToast("");
                finish();
            }

            @Override
            public void _onError(String msg) {
                showToast(msg);
            }

            @Override
            public void _onStart() {

            }
        });
    }

    /**
     * Loads the reason list for reportType and moves the status view between the loading, content,
     * no-network and error states.
     */
    private void initReportTypeVm() {
        ReportTypeVM reportTypeVM = new ReportTypeVM();
        reportTypeVM.attachView(new ResultCallback<CircleReportData>() {
            @Override
            public void _onSuccess(CircleReportData reportData) {
                statusView.showContent();
                // Skips filling the list while mViewModel is still null, so reasons only appear
                // once the type 3 view model exists.
                if (reportData == null || mViewModel == null) {
                    return;
                }
                List<CircleReportBean> reportList = reportData.getReport_list();
                // Pre-checks the first reason to match selectedPosition 0. A null or empty list
                // leaves the adapter unchanged.
                if (reportList != null && reportList.size() > 0) {
                    reportList.get(0).setCheck(true);
                    reportAdapter.setNewInstance(reportList);
                }
            }

            @Override
            public void _onError(String msg) {
                // Shows the no-network view when the device is offline and the generic error view
                // otherwise. Both retry buttons show loading and repeat the same request with the
                // stored type.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    statusView.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            statusView.showLoading();
                            reportTypeVM.getData();
                        }
                    });
                } else {
                    statusView.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            statusView.showLoading();
                            reportTypeVM.getData();
                        }
                    });
                }
            }

            @Override
            public void _onStart() {

            }
        });
        // Depends on statusView having already been found in initView.
        statusView.showLoading();
        reportTypeVM.setParams(reportType);
        reportTypeVM.getData();
    }

    private void initCommentReportVm() {
        commentReportVm = new CommentReportVm();
        commentReportVm.attachView(new ResultCallback<String>() {
            @Override
            public void _onSuccess(String s) {
                showToast("");
                finish();
            }

            @Override
            public void _onError(String msg) {
                showToast(msg);
            }

            @Override
            public void _onStart() {

            }
        });
    }

    /**
     * Hides the keyboard for the reason field, then calls finish directly instead of the base back
     * handling.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtil.hideSoftInput(reasonEdit, getActivity());
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_report;
    }
}
