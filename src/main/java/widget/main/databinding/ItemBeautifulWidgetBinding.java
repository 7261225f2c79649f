/*
 * Binds the item_beautiful_widget layout: a ConstraintLayout root with a completion icon, a
 * ShapeableImageView preview and four AppCompatTextViews. Both inflate overloads hand the new root
 * to bind. bind looks up six children by id, casts the root to rootLayout partway through, and
 * builds the binding only when all are found. A NullPointerException naming the first missing id
 * is thrown otherwise. Field names differ from ids, such as completeIv for R.id.ivComplete and
 * addWidgetToDeskTv for R.id.mAddWidgetToDeskTv.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import widget.main.R;

public final class ItemBeautifulWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView completeIv;

  @NonNull
  public final ShapeableImageView previewIv;

  @NonNull
  public final AppCompatTextView addWidgetToDeskTv;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView tipTv;

  private ItemBeautifulWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView completeIv, @NonNull ShapeableImageView previewIv,
      @NonNull AppCompatTextView addWidgetToDeskTv, @NonNull AppCompatTextView editTv,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatTextView tipTv) {
    this.rootView = rootView;
    this.completeIv = completeIv;
    this.previewIv = previewIv;
    this.addWidgetToDeskTv = addWidgetToDeskTv;
    this.editTv = editTv;
    this.rootLayout = rootLayout;
    this.nameTv = nameTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifulWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, with parent used for layout
    // params only; the optional attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beautiful_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each findViewById, id is set to the id being sought, so the exception after the block
    // names exactly the view that broke out, checked in the order ivComplete, ivPreview,
    // mAddWidgetToDeskTv, mEditTv, tvName, tvTip.
    missingId: {
      id = R.id.ivComplete;
      AppCompatImageView completeIv = rootView.findViewById(id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // The declared type means the view found under R.id.ivPreview must be a ShapeableImageView;
      // a view of another type with that id fails with ClassCastException at this assignment.
      ShapeableImageView previewIv = rootView.findViewById(id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.mAddWidgetToDeskTv;
      AppCompatTextView addWidgetToDeskTv = rootView.findViewById(id);
      if (addWidgetToDeskTv == null) {
        break missingId;
      }

      id = R.id.mEditTv;
      AppCompatTextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-ConstraintLayout root throws ClassCastException
      // before tvName and tvTip are even checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object.
      return new ItemBeautifulWidgetBinding((ConstraintLayout) rootView, completeIv, previewIv,
          addWidgetToDeskTv, editTv, rootLayout, nameTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
