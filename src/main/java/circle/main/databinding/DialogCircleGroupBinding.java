/*
 * Binds the eight children of the dialog_circle_group layout: a chat-group text button, a close
 * image, a nested ConstraintLayout and five text views. inflate creates the tree and bind searches
 * the children by id, stopping at the first one that is absent. Only when all eight are found does
 * it build the instance around the root.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class DialogCircleGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView btnChatGroup;

  public final ImageView ivClose;

  /**
   * Found by the id top through findViewById, unlike the container fields of the chat-with-service
   * and manager-input bindings, which reuse the root directly.
   */
  public final ConstraintLayout topLayout;

  public final TextView tvGroupName;

  public final TextView tvGroupNum;

  public final TextView tvOne;

  public final TextView tvThree;

  public final TextView tvTwo;

  private DialogCircleGroupBinding(ConstraintLayout rootView,
      TextView btnChatGroup, ImageView ivClose,
      ConstraintLayout topLayout, TextView tvGroupName,
      TextView tvGroupNum, TextView tvOne, TextView tvThree,
      TextView tvTwo) {
    this.rootView = rootView;
    this.btnChatGroup = btnChatGroup;
    this.ivClose = ivClose;
    this.topLayout = topLayout;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCircleGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCircleGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching stays manual so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(circle.main.R.layout.dialog_circle_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCircleGroupBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is btn_chat_group, iv_close, top, tv_group_name, tv_group_num, tv_one, tv_three,
    // tv_two; the error always names the earliest missing id in that order.
    missingId: {
      id = R.id.btn_chat_group;
      TextView btnChatGroup = rootView.findViewById(id);
      if (btnChatGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      // tv_three is searched before tv_two, so when both are missing the exception names tv_three.
      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new DialogCircleGroupBinding((ConstraintLayout) rootView, btnChatGroup, ivClose,
          topLayout, tvGroupName, tvGroupNum, tvOne, tvThree, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
