/*
 * Draws each row of the activity's horizontal mode strip by setting the row's icon from its
 * WhiteWrapParamBean; the activity registers it for that bean type.
 */
package cn.valmevik.whitewrap;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemWhiteWrapModeBinding;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

public class WhiteWrapModeAdapter extends ItemProvider<WhiteWrapParamConfig.WhiteWrapParamBean> {
    public WhiteWrapModeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_white_wrap_mode;
    }

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder helper, WhiteWrapParamConfig.WhiteWrapParamBean bean) {
        // The cast relies on item_white_wrap_mode generating an ItemWhiteWrapModeBinding.
        ViewDataBinding binding = helper.getBinding();
        ((ItemWhiteWrapModeBinding) binding).modeIcon.setImageResource(bean.getIcon());
    }
}
