/*
 * Wraps the activity_skin_setting layout in an object with one final field per required view:
 * three plain Views, three SwitchButtons and five TextViews. inflate creates the view tree and
 * forwards its root to bind. bind checks the ids in declaration order and stops at the first one
 * missing from the tree, throwing a NullPointerException with that id's resource name. Otherwise
 * it casts the root to ConstraintLayout and builds the binding.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import selroZo.main.R;

public final class ActivitySkinSettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, as are line2 and line3, so no widget type is assumed for them.
     */
    public final View line1;

    public final View line2;

    public final View line3;

    /**
     * Bound from the id swichQQ, and wxSwitch from swichWx; the lookups succeed only if the layout
     * uses these ids exactly as spelled.
     */
    public final SwitchButton qqSwitch;

    public final SwitchButton wxSwitch;

    /**
     * Bound from the id switchApp.
     */
    public final SwitchButton appSwitch;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    /**
     * Bound from the id tvOpenPermission; tv1 to tv4 keep their ids unchanged as field names.
     */
    public final TextView openPermissionText;

    /**
     * Private, so every instance passes through bind's null checks before it is built.
     */
    private ActivitySkinSettingBinding(ConstraintLayout rootView, View line1, View line2, View line3,
                                       SwitchButton qqSwitch, SwitchButton wxSwitch,
                                       SwitchButton appSwitch, TextView tv1, TextView tv2,
                                       TextView tv3, TextView tv4, TextView openPermissionText) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.qqSwitch = qqSwitch;
        this.wxSwitch = wxSwitch;
        this.appSwitch = appSwitch;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.openPermissionText = openPermissionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container until the caller adds the root somewhere.
     */
    public static ActivitySkinSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySkinSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false, so the inflated layout is returned and not parent; it is
        // attached below only when the caller asks.
        View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkinSettingBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Example: if line1 through swichWx are all found but switchApp is not, id holds
            // R.id.switchApp at the break, and tv1 onward are never searched.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.swichQQ;
            SwitchButton qqSwitch = rootView.findViewById(id);
            if (qqSwitch == null) {
                break missingId;
            }

            id = R.id.swichWx;
            SwitchButton wxSwitch = rootView.findViewById(id);
            if (wxSwitch == null) {
                break missingId;
            }

            id = R.id.switchApp;
            SwitchButton appSwitch = rootView.findViewById(id);
            if (appSwitch == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tvOpenPermission;
            TextView openPermissionText = rootView.findViewById(id);
            if (openPermissionText == null) {
                break missingId;
            }

            // The cast happens here, after all eleven lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            return new ActivitySkinSettingBinding((ConstraintLayout) rootView, line1, line2, line3,
                    qqSwitch, wxSwitch, appSwitch, tv1, tv2, tv3, tv4, openPermissionText);
        }
        // Converts the id that was not found into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
