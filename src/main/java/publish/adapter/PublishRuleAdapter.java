/*
 * Shows each rule string in an item_publish_rule row, next to a number taken from the row's
 * adapter position plus one, so the rules read as a numbered list.
 */
package publish.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

public class PublishRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PublishRuleAdapter() {
        // Null data leaves the list empty until the rule strings are supplied.
        super(R.layout.item_publish_rule, null);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String rule) {
        // Rules are numbered from one, so the item at position 0 shows "1".
        viewHolder.setText(R.id.tv_num, String.format(Locale.CHINA, "%d", viewHolder.getAdapterPosition() + 1))
                .setText(R.id.tv_rule, rule);
    }
}
