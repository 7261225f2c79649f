/*
 * Binds the inflate_hot_album layout: a ConstraintLayout root holding two plain views, two text
 * views and a RecyclerView. inflate builds the tree detached, adds it to the given parent if
 * asked, then calls bind. bind walks the five ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Only a complete tree produces an instance.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class InflateHotAlbumBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View bgView;

  public final TextView moreText;

  public final RecyclerView albumList;

  public final TextView titleText;

  public final View bottomView;

  private InflateHotAlbumBinding(ConstraintLayout rootView, View bgView,
      TextView moreText, RecyclerView albumList, TextView titleText,
      View bottomView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.moreText = moreText;
    this.albumList = albumList;
    this.titleText = titleText;
    this.bottomView = bottomView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InflateHotAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InflateHotAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflate_hot_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InflateHotAlbumBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // If both bgView and rvAlum were missing, only bgView would be reported, because the block
      // exits on the first failure.
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rvAlum;
      RecyclerView albumList = rootView.findViewById(id);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups have succeeded.
      return new InflateHotAlbumBinding((ConstraintLayout) rootView, bgView, moreText, albumList,
          titleText, bottomView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
