/*
 * Binds the desk_template_6_big layout to typed references: ten child views found by id, plus the
 * root. Both inflate overloads build the tree and pass its root to bind, which can also be called
 * on a tree inflated elsewhere. bind checks every required id in a fixed order and throws on the
 * first one absent, so a returned binding has every field set.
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

public final class DeskTemplate6BigBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, and the same object as containerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  /**
   * Found under R.id.linearMiddle.
   */
  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView alreadyText;

  /**
   * Found under R.id.tvDate; that view must be a TextClock or bind throws ClassCastException.
   */
  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final TextClock timeClock;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final TextView yesText;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DeskTemplate6BigBinding(@NonNull RelativeLayout rootView,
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
  public static DeskTemplate6BigBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate6BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout parameters; attachToRoot stays false so the
    // inflater returns the layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.desk_template_6_big, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate6BigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor with id still holding the failed lookup; e.g. if ivBg and
    // ivBorder are found but linearMiddle is not, the error names linearMiddle.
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

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate6BigBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          middleLayout, animationImage, listView, alreadyText, dateClock, timeClock, tipTitleText,
          yesText, containerLayout);
    }
    // Turns the numeric id into its package-qualified name, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
