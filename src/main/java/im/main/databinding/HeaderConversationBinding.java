/*
 * Wraps the header_conversation layout, whose root element is itself a RecyclerView. inflate
 * expands the layout and hands the root to bind. bind rejects null and exposes the same
 * RecyclerView both as getRoot() and as the recyclerView field.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class HeaderConversationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderConversationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RecyclerView as the returned view. Attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.header_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationBinding bind(@NonNull View rootView) {
    // Casting null would succeed, and no lookup here would dereference it, so this check is the
    // only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is performed. A root that is not a RecyclerView throws ClassCastException at this
    // cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both arguments are the same object.
    return new HeaderConversationBinding((RecyclerView) rootView, recyclerView);
  }
}
