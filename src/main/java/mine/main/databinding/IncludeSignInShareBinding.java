/*
 * Binds the include_sign_in_share layout, whose root is a ConstraintLayout, to typed references to
 * its one ImageView and two TextViews. The two inflate overloads build the view tree and then hand
 * it to bind. bind looks up each child by id and builds the instance only if every lookup
 * succeeds. Callers then read the public final fields, and getRoot gives them the root to attach
 * or display.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class IncludeSignInShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareInclude;

  @NonNull
  public final TextView tvDateInclude;

  @NonNull
  public final TextView tvSignInclude;

  private IncludeSignInShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShareInclude, @NonNull TextView tvDateInclude,
      @NonNull TextView tvSignInclude) {
    this.rootView = rootView;
    this.ivShareInclude = ivShareInclude;
    this.tvDateInclude = tvDateInclude;
    this.tvSignInclude = tvSignInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout parameters, and the view
    // is added by hand below. The one-argument overload passes a null parent with false, so it
    // never reaches addView; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.include_sign_in_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInShareBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_share_include;
      ImageView ivShareInclude = rootView.findViewById(id);
      if (ivShareInclude == null) {
        break missingId;
      }

      id = R.id.tv_date_include;
      TextView tvDateInclude = rootView.findViewById(id);
      if (tvDateInclude == null) {
        break missingId;
      }

      id = R.id.tv_sign_include;
      TextView tvSignInclude = rootView.findViewById(id);
      if (tvSignInclude == null) {
        break missingId;
      }

      return new IncludeSignInShareBinding((ConstraintLayout) rootView, ivShareInclude,
          tvDateInclude, tvSignInclude);
    }
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // id, for example the name of tv_date_include when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
