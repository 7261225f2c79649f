// Stand-in for Matisse (not served): the media grid of one album. A tap chooses or unchooses (in the host's
// collection, which it tells through CheckStateListener); a long tap asks the host to preview.
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.MediaQuery;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectionFragment extends Fragment {
    public static final String EXTRA_ALBUM = "extra_album";
    private static final int SELECTED_COLOR = 0xFFFF8A9B;

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItems();
    }

    private final List<Item> items = new ArrayList<>();
    private Album album;
    private RecyclerView grid;

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), Math.max(1, SelectionSpec.getInstance().spanCount)));
        grid.setAdapter(new GridAdapter());
        if (album == null && getArguments() != null) album = getArguments().getParcelable(EXTRA_ALBUM);
        load();
        return grid;
    }

    /** Shows another album. */
    public void loadAlbum(Album newAlbum) {
        album = newAlbum;
        if (grid != null) load();
    }

    public void refreshMediaGrid() {
        if (grid != null && grid.getAdapter() != null) grid.getAdapter().notifyDataSetChanged();
    }

    private void load() {
        items.clear();
        Context context = getContext();
        if (context != null && album != null) {
            for (MediaQuery.Row row : MediaQuery.load(context)) {
                if (!album.isAll() && !album.getId().equals(row.bucketId)) continue;
                if (album.isOnlyVideo() && !row.item.isVideo()) continue;
                items.add(row.item);
            }
        }
        refreshMediaGrid();
    }

    private SelectedItemCollection selection() {
        return getActivity() instanceof SelectionProvider ? ((SelectionProvider) getActivity()).provideSelectedItems() : null;
    }

    private void toggle(Item item) {
        SelectedItemCollection selection = selection();
        if (selection == null) return;
        if (selection.isSelected(item)) {
            selection.remove(item);
        } else {
            IncapableCause cause = selection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(getContext(), cause.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            selection.add(item);
        }
        refreshMediaGrid();
        if (getActivity() instanceof AlbumMediaAdapter.CheckStateListener) {
            ((AlbumMediaAdapter.CheckStateListener) getActivity()).onUpdate();
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, SelectionSpec.getInstance().spanCount) : 200;
            FrameLayout tile = new FrameLayout(parent.getContext());
            tile.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(parent.getContext());
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(SELECTED_COLOR);
            int pad = (int) (4 * parent.getResources().getDisplayMetrics().density);
            badge.setPadding(pad, 0, pad, 0);
            tile.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final Item item = items.get(position);
            FrameLayout tile = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) tile.getChildAt(0);
            TextView badge = (TextView) tile.getChildAt(1);
            SelectionSpec spec = SelectionSpec.getInstance();
            int size = tile.getLayoutParams() == null ? 200 : tile.getLayoutParams().width;
            spec.imageEngine.loadThumbnail(tile.getContext(), (int) (size * spec.thumbnailScale),
                    new ColorDrawable(0xFFE0E0E0), image, item.getContentUri());
            SelectedItemCollection selection = selection();
            int checked = selection == null ? 0 : selection.checkedNumOf(item);
            if (checked > 0) {
                GradientDrawable frame = new GradientDrawable();
                frame.setStroke((int) (3 * tile.getResources().getDisplayMetrics().density), SELECTED_COLOR);
                tile.setForeground(frame);
                badge.setText(spec.countable ? String.valueOf(checked) : "\u2713");
                badge.setVisibility(View.VISIBLE);
            } else {
                tile.setForeground(null);
                badge.setVisibility(View.GONE);
            }
            tile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(item);
                }
            });
            tile.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (getActivity() instanceof AlbumMediaAdapter.OnMediaClickListener) {
                        ((AlbumMediaAdapter.OnMediaClickListener) getActivity()).onMediaClick(album, item, position);
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
