/*
 * Binds the fragment_selected_desk_big_widget_item layout: a ConstraintLayout root with two
 * AppCompatTextViews, a plain View and a FrameLayout. The inflate overloads inflate the layout and
 * hand its root to bind, which can also wrap a root inflated elsewhere. bind finds the four
 * children in order and throws on the first missing one, so each instance has every field set. Its
 * fields and lookup order match the middle-widget item binding; only the layout resource differs.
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

public final class FragmentSelectedDeskBigWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAddDesk;

  @NonNull
  public final View mLine;

  /**
   * A FrameLayout container; this class only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout mTemplateFl;

  @NonNull
  public final AppCompatTextView mWidgetTitle;

  private FragmentSelectedDeskBigWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAddDesk, @NonNull View mLine, @NonNull FrameLayout mTemplateFl,
      @NonNull AppCompatTextView mWidgetTitle) {
    this.rootView = rootView;
    this.mAddDesk = mAddDesk;
    this.mLine = mLine;
    this.mTemplateFl = mTemplateFl;
    this.mWidgetTitle = mWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedDeskBigWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedDeskBigWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens in the addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_selected_desk_big_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedDeskBigWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Lookups run in the order mAddDesk, mLine, mTemplateFl, mWidgetTitle. For example, with mLine
    // missing, id stays at R.id.mLine and the last two views are not searched for.
    missingId: {
      id = R.id.mAddDesk;
      AppCompatTextView mAddDesk = rootView.findViewById(id);
      if (mAddDesk == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTemplateFl;
      FrameLayout mTemplateFl = rootView.findViewById(id);
      if (mTemplateFl == null) {
        break missingId;
      }

      id = R.id.mWidgetTitle;
      AppCompatTextView mWidgetTitle = rootView.findViewById(id);
      if (mWidgetTitle == null) {
        break missingId;
      }

      return new FragmentSelectedDeskBigWidgetItemBinding((ConstraintLayout) rootView, mAddDesk,
          mLine, mTemplateFl, mWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
