/*
 * Binds the three required children of the im_layout_no_login layout to typed final fields, with
 * the inflated ConstraintLayout kept as root. The inflate overloads build the view tree and hand
 * it to bind. bind looks up guideline, none_textView and tv_desc in that order and constructs the
 * binding only after all three resolve. A missing child ends the lookup at once, and its id name
 * goes into the thrown exception.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ImLayoutNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView noneTextView;

  @NonNull
  public final TextView tvDesc;

  private ImLayoutNoLoginBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView noneTextView, @NonNull TextView tvDesc) {
    this.root = root;
    this.guideline = guideline;
    this.noneTextView = noneTextView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImLayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_layout_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutNoLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id always holds the id currently being looked up, so after a break it names exactly the
    // first view that was not found; ids after it are never checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.none_textView;
      TextView noneTextView = rootView.findViewById(id);
      if (noneTextView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is cast only here, after the lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new ImLayoutNoLoginBinding((ConstraintLayout) rootView, guideline, noneTextView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
