/*
 * Gives typed access to the eleven child views of the item_comment layout under a ConstraintLayout
 * root, among them a BriefCommentView, a NineGridImageView, image and text views, and a plain View
 * kept as praiseArea. Both inflate overloads inflate the layout and pass it to bind, and bind may
 * also be used on an existing tree. bind resolves every child by id and throws if any is absent,
 * so a returned binding has no null fields. The fields are final and assigned once, so each one
 * keeps referring to the view object found during binding.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.belviria.widget.postgrid.NineGridImageView;

import post.main.R;
import post.main.widget.BriefCommentView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BriefCommentView briefComment;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final NineGridImageView nineGridImage;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final AppCompatTextView praiseText;

  @NonNull
  public final AppCompatImageView praiseIcon;

  @NonNull
  public final View praiseArea;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * The argument order differs from both field declaration order and lookup order, and bind passes
   * its locals in exactly this order; a new view needs matching edits here and in the bind call.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BriefCommentView briefComment, @NonNull ImageView avatarIcon,
      @NonNull AppCompatImageView praiseIcon, @NonNull AppCompatImageView reportIcon,
      @NonNull NineGridImageView nineGridImage, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView praiseText, @NonNull AppCompatTextView replyText,
      @NonNull AppCompatTextView nickNameText, @NonNull AppCompatTextView timeText,
      @NonNull View praiseArea) {
    this.rootView = rootView;
    this.briefComment = briefComment;
    this.avatarIcon = avatarIcon;
    this.nineGridImage = nineGridImage;
    this.contentText = contentText;
    this.nickNameText = nickNameText;
    this.praiseText = praiseText;
    this.praiseIcon = praiseIcon;
    this.praiseArea = praiseArea;
    this.reportIcon = reportIcon;
    this.replyText = replyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent, when given, only supplies the root's layout
    // params; with a null parent, as from the one-argument overload, no params come from a parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Attaching separately keeps the inflated root, not the parent, as the view passed to bind;
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its id.
    int id;
    // Views are checked in the order below, so the first absent one decides the reported id and
    // the views after it are not looked up.
    missingId: {
      id = R.id.brief_comment;
      // Custom widget types are cast directly, so a view under brief_comment of another class
      // raises ClassCastException instead of the missing-view exception.
      BriefCommentView briefComment = (BriefCommentView) rootView.findViewById(id);
      if (briefComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarIcon = (ImageView) rootView.findViewById(id);
      if (avatarIcon == null) {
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

      id = R.id.tv_comment_content;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      AppCompatTextView praiseText = (AppCompatTextView) rootView.findViewById(id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      AppCompatTextView replyText = (AppCompatTextView) rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView nickNameText = (AppCompatTextView) rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewPraise;
      // praiseArea is kept as a plain View, so no cast is done and any view type under viewPraise
      // is accepted.
      View praiseArea = rootView.findViewById(id);
      if (praiseArea == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; the root is
      // taken as given and is never looked up by id.
      return new ItemCommentBinding((ConstraintLayout) rootView, briefComment, avatarIcon,
          praiseIcon, reportIcon, nineGridImage, contentText, praiseText, replyText, nickNameText,
          timeText, praiseArea);
    }
    // Example: if iv_report is absent, the block exits right after that lookup with id still
    // holding R.id.iv_report, and the message carries that id's full resource name; an id these
    // resources don't know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
