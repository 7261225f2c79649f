/*
 * Binds the item_app_template_15_big layout, a RelativeLayout root holding two ImageViews, a
 * TextClock and a TextView. inflate builds the tree and defers to bind. bind resolves the four
 * children in a fixed order and reuses the root as rootLayout. The TextClock field dayClock is
 * found under R.id.tvDay and timeTv under R.id.tvTime, so field names and ids differ.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;
import widget.main.widget.clock.TextClock;

public final class ItemAppTemplate15BigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final TextClock dayClock;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout rootLayout;

  private ItemAppTemplate15BigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull TextClock dayClock, @NonNull TextView timeTv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.dayClock = dayClock;
    this.timeTv = timeTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTemplate15BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTemplate15BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; bind must get the inflated root, so attaching is
    // a separate addView that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_template_15_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTemplate15BigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a failed lookup leaves the missing view's id for the
    // exception; with ivBg and tvTime both absent, R.id.ivBg is reported.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextClock dayClock = rootView.findViewById(id);
      if (dayClock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never be reported as missing; a
      // non-RelativeLayout root throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemAppTemplate15BigBinding((RelativeLayout) rootView, ivBg, ivBorder, dayClock,
          timeTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
