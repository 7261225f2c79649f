/*
 * Inflates or wraps the edit-hidden-image step 1 layout and keeps typed references to its
 * ConstraintLayout root and two required ImageViews. Both inflate overloads end in bind, which
 * finds iv_choose_image and iv_image under the root and throws if either is absent, so a binding
 * never holds a null view.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

public final class ActivityEditHiddenImageStep1Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivChooseImage;

    public final ImageView ivImage;

    private ActivityEditHiddenImageStep1Binding(final ConstraintLayout rootView, final ImageView chooseImageView, final ImageView imageView) {
        this.rootView = rootView;
        this.ivChooseImage = chooseImageView;
        this.ivImage = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityEditHiddenImageStep1Binding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditHiddenImageStep1Binding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed with attach set to false, so here it only supplies layout params;
        // the view is added to it by hand below. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_edit_hidden_image_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditHiddenImageStep1Binding bind(final View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it holding the first missing
        // view's id; with iv_choose_image found but iv_image absent, the message names iv_image.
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
            return new ActivityEditHiddenImageStep1Binding((ConstraintLayout) rootView, chooseImageView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
