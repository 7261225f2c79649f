/*
 * Binds R.layout.item_wrap_only_text, whose root is a single TextView. bind does no id lookup; it
 * casts the root and stores it as both rootView and text, so the two fields refer to one view.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemWrapOnlyTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text;

    private ItemWrapOnlyTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWrapOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWrapOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params. addView below does the attaching and fails with a
        // NullPointerException if the flag is true but parent is null.
        View root = inflater.inflate(R.layout.item_wrap_only_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWrapOnlyTextBinding bind(@NonNull View rootView) {
        // The null check is the only validation. A root that is not a TextView throws
        // ClassCastException on the following cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemWrapOnlyTextBinding(textView, textView);
        }
        // Names the parameter, since no child id is involved in this binding.
        throw new NullPointerException("rootView");
    }
}
