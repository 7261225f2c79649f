package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_main: the root and each view with an id, found once in bind. */
public class ActMainBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivTabCircle;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View splashFragment;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvTabCircle;

  @NonNull
  public final TextView tvTabFind;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabWelfare;

  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView ivAdd, @NonNull ImageView ivPublish, @NonNull ImageView ivTabCircle, @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMessage, @NonNull ImageView ivTabMine, @NonNull View layoutBottom, @NonNull View splashFragment, @NonNull TextView tvUnreadCount, @NonNull TextView tvTabCircle, @NonNull TextView tvTabFind, @NonNull TextView tvTabHome, @NonNull TextView tvTabMessage, @NonNull TextView tvTabMine, @NonNull TextView tvTabWelfare) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivPublish = ivPublish;
    this.ivTabCircle = ivTabCircle;
    this.ivTabHome = ivTabHome;
    this.ivTabMessage = ivTabMessage;
    this.ivTabMine = ivTabMine;
    this.layoutBottom = layoutBottom;
    this.splashFragment = splashFragment;
    this.tvUnreadCount = tvUnreadCount;
    this.tvTabCircle = tvTabCircle;
    this.tvTabFind = tvTabFind;
    this.tvTabHome = tvTabHome;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMine = tvTabMine;
    this.tvTabWelfare = tvTabWelfare;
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
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }
      id = R.id.iv_tab_circle;
      ImageView ivTabCircle = rootView.findViewById(id);
      if (ivTabCircle == null) {
        break missingId;
      }
      id = R.id.iv_tab_home;
      ImageView ivTabHome = rootView.findViewById(id);
      if (ivTabHome == null) {
        break missingId;
      }
      id = R.id.iv_tab_message;
      ImageView ivTabMessage = rootView.findViewById(id);
      if (ivTabMessage == null) {
        break missingId;
      }
      id = R.id.iv_tab_mine;
      ImageView ivTabMine = rootView.findViewById(id);
      if (ivTabMine == null) {
        break missingId;
      }
      id = R.id.layoutBottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      id = R.id.splash_fragment;
      View splashFragment = rootView.findViewById(id);
      if (splashFragment == null) {
        break missingId;
      }
      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }
      id = R.id.tv_tab_circle;
      TextView tvTabCircle = rootView.findViewById(id);
      if (tvTabCircle == null) {
        break missingId;
      }
      id = R.id.tv_tab_find;
      TextView tvTabFind = rootView.findViewById(id);
      if (tvTabFind == null) {
        break missingId;
      }
      id = R.id.tv_tab_home;
      TextView tvTabHome = rootView.findViewById(id);
      if (tvTabHome == null) {
        break missingId;
      }
      id = R.id.tv_tab_message;
      TextView tvTabMessage = rootView.findViewById(id);
      if (tvTabMessage == null) {
        break missingId;
      }
      id = R.id.tv_tab_mine;
      TextView tvTabMine = rootView.findViewById(id);
      if (tvTabMine == null) {
        break missingId;
      }
      id = R.id.tv_tab_welfare;
      TextView tvTabWelfare = rootView.findViewById(id);
      if (tvTabWelfare == null) {
        break missingId;
      }
      return new ActMainBinding((LinearLayout) rootView, content, ivAdd, ivPublish, ivTabCircle, ivTabHome, ivTabMessage, ivTabMine, layoutBottom, splashFragment, tvUnreadCount, tvTabCircle, tvTabFind, tvTabHome, tvTabMessage, tvTabMine, tvTabWelfare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
