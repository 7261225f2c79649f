/*
 * Binds the desk_template_3_big layout, whose RelativeLayout root holds background, border and
 * animation images, a ListView and four text views. inflate builds the tree from the layout
 * resource and passes it to bind, which can also wrap a root inflated elsewhere. bind checks the
 * eight ids in field order and throws a NullPointerException naming the first one it cannot find,
 * so a returned binding never holds a null view.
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

public final class DeskTemplate3BigBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivBorder;

  public final ImageView mAnimationIv;

  public final ListView mListView;

  public final TextView tv1;

  public final TextView tvDay;

  public final TextView tvTime;

  public final TextView tvTipTitle;

  public final RelativeLayout rootContainer;

  /**
   * Private, so instances exist only after bind has found all eight children; rootView and
   * rootContainer receive the same object.
   */
  private DeskTemplate3BigBinding(RelativeLayout rootView, ImageView ivBg,
      ImageView ivBorder, ImageView mAnimationIv, ListView mListView,
      TextView tv1, TextView tvDay, TextView tvTime,
      TextView tvTipTitle, RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.mAnimationIv = mAnimationIv;
    this.mListView = mListView;
    this.tv1 = tv1;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTipTitle = tvTipTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against a container.
   */
  public static DeskTemplate3BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate3BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached. The addView below attaches it only when attachToParent
    // is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.desk_template_3_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate3BigBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eight lookups stop at the first null. A layout lacking tvDay, for example, passes ivBg,
    // ivBorder, mAnimationIv, mListView and tv1, then breaks out with id equal to R.id.tvDay, so
    // tvTime and tvTipTitle are never searched.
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root is reused as rootContainer, so it must be a RelativeLayout or this cast throws
      // ClassCastException; getRoot() returns the same object.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate3BigBinding((RelativeLayout) rootView, ivBg, ivBorder, mAnimationIv,
          mListView, tv1, tvDay, tvTime, tvTipTitle, rootContainer);
    }
    // Only a break reaches this point, so id identifies the missing view, and getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
