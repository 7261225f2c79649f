/*
 * Binds the activity_publish_album layout to typed fields: a toolbar, a close image, a title
 * indicator, a ViewPager2, a RecyclerView, an empty-state frame and its text, a bottom toolbar,
 * apply and preview texts, and a selected-album text. inflate creates the tree and passes it to
 * bind. bind looks up eleven children by ID and takes the root itself as the root field, so the
 * object exists only when every lookup succeeds. getRoot and the public root field return the same
 * ConstraintLayout.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import publish.main.R;

public final class ActivityPublishAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by ID: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView selectedAlbum;

  @NonNull
  public final MagicIndicator titleIndicator;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Thirteen views arrive in declaration order; only bind calls this, after it has checked each
   * view it looked up.
   */
  private ActivityPublishAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull FrameLayout emptyView,
      @NonNull TextView emptyViewContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull TextView selectedAlbum, @NonNull MagicIndicator titleIndicator,
      @NonNull ConstraintLayout toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.titleIndicator = titleIndicator;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the addView below then attaches it, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_publish_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The resource IDs here use snake_case names while the fields are camelCase; an exception
      // message shows the snake_case form, such as ":id/bottom_toolbar".
      id = R.id.bottom_toolbar;
      ConstraintLayout bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = rootView.findViewById(id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = rootView.findViewById(id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken between the recyclerView and selected_album checks without a lookup, so it can never
      // cause a break; id still holds R.id.recyclerView at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selected_album;
      TextView selectedAlbum = rootView.findViewById(id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.title_indicator;
      MagicIndicator titleIndicator = rootView.findViewById(id);
      if (titleIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field; both casts need the layout's
      // top view to be a ConstraintLayout.
      return new ActivityPublishAlbumBinding((ConstraintLayout) rootView, bottomToolbar,
          buttonApply, buttonPreview, emptyView, emptyViewContent, ivClose, recyclerView, root,
          selectedAlbum, titleIndicator, toolbar, viewPager2);
    }
    // The message names only the first absent view in the lookup order above; for example, a
    // layout lacking both empty_view and toolbar reports empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
