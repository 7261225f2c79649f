package lordador.ui.adapter;

import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the recent-orders notice (HTML: the names are coloured), repeated without end so that the
 * notice keeps scrolling.
 */
public class OrderMarqueeAdapter extends RecyclerView.Adapter<OrderMarqueeAdapter.Holder> {

    private final List<String> lines = new ArrayList<>();

    public OrderMarqueeAdapter(List<String> lines) {
        if (lines != null) {
            this.lines.addAll(lines);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(Html.fromHtml(lines.get(position % lines.size())));
    }

    @Override
    public int getItemCount() {
        return lines.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
