/*
 * Binds the dialog_original_download layout: a ConstraintLayout root with three ImageViews, a
 * Space and four TextViews. Instances come from inflate, which inflates the layout and calls bind,
 * or from bind on a root that is already inflated. bind finds all eight children by id before
 * constructing, and throws a NullPointerException naming the first id it cannot find, so no partly
 * filled instance is ever returned.
 */
package post.main.databinding;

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

import post.main.R;

public final class DialogOriginalDownloadBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; the eight fields are views found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names are camel-case forms of the snake-case ids in the layout, for example iv_avatar
     * becomes ivAvatar and tv_original_plan becomes tvOriginalPlan. Renaming an id in the layout
     * means updating the matching lookup in bind.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as android.widget.Space, so the view under R.id.space must be a Space or a subclass,
     * or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPlan;

    /**
     * Private; bind supplies all nine arguments after checking each lookup result.
     */
    private DialogOriginalDownloadBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView ivAvatar, @NonNull final ImageView ivBg,
            @NonNull final ImageView ivClose, @NonNull final Space space,
            @NonNull final TextView tvContent, @NonNull final TextView tvDownload,
            @NonNull final TextView tvName, @NonNull final TextView tvOriginalPlan) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.space = space;
        this.tvContent = tvContent;
        this.tvDownload = tvDownload;
        this.tvName = tvName;
        this.tvOriginalPlan = tvOriginalPlan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and without parent-derived
     * layout params.
     */
    @NonNull
    public static DialogOriginalDownloadBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOriginalDownloadBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflated unattached; parent only shapes the root's layout params, and the
        // optional attach happens next.
        final View root = inflater.inflate(R.layout.dialog_original_download, parent, false);
        // With attachToParent set to true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws even though the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Lookups follow the order iv_avatar, iv_bg, iv_close, space, tv_content, tv_download,
     * tv_name, tv_original_plan, and only the first failure is reported.
     */
    @NonNull
    public static DialogOriginalDownloadBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out skips the return and lands on the throw with id unchanged. For example, if
        // only tv_name is absent, the first six lookups pass, the seventh breaks, and the message
        // names R.id.tv_name.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_original_plan;
            TextView tvOriginalPlan = rootView.findViewById(id);
            if (tvOriginalPlan == null) {
                break missingId;
            }
            // Requires the layout's root element to be a ConstraintLayout; otherwise this cast
            // throws a ClassCastException after all eight lookups have succeeded.
            return new DialogOriginalDownloadBinding((ConstraintLayout) rootView, ivAvatar, ivBg,
                    ivClose, space, tvContent, tvDownload, tvName, tvOriginalPlan);
        }
        // Looks up the resource name of the failing id to build the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
