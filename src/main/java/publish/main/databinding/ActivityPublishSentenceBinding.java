/*
 * Holds typed references to the views of the activity_publish_sentence layout, so callers reach
 * them as fields instead of looking them up by id. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required view in a fixed order, turns the view under
 * R.id.bottom into a LayoutPublishBottomBinding, and only then calls the private constructor. A
 * missing view stops binding with an exception naming its resource, so an instance exists only
 * when every field has been found. Fields are final and set once, and the binding keeps no other
 * state.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ActivityPublishSentenceBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Holds the binding for the bottom layout rather than the raw view; bind builds it from the view
   * found under R.id.bottom.
   */
  @NonNull
  public final LayoutPublishBottomBinding bottom;

  @NonNull
  public final EditText edt;

  @NonNull
  public final Group gpNetName;

  @NonNull
  public final Group gpSentence;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNetName;

  @NonNull
  public final ConstraintLayout ivSelectImage;

  @NonNull
  public final ImageView layer;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final EditText tvCon1;

  @NonNull
  public final EditText tvCon2;

  @NonNull
  public final EditText tvCon3;

  @NonNull
  public final EditText tvCon4;

  @NonNull
  public final EditText tvCon5;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View view;

  @NonNull
  public final View viewNetName;

  /**
   * Private, so bind is the only way to build an instance, and only after it has checked every
   * reference; each argument is stored unchanged.
   */
  private ActivityPublishSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierTop,
      @NonNull LayoutPublishBottomBinding bottom, @NonNull EditText edt, @NonNull Group gpNetName,
      @NonNull Group gpSentence, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView ivBack, @NonNull ImageView ivNetName,
      @NonNull ConstraintLayout ivSelectImage, @NonNull ImageView layer, @NonNull View line1,
      @NonNull RecyclerView rvBg, @NonNull Space space, @NonNull ConstraintLayout top,
      @NonNull ConstraintLayout topTitle, @NonNull TextView tv1, @NonNull EditText tvCon1,
      @NonNull EditText tvCon2, @NonNull EditText tvCon3, @NonNull EditText tvCon4,
      @NonNull EditText tvCon5, @NonNull TextView tvNumber, @NonNull TextView tvPublish,
      @NonNull TextView tvRefresh, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull View view, @NonNull View viewNetName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTop = barrierTop;
    this.bottom = bottom;
    this.edt = edt;
    this.gpNetName = gpNetName;
    this.gpSentence = gpSentence;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivNetName = ivNetName;
    this.ivSelectImage = ivSelectImage;
    this.layer = layer;
    this.line1 = line1;
    this.rvBg = rvBg;
    this.space = space;
    this.top = top;
    this.topTitle = topTitle;
    this.tv1 = tv1;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.tvCon4 = tvCon4;
    this.tvCon5 = tvCon5;
    this.tvNumber = tvNumber;
    this.tvPublish = tvPublish;
    this.tvRefresh = tvRefresh;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.view = view;
    this.viewNetName = viewNetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent is offered for
    // building the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true would return the parent
    // instead of the layout root; the parent here only supplies matching layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_publish_sentence, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent fails here before bind
      // runs.
      parent.addView(root);
    }
    // A missing view throws from bind after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSentenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = rootView.findViewById(id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom view is converted before the remaining lookups, and the constructor receives
      // this binding object in place of the view.
      LayoutPublishBottomBinding bottomBinding = LayoutPublishBottomBinding.bind(bottom);

      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.gpNetName;
      Group gpNetName = rootView.findViewById(id);
      if (gpNetName == null) {
        break missingId;
      }

      id = R.id.gpSentence;
      Group gpSentence = rootView.findViewById(id);
      if (gpSentence == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNetName;
      ImageView ivNetName = rootView.findViewById(id);
      if (ivNetName == null) {
        break missingId;
      }

      id = R.id.ivSelectImage;
      ConstraintLayout ivSelectImage = rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.layer;
      ImageView layer = rootView.findViewById(id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rvBg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topTitle;
      ConstraintLayout topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // If, for example, only tvCon3 is absent, tvCon1 and tvCon2 succeed, id is left at
      // R.id.tvCon3, and the thrown message names that id.
      id = R.id.tvCon1;
      EditText tvCon1 = rootView.findViewById(id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tvCon2;
      EditText tvCon2 = rootView.findViewById(id);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tvCon3;
      EditText tvCon3 = rootView.findViewById(id);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.tvCon4;
      EditText tvCon4 = rootView.findViewById(id);
      if (tvCon4 == null) {
        break missingId;
      }

      id = R.id.tvCon5;
      EditText tvCon5 = rootView.findViewById(id);
      if (tvCon5 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewNetName;
      View viewNetName = rootView.findViewById(id);
      if (viewNetName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityPublishSentenceBinding((ConstraintLayout) rootView, barrier, barrierTop,
          bottomBinding, edt, gpNetName, gpSentence, iv, iv1, ivBack, ivNetName, ivSelectImage,
          layer, line1, rvBg, space, top, topTitle, tv1, tvCon1, tvCon2, tvCon3, tvCon4, tvCon5,
          tvNumber, tvPublish, tvRefresh, tvRule, tvTitle, tvUser, view, viewNetName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
