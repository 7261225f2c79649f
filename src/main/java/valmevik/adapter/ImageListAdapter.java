package valmevik.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.utils.imageloader.ImageLoader;

/**
 * The screenshots of a game on its detail page: one image a row item, loaded from its URL.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {
    private final Context context;
    private final List<String> images;

    public ImageListAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images == null ? new ArrayList<>() : images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageLoader.getInstance().load(images.get(position), R.color.common_gray_bg, (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
