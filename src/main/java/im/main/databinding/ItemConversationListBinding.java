/*
 * Binds a conversation-list row whose root is a SwipeMenuLayout and exposes its avatar, logo,
 * nickname, last-message, time, unread-count and delete views as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order. It either returns a
 * fully populated binding or throws, naming the first ID it could not find. The swipeMenu field
 * and the private root are the same object, because both come from casting rootView.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import im.main.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemConversationListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLogo, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvDelete,
      @NonNull TextView tvLastMessage, @NonNull TextView tvMessageCount,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvLastMessage = tvLastMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is done separately below. That
    // step throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view, which the lines after the block turn
    // into the error message.
    missingId: {
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView.findViewById(id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is the swipe menu. This cast throws
      // ClassCastException when the view is not a SwipeMenuLayout, before the remaining IDs are
      // checked.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = (TextView) rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemConversationListBinding((SwipeMenuLayout) rootView, constraintRoot, ivAvatar,
          ivLogo, swipeMenu, tvDelete, tvLastMessage, tvMessageCount, tvNickname, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
