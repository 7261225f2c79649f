/*
 * Binds plain string section titles into the title item layout in the multi-type welfare list.
 */
package cn.valmevik.welfareCom.adapter;

import android.text.TextUtils;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemWelfareTitleBinding;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

public class WelfareTitleProvider extends ItemProvider<String> {

    @Override
    public void onBindViewHolder(BindingViewHolder helper, String title) {
        ItemWelfareTitleBinding binding = (ItemWelfareTitleBinding)helper.getBinding();
        // A null or empty title leaves whatever text the recycled view already shows.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    @Override
    public void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_welfare_title;
    }
}
