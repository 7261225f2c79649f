/*
 * Binds the item_active_member_header layout to its ConstraintLayout root, one ImageView and one
 * TextView. Both inflate overloads inflate the layout and finish in bind, and bind can also wrap
 * an existing tree. It returns a holder only when both child ids resolve; otherwise it throws,
 * naming the one missing.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemActiveMemberHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvHeader;

  private ItemActiveMemberHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTips, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMemberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent must be non-null if attachToParent is true, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_active_member_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMemberHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // iv_tips is checked before tv_header, so when both are absent the message names iv_tips.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemActiveMemberHeaderBinding((ConstraintLayout) rootView, ivTips, tvHeader);
    }
    // id still holds the lookup that broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
