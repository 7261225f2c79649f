/*
 * Binds the item_topic_list layout: two ImageViews and four TextViews under a ConstraintLayout
 * root. inflate creates the tree from the layout resource and hands it to bind. bind finds each
 * child by ID, in the same order as the constructor parameters. The first absent child ends the
 * search, and bind throws a NullPointerException naming that child. Callers therefore receive
 * either a binding with all six views set or an exception, never a partly filled object.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleAvatar;

  @NonNull
  public final ImageView ivTopicPic;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvPostNum;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicState;

  private ItemTopicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleAvatar, @NonNull ImageView ivTopicPic,
      @NonNull TextView tvCircleName, @NonNull TextView tvPostNum, @NonNull TextView tvTopicName,
      @NonNull TextView tvTopicState) {
    this.rootView = rootView;
    this.ivCircleAvatar = ivCircleAvatar;
    this.ivTopicPic = ivTopicPic;
    this.tvCircleName = tvCircleName;
    this.tvPostNum = tvPostNum;
    this.tvTopicName = tvTopicName;
    this.tvTopicState = tvTopicState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here supplies layout parameters only. Attaching happens in the explicit
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      // IDs are snake_case while fields are camelCase, so search the layout by the R.id name, not
      // the field name.
      id = R.id.iv_circle_avatar;
      // findViewById searches the root and its descendants, so a view with this ID anywhere in the
      // inflated tree satisfies the check.
      ImageView ivCircleAvatar = rootView.findViewById(id);
      if (ivCircleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_topic_pic;
      ImageView ivTopicPic = rootView.findViewById(id);
      if (ivTopicPic == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = rootView.findViewById(id);
      if (tvPostNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_topic_state is missing, all five earlier searches
      // succeed and the error names tv_topic_state.
      id = R.id.tv_topic_state;
      TextView tvTopicState = rootView.findViewById(id);
      if (tvTopicState == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what makes the @NonNull
      // fields hold. The root cast needs a ConstraintLayout top view.
      return new ItemTopicListBinding((ConstraintLayout) rootView, ivCircleAvatar, ivTopicPic,
          tvCircleName, tvPostNum, tvTopicName, tvTopicState);
    }
    // id is whichever of the six IDs was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
