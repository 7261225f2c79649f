/*
 * Exposes the nine child views of the header_find_found layout under a ConstraintLayout root: one
 * search image, two RecyclerViews, four TextViews and two plain views. Both inflate overloads
 * create the tree without attaching and delegate to bind. bind resolves every id in order from
 * ivSearchBg to viewHotImgBottom, stopping at the first null and throwing with that id's name.
 * Only a fully resolved tree yields a binding, so every public field is non-null.
 */
package findimage.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import findimage.main.R;

public final class HeaderFindFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBg;

  @NonNull
  public final RecyclerView recyclerHotImg;

  @NonNull
  public final RecyclerView recyclerViewGrid;

  @NonNull
  public final TextView tvHotImg;

  @NonNull
  public final TextView tvMoreImg;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeekHot;

  @NonNull
  public final View viewBgHotImg;

  @NonNull
  public final View viewHotImgBottom;

  private HeaderFindFoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearchBg,
      @NonNull RecyclerView recyclerHotImg, @NonNull RecyclerView recyclerViewGrid,
      @NonNull TextView tvHotImg, @NonNull TextView tvMoreImg, @NonNull TextView tvSearch,
      @NonNull TextView tvWeekHot, @NonNull View viewBgHotImg, @NonNull View viewHotImgBottom) {
    this.rootView = rootView;
    this.ivSearchBg = ivSearchBg;
    this.recyclerHotImg = recyclerHotImg;
    this.recyclerViewGrid = recyclerViewGrid;
    this.tvHotImg = tvHotImg;
    this.tvMoreImg = tvMoreImg;
    this.tvSearch = tvSearch;
    this.tvWeekHot = tvWeekHot;
    this.viewBgHotImg = viewBgHotImg;
    this.viewHotImgBottom = viewHotImgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFindFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own root because attach is false. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.header_find_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFindFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivSearchBg;
      ImageView ivSearchBg = rootView.findViewById(id);
      if (ivSearchBg == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately. A layout that has only one of them fails
      // at whichever is missing, and recyclerHotImg is checked first.
      id = R.id.recyclerHotImg;
      RecyclerView recyclerHotImg = rootView.findViewById(id);
      if (recyclerHotImg == null) {
        break missingId;
      }

      id = R.id.recyclerViewGrid;
      RecyclerView recyclerViewGrid = rootView.findViewById(id);
      if (recyclerViewGrid == null) {
        break missingId;
      }

      id = R.id.tvHotImg;
      TextView tvHotImg = rootView.findViewById(id);
      if (tvHotImg == null) {
        break missingId;
      }

      id = R.id.tvMoreImg;
      TextView tvMoreImg = rootView.findViewById(id);
      if (tvMoreImg == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWeekHot;
      TextView tvWeekHot = rootView.findViewById(id);
      if (tvWeekHot == null) {
        break missingId;
      }

      id = R.id.viewBgHotImg;
      View viewBgHotImg = rootView.findViewById(id);
      if (viewBgHotImg == null) {
        break missingId;
      }

      id = R.id.viewHotImgBottom;
      View viewHotImgBottom = rootView.findViewById(id);
      if (viewHotImgBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all nine views are found.
      return new HeaderFindFoundBinding((ConstraintLayout) rootView, ivSearchBg, recyclerHotImg,
          recyclerViewGrid, tvHotImg, tvMoreImg, tvSearch, tvWeekHot, viewBgHotImg,
          viewHotImgBottom);
    }
    // id still holds the lookup that broke out. For example, with the first six found and
    // tvWeekHot absent, the message names R.id.tvWeekHot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
