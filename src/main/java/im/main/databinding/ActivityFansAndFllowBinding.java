/*
 * Binds the fans and follow list layout, R.layout.activity_fans_and_fllow, to typed fields. Both
 * inflate overloads build the view tree and end in bind, which is the only caller of the private
 * constructor. bind looks up each of the nine required child IDs in a fixed order under the root
 * and creates the binding only when all of them are found. Otherwise it stops at the first missing
 * ID and throws a NullPointerException naming it, so a half-filled binding cannot exist. The root
 * itself must be a ConstraintLayout or the cast in bind fails.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import im.main.R;

/**
 * 粉丝、关注列表
 */
public final class ActivityFansAndFllowBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIndicatorFans;

    @NonNull
    public final ImageView ivIndicatorFlow;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final Space middle;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFlow;

    /**
     * Found under R.id.view rather than an ID matching this field name, so renaming that layout ID
     * means editing bind, not this field.
     */
    @NonNull
    public final View viewAnchor;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; none of these
     * arguments is null here.
     */
    private ActivityFansAndFllowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivIndicatorFans, @NonNull ImageView ivIndicatorFlow,
            @NonNull ConstraintLayout layoutTitle, @NonNull Space middle, @NonNull TextView tvFans,
            @NonNull TextView tvFlow, @NonNull View viewAnchor, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivIndicatorFans = ivIndicatorFans;
        this.ivIndicatorFlow = ivIndicatorFlow;
        this.layoutTitle = layoutTitle;
        this.middle = middle;
        this.tvFans = tvFans;
        this.tvFlow = tvFlow;
        this.viewAnchor = viewAnchor;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFansAndFllowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFansAndFllowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when true is requested. With true, LayoutInflater
        // returns the parent instead of the inflated layout, and bind would then search and cast
        // the wrong view. The parent is still passed so the root gets layout params generated for
        // it.
        View root = inflater.inflate(R.layout.activity_fans_and_fllow, parent, false);
        // Attaching by hand needs a non-null parent whenever attachToParent is true, since addView
        // is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFansAndFllowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so at a break its value names exactly the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor. Reaching the return means all nine views were found.
        missingId: {
            id = R.id.iv_back;
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth.
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIndicatorFans;
            ImageView ivIndicatorFans = rootView.findViewById(id);
            if (ivIndicatorFans == null) {
                break missingId;
            }

            id = R.id.ivIndicatorFlow;
            ImageView ivIndicatorFlow = rootView.findViewById(id);
            if (ivIndicatorFlow == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.middle;
            Space middle = rootView.findViewById(id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvFlow;
            TextView tvFlow = rootView.findViewById(id);
            if (tvFlow == null) {
                break missingId;
            }

            id = R.id.view;
            View viewAnchor = rootView.findViewById(id);
            if (viewAnchor == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments are matched by position. Neighbours share types (three ImageViews, two
            // TextViews), so a swapped pair would still compile.
            return new ActivityFansAndFllowBinding((ConstraintLayout) rootView, ivBack,
                    ivIndicatorFans, ivIndicatorFlow, layoutTitle, middle, tvFans, tvFlow,
                    viewAnchor, viewPager);
        }
        // For example, if tvFlow is missing, id still holds R.id.tvFlow and getResourceName yields
        // a name like "im.main:id/tvFlow" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
