/*
 * Binds the layout named activity_hide_img to typed fields. inflate reads that layout, optionally
 * adds it to a parent, and hands it to bind. bind fetches the children in a fixed order and throws
 * on the first id it cannot find, so every public field is non-null once a binding exists.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

/**
 * Holds the JalroZa layout, whose root is a NestedScrollView, and eight required child views: four
 * images and four texts.
 */
public final class ActivityJalroZaBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to NestedScrollView, so a root of any other
     * type throws ClassCastException.
     */
    private final NestedScrollView rootView;

    public final ImageView bgStartCreateImage1;

    public final ImageView bgStartCreateImage2;

    public final ImageView ivHiddenImage1;

    public final ImageView ivHiddenImage2;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tvTips1;

    public final TextView tvTips2;

    private ActivityJalroZaBinding(final NestedScrollView rootView, final ImageView bgStartCreateImageOne,
            final ImageView bgStartCreateImageTwo, final ImageView hiddenImageOne, final ImageView hiddenImageTwo,
            final TextView textOne, final TextView textTwo, final TextView tipTextOne, final TextView tipTextTwo) {
        this.rootView = rootView;
        this.bgStartCreateImage1 = bgStartCreateImageOne;
        this.bgStartCreateImage2 = bgStartCreateImageTwo;
        this.ivHiddenImage1 = hiddenImageOne;
        this.ivHiddenImage2 = hiddenImageTwo;
        this.tv1 = textOne;
        this.tv2 = textTwo;
        this.tvTips1 = tipTextOne;
        this.tvTips2 = tipTextTwo;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityJalroZaBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJalroZaBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The resource is activity_hide_img. A given parent is used only for layout params here,
        // and the attachToParent flag adds the view afterward.
        View root = inflater.inflate(R.layout.activity_hide_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityJalroZaBinding bind(final View rootView) {
        int id;
        // Each lookup sets id before searching, so on break id names the missing view. With
        // bg_start_create_image_1 and _2 present but iv_hidden_image_1 absent, the block exits at
        // the third check, the message names iv_hidden_image_1, and the later ids are never
        // searched.
        missingId: {
            id = R.id.bg_start_create_image_1;
            ImageView bgStartCreateImageOne = rootView.findViewById(id);
            if (bgStartCreateImageOne == null) {
                break missingId;
            }
            id = R.id.bg_start_create_image_2;
            ImageView bgStartCreateImageTwo = rootView.findViewById(id);
            if (bgStartCreateImageTwo == null) {
                break missingId;
            }
            id = R.id.iv_hidden_image_1;
            ImageView hiddenImageOne = rootView.findViewById(id);
            if (hiddenImageOne == null) {
                break missingId;
            }
            id = R.id.iv_hidden_image_2;
            ImageView hiddenImageTwo = rootView.findViewById(id);
            if (hiddenImageTwo == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }
            id = R.id.tvTips1;
            TextView tipTextOne = rootView.findViewById(id);
            if (tipTextOne == null) {
                break missingId;
            }
            id = R.id.tvTips2;
            TextView tipTextTwo = rootView.findViewById(id);
            if (tipTextTwo == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded. Arguments follow the constructor's
            // order: images first, then texts.
            return new ActivityJalroZaBinding((NestedScrollView) rootView, bgStartCreateImageOne, bgStartCreateImageTwo,
                    hiddenImageOne, hiddenImageTwo, textOne, textTwo, tipTextOne, tipTextTwo);
        }
        // Error path: the resource name of the first missing id goes into a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
