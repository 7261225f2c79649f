/*
 * Wraps the fragment_recomment_list layout, whose root is itself a RecyclerView, so bind has no
 * children to look up. getRoot and recommendList return the same object.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class FragmentRecommentListBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recommendList;

  private FragmentRecommentListBinding(RecyclerView rootView,
      RecyclerView recommendList) {
    this.rootView = rootView;
    this.recommendList = recommendList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentRecommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecommentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recomment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommentListBinding bind(View rootView) {
    // Casting null succeeds in Java, so this check is what makes a null argument fail instead of
    // producing a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentRecommentListBinding((RecyclerView) rootView, recyclerView);
  }
}
