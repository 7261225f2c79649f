/*
 * Exposes the five required children of the item_conversation layout, one ImageView and four
 * TextViews, as final fields beside the ConstraintLayout root. inflate builds the tree, optionally
 * adds it to parent, then calls bind. bind resolves ivHead, noReadCount, tvDes, tvName and tvTime
 * in that order. Either all five are found and the private constructor runs, or
 * NullPointerException reports the first missing id, so no field is null after construction.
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
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView noReadCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemConversationBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHead,
      @NonNull TextView noReadCount, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.ivHead = ivHead;
    this.noReadCount = noReadCount;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it. Attach is false
    // here because attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if only tvTime is missing, four lookups succeed, id ends as R.id.tvTime, and the
    // break skips the return. The exception message then ends with the resource name of tvTime.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.noReadCount;
      TextView noReadCount = rootView.findViewById(id);
      if (noReadCount == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemConversationBinding((ConstraintLayout) rootView, ivHead, noReadCount, tvDes,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
