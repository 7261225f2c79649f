/*
 * Shows a creator's statistics screen: six summary cells with the latest value and its change
 * since the previous record, a line chart of one metric over the last 7 or 30 records, a notice
 * flipper, and up to three of the creator's posts. initViewModel starts the loads; the center
 * result is turned into chart series on an io thread, then onComputeSuccess builds the cells and
 * draws the chart on the main thread, and only after a center result does the notice request
 * start. The post list reacts to like, follow and not-interest results through the shared
 * clickedPosition index, and reloads when a follow event arrives.
 */
package cn.valmevik.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import lordador.analytics.EventTracker;
import cn.valmevik.mine.adapter.DataCenterAdapter;
import cn.valmevik.mine.bean.CreativeClassResult;
import cn.valmevik.mine.bean.CreativeNoticeBean;
import cn.valmevik.mine.bean.CreativeNoticeResult;
import cn.valmevik.mine.bean.DataCenterBean;
import cn.valmevik.mine.bean.EntryInfo;
import mine.main.net.UserCreativeCenter;
import cn.valmevik.mine.bean.UserCreativeCenterResult;
import cn.valmevik.mine.viewmodel.CreativeClassViewModel;
import cn.valmevik.mine.viewmodel.CreativeNoticeViewModel;
import cn.valmevik.mine.viewmodel.UserCenterViewModel;
import cn.valmevik.mine.widget.MyMarkerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActUserCreativeCenterBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velmetia.EventMessage;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.TimeUtils;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.stat.StatAgent;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;

import find.adapter.CircleDynamicAdapter;
import find.bean.AttentionBean;
import find.bean.DynamicInfo;
import find.bean.ZanInfo;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.MyCqyHomePageActivity;
import find.ui.activity.SlidePreviewActivity;
import find.viewmodel.DynamicNotInterestViewModel;
import find.viewmodel.PraisePostVm;
import find.viewmodel.UserAttentionVM;
import talvilia.lib.utils.LogUtils;

import home508.util.CircleAdapterChildClick;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCreativeCenterActivity extends BaseActivity<ActUserCreativeCenterBinding,UserCenterViewModel> implements View.OnClickListener,DataCallbacks.TitleBarClickListener {

    /**
     * Six parallel daily series, one value per record in the center result, in record order; index
     * i of each lines up with dateLabels index i and with the chart's x value i.
     */
    private List<Integer> postCounts;
    private List<Integer> recommendCounts;
    private List<Integer> fansCounts;
    private List<Integer> likeCounts;
    private List<Integer> featureCounts;
    private List<Integer> commentCounts;
    /**
     * Chooses the chart window: true plots only the last 7 points, false plots every point;
     * toggled by the date switch.
     */
    private boolean isLast7Days=true;
    /**
     * Second-to-last record; its values are subtracted from latestCenter's to give each cell's
     * change.
     */
    private UserCreativeCenter previousCenter;
    private UserCreativeCenter latestCenter;
    /**
     * Six summary cells in the order fans, likes, comments, posts, features, recommends; a cell's
     * index is also the dataType passed to showChart.
     */
    private List<DataCenterBean> dataCenterList;
    private LineChart lineChart ;
    /**
     * Selected cell and chart metric; it survives date switches and rebuilds of the cells.
     */
    private int selectedIndex=0;
    /**
     * Created in setupCircleList only when the class result has posts; the praise, follow and
     * not-interest callbacks read its data.
     */
    CircleDynamicAdapter circleAdapter;
    private PraisePostVm praisePostVm;
    private CreativeNoticeViewModel creativeNoticeViewModel;
    /**
     * Chart x-axis labels in MM-dd form, appended in computeStats with one entry per record.
     */
    private List<String> dateLabels=new ArrayList<>();
    private CreativeClassViewModel creativeClassViewModel;
    /**
     * Subscription of the stats computation, kept so onDestroy can drop a result that arrives
     * after the screen is gone.
     */
    private Disposable computeDisposable;

    public static void start(Context context){
        context.startActivity(new Intent(context, UserCreativeCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_creative_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Assigned before initChart and showChart, which style and fill the chart through this
        // field.
        lineChart = mViewBind.lineChart;
        initToolbar();
        initChart();
        mViewBind.tvSwitchDate.setOnClickListener(this);
        mViewBind.tvSeeAllRight.setOnClickListener(this);
        mViewBind.tvSeeAll.setOnClickListener(this);
        //打点
        StatAgent.onEvent("Me_creatorcenter", EventParams.of(""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the notice flipper, detaches the view models and disposes the stats computation.
        mViewBind.noticeFlipper.stopFlipping();
        // Disposing stops onComputeSuccess from touching the binding after destruction.
        if(computeDisposable!=null){
            computeDisposable.dispose();
        }
        if(creativeClassViewModel!=null){
            creativeClassViewModel.detachView();
        }
        if(praisePostVm!=null){
            praisePostVm.detachView();
        }
        if(userAttentionVM!=null){
            userAttentionVM.detachView();
        }
        if(creativeNoticeViewModel!=null){
            creativeNoticeViewModel.detachView();
        }
        if(notInterestViewModel!=null){
            notInterestViewModel.detachView();
        }

    }

    /**
     * Routes a post tap by its type. Type 2 opens MyCqyHomePageActivity only for a logged-in user
     * who owns the post and does nothing otherwise; type 3 and the default types open the detail
     * screen with different source names; types 7 and 5 open the slide preview.
     */
    private void bindItemClick() {
        circleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                int itemType = circleAdapter.getData().get(position).getType();
                if (itemType == 2) {
                    if(UserInfoSPUtils.getInstance().isLogin()
                            &&UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(circleAdapter.getData().get(position).getUser_id()))){
                        MyCqyHomePageActivity.open(getActivity(), circleAdapter.getData().get(position).getId());
                    }
                } else if (itemType == 3) {
                    DynamicDetailActivity.startWithInfo(getActivity(), circleAdapter.getData().get(position), 1, position,"创作中心_套图");
                } else {
                    if(itemType == 7 || itemType == 5){
                        // Taps that ClickUtils reports as fast within 1000 ms are ignored, so a
                        // double tap opens one preview.
                        if (!ClickUtils.isFastClick(1000L)) {
                            SlidePreviewActivity.start(getActivity(), circleAdapter.getData().get(position), 2, 0,false,"创作中心");
                        }
                    } else {
                        DynamicDetailActivity.startWithInfo(getActivity(), circleAdapter.getData().get(position), 1, position,"创作中心");
                    }

                }
            }
        });
    }

    /**
     * Styles the chart once: no description or legend, x labels at the bottom rotated -30 degrees,
     * a left axis starting at zero, no right axis, and a custom marker for the touched point.
     */
    private void initChart() {
        Description description = new Description();
        description.setEnabled(false);
        mViewBind.lineChart.setDescription(description);

        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        // setScaleEnabled sets both axis flags, so the setScaleXEnabled and setScaleYEnabled calls
        // below turn scaling back on for each axis; swapping this order would leave scaling off.
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(Color.TRANSPARENT);
        lineChart.setExtraBottomOffset((float) DensityUtils.dp2px(getActivity(),13f));

        // 设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(0.8f);
        xAxis.setGranularityEnabled(false);
        xAxis.setTextColor(getResources().getColor(R.color.font_color_959595));
        xAxis.setTextSize(13f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x steps on whole record indices; the space of 1 on each side pads
        // the first and last point away from the chart edges.
        xAxis.setGranularity(1f);
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setLabelRotationAngle(-30f);

        // 设置左侧Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineColor(Color.BLACK);
        leftAxis.setZeroLineWidth(0.8f);
        leftAxis.setGridColor(getResources().getColor(R.color.font_color_EBEBEB));
        leftAxis.setGridLineWidth(0.8f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.font_color_959595));
        leftAxis.setTextColor(getResources().getColor(R.color.font_color_959595));
        leftAxis.setTextSize(11f);
        // A minimum of zero keeps the y axis anchored at 0 even when every value in the window is
        // large.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Keeps only the text before the decimal point, so a value of 12.0 is shown as 12.
                String entryValue = String.valueOf(value);
                if (entryValue.length() == 0) {
                    return entryValue;
                }
                return entryValue.substring(0, entryValue.indexOf("."));
            }
        });

        // 隐藏右侧Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 不显示图例
        lineChart.getLegend().setEnabled(false);

        // The marker draws the touched point; each entry carries an EntryInfo holding the metric
        // type, the date label and the value text for it.
        MyMarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view);
        // 设置自定义的 markerView
        mViewBind.lineChart.setMarker(markerView);

    }

    /**
     * Builds the series for one metric, with dataType 0 to 5 matching the cell order, and redraws
     * the chart. Each entry uses its absolute record index as x, so the 7-day window keeps x
     * values of size-7 to size-1 rather than 0 to 6.
     */
    private void showChart(int dataType) {
        List<Entry> entries = new ArrayList<>();

        switch (dataType){

            case 0:
                // 根据时间范围获取数据
                int startIndex ;
                int endIndex =fansCounts.size();
                // With no fans points this returns before the title or the chart is
                // touched, so whatever was drawn last stays on screen.
                if(endIndex<1){
                    return;
                }
                if(isLast7Days){//最近7天
                    // With 30 records the loop covers i = 23 to 29; with 4 records Math.max gives
                    // 0 and all 4 are plotted.
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(fansCounts.get(i)));
                        entries.add(new Entry(i, fansCounts.get(i),entryInfo));
                    }
                }else {//最近30天
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(fansCounts.get(i)));
                        entries.add(new Entry(i, fansCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("粉丝趋势");
                break;
            case 1:
                // The remaining cases reuse the same window logic on another series; an empty
                // series here yields no entries and an empty data set.
                startIndex = 0;
                endIndex = likeCounts.size();
                if(isLast7Days){//最近7天
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(likeCounts.get(i)));
                        entries.add(new Entry(i, likeCounts.get(i),entryInfo));
                    }
                }else {
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(likeCounts.get(i)));
                        entries.add(new Entry(i, likeCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("点赞趋势");
                break;
            case 2:

                startIndex = 0;
                endIndex = commentCounts.size();
                if(isLast7Days){//最近7天
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(commentCounts.get(i)));
                        entries.add(new Entry(i, commentCounts.get(i),entryInfo));
                    }
                }else {
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(commentCounts.get(i)));
                        entries.add(new Entry(i, commentCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("评论趋势");
                break;
            case 3:

                startIndex = 0;
                endIndex = postCounts.size();
                if(isLast7Days){//最近7天
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(postCounts.get(i)));
                        entries.add(new Entry(i, postCounts.get(i),entryInfo));
                    }
                }else {
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(postCounts.get(i)));
                        entries.add(new Entry(i, postCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("发帖趋势");
                break;
            case 4:

                startIndex = 0;
                endIndex = featureCounts.size();
                if(isLast7Days){//最近7天
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(featureCounts.get(i)));
                        entries.add(new Entry(i, featureCounts.get(i),entryInfo));
                    }
                }else {
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(featureCounts.get(i)));
                        entries.add(new Entry(i, featureCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("加精趋势");
                break;
            case 5:

                startIndex = 0;
                endIndex = recommendCounts.size();
                if(isLast7Days){//最近7天
                    startIndex=Math.max(0,endIndex-7);
                    for (int i = startIndex; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(recommendCounts.get(i)));
                        entries.add(new Entry(i, recommendCounts.get(i),entryInfo));
                    }
                }else {
                    for (int i = 0; i < endIndex; i++) {
                        EntryInfo entryInfo=new EntryInfo(dataType,dateLabels.get(i),String.valueOf(recommendCounts.get(i)));
                        entries.add(new Entry(i, recommendCounts.get(i),entryInfo));
                    }
                }
                mViewBind.tvTrendTitle.setText("推荐趋势");
                break;
        }

        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "Label");
        //修改折线样式、颜色
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(false);
        dataSet.setColor(getResources().getColor(R.color.font_color_ff7685));
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawFilled(true);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_fill_linear);
        dataSet.setFillDrawable(drawable);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);

        dataSet.setCircleRadius((float) DensityUtils.dp2px(getActivity(),1f));
        // 创建数据对象
        LineData lineData = new LineData(dataSet);

        //修改x轴坐标样式、坐标显示
        XAxis xAxis = lineChart.getXAxis();
        final String[] axisValue = new String[dateLabels.size()];
        dateLabels.toArray(axisValue);

        // Labels x values by record index. The formatter reads isLast7Days when the axis is drawn,
        // so the current window decides which labels appear.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = Math.round(value);
                LogUtils.debug("dev","index: "+ index);
                // Only whole x values in range are labelled: 3.0 gives index 3 and is labelled,
                // while 2.6 rounds to 3 but truncates to 2 and gets an empty label.
                if (index >= 0 && index < dateLabels.size() && index == (int) value ) {

                    if(isLast7Days){//最近7天
                        // Entries use absolute indices as x. With 30 days of data the 7-day view
                        // spans x = 23..29 and labels only 23, 26 and 29: every third day, ending
                        // on the latest. The labelled indices are counted back from the last one.
                        if(index>=dateLabels.size()-7&&(dateLabels.size()-1-index)%3==0){
                            return dateLabels.get(index);
                        }else {
                            return "";
                        }
                    }else {//最近30天
                        // The 30-day view labels every third record counted from the first: 0, 3,
                        // 6 and so on up to 27 for 30 records.
                        if(index %3==0){
                               return dateLabels.get(index);
                        }else {
                            return "";
                        }
                    }
                }else {
                    return "";
                }
            }
        });
        // Replaces the whole data object, so switching metric or window discards the previous
        // series.
        lineChart.setData(lineData);
        lineChart.invalidate();

    }

    /**
     * Builds the title bar; the callbacks are routed to this activity's onClickLeftBt and
     * onClickRightBt.
     */
    private void initToolbar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("创作中心");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightVisibility(4);
        config.setTitleBarItem(item);
        DataCallbacks titleCallback = new DataCallbacks(this);
        config.setCallbacks(titleCallback);
        mViewBind.setTitleBarConfig(config);
    }

    /**
     * The notice view model is created before loadData because handleCenterResult refreshes it
     * after a center result; the class view model starts its own post request as soon as it is
     * attached.
     */
    @Override
    protected void initViewModel() {
        initUserCenterViewModel();
        initClassViewModel();
        initZanViewModel();
        initNotInterestViewModel();
        initNoticeViewModel();
        loadData();
        initAttentionViewModel();

    }

    /**
     * Errors are ignored here, so a failed notice load leaves the flipper as it was.
     */
    private void initNoticeViewModel() {
        creativeNoticeViewModel = new CreativeNoticeViewModel();
        creativeNoticeViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int code, String msg) {

            }

            @Override
            public void _onSuccess(Object result) {
                handleNotices((CreativeNoticeResult) result);
            }
        });
    }

    private void showNotices(List<CreativeNoticeBean> list) {
        // A null or empty list hides the flipper instead of starting it with nothing.
        if(list!=null&&list.size()>0){
            mViewBind.noticeFlipper.setNoticeList(list);
        }else {
            mViewBind.noticeFlipper.setVisibility(View.GONE);
        }
    }

    private void handleNotices(CreativeNoticeResult result) {
        if(result==null){
            return;
        }
        // A null result changes nothing; a null list hides the flipper like an empty one.
        List<CreativeNoticeBean> list = result.getList();
        if(list!=null){
            showNotices(list);
        }else {
            mViewBind.noticeFlipper.setVisibility(View.GONE);
        }

    }

    private void initClassViewModel() {
        creativeClassViewModel = new CreativeClassViewModel();
        creativeClassViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int code, String msg) {

            }

            @Override
            public void _onSuccess(Object result) {
                // Called again on each follow event, so the post list is rebuilt from a fresh
                // result.
                handleClassResult((CreativeClassResult) result);
            }
        });
        creativeClassViewModel.refreshData();
    }

    private void handleClassResult(CreativeClassResult result) {
        List<DynamicInfo> list = result.getList();
        // An empty or null list leaves any previous adapter and list in place.
        if(list!=null&&list.size()>0){
            setupCircleList(list);
        }

    }

    /**
     * Creates a new adapter and layout manager on every call, then binds the tap and child-tap
     * listeners to that adapter.
     */
    private void setupCircleList(List<DynamicInfo> list) {
        circleAdapter = new CircleDynamicAdapter(false, "创作中心");
        mViewBind.rvDynamic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBind.rvDynamic.setAdapter(circleAdapter);
        // Only the first three posts are shown. The subList view is copied into its own ArrayList,
        // so removing a post from the adapter later does not write through to the result list.
        if(list.size()>3){
            List<DynamicInfo> subList = list.subList(0, 3);
            ArrayList<DynamicInfo> arrayList = new ArrayList<>(subList);
            circleAdapter.setNewData(arrayList);
        }else {
            circleAdapter.setNewData(list);
        }
        bindItemClick();
        setupChildClick();
    }

    private void setupChildClick() {
        // Child views inside each post are handled by CircleAdapterChildClick with this adapter
        // and the source name.
        circleAdapter. setOnItemChildClickListener (new CircleAdapterChildClick(getActivity(), getSupportFragmentManager(), circleAdapter, "创作中心"));
    }

    /**
     * Index in circleAdapter.getData() of the post last acted on. The like, follow and
     * not-interest callbacks all read it. Package-private so MoreMenuConvertListener can set it.
     */
    int clickedPosition;
    /**
     * Package-private so the more-menu listener can set its parameters and send the request.
     */
    DynamicNotInterestViewModel notInterestViewModel;

    private void initNotInterestViewModel() {
        notInterestViewModel = new DynamicNotInterestViewModel();
        notInterestViewModel.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String msg) {

                // A failed request only shows the message; the post stays in the list.
                ToastUtils.showMessage(msg);
            }

            @Override
            public void _onSuccess(String result) {
                onNotInterestSuccess(result);
            }
        });
    }

    private void onNotInterestSuccess(String result) {
        // Removes the data row at the stored index; the adapter notification adds the header count
        // because adapter positions include header views.
        circleAdapter.getData().remove(clickedPosition);
        circleAdapter.notifyItemRemoved(clickedPosition + circleAdapter.getHeaderLayoutCount());
    }

    private UserAttentionVM userAttentionVM;

    private void initAttentionViewModel() {
        userAttentionVM = new UserAttentionVM();
        userAttentionVM.attachView(new ResultCallback<AttentionBean>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.showMessage(msg);
            }

            @Override
            public void _onSuccess(AttentionBean result) {
                onAttentionSuccess(result);
            }
        });
    }

    /**
     * Builds the toast only from a non-null result: points 5 and experience 0 give the follow text
     * followed by the coin part only. The list is updated even when the result is null.
     */
    private void onAttentionSuccess(AttentionBean result) {

        if (result != null) {
            int points = result.getPoints();
            long exp = result.getExperience();
            StringBuilder sb = new StringBuilder("关注成功");
            if (points > 0) {
                sb.append("，金币+").append(points);
            }
            if (exp > 0) {
                sb.append("，经验+").append(exp);
            }
            ToastUtil.showMessage(sb.toString());
        }
        // Marks every shown post by the same user as the post at clickedPosition as followed,
        // since one follow covers all of that user's posts.
        for (int i = 0; i < circleAdapter.getData().size(); i++) {
            if (circleAdapter.getData().get(clickedPosition).getUser_id() == circleAdapter.getData().get(i).getUser_id()) {
                circleAdapter.getData().get(i).setCare_status(1);
            }
        }
        circleAdapter.notifyDataSetChanged();
    }

    private void initZanViewModel() {
        praisePostVm = new PraisePostVm();
        praisePostVm.attachView(new ResultCallback<ZanInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String msg) {

                // Praise failures use ToastUtil.showError, while the follow and not-interest
                // failures use showMessage.
                ToastUtil.showError(msg);
            }

            @Override
            public void _onSuccess(ZanInfo result) {

                onPraiseSuccess(result);
            }
        });
    }

    private void onPraiseSuccess(ZanInfo result) {
        if (result != null) {
            List<DynamicInfo> data = circleAdapter.getData();
            // A stored index past the end of the data returns before any update or notification.
            if (data.size() <= clickedPosition) {
                return;
            }
            DynamicInfo dynamicInfo = data.get(clickedPosition);
            // A tip of zan_ok, compared case-insensitively, means liked; any other tip is treated
            // as an unlike.
            if (result.getTip().toLowerCase().equals("zan_ok")) {
                //点赞
                if (dynamicInfo.getZan_status() == 0) {
                    dynamicInfo.setZan_num(dynamicInfo.getZan_num() + 1);
                    dynamicInfo.setZan_status(1);
                }
                // Tracking is chosen by the post's care status, and a log point with the post id
                // is added after it.
                if (circleAdapter.getData().get(clickedPosition).getCare_status() == 0) {
                    //未加入打点
                    EventTracker.track("UNJOIN_CLICK_ZAN", "circle_name", circleAdapter.getData().get(clickedPosition).getCircle_name());
                }else{
                    //加入打点
                    EventTracker.track("HAS_JOIN_CLICK_ZAN", "circle_name", circleAdapter.getData().get(clickedPosition).getCircle_name());
                }
                //所有圈子点赞
                EventTracker.track("CLICK_CIRCLE_HOMEPAGE_ZAN", "circle_name", circleAdapter.getData().get(clickedPosition).getCircle_name());
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2, 2001, "", circleAdapter.getData().get(clickedPosition).getId()));

            }else {
                //取消赞
                if (dynamicInfo.getZan_status() == 1) {
                    dynamicInfo.setZan_num(dynamicInfo.getZan_num() - 1);
                    dynamicInfo.setZan_status(0);
                }
            }
        }
        // Runs even for a null result, redrawing the row at the stored index offset by the header
        // count.
        circleAdapter.notifyItemChanged(clickedPosition + circleAdapter.getHeaderLayoutCount());
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Shows the loading view first; it stays until onComputeSuccess or an error view replaces it.
     */
    private void loadData() {
        mViewBind.loadingLayout.showLoading();
        if (mViewModel!=null){
            mViewModel.getData();
        }
    }

    private void initUserCenterViewModel() {
        mViewModel = new UserCenterViewModel();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            // Both error views retry through loadData: the generic error view when a network is
            // reported, the no-network view otherwise.
            @Override
            public void _onError(int code, String msg) {
                if (NetworkUtils.isAvailable(AppContextHolder.getContext())) {
                    mViewBind.loadingLayout.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData();
                        }
                    });
                } else {
                    mViewBind.loadingLayout.showNoNetwork(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadData();
                        }
                    });
                }

            }

            @Override
            public void _onSuccess(Object result) {
                handleCenterResult((UserCreativeCenterResult) result);
            }
        });
    }

    private void handleCenterResult(UserCreativeCenterResult result) {
        // The center result is processed before the notices are requested, so notices are only
        // loaded after a successful center response.
        List<UserCreativeCenter> list = result.getList();
        computeStats(list);
        if (creativeNoticeViewModel != null) {
            creativeNoticeViewModel.refreshData();
        }
    }

    private void computeStats(final List<UserCreativeCenter> centers) {
        // The change values need two records. With fewer, nothing is computed and the error
        // view is shown with a retry.
        if(centers==null||centers.size()<2){
            mViewBind.loadingLayout.showError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
            return;
        }
        // Computes off the main thread, then delivers the single success string to the main
        // thread, where it drives onComputeSuccess.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                int count_nums=centers.size();
                // Records are taken as oldest to newest, so the last one is treated as current and
                // the one before as the comparison base.
                latestCenter=centers.get(count_nums-1);
                previousCenter=centers.get(count_nums-2);
                dataCenterList = new ArrayList<>();
                // Each cell holds the current value and its difference: 120 fans now against 100
                // before gives a change of 20, and a drop gives a negative change. Only the fans
                // cell passes the extra true argument.
                dataCenterList.add(new DataCenterBean("粉丝",latestCenter.getFans_num(), latestCenter.getFans_num()-previousCenter.getFans_num(),true));
                dataCenterList.add(new DataCenterBean("点赞",latestCenter.getLike_num(), latestCenter.getLike_num()-previousCenter.getLike_num()));
                dataCenterList.add(new DataCenterBean("评论",latestCenter.getComment_num(), latestCenter.getComment_num()-previousCenter.getComment_num()));
                dataCenterList.add(new DataCenterBean("发帖",latestCenter.getPost_num(), latestCenter.getPost_num()-previousCenter.getPost_num()));
                dataCenterList.add(new DataCenterBean("加精",latestCenter.getFeature_num(), latestCenter.getFeature_num()-previousCenter.getFeature_num()));
                dataCenterList.add(new DataCenterBean("推荐",latestCenter.getRecommend_num(), latestCenter.getRecommend_num()-previousCenter.getRecommend_num()));



                // The series lists are replaced on each run, but dateLabels keeps its earlier
                // entries because it is not replaced here.
                fansCounts = new ArrayList<>();
                likeCounts = new ArrayList<>();
                commentCounts = new ArrayList<>();
                postCounts = new ArrayList<>();
                featureCounts = new ArrayList<>();
                recommendCounts = new ArrayList<>();

				// One pass fills the six series and dateLabels in step, keeping the shared index
				// that showChart and the axis labels rely on.
				for (int i = 0; i < count_nums; i++) {
	                UserCreativeCenter center = centers.get(i);
                    int fans_num = center.getFans_num();
                    int like_num = center.getLike_num();
                    int comment_num = center.getComment_num();
	                int post_num = center.getPost_num();
	                int feature_num = center.getFeature_num();
	                int recommend_num = center.getRecommend_num();
                    fansCounts.add(fans_num);
                    likeCounts.add(like_num);
                    commentCounts.add(comment_num);
                    postCounts.add(post_num);
                    featureCounts.add(feature_num);
                    recommendCounts.add(recommend_num);
                    //1.date string to timestramp
                    long timestamp = TimeUtils.string2Millis(center.getDate(),"yyyy-MM-dd");
                    //2.format  timestramp
                    String dateString = TimeUtils.millis2String(timestamp,"MM-dd");
                    // A yyyy-MM-dd date is parsed to milliseconds and reformatted to its month and
                    // day only.
                    dateLabels.add(dateString);
                }
                
                // The emitted string only signals completion; the results themselves are in the
                // fields set above.
                emitter.onNext("成功");
                emitter.onComplete();

            }

        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer() {
              @Override
              public void onSubscribe(Disposable d) {
                  // Kept as soon as the subscription starts, so onDestroy can cancel it while the
                  // work is still running.
                  computeDisposable = d;

              }

              @Override
              public void onNext(Object o) {
                  onComputeSuccess((String)o);
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {

              }
          });


    }

    private void onComputeSuccess(String s) {
        // Swaps the loading view for content before the cells and chart are filled.
        mViewBind.loadingLayout.showContent();
        setupDataCenter();
    }

    /**
     * Builds the cells in a three-column grid, so the six cells fill two rows, marks the
     * selectedIndex cell and draws its chart.
     */
    private void setupDataCenter() {
        DataCenterAdapter adapter = new DataCenterAdapter();
        mViewBind.rvDataCenter.setAdapter(adapter);
        mViewBind.rvDataCenter.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Keeps the selection mark in step with selectedIndex when the cells are rebuilt.
        for (int j = 0; j < dataCenterList.size(); j++) {
            dataCenterList.get(j).setSelect(j == selectedIndex);
        }
        adapter.setNewData(dataCenterList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<DataCenterBean> data = adapter.getData();
                // The tapped position is both the new selection and the chart type, which relies
                // on the cells staying in the fans-to-recommends order.
                selectedIndex = i;
                showChart(i);
                for (int i1 = 0; i1 < data.size(); i1++) {
                    if (i1 == i) {
                        data.get(i1).setSelect(true);
                    } else {
                        data.get(i1).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();

            }
        });
        // Draws the chart for the current selection, 0 for fans on first load.
        showChart(selectedIndex);

    }


    @Override
    public void onClickLeftBt(View view) {
        // The left title-bar button acts as back.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_see_all||id==R.id.tv_see_all_right) {
            CreativeClassActivity.start(getActivity());
        }else if(id==R.id.tv_switch_date){//切换时间
            // Flips the window, updates the switch text to the window now shown and redraws the
            // current metric with it.
            if(isLast7Days){
                mViewBind.tvSwitchDate.setText("最近30天");
                isLast7Days=false;
                showChart(selectedIndex);
            }else {
                mViewBind.tvSwitchDate.setText("最近7天");
                isLast7Days=true;
                showChart(selectedIndex);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttentionSuc(EventMessage<AttentionBean> eventMessage) {

        // 17 为关注成功的事件码
        if (eventMessage != null && eventMessage.getCode() == 17) {
            if(creativeClassViewModel!=null){
                creativeClassViewModel.refreshData();
            }
        }
    }

}
