/*
 * Displays each preset auto-reply string as plain text in a list row; the list starts empty and
 * registers no click views.
 */
package find.adapter;

import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AutoReplayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AutoReplayAdapter() {
        super(R.layout.item_auto_replay_default, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        TextView content = (TextView) helper.getView(R.id.tv_replay_default);
        content.setText(s);
    }
}
