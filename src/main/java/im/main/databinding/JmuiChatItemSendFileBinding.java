/*
 * Wraps the views of R.layout.jmui_chat_item_send_file in one object, so callers read each child
 * through a typed final field instead of searching the tree again. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up every required child by id, throws if any
 * is absent, and otherwise hands all of them to the private constructor. An instance holds only
 * these view references and never changes them after construction.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * ViewBinding for jmui_chat_item_send_file.xml
 */
public final class JmuiChatItemSendFileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given view to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView fileAlreadySend;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final AvatarWidget avatar;

  @NonNull
  public final ImageButton resendButton;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout sendFileLayout;

  @NonNull
  public final RelativeLayout sendFileContainer;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView receiptText;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   * Each field is assigned once here.
   */
  private JmuiChatItemSendFileBinding(@NonNull LinearLayout root,
      @NonNull TextView fileAlreadySend, @NonNull ImageView documentImage,
      @NonNull AvatarWidget avatar, @NonNull ImageButton resendButton,
      @NonNull TextView messageContent, @NonNull TextView progressText,
      @NonNull LinearLayout sendFileLayout, @NonNull RelativeLayout sendFileContainer,
      @NonNull TextView fileSizeText, @NonNull TextView sendTimeText,
      @NonNull TextView receiptText) {
    this.root = root;
    this.fileAlreadySend = fileAlreadySend;
    this.documentImage = documentImage;
    this.avatar = avatar;
    this.resendButton = resendButton;
    this.messageContent = messageContent;
    this.progressText = progressText;
    this.sendFileLayout = sendFileLayout;
    this.sendFileContainer = sendFileContainer;
    this.fileSizeText = fileSizeText;
    this.sendTimeText = sendTimeText;
    this.receiptText = receiptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and the returned view is left detached.
   */
  @NonNull
  public static JmuiChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params that suit it. Attaching,
    // if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_file, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendFileBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // The first null result breaks out of this labeled block, so lookup order decides which absent
    // id is reported. For example, if jmui_msg_content is missing, the first four lookups succeed,
    // id stays at R.id.jmui_msg_content, and the exception names that id.
    missingId: {
      id = R.id.file_already_send;
      TextView fileAlreadySend = rootView.findViewById(id);
      if (fileAlreadySend == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView documentImage = rootView.findViewById(id);
      if (documentImage == null) {
        break missingId;
      }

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

      id = R.id.jmui_msg_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.jmui_progress_tv;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_ll;
      LinearLayout sendFileLayout = rootView.findViewById(id);
      if (sendFileLayout == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_rl;
      RelativeLayout sendFileContainer = rootView.findViewById(id);
      if (sendFileContainer == null) {
        break missingId;
      }

      id = R.id.jmui_send_file_size;
      TextView fileSizeText = rootView.findViewById(id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.jmui_send_time_txt;
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView receiptText = rootView.findViewById(id);
      if (receiptText == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned a view. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new JmuiChatItemSendFileBinding((LinearLayout) rootView, fileAlreadySend,
          documentImage, avatar, resendButton, messageContent, progressText, sendFileLayout,
          sendFileContainer, fileSizeText, sendTimeText, receiptText);
    }
    // Turns the numeric id into its full resource name, so the message is readable. The views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
