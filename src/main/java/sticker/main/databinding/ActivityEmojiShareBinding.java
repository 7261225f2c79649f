/*
 * Holds direct references to the views of the emoji share screen layout, found once so callers can
 * skip repeated id lookups. Callers get an instance in one of two ways: inflate the layout
 * resource through one of the inflate methods, or pass an already inflated root to bind. Both
 * paths end in bind, which looks up each required view by id and builds the instance only if every
 * one is present. The first absent view stops the lookup and raises a NullPointerException naming
 * that view's resource.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class ActivityEmojiShareBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot; the other
   * fields are descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearDouYin;

  @NonNull
  public final LinearLayout linearFriendCircle;

  @NonNull
  public final LinearLayout linearQq;

  @NonNull
  public final LinearLayout linearQzone;

  @NonNull
  public final LinearLayout linearWeChat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSaveBlum;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTool;

  private ActivityEmojiShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView imgIcon1, @NonNull ImageView imgResult,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearDouYin,
      @NonNull LinearLayout linearFriendCircle, @NonNull LinearLayout linearQq,
      @NonNull LinearLayout linearQzone, @NonNull LinearLayout linearWeChat,
      @NonNull LinearLayout llShare, @NonNull TextView tv1, @NonNull TextView tvSaveBlum,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.imgIcon1 = imgIcon1;
    this.imgResult = imgResult;
    this.ivBack = ivBack;
    this.linearDouYin = linearDouYin;
    this.linearFriendCircle = linearFriendCircle;
    this.linearQq = linearQq;
    this.linearQzone = linearQzone;
    this.linearWeChat = linearWeChat;
    this.llShare = llShare;
    this.tv1 = tv1;
    this.tvSaveBlum = tvSaveBlum;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTool = tvTool;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy or
   * set it as the content view.
   */
  @NonNull
  public static ActivityEmojiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since the view is then
   * added to it directly.
   */
  @NonNull
  public static ActivityEmojiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so attachment happens only through the explicit addView
    // below; parent is still passed so its layout params can be applied to the root.
    View root = inflater.inflate(R.layout.activity_emoji_share, parent, false);
    // With a null parent and attachToParent true, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all fifteen are
   * found.
   */
  @NonNull
  public static ActivityEmojiShareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was absent.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting fifteen checks.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.imgIcon1;
      ImageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.imgResult;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Layout ids with underscores, such as linear_dou_yin, map to camelCase field names such as
      // linearDouYin.
      id = R.id.linear_dou_yin;
      LinearLayout linearDouYin = rootView.findViewById(id);
      if (linearDouYin == null) {
        break missingId;
      }

      id = R.id.linear_friend_circle;
      LinearLayout linearFriendCircle = rootView.findViewById(id);
      if (linearFriendCircle == null) {
        break missingId;
      }

      id = R.id.linear_qq;
      LinearLayout linearQq = rootView.findViewById(id);
      if (linearQq == null) {
        break missingId;
      }

      id = R.id.linear_qzone;
      LinearLayout linearQzone = rootView.findViewById(id);
      if (linearQzone == null) {
        break missingId;
      }

      id = R.id.linear_we_chat;
      LinearLayout linearWeChat = rootView.findViewById(id);
      if (linearWeChat == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvSaveBlum;
      TextView tvSaveBlum = rootView.findViewById(id);
      if (tvSaveBlum == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTool;
      TextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new ActivityEmojiShareBinding((ConstraintLayout) rootView, clTitle, imgIcon1,
          imgResult, ivBack, linearDouYin, linearFriendCircle, linearQq, linearQzone, linearWeChat,
          llShare, tv1, tvSaveBlum, tvTipTitle, tvTitle1, tvTool);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form Android uses,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
