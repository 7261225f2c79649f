/*
 * Binds the views of the home list's top timer layout, including a Lottie animation view, to typed
 * fields. Both inflate overloads inflate the layout resource and pass the result to bind, which
 * looks up each required child by id in turn. bind stops at the first id it cannot find and throws
 * a NullPointerException naming that resource, so a binding that is returned has every field set.
 * The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * contentLayout.
 */
package tools.main.databinding;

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

import tools.main.R;

public final class LayoutTimerHomeListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This refers to the root itself rather than a child view; bind fills it with the cast root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView surplusDayText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView valueBackground;

  private LayoutTimerHomeListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText,
      @NonNull TextView surplusDayText, @NonNull TextView timeText, @NonNull TextView tipTitleText,
      @NonNull TextView valueText, @NonNull ImageView valueBackground) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.surplusDayText = surplusDayText;
    this.timeText = timeText;
    this.tipTitleText = tipTitleText;
    this.valueText = valueText;
    this.valueBackground = valueBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerHomeListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into layout params until it is
    // added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerHomeListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it; adding the view is left to the check
    // below. That check needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_timer_home_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerHomeListTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    // Lookups run in declaration order, and the first null breaks out to the throw. For example,
    // if tvTipTitle and valueBg are both missing, the exception names tvTipTitle.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvHour;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvSurplusDay;
      TextView surplusDayText = rootView.findViewById(id);
      if (surplusDayText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.valueBg;
      ImageView valueBackground = rootView.findViewById(id);
      if (valueBackground == null) {
        break missingId;
      }

      // This is reached only after all eight lookups have returned non-null views.
      return new LayoutTimerHomeListTopBinding((ConstraintLayout) rootView, animationView,
          contentLayout, hourText, minuteText, secondText, surplusDayText, timeText, tipTitleText,
          valueText, valueBackground);
    }
    // This turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
