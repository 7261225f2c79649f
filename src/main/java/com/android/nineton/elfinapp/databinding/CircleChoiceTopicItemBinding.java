package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of circle_choice_topic_item: the root and each view with an id, found once in bind. */
public class CircleChoiceTopicItemBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View itemContainer;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTopicName;

  private CircleChoiceTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull View itemContainer, @NonNull TextView tvJoinNum, @NonNull TextView tvTopicName) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.clContent = clContent;
    this.itemContainer = itemContainer;
    this.tvJoinNum = tvJoinNum;
    this.tvTopicName = tvTopicName;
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
  public static CircleChoiceTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleChoiceTopicItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_choice_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CircleChoiceTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.itemContainer;
      View itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }
      id = R.id.tvJoinNum;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }
      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }
      return new CircleChoiceTopicItemBinding((LinearLayout) rootView, clContent, itemContainer, tvJoinNum, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
