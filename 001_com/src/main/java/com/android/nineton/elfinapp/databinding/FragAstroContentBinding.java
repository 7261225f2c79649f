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

/** Holds the views of frag_astro_content: the root and each view with an id, found once in bind. */
public class FragAstroContentBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View indexItemFourth;

  @NonNull
  public final TextView indexLabelFirst;

  @NonNull
  public final TextView indexLabelFourth;

  @NonNull
  public final TextView indexLabelSecond;

  @NonNull
  public final TextView indexLabelThird;

  @NonNull
  public final View indexRowBottom;

  @NonNull
  public final View indexRowTop;

  @NonNull
  public final TextView indexValueFirst;

  @NonNull
  public final TextView indexValueFourth;

  @NonNull
  public final TextView indexValueSecond;

  @NonNull
  public final TextView indexValueThird;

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
  public final View luckAll;

  @NonNull
  public final View luckCareer;

  @NonNull
  public final View luckFinance;

  @NonNull
  public final View luckLove;

  private FragAstroContentBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull View indexItemFourth, @NonNull TextView indexLabelFirst, @NonNull TextView indexLabelFourth, @NonNull TextView indexLabelSecond, @NonNull TextView indexLabelThird, @NonNull View indexRowBottom, @NonNull View indexRowTop, @NonNull TextView indexValueFirst, @NonNull TextView indexValueFourth, @NonNull TextView indexValueSecond, @NonNull TextView indexValueThird, @NonNull ImageView levelIconFifth, @NonNull ImageView levelIconFirst, @NonNull ImageView levelIconFourth, @NonNull ImageView levelIconSecond, @NonNull ImageView levelIconThird, @NonNull View luckAll, @NonNull View luckCareer, @NonNull View luckFinance, @NonNull View luckLove) {
    super(null, rootView, 0);
    this.rootView = rootView;
    this.dateText = dateText;
    this.indexItemFourth = indexItemFourth;
    this.indexLabelFirst = indexLabelFirst;
    this.indexLabelFourth = indexLabelFourth;
    this.indexLabelSecond = indexLabelSecond;
    this.indexLabelThird = indexLabelThird;
    this.indexRowBottom = indexRowBottom;
    this.indexRowTop = indexRowTop;
    this.indexValueFirst = indexValueFirst;
    this.indexValueFourth = indexValueFourth;
    this.indexValueSecond = indexValueSecond;
    this.indexValueThird = indexValueThird;
    this.levelIconFifth = levelIconFifth;
    this.levelIconFirst = levelIconFirst;
    this.levelIconFourth = levelIconFourth;
    this.levelIconSecond = levelIconSecond;
    this.levelIconThird = levelIconThird;
    this.luckAll = luckAll;
    this.luckCareer = luckCareer;
    this.luckFinance = luckFinance;
    this.luckLove = luckLove;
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
  public static FragAstroContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAstroContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_astro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static FragAstroContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.indexItemFourth;
      View indexItemFourth = rootView.findViewById(id);
      if (indexItemFourth == null) {
        break missingId;
      }
      id = R.id.indexLabelFirst;
      TextView indexLabelFirst = rootView.findViewById(id);
      if (indexLabelFirst == null) {
        break missingId;
      }
      id = R.id.indexLabelFourth;
      TextView indexLabelFourth = rootView.findViewById(id);
      if (indexLabelFourth == null) {
        break missingId;
      }
      id = R.id.indexLabelSecond;
      TextView indexLabelSecond = rootView.findViewById(id);
      if (indexLabelSecond == null) {
        break missingId;
      }
      id = R.id.indexLabelThird;
      TextView indexLabelThird = rootView.findViewById(id);
      if (indexLabelThird == null) {
        break missingId;
      }
      id = R.id.indexRowBottom;
      View indexRowBottom = rootView.findViewById(id);
      if (indexRowBottom == null) {
        break missingId;
      }
      id = R.id.indexRowTop;
      View indexRowTop = rootView.findViewById(id);
      if (indexRowTop == null) {
        break missingId;
      }
      id = R.id.indexValueFirst;
      TextView indexValueFirst = rootView.findViewById(id);
      if (indexValueFirst == null) {
        break missingId;
      }
      id = R.id.indexValueFourth;
      TextView indexValueFourth = rootView.findViewById(id);
      if (indexValueFourth == null) {
        break missingId;
      }
      id = R.id.indexValueSecond;
      TextView indexValueSecond = rootView.findViewById(id);
      if (indexValueSecond == null) {
        break missingId;
      }
      id = R.id.indexValueThird;
      TextView indexValueThird = rootView.findViewById(id);
      if (indexValueThird == null) {
        break missingId;
      }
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
      id = R.id.luckAll;
      View luckAll = rootView.findViewById(id);
      if (luckAll == null) {
        break missingId;
      }
      id = R.id.luckCareer;
      View luckCareer = rootView.findViewById(id);
      if (luckCareer == null) {
        break missingId;
      }
      id = R.id.luckFinance;
      View luckFinance = rootView.findViewById(id);
      if (luckFinance == null) {
        break missingId;
      }
      id = R.id.luckLove;
      View luckLove = rootView.findViewById(id);
      if (luckLove == null) {
        break missingId;
      }
      return new FragAstroContentBinding((LinearLayout) rootView, dateText, indexItemFourth, indexLabelFirst, indexLabelFourth, indexLabelSecond, indexLabelThird, indexRowBottom, indexRowTop, indexValueFirst, indexValueFourth, indexValueSecond, indexValueThird, levelIconFifth, levelIconFirst, levelIconFourth, levelIconSecond, levelIconThird, luckAll, luckCareer, luckFinance, luckLove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
