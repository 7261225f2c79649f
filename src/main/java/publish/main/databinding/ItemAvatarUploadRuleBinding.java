/*
 * Holds the two TextViews, tvCount and tvRule, of the item_avatar_upload_rule layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, which finds the two views by ID and
 * throws, naming the first one that is absent.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemAvatarUploadRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRule;

  private ItemAvatarUploadRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarUploadRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarUploadRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root, not parent, goes to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_avatar_upload_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarUploadRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCount is checked first, so when both views are missing the message names tvCount.
      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ItemAvatarUploadRuleBinding((ConstraintLayout) rootView, tvCount, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
