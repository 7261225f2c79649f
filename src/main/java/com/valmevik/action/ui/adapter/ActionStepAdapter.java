/*
 * Lists action steps, each row showing a sequence label and the step text from the data list.
 */
package com.valmevik.action.ui.adapter;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.ChatRoomIdUtil;

import java.util.List;

public class ActionStepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ActionStepAdapter(@Nullable List<String> data) {
        super(R.layout.item_action_step, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The label comes from the 1-based adapter position, so the first row passes 1 to
        // ChatRoomIdUtil.numberToString.
        helper.setText(R.id.tv_order, ChatRoomIdUtil.numberToString((helper.getAdapterPosition() + 1)))
                .setText(R.id.tv_step_desc,item);
    }
}
