/*
 * Wraps the dialog_show_gift layout in a holder with typed fields for its views. inflate expands
 * the layout and hands its root to bind. bind looks up the close button, two gift effect images
 * and four text views by id, and only then builds the instance. After construction the fields
 * never change, so callers read views through them and use getRoot() for the whole tree. If any
 * required id is absent from the inflated tree, bind throws a NullPointerException naming that id,
 * and no holder is returned.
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

public final class DialogShowGiftBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The public container field refers to this same object, because bind
   * builds both from one cast of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftEffect;

  @NonNull
  public final ImageView ivGiftEffectBg;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftGoldShare;

  @NonNull
  public final TextView tvReturnGift;

  @NonNull
  public final TextView tvSuccessTips;

  /**
   * Private, so the only way to get an instance is bind, which passes views only after every
   * lookup has returned non-null.
   */
  private DialogShowGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull ImageView ivGiftEffect, @NonNull ImageView ivGiftEffectBg,
      @NonNull TextView tvGiftCount, @NonNull TextView tvGiftGoldShare,
      @NonNull TextView tvReturnGift, @NonNull TextView tvSuccessTips) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.ivGiftEffect = ivGiftEffect;
    this.ivGiftEffectBg = ivGiftEffectBg;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftGoldShare = tvGiftGoldShare;
    this.tvReturnGift = tvReturnGift;
    this.tvSuccessTips = tvSuccessTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater therefore ignores the root element's layout_ attributes, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogShowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search the wrong tree. The parent is still passed so
    // it can supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_show_gift, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A successful run returns inside this labeled block. The code after the block runs only when
    // a break leaves id holding the failed lookup.
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported. For example, if iv_close and tv_success_tips
      // are both absent, the message names iv_close, because the first break wins.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_effect;
      ImageView ivGiftEffect = (ImageView) rootView.findViewById(id);
      if (ivGiftEffect == null) {
        break missingId;
      }

      id = R.id.iv_gift_effect_bg;
      ImageView ivGiftEffectBg = (ImageView) rootView.findViewById(id);
      if (ivGiftEffectBg == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = (TextView) rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_gold_share;
      TextView tvGiftGoldShare = (TextView) rootView.findViewById(id);
      if (tvGiftGoldShare == null) {
        break missingId;
      }

      id = R.id.tv_return_gift;
      TextView tvReturnGift = (TextView) rootView.findViewById(id);
      if (tvReturnGift == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView tvSuccessTips = (TextView) rootView.findViewById(id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      return new DialogShowGiftBinding((ConstraintLayout) rootView, container, ivClose,
          ivGiftEffect, ivGiftEffectBg, tvGiftCount, tvGiftGoldShare, tvReturnGift, tvSuccessTips);
    }
    // Resources.getResourceName returns the full package:type/entry name for the id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
