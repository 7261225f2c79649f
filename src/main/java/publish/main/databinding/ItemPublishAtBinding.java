/*
 * Binds the item_publish_at layout, holding an avatar ImageView and a name TextView under its
 * ConstraintLayout root. Either inflate overload ends in bind, which looks up both views by ID and
 * throws, naming the first one absent.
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

public final class ItemPublishAtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private ItemPublishAtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishAtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAvatar is looked up before tvName, so if both are missing only ivAvatar is reported.
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type gives
      // ClassCastException.
      return new ItemPublishAtBinding((ConstraintLayout) rootView, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
