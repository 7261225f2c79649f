/*
 * Gives typed access to the views of the desk_template_20_small layout through public final
 * fields. These cover the electricity, memory, mobile and Wi-Fi views, three TextClock widgets,
 * and the background and border images. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind resolves every id in a fixed order and constructs the binding only after all are found;
 * otherwise it throws, so a returned instance never carries a null view. The binding holds nothing
 * but these references, set once in the constructor.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate20SmallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; rootLayout refers to the same object.
   */
  private final RelativeLayout rootView;

  public final FrameLayout electricityFrame;

  public final ImageView bgImage;

  public final ImageView borderImage;

  public final ImageView mobileImage;

  public final ImageView wifiImage;

  public final LinearLayout dateLayout;

  public final ProgressBar electricityProgress;

  /**
   * Found under the progressMemory id but typed as a RelativeLayout, so the layout must declare
   * that id on a RelativeLayout or bind throws ClassCastException.
   */
  public final RelativeLayout memoryProgressLayout;

  public final RelativeLayout mobileLayout;

  /**
   * TextClock widgets redraw themselves from the system time, so code holding this binding does
   * not have to update dateClock, dayClock or weekClock.
   */
  public final TextClock dateClock;

  public final TextClock dayClock;

  public final TextView electricityText;

  public final TextView middleMemoryText;

  public final TextView mobileText;

  public final TextView remainMemoryText;

  public final TextView remainMemoryNumText;

  public final TextClock weekClock;

  public final TextView wifiText;

  public final RelativeLayout rootLayout;

  /**
   * Private, so every instance passes through bind and its null checks. Many parameters share a
   * type, so arguments passed out of order would still compile and mislabel views; the call in
   * bind must keep this order.
   */
  private DeskTemplate20SmallBinding(RelativeLayout rootView,
      FrameLayout electricityFrame, ImageView bgImage,
      ImageView borderImage, ImageView mobileImage, ImageView wifiImage,
      LinearLayout dateLayout, ProgressBar electricityProgress,
      RelativeLayout memoryProgressLayout, RelativeLayout mobileLayout,
      TextClock dateClock, TextClock dayClock, TextView electricityText,
      TextView middleMemoryText, TextView mobileText,
      TextView remainMemoryText, TextView remainMemoryNumText,
      TextClock weekClock, TextView wifiText, RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.electricityFrame = electricityFrame;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.mobileImage = mobileImage;
    this.wifiImage = wifiImage;
    this.dateLayout = dateLayout;
    this.electricityProgress = electricityProgress;
    this.memoryProgressLayout = memoryProgressLayout;
    this.mobileLayout = mobileLayout;
    this.dateClock = dateClock;
    this.dayClock = dayClock;
    this.electricityText = electricityText;
    this.middleMemoryText = middleMemoryText;
    this.mobileText = mobileText;
    this.remainMemoryText = remainMemoryText;
    this.remainMemoryNumText = remainMemoryNumText;
    this.weekClock = weekClock;
    this.wifiText = wifiText;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate20SmallBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static DeskTemplate20SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the layout root, and bind would then search the wrong view. The parent still lets the
    // inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.desk_template_20_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate20SmallBinding bind(View rootView) {
    // Tracks the id currently being looked up, so on an early exit it names the first view that
    // was absent.
    int id;
    // A break from this labeled block skips construction and lands on the error path below; when
    // every lookup succeeds, the block returns from inside instead.
    missingId: {
      id = R.id.flElectricity;
      // findViewById searches rootView and all its descendants, and the result is cast on
      // assignment. A view of another class under this id raises ClassCastException rather than
      // the missing-view error.
      FrameLayout electricityFrame = rootView.findViewById(id);
      if (electricityFrame == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView mobileImage = rootView.findViewById(id);
      if (mobileImage == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView wifiImage = rootView.findViewById(id);
      if (wifiImage == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.progressElectricity;
      ProgressBar electricityProgress = rootView.findViewById(id);
      if (electricityProgress == null) {
        break missingId;
      }

      id = R.id.progressMemory;
      RelativeLayout memoryProgressLayout = rootView.findViewById(id);
      if (memoryProgressLayout == null) {
        break missingId;
      }

      id = R.id.rMobile;
      RelativeLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextClock dayClock = rootView.findViewById(id);
      if (dayClock == null) {
        break missingId;
      }

      id = R.id.tvElectricity;
      TextView electricityText = rootView.findViewById(id);
      if (electricityText == null) {
        break missingId;
      }

      id = R.id.tvMiddleRemainMemory;
      TextView middleMemoryText = rootView.findViewById(id);
      if (middleMemoryText == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView mobileText = rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tvRemainMemory;
      TextView remainMemoryText = rootView.findViewById(id);
      if (remainMemoryText == null) {
        break missingId;
      }

      id = R.id.tvRemainMemoryNum;
      TextView remainMemoryNumText = rootView.findViewById(id);
      if (remainMemoryNumText == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextClock weekClock = rootView.findViewById(id);
      if (weekClock == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      TextView wifiText = rootView.findViewById(id);
      if (wifiText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate20SmallBinding((RelativeLayout) rootView, electricityFrame, bgImage,
          borderImage, mobileImage, wifiImage, dateLayout, electricityProgress,
          memoryProgressLayout, mobileLayout, dateClock, dayClock, electricityText,
          middleMemoryText, mobileText, remainMemoryText, remainMemoryNumText, weekClock, wifiText,
          rootLayout);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry; for example,
    // if ivWifi was the first absent view, the name ends in id/ivWifi.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing view aborts the whole bind, so no partially filled binding is ever
    // returned; the exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
