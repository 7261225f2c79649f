/*
 * Wraps the pat_pat_cast_effects_dialog_layout layout, holding its ConstraintLayout root, a
 * RecyclerView, an AppCompatTextView and a plain View. inflate builds the tree and passes it to
 * bind. bind looks up the three children in a fixed order and throws a NullPointerException naming
 * the first missing id. Otherwise it returns a binding with every field set.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class PatPatCastEffectsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitleTv;

  /**
   * Typed as plain View, so a view of any class under R.id.mTopView satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View mTopView;

  private PatPatCastEffectsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull AppCompatTextView mTitleTv,
      @NonNull View mTopView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTv = mTitleTv;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatPatCastEffectsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatPatCastEffectsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; the parent, when given,
    // only lends its layout params.
    View root = inflater.inflate(R.layout.pat_pat_cast_effects_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatPatCastEffectsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView mTitleTv = rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTopView;
      View mTopView = rootView.findViewById(id);
      if (mTopView == null) {
        break missingId;
      }

      return new PatPatCastEffectsDialogLayoutBinding((ConstraintLayout) rootView, mRecyclerView,
          mTitleTv, mTopView);
    }
    // The id left over from the labeled block names the failed lookup; for example, it is
    // R.id.mTitleTv if the RecyclerView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
