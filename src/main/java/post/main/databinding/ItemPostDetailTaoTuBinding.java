/*
 * Holds typed references to the twenty-one children of the item_post_detail_tao_tu layout and to
 * its root ConstraintLayout: a CardView, four Guidelines, nine ImageViews and seven TextViews.
 * Both inflate overloads end in bind. bind resolves all twenty-one children by id in a fixed order
 * and builds the instance only when none is missing. Otherwise it reports the first id that
 * failed. The fields are final and set once in the private constructor, so the references stay
 * fixed for the life of the binding.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ItemPostDetailTaoTuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTaoTu;

  /**
   * The four Guideline fields are bound like any other child. Removing a guideline from the layout
   * makes bind throw, just as for any missing view.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivAddBg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCollectPost;

  @NonNull
  public final ImageView ivCopyNetName;

  @NonNull
  public final ImageView ivCopySentence;

  @NonNull
  public final ImageView ivDownTaoTu;

  @NonNull
  public final ImageView ivExposurePost;

  @NonNull
  public final TextView tvCollectPost;

  @NonNull
  public final TextView tvCopyNetName;

  @NonNull
  public final TextView tvCopySentence;

  @NonNull
  public final TextView tvDownTaoTu;

  @NonNull
  public final TextView tvExposurePost;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemPostDetailTaoTuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTaoTu, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView ivAddBg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarAd, @NonNull ImageView ivBg,
      @NonNull ImageView ivCollectPost, @NonNull ImageView ivCopyNetName,
      @NonNull ImageView ivCopySentence, @NonNull ImageView ivDownTaoTu,
      @NonNull ImageView ivExposurePost, @NonNull TextView tvCollectPost,
      @NonNull TextView tvCopyNetName, @NonNull TextView tvCopySentence,
      @NonNull TextView tvDownTaoTu, @NonNull TextView tvExposurePost, @NonNull TextView tvNickname,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.cardTaoTu = cardTaoTu;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivAddBg = ivAddBg;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAd = ivAvatarAd;
    this.ivBg = ivBg;
    this.ivCollectPost = ivCollectPost;
    this.ivCopyNetName = ivCopyNetName;
    this.ivCopySentence = ivCopySentence;
    this.ivDownTaoTu = ivDownTaoTu;
    this.ivExposurePost = ivExposurePost;
    this.tvCollectPost = tvCollectPost;
    this.tvCopyNetName = tvCopyNetName;
    this.tvCopySentence = tvCopySentence;
    this.tvDownTaoTu = tvDownTaoTu;
    this.tvExposurePost = tvExposurePost;
    this.tvNickname = tvNickname;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailTaoTuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated detached. The root's layout attributes have no
    // container to build params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailTaoTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it instead, after inflation. The
    // parent still shapes the root's layout params. Passing true for attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post_detail_tao_tu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailTaoTuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks to the error below.
    int id;
    missingId: {
      // Lookup order sets the reported id. For example, a layout lacking both card_toa_tu and
      // tv_signature reports card_toa_tu, because it is checked first.
      id = R.id.card_toa_tu;
      // findViewById is generic, so each assignment casts. A view with the right id but an
      // incompatible class throws ClassCastException here rather than the missing-view error.
      CardView cardTaoTu = rootView.findViewById(id);
      if (cardTaoTu == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, not only direct children. If two
      // views share an id, the first one it reaches is returned.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_add_bg;
      ImageView ivAddBg = rootView.findViewById(id);
      if (ivAddBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ad;
      ImageView ivAvatarAd = rootView.findViewById(id);
      if (ivAvatarAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_collect_post;
      ImageView ivCollectPost = rootView.findViewById(id);
      if (ivCollectPost == null) {
        break missingId;
      }

      id = R.id.iv_copy_net_name;
      ImageView ivCopyNetName = rootView.findViewById(id);
      if (ivCopyNetName == null) {
        break missingId;
      }

      id = R.id.iv_copy_sentence;
      ImageView ivCopySentence = rootView.findViewById(id);
      if (ivCopySentence == null) {
        break missingId;
      }

      id = R.id.iv_down_tao_tu;
      ImageView ivDownTaoTu = rootView.findViewById(id);
      if (ivDownTaoTu == null) {
        break missingId;
      }

      id = R.id.iv_exposure_post;
      ImageView ivExposurePost = rootView.findViewById(id);
      if (ivExposurePost == null) {
        break missingId;
      }

      // The text views are looked up after all the image views. A layout missing one of each
      // reports the image view's id.
      id = R.id.tv_collect_post;
      TextView tvCollectPost = rootView.findViewById(id);
      if (tvCollectPost == null) {
        break missingId;
      }

      id = R.id.tv_copy_net_name;
      TextView tvCopyNetName = rootView.findViewById(id);
      if (tvCopyNetName == null) {
        break missingId;
      }

      id = R.id.tv_copy_sentence;
      TextView tvCopySentence = rootView.findViewById(id);
      if (tvCopySentence == null) {
        break missingId;
      }

      id = R.id.tv_down_tao_tu;
      TextView tvDownTaoTu = rootView.findViewById(id);
      if (tvDownTaoTu == null) {
        break missingId;
      }

      id = R.id.tv_exposure_post;
      TextView tvExposurePost = rootView.findViewById(id);
      if (tvExposurePost == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      // All twenty-one children are non-null at this point. The cast of rootView is the last check
      // and fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPostDetailTaoTuBinding((ConstraintLayout) rootView, cardTaoTu, guideline3,
          guideline4, guideline5, guideline6, ivAddBg, ivAvatar, ivAvatarAd, ivBg, ivCollectPost,
          ivCopyNetName, ivCopySentence, ivDownTaoTu, ivExposurePost, tvCollectPost, tvCopyNetName,
          tvCopySentence, tvDownTaoTu, tvExposurePost, tvNickname, tvSignature);
    }
    // getResourceName turns the numeric value left in id into a readable name. If iv_bg were the
    // first missing view, the message would end in <package>:id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
