/*
 * Wraps the desk_template_29_small_item layout and exposes its background, border and animation
 * images, day text, inner RelativeLayout and ListView as final fields, so callers avoid repeated
 * view lookups. The inflate overloads build the view tree from the layout resource and pass it to
 * bind, which can also wrap a root that was inflated elsewhere. bind finds each child by id and
 * throws if any is absent, so a returned binding never holds a null field.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate29SmallItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView mAnimationIv;

  public final TextView mDayTv;

  public final RelativeLayout mFl;

  public final ListView mListView;

  public final RelativeLayout rootContainer;

  /**
   * Private, so instances come only from bind after every required view has been found; rootView
   * and rootContainer receive the same object.
   */
  private DeskTemplate29SmallItemBinding(RelativeLayout rootView,
      ImageView ivBg, ImageView ivBorder, ImageView mAnimationIv,
      TextView mDayTv, RelativeLayout mFl, ListView mListView,
      RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.mAnimationIv = mAnimationIv;
    this.mDayTv = mDayTv;
    this.mFl = mFl;
    this.mListView = mListView;
    this.rootContainer = rootContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate29SmallItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate29SmallItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // without being added yet. The addView below does the attaching, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.desk_template_29_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate29SmallItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null result breaks out of this block with id still
    // set to that view's id, so no later view is searched.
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

      id = R.id.mDayTv;
      TextView mDayTv = rootView.findViewById(id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mFl;
      RelativeLayout mFl = rootView.findViewById(id);
      if (mFl == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // The root doubles as the container, so rootContainer and getRoot() return the same object;
      // a root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate29SmallItemBinding((RelativeLayout) rootView, ivBg, ivBorder,
          mAnimationIv, mDayTv, mFl, mListView, rootContainer);
    }
    // getResourceName turns the failing id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
