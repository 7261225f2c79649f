package cn.valmevik.favorite;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import album.main.mvp.ui.dialog.ChooseAlbumDialog;

/**
 * Collects one item of the older screens into one of the user's collection boxes: show opens the
 * box chooser (ChooseAlbumDialog, type 1: collect into the box picked), which adds the item by its
 * id. The kind given to show tells which screen asked (1 avatar, 2 wallpaper, 3 image set); the
 * box chooser adds by id alone.
 */
public class CollectionMoveHelper {

    private static final CollectionMoveHelper INSTANCE = new CollectionMoveHelper();

    private String id;

    public static CollectionMoveHelper getInstance() {
        return INSTANCE;
    }

    /** The id of the item to collect; a number, as the server gave it. */
    public CollectionMoveHelper setId(String id) {
        this.id = id;
        return this;
    }

    /** Throws NumberFormatException when the id set is not a number. */
    public void show(Activity activity, FragmentManager fragmentManager, int kind) {
        ChooseAlbumDialog.Companion.show(fragmentManager, Integer.parseInt(id), 1);
    }
}
