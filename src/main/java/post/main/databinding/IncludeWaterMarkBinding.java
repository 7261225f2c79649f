/*
 * Wraps the include_water_mark layout, whose root is itself the single TextView, so rootView and
 * watermarkText hold the same object. inflate builds the tree and hands it to bind, which does no
 * id lookup and only casts the view it is given.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class IncludeWaterMarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView watermarkText;

  private IncludeWaterMarkBinding(@NonNull TextView rootView, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWaterMarkBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null argument fail with
    // an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookup, a root that is not a TextView fails here with ClassCastException.
    TextView watermarkText = (TextView) rootView;

    return new IncludeWaterMarkBinding((TextView) rootView, watermarkText);
  }
}
