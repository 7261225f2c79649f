/*
 * Wraps the item_publish_sentence_bg layout in a binding that holds the root, one ImageView found
 * by ID, and a second reference to the root itself. inflate builds the tree and delegates to bind.
 * bind either returns a fully populated binding or throws a NullPointerException naming the
 * missing ID.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ItemPublishSentenceBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemPublishSentenceBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.iv = iv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSentenceBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSentenceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means the returned root is always the inflated
    // view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_publish_sentence_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSentenceBgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // rootLayout is not looked up by ID; it is the root view cast again, so it can never be
      // missing. It is the same object that getRoot() returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemPublishSentenceBgBinding((ConstraintLayout) rootView, iv, rootLayout);
    }
    // Reached only through the break, so id still holds R.id.iv, the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
