/*
 * Binds the item_comment_detail_header layout, which has a ConstraintLayout root and thirteen
 * children found by id, among them an AvatarWidget, a NineGridImageView, a divider View and
 * several text and image views. inflate builds the tree and hands it to bind, and bind may also be
 * called on an existing tree. Unlike the other fields, layout comes from casting the root itself,
 * so layout and getRoot() return the same ConstraintLayout. If any child is absent, bind throws
 * before a binding is constructed.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.belviria.widget.postgrid.NineGridImageView;
import com.pelletia.library.widget.AvatarWidget;

import post.main.R;

public final class ItemCommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarWidget avatarWidget;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView levelIcon;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from findViewById, so
   * it needs no id of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NineGridImageView nineGridImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView praiseText;

  @NonNull
  public final AppCompatImageView praiseIcon;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatTextView hotText;

  @NonNull
  public final AppCompatTextView newText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView topicText;

  /**
   * The parameter order differs from the lookup order, and bind must pass its locals in this
   * constructor's order.
   */
  private ItemCommentDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarWidget avatarWidget, @NonNull View divider, @NonNull ImageView levelIcon,
      @NonNull ConstraintLayout layout, @NonNull NineGridImageView nineGridImage,
      @NonNull TextView contentText, @NonNull TextView nameText, @NonNull AppCompatTextView praiseText,
      @NonNull AppCompatImageView praiseIcon, @NonNull AppCompatImageView reportIcon,
      @NonNull AppCompatTextView hotText, @NonNull AppCompatTextView newText, @NonNull TextView timeText,
      @NonNull TextView topicText) {
    this.rootView = rootView;
    this.avatarWidget = avatarWidget;
    this.divider = divider;
    this.levelIcon = levelIcon;
    this.layout = layout;
    this.nineGridImage = nineGridImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.praiseText = praiseText;
    this.praiseIcon = praiseIcon;
    this.reportIcon = reportIcon;
    this.hotText = hotText;
    this.newText = newText;
    this.timeText = timeText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    // id starts unassigned and every break comes after an assignment; Java's definite-assignment
    // rule needs this for the use of id after the block, so any new lookup must set id before it
    // can break.
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException, before the missing-view path can run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view under iv_avatar must be an AvatarWidget in the layout, or this cast throws
      // ClassCastException.
      AvatarWidget avatarWidget = (AvatarWidget) rootView.findViewById(id);
      if (avatarWidget == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView levelIcon = (ImageView) rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      AppCompatImageView praiseIcon = (AppCompatImageView) rootView.findViewById(id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView reportIcon = (AppCompatImageView) rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.nine_grid;
      NineGridImageView nineGridImage = (NineGridImageView) rootView.findViewById(id);
      if (nineGridImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      AppCompatTextView praiseText = (AppCompatTextView) rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView hotText = (AppCompatTextView) rootView.findViewById(id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView newText = (AppCompatTextView) rootView.findViewById(id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_to_topic;
      TextView topicText = (TextView) rootView.findViewById(id);
      if (topicText == null) {
        break missingId;
      }

      // rootView is cast again and passed along with layout, so the binding's root and layout
      // fields end up holding one object.
      return new ItemCommentDetailHeaderBinding((ConstraintLayout) rootView, avatarWidget, divider,
          levelIcon, layout, nineGridImage, contentText, nameText, praiseText, praiseIcon,
          reportIcon, hotText, newText, timeText, topicText);
    }
    // Example: if tv_hot is absent, the first eight lookups succeed, id still holds R.id.tv_hot at
    // the break, and that id's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
