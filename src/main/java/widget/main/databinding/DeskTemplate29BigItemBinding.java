/*
 * Provides typed fields for the children of the desk_template_29_big_item layout. The inflate
 * overloads create the tree and pass it to bind. bind looks up five ids in order and throws at the
 * first one it cannot find; otherwise it builds the binding through the private constructor.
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

public final class DeskTemplate29BigItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, produced by casting the bound view, so the layout root has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ListView listView;

  /**
   * Found under the mFl id and cast to RelativeLayout, so whatever view carries that id must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * The same object as rootView, exposed under a second field name.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  private DeskTemplate29BigItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationImage, @NonNull ImageView backgroundImage,
      @NonNull TextView dayText, @NonNull ListView listView, @NonNull RelativeLayout frameLayout,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.backgroundImage = backgroundImage;
    this.dayText = dayText;
    this.listView = listView;
    this.frameLayout = frameLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate29BigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate29BigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it; attaching happens separately below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.desk_template_29_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate29BigItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Ids are checked in name order (ivBg, mAnimationIv, mDayTv, mFl, mListView), and the first
      // one found missing is the one reported.
      id = R.id.ivBg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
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

      id = R.id.mFl;
      RelativeLayout frameLayout = (RelativeLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate29BigItemBinding((RelativeLayout) rootView, animationImage,
          backgroundImage, dayText, listView, frameLayout, rootContainer);
    }
    // Only reachable by break, so id names the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
