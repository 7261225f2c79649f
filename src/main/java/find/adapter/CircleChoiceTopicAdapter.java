/*
 * Binds topic rows for a topic-choice list and styles each row one of two ways, depending on
 * whether the topic is flagged new. The row's ConstraintLayout constraints are copied into a
 * ConstraintSet, which is edited for the divider's size and margins and the tip's visibility and
 * then applied back in one step. Text and background are set directly on the binding. A new topic
 * shows "#name" with the name part colored; any other topic renders its highlighted name as HTML.
 * The join count is written last for both kinds.
 */
package find.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.nineton.elfinapp.databinding.CircleChoiceTopicItemBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.updatesdk.R;

import talvilia.lib.utils.DeviceUtil2;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import com.pelletia.library.api.TopicInfoBean;

import java.util.List;
import java.util.Locale;

public class CircleChoiceTopicAdapter extends BaseBindingQuickAdapter<TopicInfoBean> {
    public CircleChoiceTopicAdapter(int layoutResId, @Nullable List<TopicInfoBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TopicInfoBean item) {
        CircleChoiceTopicItemBinding binding = (CircleChoiceTopicItemBinding) helper.getBinding();
        ConstraintSet set=new ConstraintSet();
        // Cloning starts from the row's present constraints, which may come from an earlier bind
        // of a recycled row. That is why both branches set every divider constraint and the tip
        // visibility again.
        set.clone(binding.clContent);
        String topicName = item.getTopic_name();
        String topicNameLight = item.getTopic_name_light();
        if (item.isNew()){
            String format = String.format(Locale.CHINA, "#%s", topicName);
            // For a new topic the divider becomes a 10dp-high band as wide as the screen with no
            // side margins, instead of the thin inset line used otherwise.
            set.setMargin(R.id.divider,ConstraintSet.LEFT,0);
            set.setMargin(R.id.divider,ConstraintSet.RIGHT,0);
            set.constrainHeight(R.id.divider, DensityUtils.dp2px(getContext(),10));
            set.constrainWidth(R.id.divider,DensityUtils.getScreenWidth(getContext()));

            set.setVisibility(com.android.nineton.elfinapp.R.id.tv_new_topic_tips,View.VISIBLE);
            binding.itemContainer.setBackgroundColor( Color.parseColor("#fff6f6f6"));
            SpannableStringBuilder style = new SpannableStringBuilder(format);
            int color = getContext().getResources().getColor(com.android.nineton.elfinapp.R.color.font_color_FF7685);
            // The span runs from index 1 to the name length + 1, which skips the leading '#'. For
            // "cat", formatted as "#cat", it colors indices 1 to 4, exactly "cat".
            style.setSpan(new ForegroundColorSpan(color),1,topicName.length()+1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvTopicName.setText(style);
        }else {
            set.setMargin(R.id.divider,ConstraintSet.LEFT, DensityUtils.dp2px(getContext(),15));
            set.setMargin(R.id.divider,ConstraintSet.RIGHT, DensityUtils.dp2px(getContext(),17));
            set.constrainHeight(R.id.divider, DensityUtils.dp2px(getContext(),1));
            // MATCH_CONSTRAINT lets the 1dp divider stretch between its constraints, less the 15dp
            // left and 17dp right margins.
            set.constrainWidth(R.id.divider, ConstraintSet.MATCH_CONSTRAINT);
            set.setVisibility(com.android.nineton.elfinapp.R.id.tv_new_topic_tips,View.GONE);
            binding.itemContainer.setBackgroundColor( Color.parseColor("#fff2f2f2"));
            // Only this branch uses topic_name_light, and the string is parsed as HTML, so markup
            // inside it styles the text.
            String format = String.format(Locale.CHINA, "#%s", topicNameLight);
            // The flag-taking fromHtml exists only from Android N (API 24), so older devices use
            // the one-argument form.
            if (DeviceUtil2.isAndroidN()) {
                binding.tvTopicName.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_COMPACT));
            }else {
                binding.tvTopicName.setText(Html.fromHtml(format));
            }
        }
        // None of the ConstraintSet edits above reach the layout until applyTo runs, so it must
        // stay after all of them.
        set.applyTo(binding.clContent);
        binding.tvJoinNum.setText(String.format(Locale.CHINA, "参与：%d", item.getJoin_num()));
    }
}
