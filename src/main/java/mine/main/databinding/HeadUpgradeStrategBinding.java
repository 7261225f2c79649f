/*
 * Binds the head_upgrade_strateg layout: a LinearLayout root with description, experience and tips
 * text views. bind looks up tv_desc, tv_make_experience and tv_tips in that order and stops at the
 * first missing one, throwing with its resource name. Both inflate overloads inflate the layout
 * and pass its root to bind.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class HeadUpgradeStrategBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMakeExperience;

  @NonNull
  public final TextView tvTips;

  private HeadUpgradeStrategBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvMakeExperience, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMakeExperience = tvMakeExperience;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUpgradeStrategBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUpgradeStrategBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.head_upgrade_strateg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeadUpgradeStrategBinding.bind(root);
  }

  @NonNull
  public static HeadUpgradeStrategBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_make_experience;
      TextView tvMakeExperience = rootView.findViewById(id);
      if (tvMakeExperience == null) {
        break missingId;
      }

      // Checked last, so a missing tv_tips is reported only when both earlier text views exist.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new HeadUpgradeStrategBinding((LinearLayout) rootView, tvDesc, tvMakeExperience,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
