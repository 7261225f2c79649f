/*
 * Shows each TopicInfoBean in an item_official_activity row as a hashtag-style topic label.
 */
package publish.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.pelletia.library.api.TopicInfoBean;

import java.util.Locale;

public class OfficialActivityAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> {

    public OfficialActivityAdapter() {
        super(R.layout.item_official_activity, null);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TopicInfoBean topicInfoBean) {
        // With only a %s argument, the locale does not change the output: the result is "#" plus
        // the name, e.g. "#summer", or "#null" when the name is null.
        viewHolder.setText(R.id.tv_topic, String.format(Locale.CHINA, "#%s", topicInfoBean.getTopic_name()));
    }
}
