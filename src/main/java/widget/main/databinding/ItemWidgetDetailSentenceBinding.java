/*
 * Binds the item_widget_detail_sentence layout, holding its ConstraintLayout root, one EditText,
 * one SwitchButton from the com.kyleduo library and two TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds the four children by id and builds the binding
 * only when all of them exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import widget.main.R;

public final class ItemWidgetDetailSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final SwitchButton sbDistance;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDayUpdate;

  private ItemWidgetDetailSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputContent, @NonNull SwitchButton sbDistance,
      @NonNull TextView tvContent, @NonNull TextView tvDayUpdate) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.sbDistance = sbDistance;
    this.tvContent = tvContent;
    this.tvDayUpdate = tvDayUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetDetailSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetDetailSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies LayoutParams here; attaching is done by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_widget_detail_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetDetailSentenceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etInputContent;
      EditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.sbDistance;
      // The layout must declare the kyleduo SwitchButton for this id; a platform switch widget
      // with the same id would be found but fail the assignment with ClassCastException.
      SwitchButton sbDistance = rootView.findViewById(id);
      if (sbDistance == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDayUpdate;
      TextView tvDayUpdate = rootView.findViewById(id);
      if (tvDayUpdate == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast assumes the root element is a
      // ConstraintLayout.
      return new ItemWidgetDetailSentenceBinding((ConstraintLayout) rootView, etInputContent,
          sbDistance, tvContent, tvDayUpdate);
    }
    // Reached only when a lookup returned null; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
