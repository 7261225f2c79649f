/*
 * Gives typed access to the dialog_edit_introduction layout: one EditText and four TextViews held
 * alongside the ConstraintLayout root. The inflate overloads produce the tree and hand it to bind,
 * which checks the ids in declaration order and throws on the first absent one. A returned
 * instance therefore has all five children set.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogEditIntroductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTextNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are final and set once here, so a holder keeps pointing at the views it was bound to
     * even if the tree is later changed.
     */
    private DialogEditIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etNickname, @NonNull TextView ivClose, @NonNull TextView tvOk,
            @NonNull TextView tvTextNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivClose = ivClose;
        this.tvOk = tvOk;
        this.tvTextNum = tvTextNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditIntroductionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_nickname;
            EditText etNickname = (EditText) rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // ivClose is cast to TextView, so the layout must declare a TextView or a subclass
            // under iv_close, or this cast throws.
            TextView ivClose = (TextView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            TextView tvTextNum = (TextView) rootView.findViewById(id);
            if (tvTextNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView requires the inflated layout's top element to be a
            // ConstraintLayout.
            return new DialogEditIntroductionBinding((ConstraintLayout) rootView, etNickname,
                    ivClose, tvOk, tvTextNum, tvTitle);
        }
        // Example: if et_nickname exists but iv_close does not, id is left at iv_close when the
        // second check breaks out, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
