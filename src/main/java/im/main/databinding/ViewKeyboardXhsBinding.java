/*
 * Binds the chat input bar: six image buttons, a send text view, the emoticon edit field and the
 * function layout, all under a LinearLayout root. Creation goes through inflate, which hands the
 * inflated root to bind, or through bind alone on an existing view. bind looks up the nine views
 * in a fixed order and stops at the first absent one, so the error names the earliest missing ID
 * in that order. All fields are final, so any code holding this binding shares the same view
 * instances.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;
import im.main.mvp.ui.keyboard.widget.EmoticonsEditText;
import im.main.mvp.ui.keyboard.widget.FuncLayout;

public final class ViewKeyboardXhsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView hornButton;

  @NonNull
  public final ImageView multimediaButton;

  @NonNull
  public final ImageView redPacketButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EmoticonsEditText chatEditText;

  @NonNull
  public final FuncLayout keyboardFuncLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private ViewKeyboardXhsBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumButton,
      @NonNull ImageView faceButton, @NonNull ImageView giftButton, @NonNull ImageView hornButton,
      @NonNull ImageView multimediaButton, @NonNull ImageView redPacketButton,
      @NonNull TextView sendButton, @NonNull EmoticonsEditText chatEditText,
      @NonNull FuncLayout keyboardFuncLayout) {
    this.rootView = rootView;
    this.albumButton = albumButton;
    this.faceButton = faceButton;
    this.giftButton = giftButton;
    this.hornButton = hornButton;
    this.multimediaButton = multimediaButton;
    this.redPacketButton = redPacketButton;
    this.sendButton = sendButton;
    this.chatEditText = chatEditText;
    this.keyboardFuncLayout = keyboardFuncLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips layout params from a container and leaves the root detached,
    // for callers that add it somewhere themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_keyboard_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardXhsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Example: if btn_horn is absent, the first three lookups succeed, id becomes btn_horn's ID,
    // and the break skips the last five lookups and the constructor, so the exception names
    // btn_horn.
    missingId: {
      id = R.id.btn_album;
      ImageView albumButton = (ImageView) rootView.findViewById(id);
      if (albumButton == null) {
        break missingId;
      }

      id = R.id.btn_face;
      ImageView faceButton = (ImageView) rootView.findViewById(id);
      if (faceButton == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView giftButton = (ImageView) rootView.findViewById(id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.btn_horn;
      ImageView hornButton = (ImageView) rootView.findViewById(id);
      if (hornButton == null) {
        break missingId;
      }

      id = R.id.btn_multimedia;
      ImageView multimediaButton = (ImageView) rootView.findViewById(id);
      if (multimediaButton == null) {
        break missingId;
      }

      id = R.id.btn_red_packet;
      ImageView redPacketButton = (ImageView) rootView.findViewById(id);
      if (redPacketButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      // Unlike the six buttons before it, this one is cast to TextView, so the layout must declare
      // it as a TextView or a subclass.
      TextView sendButton = (TextView) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EmoticonsEditText chatEditText = (EmoticonsEditText) rootView.findViewById(id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.ly_kvml;
      FuncLayout keyboardFuncLayout = (FuncLayout) rootView.findViewById(id);
      if (keyboardFuncLayout == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all nine lookups pass, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new ViewKeyboardXhsBinding((LinearLayout) rootView, albumButton, faceButton, giftButton,
          hornButton, multimediaButton, redPacketButton, sendButton, chatEditText,
          keyboardFuncLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
