/*
 * Renders award history rows, each showing a formatted creation time and the award content.
 */
package com.valmevik.action.ui.adapter;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.action.bean.HistoryBean;

import lordador.utils.TimeUtil;

import java.util.List;

public class AwardHistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public AwardHistoryAdapter(@Nullable List<HistoryBean> data) {
        super(R.layout.item_award_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        // Multiplying create_time by 1000L treats it as seconds and does the math in long
        // arithmetic, giving milliseconds without int overflow.
        helper.setText(R.id.tv_time, TimeUtil.formatTime(item.getCreate_time()*1000L, "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_award,item.getContent());
    }
}
