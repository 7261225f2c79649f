/*
 * Gives typed access to four required children of the activity_middle_configure layout: a content
 * FrameLayout, two AppCompatTextViews and a TextView. Each inflate overload builds the tree and
 * calls bind. bind resolves the ids in the order flContent, mSize, mTitleTv, tvTipTitle and stops
 * at the first one missing. A successful bind keeps the root, cast to ConstraintLayout, together
 * with the found views, in the same way as ActivityBigConfigureBinding.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * 中尺寸插件 配置页面
 */
public final class ActivityMiddleConfigureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContent;

  /**
   * Bound from R.id.mSize rather than an id named size.
   */
  public final AppCompatTextView size;

  /**
   * Bound from R.id.mTitleTv.
   */
  public final AppCompatTextView title;

  public final TextView tipTitle;

  private ActivityMiddleConfigureBinding(ConstraintLayout rootView,
      FrameLayout flContent, AppCompatTextView size,
      AppCompatTextView title, TextView tipTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.size = size;
    this.title = title;
    this.tipTitle = tipTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMiddleConfigureBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityMiddleConfigureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_middle_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMiddleConfigureBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mSize;
      AppCompatTextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new ActivityMiddleConfigureBinding((ConstraintLayout) rootView, flContent, size, title,
          tipTitle);
    }
    // Reached only through a break; id holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
