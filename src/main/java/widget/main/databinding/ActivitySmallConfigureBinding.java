/*
 * Binds the activity_small_configure layout, exposing five required children, including a back
 * ImageView that the other configure bindings lack. inflate builds the tree and calls bind, which
 * checks flContent, ivBack, mSize, mTitleTv and tvTipTitle in that order. If all are found, bind
 * wraps them with the root cast to ConstraintLayout. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * 小尺寸插件 配置页面
 */
public final class ActivitySmallConfigureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flContent;

  public final ImageView ivBack;

  /**
   * Looked up with R.id.mSize.
   */
  public final AppCompatTextView size;

  /**
   * Looked up with R.id.mTitleTv.
   */
  public final AppCompatTextView title;

  public final TextView tipTitle;

  private ActivitySmallConfigureBinding(ConstraintLayout rootView,
      FrameLayout flContent, ImageView ivBack, AppCompatTextView size,
      AppCompatTextView title, TextView tipTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.size = size;
    this.title = title;
    this.tipTitle = tipTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySmallConfigureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySmallConfigureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attachment happens in the
    // next step when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_small_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySmallConfigureBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out right after setting id, so the code after the block sees the
    // missing view's id; for example, a layout without ivBack leaves id as R.id.ivBack.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      return new ActivitySmallConfigureBinding((ConstraintLayout) rootView, flContent, ivBack, size,
          title, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
