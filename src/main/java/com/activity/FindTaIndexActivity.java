/*
 * Shows FindTaFragment as the whole content of a plain screen. start stores the launch source in
 * the intent, initData reads it back, and initView logs it in a tracking event before placing the
 * fragment.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FindTaIndexBinding;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;

import lordador.analytics.EventTracker;
import lordador.analytics.EventParams;

import com.fragment.FindTaFragment;

public class FindTaIndexActivity extends BaseActivity<FindTaIndexBinding, BaseViewModel> {

    private String comeFrom;

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void start(Context ct, String comeFrom) {
        Intent intent = new Intent(ct, FindTaIndexActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        ct.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_find_ta_index;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        EventTracker.onEvent("FindTa_001", EventParams.build(comeFrom));
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of not restoring it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, FindTaFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    protected void initViewModel() {

    }
}
