/*
 * Collects the views of the dialog_widget_keep_live layout into one typed holder: a
 * ConstraintLayout root, three plain Views, an ImageView, a SwitchButton and two TextViews. The
 * inflate overloads inflate the layout and delegate to bind, and bind can also be used on its own
 * for a root inflated elsewhere. bind looks up the seven children one at a time and throws as soon
 * as one is missing, so no holder exists with a null field.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import widget.main.R;

public final class DialogWidgetKeepLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as SwitchButton, so the layout's sbOpen element must be that class or a subclass. The
   * generic findViewById result is cast on assignment, and any other widget fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton sbOpen;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOpenBg;

  private DialogWidgetKeepLiveBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivClose, @NonNull SwitchButton sbOpen, @NonNull TextView tvOpen,
      @NonNull TextView tvTips, @NonNull View viewBottom, @NonNull View viewOpenBg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivClose = ivClose;
    this.sbOpen = sbOpen;
    this.tvOpen = tvOpen;
    this.tvTips = tvTips;
    this.viewBottom = viewBottom;
    this.viewOpenBg = viewOpenBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetKeepLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetKeepLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the root's layout params here. The addView below is the
    // only place attaching happens, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_widget_keep_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetKeepLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Checks run in the order bgView, ivClose, sbOpen, tvOpen, tvTips, viewBottom, viewOpenBg. If
    // two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbOpen;
      SwitchButton sbOpen = rootView.findViewById(id);
      if (sbOpen == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewOpenBg;
      View viewOpenBg = rootView.findViewById(id);
      if (viewOpenBg == null) {
        break missingId;
      }

      return new DialogWidgetKeepLiveBinding((ConstraintLayout) rootView, bgView, ivClose, sbOpen,
          tvOpen, tvTips, viewBottom, viewOpenBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
