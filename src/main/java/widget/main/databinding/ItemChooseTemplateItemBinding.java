/*
 * Binds the item_choose_template_item layout: a ConstraintLayout root with a delete
 * AppCompatTextView, a divider View, a FrameLayout, a title AppCompatTextView and a touch View.
 * inflate builds the tree and passes the root to bind. bind finds the five children by id, in
 * field order. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * casts the root and builds the binding.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemChooseTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView delTv;

  /**
   * Typed as plain View, so any view class carrying R.id.mLine satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout templateFl;

  @NonNull
  public final AppCompatTextView tipTitleTv;

  /**
   * Found under R.id.viewTouch; like line, it is a plain View, so its concrete class is not
   * checked.
   */
  @NonNull
  public final View touchView;

  private ItemChooseTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView delTv, @NonNull View line, @NonNull FrameLayout templateFl,
      @NonNull AppCompatTextView tipTitleTv, @NonNull View touchView) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.line = line;
    this.templateFl = templateFl;
    this.tipTitleTv = tipTitleTv;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done separately so bind gets the item
    // root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTemplateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of the current lookup, so the failure message reports the first of mDelTv,
    // mLine, mTemplateFl, tvTipTitle and viewTouch that is absent.
    missingId: {
      id = R.id.mDelTv;
      AppCompatTextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.mLine;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTemplateFl;
      FrameLayout templateFl = rootView.findViewById(id);
      if (templateFl == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      AppCompatTextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      id = R.id.viewTouch;
      View touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, after all five lookups have passed.
      return new ItemChooseTemplateItemBinding((ConstraintLayout) rootView, delTv, line, templateFl,
          tipTitleTv, touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
