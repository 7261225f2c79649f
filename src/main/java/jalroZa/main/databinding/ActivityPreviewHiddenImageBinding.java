/*
 * Binds the preview screen layout: a ConstraintLayout root holding a nested ConstraintLayout, two
 * ImageViews and three TextViews. Both inflate overloads end in bind, which looks the six children
 * up in field order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first absent id.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

public final class ActivityPreviewHiddenImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout inside the root, found by id like the other children and separate from
     * rootView.
     */
    public final ConstraintLayout constraintTop;

    public final ImageView ivBack;

    public final ImageView ivPreview;

    public final TextView tvGoHome;

    public final TextView tvSave;

    public final TextView tvTipTitle;

    private ActivityPreviewHiddenImageBinding(final ConstraintLayout rootView,
            final ConstraintLayout constraintTopLayout, final ImageView backImage, final ImageView previewImage,
            final TextView goHomeText, final TextView saveText, final TextView tipTitleText) {
        this.rootView = rootView;
        this.constraintTop = constraintTopLayout;
        this.ivBack = backImage;
        this.ivPreview = previewImage;
        this.tvGoHome = goHomeText;
        this.tvSave = saveText;
        this.tvTipTitle = tipTitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPreviewHiddenImageBinding inflate(final LayoutInflater inflater) {
        // Shorthand for a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewHiddenImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview_hidden_image, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreviewHiddenImageBinding bind(final View rootView) {
        int id;
        // The labeled block is left by break as soon as findViewById returns null, and id still
        // holds that lookup's id. If constraintTop, ivBack and ivPreview exist but tvGoHome does
        // not, tvSave and tvTipTitle are never searched and the message names tvGoHome.
        missingId: {
            id = R.id.constraintTop;
            ConstraintLayout constraintTopLayout = rootView.findViewById(id);
            if (constraintTopLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.ivPreview;
            ImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.tvGoHome;
            TextView goHomeText = rootView.findViewById(id);
            if (goHomeText == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView saveText = rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }
            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }
            // Casts the root to ConstraintLayout. A root of another type throws ClassCastException
            // here even when every child exists.
            return new ActivityPreviewHiddenImageBinding((ConstraintLayout) rootView, constraintTopLayout, backImage,
                    previewImage, goHomeText, saveText, tipTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
