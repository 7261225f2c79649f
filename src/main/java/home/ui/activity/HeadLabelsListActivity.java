/*
 * Shows a paged grid of images for one label, loaded through HeadLabelsViewModel. Pull-to-refresh
 * and load-more go to the view model, which reports back via ResultCallback. On success,
 * showLabels fills the adapter and rebuilds the parallel path and id lists that the tap-to-preview
 * handler passes on. Sort order switches between newest (1) and hottest (2) either with tvSort or
 * with the tv_new/tv_hot buttons in layoutSwitch. Each path updates the view model's params and
 * then calls autoRefresh, so the reload uses the new order.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActHeadlabelsListBinding;
import com.common.AppContextHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaomi.applibrary.base.AppBaseActivity;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.display.DensityUtils;
import talvilia.lib.wiget.multype.MultiTypeAdapter;
import talvilia.lib.wiget.multype.MultiTypeRegistry;
import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;

import lordador.ui.activity.ImgPreviewActivity;

import home.viewmodel.HeadLabelsViewModel;
import home.model.ImgLabelsListBean;
import home.ui.binder.LabelItemBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: HeadLabelsListActivity
 * 简    述: 标签列表页
 */

public class HeadLabelsListActivity extends AppBaseActivity<ActHeadlabelsListBinding,HeadLabelsViewModel> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener, ResultCallback {

    public int labelId;
    public String labelName;
    private int pageType;

    /**
     * Only the initial order handed to the view model in initViewModel; later switches pass 1 or 2
     * directly and leave this field unchanged.
     */
    public int sortType = 1;//默认最新
    /**
     * When false at initView the sort-switch panel starts hidden; choosing an order hides it again
     * and resets this to false.
     */
    public boolean showSwitch = false;
    /**
     * imagePaths and imageIds are kept index-aligned with the adapter positions so a tap position
     * maps to the right image.
     */
    final List<String> imagePaths = new ArrayList<>();//图片路径
    final List<String> imageIds = new ArrayList<>();//图片id
    private String comeFrom;
    private MultiTypeAdapter listAdapter;
    private MultiTypeRegistry multiTypeAdapter;

    public static void start(Context context,int id,String name, int pageType, String from) {
        Intent intent = new Intent(context, HeadLabelsListActivity.class);
        intent.putExtra("label_id", id);
        intent.putExtra("label_name", name);
        intent.putExtra("PAGE_TYPE_KEY", pageType);
        intent.putExtra("COME_FROM", from);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_headlabels_list;
    }

    @Override
    protected void initData() {
        labelId = getIntent().getIntExtra("label_id", 0);
        labelName = getIntent().getStringExtra("label_name");
        pageType = getIntent().getIntExtra("PAGE_TYPE_KEY",1);
        comeFrom = getIntent().getStringExtra("COME_FROM");
    }

    @Override
    protected void initView() {
        mViewBind.tvTitle.setText(labelName);
        if (!showSwitch) {
            mViewBind.layoutSwitch.setVisibility(View.GONE);
        } else {
            mViewBind.layoutSwitch.setVisibility(View.VISIBLE);
        }
        // Labels 21, 28, 36 and 37 get no sort toggle.
        if (labelId == 21 || labelId == 28 || labelId == 36 || labelId == 37) {//这几个标签不显示排序切换
            mViewBind.tvSort.setVisibility(View.GONE);
        } else {
            mViewBind.tvSort.setVisibility(View.VISIBLE);
        }

        multiTypeAdapter = new MultiTypeRegistry(getSupportFragmentManager());
        multiTypeAdapter.register(ImgLabelsListBean.DataBeanX.DataBean.class, new LabelItemBinder(pageType));
        listAdapter = new MultiTypeAdapter<>(multiTypeAdapter);
        mViewBind.recyclerView.setAdapter(listAdapter);
        // Labels 21, 28 and 37 use two columns, all others three; label 36 thus has three columns
        // and no sort toggle.
        if (labelId == 21 || labelId == 28 || labelId == 37) {//这几个标签两列显示
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getContext(), 2));
            mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dp2px(getActivity(), 1.0F), true));
        } else {
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getContext(), 3));
            mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dp2px(getActivity(), 1.0F), true));
        }

        mViewBind.recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        //点击进入图片预览
        listAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                openPreview(view, position, (ImgLabelsListBean.DataBeanX.DataBean) object);
            }

            // pageType 2 maps to preview type 0, any other value to 1. The whole current list plus
            // the tapped position is passed, so the preview can page through all loaded images.
            public void openPreview(View view, int position, ImgLabelsListBean.DataBeanX.DataBean dataBean) {
                int type = 1;
                switch (pageType) {
                    case 2:
                        type = 0;
                        break;
                }
                ImgPreviewActivity.startPreview(getActivity(), comeFrom, type, imagePaths, imageIds, position, labelName, labelId);

            }

        });

        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load: autoRefresh calls onRefresh, which asks the view model to
        // refresh.
        mViewBind.refreshLayout.autoRefresh();
        mViewBind.ivBack.setOnClickListener(this);

        mViewBind.tvSort.setOnClickListener(this);
        mViewBind.tvNew.setOnClickListener(this);

        mViewBind.tvHot.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new HeadLabelsViewModel();
        // Hands the label and initial order to the view model before it is attached to this
        // callback.
        mViewModel.setParams(labelId,sortType);
        mViewModel.attachView(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refresh();
    }

    @Override
    public void _onStart() {

    }

    /**
     * Both lists are cleared and rebuilt from the same list given to the adapter, so index i in
     * them matches item i. A null list leaves both empty.
     */
    public void showLabels(List<ImgLabelsListBean.DataBeanX.DataBean> list) {
        imagePaths.clear();
        imageIds.clear();
        if (list != null) {
            for (ImgLabelsListBean.DataBeanX.DataBean s : list) {
                imagePaths.add(s.getImage_path());//图片路径
                // Ids are turned into strings for the preview screen.
                imageIds.add(s.getId() + "");
            }
        }
        listAdapter.setItems(list, true);
        // Both indicators are stopped because this runs after either a refresh or a load-more and
        // cannot tell which.
        mViewBind.refreshLayout.finishLoadMore();
        mViewBind.refreshLayout.finishRefresh();
    }

    @Override
    public void _onSuccess(Object data) {
        // Unchecked cast: the view model must deliver a list of DataBean or this throws
        // ClassCastException.
        showLabels((List<ImgLabelsListBean.DataBeanX.DataBean>) data);
    }

    @Override
    public void _onError(String message) {
        showToast(message);
        // Stops both indicators so a failed load does not leave a spinner running.
        mViewBind.refreshLayout.finishLoadMore();
        mViewBind.refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSort:
                toggleSort();
                break;
            case R.id.tv_hot:
                // Unlike toggleSort, this path changes only the text; the toggle's icon and color
                // stay as they were.
                mViewModel.setParams(labelId, 2);
                mViewBind.tvSort.setText("最热");

                mViewBind.refreshLayout.autoRefresh();
                mViewBind.layoutSwitch.setVisibility(View.GONE);
                showSwitch = false;
                break;
            case R.id.tv_new:
                mViewModel.setParams(labelId, 1);
                mViewBind.tvSort.setText("最新");

                mViewBind.refreshLayout.autoRefresh();
                mViewBind.layoutSwitch.setVisibility(View.GONE);
                showSwitch = false;
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Decides by the toggle's current text: "最新" switches to order 2 and the "最热" label, any other
     * text switches to order 1 and "最新". Each branch sets the matching icon and color, then
     * reloads.
     */
    public void toggleSort() {
        if (mViewBind.tvSort.getText().toString().equals("最新")) {
            mViewModel.setParams(labelId, 2);
            mViewBind.tvSort.setText("最热");

            Drawable drawable = getResources().getDrawable(R.drawable.ic_circle_sort_hot);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mViewBind.tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mViewBind.tvSort.setTextColor(getResources().getColor(R.color.font_color_ff3636));
            mViewBind.refreshLayout.autoRefresh();
        } else {
            mViewModel.setParams(labelId, 1);
            mViewBind.tvSort.setText("最新");

            mViewBind.tvSort.setTextColor(getResources().getColor(R.color.font_color_282C8D));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_circle_sort_new);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mViewBind.tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            mViewBind.refreshLayout.autoRefresh();
        }
    }
}
