package com.android.nineton.elfinapp.databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_action: the root and each view with an id, found once in bind. */
public class ActionBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final View toolBarLeftIc;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvReceiveDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvReceiveQuick;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvToolBarRight;

  @NonNull
  public final ViewPager viewPager;

  private ActionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText etInput, @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvInvite, @NonNull RecyclerView rvSteps, @NonNull View toolBarLeftIc, @NonNull TextView tvInviteCode, @NonNull TextView tvInviteTitle, @NonNull TextView tvReceiveDesc, @NonNull TextView tvTitle, @NonNull TextView tvCopy, @NonNull TextView tvInviteFriend, @NonNull TextView tvLeft, @NonNull TextView tvReceiveQuick, @NonNull TextView tvRight, @NonNull TextView tvToolBarRight, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.collapsingToolbar = collapsingToolbar;
    this.etInput = etInput;
    this.magicIndicator = magicIndicator;
    this.rvInvite = rvInvite;
    this.rvSteps = rvSteps;
    this.toolBarLeftIc = toolBarLeftIc;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteTitle = tvInviteTitle;
    this.tvReceiveDesc = tvReceiveDesc;
    this.tvTitle = tvTitle;
    this.tvCopy = tvCopy;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLeft = tvLeft;
    this.tvReceiveQuick = tvReceiveQuick;
    this.tvRight = tvRight;
    this.tvToolBarRight = tvToolBarRight;
    this.viewPager = viewPager;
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
  public static ActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.rvInvite;
      RecyclerView rvInvite = rootView.findViewById(id);
      if (rvInvite == null) {
        break missingId;
      }
      id = R.id.rvSteps;
      RecyclerView rvSteps = rootView.findViewById(id);
      if (rvSteps == null) {
        break missingId;
      }
      id = R.id.tool_bar_left_ic;
      View toolBarLeftIc = rootView.findViewById(id);
      if (toolBarLeftIc == null) {
        break missingId;
      }
      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }
      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }
      id = R.id.tvReceiveDesc;
      TextView tvReceiveDesc = rootView.findViewById(id);
      if (tvReceiveDesc == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.tv_invite_friend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tv_receive_quick;
      TextView tvReceiveQuick = rootView.findViewById(id);
      if (tvReceiveQuick == null) {
        break missingId;
      }
      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }
      id = R.id.tv_tool_bar_right;
      TextView tvToolBarRight = rootView.findViewById(id);
      if (tvToolBarRight == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActionBinding((LinearLayout) rootView, btnCancel, btnOk, collapsingToolbar, etInput, magicIndicator, rvInvite, rvSteps, toolBarLeftIc, tvInviteCode, tvInviteTitle, tvReceiveDesc, tvTitle, tvCopy, tvInviteFriend, tvLeft, tvReceiveQuick, tvRight, tvToolBarRight, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
