/*
 * Binds the dialog_comment_success layout, whose ConstraintLayout root holds a
 * LottieAnimationView, an AvatarWidget, two ImageViews, a TextView and a plain View. inflate
 * builds the tree and calls bind, which looks up six children by id and uses the root itself for
 * the layout field. Any missing child ends the lookup with a NullPointerException naming its id,
 * so a returned instance has every field non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelletia.library.widget.AvatarWidget;

import post.main.R;

public final class DialogCommentSuccessBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same object stored in layout below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView commentSucLottie;

    @NonNull
    public final AvatarWidget ivAvatar;

    @NonNull
    public final ImageView ivCommentRight;

    /**
     * Holds the root view itself rather than a child. bind sets it by casting rootView without a
     * lookup, so layout and getRoot() always return the same instance.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvCommentCon;

    @NonNull
    public final ImageView viewBgBottom;

    /**
     * Declared as a plain View, so any view class may carry R.id.viewCenter.
     */
    @NonNull
    public final View viewCenter;

    /**
     * Private; reached only from bind, once all lookups have succeeded.
     */
    private DialogCommentSuccessBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LottieAnimationView commentSucLottie,
            @NonNull final AvatarWidget ivAvatar, @NonNull final ImageView ivCommentRight,
            @NonNull final ConstraintLayout layout, @NonNull final TextView tvCommentCon,
            @NonNull final ImageView viewBgBottom, @NonNull final View viewCenter) {
        this.rootView = rootView;
        this.commentSucLottie = commentSucLottie;
        this.ivAvatar = ivAvatar;
        this.ivCommentRight = ivCommentRight;
        this.layout = layout;
        this.tvCommentCon = tvCommentCon;
        this.viewBgBottom = viewBgBottom;
        this.viewCenter = viewCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attaching, so the caller adds the root
     * itself.
     */
    @NonNull
    public static DialogCommentSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommentSuccessBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches the view. parent, when given, only supplies layout params,
        // and the addView below does the attaching.
        final View root = inflater.inflate(R.layout.dialog_comment_success, parent, false);
        // attachToParent set to true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves commentSucLottie, ivAvatar and ivCommentRight, casts the root, then resolves the
     * remaining three ids. The order decides which error is raised when several things are wrong.
     */
    @NonNull
    public static DialogCommentSuccessBinding bind(@NonNull final View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.commentSucLottie;
            LottieAnimationView commentSucLottie = rootView.findViewById(id);
            if (commentSucLottie == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            AvatarWidget ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.ivCommentRight;
            ImageView ivCommentRight = rootView.findViewById(id);
            if (ivCommentRight == null) {
                break missingId;
            }
            // No lookup and no null check, since rootView is already non-null. The cast runs
            // mid-sequence, so a root that is not a ConstraintLayout throws a ClassCastException
            // only after the first three lookups succeed. If one of those three is missing, the
            // NullPointerException comes first instead.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_comment_con;
            TextView tvCommentCon = rootView.findViewById(id);
            if (tvCommentCon == null) {
                break missingId;
            }
            id = R.id.view_bg_bottom;
            ImageView viewBgBottom = rootView.findViewById(id);
            if (viewBgBottom == null) {
                break missingId;
            }
            id = R.id.viewCenter;
            View viewCenter = rootView.findViewById(id);
            if (viewCenter == null) {
                break missingId;
            }
            // rootView is cast a second time here for the root field; since the cast above already
            // succeeded, this one cannot fail.
            return new DialogCommentSuccessBinding((ConstraintLayout) rootView, commentSucLottie,
                    ivAvatar, ivCommentRight, layout, tvCommentCon, viewBgBottom, viewCenter);
        }
        // Converts the id left by the break into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
