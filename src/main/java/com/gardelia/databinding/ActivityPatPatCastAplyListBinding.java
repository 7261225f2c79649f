/*
 * Binds the activity_pat_pat_cast_aply_list layout, exposing the ConstraintLayout root and ten
 * children by id. These include a RecyclerView, a SmartRefreshLayout and a SwitchButton from
 * outside libraries. inflate builds the view tree and passes it to bind. bind resolves each child
 * in a fixed sequence and either returns a holder with all fields set or throws, naming the first
 * missing id. Callers read the views straight from the public final fields.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPatPatCastAplyListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgView;

  public final View clickView;

  public final FrameLayout contentFl;

  public final FrameLayout empty;

  public final AppCompatTextView hintTv;

  public final LinearLayoutCompat itemView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refresh;

  /**
   * This field is found under the id mSwitch, whose name differs from the field's.
   */
  public final SwitchButton switchButton;

  public final AppCompatTextView titleTv;

  private ActivityPatPatCastAplyListBinding(ConstraintLayout rootView,
      View bgView, View clickView, FrameLayout contentFl,
      FrameLayout empty, AppCompatTextView hintTv,
      LinearLayoutCompat itemView, RecyclerView recyclerView,
      SmartRefreshLayout refresh, SwitchButton switchButton,
      AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clickView = clickView;
    this.contentFl = contentFl;
    this.empty = empty;
    this.hintTv = hintTv;
    this.itemView = itemView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.switchButton = switchButton;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPatPatCastAplyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPatPatCastAplyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root takes layout params from parent without being
    // added. The explicit addView below runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_pat_pat_cast_aply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in declaration order. findViewById searches rootView and all its
   * descendants, so a child may sit at any depth under the root.
   */
  public static ActivityPatPatCastAplyListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mBgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.mClickView;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.mContentFl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.mEmpty;
      FrameLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mHintTv;
      AppCompatTextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.mItemView;
      LinearLayoutCompat itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh and recyclerView are resolved independently. bind does not check that one is
      // nested in the other.
      id = R.id.mRefresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root that is not a ConstraintLayout
      // then throws ClassCastException instead of the missing-view error.
      return new ActivityPatPatCastAplyListBinding((ConstraintLayout) rootView, bgView, clickView,
          contentFl, empty, hintTv, itemView, recyclerView, refresh, switchButton, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
