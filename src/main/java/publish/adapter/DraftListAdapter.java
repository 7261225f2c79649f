/*
 * Binds each DraftBean to an item_draft_list row, showing its title and a formatted time.
 */
package publish.adapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import find.util.CircleTimeFormat;

import publish.main.net.DraftBean;

public class DraftListAdapter extends BaseQuickAdapter<DraftBean, BaseViewHolder> {

    public DraftListAdapter() {
        // Passing null starts the adapter with an empty list, and rows appear once data is
        // supplied.
        super(R.layout.item_draft_list, null);

        // Registering iv_more sends taps on that icon to the adapter's child click listener
        // instead of the row click.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DraftBean draftBean) {
        // time is stored in seconds, as CircleTimeFormat takes it
        viewHolder.setText(R.id.tv_title, draftBean.getTitle())
                .setText(R.id.tv_time, CircleTimeFormat.formatTime(draftBean.getTime()));
    }
}
