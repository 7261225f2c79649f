/*
 * Holds typed references to the root CoordinatorLayout and fifteen child views of the
 * activity_packet_recording layout, so callers do not have to repeat lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves every child by id and builds
 * the holder through the private constructor. bind can also be called directly on a tree that was
 * inflated elsewhere. All fields are final, so each new view tree needs a new binding object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.main.R;

/**
 * The only way to get an instance is through bind, because the constructor is private. Once an
 * instance exists, every public field is guaranteed non-null.
 */
public final class ActivityPacketRecordingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as the ViewBinding interface requires. It is the
     * same view object that was passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout constraintHeader;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final ImageView imgRedPacketHint;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivTBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTTitle;

    /**
     * Only stores references. All null checks happen in bind before the constructor is reached.
     */
    private ActivityPacketRecordingBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintHeader,
                                           @NonNull CollapsingToolbarLayout ctl, @NonNull ImageView imgRedPacketHint,
                                           @NonNull ImageView ivBg, @NonNull ImageView ivHeader, @NonNull ImageView ivTBack,
                                           @NonNull RecyclerView rv, @NonNull Space space, @NonNull TextView tvCoins,
                                           @NonNull TextView tvContent, @NonNull TextView tvDetail,
                                           @NonNull TextView tvFollow, @NonNull TextView tvName,
                                           @NonNull TextView tvTTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintHeader = constraintHeader;
        this.ctl = ctl;
        this.imgRedPacketHint = imgRedPacketHint;
        this.ivBg = ivBg;
        this.ivHeader = ivHeader;
        this.ivTBack = ivTBack;
        this.rv = rv;
        this.space = space;
        this.tvCoins = tvCoins;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvTTitle = tvTTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root are not applied until
     * the caller places the view in a container.
     */
    @NonNull
    public static ActivityPacketRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPacketRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is added by hand below, so bind always
        // receives the layout's own root rather than the parent. A non-null parent still supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_packet_recording, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout, since it is cast at construction. Any other root type
     * fails with ClassCastException, and only after all lookups have succeeded.
     */
    @NonNull
    public static ActivityPacketRecordingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // findViewById searches rootView and its descendants. If an id appears more than once
            // in the tree, it returns the first match in tree order.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.constraintHeader;
            ConstraintLayout constraintHeader = rootView.findViewById(id);
            if (constraintHeader == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = rootView.findViewById(id);
            if (ctl == null) {
                break missingId;
            }

            id = R.id.imgRedPacketHint;
            ImageView imgRedPacketHint = rootView.findViewById(id);
            if (imgRedPacketHint == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivTBack;
            ImageView ivTBack = rootView.findViewById(id);
            if (ivTBack == null) {
                break missingId;
            }

            // Each typed assignment also checks the view's class. For example, if the rv id were
            // on a non-RecyclerView, a ClassCastException would be raised here instead of the
            // missing-id error.
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvCoins;
            TextView tvCoins = rootView.findViewById(id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTTitle;
            TextView tvTTitle = rootView.findViewById(id);
            if (tvTTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. That is what allows every
            // public field to be annotated NonNull.
            return new ActivityPacketRecordingBinding((CoordinatorLayout) rootView, appBarLayout,
                    constraintHeader, ctl, imgRedPacketHint, ivBg, ivHeader, ivTBack, rv, space,
                    tvCoins, tvContent, tvDetail, tvFollow, tvName, tvTTitle);
        }
        // id still holds the last id tried. For example, if the layout lacks rv, the block breaks
        // with id equal to R.id.rv, and getResourceName turns it into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
