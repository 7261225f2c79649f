/*
 * Binds the activity_chat layout, whose root is a ChatView, to typed fields for its title bar,
 * message list, keyboard and buttons. Inflating builds the tree and passes its root to bind, which
 * looks each child up by id in a fixed order and throws on the first one missing. Two children are
 * included layouts, so bind wraps them in their own binding classes instead of raw views. The root
 * is stored twice, as rootView and as chatRoot.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;
import im.main.mvp.ui.keyboard.widget.XhsEmoticonsKeyBoard;
import im.main.mvp.ui.view.ChatView;
import im.main.mvp.ui.view.listview.DropDownListView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The same object as chatRoot; both come from the one cast in bind.
   */
  @NonNull
  private final ChatView rootView;

  /**
   * A nested binding for the included top-message layout, giving typed access to its children.
   */
  @NonNull
  public final LayoutChatTopMsgBinding chatTopMsg;

  @NonNull
  public final ChatView chatRoot;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final ImageView ivAttentionStatus;

  @NonNull
  public final ImageView ivChatToBottom;

  @NonNull
  public final Button jmuiAtMeBtn;

  @NonNull
  public final TextView jmuiGroupNumTv;

  @NonNull
  public final ImageButton jmuiReturnBtn;

  @NonNull
  public final ImageButton jmuiRightBtn;

  @NonNull
  public final TextView jmuiTitle;

  @NonNull
  public final DropDownListView lvChat;

  /**
   * A nested binding for the included group title layout, built like chatTopMsg.
   */
  @NonNull
  public final LayoutTitleChatGroupBinding titleChatGroup;

  @NonNull
  public final LinearLayout titleChatSingle;

  private ActivityChatBinding(@NonNull ChatView rootView,
      @NonNull LayoutChatTopMsgBinding chatTopMsg, @NonNull ChatView chatRoot,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull ImageView ivAttentionStatus,
      @NonNull ImageView ivChatToBottom, @NonNull Button jmuiAtMeBtn,
      @NonNull TextView jmuiGroupNumTv, @NonNull ImageButton jmuiReturnBtn,
      @NonNull ImageButton jmuiRightBtn, @NonNull TextView jmuiTitle,
      @NonNull DropDownListView lvChat, @NonNull LayoutTitleChatGroupBinding titleChatGroup,
      @NonNull LinearLayout titleChatSingle) {
    this.rootView = rootView;
    this.chatTopMsg = chatTopMsg;
    this.chatRoot = chatRoot;
    this.ekBar = ekBar;
    this.ivAttentionStatus = ivAttentionStatus;
    this.ivChatToBottom = ivChatToBottom;
    this.jmuiAtMeBtn = jmuiAtMeBtn;
    this.jmuiGroupNumTv = jmuiGroupNumTv;
    this.jmuiReturnBtn = jmuiReturnBtn;
    this.jmuiRightBtn = jmuiRightBtn;
    this.jmuiTitle = jmuiTitle;
    this.lvChat = lvChat;
    this.titleChatGroup = titleChatGroup;
    this.titleChatSingle = titleChatSingle;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the ChatView root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name whichever id was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the exception below; only a complete
    // set reaches the return.
    missingId: {
      id = R.id.chat_top_msg;
      View chatTopMsg = rootView.findViewById(id);
      if (chatTopMsg == null) {
        break missingId;
      }
      // Wraps the found view in its own binding at once; any exception from that nested bind
      // leaves this call before the later ids are checked.
      LayoutChatTopMsgBinding binding_chatTopMsg = LayoutChatTopMsgBinding.bind(chatTopMsg);

      // The root is taken as the ChatView with no lookup, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      ChatView chatRoot = (ChatView) rootView;

      // From here the plain views are found one by one in the order of the fields.
      id = R.id.ek_bar;
      XhsEmoticonsKeyBoard ekBar = rootView.findViewById(id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.iv_attention_status;
      ImageView ivAttentionStatus = rootView.findViewById(id);
      if (ivAttentionStatus == null) {
        break missingId;
      }

      id = R.id.iv_chat_to_bottom;
      ImageView ivChatToBottom = rootView.findViewById(id);
      if (ivChatToBottom == null) {
        break missingId;
      }

      id = R.id.jmui_at_me_btn;
      Button jmuiAtMeBtn = rootView.findViewById(id);
      if (jmuiAtMeBtn == null) {
        break missingId;
      }

      id = R.id.jmui_group_num_tv;
      TextView jmuiGroupNumTv = rootView.findViewById(id);
      if (jmuiGroupNumTv == null) {
        break missingId;
      }

      id = R.id.jmui_return_btn;
      ImageButton jmuiReturnBtn = rootView.findViewById(id);
      if (jmuiReturnBtn == null) {
        break missingId;
      }

      id = R.id.jmui_right_btn;
      ImageButton jmuiRightBtn = rootView.findViewById(id);
      if (jmuiRightBtn == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      TextView jmuiTitle = rootView.findViewById(id);
      if (jmuiTitle == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      DropDownListView lvChat = rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      // Another included layout: found as a plain View, then bound below like chat_top_msg.
      id = R.id.title_chat_group;
      View titleChatGroup = rootView.findViewById(id);
      if (titleChatGroup == null) {
        break missingId;
      }
      // As with the top-message binding, a failure inside this nested bind ends the call before
      // title_chat_single is checked.
      LayoutTitleChatGroupBinding binding_titleChatGroup = LayoutTitleChatGroupBinding.bind(titleChatGroup);

      id = R.id.title_chat_single;
      LinearLayout titleChatSingle = rootView.findViewById(id);
      if (titleChatSingle == null) {
        break missingId;
      }

      // chatRoot fills both the root slot and the chatRoot slot, so getRoot() and chatRoot return
      // the same view.
      return new ActivityChatBinding(chatRoot, binding_chatTopMsg, chatRoot, ekBar,
          ivAttentionStatus, ivChatToBottom, jmuiAtMeBtn, jmuiGroupNumTv, jmuiReturnBtn,
          jmuiRightBtn, jmuiTitle, lvChat, binding_titleChatGroup, titleChatSingle);
    }
    // Reached only by a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
