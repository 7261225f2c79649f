/*
 * Binds each CircleReportBean to an item_circle_report row. The row shows the colored name in 【】
 * brackets followed by the description, and an image chosen by the bean's checked state.
 */
package find.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import talvilia.lib.utils.SpanTextBuilder;

import find.model.CircleReportBean;

public class CircleReportAdapter extends BaseQuickAdapter<CircleReportBean, BaseDataBindingHolder> {
    public CircleReportAdapter() {
        super(R.layout.item_circle_report);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, CircleReportBean datas) {
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_check = holder.getView(R.id.iv_check);
        String title = datas.getName();
        String desc = datas.getDesc();
        // Example: name "Spam" and desc "Ads" give the text 【Spam】  Ads. The FF7685 color is set
        // on the bracketed title segment before the description is appended.
        tv_content.setText(SpanTextBuilder.from("【" + title + "】  ")
                .setForegroundColor(getContext().getResources().getColor(R.color.font_color_FF7685))
                .append(desc).build());
        // ic_cqy_report_1 marks a checked reason and ic_cqy_report_0 an unchecked one.
        iv_check.setImageResource(datas.isCheck() ? R.mipmap.ic_cqy_report_1 : R.mipmap.ic_cqy_report_0);
    }
}
