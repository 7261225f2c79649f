/*
 * Binds the views of the activity_choose_circle layout to typed fields. inflate builds the tree
 * and passes its root to bind, which finds each required child by ID before it calls the private
 * constructor. Callers reach the ConstraintLayout root through getRoot, and reach the search
 * field, content frame, images and hint text through the public fields.
 */
package publish.main.databinding;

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

import publish.main.R;

public final class ActivityChooseCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchCircle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Private, so instances come only from bind, which has already checked that no child is null.
   */
  private ActivityChooseCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchCircle, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgTop, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.etSearchCircle = etSearchCircle;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply the root's layout params; attaching
    // happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCircleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.etSearchCircle;
      EditText etSearchCircle = rootView.findViewById(id);
      if (etSearchCircle == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every lookup passed.
      return new ActivityChooseCircleBinding((ConstraintLayout) rootView, etSearchCircle, flContent,
          ivBack, ivBgTop, tvSearchHint);
    }
    // Reached only by a break, with id holding the first lookup that failed; a missing ivBack
    // gives a message ending in ":id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
