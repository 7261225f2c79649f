/*
 * Shows the caller's avatar paths in a two-column grid and hands back the one the user picks.
 * start passes the list in the intent and waits for a result, and initView builds the grid from
 * it. A tap stores its index in selectedPosition, and the confirm button later reads that index to
 * look up the path it returns. The close button leaves through normal back handling, and this
 * class sets no result for it.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmevik.box.corelibrary.utils.DensityUtil;

import com.adapter.ChooseAvatarAdapter;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActChooseRecommendAvatarBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.widget.recycler.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择推荐头像
 */

public class ChooseRecommendAvatarActivity extends AppBaseActivity<ActChooseRecommendAvatarBinding,
        AppBaseViewModel> implements View.OnClickListener {
    private List<String> avatars;
    private ChooseAvatarAdapter adapter;
    /**
     * Changes only when a cell is tapped, and is never reset. On confirm it is checked against the
     * current size of avatars.
     */
    private int selectedPosition = -1;

    /**
     * The caller receives the choice with request code 1001. The candidate paths travel under
     * "arg_list".
     */
    public static void start(Activity activity, ArrayList<String> list) {
        Intent in = new Intent(activity, ChooseRecommendAvatarActivity.class);
        in.putExtra("arg_list", list);
        activity.startActivityForResult(in, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_recommend_avatar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBind.confirmButton.setOnClickListener(this);
        mViewBind.closeButton.setOnClickListener(this);
        // Without a list the screen closes at once and no adapter is created.
        avatars = getIntent().getStringArrayListExtra("arg_list");
        if (avatars != null) {
            adapter = new ChooseAvatarAdapter(avatars);
            mViewBind.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // The 40 dp gap is converted to pixels for the screen density, so at density 2 it
            // becomes 80 px.
            mViewBind.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil.dp2px(this, 40.0F), true));
            mViewBind.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                    // Kept for the confirm button; the adapter separately highlights the chosen
                    // cell.
                    selectedPosition = position;
                    // This calls the outer adapter field, typed as ChooseAvatarAdapter, because
                    // setChoosePosition is called on that type rather than on the BaseQuickAdapter
                    // parameter.
                    adapter.setChoosePosition(position);
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by comparing their ids with the views in the binding.
        if (v.getId() == mViewBind.confirmButton.getId()) {
                // Only an in-range selection is returned, under "arg_path" with RESULT_OK. -1
                // means nothing was picked, and that shows a prompt instead.
                if (selectedPosition > -1 && selectedPosition < avatars.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("arg_path", avatars.get(selectedPosition));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("请选择你想要的头像(*^__^*)");
                }

        } else if (v.getId() == mViewBind.closeButton.getId()) {
                onBackPressed();
        }
    }
}
