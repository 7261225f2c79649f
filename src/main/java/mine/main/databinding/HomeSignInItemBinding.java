/*
 * Binds the home_sign_in_item layout. Its ConstraintLayout root holds a supplementary-sign image,
 * eight vertical guidelines, gold, light and signed images, a Lottie animation view, a date text
 * and an inner ConstraintLayout background. bind fetches all sixteen children by ID in a fixed
 * order and throws naming the first missing one, so a returned binding always holds every child.
 * The inflate overloads inflate the layout and then hand its root to bind.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import mine.main.R;

public final class HomeSignInItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSupplementarySign;

  /**
   * Guidelines are stored even though they serve as layout anchors. Each one is required by bind,
   * so deleting one from the XML makes binding fail.
   */
  @NonNull
  public final Guideline glV10;

  @NonNull
  public final Guideline glV20;

  @NonNull
  public final Guideline glV23;

  @NonNull
  public final Guideline glV35;

  @NonNull
  public final Guideline glV64;

  @NonNull
  public final Guideline glV70;

  @NonNull
  public final Guideline glV71;

  @NonNull
  public final Guideline glV77;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final ImageView ivGoldNum;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSigned;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can drive the animation without
   * casting.
   */
  @NonNull
  public final LottieAnimationView lottieGoldIcon;

  @NonNull
  public final TextView tvDateString;

  /**
   * A nested ConstraintLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Private; only bind calls it, after all sixteen lookups have succeeded, so no argument is null.
   */
  private HomeSignInItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSupplementarySign, @NonNull Guideline glV10, @NonNull Guideline glV20,
      @NonNull Guideline glV23, @NonNull Guideline glV35, @NonNull Guideline glV64,
      @NonNull Guideline glV70, @NonNull Guideline glV71, @NonNull Guideline glV77,
      @NonNull ImageView ivGoldIcon, @NonNull ImageView ivGoldNum, @NonNull ImageView ivLight,
      @NonNull ImageView ivSigned, @NonNull LottieAnimationView lottieGoldIcon,
      @NonNull TextView tvDateString, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.btnSupplementarySign = btnSupplementarySign;
    this.glV10 = glV10;
    this.glV20 = glV20;
    this.glV23 = glV23;
    this.glV35 = glV35;
    this.glV64 = glV64;
    this.glV70 = glV70;
    this.glV71 = glV71;
    this.glV77 = glV77;
    this.ivGoldIcon = ivGoldIcon;
    this.ivGoldNum = ivGoldNum;
    this.ivLight = ivLight;
    this.ivSigned = ivSigned;
    this.lottieGoldIcon = lottieGoldIcon;
    this.tvDateString = tvDateString;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own view, which bind then casts.
    // Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.home_sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HomeSignInItemBinding.bind(root);
  }

  @NonNull
  public static HomeSignInItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_supplementary_sign;
      ImageView btnSupplementarySign = rootView.findViewById(id);
      if (btnSupplementarySign == null) {
        break missingId;
      }

      // Each guideline goes through the same null check. A view under this ID of another type
      // throws ClassCastException at assignment instead.
      id = R.id.gl_v_10;
      Guideline glV10 = rootView.findViewById(id);
      if (glV10 == null) {
        break missingId;
      }

      id = R.id.gl_v_20;
      Guideline glV20 = rootView.findViewById(id);
      if (glV20 == null) {
        break missingId;
      }

      id = R.id.gl_v_23;
      Guideline glV23 = rootView.findViewById(id);
      if (glV23 == null) {
        break missingId;
      }

      id = R.id.gl_v_35;
      Guideline glV35 = rootView.findViewById(id);
      if (glV35 == null) {
        break missingId;
      }

      id = R.id.gl_v_64;
      Guideline glV64 = rootView.findViewById(id);
      if (glV64 == null) {
        break missingId;
      }

      id = R.id.gl_v_70;
      Guideline glV70 = rootView.findViewById(id);
      if (glV70 == null) {
        break missingId;
      }

      id = R.id.gl_v_71;
      Guideline glV71 = rootView.findViewById(id);
      if (glV71 == null) {
        break missingId;
      }

      id = R.id.gl_v_77;
      Guideline glV77 = rootView.findViewById(id);
      if (glV77 == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = rootView.findViewById(id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      // Unlike most IDs here, ivGoldNum and ivLight are camelCase. The R.id constant must match
      // the XML name exactly, so renaming either ID in the layout removes the constant and stops
      // compilation.
      id = R.id.ivGoldNum;
      ImageView ivGoldNum = rootView.findViewById(id);
      if (ivGoldNum == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_signed;
      ImageView ivSigned = rootView.findViewById(id);
      if (ivSigned == null) {
        break missingId;
      }

      id = R.id.lottie_gold_icon;
      LottieAnimationView lottieGoldIcon = rootView.findViewById(id);
      if (lottieGoldIcon == null) {
        break missingId;
      }

      id = R.id.tv_date_string;
      TextView tvDateString = rootView.findViewById(id);
      if (tvDateString == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the root cast happens here, last.
      return new HomeSignInItemBinding((ConstraintLayout) rootView, btnSupplementarySign, glV10,
          glV20, glV23, glV35, glV64, glV70, glV71, glV77, ivGoldIcon, ivGoldNum, ivLight, ivSigned,
          lottieGoldIcon, tvDateString, viewBg);
    }
    // For example, if lottie_gold_icon is missing, the thirteen earlier lookups pass and the break
    // leaves id equal to R.id.lottie_gold_icon. tv_date_string and view_bg are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
