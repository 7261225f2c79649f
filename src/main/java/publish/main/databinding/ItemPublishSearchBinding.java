/*
 * Binds the item_publish_search layout, an ImageView and two TextViews under a ConstraintLayout
 * root, to typed final fields. Either inflate overload ends in bind. bind looks up ivNew, tv and
 * tvJoinNumber in that order and throws, naming the first one absent.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemPublishSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvJoinNumber;

  private ItemPublishSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull TextView tv, @NonNull TextView tvJoinNumber) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.tv = tv;
    this.tvJoinNumber = tvJoinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNew;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      // R.id.tv is the one constant for every layout that declares an ID named tv, so the lookup
      // is scoped only by which root is searched.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvJoinNumber;
      TextView tvJoinNumber = (TextView) rootView.findViewById(id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a root of another type fails with
      // ClassCastException here.
      return new ItemPublishSearchBinding((ConstraintLayout) rootView, ivNew, tv, tvJoinNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
