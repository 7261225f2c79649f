/*
 * Binds fragment_mine_album to three typed children under a ConstraintLayout root: a
 * RecyclerViewInVp2, a SmartRefreshLayout and a TextView. inflate builds the tree from
 * R.layout.fragment_mine_album and forwards it to bind. bind resolves the three IDs in order and
 * constructs the binding only when none is missing.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

public final class FragmentMineAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is cast to the declared RecyclerViewInVp2 type, so a different widget under this
   * ID fails with ClassCastException rather than null.
   */
  @NonNull
  public final RecyclerViewInVp2 rvMineAlbum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCreateAlbum;

  private FragmentMineAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewInVp2 rvMineAlbum, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCreateAlbum) {
    this.rootView = rootView;
    this.rvMineAlbum = rvMineAlbum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCreateAlbum = tvCreateAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // With rvMineAlbum present and smartRefreshLayout absent, id stays at R.id.smartRefreshLayout,
    // the message names it, and tvCreateAlbum is not looked up.
    missingId: {
      id = R.id.rvMineAlbum;
      RecyclerViewInVp2 rvMineAlbum = rootView.findViewById(id);
      if (rvMineAlbum == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbum;
      TextView tvCreateAlbum = rootView.findViewById(id);
      if (tvCreateAlbum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentMineAlbumBinding((ConstraintLayout) rootView, rvMineAlbum,
          smartRefreshLayout, tvCreateAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
