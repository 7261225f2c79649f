/*
 * Binds the jmui_chat_item_send_video layout's views to typed final fields. The inflate overloads
 * create the view tree and pass its root to bind, which looks up nine children by ID and builds
 * the binding only if every one is found. A missing child stops bind at that point with an
 * exception naming its ID, so no partially filled binding is ever returned. The LinearLayout root
 * is kept privately and exposed through getRoot.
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

public final class JmuiChatItemSendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarWidget avatarWidget;

  @NonNull
  public final ImageButton failResendButton;

  @NonNull
  public final FrameLayout msgFrameLayout;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final ImageView sendingImage;

  @NonNull
  public final LinearLayout videoPlayLayout;

  @NonNull
  public final TextView textReceipt;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what backs the NonNull
   * annotations on the fields.
   */
  private JmuiChatItemSendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarWidget avatarWidget, @NonNull ImageButton failResendButton,
      @NonNull FrameLayout msgFrameLayout, @NonNull ImageView pictureImage,
      @NonNull TextView progressText, @NonNull TextView sendTimeText,
      @NonNull ImageView sendingImage, @NonNull LinearLayout videoPlayLayout,
      @NonNull TextView textReceipt) {
    this.rootView = rootView;
    this.avatarWidget = avatarWidget;
    this.failResendButton = failResendButton;
    this.msgFrameLayout = msgFrameLayout;
    this.pictureImage = pictureImage;
    this.progressText = progressText;
    this.sendTimeText = sendTimeText;
    this.sendingImage = sendingImage;
    this.videoPlayLayout = videoPlayLayout;
    this.textReceipt = textReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static JmuiChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is always the layout root, which
    // bind requires. Attaching, if requested, is then done separately.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_video, parent, false);
    // parent is Nullable, but this branch calls addView on it, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendVideoBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, once the block is left, it identifies the view
    // that was not found.
    int id;
    // The break statements skip straight to the exception. For example, if jmui_msg_fl is the
    // first ID with no view, id holds R.id.jmui_msg_fl and the six later lookups do not run.
    missingId: {
      id = R.id.jmui_avatar_iv;
      AvatarWidget avatarWidget = (AvatarWidget) rootView.findViewById(id);
      if (avatarWidget == null) {
        break missingId;
      }

      id = R.id.jmui_fail_resend_ib;
      ImageButton failResendButton = (ImageButton) rootView.findViewById(id);
      if (failResendButton == null) {
        break missingId;
      }

      id = R.id.jmui_msg_fl;
      FrameLayout msgFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (msgFrameLayout == null) {
        break missingId;
      }

      id = R.id.jmui_picture_iv;
      ImageView pictureImage = (ImageView) rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView progressText = (TextView) rootView.findViewById(id);
      if (progressText == null) {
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

      // Unlike the other children here, this one is fetched as a LinearLayout. A view with this ID
      // of another class fails the cast instead of the null check.
      id = R.id.message_item_video_play;
      LinearLayout videoPlayLayout = (LinearLayout) rootView.findViewById(id);
      if (videoPlayLayout == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = (TextView) rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is of another
      // type.
      return new JmuiChatItemSendVideoBinding((LinearLayout) rootView, avatarWidget,
          failResendButton, msgFrameLayout, pictureImage, progressText, sendTimeText, sendingImage,
          videoPlayLayout, textReceipt);
    }
    // The first missing ID is converted to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
