/*
 * Binds the hidden-image dialog layout: a ConstraintLayout root with three TextViews and one
 * ImageView. inflate feeds bind, which resolves tvContent, tvKnow, tvTipTitle and tvTips in that
 * order and either builds the binding or throws.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

public final class DialogHiddenImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView contentText;

    public final TextView knowText;

    public final TextView tipTitleText;

    /**
     * Looked up by the id tvTips. The view with that id must be an ImageView, or the assignment in
     * bind throws ClassCastException.
     */
    public final ImageView tipsImage;

    private DialogHiddenImageBinding(final ConstraintLayout rootView, final TextView contentText,
            final TextView knowText, final TextView tipTitleText, final ImageView tipsImage) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.knowText = knowText;
        this.tipTitleText = tipTitleText;
        this.tipsImage = tipsImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogHiddenImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHiddenImageBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // A given parent only provides layout params during inflation. The view is added to it in
        // the next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_hidden_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHiddenImageBinding bind(final View rootView) {
        int id;
        // id records the lookup in progress, so when a find returns null and break leaves the
        // block, the code below reports that id. For example, with tvContent and tvKnow found but
        // tvTipTitle missing, the message names tvTipTitle.
        missingId: {
            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.tvKnow;
            TextView knowText = rootView.findViewById(id);
            if (knowText == null) {
                break missingId;
            }
            id = R.id.tvTipTitle;
            TextView tipTitleText = rootView.findViewById(id);
            if (tipTitleText == null) {
                break missingId;
            }
            id = R.id.tvTips;
            ImageView tipsImage = rootView.findViewById(id);
            if (tipsImage == null) {
                break missingId;
            }
            return new DialogHiddenImageBinding((ConstraintLayout) rootView, contentText, knowText, tipTitleText,
                    tipsImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
