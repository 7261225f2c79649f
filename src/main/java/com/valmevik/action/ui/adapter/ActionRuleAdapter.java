/*
 * Binds a list of rule strings to item_rules rows, putting each string unchanged into the tv_rule
 * text view.
 */
package com.valmevik.action.ui.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ActionRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ActionRuleAdapter(List<String> data) {
        super(R.layout.item_rules, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_rule, item);
    }
}
