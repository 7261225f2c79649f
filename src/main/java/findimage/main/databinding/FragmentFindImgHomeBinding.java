/*
 * Gives typed access to the fragment_find_img_home layout: a ConstraintLayout root with a Group,
 * four image views, a MagicIndicator and a ViewPager2. The inflate overloads create the tree and
 * delegate to bind. bind first takes the root itself as layout, then finds the remaining seven
 * children by id in declaration order, failing fast on the first absent one. rootView and layout
 * end up as the same object.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import findimage.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFindImgHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, reachable here as a typed public field as
   * well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Group gpThisPublish;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivThisPublish;

  @NonNull
  public final AppCompatImageView mPublishIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFindImgHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Group gpThisPublish, @NonNull ImageView ivClose,
      @NonNull ImageView ivPublish, @NonNull ImageView ivThisPublish,
      @NonNull AppCompatImageView mPublishIv, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.layout = layout;
    this.gpThisPublish = gpThisPublish;
    this.ivClose = ivClose;
    this.ivPublish = ivPublish;
    this.ivThisPublish = ivThisPublish;
    this.mPublishIv = mPublishIv;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindImgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so no container's layout params are applied to it
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindImgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_find_img_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindImgHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, never the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.gpThisPublish;
      Group gpThisPublish = rootView.findViewById(id);
      if (gpThisPublish == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivThisPublish;
      ImageView ivThisPublish = rootView.findViewById(id);
      if (ivThisPublish == null) {
        break missingId;
      }

      id = R.id.mPublishIv;
      AppCompatImageView mPublishIv = rootView.findViewById(id);
      if (mPublishIv == null) {
        break missingId;
      }

      // Field names and ids differ here: magicIndicator is found under R.id.magic_indicator and
      // viewPager2 under R.id.view_pager2. Renaming a field alone does not change which id is
      // looked up.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentFindImgHomeBinding((ConstraintLayout) rootView, layout, gpThisPublish,
          ivClose, ivPublish, ivThisPublish, mPublishIv, magicIndicator, viewPager2);
    }
    // id names the first failed lookup. For example, if the Group and ivClose are found but
    // ivPublish is not, the message carries the resource name of R.id.ivPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
