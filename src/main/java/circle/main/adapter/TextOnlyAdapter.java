package circle.main.adapter;

import android.text.TextUtils;

import circle.main.R;
import circle.main.net.TextInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TextOnlyAdapter extends BaseQuickAdapter<TextInfo, BaseViewHolder> {
    public TextOnlyAdapter(List<TextInfo> data) {
        super(R.layout.item_wrap_only_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextInfo item) {
        // Items with null or empty text show a blank view. getTextColor() is resolved as a
        // colour resource id.
        if (!TextUtils.isEmpty(item.getText())) {
            helper.setText(R.id.tv_text, item.getText());
            helper.setTextColor(R.id.tv_text, getContext().getResources().getColor(item.getTextColor()));
        } else {
            helper.setText(R.id.tv_text, "");
        }
    }
}
