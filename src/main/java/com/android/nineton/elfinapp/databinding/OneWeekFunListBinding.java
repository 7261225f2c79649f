package com.android.nineton.elfinapp.databinding;

import androidx.viewpager.widget.ViewPager;
import lordador.ui.widget.StatusViewLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_one_week_fun_list: the root and each view with an id, found once in bind. */
public class OneWeekFunListBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPreviousTopic;

  @NonNull
  public final TextView constraintTopicDesc;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusViewLayout stateLayout;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final ViewPager viewPager;

  private OneWeekFunListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintPreviousTopic, @NonNull TextView constraintTopicDesc, @NonNull MagicIndicator magicIndicator, @NonNull StatusViewLayout stateLayout, @NonNull TextView tvJoinNum, @NonNull TextView tvTopicName, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.constraintPreviousTopic = constraintPreviousTopic;
    this.constraintTopicDesc = constraintTopicDesc;
    this.magicIndicator = magicIndicator;
    this.stateLayout = stateLayout;
    this.tvJoinNum = tvJoinNum;
    this.tvTopicName = tvTopicName;
    this.viewPager = viewPager;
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
  public static OneWeekFunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneWeekFunListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_week_fun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static OneWeekFunListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_previous_topic;
      ConstraintLayout constraintPreviousTopic = rootView.findViewById(id);
      if (constraintPreviousTopic == null) {
        break missingId;
      }
      id = R.id.constraint_topic_desc;
      TextView constraintTopicDesc = rootView.findViewById(id);
      if (constraintTopicDesc == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      StatusViewLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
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
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new OneWeekFunListBinding((LinearLayout) rootView, constraintPreviousTopic, constraintTopicDesc, magicIndicator, stateLayout, tvJoinNum, tvTopicName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
