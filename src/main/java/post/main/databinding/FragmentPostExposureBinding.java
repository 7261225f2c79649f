/*
 * Maps the fragment_post_exposure layout onto a holder of twenty public view fields: nineteen are
 * found by ID and one is the root itself. inflate produces the root from the layout and passes it
 * to bind, and bind can also be called directly on a root produced elsewhere. Lookups run in the
 * order the fields are declared, and the first absent ID aborts binding with a
 * NullPointerException carrying its resource name. containerLayout is not looked up; it is the
 * root cast to ConstraintLayout, so the root must be of that type.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import post.main.R;

public final class FragmentPostExposureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addExposure;

  @NonNull
  public final TextView all;

  @NonNull
  public final LottieAnimationView bg;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final TextView currentGold;

  @NonNull
  public final TextView exposureNumber;

  /**
   * Guideline is a ConstraintLayout helper that positions other children and draws nothing. It is
   * still a view found by ID, so its absence fails binding like any other view's.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView pay;

  /**
   * Holds the same instance as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView rvExposure;

  @NonNull
  public final CheckBox sendMsg;

  /**
   * Unlike containerLayout, this ConstraintLayout is found by ID lookup, so it must exist under
   * the root with the status ID.
   */
  @NonNull
  public final ConstraintLayout status;

  @NonNull
  public final TextView toExposuerNumber;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView what;

  private FragmentPostExposureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addExposure, @NonNull TextView all, @NonNull LottieAnimationView bg,
      @NonNull View bgWhite, @NonNull TextView currentGold, @NonNull TextView exposureNumber,
      @NonNull Guideline line, @NonNull TextView pay, @NonNull ConstraintLayout containerLayout,
      @NonNull RecyclerView rvExposure, @NonNull CheckBox sendMsg,
      @NonNull ConstraintLayout status, @NonNull TextView toExposuerNumber, @NonNull ImageView top,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View view,
      @NonNull View view1, @NonNull TextView what) {
    this.rootView = rootView;
    this.addExposure = addExposure;
    this.all = all;
    this.bg = bg;
    this.bgWhite = bgWhite;
    this.currentGold = currentGold;
    this.exposureNumber = exposureNumber;
    this.line = line;
    this.pay = pay;
    this.containerLayout = containerLayout;
    this.rvExposure = rvExposure;
    this.sendMsg = sendMsg;
    this.status = status;
    this.toExposuerNumber = toExposuerNumber;
    this.top = top;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view = view;
    this.view1 = view1;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; the tree is attached by addView
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostExposureBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Each failed lookup breaks to the statement after this block, with id still set to the ID
    // just tried. A successful pass returns from inside the block, so the throw below runs only on
    // failure.
    missingId: {
      id = R.id.addExposure;
      TextView addExposure = rootView.findViewById(id);
      if (addExposure == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.bg;
      // The element with the bg ID must be a LottieAnimationView or a subclass of it; a view of
      // another class there throws ClassCastException at this assignment rather than breaking out.
      LottieAnimationView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgWhite;
      View bgWhite = rootView.findViewById(id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.currentGold;
      TextView currentGold = rootView.findViewById(id);
      if (currentGold == null) {
        break missingId;
      }

      id = R.id.exposureNumber;
      TextView exposureNumber = rootView.findViewById(id);
      if (exposureNumber == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any of the later lookups
      // run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.rvExposure;
      RecyclerView rvExposure = rootView.findViewById(id);
      if (rvExposure == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      CheckBox sendMsg = rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.status;
      // A view with this ID that is not a ConstraintLayout fails at this assignment with
      // ClassCastException, not with the missing-view NullPointerException.
      ConstraintLayout status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toExposuerNumber;
      TextView toExposuerNumber = rootView.findViewById(id);
      if (toExposuerNumber == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.what;
      TextView what = rootView.findViewById(id);
      if (what == null) {
        break missingId;
      }

      return new FragmentPostExposureBinding((ConstraintLayout) rootView, addExposure, all, bg,
          bgWhite, currentGold, exposureNumber, line, pay, containerLayout, rvExposure, sendMsg,
          status, toExposuerNumber, top, tv, tv1, tv2, view, view1, what);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If the
    // root's resources did not know the ID, this call would itself throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
