/*
 * Inflates or wraps the fragment_topic_winer_dialog layout and exposes its nineteen child views as
 * final fields, each typed as the layout needs. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up every child by ID in a fixed order and calls
 * the private constructor only after all of them are found, so a binding never holds a null view.
 * A layout that lacks any listed ID makes bind throw rather than return a partial binding. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package topic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import topic.main.R;

public final class FragmentTopicWinerDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind finds every public view field by
   * searching under this root.
   */
  private final LinearLayout rootView;

  public final ImageView bg;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivClose;

  public final ImageView ivNo1Head;

  public final ImageView ivNo2Head;

  public final ImageView ivNo3Head;

  public final ImageView no1Bottom;

  public final ImageView no1NameBg;

  public final ImageView no2Bottom;

  public final ImageView no2NameBg;

  public final ImageView no3Bottom;

  public final ImageView no3NameBg;

  public final RecyclerView rv;

  public final TextView tv;

  public final TextView tvNo1Name;

  public final TextView tvNo2Name;

  public final TextView tvNo3Name;

  /**
   * Private, so instances come only from bind after every view has been found non-null; it stores
   * its arguments without checking them.
   */
  private FragmentTopicWinerDialogBinding(LinearLayout rootView, ImageView bg,
      ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView ivClose, ImageView ivNo1Head, ImageView ivNo2Head,
      ImageView ivNo3Head, ImageView no1Bottom, ImageView no1NameBg,
      ImageView no2Bottom, ImageView no2NameBg, ImageView no3Bottom,
      ImageView no3NameBg, RecyclerView rv, TextView tv,
      TextView tvNo1Name, TextView tvNo2Name, TextView tvNo3Name) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivNo1Head = ivNo1Head;
    this.ivNo2Head = ivNo2Head;
    this.ivNo3Head = ivNo3Head;
    this.no1Bottom = no1Bottom;
    this.no1NameBg = no1NameBg;
    this.no2Bottom = no2Bottom;
    this.no2NameBg = no2NameBg;
    this.no3Bottom = no3Bottom;
    this.no3NameBg = no3NameBg;
    this.rv = rv;
    this.tv = tv;
    this.tvNo1Name = tvNo1Name;
    this.tvNo2Name = tvNo2Name;
    this.tvNo3Name = tvNo3Name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to produce layout params and
   * the view is attached nowhere, so the caller must add getRoot() to a hierarchy.
   */
  public static FragmentTopicWinerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopicWinerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout params;
    // attaching by hand below keeps the returned view the layout root rather than the parent,
    // which the inflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.fragment_topic_winer_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTopicWinerDialogBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the exception names the
      // first one; for example, with bg found but iv1 and iv2 absent, the block is left with id
      // equal to R.id.iv1.
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNo1Head;
      ImageView ivNo1Head = rootView.findViewById(id);
      if (ivNo1Head == null) {
        break missingId;
      }

      id = R.id.ivNo2Head;
      ImageView ivNo2Head = rootView.findViewById(id);
      if (ivNo2Head == null) {
        break missingId;
      }

      id = R.id.ivNo3Head;
      ImageView ivNo3Head = rootView.findViewById(id);
      if (ivNo3Head == null) {
        break missingId;
      }

      id = R.id.no1Bottom;
      ImageView no1Bottom = rootView.findViewById(id);
      if (no1Bottom == null) {
        break missingId;
      }

      // The ID names do not all follow the field names (no1_name_bg, no2NameBg, no3_name_bg), so
      // each R.id reference here must match the layout's IDs exactly.
      id = R.id.no1_name_bg;
      ImageView no1NameBg = rootView.findViewById(id);
      if (no1NameBg == null) {
        break missingId;
      }

      id = R.id.no2Bottom;
      ImageView no2Bottom = rootView.findViewById(id);
      if (no2Bottom == null) {
        break missingId;
      }

      id = R.id.no2NameBg;
      ImageView no2NameBg = rootView.findViewById(id);
      if (no2NameBg == null) {
        break missingId;
      }

      id = R.id.no3Bottom;
      ImageView no3Bottom = rootView.findViewById(id);
      if (no3Bottom == null) {
        break missingId;
      }

      id = R.id.no3_name_bg;
      ImageView no3NameBg = rootView.findViewById(id);
      if (no3NameBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvNo1Name;
      TextView tvNo1Name = rootView.findViewById(id);
      if (tvNo1Name == null) {
        break missingId;
      }

      id = R.id.tvNo2Name;
      TextView tvNo2Name = rootView.findViewById(id);
      if (tvNo2Name == null) {
        break missingId;
      }

      id = R.id.tvNo3Name;
      TextView tvNo3Name = rootView.findViewById(id);
      if (tvNo3Name == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; if the root passed in is not a
      // LinearLayout, the cast throws ClassCastException.
      return new FragmentTopicWinerDialogBinding((LinearLayout) rootView, bg, iv1, iv2, iv3,
          ivClose, ivNo1Head, ivNo2Head, ivNo3Head, no1Bottom, no1NameBg, no2Bottom, no2NameBg,
          no3Bottom, no3NameBg, rv, tv, tvNo1Name, tvNo2Name, tvNo3Name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message;
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
