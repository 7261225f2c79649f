/*
 * Binds the jmui_chat_item_send_voice layout's views to typed final fields, covering the voice
 * message parts as well as the shared chat row parts. The inflate overloads create the tree and
 * give its root to bind. bind checks twelve child IDs in a fixed order and constructs the binding
 * only when all are present. The first missing ID aborts bind with an exception that names it.
 * Once built, the binding holds the views without further lookups. getRoot returns the
 * LinearLayout root that bind received.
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

public final class JmuiChatItemSendVoiceBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout. A root of another type fails with
   * ClassCastException when the constructor call's argument is evaluated.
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
  public final FrameLayout voiceFrameLayout;

  @NonNull
  public final ImageView voiceImage;

  @NonNull
  public final TextView voiceLengthText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textReceipt;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private JmuiChatItemSendVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarWidget avatarWidget, @NonNull ImageView circleAdminType,
      @NonNull TextView displayNameText, @NonNull ImageButton failResendButton,
      @NonNull TextView msgContentText, @NonNull TextView sendTimeText,
      @NonNull ImageView sendingImage, @NonNull FrameLayout voiceFrameLayout,
      @NonNull ImageView voiceImage, @NonNull TextView voiceLengthText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.avatarWidget = avatarWidget;
    this.circleAdminType = circleAdminType;
    this.displayNameText = displayNameText;
    this.failResendButton = failResendButton;
    this.msgContentText = msgContentText;
    this.sendTimeText = sendTimeText;
    this.sendingImage = sendingImage;
    this.voiceFrameLayout = voiceFrameLayout;
    this.voiceImage = voiceImage;
    this.voiceLengthText = voiceLengthText;
    this.contentLayout = contentLayout;
    this.textReceipt = textReceipt;
  }

  /**
   * Returns the root bind was given, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given LayoutParams from a container.
   */
  @NonNull
  public static JmuiChatItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is supplied.
    // The parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_voice, parent, false);
    // With a null parent this call would fail, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendVoiceBinding bind(@NonNull View rootView) {
    // Lives outside the block so the code after it can still report which lookup failed.
    int id;
    // Lookups run in source order and the first null breaks out. For example, if the first seven
    // children exist but jmui_voice_fl does not, id is R.id.jmui_voice_fl on exit and the four
    // lookups after it are skipped.
    missingId: {
      id = R.id.jmui_avatar_iv;
      // findViewById also matches rootView itself and any descendant. A match of the wrong class
      // throws ClassCastException here rather than being treated as missing.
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

      id = R.id.jmui_voice_fl;
      FrameLayout voiceFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (voiceFrameLayout == null) {
        break missingId;
      }

      id = R.id.jmui_voice_iv;
      ImageView voiceImage = (ImageView) rootView.findViewById(id);
      if (voiceImage == null) {
        break missingId;
      }

      id = R.id.jmui_voice_length_tv;
      TextView voiceLengthText = (TextView) rootView.findViewById(id);
      if (voiceLengthText == null) {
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

      // Reached only when all twelve views were found.
      return new JmuiChatItemSendVoiceBinding((LinearLayout) rootView, avatarWidget,
          circleAdminType, displayNameText, failResendButton, msgContentText, sendTimeText,
          sendingImage, voiceFrameLayout, voiceImage, voiceLengthText, contentLayout, textReceipt);
    }
    // Resolves the failed ID to its package:id/name form so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
