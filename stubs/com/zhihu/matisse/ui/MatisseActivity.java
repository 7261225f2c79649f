// Stand-in for Matisse (not served): the picker screen: a grid of the device's media of the chosen types (newest
// first); a tap selects or unselects (up to maxSelectable; a selected tile gets a coloured frame and its number),
// "Done" returns the choice (uris and paths), back returns nothing. Must be declared in the manifest.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    private static final int SELECTED_COLOR = 0xFFFF8A9B;

    private final List<Item> items = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    private SelectionSpec spec;
    private TextView doneView;
    private GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) setTheme(spec.themeId);
        super.onCreate(savedInstanceState);
        if (!spec.hasInited) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (spec.needOrientationRestriction()) setRequestedOrientation(spec.orientation);

        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * density);
        TextView back = new TextView(this);
        back.setText("Cancel");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        doneView = new TextView(this);
        doneView.setPadding(pad, pad, pad, pad);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        bar.addView(back);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(doneView);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, spec.spanCount));
        int gap = (int) (2 * density);
        grid.setHorizontalSpacing(gap);
        grid.setVerticalSpacing(gap);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        loadItems();
        updateDone();
    }

    private boolean wanted(Item item) {
        if (spec.mimeTypeSet == null) return true;
        for (MimeType type : spec.mimeTypeSet) {
            if (type.checkType(item.mimeType, null)) return true;
        }
        return false;
    }

    private void loadItems() {
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration"};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Item item = Item.valueOf(cursor);
                if (wanted(item)) items.add(item);
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "Can't read the media store", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        doneView.setText(selected.isEmpty() ? "Done" : "Done(" + selected.size() + ")");
        doneView.setEnabled(!selected.isEmpty());
        doneView.setTextColor(selected.isEmpty() ? Color.GRAY : SELECTED_COLOR);
    }

    private IncapableCause check(Item item) {
        if (spec.filters != null) {
            for (Filter filter : spec.filters) {
                IncapableCause cause = filter.filter(this, item);
                if (cause != null) return cause;
            }
        }
        if (spec.mediaTypeExclusive && !selected.isEmpty() && selected.get(0).isVideo() != item.isVideo()) {
            return new IncapableCause("Images and videos can't be chosen together");
        }
        if (selected.size() >= spec.maxSelectable) {
            return new IncapableCause("At most " + spec.maxSelectable + " can be chosen");
        }
        return null;
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            adapter.notifyDataSetChanged();
            updateDone();
            return;
        }
        IncapableCause cause = check(item);
        if (cause != null) {
            Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void finishWithSelection() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.getContentUri());
            paths.add(PathUtils.getPath(this, item.getContentUri()));
        }
        if (spec.onSelectedListener != null) spec.onSelectedListener.onSelected(uris, paths);
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_ITEM, new ArrayList<>(selected));
        result.putExtra(Matisse.EXTRA_RESULT_SELECT_VIDEO, !selected.isEmpty() && selected.get(0).isVideo());
        setResult(RESULT_OK, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Item getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int columns = Math.max(1, spec.spanCount);
            int size = parent.getWidth() > 0 ? parent.getWidth() / columns : 200;
            FrameLayout tile = convertView instanceof FrameLayout ? (FrameLayout) convertView : null;
            ImageView image;
            TextView badge;
            if (tile == null) {
                tile = new FrameLayout(MatisseActivity.this);
                image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                badge = new TextView(MatisseActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                tile.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            } else {
                image = (ImageView) tile.getChildAt(0);
                badge = (TextView) tile.getChildAt(1);
            }
            tile.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
            final Item item = items.get(position);
            spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * spec.thumbnailScale),
                    new ColorDrawable(0xFFE0E0E0), image, item.getContentUri());
            int index = selected.indexOf(item);
            if (index >= 0) {
                GradientDrawable frame = new GradientDrawable();
                frame.setStroke((int) (3 * getResources().getDisplayMetrics().density), SELECTED_COLOR);
                tile.setForeground(frame);
                badge.setBackgroundColor(SELECTED_COLOR);
                badge.setText(spec.countable ? String.valueOf(index + 1) : "\u2713");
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
            return tile;
        }
    }
}
