/*
 * Wraps the activity_personalized_content layout in an object holding fourteen required children.
 * They are two inner ConstraintLayouts, two Groups, two SwitchButtons each with its own click
 * View, two AppCompatTextViews, two more plain Views and two WebViews. Both inflate overloads go
 * through bind, which resolves every child once and keeps it with the root. Most field names drop
 * the m prefix of their ids, and the recommend switch fields carry words their ids lack, so trace
 * a field to the layout by its id.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import mine.main.R;

/**
 * 个性化内容设置
 */
public final class ActivityPersonalizedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clPer;

  /**
   * ConstraintLayout Groups: changing a Group's visibility applies it to every view the Group
   * references, so one call can show or hide a set of controls.
   */
  @NonNull
  public final Group gpAd;

  @NonNull
  public final Group gpRecommend;

  @NonNull
  public final View adLine;

  /**
   * Bound from mAdSwitch. SwitchButton comes from the com.kyleduo.switchbutton library, so the
   * layout element at that id must be that class or a subclass.
   */
  @NonNull
  public final SwitchButton adSwitch;

  @NonNull
  public final View adSwitchClick;

  @NonNull
  public final AppCompatTextView adTv;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView recommendationsTv;

  /**
   * Bound from mSwitch, and recommendSwitchClick below from mSwitchClick; neither id contains the
   * word recommend.
   */
  @NonNull
  public final SwitchButton recommendSwitch;

  @NonNull
  public final View recommendSwitchClick;

  /**
   * Bound from mWebView; adWebView is the other WebView, from mAdWebView.
   */
  @NonNull
  public final WebView webView;

  private ActivityPersonalizedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clPer, @NonNull Group gpAd,
      @NonNull Group gpRecommend, @NonNull View adLine, @NonNull SwitchButton adSwitch,
      @NonNull View adSwitchClick, @NonNull AppCompatTextView adTv, @NonNull WebView adWebView,
      @NonNull View line, @NonNull AppCompatTextView recommendationsTv,
      @NonNull SwitchButton recommendSwitch, @NonNull View recommendSwitchClick,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clPer = clPer;
    this.gpAd = gpAd;
    this.gpRecommend = gpRecommend;
    this.adLine = adLine;
    this.adSwitch = adSwitch;
    this.adSwitchClick = adSwitchClick;
    this.adTv = adTv;
    this.adWebView = adWebView;
    this.line = line;
    this.recommendationsTv = recommendationsTv;
    this.recommendSwitch = recommendSwitch;
    this.recommendSwitchClick = recommendSwitchClick;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personalized_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clAd;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clPer;
      ConstraintLayout clPer = rootView.findViewById(id);
      if (clPer == null) {
        break missingId;
      }

      id = R.id.gpAd;
      Group gpAd = rootView.findViewById(id);
      if (gpAd == null) {
        break missingId;
      }

      id = R.id.gpRecommend;
      Group gpRecommend = rootView.findViewById(id);
      if (gpRecommend == null) {
        break missingId;
      }

      // Example: if the layout lacked a view with mAdLine, the four lookups above succeed and the
      // block exits here. The exception then names mAdLine, even if later ids are missing too.
      id = R.id.mAdLine;
      View adLine = rootView.findViewById(id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.mAdSwitch;
      SwitchButton adSwitch = rootView.findViewById(id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.mAdSwitchClick;
      View adSwitchClick = rootView.findViewById(id);
      if (adSwitchClick == null) {
        break missingId;
      }

      id = R.id.mAdTv;
      AppCompatTextView adTv = rootView.findViewById(id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.mAdWebView;
      WebView adWebView = rootView.findViewById(id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.mLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mRecommendationsTv;
      AppCompatTextView recommendationsTv = rootView.findViewById(id);
      if (recommendationsTv == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchButton recommendSwitch = rootView.findViewById(id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.mSwitchClick;
      View recommendSwitchClick = rootView.findViewById(id);
      if (recommendSwitchClick == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The fourteen children are passed in the constructor's order. Swapping two of the same
      // type, such as the two WebViews, would compile yet put each view in the wrong field.
      return new ActivityPersonalizedContentBinding((ConstraintLayout) rootView, clAd, clPer, gpAd,
          gpRecommend, adLine, adSwitch, adSwitchClick, adTv, adWebView, line, recommendationsTv,
          recommendSwitch, recommendSwitchClick, webView);
    }
    // Only reached through a break, so id always holds the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
