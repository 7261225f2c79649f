/*
 * Binds the fragment_mine layout, whose root view is itself the RecyclerView, so no child lookup
 * is needed. inflate creates the view and delegates to bind, which only checks for null and casts.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same instance that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMineBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMineBinding.bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so rootView and recyclerView end up referring to the same object. A
    // root of any other type fails this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentMineBinding((RecyclerView) rootView, recyclerView);
  }
}
