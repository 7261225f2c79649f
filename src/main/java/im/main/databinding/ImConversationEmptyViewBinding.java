/*
 * Binds the views of the im_conversation_empty_view layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all of them are found. The root is kept privately and returned by getRoot. The public layout
 * field holds that same root object, cast a second time in bind. Instances cannot change once
 * built.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ImConversationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same ConstraintLayout as root, because bind casts rootView for both; it is not
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTips;

  private ImConversationEmptyViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layout, @NonNull Guideline guideline, @NonNull ImageView ivImg,
      @NonNull TextView tvTips) {
    this.root = root;
    this.layout = layout;
    this.guideline = guideline;
    this.ivImg = ivImg;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the inflater can build layout params from parent
    // while the view stays detached. Attaching happens below only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.im_conversation_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ImConversationEmptyViewBinding((ConstraintLayout) rootView, layout, guideline,
          ivImg, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
