/*
 * Lets the user report an avatar or wallpaper image by choosing one reason from a list and
 * submitting it. AvatarWallpaperReportViewModel loads the reasons into a RecyclerView with
 * single-choice selection. ReportPresenter holds the image id, the chosen reason text and the
 * image type, and sends the report when submit is pressed. Every selection, the default first one
 * included, pushes fresh parameters into the presenter, so the presenter tracks the visible
 * choice. A successful report shows a toast and closes the screen, and a failed load shows a
 * no-network or error page with a retry.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActAvatarWallpaperReportBinding;
import com.common.ToastUtil;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.wiget.multype.MultiTypeRegistry;
import talvilia.lib.wiget.multype.MultiTypeAdapter;

import lordador.utils.NetworkUtils;

import home.adapter.AvatarWallpaperReportAdapter;
import home.model.AvatarWallpaperReportData;
import home.viewmodel.AvatarWallpaperReportViewModel;
import home.viewmodel.ReportPresenter;

import find.model.CircleReportBean;

import java.util.List;

public class AvatarWallpaperReportActivity extends BaseActivity<ActAvatarWallpaperReportBinding,
        AvatarWallpaperReportViewModel> implements DataCallbacks.TitleBarClickListener {

    /**
     * This is the id of the image being reported, and it is 0 if the extra is missing.
     */
    private int wallpaperId;
    /**
     * Holds the reasons from the last successful load, which is the list handed to the adapter. It
     * stays null until then, and click handling rewrites its check flags.
     */
    private List<CircleReportBean> reportList;
    private MultiTypeAdapter adapter;
    private ReportPresenter reportPresenter;
    /**
     * This is the image type sent along with the report, and it defaults to 1 when the extra is
     * missing.
     */
    private int imgType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_avatar_wallpaper_report;
    }

    /**
     * The extra keys written here are the ones initData reads back.
     */
    public static void start(Context context, int wallpaperId, int imgType) {
        Intent intent = new Intent(context, AvatarWallpaperReportActivity.class);
        intent.putExtra("KEY_AVATAR_WALLPAPER_ID", wallpaperId);
        intent.putExtra("KEY_IMG_TYPE", imgType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            wallpaperId = intent.getIntExtra("KEY_AVATAR_WALLPAPER_ID", 0);
            imgType = intent.getIntExtra("KEY_IMG_TYPE", 1);
        }
    }

    @Override
    protected void initView() {
        // TitleBar相关设置
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("举报");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        DataCallbacks dataCallbacks = new DataCallbacks(this);
        titleBarConfig.setCallbacks(dataCallbacks);
        mViewBind.setTitleBarConfig(titleBarConfig);

        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 创建MultiRegistry实例
        MultiTypeRegistry multiRegistry = new MultiTypeRegistry();
        // 注册数据项与ItemViewBinder
        multiRegistry.register(CircleReportBean.class, new AvatarWallpaperReportAdapter());
        // 创建并设置适配器
        adapter = new MultiTypeAdapter(multiRegistry);
        mViewBind.recyclerView.setAdapter(adapter);
        // Handles single choice. For a tap at position 2 in a four-item list, items 0, 1 and 3 get
        // check false, item 2 gets true, and its desc becomes the report reason.
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // 当前点击选中，更改其他item为未选中状态
                for (int i = 0; i < AvatarWallpaperReportActivity.this.reportList.size(); i++) {
                    CircleReportBean tempEntity = AvatarWallpaperReportActivity.this.reportList.get(i);
                    tempEntity.setCheck(position == i);
                    AvatarWallpaperReportActivity.this.reportList.set(i, tempEntity);

                    if (position == i) {
                        reportPresenter.setReportParams(wallpaperId, tempEntity.getDesc(), imgType);
                    }
                }

                // Hands the updated list back so every row redraws with its new check state and
                // the old mark disappears.
                adapter.setItems(AvatarWallpaperReportActivity.this.reportList, true);
            }
        });

        mViewBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does nothing until initReportPresenter has run. After that it sends
                // whatever parameters the latest selection stored.
                if (reportPresenter != null) {
                    reportPresenter.getData();
                }
            }
        });

        // 设置item分隔线
        mViewBind.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(canvas, parent, state);
                // The divider spans the list's inner width, from the left padding to the width
                // minus the right padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Each line sits just below its child's bottom margin. Because onDrawOver
                    // paints above the items, every visible child gets a line under it, the last
                    // one included.
                    final int top = child.getBottom() + params.bottomMargin;

                    // 绘笔
                    Paint paint = new Paint();
                    // 设置 描边
                    paint.setStyle(Paint.Style.STROKE);
                    // 设置画笔颜色
                    paint.setColor(Color.BLACK);
                    //利用path绘制虚线
                    Path path = new Path();
                    //起点
                    path.moveTo(left, top);
                    //终点
                    path.lineTo(right, top);
                    //DashPathEffect 参数说明
                    //float intervals[] 实线长，空线长，实线长，空线长...
                    //float phase 虚线偏移量
                    PathEffect effects = new DashPathEffect(new float[]{15, 15, 15, 15}, 5);
                    paint.setPathEffect(effects);
                    canvas.drawPath(path, paint);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // loadReportData runs first, so the presenter must exist by the time a successful load is
        // delivered, because that callback calls setReportParams on it.
        loadReportData();
        initReportPresenter();
    }

    private void initReportPresenter() {
        reportPresenter = new ReportPresenter();
        reportPresenter.attachView(new ResultCallback<Object>() {
            @Override
            public void _onStart() {
                LogUtils.debug("avatarReport", "_onStart");
            }

            @Override
            public void _onSuccess(Object o) {
                ToastUtil.show("举报成功");
                // The screen closes only after the report succeeds. An error keeps it open and
                // shows the message as a toast.
                finish();
            }

            @Override
            public void _onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private void loadReportData() {
        mViewModel = new AvatarWallpaperReportViewModel();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object data) {
                // The cast assumes the view model delivers AvatarWallpaperReportData. Content is
                // shown even when the data or its list is null or empty, which leaves the list
                // blank.
                AvatarWallpaperReportData reportData = (AvatarWallpaperReportData) data;
                mViewBind.statusLayout.showContent();
                if (reportData != null) {
                    reportList = reportData.getReport_list();
                    if (reportList != null && reportList.size() > 0) {
                        // 列表默认选中第一个
                        CircleReportBean tempEntity = reportList.get(0);
                        tempEntity.setCheck(true);
                        reportList.set(0, tempEntity);
                        // Because the first reason is preselected, submitting without any tap
                        // still reports that reason.
                        reportPresenter.setReportParams(wallpaperId, tempEntity.getDesc(), imgType);
                        adapter.setItems(reportList, true);
                    }
                }
            }

            @Override
            public void _onError(String msg) {
                // Connectivity decides which retry page appears. Both pages retry by calling
                // getData again with the same callback still attached.
                if (!NetworkUtils.isNetworkConnected(AvatarWallpaperReportActivity.this)) {
                    mViewBind.statusLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.getData();
                        }
                    });
                } else {
                    mViewBind.statusLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.getData();
                        }
                    });
                }
            }
        });
        mViewModel.getData();
        // The loading page shows only for this first request. Retries from the error pages do not
        // call showLoading again.
        mViewBind.statusLayout.showLoading();
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }
}
