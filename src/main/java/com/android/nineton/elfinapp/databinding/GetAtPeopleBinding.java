package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import lordador.ui.widget.StatusViewLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_get_at_people: the root and each view with an id, found once in bind. */
public class GetAtPeopleBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvSearch;

  private GetAtPeopleBinding(@NonNull LinearLayout rootView, @NonNull View backButton, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull View searchButton, @NonNull EditText searchInput, @NonNull StatusViewLayout statusView, @NonNull TextView tvSearch) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.backButton = backButton;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.statusView = statusView;
    this.tvSearch = tvSearch;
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
  public static GetAtPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetAtPeopleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_get_at_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static GetAtPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      View backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.searchButton;
      View searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }
      id = R.id.searchInput;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.statusView;
      StatusViewLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      return new GetAtPeopleBinding((LinearLayout) rootView, backButton, ivBack, recyclerView, searchButton, searchInput, statusView, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
