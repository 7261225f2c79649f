/*
 * Binds R.layout.item_rank_img, a ConstraintLayout root that wraps one ImageView. inflate produces
 * the tree, can add it to a parent, and passes it to bind. bind looks up the image by id and then
 * builds the binding.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemRankImgBinding implements ViewBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller and supplies an ivImg it has already checked for null.
     */
    private ItemRankImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching happens through the addView
        // below, which throws a NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.item_rank_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankImgBinding bind(@NonNull View rootView) {
        // The only lookup. The root is cast after it succeeds, so a non-ConstraintLayout root
        // throws ClassCastException rather than the missing-view exception.
        int id = R.id.ivImg;
        ImageView ivImg = (ImageView) rootView.findViewById(id);
        if (ivImg != null) {
            return new ItemRankImgBinding((ConstraintLayout) rootView, ivImg);
        }
        // Reached only when ivImg is absent from the tree.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
