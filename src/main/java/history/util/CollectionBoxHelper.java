package history.util;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import album.main.mvp.ui.dialog.ChooseAlbumDialog;

/**
 * Collects one post into the user's collection boxes, or takes it out: toggle opens the box chooser
 * (ChooseAlbumDialog, type 1), where picking a box adds the post to it and picking a box that holds it
 * takes it out.
 */
public class CollectionBoxHelper {

    private final int postId;
    private final FragmentManager fragmentManager;

    public CollectionBoxHelper(Context context, int postId, FragmentManager fragmentManager) {
        this.postId = postId;
        this.fragmentManager = fragmentManager;
    }

    public void toggle() {
        ChooseAlbumDialog.Companion.show(fragmentManager, postId, 1);
    }
}
