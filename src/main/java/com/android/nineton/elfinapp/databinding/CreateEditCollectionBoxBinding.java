package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.kyleduo.switchbutton.SwitchButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_create_edit_collection_box: the root and each view with an id, found once in bind. */
public class CreateEditCollectionBoxBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionBack;

  @NonNull
  public final TextView btnOperator;

  @NonNull
  public final TextView etDesc;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SwitchButton switchSecret;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCoverDesc;

  @NonNull
  public final TextView tvDeleteBox;

  private CreateEditCollectionBoxBinding(@NonNull LinearLayout rootView, @NonNull View actionBack, @NonNull TextView btnOperator, @NonNull TextView etDesc, @NonNull TextView etTitle, @NonNull ImageView ivCover, @NonNull SwitchButton switchSecret, @NonNull TextView tvTitle, @NonNull TextView tvCoverDesc, @NonNull TextView tvDeleteBox) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.btnOperator = btnOperator;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.switchSecret = switchSecret;
    this.tvTitle = tvTitle;
    this.tvCoverDesc = tvCoverDesc;
    this.tvDeleteBox = tvDeleteBox;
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
  public static CreateEditCollectionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEditCollectionBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_create_edit_collection_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CreateEditCollectionBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_back;
      View actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.btn_operator;
      TextView btnOperator = rootView.findViewById(id);
      if (btnOperator == null) {
        break missingId;
      }
      id = R.id.etDesc;
      TextView etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }
      id = R.id.etTitle;
      TextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.switchSecret;
      SwitchButton switchSecret = rootView.findViewById(id);
      if (switchSecret == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_cover_desc;
      TextView tvCoverDesc = rootView.findViewById(id);
      if (tvCoverDesc == null) {
        break missingId;
      }
      id = R.id.tv_delete_box;
      TextView tvDeleteBox = rootView.findViewById(id);
      if (tvDeleteBox == null) {
        break missingId;
      }
      return new CreateEditCollectionBoxBinding((LinearLayout) rootView, actionBack, btnOperator, etDesc, etTitle, ivCover, switchSecret, tvTitle, tvCoverDesc, tvDeleteBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
