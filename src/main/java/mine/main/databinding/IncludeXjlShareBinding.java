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

import mine.main.R;

/**
 * Binds the include_xjl_share layout to typed fields for its root ConstraintLayout, a Guideline,
 * two ImageViews and a TextView. inflate creates the tree and delegates to bind, which checks that
 * every required child exists before building the instance. The root is exposed both through
 * getRoot and through the public layout field, and both hold the same object.
 */
public final class IncludeXjlShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline guidelineV45;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvName;

  private IncludeXjlShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Guideline guidelineV45,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivQr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.guidelineV45 = guidelineV45;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXjlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeXjlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the inflated root's layout parameters here. Attaching
    // happens in the next step, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.include_xjl_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeXjlShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The Guideline is required like the visible views: if gl_v_45 is absent, binding fails even
      // though nothing draws it.
      id = R.id.gl_v_45;
      Guideline guidelineV45 = rootView.findViewById(id);
      if (guidelineV45 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // layout and the rootView argument are the same object cast twice, so changes made through
      // layout also affect getRoot().
      return new IncludeXjlShareBinding((ConstraintLayout) rootView, layout, guidelineV45, ivAvatar,
          ivQr, tvName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
