/*
 * Binds the dialog_fragment_top_message layout to final fields for ten child views: one EditText,
 * two ImageViews, six TextViews and a ConstraintLayout. The layout's root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind looks the children up one by one and keeps
 * the id being tried in a local. On the first null it jumps past the constructor call and throws
 * with that id's resource name.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class DialogFragmentTopMessageBinding implements ViewBinding {
    /**
     * Unlike the red packet and group member dialogs, the root here is a FrameLayout. getRoot
     * returns that type and bind casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id inside the FrameLayout root rather than taken from the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText etTopMessageEdit;

    @NonNull
    public final ImageView ivClose;

    /**
     * Declared as ImageView, so the view with id topTitle must be an ImageView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final ImageView topTitle;

    @NonNull
    public final TextView tvBuyIntegral;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvLeftCoins;

    @NonNull
    public final TextView tvMessageHint;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTopEditHint;

    /**
     * Stores the ten children alongside the root. Nothing is checked here, since bind has already
     * verified every reference.
     */
    private DialogFragmentTopMessageBinding(@NonNull FrameLayout rootView,
                                            @NonNull ConstraintLayout constraintLayout,
                                            @NonNull EditText etTopMessageEdit, @NonNull ImageView ivClose,
                                            @NonNull ImageView topTitle, @NonNull TextView tvBuyIntegral,
                                            @NonNull TextView tvCoin, @NonNull TextView tvLeftCoins,
                                            @NonNull TextView tvMessageHint, @NonNull TextView tvSend,
                                            @NonNull TextView tvTopEditHint) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.etTopMessageEdit = etTopMessageEdit;
        this.ivClose = ivClose;
        this.topTitle = topTitle;
        this.tvBuyIntegral = tvBuyIntegral;
        this.tvCoin = tvCoin;
        this.tvLeftCoins = tvLeftCoins;
        this.tvMessageHint = tvMessageHint;
        this.tvSend = tvSend;
        this.tvTopEditHint = tvTopEditHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTopMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. The parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_top_message, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTopMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Lookup order follows field order, and the ConstraintLayout is tried first. A layout
            // missing it reports constraintLayout even if later views are also absent.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.etTopMessageEdit;
            EditText etTopMessageEdit = rootView.findViewById(id);
            if (etTopMessageEdit == null) {
                break missingId;
            }

            // iv_close, tv_buy_integral, tv_left_coins and tv_send also appear in the red packet
            // binding. R ids are app-wide, but each lookup searches only this rootView's tree, so
            // the other dialog's views are never returned.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.topTitle;
            ImageView topTitle = rootView.findViewById(id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.tv_buy_integral;
            TextView tvBuyIntegral = rootView.findViewById(id);
            if (tvBuyIntegral == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_left_coins;
            TextView tvLeftCoins = rootView.findViewById(id);
            if (tvLeftCoins == null) {
                break missingId;
            }

            // This id is camel-case while neighbouring ids use underscores. Any rename in the
            // layout must keep the R.id reference here in step.
            id = R.id.tvMessageHint;
            TextView tvMessageHint = rootView.findViewById(id);
            if (tvMessageHint == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTopEditHint;
            TextView tvTopEditHint = rootView.findViewById(id);
            if (tvTopEditHint == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast requires the root to be a
            // FrameLayout.
            return new DialogFragmentTopMessageBinding((FrameLayout) rootView, constraintLayout,
                    etTopMessageEdit, ivClose, topTitle, tvBuyIntegral, tvCoin, tvLeftCoins,
                    tvMessageHint, tvSend, tvTopEditHint);
        }
        // For example, a layout without tvTopEditHint leaves id at R.id.tvTopEditHint, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
