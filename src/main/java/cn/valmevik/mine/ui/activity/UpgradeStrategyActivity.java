/*
 * Upgrade-guide screen that lists level-experience entries below a header. The header explains how
 * to earn experience and has a button that opens the welfare screen. initViewModel creates the
 * view model and starts the load; initView builds the title bar and the list. When data arrives,
 * showLevels puts one extra entry in front and hands the list to the adapter.
 */
package cn.valmevik.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.valmevik.mine.viewmodel.LevelExperienceViewModel;
import cn.valmevik.mine.adapter.LevelExperienceAdapter;
import cn.valmevik.mine.bean.LevelExperienceBean;
import cn.valmevik.welfareCom.ui.activity.WelfareActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActUpgradeStrategyBinding;
import com.android.nineton.elfinapp.databinding.ItemLevelExperienceHeaderBinding;

import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;

import java.util.List;

public class UpgradeStrategyActivity extends BaseActivity<ActUpgradeStrategyBinding, LevelExperienceViewModel>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    private LevelExperienceAdapter experienceAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, UpgradeStrategyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_upgrade_strategy;
    }

    @Override
    protected void initViewModel() {
        loadLevelExperience();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setupTitleBar();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        experienceAdapter = new LevelExperienceAdapter();
        mViewBind.rvLevelExperience.setLayoutManager(new MyLinearLayoutManager(this));
        mViewBind.rvLevelExperience.setAdapter(experienceAdapter);
        addHeaderView();
    }

    private void addHeaderView() {
        // The header is inflated against the RecyclerView with attachToRoot false, so its layout
        // params are resolved while the adapter, not the inflater, attaches it.
        ItemLevelExperienceHeaderBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_level_experience_header, mViewBind.rvLevelExperience, false);
        // The segments passed through setHighlight are the two task names; the rest of the text
        // stays plain.
        SpannableStringBuilder ssb = SpanTextBuilder.create("1.完成")
                .append("每日任务").setHighlight()
                .append(",获得经验值\n")
                .append("2.完成")
                .append("新人任务").setHighlight()
                .append(",获得经验值")
                .build();
        headerBinding.tvExperienceDesc.setText(ssb);
        // Clearing existing headers first means a repeated call replaces the header instead of
        // stacking a second one.
        experienceAdapter.removeAllHeaderView();
        experienceAdapter.setHeaderView(headerBinding.getRoot());
        headerBinding.tvMakeExperience.setOnClickListener(this);
    }

    private void loadLevelExperience() {
        // Only _onSuccess does anything, so a failed or empty load leaves the list showing just
        // the header.
        mViewModel = new LevelExperienceViewModel();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object o) {
                // The cast assumes the payload is a List; any other payload type throws
                // ClassCastException here.
                List<LevelExperienceBean> levels = (List<LevelExperienceBean>) o;
                showLevels(levels);
            }

            @Override
            public void _onError(int code, String error) {

            }
        });
        mViewModel.getData();
    }

    private void showLevels(List<LevelExperienceBean> levels) {
        if (levels != null && levels.size() > 0) {
            // This changes the caller's list in place. An entry built with 1 goes at index 0, so a
            // response of 5 levels shows 6 rows under the header. The null check on the adapter
            // covers data that arrives before setupRecyclerView has run.
            levels.add(0, new LevelExperienceBean(1));
            if (experienceAdapter != null) {
                experienceAdapter.setNewData(levels);
            }
        }
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("升级攻略");
        item.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(item);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);
    }


    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_make_experience:
                // Opens the welfare screen with this page's source label, then records a log point
                // for the tap.
                WelfareActivity.startWelfare(this, "升级攻略页面_赚经验");
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(25, 25001, "", 0));
                break;
        }
    }
}
