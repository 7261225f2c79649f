/*
 * Lists hot topics as single text rows using a fixed text-only layout. Each row shows the topic
 * name prefixed with '#'.
 */
package find.adapter;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Locale;

import old_search.entity.HotTopicInfo;

public class CircleHotTopicAdapter extends BaseQuickAdapter<HotTopicInfo, BaseViewHolder> {
    public CircleHotTopicAdapter(@Nullable List<HotTopicInfo> data) {
        super(R.layout.item_circle_hot_only_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopicInfo item) {
            // For example, the name "music" is shown as "#music". A null name prints "#null",
            // because String.format writes null as text.
            helper.setText(R.id.tv_text, String.format(Locale.CHINA, "#%s", item.getTopic_name()));
    }
}
