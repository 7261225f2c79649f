/*
 * Binds the children of R.layout.jmui_chat_item_send_post to final fields, with a ConstraintLayout
 * as the root rather than a LinearLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up eight required ids in a fixed order and either throws for the first
 * missing one or constructs the binding. Instances hold only these view references.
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

import com.pelletia.library.widget.AvatarWidget;

import im.main.R;

/**
 * ViewBinding for jmui_chat_item_send_post.xml
 */
public final class JmuiChatItemSendPostBinding implements ViewBinding {
  /**
   * Root of this layout. bind casts the given view to ConstraintLayout, so the XML root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView postVideoIcon;

  @NonNull
  public final AvatarWidget avatar;

  @NonNull
  public final ImageView adminTypeIcon;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView sendTimeText;

  @NonNull
  public final TextView postTipsText;

  @NonNull
  public final TextView postTypeText;

  /**
   * Private. bind is the only caller and runs it only after every lookup returned a view.
   */
  private JmuiChatItemSendPostBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView postImage, @NonNull ImageView postVideoIcon,
      @NonNull AvatarWidget avatar, @NonNull ImageView adminTypeIcon,
      @NonNull TextView displayNameText, @NonNull TextView sendTimeText,
      @NonNull TextView postTipsText, @NonNull TextView postTypeText) {
    this.root = root;
    this.postImage = postImage;
    this.postVideoIcon = postVideoIcon;
    this.avatar = avatar;
    this.adminTypeIcon = adminTypeIcon;
    this.displayNameText = displayNameText;
    this.sendTimeText = sendTimeText;
    this.postTipsText = postTipsText;
    this.postTypeText = postTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent, the root's layout params are not resolved against any container and the
   * view stays unattached.
   */
  @NonNull
  public static JmuiChatItemSendPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatItemSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. Attaching to parent, if
    // requested, is done manually.
    View root = inflater.inflate(R.layout.jmui_chat_item_send_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatItemSendPostBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress, so after a break it names the absent view.
    int id;
    // For example, if tv_post_tips is missing, the six lookups before it succeed, id remains
    // R.id.tv_post_tips, and control breaks out to the throw.
    missingId: {
      id = R.id.iv_chat_post;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.iv_post_video;
      ImageView postVideoIcon = rootView.findViewById(id);
      if (postVideoIcon == null) {
        break missingId;
      }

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

      id = R.id.jmui_send_time_txt;
      TextView sendTimeText = rootView.findViewById(id);
      if (sendTimeText == null) {
        break missingId;
      }

      id = R.id.tv_post_tips;
      TextView postTipsText = rootView.findViewById(id);
      if (postTipsText == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView postTypeText = rootView.findViewById(id);
      if (postTypeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new JmuiChatItemSendPostBinding((ConstraintLayout) rootView, postImage, postVideoIcon,
          avatar, adminTypeIcon, displayNameText, sendTimeText, postTipsText, postTypeText);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
