/*
 * Binds the fragment_found layout, a ConstraintLayout root with a SmartRefreshLayout and a
 * RecyclerView found beneath it. inflate creates the views unattached and passes them to bind.
 * bind searches the whole tree from the root, so rvRecommend is found whether or not it sits
 * inside refresh.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import findimage.main.R;

public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecommend;

  private FragmentFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated layout itself. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This runs only after refresh is found, so when both views are absent the exception names
      // refresh.
      id = R.id.rvRecommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, after both lookups succeed.
      return new FragmentFoundBinding((ConstraintLayout) rootView, refresh, rvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
