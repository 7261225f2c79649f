/*
 * Binds the emoticon function panel layout, giving typed access to its indicator view, function
 * view and toolbar view under a LinearLayout root. Callers may inflate the layout, optionally
 * attaching it to a parent, or bind an existing view. Either way, bind looks up the three custom
 * views and fails fast if one is absent. The fields are final, so a binding always refers to the
 * views it was built with.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;
import im.main.mvp.ui.keyboard.widget.EmoticonsFuncView;
import im.main.mvp.ui.keyboard.widget.EmoticonsIndicatorView;
import im.main.mvp.ui.keyboard.widget.EmoticonsToolBarView;

public final class ViewFuncEmoticonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonsIndicatorView indicatorView;

  @NonNull
  public final EmoticonsFuncView funcView;

  @NonNull
  public final EmoticonsToolBarView toolBarView;

  private ViewFuncEmoticonBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonsIndicatorView indicatorView, @NonNull EmoticonsFuncView funcView,
      @NonNull EmoticonsToolBarView toolBarView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.funcView = funcView;
    this.toolBarView = toolBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the returned view as the
    // layout root, so bind receives that root and not the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_func_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncEmoticonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_eiv;
      // The cast to the custom widget type throws ClassCastException if the view with this ID is
      // some other class; only an absent view produces the descriptive NullPointerException.
      EmoticonsIndicatorView indicatorView = (EmoticonsIndicatorView) rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_epv;
      EmoticonsFuncView funcView = (EmoticonsFuncView) rootView.findViewById(id);
      if (funcView == null) {
        break missingId;
      }

      id = R.id.view_etv;
      EmoticonsToolBarView toolBarView = (EmoticonsToolBarView) rootView.findViewById(id);
      if (toolBarView == null) {
        break missingId;
      }

      return new ViewFuncEmoticonBinding((LinearLayout) rootView, indicatorView, funcView,
          toolBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
