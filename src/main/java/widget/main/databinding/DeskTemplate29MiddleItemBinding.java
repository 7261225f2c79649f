/*
 * Wraps the desk_template_29_middle_item layout in final fields for its required children. The
 * inflate overloads create the tree and delegate to bind. bind looks up five ids and throws for
 * the first one missing; otherwise it calls the private constructor. Compared with the big item
 * variant, it adds a border image and has no mFl container.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate29MiddleItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the bound view, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Set from the ivBorder lookup, which bind requires to succeed, so this field is never null on a
   * built binding.
   */
  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ListView listView;

  /**
   * Not a child view but the root again: bind passes the cast root for both this field and
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Private, so bind's null checks cannot be bypassed; the arguments are stored unchanged.
   */
  private DeskTemplate29MiddleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView borderImage, @NonNull TextView dayText, @NonNull ListView listView,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.dayText = dayText;
    this.listView = listView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate29MiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate29MiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.desk_template_29_middle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate29MiddleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Ids are searched in name order (ivBg, ivBorder, mAnimationIv, mDayTv, mListView); if both
      // ivBorder and mDayTv are absent, ivBorder is reported.
      id = R.id.ivBg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = (ImageView) rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.mAnimationIv;
      ImageView animationImage = (ImageView) rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView dayText = (TextView) rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate29MiddleItemBinding((RelativeLayout) rootView, animationImage,
          backgroundImage, borderImage, dayText, listView, rootContainer);
    }
    // Reached only by break, so id is the failed lookup; it is shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
