package talvilia.lib.wiget.multype;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.widget.holder.BindingViewHolder;

/**
 * A list whose rows are drawn by the ItemProvider registered for each item's class.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    private static final String STATE_ITEMS = "multiTypeItems";

    public interface OnItemClickListener<T> {
        void onClick(View view, int position, T item);
    }

    private final MultiTypeRegistry registry;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public MultiTypeAdapter(MultiTypeRegistry registry) {
        this.registry = registry;
    }

    /** refresh replaces the rows with items; otherwise items are added after them. */
    public void setItems(List<? extends T> newItems, boolean refresh) {
        if (refresh) {
            items.clear();
        }
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return registry.indexOf(items.get(position).getClass());
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProvider<?> provider = registry.getProvider(viewType);
        provider.attach(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false);
        return BindingViewHolder.create(parent.getContext(), provider.getLayoutId(), view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final BindingViewHolder holder, int position) {
        final T item = items.get(position);
        ((ItemProvider<T>) registry.getProvider(holder.getItemViewType())).onBindViewHolder(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(v, pos, items.get(pos));
                }
            }
        });
    }

    /** Keeps the rows in the list's saved state when every item can be parcelled. */
    public void saveState(RecyclerView view, Bundle bundle) {
        ArrayList<Parcelable> parcels = new ArrayList<>();
        for (T item : items) {
            if (!(item instanceof Parcelable)) {
                return;
            }
            parcels.add((Parcelable) item);
        }
        bundle.putParcelableArrayList(STATE_ITEMS, parcels);
    }

    @SuppressWarnings("unchecked")
    public void restoreState(RecyclerView view, Bundle bundle) {
        ArrayList<Parcelable> parcels = bundle.getParcelableArrayList(STATE_ITEMS);
        if (parcels != null && items.isEmpty()) {
            setItems((List<T>) (List<?>) parcels, true);
        }
    }
}
