/*
 * Binds the item_widget_detail_stick_note layout: its ConstraintLayout root, one AppCompatEditText
 * and two AppCompatTextViews. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up mInputContentEt, mRandomTv and mTitleTv in that order and constructs the binding
 * only when all three exist; otherwise a NullPointerException names the first absent id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailStickNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat subclasses, so the inflated views must be instances of these classes or
   * the typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText mInputContentEt;

  @NonNull
  public final AppCompatTextView mRandomTv;

  @NonNull
  public final AppCompatTextView mTitleTv;

  private ItemWidgetDetailStickNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText mInputContentEt, @NonNull AppCompatTextView mRandomTv,
      @NonNull AppCompatTextView mTitleTv) {
    this.rootView = rootView;
    this.mInputContentEt = mInputContentEt;
    this.mRandomTv = mRandomTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailStickNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailStickNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_detail_stick_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailStickNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mInputContentEt;
      AppCompatEditText mInputContentEt = rootView.findViewById(id);
      if (mInputContentEt == null) {
        break missingId;
      }

      id = R.id.mRandomTv;
      // If mRandomTv is missing, the first lookup passes, this one breaks out, and mTitleTv is
      // never checked, so each failure reports only one absent id.
      AppCompatTextView mRandomTv = rootView.findViewById(id);
      if (mRandomTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new ItemWidgetDetailStickNoteBinding((ConstraintLayout) rootView, mInputContentEt,
          mRandomTv, mTitleTv);
    }
    // Reachable only through break; id still holds the failed identifier, which is expanded to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
