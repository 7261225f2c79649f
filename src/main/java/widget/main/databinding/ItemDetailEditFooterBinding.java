/*
 * Binds a ConstraintLayout-rooted editing footer and exposes its views as final fields: plain
 * views, Barrier and Group helpers, two RecyclerViews, a ColorPickerView and six TextViews.
 * inflate inflates the layout and hands the root to bind. bind resolves each child by id in a
 * fixed order and then builds the instance through the private constructor. Otherwise it throws,
 * naming the first id that was not found. The object keeps only these references, and layoutView
 * is the root itself.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.ColorPickerView;

import widget.main.R;

public final class ItemDetailEditFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgViewKeepLive;

  public final Barrier brKeepLive;

  public final View dividerKeepLive;

  public final Group gpBackGround;

  public final Group gpBroad;

  public final Group gpColor;

  public final Group gpKeepLive;

  /**
   * Holds the same object as rootView; bind fills it with a cast of the root rather than a lookup.
   */
  public final ConstraintLayout layoutView;

  public final RecyclerView recyclerViewBg;

  public final RecyclerView recyclerViewBorder;

  /**
   * Despite its name this field is typed ColorPickerView, so the view under R.id.recyclerViewColor
   * must be of that class.
   */
  public final ColorPickerView recyclerViewColor;

  public final Barrier topBarrier;

  public final TextView tvBg;

  public final TextView tvBorder;

  public final TextView tvFontColor;

  public final TextView tvKeepLiveDesc;

  public final TextView tvLiveTitle;

  public final TextView tvOpenKeepLive;

  private ItemDetailEditFooterBinding(ConstraintLayout rootView,
      View bgViewKeepLive, Barrier brKeepLive, View dividerKeepLive,
      Group gpBackGround, Group gpBroad, Group gpColor,
      Group gpKeepLive, ConstraintLayout layoutView,
      RecyclerView recyclerViewBg, RecyclerView recyclerViewBorder,
      ColorPickerView recyclerViewColor, Barrier topBarrier,
      TextView tvBg, TextView tvBorder, TextView tvFontColor,
      TextView tvKeepLiveDesc, TextView tvLiveTitle,
      TextView tvOpenKeepLive) {
    this.rootView = rootView;
    this.bgViewKeepLive = bgViewKeepLive;
    this.brKeepLive = brKeepLive;
    this.dividerKeepLive = dividerKeepLive;
    this.gpBackGround = gpBackGround;
    this.gpBroad = gpBroad;
    this.gpColor = gpColor;
    this.gpKeepLive = gpKeepLive;
    this.layoutView = layoutView;
    this.recyclerViewBg = recyclerViewBg;
    this.recyclerViewBorder = recyclerViewBorder;
    this.recyclerViewColor = recyclerViewColor;
    this.topBarrier = topBarrier;
    this.tvBg = tvBg;
    this.tvBorder = tvBorder;
    this.tvFontColor = tvFontColor;
    this.tvKeepLiveDesc = tvKeepLiveDesc;
    this.tvLiveTitle = tvLiveTitle;
    this.tvOpenKeepLive = tvOpenKeepLive;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailEditFooterBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  public static ItemDetailEditFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that a given parent only supplies layout params. The addView
    // call below attaches instead, and it throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_detail_edit_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailEditFooterBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // bgViewKeepLive and dividerKeepLive are taken as plain View, so any view type under those
      // ids is accepted.
      id = R.id.bgViewKeepLive;
      View bgViewKeepLive = rootView.findViewById(id);
      if (bgViewKeepLive == null) {
        break missingId;
      }

      id = R.id.brKeepLive;
      Barrier brKeepLive = rootView.findViewById(id);
      if (brKeepLive == null) {
        break missingId;
      }

      id = R.id.dividerKeepLive;
      View dividerKeepLive = rootView.findViewById(id);
      if (dividerKeepLive == null) {
        break missingId;
      }

      id = R.id.gpBackGround;
      // Group and Barrier helpers are found by id like ordinary children; a missing one stops
      // binding just as a missing TextView would.
      Group gpBackGround = rootView.findViewById(id);
      if (gpBackGround == null) {
        break missingId;
      }

      id = R.id.gpBroad;
      Group gpBroad = rootView.findViewById(id);
      if (gpBroad == null) {
        break missingId;
      }

      id = R.id.gpColor;
      Group gpColor = rootView.findViewById(id);
      if (gpColor == null) {
        break missingId;
      }

      id = R.id.gpKeepLive;
      Group gpKeepLive = rootView.findViewById(id);
      if (gpKeepLive == null) {
        break missingId;
      }

      // The root cast sits between the gpKeepLive and recyclerViewBg lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first seven views are
      // found, and it never reaches the missing-id message.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;

      id = R.id.recyclerViewBg;
      RecyclerView recyclerViewBg = rootView.findViewById(id);
      if (recyclerViewBg == null) {
        break missingId;
      }

      id = R.id.recyclerViewBorder;
      RecyclerView recyclerViewBorder = rootView.findViewById(id);
      if (recyclerViewBorder == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      // findViewById's result is cast on assignment, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      ColorPickerView recyclerViewColor = rootView.findViewById(id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = rootView.findViewById(id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvBorder;
      TextView tvBorder = rootView.findViewById(id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tvFontColor;
      TextView tvFontColor = rootView.findViewById(id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tvKeepLiveDesc;
      TextView tvKeepLiveDesc = rootView.findViewById(id);
      if (tvKeepLiveDesc == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenKeepLive;
      TextView tvOpenKeepLive = rootView.findViewById(id);
      if (tvOpenKeepLive == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The arguments are positional
      // and many share a type, such as the six TextViews, so their order must follow the
      // constructor's parameter list.
      return new ItemDetailEditFooterBinding((ConstraintLayout) rootView, bgViewKeepLive, brKeepLive,
          dividerKeepLive, gpBackGround, gpBroad, gpColor, gpKeepLive, layoutView, recyclerViewBg,
          recyclerViewBorder, recyclerViewColor, topBarrier, tvBg, tvBorder, tvFontColor,
          tvKeepLiveDesc, tvLiveTitle, tvOpenKeepLive);
    }
    // For example, if every view up to topBarrier exists but tvBg does not, id holds R.id.tvBg
    // here. The exception message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
