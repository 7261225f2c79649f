/*
 * Binds the item_publish_topic layout, which has two ImageViews and two TextViews under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind resolves each child
 * by ID in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException that names only that ID, so the caller gets either all four views or none.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemPublishTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  private ItemPublishTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopicBg,
      @NonNull ImageView ivTopicIcon, @NonNull TextView tvTopicDesc,
      @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicIcon = ivTopicIcon;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from the parent, and
    // the method still returns the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. If both ivTopicBg and tvTopicName were missing,
      // the error would name ivTopicBg, because the block breaks before later IDs are tried.
      id = R.id.ivTopicBg;
      ImageView ivTopicBg = rootView.findViewById(id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.ivTopicIcon;
      ImageView ivTopicIcon = rootView.findViewById(id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tvTopicDesc;
      TextView tvTopicDesc = rootView.findViewById(id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what makes the @NonNull fields hold.
      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemPublishTopicBinding((ConstraintLayout) rootView, ivTopicBg, ivTopicIcon,
          tvTopicDesc, tvTopicName);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
