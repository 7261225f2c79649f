/*
 * Builds typed references for the dialog_close_personalized_layout layout, whose four children are
 * all AppCompatTextView. Inflation goes through bind, which finds mCancelTv, mCloseTv, mHintTv and
 * mTitleTv in that order. It returns a holder only when all four exist, and otherwise throws with
 * the id that failed first.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogClosePersonalizedLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView mCancelTv;

    @NonNull
    public final AppCompatTextView mCloseTv;

    @NonNull
    public final AppCompatTextView mHintTv;

    @NonNull
    public final AppCompatTextView mTitleTv;

    /**
     * Private, so instances come only from bind, which ensures every argument is non-null and was
     * found within the same root.
     */
    private DialogClosePersonalizedLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView mCancelTv, @NonNull AppCompatTextView mCloseTv,
            @NonNull AppCompatTextView mHintTv, @NonNull AppCompatTextView mTitleTv) {
        this.rootView = rootView;
        this.mCancelTv = mCancelTv;
        this.mCloseTv = mCloseTv;
        this.mHintTv = mHintTv;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClosePersonalizedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClosePersonalizedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true the root is added to
        // parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_close_personalized_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClosePersonalizedLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mCancelTv;
            // findViewById searches the root and its descendants. A view with this id but another
            // type passes the null check and then fails at the cast with ClassCastException
            // instead.
            AppCompatTextView mCancelTv = (AppCompatTextView) rootView.findViewById(id);
            if (mCancelTv == null) {
                break missingId;
            }

            id = R.id.mCloseTv;
            AppCompatTextView mCloseTv = (AppCompatTextView) rootView.findViewById(id);
            if (mCloseTv == null) {
                break missingId;
            }

            id = R.id.mHintTv;
            AppCompatTextView mHintTv = (AppCompatTextView) rootView.findViewById(id);
            if (mHintTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            AppCompatTextView mTitleTv = (AppCompatTextView) rootView.findViewById(id);
            if (mTitleTv == null) {
                break missingId;
            }

            return new DialogClosePersonalizedLayoutBinding((ConstraintLayout) rootView, mCancelTv,
                    mCloseTv, mHintTv, mTitleTv);
        }
        // Only the break paths reach this point, so id is the first missing child's id.
        // getResourceName turns it into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
