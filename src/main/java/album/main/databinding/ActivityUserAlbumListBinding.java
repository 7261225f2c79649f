/*
 * Wraps the activity_user_album_list layout: a back button, a page indicator and a ViewPager2
 * under a ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks
 * up the three children in order and returns a holder with final fields, or throws
 * NullPointerException naming the first id that is not found.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserAlbumListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final MagicIndicator magicIndicator;

  public final ViewPager2 viewpage2;

  private ActivityUserAlbumListBinding(ConstraintLayout rootView, ImageView ivBack,
      MagicIndicator magicIndicator, ViewPager2 viewpage2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.viewpage2 = viewpage2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserAlbumListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and adding to it is a separate
   * step. So the returned binding always wraps the inflated root, whether or not it was attached.
   */
  public static ActivityUserAlbumListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserAlbumListBinding bind(View rootView) {
    int id;

    // Each check breaks out at the first null, leaving id set to the failing id. For example, a
    // layout without magicIndicator reports that id even if viewpage2 is also missing.
    missingId:
    {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpage2;
      ViewPager2 viewpage2 = rootView.findViewById(id);
      if (viewpage2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Matching ids under a different root type still
      // fail here.
      return new ActivityUserAlbumListBinding((ConstraintLayout) rootView, ivBack, magicIndicator,
          viewpage2);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
