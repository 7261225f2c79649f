package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of astro_luck_section: the root and each view with an id, found once in bind. */
public final class AstroLuckSectionBinding implements ViewBinding {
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

  private AstroLuckSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView levelIconFifth, @NonNull ImageView levelIconFirst, @NonNull ImageView levelIconFourth, @NonNull ImageView levelIconSecond, @NonNull ImageView levelIconThird) {
    this.rootView = rootView;
    this.levelIconFifth = levelIconFifth;
    this.levelIconFirst = levelIconFirst;
    this.levelIconFourth = levelIconFourth;
    this.levelIconSecond = levelIconSecond;
    this.levelIconThird = levelIconThird;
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
      return new AstroLuckSectionBinding((LinearLayout) rootView, levelIconFifth, levelIconFirst, levelIconFourth, levelIconSecond, levelIconThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
