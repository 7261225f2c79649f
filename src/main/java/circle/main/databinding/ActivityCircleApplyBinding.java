/*
 * Holds typed references to the twelve id-bearing views of activity_circle_apply, with a
 * NestedScrollView as root. inflate inflates the layout and passes the root to bind. bind finds
 * each id in turn and either builds the instance through the private constructor or throws naming
 * the first missing view.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import circle.main.R;

/**
 * Immutable: all fields are final, set once in the constructor, which only bind calls.
 */
public final class ActivityCircleApplyBinding implements ViewBinding {
    /**
     * bind casts the view it receives to NestedScrollView, so a root of another type fails with
     * ClassCastException.
     */
    private final NestedScrollView rootView;

    public final EditText etDesc;

    public final EditText etName;

    public final EditText etRule;

    public final ImageView ivAdd;

    public final ImageView ivPoster;

    public final TextView tv1;

    public final TextView tv3;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tvDescCount;

    public final TextView tvDoApply;

    public final TextView tvNameCount;

    /**
     * Parameters follow the lookup order in bind, and none are null when called from there.
     */
    private ActivityCircleApplyBinding(NestedScrollView rootView, EditText etDesc, EditText etName,
                                       EditText etRule, ImageView ivAdd, ImageView ivPoster,
                                       TextView tv1, TextView tv3, TextView tv5,
                                       TextView tv6, TextView tvDescCount, TextView tvDoApply,
                                       TextView tvNameCount) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etName = etName;
        this.etRule = etRule;
        this.ivAdd = ivAdd;
        this.ivPoster = ivPoster;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvDescCount = tvDescCount;
        this.tvDoApply = tvDoApply;
        this.tvNameCount = tvNameCount;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout params are not
     * resolved against a container.
     */
    public static ActivityCircleApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCircleApplyBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root bind expects. A true
        // attachToParent then needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_circle_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree containing all twelve ids, not only one produced by inflate.
     */
    public static ActivityCircleApplyBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break exits with id holding the view that was not found, skipping the return and
        // falling through to the error.
        missingId:
        {
            id = R.id.etDesc;
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etRule;
            EditText etRule = rootView.findViewById(id);
            if (etRule == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivPoster;
            ImageView ivPoster = rootView.findViewById(id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tvDescCount;
            TextView tvDescCount = rootView.findViewById(id);
            if (tvDescCount == null) {
                break missingId;
            }

            id = R.id.tvDoApply;
            TextView tvDoApply = rootView.findViewById(id);
            if (tvDoApply == null) {
                break missingId;
            }

            id = R.id.tvNameCount;
            TextView tvNameCount = rootView.findViewById(id);
            if (tvNameCount == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new ActivityCircleApplyBinding((NestedScrollView) rootView, etDesc, etName, etRule,
                    ivAdd, ivPoster, tv1, tv3, tv5, tv6, tvDescCount, tvDoApply, tvNameCount);
        }
        // getResourceName gives the package:type/name form for the message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
