/*
 * Binds the children of R.layout.jmui_chat_item_send_red_packet, which has a ConstraintLayout
 * root, to typed final fields. Callers use either inflate overload, which inflates the layout and
 * hands its root to bind. bind resolves seven required ids in order, throws naming the first one
 * missing, and otherwise passes all of them to the private constructor.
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

/**
 * ViewBinding for jmui_chat_item_send_red_packet.xml
 */
public final class JmuiChatItemSendRedPacketBinding implements ViewBinding {
  /**
   * Root view. bind casts the incoming view to ConstraintLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AvatarWidget avatar;

  @NonNull
  public final ImageView adminTypeIcon;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView redPacketMessageText;

  @NonNull
  public final TextView redPacketStatusText;

  /**
   * Only bind constructs instances, once none of the seven lookups came back null.
   */
  private JmuiChatItemSendRedPacketBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImage, @NonNull AvatarWidget avatar,
      @NonNull ImageView adminTypeIcon, @NonNull TextView displayNameText,
      @NonNull TextView sendTimeText, @NonNull TextView redPacketMessageText,
      @NonNull TextView redPacketStatusText) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.avatar = avatar;
    this.adminTypeIcon = adminTypeIcon;
    this.displayNameText = displayNameText;
    this.sendTimeText = sendTimeText;
    this.redPacketMessageText = redPacketMessageText;
    this.redPacketStatusText = redPacketStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the root is unattached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static JmuiChatItemSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_red_packet, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendRedPacketBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The first failed lookup ends the block. For example, if tv_red_packet_msg is absent, the
    // five lookups before it succeed, id stays at R.id.tv_red_packet_msg, and that id is reported.
    missingId: {
      id = R.id.iv_bg_red_packet;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      AvatarWidget avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.jmui_circle_admin_type;
      ImageView adminTypeIcon = rootView.findViewById(id);
      if (adminTypeIcon == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView displayNameText = rootView.findViewById(id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_msg;
      TextView redPacketMessageText = rootView.findViewById(id);
      if (redPacketMessageText == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_status;
      TextView redPacketStatusText = rootView.findViewById(id);
      if (redPacketStatusText == null) {
        break missingId;
      }

      // Reached only when every child was found. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new JmuiChatItemSendRedPacketBinding((ConstraintLayout) rootView, backgroundImage,
          avatar, adminTypeIcon, displayNameText, sendTimeText, redPacketMessageText,
          redPacketStatusText);
    }
    // Builds the readable name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
