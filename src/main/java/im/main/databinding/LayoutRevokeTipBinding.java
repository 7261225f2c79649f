/*
 * Wraps the revoke-tip layout, whose root view is itself the tip TextView, so there are no child
 * lookups and the binding cannot fail on a missing id.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class LayoutRevokeTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tipText;

  private LayoutRevokeTipBinding(@NonNull TextView rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRevokeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRevokeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_revoke_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRevokeTipBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null root would otherwise be cast without error and stored, so
    // this rejects it up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tipText and the root are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView tipText = (TextView) rootView;

    return new LayoutRevokeTipBinding((TextView) rootView, tipText);
  }
}
