/*
 * Holds the ConstraintLayout root of the activity_album_post_list layout and seven required
 * children, so callers use final fields and do not repeat the lookups. inflate creates the tree,
 * may add it to a parent, and always hands the root to bind. bind resolves each id in a fixed
 * order and builds the holder only when all seven are found. At the first missing view it throws,
 * naming that view's resource.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAlbumPostListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type so
   * callers can use it without a cast.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout groupSelectAlbum;

  public final ImageView ivBack;

  public final ImageView ivTitleRight;

  public final RecyclerView rv;

  public final SmartRefreshLayout smartRefreshLayout;

  public final AppCompatTextView tvTitle;

  public final View viewDividerTitle;

  private ActivityAlbumPostListBinding(ConstraintLayout rootView,
      ConstraintLayout groupSelectAlbum, ImageView ivBack,
      ImageView ivTitleRight, RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvTitle,
      View viewDividerTitle) {
    this.rootView = rootView;
    this.groupSelectAlbum = groupSelectAlbum;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.viewDividerTitle = viewDividerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAlbumPostListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the result is always the layout's own root.
   * With attachToParent true, parent must be non-null or addView throws.
   */
  public static ActivityAlbumPostListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAlbumPostListBinding bind(View rootView) {
    int id;

    // The ids are checked in field order. If both ivBack and rv are missing, the exception names
    // only ivBack because the block exits at the first failure, so a fix may show the next missing
    // view on the next run.
    missingId:
    {
      id = R.id.groupSelectAlbum;
      ConstraintLayout groupSelectAlbum = rootView.findViewById(id);
      if (groupSelectAlbum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleRight;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerTitle;
      View viewDividerTitle = rootView.findViewById(id);
      if (viewDividerTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is another type fails here with
      // ClassCastException, even when all the children were found.
      return new ActivityAlbumPostListBinding((ConstraintLayout) rootView, groupSelectAlbum, ivBack,
          ivTitleRight, rv, smartRefreshLayout, tvTitle, viewDividerTitle);
    }

    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like "id/rv". An id with no resource entry would make this call throw a resource exception
    // instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
