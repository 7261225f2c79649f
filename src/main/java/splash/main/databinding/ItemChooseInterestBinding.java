/*
 * Holds typed references to the category icon, tag list and category name views of the
 * item_choose_interest layout. inflate builds the tree and always ends in bind. bind checks the
 * three children in a fixed order and throws on the first one it cannot find, so a returned
 * binding has all three set.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ItemChooseInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cateIconView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView cateNameView;

  private ItemChooseInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cateIconView, @NonNull RecyclerView tagRecyclerView,
      @NonNull TextView cateNameView) {
    this.rootView = rootView;
    this.cateIconView = cateIconView;
    this.tagRecyclerView = tagRecyclerView;
    this.cateNameView = cateNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attach is false so inflate returns
    // the item view. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseInterestBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, list, name, and it decides which id is reported when more than one
    // view is absent. If both tagRv and tvTagCateName are absent, only tagRv is named, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.ivTagCateIcon;
      AppCompatImageView cateIconView = rootView.findViewById(id);
      if (cateIconView == null) {
        break missingId;
      }

      id = R.id.tagRv;
      RecyclerView tagRecyclerView = rootView.findViewById(id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTagCateName;
      TextView cateNameView = rootView.findViewById(id);
      if (cateNameView == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException instead of the missing-view
      // message.
      return new ItemChooseInterestBinding((ConstraintLayout) rootView, cateIconView,
          tagRecyclerView, cateNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
