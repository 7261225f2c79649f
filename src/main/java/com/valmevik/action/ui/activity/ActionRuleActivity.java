/*
 * Shows the rule strings passed in through the intent as a vertical list, under a title bar whose
 * left icon goes back. start() packs the list as a string array-list extra, and initData reads it
 * back with an empty-list fallback. initView then binds the list to the RecyclerView adapter.
 */
package com.valmevik.action.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActionRuleBinding;
import com.valmevik.action.ui.adapter.ActionRuleAdapter;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import java.util.ArrayList;
import java.util.List;

public class ActionRuleActivity extends BaseActivity<ActionRuleBinding, BaseViewModel> implements DataCallbacks.TitleBarClickListener {

    private static final String RULES_KEY = "RULES_KEY";
    //活动规则列表
    private List<String> rules;

    /**
     * Callers may pass null; initView still ends up with an empty list.
     */
    public static void start(Context context, ArrayList<String> rules) {
        Intent intent = new Intent(context, ActionRuleActivity.class);
        intent.putStringArrayListExtra(RULES_KEY, rules);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_action_rule;
    }

    @Override
    protected void initData() {
        // A missing intent or a missing extra yields an empty list rather than null.
        if (getIntent() != null && getIntent().hasExtra(RULES_KEY)) {
            rules = getIntent().getStringArrayListExtra(RULES_KEY);
        } else {
            rules = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        initToolbar();

        // getStringArrayListExtra returns null when the extra exists but holds null, so this
        // second check keeps null away from the adapter.
        if(rules == null){
            rules = new ArrayList<>();
        }
        ActionRuleAdapter adapter = new ActionRuleAdapter(rules);
        mViewBind.rvRules.setLayoutManager(new MyLinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mViewBind.rvRules.setAdapter(adapter);
    }

    /**
     * Builds a transparent title bar with a back icon and a title, and hides both right-side
     * controls. This activity is passed to DataCallbacks as the click listener.
     */
    private void initToolbar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem t0 = new TitleBarItem();
        t0.setLeftIcon(R.mipmap.ic_back);
        t0.setTitle("活动说明");
        t0.setTitleColor(R.color.font_color_2B262F);
        t0.setBackgroundColor(R.color.transparent);
        t0.setRightTextVisibility(View.GONE);
        t0.setRightIconVisibility(View.GONE);
        titleBarConfig.setTitleBarItem(t0);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }
}
