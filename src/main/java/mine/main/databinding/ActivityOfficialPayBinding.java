/*
 * Wraps the activity_official_pay layout, whose twenty-one required children are fifteen
 * TextViews, five plain Views and one WebView, under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which checks the ids one by one in declaration order and builds the
 * object only when every lookup succeeds. A missing id becomes a NullPointerException naming that
 * resource, so a layout edit that drops or renames one of these ids fails as soon as the screen
 * binds.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * Each field is final and non-null once constructed, so callers need no null checks on any of
 * them.
 */
public final class ActivityOfficialPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQqPay;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvpRICE;

  /**
   * view through view5 are held as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The only WebView here; this class never sets its content.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share the type
   * TextView or View, so a swap would still compile but put the wrong view in a field.
   */
  private ActivityOfficialPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAliPay, @NonNull TextView tvName, @NonNull TextView tvQqPay,
      @NonNull TextView tvTipTitle, @NonNull TextView tvWxPay, @NonNull TextView tvpRICE,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAliPay = tvAliPay;
    this.tvName = tvName;
    this.tvQqPay = tvQqPay;
    this.tvTipTitle = tvTipTitle;
    this.tvWxPay = tvWxPay;
    this.tvpRICE = tvpRICE;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root stays detached and its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_official_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; the first null among them
      // decides which id the exception reports.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQqPay;
      TextView tvQqPay = rootView.findViewById(id);
      if (tvQqPay == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      id = R.id.tvpRICE;
      TextView tvpRICE = rootView.findViewById(id);
      if (tvpRICE == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Example: if a layout kept every TextView but lacked view3, the fifteen text lookups and
      // those for view and view2 would succeed. The block would then exit here, and the message
      // would name view3.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // webView is looked up last, so it is reported only when all twenty other ids were found.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a ConstraintLayout.
      return new ActivityOfficialPayBinding((ConstraintLayout) rootView, tv, tv2, tv3, tv4, tv5,
          tv6, tv7, tv8, tv9, tvAliPay, tvName, tvQqPay, tvTipTitle, tvWxPay, tvpRICE, view, view2,
          view3, view4, view5, webView);
    }
    // getResourceName gives the full name for the value id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
