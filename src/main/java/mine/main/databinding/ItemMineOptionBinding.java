/*
 * Holds typed references to the six child views of the item_mine_option layout, five TextViews and
 * a Barrier, plus its ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * looks each child up by id, stops at the first one it cannot find and reports it by resource
 * name. Otherwise the private constructor stores all references in final fields.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemMineOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind finds it
   * the same way as the text views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvMineAlbum;

  @NonNull
  public final TextView tvMineCreatorCenter;

  @NonNull
  public final TextView tvMineInteger;

  @NonNull
  public final TextView tvMineWorks;

  @NonNull
  public final TextView tvMineZan;

  private ItemMineOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvMineAlbum, @NonNull TextView tvMineCreatorCenter,
      @NonNull TextView tvMineInteger, @NonNull TextView tvMineWorks,
      @NonNull TextView tvMineZan) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvMineAlbum = tvMineAlbum;
    this.tvMineCreatorCenter = tvMineCreatorCenter;
    this.tvMineInteger = tvMineInteger;
    this.tvMineWorks = tvMineWorks;
    this.tvMineZan = tvMineZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent
    // and whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Field names differ from id names (tvMineCreatorCenter is R.id.tv_mine_creator_center), so
    // renaming an id in the layout means editing the matching line below; if tv_mine_works were
    // absent, its lookup would return null, id would stay R.id.tv_mine_works, and the error would
    // name that id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_mine_album;
      TextView tvMineAlbum = rootView.findViewById(id);
      if (tvMineAlbum == null) {
        break missingId;
      }

      id = R.id.tv_mine_creator_center;
      TextView tvMineCreatorCenter = rootView.findViewById(id);
      if (tvMineCreatorCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine_integer;
      TextView tvMineInteger = rootView.findViewById(id);
      if (tvMineInteger == null) {
        break missingId;
      }

      id = R.id.tv_mine_works;
      TextView tvMineWorks = rootView.findViewById(id);
      if (tvMineWorks == null) {
        break missingId;
      }

      id = R.id.tv_mine_zan;
      TextView tvMineZan = rootView.findViewById(id);
      if (tvMineZan == null) {
        break missingId;
      }

      return new ItemMineOptionBinding((ConstraintLayout) rootView, barrier, tvMineAlbum,
          tvMineCreatorCenter, tvMineInteger, tvMineWorks, tvMineZan);
    }
    // Only reached through a break, so id is always an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
