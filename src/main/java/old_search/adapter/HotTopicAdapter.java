/*
 * Supplies the views for a flow layout of hot topics. Each topic's name gets a leading "#" and
 * goes into the tv_tag view of the layout id passed to the constructor. That id must be nonzero
 * for any view to be produced.
 */
package old_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;

import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagAdapter;

import java.text.MessageFormat;
import java.util.List;

import old_search.entity.HotTopicInfo;

/**
 * 实现：热搜话题标签Adapter
 */
public class HotTopicAdapter extends TagAdapter<HotTopicInfo> {
    private Context mContext;
    /**
     * Zero is the "no layout" value, and getView returns null while it holds.
     */
    private int layoutId = 0;

    public HotTopicAdapter(Context context, @LayoutRes int layoutId, @Nullable List<HotTopicInfo> data) {
        super(data);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(FlowLayout parent, int position, HotTopicInfo hotTopicInfo) {
        if (layoutId != 0) {
            // Passing the parent with attachToRoot false gives the inflated root the flow layout's
            // params without adding it, so the flow layout itself can place the returned view.
            View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            TextView textView = view.findViewById(R.id.tv_tag);
            // For a topic named "music" the label becomes "#music".
            textView.setText(MessageFormat.format("#{0}", hotTopicInfo.getTopic_name()));
            return view;
        }
        return null;
    }
}
