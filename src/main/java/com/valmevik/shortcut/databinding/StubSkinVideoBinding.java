/*
 * Binds the stub_skin_video layout, a ConstraintLayout root wrapping a single JzvdStdTikTok view
 * exposed as player. inflate produces the layout and passes it to bind. bind looks up the player
 * id, casts the root to ConstraintLayout, and throws a NullPointerException carrying the resource
 * name when the player is absent.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;
import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

public final class StubSkinVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok player;

  private StubSkinVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSkinVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSkinVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_skin_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSkinVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.player;
      JzvdStdTikTok player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      return new StubSkinVideoBinding((ConstraintLayout) rootView, player);
    }
    // Reached only when the player lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
