/*
 * Binds the fragment_topic layout, whose root is itself a RecyclerView. No lookup by id is done,
 * and the root and the recyclerView field end up as the same object.
 */
package topic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import topic.main.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTopicBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach follows as a separate step. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Stops null here, since the casts below would let null through.
    Objects.requireNonNull(rootView, "rootView");

    // Assumes the root is the RecyclerView. Any other root type throws a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentTopicBinding((RecyclerView) rootView, recyclerView);
  }
}
