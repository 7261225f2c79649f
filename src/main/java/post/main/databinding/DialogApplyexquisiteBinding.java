/*
 * Binds the dialog_applyexquisite layout to typed fields: a ConstraintLayout root, the TextViews
 * apply, auth, refreshTime, surplusNumber, title and what, and the ImageView ivBg. The inflate
 * overloads create the view tree and delegate to bind, and bind resolves each view by id before
 * calling the private constructor. A failed lookup throws a NullPointerException naming the id, so
 * an instance exists only when all seven views were found.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class DialogApplyexquisiteBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot; the public fields hold views found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and assigned once, so they always point at the views of the one
     * root this binding was built from.
     */
    @NonNull
    public final TextView apply;

    @NonNull
    public final TextView auth;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView refreshTime;

    @NonNull
    public final TextView surplusNumber;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView what;

    /**
     * Only bind calls this constructor, and it passes arguments that are already known to be
     * non-null.
     */
    private DialogApplyexquisiteBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView apply, @NonNull final TextView auth,
            @NonNull final ImageView ivBg, @NonNull final TextView refreshTime,
            @NonNull final TextView surplusNumber, @NonNull final TextView title,
            @NonNull final TextView what) {
        this.rootView = rootView;
        this.apply = apply;
        this.auth = auth;
        this.ivBg = ivBg;
        this.refreshTime = refreshTime;
        this.surplusNumber = surplusNumber;
        this.title = title;
        this.what = what;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root is left
     * detached.
     */
    @NonNull
    public static DialogApplyexquisiteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyexquisiteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never handed to the inflater. Attaching is done separately below,
        // while parent is only used here to supply layout params.
        final View root = inflater.inflate(R.layout.dialog_applyexquisite, parent, false);
        // A null parent combined with attachToParent set to true fails here with a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order (apply, auth, ivBg, refreshTime, surplusNumber, title,
     * what) and stops at the first one not found.
     */
    @NonNull
    public static DialogApplyexquisiteBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break jumps past the return to the throw below, with id still set to the lookup
        // that failed. For example, a layout without auth throws with the resource name of
        // R.id.auth, even if later ids are also missing.
        missingId: {
            id = R.id.apply;
            TextView apply = rootView.findViewById(id);
            if (apply == null) {
                break missingId;
            }
            id = R.id.auth;
            TextView auth = rootView.findViewById(id);
            if (auth == null) {
                break missingId;
            }
            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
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
            id = R.id.what;
            TextView what = rootView.findViewById(id);
            if (what == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws a ClassCastException here, after all the lookups have passed.
            return new DialogApplyexquisiteBinding((ConstraintLayout) rootView, apply, auth, ivBg,
                    refreshTime, surplusNumber, title, what);
        }
        // Resolves the failing id to its resource name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
