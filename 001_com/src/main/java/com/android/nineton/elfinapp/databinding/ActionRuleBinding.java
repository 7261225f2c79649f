package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_action_rule: the root and each view with an id, found once in bind. */
public final class ActionRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRules;

  private ActionRuleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRules) {
    this.rootView = rootView;
    this.rvRules = rvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRuleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_action_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActionRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRules;
      RecyclerView rvRules = rootView.findViewById(id);
      if (rvRules == null) {
        break missingId;
      }
      return new ActionRuleBinding((LinearLayout) rootView, rvRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
