/*
 * Turns the dialog_buy_vip_image layout into a holder of typed view references. Both inflate
 * overloads build the tree and pass its root to bind, which looks up the two ImageView children by
 * id and stores them with the root in final fields, but only when both are found. Callers then
 * reach the tree through getRoot and the public fields, and an instance keeps no other state.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogBuyVipImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView closeImage;

    private DialogBuyVipImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull ImageView closeImage) {
        this.rootView = rootView;
        this.image = image;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyVipImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyVipImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because parent only supplies layout params and attaching
        // is done by hand below. So attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_buy_vip_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyVipImageBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeImage = (ImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            return new DialogBuyVipImageBinding((ConstraintLayout) rootView, image, closeImage);
        }
        // Reached only through a break, so id holds the first lookup that returned null. If both
        // views are missing, the message names iv, because it is checked before ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
