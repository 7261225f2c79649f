package com.android.nineton.elfinapp.databinding;

import lordador.ui.widget.StatusViewLayout;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_attention_replay: the root and each view with an id, found once in bind. */
public class AttentionReplayBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View layoutReply;

  @NonNull
  public final StatusViewLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox switchButton;

  @NonNull
  public final TextView tvReplyContent;

  private AttentionReplayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull EditText etReply, @NonNull ImageView ivAvatar, @NonNull View layoutReply, @NonNull StatusViewLayout loadingLayout, @NonNull RecyclerView recyclerView, @NonNull CheckBox switchButton, @NonNull TextView tvReplyContent) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReply = etReply;
    this.ivAvatar = ivAvatar;
    this.layoutReply = layoutReply;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.switchButton = switchButton;
    this.tvReplyContent = tvReplyContent;
  }

  @Nullable
  protected TitleBarConfig mTitleBar;

  public void setTitleBar(@Nullable TitleBarConfig titleBar) {
    this.mTitleBar = titleBar;
  }

  public TitleBarConfig getTitleBar() {
    return mTitleBar;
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
  public static AttentionReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttentionReplayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_attention_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static AttentionReplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.etReply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.layoutReply;
      View layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }
      id = R.id.loadingLayout;
      StatusViewLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.switchButton;
      CheckBox switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }
      id = R.id.tvReplyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }
      return new AttentionReplayBinding((LinearLayout) rootView, btnSubmit, etReply, ivAvatar, layoutReply, loadingLayout, recyclerView, switchButton, tvReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
