/*
 * Same pattern for the step 2 layout: inflate, optionally attach, then bind finds iv_choose_image
 * and iv_image under the root and either builds the binding or throws.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

public final class ActivityEditHiddenImageStep2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivChooseImage;

    public final ImageView ivImage;

    private ActivityEditHiddenImageStep2Binding(final ConstraintLayout rootView, final ImageView chooseImageView, final ImageView imageView) {
        this.rootView = rootView;
        this.ivChooseImage = chooseImageView;
        this.ivImage = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditHiddenImageStep2Binding inflate(final LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityEditHiddenImageStep2Binding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_hidden_image_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditHiddenImageStep2Binding bind(final View rootView) {
        int id;
        // Lookups run in order and stop at the first null. Control reaches the return only when
        // both are found, so the code after this block runs only on failure.
        missingId: {
            id = R.id.iv_choose_image;
            ImageView chooseImageView = rootView.findViewById(id);
            if (chooseImageView == null) {
                break missingId;
            }
            id = R.id.iv_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            return new ActivityEditHiddenImageStep2Binding((ConstraintLayout) rootView, chooseImageView, imageView);
        }
        // getResourceName turns the int id into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
