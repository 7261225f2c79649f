/*
 * Binds the meme text fragment layout, a custom entry TextView and a RecyclerView of texts under a
 * LinearLayout root. inflate creates the layout and passes it to bind, which looks up both views
 * in order and throws a NullPointerException naming the first one absent.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import sticker.main.R;

public final class FragmentMemeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custom;

  @NonNull
  public final RecyclerView rvText;

  private FragmentMemeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView custom,
      @NonNull RecyclerView rvText) {
    this.rootView = rootView;
    this.custom = custom;
    this.rvText = rvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below does it instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_meme_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks custom before rvText, so if both are absent only custom is named in the error.
   */
  @NonNull
  public static FragmentMemeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id named custom, and the field takes the same name.
      id = R.id.custom;
      TextView custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.rvText;
      RecyclerView rvText = rootView.findViewById(id);
      if (rvText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentMemeTextBinding((LinearLayout) rootView, custom, rvText);
    }
    // id is left at the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
