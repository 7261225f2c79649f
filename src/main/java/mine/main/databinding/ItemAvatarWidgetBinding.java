/*
 * Binds the item_avatar_widget layout to an AvatarWidget, a TextView and two plain Views under a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind, which
 * resolves all four children or throws. The binding holds references only; it does not change the
 * views it finds.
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

public final class ItemAvatarWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The avatar is an AvatarWidget from com.pelletia.library.widget, not a platform ImageView, so
   * the iv_avatar view in the layout must be that class.
   */
  @NonNull
  public final AvatarWidget ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewNoGet;

  @NonNull
  public final View viewSelect;

  private ItemAvatarWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWidget ivAvatar, @NonNull TextView tvName, @NonNull View viewNoGet,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.viewNoGet = viewNoGet;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that parent only provides layout parameters. Attaching is
    // done separately when the caller asks for it.
    View root = inflater.inflate(R.layout.item_avatar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findViewById is generic, so assigning its result to AvatarWidget adds a cast: a view with
      // this id of another class throws ClassCastException instead of the missing-view exception.
      AvatarWidget ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_no_get;
      View viewNoGet = rootView.findViewById(id);
      if (viewNoGet == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded.
      return new ItemAvatarWidgetBinding((ConstraintLayout) rootView, ivAvatar, tvName, viewNoGet,
          viewSelect);
    }
    // id identifies whichever of the four lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
