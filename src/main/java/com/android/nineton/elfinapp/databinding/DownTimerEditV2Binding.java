package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_downtimer_edit_v2: the root and each view with an id, found once in bind. */
public class DownTimerEditV2Binding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCommentCommit;

  @NonNull
  public final TextView btnBackChat;

  @NonNull
  public final TextView downTimerView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final View fabDone;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final ViewPager viewPager;

  private DownTimerEditV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btCommentCommit, @NonNull TextView btnBackChat, @NonNull TextView downTimerView, @NonNull EditText editContent, @NonNull View fabDone, @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout pickerContainer, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btCommentCommit = btCommentCommit;
    this.btnBackChat = btnBackChat;
    this.downTimerView = downTimerView;
    this.editContent = editContent;
    this.fabDone = fabDone;
    this.magicIndicator = magicIndicator;
    this.pickerContainer = pickerContainer;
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
  public static DownTimerEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTimerEditV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_downtimer_edit_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static DownTimerEditV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_comment_commit;
      TextView btCommentCommit = rootView.findViewById(id);
      if (btCommentCommit == null) {
        break missingId;
      }
      id = R.id.btn_back_chat;
      TextView btnBackChat = rootView.findViewById(id);
      if (btnBackChat == null) {
        break missingId;
      }
      id = R.id.downTimerView;
      TextView downTimerView = rootView.findViewById(id);
      if (downTimerView == null) {
        break missingId;
      }
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }
      id = R.id.fab_done;
      View fabDone = rootView.findViewById(id);
      if (fabDone == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.pickerContainer;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new DownTimerEditV2Binding((LinearLayout) rootView, btCommentCommit, btnBackChat, downTimerView, editContent, fabDone, magicIndicator, pickerContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
