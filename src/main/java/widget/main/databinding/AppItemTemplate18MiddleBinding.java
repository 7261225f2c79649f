/*
 * Binds the app_item_template_18_middle layout, whose RelativeLayout root holds two ImageViews and
 * four clocks. Three of the clocks are the platform TextClock, while tcS is
 * widget.main.widget.clock.TextClock, a different class with the same simple name. inflate creates
 * the tree and calls bind. bind resolves the six children by id in order, throws with the first
 * absent id's name, and exposes the root twice, through getRoot and as rootLayout.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class AppItemTemplate18MiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final TextClock tcH;

  @NonNull
  public final TextClock tcM;

  /**
   * Fully qualified because the import of android.widget.TextClock already claims the simple name
   * in this file.
   */
  @NonNull
  public final widget.main.widget.clock.TextClock tcS;

  @NonNull
  public final TextClock tcTime;

  /**
   * The same object as rootView, published as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private AppItemTemplate18MiddleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull TextClock tcH, @NonNull TextClock tcM,
      @NonNull widget.main.widget.clock.TextClock tcS, @NonNull TextClock tcTime,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.tcH = tcH;
    this.tcM = tcM;
    this.tcS = tcS;
    this.tcTime = tcTime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTemplate18MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTemplate18MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.app_item_template_18_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTemplate18MiddleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.tcH;
      TextClock tcH = rootView.findViewById(id);
      if (tcH == null) {
        break missingId;
      }

      id = R.id.tcM;
      TextClock tcM = rootView.findViewById(id);
      if (tcM == null) {
        break missingId;
      }

      id = R.id.tcS;
      // The assignment casts to the custom clock class, so a view of another class under tcS
      // throws ClassCastException.
      widget.main.widget.clock.TextClock tcS = rootView.findViewById(id);
      if (tcS == null) {
        break missingId;
      }

      id = R.id.tcTime;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      // rootLayout needs no lookup because the root itself fills that role, so no missing-id case
      // applies to it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AppItemTemplate18MiddleBinding((RelativeLayout) rootView, ivBg, ivBorder, tcH, tcM,
          tcS, tcTime, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
