/*
 * Holds typed references to the views of the fragment_follow layout: a refresh container, two
 * recycler lists, login and no-follow panels and hint text. inflate builds the layout and hands
 * its root to bind, which looks up each child by ID in a fixed order. bind stops at the first view
 * not found and throws with that ID's resource name. A binding that is returned therefore has
 * every public field non-null, and its root must be a ConstraintLayout.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

import home.main.R;

public final class FragmentFollowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Several fields differ from their layout IDs: bgView is read from R.id.bg, icon from R.id.ic
   * and tvHint from R.id.tv.
   */
  public final View bgView;

  public final FrameLayout flHasFollow;

  public final ConstraintLayout flNoLogin;

  /**
   * Read from R.id.flRcommendFollow, spelled that way in the resources, so renaming either side
   * breaks the lookup at compile time.
   */
  public final FrameLayout flRecommendFollow;

  public final SmartRefreshLayout followRefresh;

  public final Guideline guideline;

  public final ImageView icon;

  public final ConstraintLayout noFollow;

  /**
   * recommendRecycler comes from R.id.recommentRv and followRecycler from R.id.rv; the two share
   * one type, so mixing up their IDs would still compile.
   */
  public final RecyclerViewInVp2 recommendRecycler;

  public final RecyclerViewInVp2 followRecycler;

  public final Space space;

  public final TextView tvHint;

  public final TextView tvLogin;

  private FragmentFollowBinding(ConstraintLayout rootView, View bgView,
      FrameLayout flHasFollow, ConstraintLayout flNoLogin,
      FrameLayout flRecommendFollow, SmartRefreshLayout followRefresh,
      Guideline guideline, ImageView icon, ConstraintLayout noFollow,
      RecyclerViewInVp2 recommendRecycler, RecyclerViewInVp2 followRecycler,
      Space space, TextView tvHint, TextView tvLogin) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.flHasFollow = flHasFollow;
    this.flNoLogin = flNoLogin;
    this.flRecommendFollow = flRecommendFollow;
    this.followRefresh = followRefresh;
    this.guideline = guideline;
    this.icon = icon;
    this.noFollow = noFollow;
    this.recommendRecycler = recommendRecycler;
    this.followRecycler = followRecycler;
    this.space = space;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentFollowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand, so bind always receives the layout's own root and
   * not the parent; attachToParent true with a null parent throws NullPointerException in addView.
   */
  public static FragmentFollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFollowBinding bind(View rootView) {
    // id is set just before each lookup, so after a break it names exactly the view that was
    // missing, for example R.id.space when only the Space is absent.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // shared error path below.
    missingId: {
      id = R.id.bg;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.flHasFollow;
      FrameLayout flHasFollow = rootView.findViewById(id);
      if (flHasFollow == null) {
        break missingId;
      }

      id = R.id.flNoLogin;
      ConstraintLayout flNoLogin = rootView.findViewById(id);
      if (flNoLogin == null) {
        break missingId;
      }

      id = R.id.flRcommendFollow;
      FrameLayout flRecommendFollow = rootView.findViewById(id);
      if (flRecommendFollow == null) {
        break missingId;
      }

      id = R.id.followRefresh;
      SmartRefreshLayout followRefresh = rootView.findViewById(id);
      if (followRefresh == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noFollow;
      ConstraintLayout noFollow = rootView.findViewById(id);
      if (noFollow == null) {
        break missingId;
      }

      id = R.id.recommentRv;
      RecyclerViewInVp2 recommendRecycler = rootView.findViewById(id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerViewInVp2 followRecycler = rootView.findViewById(id);
      if (followRecycler == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException and not the missing-view error.
      return new FragmentFollowBinding((ConstraintLayout) rootView, bgView, flHasFollow, flNoLogin,
          flRecommendFollow, followRefresh, guideline, icon, noFollow, recommendRecycler,
          followRecycler, space, tvHint, tvLogin);
    }
    // Reached only by a break; getResourceName gives the package:type/entry form of the missing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails before any binding object exists, so callers never get one with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
