/*
 * Binds the R.layout.item_circle_sort_tab layout: a ConstraintLayout root with a tab label and a
 * selection indicator view. inflate creates the tree, can attach it, and passes it to bind. bind
 * casts the root first and then looks up the label and the indicator by id. The public content
 * field and getRoot return the same root object.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleSortTabBinding implements ViewBinding {
    /**
     * Same instance as rootView, since bind passes the one cast root for both.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTab;
    /**
     * Held as plain View; bind does no cast on it, so only the presence of the id matters.
     */
    @NonNull
    public final View viewSelect;

    private ItemCircleSortTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull TextView tvTab, @NonNull View viewSelect) {
        this.rootView = rootView;
        this.content = content;
        this.tvTab = tvTab;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCircleSortTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleSortTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. The attach step below calls addView, which
        // throws a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_circle_sort_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleSortTabBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException even if both children exist.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // tv_tab is checked before viewSelect, and id tracks the current lookup so that the
        // exception names whichever one is missing first.
        int id = R.id.tv_tab;
        TextView tvTab = (TextView) rootView.findViewById(id);
        if (tvTab != null) {
            id = R.id.viewSelect;
            View viewSelect = rootView.findViewById(id);
            if (viewSelect != null) {
                return new ItemCircleSortTabBinding((ConstraintLayout) rootView, constraintLayout, tvTab, viewSelect);
            }
        }
        // Reached only if tv_tab or viewSelect was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
