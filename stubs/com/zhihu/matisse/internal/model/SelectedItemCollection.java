// Stand-in for Matisse (not served): the items chosen so far, with the kind of collection they make.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0x00;
    public static final int COLLECTION_IMAGE = 0x01;
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private final Context context;
    private Set<Item> items = new LinkedHashSet<>();
    private int collectionType = COLLECTION_UNDEFINED;
    private boolean videoMode;

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) return;
        List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
        items = saved == null ? new LinkedHashSet<Item>() : new LinkedHashSet<>(saved);
        collectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        outState.putInt(STATE_COLLECTION_TYPE, collectionType);
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    /** Whether the page in front shows videos (then only videos are chosen). */
    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public boolean add(Item item) {
        boolean added = items.add(item);
        if (added) refreshType();
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = items.remove(item);
        if (removed) refreshType();
        return removed;
    }

    public void overwrite(ArrayList<Item> newItems, int type) {
        items = new LinkedHashSet<>(newItems);
        collectionType = items.isEmpty() ? COLLECTION_UNDEFINED : type;
    }

    private void refreshType() {
        boolean image = false, video = false;
        for (Item i : items) {
            if (i.isVideo()) video = true;
            else image = true;
        }
        collectionType = (image ? COLLECTION_IMAGE : 0) | (video ? COLLECTION_VIDEO : 0);
    }

    public List<Item> asList() {
        return new ArrayList<>(items);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item i : items) uris.add(i.getContentUri());
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item i : items) paths.add(PathUtils.getPath(context, i.getContentUri()));
        return paths;
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    /** 1-based position of the item in the choice, or 0. */
    public int checkedNumOf(Item item) {
        int n = 1;
        for (Item i : items) {
            if (i.equals(item)) return n;
            n++;
        }
        return 0;
    }

    public int count() {
        return items.size();
    }

    /** Null when the item may be added, else why not. */
    public IncapableCause isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (items.size() >= spec.maxSelectable) {
            return new IncapableCause("At most " + spec.maxSelectable + " can be chosen");
        }
        if (videoMode && !item.isVideo()) return new IncapableCause("Only videos can be chosen here");
        if (spec.mediaTypeExclusive && !items.isEmpty() && items.iterator().next().isVideo() != item.isVideo()) {
            return new IncapableCause("Images and videos can't be chosen together");
        }
        return null;
    }
}
