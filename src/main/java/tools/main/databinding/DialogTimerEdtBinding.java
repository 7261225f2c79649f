/*
 * Binds the dialog_timer_edt layout to four TextViews and its ConstraintLayout root. Callers
 * either inflate the layout, optionally adding it to a parent, or bind a root that is already
 * inflated. Both routes end in bind, which finds each view by id and throws if any is absent.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class DialogTimerEdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdtBg;

  @NonNull
  public final TextView tvEdtEvent;

  /**
   * Looked up last; a layout that lacks only this view still fails the whole bind.
   */
  @NonNull
  public final TextView tvSetWallPaper;

  private DialogTimerEdtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdtBg, @NonNull TextView tvEdtEvent, @NonNull TextView tvSetWallPaper) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdtBg = tvEdtBg;
    this.tvEdtEvent = tvEdtEvent;
    this.tvSetWallPaper = tvSetWallPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerEdtBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller must add it to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root while attachToRoot stays false,
    // so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_timer_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerEdtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // With tvDel and tvEdtBg present but tvEdtEvent absent, the third check breaks out with id
    // equal to R.id.tvEdtEvent, skipping the remaining lookup and the constructor.
    missingId: {
      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdtBg;
      TextView tvEdtBg = rootView.findViewById(id);
      if (tvEdtBg == null) {
        break missingId;
      }

      id = R.id.tvEdtEvent;
      TextView tvEdtEvent = rootView.findViewById(id);
      if (tvEdtEvent == null) {
        break missingId;
      }

      id = R.id.tvSetWallPaper;
      TextView tvSetWallPaper = rootView.findViewById(id);
      if (tvSetWallPaper == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise a ClassCastException is thrown here
      // instead of the missing-view exception.
      return new DialogTimerEdtBinding((ConstraintLayout) rootView, tvDel, tvEdtBg, tvEdtEvent,
          tvSetWallPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
