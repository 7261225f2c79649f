/*
 * Binds the views of the jmui_chat_item_send_text layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds ten children by ID, stops at the first one that is null, and otherwise
 * passes all of them with the LinearLayout root to the private constructor. A binding object
 * therefore exists only when every required child was found. Its fields keep pointing at the same
 * views that stay in the tree.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class JmuiChatItemSendTextBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarWidget avatarWidget;

  @NonNull
  public final ImageView circleAdminType;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final ImageButton failResendButton;

  @NonNull
  public final TextView msgContentText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final ImageView sendingImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView jumpText;

  /**
   * Private, so instances come only from bind, after all ten views have passed the null check.
   */
  private JmuiChatItemSendTextBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarWidget avatarWidget, @NonNull ImageView circleAdminType,
      @NonNull TextView displayNameText, @NonNull ImageButton failResendButton,
      @NonNull TextView msgContentText, @NonNull TextView sendTimeText,
      @NonNull ImageView sendingImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView textReceipt, @NonNull TextView jumpText) {
    this.rootView = rootView;
    this.avatarWidget = avatarWidget;
    this.circleAdminType = circleAdminType;
    this.displayNameText = displayNameText;
    this.failResendButton = failResendButton;
    this.msgContentText = msgContentText;
    this.sendTimeText = sendTimeText;
    this.sendingImage = sendingImage;
    this.contentLayout = contentLayout;
    this.textReceipt = textReceipt;
    this.jumpText = jumpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the layout root. A non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_text, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in this order and leave at the first null. For example, if jmui_avatar_iv is
    // found but jmui_circle_admin_type is not, the block exits with id equal to
    // R.id.jmui_circle_admin_type and the remaining eight lookups never run.
    missingId: {
      id = R.id.jmui_avatar_iv;
      // findViewById searches rootView and its descendants. A view with this ID but a different
      // class makes the cast throw ClassCastException before the null check is reached.
      AvatarWidget avatarWidget = (AvatarWidget) rootView.findViewById(id);
      if (avatarWidget == null) {
        break missingId;
      }

      id = R.id.jmui_circle_admin_type;
      ImageView circleAdminType = (ImageView) rootView.findViewById(id);
      if (circleAdminType == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView displayNameText = (TextView) rootView.findViewById(id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton failResendButton = (ImageButton) rootView.findViewById(id);
      if (failResendButton == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView msgContentText = (TextView) rootView.findViewById(id);
      if (msgContentText == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView sendTimeText = (TextView) rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.jmui_sending_iv;
      ImageView sendingImage = (ImageView) rootView.findViewById(id);
      if (sendingImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = (TextView) rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView jumpText = (TextView) rootView.findViewById(id);
      if (jumpText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new JmuiChatItemSendTextBinding((LinearLayout) rootView, avatarWidget, circleAdminType,
          displayNameText, failResendButton, msgContentText, sendTimeText, sendingImage,
          contentLayout, textReceipt, jumpText);
    }
    // getResourceName turns the numeric ID of the first missing view into its package:id/name
    // form, so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
