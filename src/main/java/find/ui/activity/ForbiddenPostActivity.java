/*
 * Lets a user pick a report type, write a note and submit a ban of the reported post. On start a
 * ReportTypeVM fetches the type list into the adapter with the first entry pre-checked, while the
 * StatusViewLayout shows loading, error or no-network with retry. Tapping a row moves the single
 * check mark and records selectedIndex. The submit button checks the note and passes reportId, the
 * chosen type id and the note to TrashPostVM. On success a log point is recorded, a toast is shown
 * and the activity closes; on failure the error message is toasted.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ForbiddenPostBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.KeyboardUtil;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.utils.NetworkUtils;
import lordador.ui.widget.StatusViewLayout;

import find.adapter.CircleReportAdapter;
import find.model.CircleReportBean;
import find.model.CircleReportData;
import find.viewmodel.ReportTypeVM;
import find.viewmodel.TrashPostVM;

import java.util.List;

/**
 * 封禁帖子
 */

public class ForbiddenPostActivity extends AppBaseActivity<ForbiddenPostBinding, TrashPostVM> implements DataCallbacks.TitleBarClickListener
{
    /**
     * Report types from the last successful load, null until then; item clicks edit their check
     * flags.
     */
    private List<CircleReportBean> reportList;
    private CircleReportAdapter adapter;

    private StatusViewLayout statusLayout;

    /**
     * Index of the checked row; its default of 0 matches the first type being pre-checked when the
     * list loads.
     */
    private int selectedIndex;

    /**
     * Id of the report being acted on, read from the "keyReportId" extra; 0 if the extra is
     * absent.
     */
    private int reportId;

    public static void start(Context context, int reportId)
    {
        Intent intent = new Intent(context, ForbiddenPostActivity.class);
        intent.putExtra("keyReportId", reportId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.act_forbidden_post;
    }

    @Override
    protected void initData()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            reportId = intent.getIntExtra("keyReportId", 0);
        }
    }

    @Override
    protected void initView()
    {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem itemLeft = new TitleBarItem();
        itemLeft.setTitleColor(R.color.font_color_403d43);
        itemLeft.setBackgroundColor(R.color.common_white);
        itemLeft.setTitle("封禁帖子");
        itemLeft.setLeftIcon(R.mipmap.ic_back);
        // The right title button is hidden, and onClickRightBt does nothing.
        itemLeft.setRightVisibility(View.GONE);
        config.setTitleBarItem(itemLeft);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);

        statusLayout = findViewById(R.id.status_layout);

        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CircleReportAdapter();
        mViewBind.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
            {
                selectedIndex = position;
                // Makes the check exclusive: only the tapped index stays checked and every other
                // row is cleared, then the whole list is redrawn.
                for (int i = 0; i < reportList.size(); i++)
                {
                    CircleReportBean bean = reportList.get(i);
                    bean.setCheck(position == i);

                    reportList.set(i, bean);
                }
                ForbiddenPostActivity.this.adapter.notifyDataSetChanged();
            }
        });

        mViewBind.submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mViewBind.descriptionInput.getText() == null || TextUtils.isEmpty(mViewBind.descriptionInput.getText().toString().trim()))
                {
                    ToastUtils.show("请先输入补充说明");
                    return;
                }

                // Guards the index against the adapter's data; with no types loaded the size is 0
                // and the tap does nothing.
                if (selectedIndex >= adapter.getData().size())
                {
                    return;
                }
                CircleReportBean bean = adapter.getData().get(selectedIndex);
                if (bean != null)
                {
                    // The note is sent as typed, untrimmed; the trim above is only for the
                    // emptiness check.
                    mViewModel.setParams(reportId, bean.getId(), mViewBind.descriptionInput.getText().toString());

                    if (mViewModel != null)
                    {
                        mViewModel.getData();
                    }
                }
            }
        });

        // Draws a dashed black line along the bottom edge of every visible row, at the child's
        // bottom plus its bottom margin, spanning the width inside the padding.
        mViewBind.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.onDrawOver(c, parent, state);
                // 虚线长度
                final float dashWidth = 15;
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++)
                {
                    final View child = parent.getChildAt(i);
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int top = child.getBottom() + params.bottomMargin;
                    //画笔
                    final Paint dividerPaint = new Paint();
                    dividerPaint.setStyle(Paint.Style.STROKE);
                    dividerPaint.setColor(Color.BLACK);
                    //创建一条虚线
                    final Path p = new Path();
                    p.moveTo(left, top);
                    p.lineTo(right, top);
                    // The intervals of 15 on and 15 off repeat along the line; the phase of 5
                    // shifts where the first dash starts.
                    dividerPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashWidth, dashWidth, dashWidth}, 5));
                    //绘制
                    c.drawPath(p, dividerPaint);
                }
            }
        });
    }

    @Override
    protected void initViewModel()
    {
        // The type list load and the TrashPostVM setup are independent; the submit button needs
        // mViewModel, which is assigned here.
        loadReportTypes();
        setupTrashViewModel();
    }

    private void logForbidden()
    {
        // Records a log point carrying reportId; it runs only after a successful ban.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(6, 6002, "", reportId));
    }

    private void setupTrashViewModel()
    {
        mViewModel = new TrashPostVM();
        mViewModel.attachView(new BasePresenterCallback<Object>()
        {
            @Override
            public void _onStart()
            {

            }

            @Override
            public void _onError(int i, String s)
            {
                ToastUtils.show(s);
            }

            @Override
            public void _onSuccess(Object o)
            {
                logForbidden();
                showToast("封禁成功！");
                // Closes the screen once the ban call succeeds; on failure the screen stays open
                // so the user can submit again.
                finish();
            }
        });
    }

    private void loadReportTypes()
    {
        ReportTypeVM reportTypeVM = new ReportTypeVM();
        reportTypeVM.attachView(new ResultCallback<CircleReportData>()
        {
            @Override
            public void _onStart()
            {

            }

            @Override
            public void _onError(String s)
            {
                // Picks the status page by connectivity: no-network when offline, a generic error
                // otherwise. Both retries show loading and rerun the same ReportTypeVM request,
                // including the parameter set below.
                if (!NetworkUtils.isNetworkAvailable(getActivity()))
                {
                    statusLayout.showNoNetwork(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            statusLayout.showLoading();
                            reportTypeVM.getData();
                        }
                    });
                }
                else
                {
                    statusLayout.showError(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            statusLayout.showLoading();
                            reportTypeVM.getData();
                        }
                    });
                }
            }

            @Override
            public void _onSuccess(CircleReportData circleReportData)
            {
                // Content is shown even when the data or its list is null or empty; in that case
                // the adapter keeps what it had and nothing is checked.
                statusLayout.showContent();
                if (circleReportData != null)
                {
                    reportList = circleReportData.getReport_list();
                    if (reportList != null && reportList.size() > 0)
                    {
                        // Pre-checks the first type so a submit without any tap uses index 0.
                        reportList.get(0).setCheck(true);
                        adapter.setNewInstance(reportList);
                    }
                }
            }
        });
        statusLayout.showLoading();
        reportTypeVM.setParams(3);
        reportTypeVM.getData();
    }

    @Override
    public void onClickLeftBt(View v)
    {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v)
    {

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Asks KeyboardUtil to hide the soft keyboard when the screen is paused, using the submit
        // button as the view.
        KeyboardUtil.hideKeyboard(mViewBind.submitButton);
    }
}
