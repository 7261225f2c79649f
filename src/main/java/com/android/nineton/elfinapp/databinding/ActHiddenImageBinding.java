package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_hidden_image: the root and each view with an id, found once in bind. */
public class ActHiddenImageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hiddenImage1;

  @NonNull
  public final View hiddenImage2;

  @NonNull
  public final ImageView ivHiddenImage1;

  @NonNull
  public final ImageView ivHiddenImage2;

  @NonNull
  public final ImageView ivStartCreateImage1;

  @NonNull
  public final ImageView ivStartCreateImage2;

  @NonNull
  public final View startImage1Icon;

  @NonNull
  public final View startImage1Label;

  @NonNull
  public final View startText2Icon;

  @NonNull
  public final View startText2Label;

  @NonNull
  public final ImageView startImage1Link;

  @NonNull
  public final TextView startText2Link;

  @NonNull
  public final TextView tvStartCreateImage1;

  @NonNull
  public final TextView tvStartCreateImage2;

  private ActHiddenImageBinding(@NonNull LinearLayout rootView, @NonNull View hiddenImage1, @NonNull View hiddenImage2, @NonNull ImageView ivHiddenImage1, @NonNull ImageView ivHiddenImage2, @NonNull ImageView ivStartCreateImage1, @NonNull ImageView ivStartCreateImage2, @NonNull View startImage1Icon, @NonNull View startImage1Label, @NonNull View startText2Icon, @NonNull View startText2Label, @NonNull ImageView startImage1Link, @NonNull TextView startText2Link, @NonNull TextView tvStartCreateImage1, @NonNull TextView tvStartCreateImage2) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.hiddenImage1 = hiddenImage1;
    this.hiddenImage2 = hiddenImage2;
    this.ivHiddenImage1 = ivHiddenImage1;
    this.ivHiddenImage2 = ivHiddenImage2;
    this.ivStartCreateImage1 = ivStartCreateImage1;
    this.ivStartCreateImage2 = ivStartCreateImage2;
    this.startImage1Icon = startImage1Icon;
    this.startImage1Label = startImage1Label;
    this.startText2Icon = startText2Icon;
    this.startText2Label = startText2Label;
    this.startImage1Link = startImage1Link;
    this.startText2Link = startText2Link;
    this.tvStartCreateImage1 = tvStartCreateImage1;
    this.tvStartCreateImage2 = tvStartCreateImage2;
  }

  @Nullable
  protected TitleBarConfig mTitleBarConfig;

  public void setTitleBarConfig(@Nullable TitleBarConfig titleBarConfig) {
    this.mTitleBarConfig = titleBarConfig;
  }

  public TitleBarConfig getTitleBarConfig() {
    return mTitleBarConfig;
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
  public static ActHiddenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHiddenImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_hidden_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActHiddenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hiddenImage1;
      View hiddenImage1 = rootView.findViewById(id);
      if (hiddenImage1 == null) {
        break missingId;
      }
      id = R.id.hiddenImage2;
      View hiddenImage2 = rootView.findViewById(id);
      if (hiddenImage2 == null) {
        break missingId;
      }
      id = R.id.iv_hidden_image_1;
      ImageView ivHiddenImage1 = rootView.findViewById(id);
      if (ivHiddenImage1 == null) {
        break missingId;
      }
      id = R.id.iv_hidden_image_2;
      ImageView ivHiddenImage2 = rootView.findViewById(id);
      if (ivHiddenImage2 == null) {
        break missingId;
      }
      id = R.id.iv_start_create_image_1;
      ImageView ivStartCreateImage1 = rootView.findViewById(id);
      if (ivStartCreateImage1 == null) {
        break missingId;
      }
      id = R.id.iv_start_create_image_2;
      ImageView ivStartCreateImage2 = rootView.findViewById(id);
      if (ivStartCreateImage2 == null) {
        break missingId;
      }
      id = R.id.startImage1Icon;
      View startImage1Icon = rootView.findViewById(id);
      if (startImage1Icon == null) {
        break missingId;
      }
      id = R.id.startImage1Label;
      View startImage1Label = rootView.findViewById(id);
      if (startImage1Label == null) {
        break missingId;
      }
      id = R.id.startText2Icon;
      View startText2Icon = rootView.findViewById(id);
      if (startText2Icon == null) {
        break missingId;
      }
      id = R.id.startText2Label;
      View startText2Label = rootView.findViewById(id);
      if (startText2Label == null) {
        break missingId;
      }
      id = R.id.start_image_1_link;
      ImageView startImage1Link = rootView.findViewById(id);
      if (startImage1Link == null) {
        break missingId;
      }
      id = R.id.start_text_2_link;
      TextView startText2Link = rootView.findViewById(id);
      if (startText2Link == null) {
        break missingId;
      }
      id = R.id.tv_start_create_image_1;
      TextView tvStartCreateImage1 = rootView.findViewById(id);
      if (tvStartCreateImage1 == null) {
        break missingId;
      }
      id = R.id.tv_start_create_image_2;
      TextView tvStartCreateImage2 = rootView.findViewById(id);
      if (tvStartCreateImage2 == null) {
        break missingId;
      }
      return new ActHiddenImageBinding((LinearLayout) rootView, hiddenImage1, hiddenImage2, ivHiddenImage1, ivHiddenImage2, ivStartCreateImage1, ivStartCreateImage2, startImage1Icon, startImage1Label, startText2Icon, startText2Label, startImage1Link, startText2Link, tvStartCreateImage1, tvStartCreateImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
