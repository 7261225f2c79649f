package talvilia.lib.widget.commentLayout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.app.R;

import java.util.List;

import post.main.databinding.ItemGridTopicMainBinding;

/**
 * The pictures attached to a comment (at most 3): each with a delete icon, then an add cell while
 * there is room. The add and delete icons take the icon colour when one is set.
 */
public class CommentImageAdapter extends RecyclerView.Adapter<CommentImageAdapter.ImageHolder> {
    private static final int MAX_NUM = 3;

    private final Context context;
    private final List<String> paths;
    private ImageItemListener itemListener;
    private Integer iconColor;

    public interface ImageItemListener {
        void onItemClick(View view, int pos);

        void onItemDelete(View view, int pos);
    }

    public CommentImageAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setItemListener(ImageItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setIconColor(int color) {
        this.iconColor = color;
    }

    @Override
    public int getItemCount() {
        int size = paths == null ? 0 : paths.size();
        return size < MAX_NUM ? size + 1 : size;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ItemGridTopicMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ItemGridTopicMainBinding binding = holder.binding;
        binding.image.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        int size = paths == null ? 0 : paths.size();
        if (position == size) {
            binding.image.setImageResource(R.mipmap.post_detail_comment_add);
            if (iconColor != null) {
                binding.image.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            }
            binding.deleteIcon.setVisibility(View.GONE);
        } else {
            binding.image.clearColorFilter();
            binding.deleteIcon.setVisibility(View.VISIBLE);
            if (iconColor != null) {
                binding.deleteIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            }
            Glide.with(context).load(paths.get(position)).into(binding.image);
            binding.deleteIcon.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onItemDelete(v, holder.getLayoutPosition());
                }
            });
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemGridTopicMainBinding binding;

        ImageHolder(ItemGridTopicMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
