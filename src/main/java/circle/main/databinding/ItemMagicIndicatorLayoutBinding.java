/*
 * Binds R.layout.item_magic_indicator_layout, whose root is itself a TextView with no children to
 * look up. bind casts the root and stores it as both rootView and text, so getRoot and text are
 * the same object.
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

public final class ItemMagicIndicatorLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text;

    private ItemMagicIndicatorLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagicIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params, and addView attaches the view when asked. A
        // null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_magic_indicator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagicIndicatorLayoutBinding bind(@NonNull View rootView) {
        // The only check bind makes is that rootView is not null; no id lookup happens. A root
        // that is not a TextView throws ClassCastException on the next line.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemMagicIndicatorLayoutBinding(textView, textView);
        }
        // The message is just the parameter name, unlike the missing-id messages used by bindings
        // that look up children.
        throw new NullPointerException("rootView");
    }
}
