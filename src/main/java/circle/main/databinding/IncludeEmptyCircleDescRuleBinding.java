/*
 * Binds the include_empty_circle_desc_rule layout. Its ConstraintLayout root is exposed twice, as
 * getRoot and as contentLayout, alongside one ImageView and two TextViews. The inflate overloads
 * inflate the layout and hand the result to bind. bind can also wrap a view tree that was inflated
 * or included elsewhere. A holder is returned only when all three child ids resolve; otherwise
 * bind throws, naming the first one missing.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class IncludeEmptyCircleDescRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivEmptyDesc;

  @NonNull
  public final TextView tvEmptyAddDesc;

  @NonNull
  public final TextView tvEmptyDesc;

  private IncludeEmptyCircleDescRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivEmptyDesc,
      @NonNull TextView tvEmptyAddDesc, @NonNull TextView tvEmptyDesc) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivEmptyDesc = ivEmptyDesc;
    this.tvEmptyAddDesc = tvEmptyAddDesc;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyCircleDescRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyCircleDescRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the root's layout params.
    // addView attaches the root only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_empty_circle_desc_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyCircleDescRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_empty_desc;
      ImageView ivEmptyDesc = rootView.findViewById(id);
      if (ivEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_add_desc;
      TextView tvEmptyAddDesc = rootView.findViewById(id);
      if (tvEmptyAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new IncludeEmptyCircleDescRuleBinding((ConstraintLayout) rootView, contentLayout,
          ivEmptyDesc, tvEmptyAddDesc, tvEmptyDesc);
    }
    // id here is whichever of iv_empty_desc, tv_empty_add_desc or tv_empty_desc first returned
    // null, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
