/*
 * Binds the dialog_unlock_function layout to nine required children under a ConstraintLayout root:
 * two AppCompatImageViews, one ImageView, two plain Views and four TextViews. Five fields are
 * camel-case forms of snake-case ids, so the Java names and the layout ids differ. Both inflate
 * overloads end in bind, which is the only path to the private constructor.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class DialogUnlockFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.iv_close; renaming the id in the layout means changing the lookup in bind,
   * not this field.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * AppCompatImageView is an ImageView subclass, so ImageView calls also work on this field.
   */
  @NonNull
  public final AppCompatImageView ivToolSaveBg;

  @NonNull
  public final View mBgView;

  @NonNull
  public final AppCompatImageView mTopIv;

  /**
   * A plain View found under R.id.space; the binding applies nothing to it.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvJoinVip;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvQuickSee;

  private DialogUnlockFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivToolSaveBg,
      @NonNull View mBgView, @NonNull AppCompatImageView mTopIv, @NonNull View space,
      @NonNull TextView tvEmoji, @NonNull TextView tvJoinVip, @NonNull TextView tvPopTitle,
      @NonNull TextView tvQuickSee) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToolSaveBg = ivToolSaveBg;
    this.mBgView = mBgView;
    this.mTopIv = mTopIv;
    this.space = space;
    this.tvEmoji = tvEmoji;
    this.tvJoinVip = tvJoinVip;
    this.tvPopTitle = tvPopTitle;
    this.tvQuickSee = tvQuickSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here, so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_unlock_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Example: with iv_close and ivToolSaveBg found but mBgView absent, the third check breaks out
    // and id is R.id.mBgView, so the message names mBgView and not any later missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivToolSaveBg;
      AppCompatImageView ivToolSaveBg = rootView.findViewById(id);
      if (ivToolSaveBg == null) {
        break missingId;
      }

      id = R.id.mBgView;
      View mBgView = rootView.findViewById(id);
      if (mBgView == null) {
        break missingId;
      }

      id = R.id.mTopIv;
      AppCompatImageView mTopIv = rootView.findViewById(id);
      if (mTopIv == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // From here on the ids are snake case while the local names are camel case, as with iv_close
      // above.
      id = R.id.tv_emoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_join_vip;
      TextView tvJoinVip = rootView.findViewById(id);
      if (tvJoinVip == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_quick_see;
      TextView tvQuickSee = rootView.findViewById(id);
      if (tvQuickSee == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups succeeded.
      return new DialogUnlockFunctionBinding((ConstraintLayout) rootView, ivClose, ivToolSaveBg,
          mBgView, mTopIv, space, tvEmoji, tvJoinVip, tvPopTitle, tvQuickSee);
    }
    // The message carries the layout-side id name, for example one ending in id/tv_join_vip, not
    // the Java field name tvJoinVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
