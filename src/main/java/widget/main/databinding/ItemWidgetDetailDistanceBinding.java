/*
 * Wraps one inflated item_widget_detail_distance layout and holds direct references to its 27
 * child views, so callers do not need repeated findViewById calls. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a root they already inflated. bind resolves every child by id in a fixed order and calls
 * the private constructor only after all of them are found, so a binding never exists with a
 * missing view. A missing child ends in a NullPointerException naming its id, and the root must be
 * a ConstraintLayout or the cast in bind fails.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import widget.main.R;

/**
 * Immutable holder: every reference is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ItemWidgetDetailDistanceBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind returns an instance
   * only after every lookup has found its view.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivLeftDelete;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivLoveTimeEdt;

  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  /**
   * SwitchButton comes from the com.kyleduo library rather than the platform, so the layout must
   * declare that same class for this id or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbOpenAnimation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvLoveTime;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvStatePair;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final Space viewSpace1;

  @NonNull
  public final Space viewSpace2;

  /**
   * Private so that bind is the only way to build an instance; it stores references that bind has
   * already null-checked.
   */
  private ItemWidgetDetailDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCode, @NonNull EditText edtTitle, @NonNull ImageView ivEyes,
      @NonNull ImageView ivLeftDelete, @NonNull ImageView ivLeftImage,
      @NonNull ImageView ivLoveTimeEdt, @NonNull ImageView ivRightDelete,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2,
      @NonNull SwitchButton sbOpenAnimation, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvClose, @NonNull TextView tvDistance,
      @NonNull TextView tvIdNum, @NonNull TextView tvLoveTime, @NonNull TextView tvQuery,
      @NonNull TextView tvStatePair, @NonNull TextView tvUse, @NonNull Space viewSpace1,
      @NonNull Space viewSpace2) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtTitle = edtTitle;
    this.ivEyes = ivEyes;
    this.ivLeftDelete = ivLeftDelete;
    this.ivLeftImage = ivLeftImage;
    this.ivLoveTimeEdt = ivLoveTimeEdt;
    this.ivRightDelete = ivRightDelete;
    this.ivRightImage = ivRightImage;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.sbOpenAnimation = sbOpenAnimation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvClose = tvClose;
    this.tvDistance = tvDistance;
    this.tvIdNum = tvIdNum;
    this.tvLoveTime = tvLoveTime;
    this.tvQuery = tvQuery;
    this.tvStatePair = tvStatePair;
    this.tvUse = tvUse;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated detached and gets no LayoutParams
   * from a parent, so whoever adds it to a container later must supply them.
   */
  @NonNull
  public static ItemWidgetDetailDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's
    // LayoutParams from the parent while leaving the add to the next step; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_widget_detail_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached, so attaching does not change
    // which views are required.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; findViewById searches the root and its descendants,
   * and a view whose id matches but whose class differs fails with ClassCastException at the
   * assignment rather than at the null check.
   */
  @NonNull
  public static ItemWidgetDetailDistanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block through break skips the constructor and falls through to the
    // error path, with id still holding the identifier that was not found.
    missingId: {
      // id is reassigned before each lookup so that whichever check fails, the throw below reports
      // that view; for example, if tvQuery is absent, the first 22 lookups succeed, the 23rd
      // breaks, and the message names tvQuery.
      id = R.id.edtCode;
      EditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      ImageView ivEyes = rootView.findViewById(id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ivLeftDelete;
      ImageView ivLeftDelete = rootView.findViewById(id);
      if (ivLeftDelete == null) {
        break missingId;
      }

      id = R.id.ivLeftImage;
      ImageView ivLeftImage = rootView.findViewById(id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.ivLoveTimeEdt;
      ImageView ivLoveTimeEdt = rootView.findViewById(id);
      if (ivLoveTimeEdt == null) {
        break missingId;
      }

      id = R.id.ivRightDelete;
      ImageView ivRightDelete = rootView.findViewById(id);
      if (ivRightDelete == null) {
        break missingId;
      }

      id = R.id.ivRightImage;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.ivSelect1;
      ImageView ivSelect1 = rootView.findViewById(id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = rootView.findViewById(id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.sbOpenAnimation;
      SwitchButton sbOpenAnimation = rootView.findViewById(id);
      if (sbOpenAnimation == null) {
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

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvLoveTime;
      TextView tvLoveTime = rootView.findViewById(id);
      if (tvLoveTime == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvStatePair;
      TextView tvStatePair = rootView.findViewById(id);
      if (tvStatePair == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.viewSpace1;
      Space viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      Space viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemWidgetDetailDistanceBinding((ConstraintLayout) rootView, edtCode, edtTitle,
          ivEyes, ivLeftDelete, ivLeftImage, ivLoveTimeEdt, ivRightDelete, ivRightImage, ivSelect1,
          ivSelect2, sbOpenAnimation, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvClose, tvDistance,
          tvIdNum, tvLoveTime, tvQuery, tvStatePair, tvUse, viewSpace1, viewSpace2);
    }
    // Reachable only through break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException with the resolved name appended, and
    // callers of inflate see the same failure because inflate delegates here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
