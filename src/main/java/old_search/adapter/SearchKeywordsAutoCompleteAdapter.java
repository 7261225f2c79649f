/*
 * Lists search autocomplete suggestions in the fixed item layout. Each suggestion's highlighted
 * keyword is parsed as HTML, so markup in it shows as styling rather than raw tags.
 */
package old_search.adapter;

import android.os.Build;
import android.text.Html;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import search.bean.AutoCompleteKeywordsInfo;

/**
 * 实现：搜索自动补全信息Adapter
 */
public class SearchKeywordsAutoCompleteAdapter extends BaseQuickAdapter<AutoCompleteKeywordsInfo, BaseViewHolder> {

    public SearchKeywordsAutoCompleteAdapter(@Nullable List<AutoCompleteKeywordsInfo> data) {
        super(R.layout.item_auto_mate_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoCompleteKeywordsInfo item) {
        // The fromHtml overload that takes flags exists only from API 24 (N). Older devices fall
        // back to the single-argument form, and both give a Spanned for tv_content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_content, Html.fromHtml(item.getKeyword_light(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_content, Html.fromHtml(item.getKeyword_light()));
        }
    }
}
