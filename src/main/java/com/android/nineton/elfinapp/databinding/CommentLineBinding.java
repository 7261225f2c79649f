package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of comment_line: the root and each view with an id, found once in bind. */
public class CommentLineBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final RecyclerView rvCommentImg;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvSend;

  private CommentLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChooseImg, @NonNull RecyclerView rvCommentImg, @NonNull TextView tvCommentContent, @NonNull TextView tvReplay, @NonNull TextView tvSend) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivChooseImg = ivChooseImg;
    this.rvCommentImg = rvCommentImg;
    this.tvCommentContent = tvCommentContent;
    this.tvReplay = tvReplay;
    this.tvSend = tvSend;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CommentLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChooseImg;
      ImageView ivChooseImg = rootView.findViewById(id);
      if (ivChooseImg == null) {
        break missingId;
      }
      id = R.id.rvCommentImg;
      RecyclerView rvCommentImg = rootView.findViewById(id);
      if (rvCommentImg == null) {
        break missingId;
      }
      id = R.id.tvCommentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }
      id = R.id.tvReplay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }
      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }
      return new CommentLineBinding((LinearLayout) rootView, ivChooseImg, rvCommentImg, tvCommentContent, tvReplay, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
