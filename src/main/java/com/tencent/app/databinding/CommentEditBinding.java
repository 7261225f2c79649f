package com.tencent.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.app.R;

/** Holds the views of comment_edit: the root and each view with an id, found once in bind. */
public class CommentEditBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText editInput;
  @NonNull
  public final View extraButton;
  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final View ranBoomButton;
  @NonNull
  public final View ranBoomView;
  @NonNull
  public final TextView replyHint;
  @NonNull
  public final TextView submitButton;

  private CommentEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput, @NonNull View extraButton, @NonNull RecyclerView imageList, @NonNull View ranBoomButton, @NonNull View ranBoomView, @NonNull TextView replyHint, @NonNull TextView submitButton) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.editInput = editInput;
    this.extraButton = extraButton;
    this.imageList = imageList;
    this.ranBoomButton = ranBoomButton;
    this.ranBoomView = ranBoomView;
    this.replyHint = replyHint;
    this.submitButton = submitButton;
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
  public static CommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentEditBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CommentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editInput;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }
      id = R.id.extra_button;
      View extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }
      id = R.id.imageList;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }
      id = R.id.ranBoomButton;
      View ranBoomButton = rootView.findViewById(id);
      if (ranBoomButton == null) {
        break missingId;
      }
      id = R.id.ranBoomView;
      View ranBoomView = rootView.findViewById(id);
      if (ranBoomView == null) {
        break missingId;
      }
      id = R.id.replyHint;
      TextView replyHint = rootView.findViewById(id);
      if (replyHint == null) {
        break missingId;
      }
      id = R.id.submit_button;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      return new CommentEditBinding((LinearLayout) rootView, editInput, extraButton, imageList, ranBoomButton, ranBoomView, replyHint, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

