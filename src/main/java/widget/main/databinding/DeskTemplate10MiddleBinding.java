/*
 * Binds the desk_template_10_middle layout to typed fields for its ivBg and ivBorder images, the
 * mAnimationIv image and the mListView list. The inflate overloads create the tree, and bind then
 * resolves the children and refuses any tree missing one of them. As a result, every field of a
 * returned instance is non-null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate10MiddleBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView mAnimationIv;

  public final ListView mListView;

  public final RelativeLayout rootLayout;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups succeed.
   */
  private DeskTemplate10MiddleBinding(RelativeLayout root, ImageView ivBg,
      ImageView ivBorder, ImageView mAnimationIv, ListView mListView,
      RelativeLayout rootLayout) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.mAnimationIv = mAnimationIv;
    this.mListView = mListView;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The null parent is
   * harmless because addView is skipped.
   */
  public static DeskTemplate10MiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate10MiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.desk_template_10_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate10MiddleBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.mAnimationIv;
      ImageView mAnimationIv = rootView.findViewById(id);
      if (mAnimationIv == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate10MiddleBinding((RelativeLayout) rootView, ivBg, ivBorder, mAnimationIv,
          mListView, rootLayout);
    }
    // The failed lookup left id set to that view's id, such as R.id.mAnimationIv when only it is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
