/*
 * Wraps the header_chat_latest layout: a ConstraintLayout root holding a RecyclerView and two
 * count text views. inflate expands the layout and forwards the root to bind. bind resolves the
 * three ids in order and builds the holder only when all exist. The first missing id is reported
 * by name through a NullPointerException.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class HeaderChatLatestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the rv_last_chat id, so this field's name does not match its layout id. Search for
   * rv_last_chat when editing the layout.
   */
  @NonNull
  public final RecyclerView lastChatList;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvLastChatNum;

  private HeaderChatLatestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lastChatList, @NonNull TextView tvAttentionNum,
      @NonNull TextView tvLastChatNum) {
    this.rootView = rootView;
    this.lastChatList = lastChatList;
    this.tvAttentionNum = tvAttentionNum;
    this.tvLastChatNum = tvLastChatNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChatLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChatLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets bind see the header's own root. Passing true would return the parent instead. The
    // manual attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.header_chat_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChatLatestBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A break carries the current id out of the block; a full pass returns from inside it.
    missingId: {
      // Checked first. If rv_last_chat and tv_last_chat_num are both missing, the message names
      // rv_last_chat.
      id = R.id.rv_last_chat;
      RecyclerView lastChatList = (RecyclerView) rootView.findViewById(id);
      if (lastChatList == null) {
        break missingId;
      }

      id = R.id.tv_attention_num;
      TextView tvAttentionNum = (TextView) rootView.findViewById(id);
      if (tvAttentionNum == null) {
        break missingId;
      }

      id = R.id.tv_last_chat_num;
      TextView tvLastChatNum = (TextView) rootView.findViewById(id);
      if (tvLastChatNum == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type.
      return new HeaderChatLatestBinding((ConstraintLayout) rootView, lastChatList, tvAttentionNum,
          tvLastChatNum);
    }
    // The resource name is the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
