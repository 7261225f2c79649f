/*
 * Turns the activity_gold_centre layout into a typed holder of nine views, including a ViewPager
 * and a MagicIndicator. inflate builds the tree from the layout resource and always routes it
 * through bind. bind resolves each view by ID in field order, stops at the first ID it cannot
 * find, and otherwise calls the private constructor with the root cast to ConstraintLayout. The
 * holder only stores references and does not connect the pager and the indicator to each other.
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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoldCentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvGoldNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGoldCentreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout title, @NonNull TextView tv1, @NonNull TextView tvConversion,
      @NonNull TextView tvGoldNumber, @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tv1 = tv1;
    this.tvConversion = tvConversion;
    this.tvGoldNumber = tvGoldNumber;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView only when asked, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCentreBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups in sequence, only the first missing view is reported. If both tvTip and
    // view_pager are absent, id is R.id.tvTip at the break and the message names tvTip alone.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvConversion;
      TextView tvConversion = rootView.findViewById(id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tvGoldNumber;
      TextView tvGoldNumber = rootView.findViewById(id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout ID is view_pager while the field is viewPager, so renaming the ID in the layout
      // means changing this lookup, not the field.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. A tree rooted in another
      // type passed to bind throws ClassCastException here, after all lookups have succeeded.
      return new ActivityGoldCentreBinding((ConstraintLayout) rootView, ivBack, ivBg, magicIndicator,
          title, tv1, tvConversion, tvGoldNumber, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
