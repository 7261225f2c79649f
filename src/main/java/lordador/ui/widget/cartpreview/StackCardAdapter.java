package lordador.ui.widget.cartpreview;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The cards of the stack, one image each. Tapping a card passes on to the card under it (after the
 * last one, back to the first): it sends message 996 with arg1 = size - 1 - the new top position
 * to scrollHandler, and shows the new top card's image in preview.
 */
public class StackCardAdapter extends RecyclerView.Adapter<StackCardAdapter.CardHolder> {

    public static final int MSG_SCROLL = 996;

    private final List<String> urls;
    private final Handler scrollHandler;
    private final ImageView preview;

    public StackCardAdapter(List<String> urls, Handler scrollHandler, ImageView preview) {
        this.urls = urls;
        this.scrollHandler = scrollHandler;
        this.preview = preview;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView card = new ImageView(parent.getContext());
        card.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.setBackgroundColor(Color.WHITE);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CardHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardHolder holder, int position) {
        Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                int next = position > 0 ? position - 1 : urls.size() - 1;
                if (preview != null) {
                    Glide.with(preview).load(urls.get(next)).into(preview);
                }
                Message msg = scrollHandler.obtainMessage(MSG_SCROLL, urls.size() - 1 - next, 0);
                scrollHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
