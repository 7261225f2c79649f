/*
 * Holds typed references to the views of layout_send_gift: a ConstraintLayout root containing a
 * Lottie animation, an image, a text and a plain view. Both inflate methods funnel into bind. bind
 * casts the root, looks up the four children by ID and throws on the first one absent, so every
 * binding it returns has all fields set.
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

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import mine.main.R;

public final class LayoutSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child: bind assigns the cast root to both layout and rootView, so
   * getRoot() and layout return the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private LayoutSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LottieAnimationView ivAnim, @NonNull ImageView ivBg,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root, which is what bind
    // needs. Because addView follows, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivAnim;
      LottieAnimationView ivAnim = (LottieAnimationView) rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Kept as a plain View with no cast, so any view class with this ID is accepted; only its
      // absence leads to the error path.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new LayoutSendGiftBinding((ConstraintLayout) rootView, layout, ivAnim, ivBg, tvName,
          view);
    }
    // id still holds the failed lookup, so the message names that view; for example, R.id.tvName
    // when only tvName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
