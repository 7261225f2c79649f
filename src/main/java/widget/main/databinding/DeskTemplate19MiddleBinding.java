/*
 * Wraps the inflated desk_template_19_middle view tree in an object whose final fields point
 * straight at its child views, so callers need no id lookups of their own. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each required child by id in a fixed
 * order and only then calls the private constructor. bind can also be used alone on a tree
 * inflated elsewhere. A missing child stops construction with a NullPointerException naming the
 * first absent id, so a built instance never holds a null view.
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
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class DeskTemplate19MiddleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind passes the one root
   * view in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the following ones, down to workText, hold descendants that bind found by id
   * from the root: 29 views in all, none of them null.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final ImageView constellationIcon;

  /**
   * The five rating images are stored as five separate fields, numbered 1 to 5. Nothing here
   * groups them, so code that treats them as a row must handle each field itself.
   */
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

  @NonNull
  public final LinearLayout emotionLayout;

  @NonNull
  public final LinearLayout fortuneLayout;

  @NonNull
  public final LinearLayout healthLayout;

  @NonNull
  public final LinearLayout starInfoLayout;

  @NonNull
  public final LinearLayout workLayout;

  /**
   * This class only stores the progress bars; it sets no progress value or range on them.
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
   * Same object as rootView, but public and typed as RelativeLayout, while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Arguments are stored without further checks, since bind has already rejected nulls. Many
   * neighbouring parameters share a type, so a swapped argument in the call from bind would still
   * compile and would wire a field to the wrong view.
   */
  private DeskTemplate19MiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull ImageView constellationIcon, @NonNull ImageView ratingBarImage1,
      @NonNull ImageView ratingBarImage2, @NonNull ImageView ratingBarImage3,
      @NonNull ImageView ratingBarImage4, @NonNull ImageView ratingBarImage5,
      @NonNull LinearLayout emotionLayout, @NonNull LinearLayout fortuneLayout,
      @NonNull LinearLayout healthLayout, @NonNull LinearLayout starInfoLayout,
      @NonNull LinearLayout workLayout, @NonNull ProgressBar emotionProgressBar,
      @NonNull ProgressBar fortuneProgressBar, @NonNull ProgressBar healthProgressBar,
      @NonNull ProgressBar workProgressBar, @NonNull RelativeLayout infoLayout,
      @NonNull TextView constellationTimeText, @NonNull TextView emotionText,
      @NonNull TextView fortuneText, @NonNull TextView healthText, @NonNull TextView nameText,
      @NonNull TextView emotionProgressText, @NonNull TextView fortuneProgressText,
      @NonNull TextView healthProgressText, @NonNull TextView workProgressText,
      @NonNull TextView totalText, @NonNull TextView workText,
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
    this.emotionLayout = emotionLayout;
    this.fortuneLayout = fortuneLayout;
    this.healthLayout = healthLayout;
    this.starInfoLayout = starInfoLayout;
    this.workLayout = workLayout;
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
   * Meets the ViewBinding contract by returning the layout's root RelativeLayout. This is the view
   * to add to a parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static DeskTemplate19MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it. A non-null parent also lets LayoutInflater build layout params that suit that
   * parent's type, even when not attaching.
   */
  @NonNull
  public static DeskTemplate19MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the returned View is the layout root rather than
    // the parent. bind needs that root both to search from and to cast to RelativeLayout;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.desk_template_19_middle, parent, false);
    // The view is added before bind runs, so if bind then throws, the new view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects an already-inflated tree whose root is a RelativeLayout. It makes up to 29
   * findViewById calls, each searching from rootView downward, and builds the binding only when
   * every call returns non-null.
   */
  @NonNull
  public static DeskTemplate19MiddleBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call while id
    // still holds the id that just failed. The statements after the block then report exactly that
    // id. The block is left normally only through its return.
    missingId: {
      // The lookup order decides which id is reported. If ivBg and ivBorder are both absent, the
      // first check breaks with id equal to R.id.ivBg, and ivBorder is never looked up.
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

      id = R.id.llEmotion;
      LinearLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = R.id.llFortune;
      LinearLayout fortuneLayout = rootView.findViewById(id);
      if (fortuneLayout == null) {
        break missingId;
      }

      id = R.id.llHealth;
      LinearLayout healthLayout = rootView.findViewById(id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.llStarInfo;
      LinearLayout starInfoLayout = rootView.findViewById(id);
      if (starInfoLayout == null) {
        break missingId;
      }

      id = R.id.llWork;
      LinearLayout workLayout = rootView.findViewById(id);
      if (workLayout == null) {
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

      // infoLayout is a nested RelativeLayout found by its own id. It is distinct from the root,
      // which gets no id lookup and is taken by the cast below.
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

      // The cast requires the inflated root to be a RelativeLayout. Any other root type makes bind
      // throw ClassCastException here, after all 29 id checks have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate19MiddleBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          constellationIcon, ratingBarImage1, ratingBarImage2, ratingBarImage3, ratingBarImage4,
          ratingBarImage5, emotionLayout, fortuneLayout, healthLayout, starInfoLayout, workLayout,
          emotionProgressBar, fortuneProgressBar, healthProgressBar, workProgressBar, infoLayout,
          constellationTimeText, emotionText, fortuneText, healthText, nameText, emotionProgressText,
          fortuneProgressText, healthProgressText, workProgressText, totalText, workText,
          rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so if the tvWork lookup failed, the message ends with the name of R.id.tvWork rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
