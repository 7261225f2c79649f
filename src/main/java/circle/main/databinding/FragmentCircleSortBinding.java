/*
 * Binds fragment_circle_sort, a ConstraintLayout root holding a RecyclerView and a ViewPager2.
 * inflate builds the tree detached and passes the root to bind, which finds both by id and stores
 * them with the root.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

/**
 * Binding for R.layout.fragment_circle_sort. The field viewPager is bound from id viewPager2,
 * unlike the binding for fragment_circle_rank.
 */
public final class FragmentCircleSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCircleSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerViewTab = recyclerViewTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root. addView then attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleSortBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // recyclerViewTab is tried first, so when both ids are missing the message names
    // recyclerViewTab.
    missingId: {
      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = rootView.findViewById(id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCircleSortBinding((ConstraintLayout) rootView, recyclerViewTab, viewPager);
    }
    // getResourceName turns the failed id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
