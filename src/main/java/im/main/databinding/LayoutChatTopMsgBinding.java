/*
 * Wraps the chat top-message layout and exposes its seven child views as typed, non-null fields.
 * inflate creates the view tree from the layout resource and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up each child by id and builds the binding
 * only when all are found; otherwise it throws, naming the first missing id.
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

import im.main.R;

public final class LayoutChatTopMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView hornView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView topMsgView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View dividerView;

  private LayoutChatTopMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarView, @NonNull ImageView hornView, @NonNull TextView nameView,
      @NonNull TextView topMsgView, @NonNull ImageView bgView, @NonNull View bottomView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.hornView = hornView;
    this.nameView = nameView;
    this.topMsgView = topMsgView;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so the parent still supplies layout params while the
    // returned view stays the layout root. attachToParent true therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_chat_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTopMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still set
    // to the missing view. Falling through to the return means every lookup passed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarView = (ImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView hornView = (ImageView) rootView.findViewById(id);
      if (hornView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_top_msg;
      TextView topMsgView = (TextView) rootView.findViewById(id);
      if (topMsgView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView bgView = (ImageView) rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not a missing-id error.
      return new LayoutChatTopMsgBinding((ConstraintLayout) rootView, avatarView, hornView,
          nameView, topMsgView, bgView, bottomView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
