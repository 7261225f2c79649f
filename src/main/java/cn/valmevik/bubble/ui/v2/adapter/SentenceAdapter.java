/*
 * Binds text signatures to rows by putting each item's content into the row's sentence text view.
 * No other field of the item is shown.
 */
package cn.valmevik.bubble.ui.v2.adapter;

import androidx.annotation.Nullable;

import cn.valmevik.bubble.ui.v2.entity.TextSignatureInfo;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SentenceAdapter extends BaseQuickAdapter<TextSignatureInfo, BaseViewHolder> {

    public SentenceAdapter(@Nullable List<TextSignatureInfo> data) {
        super(R.layout.fragment_sentence_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextSignatureInfo item) {
        helper.setText(R.id.tv_sentence, item.getContent());
    }
}
