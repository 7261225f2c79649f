/*
 * Binds the dialog_timer_video layout, a ConstraintLayout root with thirteen required children, to
 * final fields. Among them are a nested ConstraintLayout, a RecyclerView, two SwitchButton
 * toggles, six TextViews and two plain Views. bind searches for each child by id in declaration
 * order and passes them all to the private constructor, so a binding either holds every view or is
 * never created. The first absent id is reported in a NullPointerException.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import tools.main.R;

public final class DialogTimerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout under the root; findViewById on the root also matches descendants at any
   * depth, so it need not be a direct child.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView rv;

  /**
   * The binding only holds this com.kyleduo.switchbutton view and sets no checked state or
   * listener on it.
   */
  @NonNull
  public final SwitchButton sbShowButton;

  @NonNull
  public final SwitchButton sbShowProgress;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes the views in the same order bind finds them and stores them as given; bind has already
   * rejected nulls.
   */
  private DialogTimerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ImageView cancel, @NonNull RecyclerView rv,
      @NonNull SwitchButton sbShowButton, @NonNull SwitchButton sbShowProgress,
      @NonNull TextView tv, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBegin, @NonNull TextView tvTipTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bg = bg;
    this.cancel = cancel;
    this.rv = rv;
    this.sbShowButton = sbShowButton;
    this.sbShowProgress = sbShowProgress;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBegin = tvBegin;
    this.tvTipTitle = tvTipTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its XML layout params have no
    // parent to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; that root is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_timer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Thirteen lookups in a row; for example, if tvBegin is missing, the nine before it succeed
    // and id is left at R.id.tvBegin when the block is exited.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sbShowButton;
      SwitchButton sbShowButton = rootView.findViewById(id);
      if (sbShowButton == null) {
        break missingId;
      }

      id = R.id.sbShowProgress;
      SwitchButton sbShowProgress = rootView.findViewById(id);
      if (sbShowProgress == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvBegin;
      TextView tvBegin = rootView.findViewById(id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or ClassCastException is thrown even though
      // every child was found.
      return new DialogTimerVideoBinding((ConstraintLayout) rootView, bg, cancel, rv, sbShowButton,
          sbShowProgress, tv, tv2, tv3, tv4, tvBegin, tvTipTitle, view1, view2);
    }
    // Builds the message from the id left by the failed lookup, for example one ending in
    // id/tvBegin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
