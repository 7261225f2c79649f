/*
 * Binds a fan-list row: a ConstraintLayout root with a head image, a chat icon, a name text and a
 * flow text view. inflate builds the row from the item_fans layout. bind resolves the four
 * children by their camel-case IDs and fails fast with the missing ID's resource name if any is
 * absent.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvName;

  private ItemFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivHead, @NonNull TextView tvFlow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.tvFlow = tvFlow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camel-case (ivChat, ivHead, tvFlow, tvName), unlike the snake-case IDs in
      // most of the other bindings. The layout must declare these exact names.
      id = R.id.ivChat;
      // If a view with this ID is not an ImageView, the cast throws ClassCastException instead of
      // the missing-ID error.
      ImageView ivChat = (ImageView) rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = (TextView) rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null.
      return new ItemFansBinding((ConstraintLayout) rootView, ivChat, ivHead, tvFlow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
