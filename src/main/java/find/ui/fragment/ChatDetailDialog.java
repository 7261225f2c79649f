package find.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.valmevik.im.ui.activity.ChatActivity;

/**
 * Shown on a post's detail page when it was opened from a chat: offers to go back to the single chat
 * with the post's author.
 */
public class ChatDetailDialog extends DialogFragment {

    private static final String TAG = "ChatDetailDialog";
    private static final String KEY_POST_ID = "post_id";
    private static final String KEY_USER_ID = "user_id";

    public ChatDetailDialog() {
    }

    public ChatDetailDialog(int postId, int userId) {
        Bundle args = new Bundle();
        args.putInt(KEY_POST_ID, postId);
        args.putInt(KEY_USER_ID, userId);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int userId = args == null ? 0 : args.getInt(KEY_USER_ID);
        return new AlertDialog.Builder(requireContext())
                .setMessage("回到和TA的聊天？")
                .setPositiveButton("去聊天", (dialog, which) ->
                        ChatActivity.startSingleChat(requireContext(), String.valueOf(userId), "聊天_详情页"))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show(FragmentManager manager) {
        if (manager.findFragmentByTag(TAG) == null) {
            show(manager, TAG);
        }
    }
}
