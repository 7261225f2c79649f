/*
 * Wraps the gift effect popup layout, exposing its two images and two text labels as typed,
 * non-null fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds each child by id and constructs the binding only when all four exist; otherwise it throws
 * a NullPointerException naming the first missing one.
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

public final class PopGiftEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView effectIcon;

  @NonNull
  public final ImageView effectBgIcon;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView successTipsText;

  private PopGiftEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView effectIcon, @NonNull ImageView effectBgIcon,
      @NonNull TextView giftCountText, @NonNull TextView successTipsText) {
    this.rootView = rootView;
    this.effectIcon = effectIcon;
    this.effectBgIcon = effectBgIcon;
    this.giftCountText = giftCountText;
    this.successTipsText = successTipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the result is the layout root, not the parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_gift_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftEffectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters for the error: with both images missing, only iv_gift_effect is reported,
    // since the first break ends the lookups.
    missingId: {
      id = R.id.iv_gift_effect;
      ImageView effectIcon = (ImageView) rootView.findViewById(id);
      if (effectIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_effect_bg;
      ImageView effectBgIcon = (ImageView) rootView.findViewById(id);
      if (effectBgIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView giftCountText = (TextView) rootView.findViewById(id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView successTipsText = (TextView) rootView.findViewById(id);
      if (successTipsText == null) {
        break missingId;
      }

      // The cast of rootView runs only after all four lookups succeed, so a root of another type
      // throws ClassCastException.
      return new PopGiftEffectBinding((ConstraintLayout) rootView, effectIcon, effectBgIcon,
          giftCountText, successTipsText);
    }
    // Converts the saved numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
