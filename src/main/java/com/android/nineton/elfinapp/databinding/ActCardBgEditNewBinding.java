package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.valmevik.bubble.weight.sticker.StickerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_card_bg_edit_new: the root and each view with an id, found once in bind. */
public class ActCardBgEditNewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final View cardLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentEdit;

  @NonNull
  public final ImageView leftPendant;

  @NonNull
  public final ImageView rightPendant;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final CheckBox tabGroup;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final View tabPendant;

  @NonNull
  public final View tabSticker;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final View touchView;

  private ActCardBgEditNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView, @NonNull ImageView backgroundView, @NonNull View cardLayout, @NonNull TextView content, @NonNull TextView contentEdit, @NonNull ImageView leftPendant, @NonNull ImageView rightPendant, @NonNull StickerView stickerView, @NonNull CheckBox tabGroup, @NonNull View tabBackground, @NonNull View tabPendant, @NonNull View tabSticker, @NonNull TextView tabText, @NonNull View touchView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backgroundView = backgroundView;
    this.cardLayout = cardLayout;
    this.content = content;
    this.contentEdit = contentEdit;
    this.leftPendant = leftPendant;
    this.rightPendant = rightPendant;
    this.stickerView = stickerView;
    this.tabGroup = tabGroup;
    this.tabBackground = tabBackground;
    this.tabPendant = tabPendant;
    this.tabSticker = tabSticker;
    this.tabText = tabText;
    this.touchView = touchView;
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
  public static ActCardBgEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCardBgEditNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_card_bg_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActCardBgEditNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.backgroundView;
      ImageView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }
      id = R.id.cardLayout;
      View cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.contentEdit;
      TextView contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }
      id = R.id.leftPendant;
      ImageView leftPendant = rootView.findViewById(id);
      if (leftPendant == null) {
        break missingId;
      }
      id = R.id.rightPendant;
      ImageView rightPendant = rootView.findViewById(id);
      if (rightPendant == null) {
        break missingId;
      }
      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }
      id = R.id.tabGroup;
      CheckBox tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }
      id = R.id.tab_background;
      View tabBackground = rootView.findViewById(id);
      if (tabBackground == null) {
        break missingId;
      }
      id = R.id.tab_pendant;
      View tabPendant = rootView.findViewById(id);
      if (tabPendant == null) {
        break missingId;
      }
      id = R.id.tab_sticker;
      View tabSticker = rootView.findViewById(id);
      if (tabSticker == null) {
        break missingId;
      }
      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }
      id = R.id.touchView;
      View touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }
      return new ActCardBgEditNewBinding((LinearLayout) rootView, avatarView, backgroundView, cardLayout, content, contentEdit, leftPendant, rightPendant, stickerView, tabGroup, tabBackground, tabPendant, tabSticker, tabText, touchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
