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

/** Holds the views of astro_luck_section: the root and each view with an id, found once in bind. */
public class AstroLuckSectionBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelIconFifth;

  @NonNull
  public final ImageView levelIconFirst;

  @NonNull
  public final ImageView levelIconFourth;

  @NonNull
  public final ImageView levelIconSecond;

  @NonNull
  public final ImageView levelIconThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private AstroLuckSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelIconFifth, @NonNull ImageView levelIconFirst, @NonNull ImageView levelIconFourth, @NonNull ImageView levelIconSecond, @NonNull ImageView levelIconThird, @NonNull TextView titleText, @NonNull TextView contentText) {
    super((Object) null, rootView, 0);
    this.contentText = contentText;
    this.titleText = titleText;
    this.rootView = rootView;
    this.levelIconFifth = levelIconFifth;
    this.levelIconFirst = levelIconFirst;
    this.levelIconFourth = levelIconFourth;
    this.levelIconSecond = levelIconSecond;
    this.levelIconThird = levelIconThird;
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
  public static AstroLuckSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroLuckSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.astro_luck_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static AstroLuckSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.levelIconFifth;
      ImageView levelIconFifth = rootView.findViewById(id);
      if (levelIconFifth == null) {
        break missingId;
      }
      id = R.id.levelIconFirst;
      ImageView levelIconFirst = rootView.findViewById(id);
      if (levelIconFirst == null) {
        break missingId;
      }
      id = R.id.levelIconFourth;
      ImageView levelIconFourth = rootView.findViewById(id);
      if (levelIconFourth == null) {
        break missingId;
      }
      id = R.id.levelIconSecond;
      ImageView levelIconSecond = rootView.findViewById(id);
      if (levelIconSecond == null) {
        break missingId;
      }
      id = R.id.levelIconThird;
      ImageView levelIconThird = rootView.findViewById(id);
      if (levelIconThird == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentText;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      return new AstroLuckSectionBinding((LinearLayout) rootView, levelIconFifth, levelIconFirst, levelIconFourth, levelIconSecond, levelIconThird, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
