/*
 * Turns the activity_feed_back layout into a typed holder of six of its views. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind fetches each view by ID in
 * declaration order and only then calls the private constructor, with the root cast to
 * ConstraintLayout. Lookups stop at the first absent ID, so a holder either has every field set or
 * is never created.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCusService;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSubmit, @NonNull ConstraintLayout constraintRoot,
      @NonNull EditText etFeedback, @NonNull ImageView ivAdd, @NonNull ImageView ivPic,
      @NonNull TextView tvCusService) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.constraintRoot = constraintRoot;
    this.etFeedback = etFeedback;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.tvCusService = tvCusService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false leaves the new root detached but gives it layout parameters built
    // by the parent. The single-argument inflate passes null, so no such parameters are applied.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_submit;
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the root itself carries
      // constraint_root, constraintRoot and the root are the same object.
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = rootView.findViewById(id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCusService;
      TextView tvCusService = rootView.findViewById(id);
      if (tvCusService == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((ConstraintLayout) rootView, buttonSubmit, constraintRoot,
          etFeedback, ivAdd, ivPic, tvCusService);
    }
    // This is reached only after a break. getResourceName turns the failing numeric ID into a name
    // of the form package:id/entry for the exception message, such as package:id/et_feedback when
    // the edit field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
