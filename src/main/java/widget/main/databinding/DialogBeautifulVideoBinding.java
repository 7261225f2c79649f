/*
 * Wraps the dialog_beautiful_video layout, exposing two text views and a JzvdStd video player view
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up
 * tvName, tvNext and video in that order and throws, naming the first one absent.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import widget.main.R;

public final class DialogBeautifulVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  /**
   * Held as the concrete JzvdStd type, so bind's assignment throws ClassCastException if the view
   * with id video is another class.
   */
  @NonNull
  public final JzvdStd video;

  private DialogBeautifulVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull JzvdStd video) {
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBeautifulVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautifulVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root, which bind needs; attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_beautiful_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautifulVideoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.video;
      JzvdStd video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new DialogBeautifulVideoBinding((ConstraintLayout) rootView, tvName, tvNext, video);
    }
    // Reached only after a break. E.g. if tvName exists but tvNext does not, id is R.id.tvNext and
    // the video lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
