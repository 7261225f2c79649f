package com.android.nineton.elfinapp.databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_bubble_edit_v2: the root and each view with an id, found once in bind. */
public class ActivityBubbleEditV2Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShowEditDialog;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final View buttonSave;

  @NonNull
  public final TextView etJiantuText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBubbleEditV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull TextView btnShowEditDialog, @NonNull TextView bubbleText, @NonNull View buttonSave, @NonNull TextView etJiantuText, @NonNull MagicIndicator magicIndicator, @NonNull TextView text, @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShowEditDialog = btnShowEditDialog;
    this.bubbleText = bubbleText;
    this.buttonSave = buttonSave;
    this.etJiantuText = etJiantuText;
    this.magicIndicator = magicIndicator;
    this.text = text;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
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
  public static ActivityBubbleEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleEditV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bubble_edit_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityBubbleEditV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.btn_show_edit_dialog;
      TextView btnShowEditDialog = rootView.findViewById(id);
      if (btnShowEditDialog == null) {
        break missingId;
      }
      id = R.id.bubbleText;
      TextView bubbleText = rootView.findViewById(id);
      if (bubbleText == null) {
        break missingId;
      }
      id = R.id.button_save;
      View buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }
      id = R.id.et_jiantu_text;
      TextView etJiantuText = rootView.findViewById(id);
      if (etJiantuText == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityBubbleEditV2Binding((LinearLayout) rootView, btnSave, btnShowEditDialog, bubbleText, buttonSave, etJiantuText, magicIndicator, text, tvCancel, tvFinish, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
