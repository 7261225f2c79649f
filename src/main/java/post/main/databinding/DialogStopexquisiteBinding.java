/*
 * Binds the dialog_stopexquisite layout: a ConstraintLayout root holding six TextViews and no
 * image. inflate produces the tree and passes it to bind, which resolves each TextView by id and
 * returns an instance only when all six exist. Otherwise it throws a NullPointerException naming
 * the first id that is missing.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class DialogStopexquisiteBinding implements ViewBinding {
    /**
     * Root exposed by getRoot; the six TextView fields were found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every field is final and non-null, and is set once from bind's lookups.
     */
    @NonNull
    public final TextView know;

    @NonNull
    public final TextView refreshTime;

    @NonNull
    public final TextView surplusNumber;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView warr;

    @NonNull
    public final TextView what;

    /**
     * Private; bind is the only caller, after all six null checks.
     */
    private DialogStopexquisiteBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView know, @NonNull final TextView refreshTime,
            @NonNull final TextView surplusNumber, @NonNull final TextView title,
            @NonNull final TextView warr, @NonNull final TextView what) {
        this.rootView = rootView;
        this.know = know;
        this.refreshTime = refreshTime;
        this.surplusNumber = surplusNumber;
        this.title = title;
        this.warr = warr;
        this.what = what;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned without a parent.
     */
    @NonNull
    public static DialogStopexquisiteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStopexquisiteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; parent, when given, only determines the root's layout
        // params.
        final View root = inflater.inflate(R.layout.dialog_stopexquisite, parent, false);
        // attachToParent set to true with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks know, refreshTime, surplusNumber, title, warr and what in that order. These R.id
     * constants are shared by every layout that uses the same id names, so each lookup only
     * searches within this rootView.
     */
    @NonNull
    public static DialogStopexquisiteBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break skips straight to the throw with id still holding the failed lookup. For
        // example, with know and refreshTime present but surplusNumber absent, the message names
        // R.id.surplusNumber.
        missingId: {
            id = R.id.know;
            TextView know = rootView.findViewById(id);
            if (know == null) {
                break missingId;
            }
            id = R.id.refreshTime;
            TextView refreshTime = rootView.findViewById(id);
            if (refreshTime == null) {
                break missingId;
            }
            id = R.id.surplusNumber;
            TextView surplusNumber = rootView.findViewById(id);
            if (surplusNumber == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.warr;
            TextView warr = rootView.findViewById(id);
            if (warr == null) {
                break missingId;
            }
            id = R.id.what;
            TextView what = rootView.findViewById(id);
            if (what == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws a
            // ClassCastException here.
            return new DialogStopexquisiteBinding((ConstraintLayout) rootView, know, refreshTime,
                    surplusNumber, title, warr, what);
        }
        // Resolves the failing id to its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
