/*
 * Gives typed access to the seven child views of the guild_download_picture_dialog layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind. bind searches the root for each
 * required ID in turn and either builds the holder with all of them or throws a
 * NullPointerException naming the first ID not found. Every field is final, so a holder describes
 * one inflated tree for its whole lifetime.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class GuildDownloadPictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared with the androidx.legacy Space type, so the element with ID mSp must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Space mSp;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTile;

  @NonNull
  public final View viewBg;

  private GuildDownloadPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull Space mSp, @NonNull AppCompatImageView top,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTile,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mSp = mSp;
    this.top = top;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTile = tvTile;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildDownloadPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildDownloadPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the layout's own root with parent-derived
    // layout params; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.guild_download_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildDownloadPictureDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always names the lookup currently being tried, so after a break the message names the
    // missing view and not the last one found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mSp;
      Space mSp = rootView.findViewById(id);
      if (mSp == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups succeeded; the root is then cast, so a root
      // other than a ConstraintLayout fails at this point.
      return new GuildDownloadPictureDialogBinding((ConstraintLayout) rootView, ivClose, mSp, top,
          tvContent, tvSubmit, tvTile, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
