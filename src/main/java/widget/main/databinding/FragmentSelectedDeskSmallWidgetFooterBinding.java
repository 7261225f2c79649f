/*
 * Wraps the fragment_selected_desk_small_widget_footer layout, a LinearLayoutCompat root holding
 * one required AppCompatTextView. The inflate overloads inflate it and delegate to bind. bind
 * finds the text view once and either returns the holder or throws, naming the missing id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class FragmentSelectedDeskSmallWidgetFooterBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayoutCompat, a narrower type than the plain View that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mHint2;

  private FragmentSelectedDeskSmallWidgetFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mHint2) {
    this.rootView = rootView;
    this.mHint2 = mHint2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for the root's layout params, but attaching waits for the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selected_desk_small_widget_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedDeskSmallWidgetFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.mHint2;
      AppCompatTextView mHint2 = rootView.findViewById(id);
      if (mHint2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentSelectedDeskSmallWidgetFooterBinding((LinearLayoutCompat) rootView, mHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
