/*
 * Binds the activity_delete_account layout, rooted in a NestedScrollView, to nineteen child views
 * found by id. inflate builds the tree from that layout and hands the root to bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first missing id.
 * Several fields are named differently from their ids: deleteAccount comes from delect, layout1 to
 * layout7 from ll1 to ll7, and text1 to text3 from tv1 to tv3.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * Created only by bind through the private constructor. Each public field is final and non-null
 * once bind returns.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by R.id.delect, not by an id matching the field name.
   */
  @NonNull
  public final TextView deleteAccount;

  /**
   * layout1 to layout7 come from R.id.ll1 to R.id.ll7 in the same order.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  /**
   * text1 to text3 come from R.id.tv1 to R.id.tv3.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvMsg4;

  @NonNull
  public final TextView tvMsg5;

  @NonNull
  public final TextView tvMsg6;

  @NonNull
  public final TextView tvMsg7;

  /**
   * Typed as plain View, so any view class with R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Argument order must match the call in bind. Most parameters are TextView or LinearLayout, so a
   * swap would still compile.
   */
  private ActivityDeleteAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView deleteAccount, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull LinearLayout layout6, @NonNull LinearLayout layout7, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvMsg3, @NonNull TextView tvMsg4,
      @NonNull TextView tvMsg5, @NonNull TextView tvMsg6, @NonNull TextView tvMsg7,
      @NonNull View view) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvMsg4 = tvMsg4;
    this.tvMsg5 = tvMsg5;
    this.tvMsg6 = tvMsg6;
    this.tvMsg7 = tvMsg7;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's NestedScrollView root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, or the cast at the return throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id still naming the failed lookup. id
    // is assigned before every break.
    missingId: {
      id = R.id.delect;
      TextView deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout layout5 = rootView.findViewById(id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout layout7 = rootView.findViewById(id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The id R.id.tv3 fills the field text3. Only the field name differs from the id.
      id = R.id.tv3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tvMsg3;
      TextView tvMsg3 = rootView.findViewById(id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = R.id.tvMsg4;
      TextView tvMsg4 = rootView.findViewById(id);
      if (tvMsg4 == null) {
        break missingId;
      }

      id = R.id.tvMsg5;
      TextView tvMsg5 = rootView.findViewById(id);
      if (tvMsg5 == null) {
        break missingId;
      }

      id = R.id.tvMsg6;
      TextView tvMsg6 = rootView.findViewById(id);
      if (tvMsg6 == null) {
        break missingId;
      }

      // Example: with every id present except tvMsg7, the first seventeen lookups pass, id is
      // R.id.tvMsg7 at the break, and the lookup for view never runs.
      id = R.id.tvMsg7;
      TextView tvMsg7 = rootView.findViewById(id);
      if (tvMsg7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reaching this line means all nineteen ids resolved.
      return new ActivityDeleteAccountBinding((NestedScrollView) rootView, deleteAccount, layout1,
          layout2, layout3, layout4, layout5, layout6, layout7, text1, text2, text3, tvMsg1, tvMsg2,
          tvMsg3, tvMsg4, tvMsg5, tvMsg6, tvMsg7, view);
    }
    // getResourceName gives the package:type/entry name of the failed id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
