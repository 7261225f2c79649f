/*
 * Holds typed references to the views of the dialog_appealexquisite layout: a ConstraintLayout
 * root, six TextViews and one ImageView. Callers get an instance from either inflate overload,
 * which inflates the layout and passes the root to bind, or they call bind directly on a root that
 * is already inflated. bind resolves each child by id and throws at the first one that is absent,
 * so a returned instance has all seven references set, and none of them change afterwards.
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

public final class DialogAppealexquisiteBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reachable only through getRoot; every public
     * field below is this view or one found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so another inflated copy of the
     * layout needs its own binding instance.
     */
    @NonNull
    public final TextView apply;

    @NonNull
    public final ImageView ivBg;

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
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes in.
     */
    private DialogAppealexquisiteBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView apply, @NonNull final ImageView ivBg,
            @NonNull final TextView refreshTime, @NonNull final TextView surplusNumber,
            @NonNull final TextView title, @NonNull final TextView warr,
            @NonNull final TextView what) {
        this.rootView = rootView;
        this.apply = apply;
        this.ivBg = ivBg;
        this.refreshTime = refreshTime;
        this.surplusNumber = surplusNumber;
        this.title = title;
        this.warr = warr;
        this.what = what;
    }

    /**
     * Returns the same object bind received, typed as ConstraintLayout because bind cast it to
     * that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not
     * attached; the caller has to add it to a view hierarchy itself.
     */
    @NonNull
    public static DialogAppealexquisiteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppealexquisiteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflates with attach set to false. The parent is still passed so the inflater can
        // build the root's layout params from it, and any attaching is done by the addView call
        // below.
        final View root = inflater.inflate(R.layout.dialog_appealexquisite, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach step, so if a required view is missing, the exception is
        // thrown after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and returns a binding only if all
     * of them resolve. rootView must be a ConstraintLayout, or the cast in the return statement
     * throws a ClassCastException.
     */
    @NonNull
    public static DialogAppealexquisiteBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id currently being looked up, so a break out of this labeled block
        // leaves it naming the first missing view. For example, if apply, ivBg and refreshTime
        // resolve but surplusNumber does not, id is R.id.surplusNumber when control reaches the
        // throw.
        missingId: {
            id = R.id.apply;
            TextView apply = rootView.findViewById(id);
            if (apply == null) {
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
            return new DialogAppealexquisiteBinding((ConstraintLayout) rootView, apply, ivBg,
                    refreshTime, surplusNumber, title, warr, what);
        }
        // Turns the integer id back into its resource name, so the message names the missing view
        // instead of a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
