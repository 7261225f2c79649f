/*
 * Turns each TopicInfo into a tinted text tag for a flow layout, inflating a fresh
 * item_topic_detail_show view on every call. The topic type chooses the background fill and
 * whether an icon is attached. The name is set the same way for every type.
 */
package find.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;

import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagAdapter;

import lordador.utils.AppUtil;

import find.bean.TopicInfo;

import java.util.List;

/**
 * Detail-page variant of the topic tags. Text colour is the same for every type, and only the fill
 * differs.
 */
public class PostTopicDetailAdapter extends TagAdapter<TopicInfo> {

    public PostTopicDetailAdapter(List<TopicInfo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicInfo info) {
        LayoutInflater mInflater = LayoutInflater.from(AppContextHolder.getContext());
        // Inflating with attachToRoot false returns the view unattached and uses the parent only
        // for layout params.
        TextView view = (TextView) mInflater.inflate(R.layout.item_topic_detail_show,
                parent, false);
        view.setText(info.getTopicName());
        // Requires a shape background in item_topic_detail_show. Any other drawable throws
        // ClassCastException here.
        GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground().mutate();
        // Type 2 alone gets the hot-topic icon, so every other type shows text without a drawable.
        if(info.getType() == 2){
            gradientDrawable.setColor(Color.parseColor("#FFFFEAEC"));
            view.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_ff7685));
            AppUtil.setTextDrawable(R.drawable.ic_hot_topic_show, 1, view);
        }else {
            gradientDrawable.setColor(Color.parseColor("#FFFFEDEF"));
            view.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_ff7685));
        }
        return view;
    }
}
