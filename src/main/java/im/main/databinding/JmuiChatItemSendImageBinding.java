/*
 * Binds the children of R.layout.jmui_chat_item_send_image to public final fields, so code that
 * fills this row can reach every view directly. Either inflate overload inflates the layout and
 * forwards the root to bind. bind checks each required id in a fixed order and either throws on
 * the first one it cannot find or builds the instance through the private constructor. Nothing is
 * mutable after that.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * ViewBinding for jmui_chat_item_send_image.xml
 */
public final class JmuiChatItemSendImageBinding implements ViewBinding {
  /**
   * The layout's root. bind requires it to be a LinearLayout and casts to that type without
   * checking.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AvatarWidget avatar;

  @NonNull
  public final ImageView adminTypeIcon;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final ImageButton resendButton;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final ImageView sendingIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView receiptText;

  /**
   * Only bind calls this, after confirming that none of the eleven child views is null.
   */
  private JmuiChatItemSendImageBinding(@NonNull LinearLayout root, @NonNull AvatarWidget avatar,
      @NonNull ImageView adminTypeIcon, @NonNull TextView displayNameText,
      @NonNull ImageButton resendButton, @NonNull FrameLayout messageFrame,
      @NonNull ImageView pictureImage, @NonNull TextView progressText,
      @NonNull TextView sendTimeText, @NonNull ImageView sendingIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView receiptText) {
    this.root = root;
    this.avatar = avatar;
    this.adminTypeIcon = adminTypeIcon;
    this.displayNameText = displayNameText;
    this.resendButton = resendButton;
    this.messageFrame = messageFrame;
    this.pictureImage = pictureImage;
    this.progressText = progressText;
    this.sendTimeText = sendTimeText;
    this.sendingIcon = sendingIcon;
    this.contentLayout = contentLayout;
    this.receiptText = receiptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static JmuiChatItemSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself comes back and can be bound.
    // Passing parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_image, parent, false);
    // If attachToParent is true, parent must not be null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendImageBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When the block is left by a break, it still holds the id that
    // failed.
    int id;
    // Any null lookup jumps past the return to the throw below. For example, if jmui_picture_iv is
    // absent, the five lookups before it succeed, id is left at R.id.jmui_picture_iv, and the
    // error message names it.
    missingId: {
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

      id = R.id.jmui_fail_resend_ib;
      ImageButton resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.jmui_msg_fl;
      FrameLayout messageFrame = rootView.findViewById(id);
      if (messageFrame == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.jmui_sending_iv;
      ImageView sendingIcon = rootView.findViewById(id);
      if (sendingIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView receiptText = rootView.findViewById(id);
      if (receiptText == null) {
        break missingId;
      }

      // Reached only when no lookup failed. If rootView is not a LinearLayout, the cast throws
      // ClassCastException.
      return new JmuiChatItemSendImageBinding((LinearLayout) rootView, avatar, adminTypeIcon,
          displayNameText, resendButton, messageFrame, pictureImage, progressText, sendTimeText,
          sendingIcon, contentLayout, receiptText);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
