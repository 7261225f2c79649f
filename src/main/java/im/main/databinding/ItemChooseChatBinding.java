/*
 * Binds the item_choose_chat layout, a ConstraintLayout root holding an AvatarWidget, a type
 * ImageView, a nickname TextView and a divider View. Both inflate overloads create the tree and
 * return through bind, and bind can also wrap an existing view. It looks up the four children in
 * field order and builds the binding only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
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

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

public final class ItemChooseChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AvatarWidget ivAvatar;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View viewDivider;

  private ItemChooseChatBinding(@NonNull ConstraintLayout root, @NonNull AvatarWidget ivAvatar,
      @NonNull ImageView ivType, @NonNull TextView tvNickname, @NonNull View viewDivider) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivType = ivType;
    this.tvNickname = tvNickname;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to produce
    // LayoutParams from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The generic result of findViewById is assigned to AvatarWidget, so a view of another class
      // under iv_avatar throws ClassCastException here.
      AvatarWidget ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is held as a plain View, so any view type under view_divider satisfies the
      // lookup.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemChooseChatBinding((ConstraintLayout) rootView, ivAvatar, ivType, tvNickname,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
