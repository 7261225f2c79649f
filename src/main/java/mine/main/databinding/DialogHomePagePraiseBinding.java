/*
 * Binds the dialog_home_page_praise layout to typed fields, including a GifImageView from
 * pl.droidsonroids.gif and a nested ConstraintLayout named top. The inflate overloads build the
 * tree and forward it to bind, which resolves six children in order and throws on the first absent
 * id. A successful bind returns a holder whose fields never change.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogHomePagePraiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final GifImageView ivPraise;

    @NonNull
    public final ImageView ivRound;

    @NonNull
    public final ConstraintLayout top;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPraise;

    private DialogHomePagePraiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull GifImageView ivPraise, @NonNull ImageView ivRound,
            @NonNull ConstraintLayout top, @NonNull TextView tvName, @NonNull TextView tvPraise) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPraise = ivPraise;
        this.ivRound = ivRound;
        this.top = top;
        this.tvName = tvName;
        this.tvPraise = tvPraise;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomePagePraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePagePraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. The addView below is the one place attaching
        // happens, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_home_page_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomePagePraiseBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            // The cast needs the view under iv_praise to be a GifImageView. A plain ImageView
            // there passes the null check but throws ClassCastException.
            GifImageView ivPraise = (GifImageView) rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_round;
            ImageView ivRound = (ImageView) rootView.findViewById(id);
            if (ivRound == null) {
                break missingId;
            }

            id = R.id.top;
            // findViewById tests the root as well as its descendants, so if the root itself
            // carried the top id, top and the root would be the same object.
            ConstraintLayout top = (ConstraintLayout) rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = (TextView) rootView.findViewById(id);
            if (tvPraise == null) {
                break missingId;
            }

            return new DialogHomePagePraiseBinding((ConstraintLayout) rootView, ivClose, ivPraise,
                    ivRound, top, tvName, tvPraise);
        }
        // id holds whichever of the six lookups failed first. For example, if iv_round and tv_name
        // are both missing, the message names iv_round, which is checked third.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
