/*
 * Holds typed references to the five child views of the fragment_find_image layout, whose root is
 * a ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. On success the references are final, so callers read them with no further
 * lookups.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import findimage.main.R;

public final class FragmentFindImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBg;

  @NonNull
  public final View mSp;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFindImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBg, @NonNull View mSp, @NonNull RecyclerView recyclerViewTab,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivSearchBg = ivSearchBg;
    this.mSp = mSp;
    this.recyclerViewTab = recyclerViewTab;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater returns the layout's own root rather than
    // the parent, and that root is the view bind searches. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so when several views are absent the
      // first one in this order is the one reported.
      id = R.id.ivSearchBg;
      ImageView ivSearchBg = rootView.findViewById(id);
      if (ivSearchBg == null) {
        break missingId;
      }

      id = R.id.mSp;
      View mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, and only after all five lookups have passed.
      return new FragmentFindImageBinding((ConstraintLayout) rootView, ivSearchBg, mSp,
          recyclerViewTab, tvSearch, viewPager2);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, with ivSearchBg found but mSp absent, id is R.id.mSp and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
