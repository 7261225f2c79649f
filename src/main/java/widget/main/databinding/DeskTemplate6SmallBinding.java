/*
 * Binds the desk_template_6_small layout to typed references: its root plus ten child views
 * located by id. Either inflate overload builds the tree and passes the root to bind, or a caller
 * can bind a tree it already has. bind resolves the ids one by one in a fixed order and throws at
 * the first absent view, so every field of a returned binding is set.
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

public final class DeskTemplate6SmallBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and containerLayout holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final ImageView animationImage;

  /**
   * Found under R.id.mListView.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView alreadyText;

  /**
   * Found under R.id.tvDate; the view there must be a TextClock.
   */
  @NonNull
  public final TextClock dateClock;

  /**
   * Found under R.id.tvTime; the view there must be a TextClock.
   */
  @NonNull
  public final TextClock timeClock;

  @NonNull
  public final TextView tipTitleText;

  @NonNull
  public final TextView yesText;

  /**
   * Set by bind to the root view, not found by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private DeskTemplate6SmallBinding(@NonNull RelativeLayout rootView,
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
  public static DeskTemplate6SmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate6SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot is false so the call returns the
    // layout's root, not the parent, for bind.
    View root = inflater.inflate(R.layout.desk_template_6_small, parent, false);
    // This needs a non-null parent; null here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate6SmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup; e.g. if every view before tvYes is found and tvYes
    // is not, the message names tvYes.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate6SmallBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          middleLayout, animationImage, listView, alreadyText, dateClock, timeClock, tipTitleText,
          yesText, containerLayout);
    }
    // Yields the package-qualified name of the failed id, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
