/*
 * Holds the views of the fragment_selected_desk_middle_widget_item layout: a ConstraintLayout root
 * with two AppCompatTextViews, a plain View and a FrameLayout. It mirrors the big-widget item
 * binding field for field and differs only in the layout resource it inflates. Callers either
 * inflate through one of the overloads, both of which end in bind, or call bind on an existing
 * root. bind throws if any of the four children is absent.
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

public final class FragmentSelectedDeskMiddleWidgetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mAddDesk;

  @NonNull
  public final View mLine;

  @NonNull
  public final FrameLayout mTemplateFl;

  @NonNull
  public final AppCompatTextView mWidgetTitle;

  private FragmentSelectedDeskMiddleWidgetItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectedDeskMiddleWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedDeskMiddleWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater compute layout params
    // while still returning the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_selected_desk_middle_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedDeskMiddleWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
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

      // Built only after all four lookups succeed; a root that is not a ConstraintLayout fails the
      // cast.
      return new FragmentSelectedDeskMiddleWidgetItemBinding((ConstraintLayout) rootView, mAddDesk,
          mLine, mTemplateFl, mWidgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
