/*
 * Gives typed access to six views of the activity_skin layout: two ImageViews, a MagicIndicator, a
 * ConstraintLayout title, a TextView and a ViewPager2. inflate builds the layout and passes its
 * root to bind. bind resolves each id and either returns a binding whose fields are all non-null,
 * or throws a NullPointerException naming the first id it could not find. The root itself must be
 * a ConstraintLayout.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import selroZo.main.R;

public final class ActivitySkinBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSetting;

    /**
     * Bound from the id magic_indicator, which is written with an underscore, unlike the other ids
     * here.
     */
    public final MagicIndicator magicIndicator;

    public final ConstraintLayout title;

    public final TextView tipTitleText;

    /**
     * Bound from the id vp2.
     */
    public final ViewPager2 viewPager;

    private ActivitySkinBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivSetting,
                                MagicIndicator magicIndicator, ConstraintLayout title,
                                TextView tipTitleText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.magicIndicator = magicIndicator;
        this.title = title;
        this.tipTitleText = tipTitleText;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout parameters are left for whoever adds getRoot to a
     * container.
     */
    public static ActivitySkinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySkinBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // parent is used here only to build layout parameters. Attaching, when requested, is done
        // afterwards by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySkinBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Example: if ivBack exists but ivSetting is missing, id is left at R.id.ivSetting and
            // the last four ids are never searched.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }

            id = R.id.vp2;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is not checked for type until this cast, so a root that is not a
            // ConstraintLayout fails with ClassCastException only after all six lookups succeed.
            return new ActivitySkinBinding((ConstraintLayout) rootView, ivBack, ivSetting,
                    magicIndicator, title, tipTitleText, viewPager);
        }
        // The failing id is turned into its full resource name so the message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
