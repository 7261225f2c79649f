/*
 * Shows topic search results. Each row gets a participant count, plus the highlighted topic name
 * with a "#" prefix, parsed as HTML so its highlight markup renders as styling.
 */
package old_search.adapter;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.pelletia.library.api.TopicInfoBean;

import java.util.List;

/**
 * 实现：搜索话题Adapter
 */
public class SearchTopicAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> {
    public SearchTopicAdapter(@Nullable List<TopicInfoBean> data) {
        super(R.layout.item_search_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfoBean item) {
        // A join count of 12 gives the label "参与：12".
        helper.setText(R.id.tv_join_count, "参与：" + item.getJoin_num());
        // The "#" is added before parsing, so it becomes plain text at the start of the styled
        // span. The version check picks the flag-taking overload on N and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_content, Html.fromHtml("#" + item.getTopic_name_light(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_content, Html.fromHtml("#" + item.getTopic_name_light()));
        }
    }
}
