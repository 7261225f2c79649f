/*
 * Binds the R.layout.item_circle_power layout, a ConstraintLayout holding a gold text, name and
 * value texts, and an image. The inflate overloads create the tree and pass it to bind. bind
 * checks each child by id in a fixed order and then builds the binding. The root is exposed twice,
 * through getRoot and through the public mboundView0 field, and both refer to the same object.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCirclePowerBinding implements ViewBinding {
    @NonNull
    public final TextView gold;
    /**
     * The same ConstraintLayout instance as rootView. bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;
    /**
     * Filled from the view with id iv_value, not from an id named after this field.
     */
    @NonNull
    public final ImageView valueDivider;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemCirclePowerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gold, @NonNull ConstraintLayout mboundView0, @NonNull ImageView valueDivider, @NonNull TextView tvName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.gold = gold;
        this.mboundView0 = mboundView0;
        this.valueDivider = valueDivider;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCirclePowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCirclePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens through addView below.
        // Passing true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_circle_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCirclePowerBinding bind(@NonNull View rootView) {
        // The lookup order is gold, iv_value, tv_name, tv_value. id always holds the id of the
        // lookup that just ran, so the message below names the first one missing.
        int id = R.id.gold;
        TextView gold = (TextView) rootView.findViewById(id);
        if (gold != null) {
            // This cast runs only after gold is found. A root that is not a ConstraintLayout
            // therefore fails here with ClassCastException, before the remaining ids are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.iv_value;
            ImageView valueDivider = (ImageView) rootView.findViewById(id);
            if (valueDivider != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView) rootView.findViewById(id);
                if (tvName != null) {
                    id = R.id.tv_value;
                    TextView tvValue = (TextView) rootView.findViewById(id);
                    if (tvValue != null) {
                        return new ItemCirclePowerBinding((ConstraintLayout) rootView, gold, constraintLayout, valueDivider, tvName, tvValue);
                    }
                }
            }
        }
        // Only reached on a null lookup. The message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
