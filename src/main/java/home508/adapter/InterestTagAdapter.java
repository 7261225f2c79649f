/*
 * Section adapter for the interest-tag grid. Header entries render a title with the header layout.
 * Every other TagSection renders its TagBean's topic name, styled with the selected or the normal
 * drawable and colour according to the bean's selected flag.
 */
package home508.adapter;

import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.pelletia.library.api.TagBean;
import home508.bean.TagSection;

/**
 * 主题块级列表adapter
 */
public class InterestTagAdapter extends BaseSectionQuickAdapter<TagSection, BaseViewHolder> {


    public InterestTagAdapter() {
        // The first layout is used for header sections and the second for content sections. The
        // list stays empty until setNewData is called.
        super(R.layout.item_interest_tag_header,R.layout.item_interest_tag,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagSection item) {
        TextView textView = helper.getView(R.id.tv_tag);
        TagBean tagBean = item.getTagBean();
        // Style is recomputed from the bean on every bind, so toggling the flag and notifying the
        // adapter is enough to restyle a recycled view.
        boolean selected = tagBean.isSelected();
        textView.setText(tagBean.getTopic_name());
        if(selected){
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tag_selected));
            textView.setTextColor(getContext().getResources().getColor(R.color.font_color_FF7685));
        }else{
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_tag_normal));
            textView.setTextColor(getContext().getResources().getColor(R.color.font_color_999999));
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, TagSection item) {
        helper.setText(R.id.tv_title,item.getHeader());
    }
}
