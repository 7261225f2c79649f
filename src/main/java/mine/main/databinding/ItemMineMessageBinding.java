/*
 * Binds the views of the item_mine_message layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload reads the layout and hands the new root to
 * bind. bind can also be called directly on a view that is already inflated; it finds each of the
 * six child views by id and builds the holder. Every field is final and set once in the private
 * constructor, so a holder always refers to one fixed view tree.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemMineMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemMineMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent, @NonNull TextView tvMsgNum,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvMsgNum = tvMsgNum;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attachToRoot
    // is false so nothing is added here; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Views are checked in a fixed order and id always holds the last id tried, so on a miss it
    // names the first absent view; if tvContent is found but tvMsgNum is not, the block exits with
    // id equal to R.id.tvMsgNum.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemMineMessageBinding((ConstraintLayout) rootView, bgView, ivArrow, tvContent,
          tvMsgNum, tvTitle, view);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
