/*
 * Wraps the item_gold_log layout as a typed holder for its RelativeLayout root and four child
 * views, so callers read them from fields instead of repeating lookups. The one-argument inflate
 * forwards to the three-argument one, which inflates the tree and passes it to bind. bind resolves
 * each child by id once and either returns a fully populated instance or throws. Because the
 * constructor is private, an instance exists only after all four views were found.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemGoldLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvOrderDescription;

  @NonNull
  public final TextView tvOrderIntegral;

  @NonNull
  public final TextView tvOrderTime;

  private ItemGoldLogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvOrderDescription, @NonNull TextView tvOrderIntegral,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvOrderDescription = tvOrderDescription;
    this.tvOrderIntegral = tvOrderIntegral;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from the root's attributes; attaching is done by addView below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldLogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks out, so only one missing view is
    // reported: with ll present and tv_order_description absent, id holds
    // R.id.tv_order_description at the break.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_order_description;
      TextView tvOrderDescription = rootView.findViewById(id);
      if (tvOrderDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_integral;
      TextView tvOrderIntegral = rootView.findViewById(id);
      if (tvOrderIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails here with ClassCastException
      // rather than with the missing-id message.
      return new ItemGoldLogBinding((RelativeLayout) rootView, ll, tvOrderDescription,
          tvOrderIntegral, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
