/*
 * Holds typed references for the dialog_edit_nickname layout: an AppCompatEditText and four
 * AppCompatTextView children under a ConstraintLayout root. Each inflate overload creates the tree
 * and calls bind, which fetches the children one by one and constructs the holder only after every
 * lookup has returned a view. A failed lookup ends in a NullPointerException naming the missing
 * id, so no field is left null.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogEditNicknameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etNickname;

    @NonNull
    public final AppCompatTextView ivClose;

    @NonNull
    public final AppCompatTextView mTimeHintTv;

    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogEditNicknameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etNickname, @NonNull AppCompatTextView ivClose,
            @NonNull AppCompatTextView mTimeHintTv, @NonNull AppCompatTextView tvOk,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivClose = ivClose;
        this.mTimeHintTv = mTimeHintTv;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is split from inflating: the inflater always gets false, and addView runs only
        // when attachToParent is true. That call dereferences parent, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditNicknameBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_nickname;
            // The same et_nickname id is used by the introduction dialog's binding, but here it is
            // cast to AppCompatEditText, so each layout must use the widget type its binding
            // expects.
            AppCompatEditText etNickname = (AppCompatEditText) rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatTextView ivClose = (AppCompatTextView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.mTimeHintTv;
            AppCompatTextView mTimeHintTv = (AppCompatTextView) rootView.findViewById(id);
            if (mTimeHintTv == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups returned non-null, which is what lets every
            // field be declared @NonNull.
            return new DialogEditNicknameBinding((ConstraintLayout) rootView, etNickname, ivClose,
                    mTimeHintTv, tvOk, tvTitle);
        }
        // Example: with only mTimeHintTv absent, the first two checks pass, id is set to
        // mTimeHintTv on the third, the break fires, and the message names mTimeHintTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
