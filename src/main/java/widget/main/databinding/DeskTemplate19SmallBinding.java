/*
 * Binds the desk_template_19_small layout: it inflates the layout or accepts an existing tree,
 * finds its child views by id and keeps them in final fields. The inflate overloads always end in
 * bind. bind resolves 28 ids in a fixed order and throws a NullPointerException naming the first
 * one that fails, before any instance is built. The root view, which must be a RelativeLayout, is
 * held twice: privately as rootView for getRoot, and publicly as rootLayout.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * Every field is final and set only by the private constructor, so a binding always holds the
 * views found when bind ran.
 */
public final class DeskTemplate19SmallBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root view in for both this field and rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields from here to workText are children found by id in bind; each one is guaranteed
   * non-null once an instance exists.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final ImageView constellationIcon;

  @NonNull
  public final ImageView ratingBarImage1;

  @NonNull
  public final ImageView ratingBarImage2;

  @NonNull
  public final ImageView ratingBarImage3;

  @NonNull
  public final ImageView ratingBarImage4;

  @NonNull
  public final ImageView ratingBarImage5;

  /**
   * These three LinearLayouts come from the ids linearOne, linearThree and linearTwo, and bind
   * looks them up in that same order.
   */
  @NonNull
  public final LinearLayout linearOneLayout;

  @NonNull
  public final LinearLayout linearThreeLayout;

  @NonNull
  public final LinearLayout linearTwoLayout;

  /**
   * Bound from the id linerStar, which is spelled differently from this field's name; a layout
   * edit must keep that exact id.
   */
  @NonNull
  public final LinearLayout starLayout;

  /**
   * The progress bars are stored as found; no value, range or colour is set on them here.
   */
  @NonNull
  public final ProgressBar emotionProgressBar;

  @NonNull
  public final ProgressBar fortuneProgressBar;

  @NonNull
  public final ProgressBar healthProgressBar;

  @NonNull
  public final ProgressBar workProgressBar;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView constellationTimeText;

  @NonNull
  public final TextView emotionText;

  @NonNull
  public final TextView fortuneText;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emotionProgressText;

  @NonNull
  public final TextView fortuneProgressText;

  @NonNull
  public final TextView healthProgressText;

  @NonNull
  public final TextView workProgressText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView workText;

  /**
   * Public alias of the private rootView, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Only bind calls this, after checking every view is non-null. Several adjacent parameters share
   * a type, so a change to the argument order in bind would compile and silently misassign fields.
   */
  private DeskTemplate19SmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull ImageView constellationIcon, @NonNull ImageView ratingBarImage1,
      @NonNull ImageView ratingBarImage2, @NonNull ImageView ratingBarImage3,
      @NonNull ImageView ratingBarImage4, @NonNull ImageView ratingBarImage5,
      @NonNull LinearLayout linearOneLayout, @NonNull LinearLayout linearThreeLayout,
      @NonNull LinearLayout linearTwoLayout, @NonNull LinearLayout starLayout,
      @NonNull ProgressBar emotionProgressBar, @NonNull ProgressBar fortuneProgressBar,
      @NonNull ProgressBar healthProgressBar, @NonNull ProgressBar workProgressBar,
      @NonNull RelativeLayout infoLayout, @NonNull TextView constellationTimeText,
      @NonNull TextView emotionText, @NonNull TextView fortuneText, @NonNull TextView healthText,
      @NonNull TextView nameText, @NonNull TextView emotionProgressText,
      @NonNull TextView fortuneProgressText, @NonNull TextView healthProgressText,
      @NonNull TextView workProgressText, @NonNull TextView totalText, @NonNull TextView workText,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.constellationIcon = constellationIcon;
    this.ratingBarImage1 = ratingBarImage1;
    this.ratingBarImage2 = ratingBarImage2;
    this.ratingBarImage3 = ratingBarImage3;
    this.ratingBarImage4 = ratingBarImage4;
    this.ratingBarImage5 = ratingBarImage5;
    this.linearOneLayout = linearOneLayout;
    this.linearThreeLayout = linearThreeLayout;
    this.linearTwoLayout = linearTwoLayout;
    this.starLayout = starLayout;
    this.emotionProgressBar = emotionProgressBar;
    this.fortuneProgressBar = fortuneProgressBar;
    this.healthProgressBar = healthProgressBar;
    this.workProgressBar = workProgressBar;
    this.infoLayout = infoLayout;
    this.constellationTimeText = constellationTimeText;
    this.emotionText = emotionText;
    this.fortuneText = fortuneText;
    this.healthText = healthText;
    this.nameText = nameText;
    this.emotionProgressText = emotionProgressText;
    this.fortuneProgressText = fortuneProgressText;
    this.healthProgressText = healthProgressText;
    this.workProgressText = workProgressText;
    this.totalText = totalText;
    this.workText = workText;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the layout root, the view a caller adds to its own parent after inflating without
   * attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent: no parent-based layout params are applied,
   * and attaching getRoot is up to the caller.
   */
  @NonNull
  public static DeskTemplate19SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it. Passing a
   * parent while not attaching still lets the inflater size the root with that parent's layout
   * params.
   */
  @NonNull
  public static DeskTemplate19SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot flag makes inflate return the layout root itself rather than the
    // parent, which is what bind searches from and casts.
    View root = inflater.inflate(R.layout.desk_template_19_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout. It searches from rootView for 28 ids
   * and constructs the binding only if all are found.
   */
  @NonNull
  public static DeskTemplate19SmallBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks here with id still set to that lookup's id, skipping the return; the
    // code after the block relies on that value.
    missingId: {
      // The first failing check wins: if both linearTwo and linearThree are absent, linearThree is
      // looked up first, so it is the id reported.
      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.ivConstellationIcon;
      ImageView constellationIcon = rootView.findViewById(id);
      if (constellationIcon == null) {
        break missingId;
      }

      id = R.id.ivRatingBar1;
      ImageView ratingBarImage1 = rootView.findViewById(id);
      if (ratingBarImage1 == null) {
        break missingId;
      }

      id = R.id.ivRatingBar2;
      ImageView ratingBarImage2 = rootView.findViewById(id);
      if (ratingBarImage2 == null) {
        break missingId;
      }

      id = R.id.ivRatingBar3;
      ImageView ratingBarImage3 = rootView.findViewById(id);
      if (ratingBarImage3 == null) {
        break missingId;
      }

      id = R.id.ivRatingBar4;
      ImageView ratingBarImage4 = rootView.findViewById(id);
      if (ratingBarImage4 == null) {
        break missingId;
      }

      id = R.id.ivRatingBar5;
      ImageView ratingBarImage5 = rootView.findViewById(id);
      if (ratingBarImage5 == null) {
        break missingId;
      }

      id = R.id.linearOne;
      LinearLayout linearOneLayout = rootView.findViewById(id);
      if (linearOneLayout == null) {
        break missingId;
      }

      id = R.id.linearThree;
      LinearLayout linearThreeLayout = rootView.findViewById(id);
      if (linearThreeLayout == null) {
        break missingId;
      }

      id = R.id.linearTwo;
      LinearLayout linearTwoLayout = rootView.findViewById(id);
      if (linearTwoLayout == null) {
        break missingId;
      }

      id = R.id.linerStar;
      LinearLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.progressBarEmotion;
      ProgressBar emotionProgressBar = rootView.findViewById(id);
      if (emotionProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarFortune;
      ProgressBar fortuneProgressBar = rootView.findViewById(id);
      if (fortuneProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarHealth;
      ProgressBar healthProgressBar = rootView.findViewById(id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBarWork;
      ProgressBar workProgressBar = rootView.findViewById(id);
      if (workProgressBar == null) {
        break missingId;
      }

      // A nested RelativeLayout with its own id, separate from the root, which is not looked up by
      // id.
      id = R.id.rlInfo;
      RelativeLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvConstellationTime;
      TextView constellationTimeText = rootView.findViewById(id);
      if (constellationTimeText == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView emotionText = rootView.findViewById(id);
      if (emotionText == null) {
        break missingId;
      }

      id = R.id.tvFortune;
      TextView fortuneText = rootView.findViewById(id);
      if (fortuneText == null) {
        break missingId;
      }

      id = R.id.tvHealth;
      TextView healthText = rootView.findViewById(id);
      if (healthText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvProgressEmotion;
      TextView emotionProgressText = rootView.findViewById(id);
      if (emotionProgressText == null) {
        break missingId;
      }

      id = R.id.tvProgressFortune;
      TextView fortuneProgressText = rootView.findViewById(id);
      if (fortuneProgressText == null) {
        break missingId;
      }

      id = R.id.tvProgressHealth;
      TextView healthProgressText = rootView.findViewById(id);
      if (healthProgressText == null) {
        break missingId;
      }

      id = R.id.tvProgressWork;
      TextView workProgressText = rootView.findViewById(id);
      if (workProgressText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView workText = rootView.findViewById(id);
      if (workText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, and only after every
      // id lookup has succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate19SmallBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          constellationIcon, ratingBarImage1, ratingBarImage2, ratingBarImage3, ratingBarImage4,
          ratingBarImage5, linearOneLayout, linearThreeLayout, linearTwoLayout, starLayout,
          emotionProgressBar, fortuneProgressBar, healthProgressBar, workProgressBar, infoLayout,
          constellationTimeText, emotionText, fortuneText, healthText, nameText, emotionProgressText,
          fortuneProgressText, healthProgressText, workProgressText, totalText, workText,
          rootLayout);
    }
    // getResourceName maps the int id to its resource name, so the exception text names the view,
    // such as the one for R.id.tvTotal, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: bind either completes or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
