/*
 * Binds the header_avatar_widget layout: a ConstraintLayout root with an AvatarWidget and two text
 * views for a condition and a status. bind resolves iv_avatar, tv_get_condition and tv_status by
 * ID in that order and throws, naming the first missing ID. Otherwise it returns a binding holding
 * all three. The inflate overloads inflate the layout and then call bind.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import mine.main.R;

public final class HeaderAvatarWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the iv_avatar lookup to this type, so the layout must declare an AvatarWidget or a
   * subclass under that ID.
   */
  @NonNull
  public final AvatarWidget ivAvatar;

  @NonNull
  public final TextView tvGetCondition;

  @NonNull
  public final TextView tvStatus;

  private HeaderAvatarWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWidget ivAvatar, @NonNull TextView tvGetCondition,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGetCondition = tvGetCondition;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching afterwards means bind always
    // receives the inflated root itself, never the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.header_avatar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderAvatarWidgetBinding.bind(root);
  }

  @NonNull
  public static HeaderAvatarWidgetBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AvatarWidget ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_get_condition;
      TextView tvGetCondition = rootView.findViewById(id);
      if (tvGetCondition == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new HeaderAvatarWidgetBinding((ConstraintLayout) rootView, ivAvatar, tvGetCondition,
          tvStatus);
    }
    // For example, a layout lacking tv_status passes the first two checks and breaks with id equal
    // to R.id.tv_status, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
