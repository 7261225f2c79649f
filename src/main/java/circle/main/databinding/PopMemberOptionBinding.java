/*
 * Binds R.layout.pop_member_option: a ConstraintLayout root that contains one RecyclerView. The
 * inflate overloads create the tree and call bind. bind finds the list by id and wraps it with the
 * root. Filling the list with an adapter is not done here.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class PopMemberOptionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that every instance comes from bind, after rvContent has been found.
     */
    private PopMemberOptionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopMemberOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and false, so no layout params
        // come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMemberOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent only supplies layout params, and the
        // addView step attaches the view and throws a NullPointerException when attachToParent is
        // true but parent is null.
        View root = inflater.inflate(R.layout.pop_member_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMemberOptionBinding bind(@NonNull View rootView) {
        // The single lookup. On success the root is cast to ConstraintLayout, which throws
        // ClassCastException for any other root type.
        int id = R.id.rv_content;
        RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
        if (rvContent != null) {
            return new PopMemberOptionBinding((ConstraintLayout) rootView, rvContent);
        }
        // Reached only when rv_content is missing. The message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
