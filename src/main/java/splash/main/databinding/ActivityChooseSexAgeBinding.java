/*
 * Binds the activity_choose_sex_age layout: two guidelines and two plain views used as horizontal
 * markers, two Lottie animation views, a RangeSeekBar for age, and eleven text views. inflate()
 * creates the tree and passes it to bind(). bind() resolves every reference by ID in declaration
 * order and builds an instance only when all eighteen are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. getRoot() returns the
 * ConstraintLayout root.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaygoo.widget.RangeSeekBar;

import splash.main.R;

public final class ActivityChooseSexAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two markers are typed as plain View, unlike the two Guideline fields, so any
   * Guideline-specific call on them needs a cast.
   */
  @NonNull
  public final View viewGlH0;

  @NonNull
  public final View viewGlH100;

  @NonNull
  public final Guideline guidelineH35;

  @NonNull
  public final Guideline guidelineH62;

  /**
   * This is a Lottie animation view rather than an ImageView, so the animation API is available
   * directly; ivGirl below has the same type.
   */
  @NonNull
  public final LottieAnimationView ivBoy;

  @NonNull
  public final LottieAnimationView ivGirl;

  /**
   * RangeSeekBar comes from an external widget library; its value and range handling belong to
   * that widget, not to this binding.
   */
  @NonNull
  public final RangeSeekBar seekBarAge;

  @NonNull
  public final TextView tvAbove22;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTip;

  @NonNull
  public final TextView tvBelow15;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRang15To18;

  @NonNull
  public final TextView tvRang19To22;

  /**
   * The constructor is private, so bind() is the only way to get an instance, and every field
   * passed in has already been checked for null.
   */
  private ActivityChooseSexAgeBinding(@NonNull ConstraintLayout rootView, @NonNull View viewGlH0,
      @NonNull View viewGlH100, @NonNull Guideline guidelineH35, @NonNull Guideline guidelineH62,
      @NonNull LottieAnimationView ivBoy, @NonNull LottieAnimationView ivGirl,
      @NonNull RangeSeekBar seekBarAge, @NonNull TextView tvAbove22, @NonNull TextView tvAge,
      @NonNull TextView tvAgeTip, @NonNull TextView tvBelow15, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull TextView tvJump, @NonNull TextView tvMiddle,
      @NonNull TextView tvNext, @NonNull TextView tvRang15To18, @NonNull TextView tvRang19To22) {
    this.rootView = rootView;
    this.viewGlH0 = viewGlH0;
    this.viewGlH100 = viewGlH100;
    this.guidelineH35 = guidelineH35;
    this.guidelineH62 = guidelineH62;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.seekBarAge = seekBarAge;
    this.tvAbove22 = tvAbove22;
    this.tvAge = tvAge;
    this.tvAgeTip = tvAgeTip;
    this.tvBelow15 = tvBelow15;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvJump = tvJump;
    this.tvMiddle = tvMiddle;
    this.tvNext = tvNext;
    this.tvRang15To18 = tvRang15To18;
    this.tvRang19To22 = tvRang19To22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSexAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSexAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters. Attaching happens only
    // when the flag asks for it, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_sex_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSexAgeBinding bind(@NonNull View rootView) {
    // id tracks the ID of the most recent lookup. The labeled block exits early on the first null
    // result, which leaves id pointing at that missing view.
    int id;
    missingId: {
      // The lookup order runs from gl_h_0 to tvRang19To22. Only the first absent ID in this order
      // is reported, even when several are missing.
      id = R.id.gl_h_0;
      View viewGlH0 = rootView.findViewById(id);
      if (viewGlH0 == null) {
        break missingId;
      }

      id = R.id.gl_h_100;
      View viewGlH100 = rootView.findViewById(id);
      if (viewGlH100 == null) {
        break missingId;
      }

      id = R.id.gl_h_35;
      // findViewById is generic, so its result is cast to Guideline on assignment. A view with
      // this ID but another type throws ClassCastException instead of taking the missing-ID path.
      Guideline guidelineH35 = rootView.findViewById(id);
      if (guidelineH35 == null) {
        break missingId;
      }

      id = R.id.gl_h_62;
      Guideline guidelineH62 = rootView.findViewById(id);
      if (guidelineH62 == null) {
        break missingId;
      }

      id = R.id.ivBoy;
      // The same implicit cast applies here: the view with ID ivBoy must be a LottieAnimationView
      // or the assignment throws.
      LottieAnimationView ivBoy = rootView.findViewById(id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.ivGirl;
      LottieAnimationView ivGirl = rootView.findViewById(id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.seekBarAge;
      // The view with ID seekBarAge must be a RangeSeekBar; a plain SeekBar under that ID fails
      // the cast.
      RangeSeekBar seekBarAge = rootView.findViewById(id);
      if (seekBarAge == null) {
        break missingId;
      }

      id = R.id.tvAbove22;
      TextView tvAbove22 = rootView.findViewById(id);
      if (tvAbove22 == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeTip;
      TextView tvAgeTip = rootView.findViewById(id);
      if (tvAgeTip == null) {
        break missingId;
      }

      id = R.id.tvBelow15;
      TextView tvBelow15 = rootView.findViewById(id);
      if (tvBelow15 == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRang15To18;
      TextView tvRang15To18 = rootView.findViewById(id);
      if (tvRang15To18 == null) {
        break missingId;
      }

      id = R.id.tvRang19To22;
      TextView tvRang19To22 = rootView.findViewById(id);
      if (tvRang19To22 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a change to the layout's root type breaks
      // bind() even when every child is present.
      return new ActivityChooseSexAgeBinding((ConstraintLayout) rootView, viewGlH0, viewGlH100,
          guidelineH35, guidelineH62, ivBoy, ivGirl, seekBarAge, tvAbove22, tvAge, tvAgeTip,
          tvBelow15, tvBoy, tvGirl, tvJump, tvMiddle, tvNext, tvRang15To18, tvRang19To22);
    }
    // Reached only after a break. The numeric id is converted to its resource name so the message
    // identifies the view, for example the name for tvAge when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
