/*
 * Gives typed access to the children of R.layout.jmui_chat_item_send_location through final
 * fields. The inflate overloads inflate the layout and route the root through bind. bind resolves
 * eight required child ids in sequence, throws naming the first one it cannot find, and otherwise
 * builds the instance through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * ViewBinding for jmui_chat_item_send_location.xml
 */
public final class JmuiChatItemSendLocationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to LinearLayout, so the XML root must be that
   * type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AvatarWidget avatar;

  @NonNull
  public final ImageButton resendButton;

  @NonNull
  public final FrameLayout locationLayout;

  @NonNull
  public final TextView locationDescText;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final ImageView sendingIcon;

  @NonNull
  public final TextView receiptText;

  /**
   * Reachable only from bind, after every lookup has succeeded. The fields never change
   * afterwards.
   */
  private JmuiChatItemSendLocationBinding(@NonNull LinearLayout root, @NonNull AvatarWidget avatar,
      @NonNull ImageButton resendButton, @NonNull FrameLayout locationLayout,
      @NonNull TextView locationDescText, @NonNull ImageView pictureImage,
      @NonNull TextView sendTimeText, @NonNull ImageView sendingIcon,
      @NonNull TextView receiptText) {
    this.root = root;
    this.avatar = avatar;
    this.resendButton = resendButton;
    this.locationLayout = locationLayout;
    this.locationDescText = locationDescText;
    this.pictureImage = pictureImage;
    this.sendTimeText = sendTimeText;
    this.sendingIcon = sendingIcon;
    this.receiptText = receiptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The root is inflated with no parent, so it is not attached and its layout params are not
   * resolved against any container.
   */
  @NonNull
  public static JmuiChatItemSendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflated root, not the parent, is returned. Any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_location, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendLocationBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id, so after a break it identifies the missing view.
    int id;
    // Stops at the first absent id. For example, if jmui_loc_desc is missing, avatar, resendButton
    // and locationLayout are found, id stays at R.id.jmui_loc_desc, and the exception names that
    // id.
    missingId: {
      id = R.id.jmui_avatar_iv;
      AvatarWidget avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.jmui_layout_location;
      FrameLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.jmui_loc_desc;
      TextView locationDescText = rootView.findViewById(id);
      if (locationDescText == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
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

      id = R.id.text_receipt;
      TextView receiptText = rootView.findViewById(id);
      if (receiptText == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new JmuiChatItemSendLocationBinding((LinearLayout) rootView, avatar, resendButton,
          locationLayout, locationDescText, pictureImage, sendTimeText, sendingIcon, receiptText);
    }
    // Looks up the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
