/*
 * Binds the sign-in share dialog layout: a top image, a Space, a cancel image and six text views
 * are looked up under a ConstraintLayout root and stored as final fields. inflate creates the root
 * from the layout resource and defers to bind. bind stops at the first absent id and otherwise
 * passes all nine views to the private constructor.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogSignInShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivShareTop;

  /**
   * This field is typed as android.widget.Space, so the view under space_bottom must be a Space or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceBottom;

  /**
   * bind fills this field from the tv_cancel_btn id and casts it to ImageView, so that view must
   * be an ImageView.
   */
  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final TextView tvDownloadImg;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWeChat;

  @NonNull
  public final TextView tvShareZone;

  private DialogSignInShareBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivShareTop,
      @NonNull Space spaceBottom, @NonNull ImageView ivCancelBtn, @NonNull TextView tvDownloadImg,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareQq, @NonNull TextView tvShareTitle,
      @NonNull TextView tvShareWeChat, @NonNull TextView tvShareZone) {
    this.root = root;
    this.ivShareTop = ivShareTop;
    this.spaceBottom = spaceBottom;
    this.ivCancelBtn = ivCancelBtn;
    this.tvDownloadImg = tvDownloadImg;
    this.tvShareCircle = tvShareCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWeChat = tvShareWeChat;
    this.tvShareZone = tvShareZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSignInShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent serves only for layout parameters.
    // Attaching is done afterwards only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_in_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInShareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_share_top;
      ImageView ivShareTop = (ImageView) rootView.findViewById(id);
      if (ivShareTop == null) {
        break missingId;
      }

      // With iv_share_top present and space_bottom absent, the block exits holding
      // R.id.space_bottom. The seven image and text lookups after it are skipped.
      id = R.id.space_bottom;
      Space spaceBottom = (Space) rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      ImageView ivCancelBtn = (ImageView) rootView.findViewById(id);
      if (ivCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_download_img;
      TextView tvDownloadImg = (TextView) rootView.findViewById(id);
      if (tvDownloadImg == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = (TextView) rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = (TextView) rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = (TextView) rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_we_chat;
      TextView tvShareWeChat = (TextView) rootView.findViewById(id);
      if (tvShareWeChat == null) {
        break missingId;
      }

      id = R.id.tv_share_zone;
      TextView tvShareZone = (TextView) rootView.findViewById(id);
      if (tvShareZone == null) {
        break missingId;
      }

      return new DialogSignInShareBinding((ConstraintLayout) rootView, ivShareTop, spaceBottom,
          ivCancelBtn, tvDownloadImg, tvShareCircle, tvShareQq, tvShareTitle, tvShareWeChat,
          tvShareZone);
    }
    // This line is reached only through a break, so id names the first missing view. The
    // NullPointerException carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
