/*
 * Binds the item_circle_all_circle layout to final references: its ConstraintLayout root, one
 * ImageView and four TextViews. Both inflate overloads inflate the layout and then call bind, and
 * bind can equally wrap a view tree inflated elsewhere. Lookups run in a fixed order and stop at
 * the first missing id, which is reported in a NullPointerException. A holder is therefore
 * returned only with all five children present.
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

public final class ItemCircleAllCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleAvatar;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinNum;

  private ItemCircleAllCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleAvatar, @NonNull TextView tvCircleDesc,
      @NonNull TextView tvCircleName, @NonNull TextView tvJoin, @NonNull TextView tvJoinNum) {
    this.rootView = rootView;
    this.ivCircleAvatar = ivCircleAvatar;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
    this.tvJoin = tvJoin;
    this.tvJoinNum = tvJoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAllCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the item's root. A non-null parent is
    // required whenever attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_circle_all_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAllCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks here with id naming that lookup. For example, if tvJoin is missing,
    // tvJoinNum is never looked up and the message names tvJoin even if tvJoinNum is also missing.
    missingId: {
      id = R.id.ivCircleAvatar;
      ImageView ivCircleAvatar = rootView.findViewById(id);
      if (ivCircleAvatar == null) {
        break missingId;
      }

      id = R.id.tvCircleDesc;
      TextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinNum;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemCircleAllCircleBinding((ConstraintLayout) rootView, ivCircleAvatar,
          tvCircleDesc, tvCircleName, tvJoin, tvJoinNum);
    }
    // getResourceName maps the failed id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
