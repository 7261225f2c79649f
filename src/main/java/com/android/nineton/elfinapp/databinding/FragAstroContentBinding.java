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
  public final AstroLuckSectionBinding luckAll;

  @NonNull
  public final AstroLuckSectionBinding luckCareer;

  @NonNull
  public final AstroLuckSectionBinding luckFinance;

  @NonNull
  public final AstroLuckSectionBinding luckLove;

  private FragAstroContentBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull View indexItemFourth, @NonNull TextView indexLabelFirst, @NonNull TextView indexLabelFourth, @NonNull TextView indexLabelSecond, @NonNull TextView indexLabelThird, @NonNull View indexRowBottom, @NonNull View indexRowTop, @NonNull TextView indexValueFirst, @NonNull TextView indexValueFourth, @NonNull TextView indexValueSecond, @NonNull TextView indexValueThird, @NonNull AstroLuckSectionBinding luckAll, @NonNull AstroLuckSectionBinding luckCareer, @NonNull AstroLuckSectionBinding luckFinance, @NonNull AstroLuckSectionBinding luckLove) {
    super((Object) null, rootView, 0);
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
      id = R.id.luckAll;
      View luckAll = rootView.findViewById(id);
      if (luckAll == null) {
        break missingId;
      }
      AstroLuckSectionBinding luckAllBinding = AstroLuckSectionBinding.bind(luckAll);
      id = R.id.luckCareer;
      View luckCareer = rootView.findViewById(id);
      if (luckCareer == null) {
        break missingId;
      }
      AstroLuckSectionBinding luckCareerBinding = AstroLuckSectionBinding.bind(luckCareer);
      id = R.id.luckFinance;
      View luckFinance = rootView.findViewById(id);
      if (luckFinance == null) {
        break missingId;
      }
      AstroLuckSectionBinding luckFinanceBinding = AstroLuckSectionBinding.bind(luckFinance);
      id = R.id.luckLove;
      View luckLove = rootView.findViewById(id);
      if (luckLove == null) {
        break missingId;
      }
      AstroLuckSectionBinding luckLoveBinding = AstroLuckSectionBinding.bind(luckLove);
      return new FragAstroContentBinding((LinearLayout) rootView, dateText, indexItemFourth, indexLabelFirst, indexLabelFourth, indexLabelSecond, indexLabelThird, indexRowBottom, indexRowTop, indexValueFirst, indexValueFourth, indexValueSecond, indexValueThird, luckAllBinding, luckCareerBinding, luckFinanceBinding, luckLoveBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
