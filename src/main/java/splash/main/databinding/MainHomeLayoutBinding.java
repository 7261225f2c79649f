/*
 * Binds the main_home_layout views, which are inflated directly into a caller-supplied container,
 * to typed fields. inflate adds the layout's views to that parent and then binds against the
 * parent itself, so the parent becomes the binding root. bind checks eighteen child ids in a fixed
 * order and throws on the first absent one, so a returned binding has every field non-null.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

import splash.main.R;

public final class MainHomeLayoutBinding implements ViewBinding {
  /**
   * This holds whatever view bind received; after inflate it is the caller's parent, not a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final GifImageView ivTable1;

  @NonNull
  public final GifImageView ivTable2;

  /**
   * Unlike the other four table images, this slot is a LottieAnimationView, so code that treats
   * all five alike must handle this type separately.
   */
  @NonNull
  public final LottieAnimationView ivTable3;

  @NonNull
  public final GifImageView ivTable4;

  @NonNull
  public final GifImageView ivTable5;

  /**
   * Filled from the id mainView, not from an id matching the field name.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final View table1;

  @NonNull
  public final View table2;

  @NonNull
  public final View table3;

  @NonNull
  public final View table4;

  @NonNull
  public final View table5;

  @NonNull
  public final TextView publishTipsView;

  /**
   * The name fields map to tvTable1, tvTable2, tvTable4 and tvTable5. No text view is bound for
   * table 3, so numbering 1 to 5 across these fields does not line up one to one.
   */
  @NonNull
  public final TextView tableName1View;

  @NonNull
  public final TextView tableName2View;

  @NonNull
  public final TextView tableName4View;

  @NonNull
  public final TextView tableName5View;

  private MainHomeLayoutBinding(@NonNull View rootView, @NonNull ImageView bottomView,
      @NonNull FrameLayout containerLayout, @NonNull GifImageView ivTable1,
      @NonNull GifImageView ivTable2, @NonNull LottieAnimationView ivTable3,
      @NonNull GifImageView ivTable4, @NonNull GifImageView ivTable5, @NonNull Group mainGroup,
      @NonNull View table1, @NonNull View table2, @NonNull View table3, @NonNull View table4,
      @NonNull View table5, @NonNull TextView publishTipsView, @NonNull TextView tableName1View,
      @NonNull TextView tableName2View, @NonNull TextView tableName4View,
      @NonNull TextView tableName5View) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.containerLayout = containerLayout;
    this.ivTable1 = ivTable1;
    this.ivTable2 = ivTable2;
    this.ivTable3 = ivTable3;
    this.ivTable4 = ivTable4;
    this.ivTable5 = ivTable5;
    this.mainGroup = mainGroup;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.table5 = table5;
    this.publishTipsView = publishTipsView;
    this.tableName1View = tableName1View;
    this.tableName2View = tableName2View;
    this.tableName4View = tableName4View;
    this.tableName5View = tableName5View;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception message of "parent", because the layout
    // has nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the layout's views join the
    // parent directly.
    inflater.inflate(R.layout.main_home_layout, parent);
    // Binding the parent rather than the inflate result keeps getRoot returning the container into
    // which the views were placed.
    return bind(parent);
  }

  @NonNull
  public static MainHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so leaving the block reports the earliest missing view in
    // this order. For example, if ivTable1 and tvTable4 are both absent, only ivTable1 is named.
    missingId: {
      id = R.id.bottomView;
      ImageView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ivTable1;
      GifImageView ivTable1 = rootView.findViewById(id);
      if (ivTable1 == null) {
        break missingId;
      }

      id = R.id.ivTable2;
      GifImageView ivTable2 = rootView.findViewById(id);
      if (ivTable2 == null) {
        break missingId;
      }

      id = R.id.ivTable3;
      LottieAnimationView ivTable3 = rootView.findViewById(id);
      if (ivTable3 == null) {
        break missingId;
      }

      id = R.id.ivTable4;
      GifImageView ivTable4 = rootView.findViewById(id);
      if (ivTable4 == null) {
        break missingId;
      }

      id = R.id.ivTable5;
      GifImageView ivTable5 = rootView.findViewById(id);
      if (ivTable5 == null) {
        break missingId;
      }

      id = R.id.mainView;
      Group mainGroup = rootView.findViewById(id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.table1;
      View table1 = rootView.findViewById(id);
      if (table1 == null) {
        break missingId;
      }

      id = R.id.table2;
      View table2 = rootView.findViewById(id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.table3;
      View table3 = rootView.findViewById(id);
      if (table3 == null) {
        break missingId;
      }

      id = R.id.table4;
      View table4 = rootView.findViewById(id);
      if (table4 == null) {
        break missingId;
      }

      id = R.id.table5;
      View table5 = rootView.findViewById(id);
      if (table5 == null) {
        break missingId;
      }

      id = R.id.tvPublishTips;
      TextView publishTipsView = rootView.findViewById(id);
      if (publishTipsView == null) {
        break missingId;
      }

      id = R.id.tvTable1;
      TextView tableName1View = rootView.findViewById(id);
      if (tableName1View == null) {
        break missingId;
      }

      id = R.id.tvTable2;
      TextView tableName2View = rootView.findViewById(id);
      if (tableName2View == null) {
        break missingId;
      }

      id = R.id.tvTable4;
      TextView tableName4View = rootView.findViewById(id);
      if (tableName4View == null) {
        break missingId;
      }

      id = R.id.tvTable5;
      TextView tableName5View = rootView.findViewById(id);
      if (tableName5View == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose subtree holds all eighteen ids can be
      // bound, including the parent passed by inflate.
      return new MainHomeLayoutBinding(rootView, bottomView, containerLayout, ivTable1, ivTable2,
          ivTable3, ivTable4, ivTable5, mainGroup, table1, table2, table3, table4, table5,
          publishTipsView, tableName1View, tableName2View, tableName4View, tableName5View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
