/*
 * Binds the desk_template_6_middle layout to typed references for ten child views found by id and
 * for its root. The inflate overloads create the tree and hand its root to bind; bind alone suits
 * a tree inflated elsewhere. Lookups run in a fixed order and stop at the first absent id with an
 * exception, so a binding that is returned has no unset field.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate6MiddleBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; it is the same view as containerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LinearLayout middleLayout;

  /**
   * Found under R.id.mAnimationIv.
   */
  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView alreadyText;

  @NonNull
  public final TextClock dateClock;

  /**
   * Found under R.id.tvTime, and must be a TextClock for bind to succeed.
   */
  @NonNull
  public final TextClock timeClock;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final TextView yesText;

  /**
   * Filled with the root view itself rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private DeskTemplate6MiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull LinearLayout middleLayout, @NonNull ImageView animationImage,
      @NonNull ListView listView, @NonNull TextView alreadyText, @NonNull TextClock dateClock,
      @NonNull TextClock timeClock, @NonNull TextView tipTitleText, @NonNull TextView yesText,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.middleLayout = middleLayout;
    this.animationImage = animationImage;
    this.listView = listView;
    this.alreadyText = alreadyText;
    this.dateClock = dateClock;
    this.timeClock = timeClock;
    this.tipTitleText = tipTitleText;
    this.yesText = yesText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate6MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate6MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters; with attachToRoot
    // false it returns the layout's root instead of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.desk_template_6_middle, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate6MiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the lookup that failed; e.g. with ivBg through mListView present
    // but tvAlready absent, the message names tvAlready.
    missingId: {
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

      id = R.id.linearMiddle;
      LinearLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.mAnimationIv;
      ImageView animationImage = rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView alreadyText = rootView.findViewById(id);
      if (alreadyText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextClock timeClock = rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView yesText = rootView.findViewById(id);
      if (yesText == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate6MiddleBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          middleLayout, animationImage, listView, alreadyText, dateClock, timeClock, tipTitleText,
          yesText, containerLayout);
    }
    // getResourceName gives the package-qualified name, such as package:id/name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Later missing ids go unreported; only the first absent one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
