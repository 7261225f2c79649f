/*
 * Holds the views of the header_find_detail layout: a ConstraintLayout root with eight children,
 * namely two plain views, three images and three texts. inflate creates the tree and calls bind,
 * which walks the ids in a fixed order from bgView to viewBottom. It throws on the first one not
 * found, naming it by resource name. The binding cannot change once built, and callers read its
 * public final fields instead of calling findViewById again.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import findimage.main.R;

public final class HeaderFindDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircleHot;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final View viewBottom;

  private HeaderFindDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCircleHot, @NonNull ImageView ivSelected,
      @NonNull TextView tvCircleName, @NonNull TextView tvDesc, @NonNull TextView tvJoin,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivCircle = ivCircle;
    this.ivCircleHot = ivCircleHot;
    this.ivSelected = ivSelected;
    this.tvCircleName = tvCircleName;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attachment; the caller adds getRoot()
    // to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the header root. Attaching by hand
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.header_find_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFindDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, which decides which id is
      // reported when several are absent. With both bgView and tvJoin missing, only bgView is
      // named.
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivCircleHot;
      ImageView ivCircleHot = rootView.findViewById(id);
      if (ivCircleHot == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new HeaderFindDetailBinding((ConstraintLayout) rootView, bgView, ivCircle,
          ivCircleHot, ivSelected, tvCircleName, tvDesc, tvJoin, viewBottom);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
