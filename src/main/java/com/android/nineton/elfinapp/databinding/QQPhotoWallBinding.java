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
import lordador.ui.widget.CutGridView;
import lordador.ui.widget.CutImageView;
import lordador.ui.widget.SelectView;

/** Holds the views of qqphoto_wall: the root and each view with an id, found once in bind. */
public class QQPhotoWallBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectView glt1;

  @NonNull
  public final SelectView glt2;

  @NonNull
  public final SelectView glt3;

  @NonNull
  public final SelectView glt4;

  @NonNull
  public final SelectView glt5;

  @NonNull
  public final SelectView glt6;

  @NonNull
  public final SelectView glt7;

  @NonNull
  public final SelectView glt8;

  @NonNull
  public final SelectView glt9;

  @NonNull
  public final CutGridView gridView;

  @NonNull
  public final CutImageView imageView;

  @NonNull
  public final View layoutContainer;

  @NonNull
  public final View layoutSelectImg;

  @NonNull
  public final TextView tvOnlinePic;

  private QQPhotoWallBinding(@NonNull LinearLayout rootView, @NonNull SelectView glt1, @NonNull SelectView glt2, @NonNull SelectView glt3, @NonNull SelectView glt4, @NonNull SelectView glt5, @NonNull SelectView glt6, @NonNull SelectView glt7, @NonNull SelectView glt8, @NonNull SelectView glt9, @NonNull CutGridView gridView, @NonNull CutImageView imageView, @NonNull View layoutContainer, @NonNull View layoutSelectImg, @NonNull TextView tvOnlinePic) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.glt1 = glt1;
    this.glt2 = glt2;
    this.glt3 = glt3;
    this.glt4 = glt4;
    this.glt5 = glt5;
    this.glt6 = glt6;
    this.glt7 = glt7;
    this.glt8 = glt8;
    this.glt9 = glt9;
    this.gridView = gridView;
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.layoutSelectImg = layoutSelectImg;
    this.tvOnlinePic = tvOnlinePic;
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
  public static QQPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QQPhotoWallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qqphoto_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static QQPhotoWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glt1;
      SelectView glt1 = rootView.findViewById(id);
      if (glt1 == null) {
        break missingId;
      }
      id = R.id.glt2;
      SelectView glt2 = rootView.findViewById(id);
      if (glt2 == null) {
        break missingId;
      }
      id = R.id.glt3;
      SelectView glt3 = rootView.findViewById(id);
      if (glt3 == null) {
        break missingId;
      }
      id = R.id.glt4;
      SelectView glt4 = rootView.findViewById(id);
      if (glt4 == null) {
        break missingId;
      }
      id = R.id.glt5;
      SelectView glt5 = rootView.findViewById(id);
      if (glt5 == null) {
        break missingId;
      }
      id = R.id.glt6;
      SelectView glt6 = rootView.findViewById(id);
      if (glt6 == null) {
        break missingId;
      }
      id = R.id.glt7;
      SelectView glt7 = rootView.findViewById(id);
      if (glt7 == null) {
        break missingId;
      }
      id = R.id.glt8;
      SelectView glt8 = rootView.findViewById(id);
      if (glt8 == null) {
        break missingId;
      }
      id = R.id.glt9;
      SelectView glt9 = rootView.findViewById(id);
      if (glt9 == null) {
        break missingId;
      }
      id = R.id.gridView;
      CutGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }
      id = R.id.imageView;
      CutImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.layoutContainer;
      View layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }
      id = R.id.layoutSelectImg;
      View layoutSelectImg = rootView.findViewById(id);
      if (layoutSelectImg == null) {
        break missingId;
      }
      id = R.id.tvOnlinePic;
      TextView tvOnlinePic = rootView.findViewById(id);
      if (tvOnlinePic == null) {
        break missingId;
      }
      return new QQPhotoWallBinding((LinearLayout) rootView, glt1, glt2, glt3, glt4, glt5, glt6, glt7, glt8, glt9, gridView, imageView, layoutContainer, layoutSelectImg, tvOnlinePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
