/*
 * Binds the desk_template_20_big layout to 33 typed child-view fields plus its RelativeLayout
 * root. Callers either use inflate, which builds the tree and then delegates to bind, or call bind
 * on a view tree they already hold. bind looks up every child by id in a fixed sequence and throws
 * a NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * it call the private constructor, so a returned binding never holds a null field. All fields are
 * final, so a binding stays tied to the views it was created with.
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

/**
 * Meets the ViewBinding contract by returning the inflated or bound root from getRoot.
 */
public final class DeskTemplate20BigBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind passes the one cast
   * root into both constructor slots.
   */
  private final RelativeLayout rootView;

  public final FrameLayout flElectricity;

  public final ImageView ivBg;

  public final ImageView ivBlueTooth;

  public final ImageView ivBorder;

  public final ImageView ivLight;

  public final ImageView ivMobile;

  public final ImageView ivWifi;

  public final LinearLayout lRemainSpace;

  public final LinearLayout linearDate;

  public final ProgressBar progressElectricity;

  public final ProgressBar progressInternal;

  /**
   * Bound as a RelativeLayout, not a ProgressBar; the only ProgressBar fields are
   * progressElectricity and progressInternal.
   */
  public final RelativeLayout progressMemory;

  public final RelativeLayout rBlueTooth;

  public final RelativeLayout rLight;

  public final RelativeLayout rMiddle;

  public final RelativeLayout rMobile;

  public final RelativeLayout rWifi;

  public final TextView tv;

  public final TextView tv1;

  public final TextView tvBlueTooth;

  public final TextView tvBottom;

  /**
   * tvDate, tvDay, tvTime and tvWeek are TextClock views, which format and refresh the current
   * time on their own. The binding only holds references to them and sets no format.
   */
  public final TextClock tvDate;

  public final TextClock tvDay;

  public final TextView tvElectricity;

  public final TextView tvLight;

  public final TextView tvMemoryInternal;

  public final TextView tvMiddleRemainMemory;

  public final TextView tvMobile;

  public final TextView tvRemainMemory;

  public final TextView tvRemainMemoryNum;

  public final TextClock tvTime;

  public final TextClock tvWeek;

  public final TextView tvWifi;

  public final RelativeLayout rootLayout;

  /**
   * Private, so bind is the only way in, and bind reaches it only after every lookup returned
   * non-null. The parameter order must match the argument list in bind exactly. Many parameters
   * share a type (there are twelve TextView parameters), so a swapped pair would still compile.
   */
  private DeskTemplate20BigBinding(RelativeLayout rootView,
      FrameLayout flElectricity, ImageView ivBg, ImageView ivBlueTooth,
      ImageView ivBorder, ImageView ivLight, ImageView ivMobile,
      ImageView ivWifi, LinearLayout lRemainSpace, LinearLayout linearDate,
      ProgressBar progressElectricity, ProgressBar progressInternal,
      RelativeLayout progressMemory, RelativeLayout rBlueTooth, RelativeLayout rLight,
      RelativeLayout rMiddle, RelativeLayout rMobile,
      RelativeLayout rWifi, TextView tv, TextView tv1,
      TextView tvBlueTooth, TextView tvBottom, TextClock tvDate,
      TextClock tvDay, TextView tvElectricity, TextView tvLight,
      TextView tvMemoryInternal, TextView tvMiddleRemainMemory,
      TextView tvMobile, TextView tvRemainMemory,
      TextView tvRemainMemoryNum, TextClock tvTime, TextClock tvWeek,
      TextView tvWifi, RelativeLayout rootView1) {
    this.rootView = rootView;
    this.flElectricity = flElectricity;
    this.ivBg = ivBg;
    this.ivBlueTooth = ivBlueTooth;
    this.ivBorder = ivBorder;
    this.ivLight = ivLight;
    this.ivMobile = ivMobile;
    this.ivWifi = ivWifi;
    this.lRemainSpace = lRemainSpace;
    this.linearDate = linearDate;
    this.progressElectricity = progressElectricity;
    this.progressInternal = progressInternal;
    this.progressMemory = progressMemory;
    this.rBlueTooth = rBlueTooth;
    this.rLight = rLight;
    this.rMiddle = rMiddle;
    this.rMobile = rMobile;
    this.rWifi = rWifi;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvBlueTooth = tvBlueTooth;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvElectricity = tvElectricity;
    this.tvLight = tvLight;
    this.tvMemoryInternal = tvMemoryInternal;
    this.tvMiddleRemainMemory = tvMiddleRemainMemory;
    this.tvMobile = tvMobile;
    this.tvRemainMemory = tvRemainMemory;
    this.tvRemainMemoryNum = tvRemainMemoryNum;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWifi = tvWifi;
    // The parameter rootView1 is stored as rootLayout; it is the same object as rootView.
    this.rootLayout = rootView1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * unattached. The caller must add getRoot to a hierarchy itself.
   */
  public static DeskTemplate20BigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate20BigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself.
    // With true, the inflater would return the parent, and bind would receive the parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.desk_template_20_big, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all 33 ids, whether it came
   * from inflate or elsewhere. findViewById searches the root and its descendants, so the children
   * can be nested at any depth.
   */
  public static DeskTemplate20BigBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    // Lookups run in the order below, and the first miss ends the block. When several views are
    // absent, only the earliest in this order is reported: if both tvBottom and tvWifi are
    // missing, the error names tvBottom.
    missingId: {
      id = R.id.flElectricity;
      FrameLayout flElectricity = rootView.findViewById(id);
      if (flElectricity == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBlueTooth;
      ImageView ivBlueTooth = rootView.findViewById(id);
      if (ivBlueTooth == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      ImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.lRemainSpace;
      LinearLayout lRemainSpace = rootView.findViewById(id);
      if (lRemainSpace == null) {
        break missingId;
      }

      id = R.id.linearDate;
      LinearLayout linearDate = rootView.findViewById(id);
      if (linearDate == null) {
        break missingId;
      }

      id = R.id.progressElectricity;
      ProgressBar progressElectricity = rootView.findViewById(id);
      if (progressElectricity == null) {
        break missingId;
      }

      id = R.id.progressInternal;
      ProgressBar progressInternal = rootView.findViewById(id);
      if (progressInternal == null) {
        break missingId;
      }

      // The view found under progressMemory is assigned to a RelativeLayout variable. A different
      // view class under this id would therefore fail here with a ClassCastException, not with the
      // missing-view error.
      id = R.id.progressMemory;
      RelativeLayout progressMemory = rootView.findViewById(id);
      if (progressMemory == null) {
        break missingId;
      }

      id = R.id.rBlueTooth;
      RelativeLayout rBlueTooth = rootView.findViewById(id);
      if (rBlueTooth == null) {
        break missingId;
      }

      id = R.id.rLight;
      RelativeLayout rLight = rootView.findViewById(id);
      if (rLight == null) {
        break missingId;
      }

      id = R.id.rMiddle;
      RelativeLayout rMiddle = rootView.findViewById(id);
      if (rMiddle == null) {
        break missingId;
      }

      // rMobile is required by this binding, so a tree lacking it stops here with the missing-view
      // error.
      id = R.id.rMobile;
      RelativeLayout rMobile = rootView.findViewById(id);
      if (rMobile == null) {
        break missingId;
      }

      id = R.id.rWifi;
      RelativeLayout rWifi = rootView.findViewById(id);
      if (rWifi == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBlueTooth;
      TextView tvBlueTooth = rootView.findViewById(id);
      if (tvBlueTooth == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextClock tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvElectricity;
      TextView tvElectricity = rootView.findViewById(id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvMemoryInternal;
      TextView tvMemoryInternal = rootView.findViewById(id);
      if (tvMemoryInternal == null) {
        break missingId;
      }

      id = R.id.tvMiddleRemainMemory;
      TextView tvMiddleRemainMemory = rootView.findViewById(id);
      if (tvMiddleRemainMemory == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvRemainMemory;
      TextView tvRemainMemory = rootView.findViewById(id);
      if (tvRemainMemory == null) {
        break missingId;
      }

      id = R.id.tvRemainMemoryNum;
      TextView tvRemainMemoryNum = rootView.findViewById(id);
      if (tvRemainMemoryNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextClock tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextClock tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      TextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here, even though the child lookups already passed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Arguments follow the constructor's parameter order. The root appears twice: first as
      // rootView for getRoot, and last as rootLayout.
      return new DeskTemplate20BigBinding((RelativeLayout) rootView, flElectricity, ivBg,
          ivBlueTooth, ivBorder, ivLight, ivMobile, ivWifi, lRemainSpace, linearDate,
          progressElectricity, progressInternal, progressMemory, rBlueTooth, rLight, rMiddle,
          rMobile, rWifi, tv, tv1, tvBlueTooth, tvBottom, tvDate, tvDay, tvElectricity, tvLight,
          tvMemoryInternal, tvMiddleRemainMemory, tvMobile, tvRemainMemory, tvRemainMemoryNum,
          tvTime, tvWeek, tvWifi, rootView1);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into a
    // package:type/entry string; the message ends in id/tvWifi when that view is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
