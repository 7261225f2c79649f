/*
 * Binds one report reason row: the reason name in brackets with a highlight color, followed by its
 * description, and a checked or unchecked icon chosen by the bean's check flag.
 */
package home.adapter;

import android.text.SpannableStringBuilder;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCircleReportBinding;

import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import find.model.CircleReportBean;

public class AvatarWallpaperReportAdapter extends ItemProvider<CircleReportBean> {

    @Override
    public void init() {

    }

    @Override
    public void onBindViewHolder(BindingViewHolder mHolder, CircleReportBean data) {
        ItemCircleReportBinding mBinding = (ItemCircleReportBinding) mHolder.getBinding();

        String name = data.getName();
        String desc = data.getDesc();
        SpannableStringBuilder style = SpanTextBuilder.of(String.format("【%s】  ", name))
                .color(mContext.getResources().getColor(R.color.font_color_FF7685))
                .append(desc)
                .build();

        mBinding.tvContent.setText(style);

        // The icon is reset on every bind, so a recycled row never keeps another reason's check
        // state.
        mBinding.ivCheck.setImageResource(data.isCheck() ? R.mipmap.ic_cqy_report_1 : R.mipmap.ic_cqy_report_0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_circle_report;
    }

}
