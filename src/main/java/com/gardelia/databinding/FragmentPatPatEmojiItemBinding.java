/*
 * Wraps the fragment_pat_pat_emoji_item layout: a ConstraintLayout root with two
 * AppCompatImageViews and a ShapeableImageView, all of them required. inflate creates the tree and
 * passes it to bind. bind looks up the three children in the order ivTabBottom, mEmojiIv, mTagIv
 * and stops at the first missing one, whose resource name goes into the thrown
 * NullPointerException.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPatPatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabBottom;

  @NonNull
  public final ShapeableImageView mEmojiIv;

  @NonNull
  public final AppCompatImageView mTagIv;

  private FragmentPatPatEmojiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTabBottom, @NonNull ShapeableImageView mEmojiIv,
      @NonNull AppCompatImageView mTagIv) {
    this.rootView = rootView;
    this.ivTabBottom = ivTabBottom;
    this.mEmojiIv = mEmojiIv;
    this.mTagIv = mTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatPatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatPatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pat_pat_emoji_item, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatPatEmojiItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to its own id. For example, if only mTagIv
    // is missing, the first two lookups succeed and the message names mTagIv.
    missingId: {
      id = R.id.ivTabBottom;
      AppCompatImageView ivTabBottom = rootView.findViewById(id);
      if (ivTabBottom == null) {
        break missingId;
      }

      id = R.id.mEmojiIv;
      ShapeableImageView mEmojiIv = rootView.findViewById(id);
      if (mEmojiIv == null) {
        break missingId;
      }

      id = R.id.mTagIv;
      AppCompatImageView mTagIv = rootView.findViewById(id);
      if (mTagIv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which keeps the @NonNull fields
      // true.
      return new FragmentPatPatEmojiItemBinding((ConstraintLayout) rootView, ivTabBottom, mEmojiIv,
          mTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
