/*
 * Supplies FlowLayout with one tag chip per topic, styled by topic type. Each chip is a TextView
 * inflated from item_topic_show, with its background tinted and an icon drawable applied.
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

public class PostTopicAdapter extends TagAdapter<TopicInfo> {

    public PostTopicAdapter(List<TopicInfo> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicInfo info) {
        LayoutInflater mInflater = LayoutInflater.from(AppContextHolder.getContext());
        // The view is inflated with attachToRoot false, because FlowLayout adds the returned view
        // itself.
        TextView view = (TextView) mInflater.inflate(R.layout.item_topic_show,
                parent, false);
        view.setText(info.getTopicName());
        // The layout's background must be a GradientDrawable or this cast throws. mutate() gives
        // this chip its own drawable state, so setting its color does not recolor other chips that
        // share the resource.
        GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground().mutate();
        int resId;
        // Type 2 gets the hot styling (pink fill, pink text, hot icon); every other type gets the
        // gray common styling.
        if(info.getType() == 2){
            resId = R.drawable.ic_hot_topic_show;
            gradientDrawable.setColor(Color.parseColor("#FFFFEAEC"));
            view.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_ff7685));
        }else {
            resId = R.drawable.ic_common_topic_show;
            gradientDrawable.setColor(Color.parseColor("#FFF2F2F2"));
            view.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.font_color_2B262F));
        }
        AppUtil.setTextDrawable(resId, 1, view);
        return view;
    }
}
