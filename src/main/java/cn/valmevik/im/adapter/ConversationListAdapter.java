/*
 * Binds chat conversations to item_conversation_list rows and keeps the backing list ordered as
 * conversations are added, deleted, pinned and unpinned. Each bind fills the time, a preview of
 * the latest message, nickname styling, avatar and unread count, then routes delete and row taps
 * to an onSwipeListener as data indexes. List changes edit getData() directly and post a message
 * to a main-looper handler that calls notifyDataSetChanged 200 ms later, one refresh per change. A
 * conversation counts as pinned when its extra is non-empty, and the extra holds its slot among
 * pinned rows. Drafts are held only in memory, keyed by conversation id.
 */
package cn.valmevik.im.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.valmevik.im.ui.fragment.ConversationListFragment;
import cn.valmevik.im.utils.SharePreferenceManager;
import cn.valmevik.im.utils.SortConvList;
import cn.valmevik.im.utils.SortTopConvList;
import cn.valmevik.im.utils.ThreadUtil;
import cn.valmevik.im.utils.TimeFormat;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import find.util.LoadingDialogUtil;
import talvilia.lib.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationListAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    private static final String TAG = "ConversationListAdapter";
    private UIHandler mUIHandler;
    /**
     * The only message code UIHandler reacts to; each list change posts it with a 200 ms delay.
     */
    private static final int REFRESH_CONVERSATION_LIST = 12291;
    private Map<String, String> mDraftMap;
    private ConversationListFragment mListFragment;
    private UserInfo mUserInfo;
    /**
     * Scratch list that setCancelConvTop clears and rebuilds on each call, together with
     * forCurrent.
     */
    private List<Conversation> topConv = new ArrayList<>();
    private List<Conversation> forCurrent = new ArrayList<>();
    /**
     * Overwritten on every bind that has a latest message, so it only describes the row bound most
     * recently.
     */
    private boolean mIsAttentionReplay;//关注后回复的消息

    public ConversationListAdapter(ConversationListFragment listFragment) {
        super(R.layout.item_conversation_list);
        this.mListFragment = listFragment;
        // Posts to the main looper, so the refresh runs on the UI thread even when a list change
        // is made elsewhere.
        mUIHandler = new UIHandler(this);
        mDraftMap = new HashMap<>();
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Conversation conversation) {

        if (conversation == null) {
            return;
        }
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        TextView tvLastMessage = baseViewHolder.getView(R.id.tv_last_message);
        TextView tvMessageCount = baseViewHolder.getView(R.id.tv_message_count);
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_avatar);
        TextView tvNickname = baseViewHolder.getView(R.id.tv_nickname);
        ImageView ivLogo = baseViewHolder.getView(R.id.iv_logo);

        Message lastMsg = conversation.getLatestMessage();

        if (lastMsg != null) {
            tvTime.setText(new TimeFormat(getContext(), lastMsg.getCreateTime()).getTime());

            String lastMsgStr = "";
            // Reset before the switch so a row whose message is not an attention reply does not
            // keep the flag set by the previous row.
            mIsAttentionReplay = false;
            switch (lastMsg.getContentType()) {
                // Image and voice messages show a localized label; location, file, video and event
                // notifications fall through with an empty preview.
                case image:
                    lastMsgStr = getContext().getString(R.string.type_picture);
                    break;
                case voice:
                    lastMsgStr = getContext().getString(R.string.type_voice);
                    break;
                case location:
                case file:
                case video:
                case eventNotification:
                    break;
                case prompt:
                    // A failed cast or read leaves the preview empty and the bind goes on instead
                    // of crashing.
                    try {
                        lastMsgStr = ((PromptContent) lastMsg.getContent()).getPromptText();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case custom:
                    CustomContent content = (CustomContent) lastMsg.getContent();
                    if (null != content) {
                        String type = content.getStringValue("type");
                        // A null or empty type becomes "" before the compare. Only a type equal to
                        // "customer_type_attention_replay", ignoring case, shows the text stored
                        // under "attention_replay_msg"; any other custom message shows an empty
                        // preview.
                        if ("customer_type_attention_replay".equalsIgnoreCase(TextUtils.isEmpty(type) ? "" : type)) {
                            mIsAttentionReplay = true;
                            lastMsgStr = content.getStringValue("attention_replay_msg");
                        }
                    }
                    break;
                // Every other type is read as TextContent. Any other content class shows an empty
                // preview.
                default:
                    if (lastMsg.getContent() instanceof TextContent) {
                        lastMsgStr = ((TextContent) lastMsg.getContent()).getText();
                    }
                    break;
            }

            // Null and empty previews both clear the view, so a recycled row does not keep the
            // previous conversation's text.
            if (TextUtils.isEmpty(lastMsgStr)) {
                tvLastMessage.setText("");
            } else {
                tvLastMessage.setText(lastMsgStr);
            }
        } else {
            // Without a loaded latest message, a last date of 0 means no date is recorded, so time
            // and preview are blanked. Any other date is still formatted as the time, with an
            // empty preview.
            if (conversation.getLastMsgDate() == 0) {
                tvTime.setText("");
                tvLastMessage.setText("");
                LogUtils.log(TAG, "lastMsg == null getLastMsgDate == 0");
            } else {
                tvTime.setText(new TimeFormat(getContext(), conversation.getLastMsgDate()).getTime());
                tvLastMessage.setText("");
                LogUtils.log(TAG, "lastMsg == null getLastMsgDate: " + conversation.getLastMsgDate());
            }
        }


        // Single chats set the nickname, colour, logo and avatar from the user. Other types show
        // the title with the default colour, no logo and the default avatar.
        if (conversation.getType().equals(ConversationType.single)) {
            tvNickname.setText(conversation.getTitle());
            mUserInfo = (UserInfo) conversation.getTargetInfo();
            if (mUserInfo != null) {
                String isAdmin = mUserInfo.getExtra("is_admin");
                LogUtils.log("zzs", "isAdmin: " + isAdmin);
                // The user's "is_admin" extra is parsed with ChatRoomIdUtil.toInt; only a result
                // of 1 gives the highlight colour and shows the logo.
                if (ChatRoomIdUtil.toInt(isAdmin) == 1) {
                    tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_ff7685));
                    ivLogo.setVisibility(View.VISIBLE);
                } else {
                    ivLogo.setVisibility(View.GONE);
                    tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
                }
                // img_not_loggin is the placeholder while the avatar URL loads, and the same image
                // is used when no user info exists.
                ImageLoader.getInstance().loadImage(mUserInfo.getAvatar(), R.mipmap.img_not_loggin, ivAvatar);
            } else {
                ivAvatar.setImageResource(R.mipmap.img_not_loggin);
            }
        } else {
            tvNickname.setText(conversation.getTitle());
            tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
            ivLogo.setVisibility(View.GONE);
            ivAvatar.setImageResource(R.mipmap.img_not_loggin);
        }

        // Unread count display is handed to LoadingDialogUtil with the conversation's raw unread
        // number.
        LoadingDialogUtil.setUnreadCount(tvMessageCount, conversation.getUnReadMsgCnt());
        setClick(conversation, baseViewHolder);

    }

    /**
     * Listeners are rebuilt on every bind, and the position is read at click time, so it stays
     * right after rows shift. The header count is subtracted to turn an adapter position into an
     * index in getData(): with one header, adapter position 3 gives index 2. Taps do nothing while
     * no listener is set.
     */
    private void setClick(final Conversation conversation, final BaseViewHolder helper) {
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSwipeListener) {
                    mOnSwipeListener.onDel(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });

        //点击事件
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSwipeListener) {
                    mOnSwipeListener.onItemClick(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    /**
     * Row action callbacks; every pos passed in from this class is an index into getData(), not an
     * adapter position.
     */
    public interface onSwipeListener {
        void onDel(int pos);

        void onItemClick(int pos);

        void onTop(int pos);
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * Shows the list on the UI thread, drops every entry with the same id as the given
     * conversation, then puts it first. For example, if it sat at index 4 of 6, it ends at index 0
     * and the list still holds 6 entries.
     */
    public void setToTop(Conversation conversation) {
        ThreadUtil.runInUiThread(new Runnable() {

            @Override
            public void run() {
                mListFragment.showList(true);
            }
        });

        // Removing through the iterator avoids a ConcurrentModificationException while scanning,
        // and it also removes duplicates that share the id.
        Iterator<Conversation> iterator = getData().iterator();
        while (iterator.hasNext()) {
            Conversation listConv = iterator.next();
            if (listConv.getId().equals(conversation.getId())) {
                iterator.remove();
            }
        }

        // On an empty list, add and add(0, …) give the same result; both branches leave the
        // conversation at index 0.
        if (getData().size() == 0) {
            getData().add(conversation);

        } else {
            getData().add(0, conversation);
        }

        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    /**
     * 置顶
     */
    public void setConvTop(Conversation conv) {
        // The new slot equals the number of rows already pinned, counted by non-empty extras. With
        // two pinned rows, index is 2, the extra becomes "2", and the conversation moves to
        // position 2, just after them.
        int index = 0;
        for (Conversation conversation : getData()) {
            if (!TextUtils.isEmpty(conversation.getExtra())) {
                index++;
            }
        }
        // index为第几个第一个开始为0  index=0 排在置顶会话的第一个
        conv.updateConversationExtra(index + "");
        getData().remove(conv);
        getData().add(index, conv);
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    /**
     * 取消置顶
     */
    public void setCancelConvTop(Conversation conv) {
        // Clears the extra of the first entry with the matching id, then sorts the whole list with
        // SortConvList. The entries still pinned are collected and their count is saved through
        // SharePreferenceManager.setTopSize. They are then taken out, sorted with SortTopConvList,
        // and put back at the front in that order. With three pinned rows and one unpinned, the
        // saved size is 2 and those two fill indexes 0 and 1.
        forCurrent.clear();
        topConv.clear();
        for (Conversation conversation : getData()) {
            if (conversation.getId().equals(conv.getId())) {
                // 置顶会话标识为“”
                conversation.updateConversationExtra("");
                break;
            }
        }
        //重新排序
        SortConvList sortConvList = new SortConvList();
        Collections.sort(getData(), sortConvList);
        for (Conversation conversation : getData()) {
            if (!TextUtils.isEmpty(conversation.getExtra())) {
                forCurrent.add(conversation);
            }
        }
        topConv.addAll(forCurrent);
        //记录置顶会话数量
        SharePreferenceManager.setTopSize(topConv.size());
        // removeAll matches entries by equals, so every element of forCurrent leaves the list
        // before being reinserted at the front.
        getData().removeAll(forCurrent);
        if (topConv != null && topConv.size() > 0) {
            SortTopConvList sortTopConvList = new SortTopConvList();
            Collections.sort(topConv, sortTopConvList);
            // 按照topConv大小顺序置顶
            int i = 0;
            for (Conversation conversation : topConv) {
                getData().add(i, conversation);
                i++;
            }
        }
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    /**
     * save draft
     */
    public void putDraftToMap(Conversation conv, String draft) {
        // A second draft for the same id replaces the first. Unlike delDraftFromMap, no refresh is
        // scheduled here.
        mDraftMap.put(conv.getId(), draft);
    }

    public void delDraftFromMap(Conversation conv) {
        mDraftMap.remove(conv.getId());
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    public void addNewConversation(Conversation conv) {
        // Inserted at the top with no check for an existing entry with the same id.
        getData().add(0, conv);
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);

        if (getData().size() > 0) {
            mListFragment.showList(true);
        } else {
            mListFragment.showList(false);
        }

    }

    public void deleteConversation(Conversation conv) {
        // Removal matches by Conversation.equals; if nothing matches, the list is unchanged but a
        // refresh is still scheduled.
        getData().remove(conv);
        mUIHandler.sendEmptyMessageDelayed(REFRESH_CONVERSATION_LIST, 200);
    }

    /**
     * Returns null when no draft is stored for the given id.
     */
    public String getDraft(String conv) {
        return mDraftMap.get(conv);
    }


    /**
     * Static and weakly linked to the adapter, so a pending refresh does not keep the adapter
     * alive. If the adapter has been collected, the message is dropped.
     */
    private static class UIHandler extends Handler {
        private final WeakReference<ConversationListAdapter> mAdapter;

        public UIHandler(ConversationListAdapter adapter) {
            super(Looper.getMainLooper());
            mAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ConversationListAdapter adapter = mAdapter.get();
            if (adapter != null) {
                switch (msg.what) {
                    case REFRESH_CONVERSATION_LIST:
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; until this is called, delete and row taps are ignored.
     */
    public void setOnSwipelListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
}
