/*
 * Wraps the fragment_conversation layout, whose root is itself a SmartRefreshLayout, together with
 * one required RecyclerView. inflate expands the layout and passes the root to bind. bind casts
 * the root and fails fast with a named NullPointerException if rv is missing.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import im.main.R;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentConversationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent. Attaching is then done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // The root element is the refresh layout, so no lookup is needed for it. If the root is of
    // another type, ClassCastException is thrown before rv is searched.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // With a single lookup, the error is thrown right here instead of through a labeled block.
    int id = R.id.rv;
    RecyclerView rv = (RecyclerView) rootView.findViewById(id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and refreshLayout end up as the same object.
    return new FragmentConversationBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
  }
}
