/*
 * Static helpers for the IM chat screens. They throttle clicks, gate phone and image sending on
 * user config and level, and claim red packets. A claim shows a cancellable loading dialog, calls
 * the API and writes the result tip into the message's extras. They also read pixel colours as
 * hex, clear every single-chat conversation behind a dismissable dialog, and keep the last ten
 * read event-notice IDs in preferences. The shared static state is lastClickTime for throttling
 * and mRemoveMsgDisposable, which links the clear-all dialog to its running job.
 */
package cn.valmevik.im.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import im.main.adapter.ChatItemAdapter;
import im.main.bean.SendRedPacketBean;
import im.main.mvp.ui.activity.PacketRecordingActivity;

import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.base.App;
import com.pelletia.library.api.BaseResponse;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import im.main.net.ImApiDao;

import talvilia.lib.utils.ChatRoomIdUtil;

import find.util.LoadingDialogUtil;

import cn.valmevik.bubble.util.PreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImUtil {
    /**
     * Minimum user level canSendImg accepts: level 4 is refused, level 5 passes.
     */
    public static final int LIMIT_LEVEL = 5;
    /**
     * Subscription of the running clear-all job, set in onSubscribe so the dialog's dismiss
     * listener can cancel it; each removeAllImMsg call overwrites it.
     */
    private static Disposable mRemoveMsgDisposable;

    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Cap on stored read notice IDs; inserting an eleventh distinct ID evicts the oldest.
     */
    private static final int MAX_SAVE_READ_EVENT_ID = 10;

    /**
     * One timestamp shared by every caller of isNotFastClick; it starts at 0, so the first call
     * always passes.
     */
    private static long lastClickTime;

    /**
     * 防止快速点击
     */
    public static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // Only accepted clicks move the timestamp. Accepted at 1000 ms, a call at 1400 is refused
        // and leaves it at 1000, so a call at 1500 is accepted.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }

        return isAllowClick;
    }

    /**
     * 聊天中需要手机，且没有绑定手机
     */
    public static boolean isChatNeedPhone(String username) {
        // Username "10002" never needs a phone; every other user gets the online-config flag.
        if ("10002".equalsIgnoreCase(username)) {
            return false;
        }
        return OnlineConfigSPUtils.getInstance().isNeedButNoPhone();
    }

    /**
     * 用户等级够的才能发图片给别人
     */
    public static boolean canSendImg(String username) {
        int level = UserInfoSPUtils.getInstance().getLevel();
        if ("10002".equalsIgnoreCase(username)) {
            return true;
        }
        // Any user below level 5 is refused unless the target is "10002".
        if (level < LIMIT_LEVEL) {
            return false;
        }
        return true;
    }

    public static void setUserType(Conversation conversation, Message msg) {
        if (conversation == null || msg == null) {
            return;
        }
        try {
            // Only VIP senders get the extra userType = "1"; other messages get no key. Exceptions
            // are printed and swallowed so the caller continues.
            if (UserInfoSPUtils.getInstance().IsVIP()) {
                conversation.updateMessageExtra(msg, "userType", "1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void receiveRedPacket(ChatItemAdapter adapter, Conversation conversation, Message msg, Context context, int packetId) {
        // One-element array so the cancel listener, created first, can reach the Disposable that
        // onSubscribe stores later.
        final Disposable[] disposable = {null};
        // Cancelling the dialog disposes the request, so onNext no longer updates the message or
        // opens the record screen.
        LoadingDialogUtil.show(context, "红包领取中", true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (disposable[0] != null && !disposable[0].isDisposed()) {
                            disposable[0].dispose();
                        }
                    }
                });
        ImApiDao.INSTANCE.receiveRedPacket(packetId).
                subscribe(new Observer<BaseResponse<SendRedPacketBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable[0] = d;
                    }

                    @Override
                    public void onNext(BaseResponse<SendRedPacketBean> response) {
                        LoadingDialogUtil.dismiss();
                        // Code 200 opens the record screen, saves the returned integral narrowed
                        // to int and tags the message "已领取". 130002 shows the same tip without
                        // touching the integral, and 130004 shows the "too late" tip. Any other
                        // code only toasts the server message and leaves the message unchanged.
                        if (response.getCode() == 200) {
                            PacketRecordingActivity.start(context, packetId);
                            SendRedPacketBean packetBean = response.getData();
                            if (packetBean != null) {
                                long integral = packetBean.getIntegral();
                                UserInfoSPUtils.getInstance().saveIntegral((int) integral);
                            }
                            updateRedPacketMsg(adapter, conversation, msg, "已领取");
                        } else if (response.getCode() == 130002) {
                            PacketRecordingActivity.start(context, packetId);
                            updateRedPacketMsg(adapter, conversation, msg, "已领取");
                        } else if (response.getCode() == 130004) {
                            PacketRecordingActivity.start(context, packetId);
                            updateRedPacketMsg(adapter, conversation, msg, "来晚一步，被领光光啦～");
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog; no toast is shown and the message keeps
                        // its state, so the user can tap again.
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 更新领取红包（或者是被领来完的）状态
     *
     * @param tips         已领取 or 来晚一步，被领光光啦
     */
    private static void updateRedPacketMsg(ChatItemAdapter adapter, Conversation conversation, Message message, String tips) {
        // An empty tip or a missing conversation or message does nothing. A null adapter still
        // lets the extra be written, just without a list refresh.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        if (conversation == null || message == null) {
            return;
        }
        try {
            // The tip is stored on the message itself, so it survives the redraw; the whole
            // adapter is then refreshed, not one row.
            conversation.updateMessageExtra(message, "KEY_RECEIVE_RED_PACKET_TIPS", tips);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取像素点的颜色
     */
    public static String getColorFromBitmap(Bitmap image, int x, int y) {
        String color = null;
        try {
            // Coordinates outside the bitmap, or a null bitmap, throw and land in the catch below.
            int pixel = image.getPixel(x, y);
            int redValue = Color.red(pixel);
            int blueValue = Color.blue(pixel);
            int greenValue = Color.green(pixel);
            int alph = Color.alpha(pixel);
            // 每个分量补足两位十六进制
            String tmpRed = Integer.toHexString(0x100 | redValue).substring(1);
            String tmpGreen = Integer.toHexString(0x100 | greenValue).substring(1);
            String tmpBlue = Integer.toHexString(0x100 | blueValue).substring(1);
            color = "#" + tmpRed + tmpGreen + tmpBlue;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the method returns the literal "#FFFFFFFF".
            color = "#FFFFFFFF";
        }
        return color;
    }

    /**
     * 清除当前用户所有有关IM聊天消息（单聊）
     */
    public static void removeAllImMsg() {
        // Any dismissal of this dialog, including the ones in onNext and onError, runs
        // cancelRemoveAllMsg. This is harmless after completion because of its isDisposed check.
        LoadingDialogUtil.show(App.getContext(), "清除消息中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelRemoveAllMsg();
            }
        });
        // No scheduler is applied, so RxJava calls onSubscribe first and then runs this deletion
        // loop synchronously on the calling thread.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<Conversation> conversations = JMessageClient.getConversationList();
                if (conversations != null && conversations.size() > 0) {
                    for (Conversation conversation : conversations) {
                        // Only single chats are deleted; other conversation types stay. Their
                        // target info is cast to UserInfo to get the username.
                        if (conversation.getType() == ConversationType.single) {
                             JMessageClient.deleteSingleConversation (((UserInfo) conversation.getTargetInfo()).getUserName());
                        }
                    }
                    e.onNext(true);
                    e.onComplete();
                } else {
                    // A null or empty list takes the error path, and its message is toasted.
                    e.onError(new Throwable("没有会话不需要清理"));
                }
            }
        }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRemoveMsgDisposable = d;
            }

            @Override
            public void onNext(Boolean success) {
                LoadingDialogUtil.dismiss();
                if (success) {
                    // On success, posts EventMessage 35 on the event bus before the toast.
                    EventBusHelper.post(new EventMessage(35));
                    ToastUtils.show("清除成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialogUtil.dismiss();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Safe to call repeatedly; a null or already disposed subscription is skipped.
     */
    private static void cancelRemoveAllMsg() {
        if (mRemoveMsgDisposable != null && !mRemoveMsgDisposable.isDisposed()) {
            mRemoveMsgDisposable.dispose();
        }
    }

    /**
     * 保存已读活动通知ID,已保留最新的10条记录
     */
    public static void saveEventNoticeId(int id) {
        // IDs of zero or below are never stored.
        if (id <= 0) {
            return;
        }
        PreferenceHelper preferenceHelper = PreferenceHelper.of("im_shared_preference_name");
        Set<String> ids = preferenceHelper.getStringSet("KEY_READ_EVENT_NOTICE_ID");
        if (ids.isEmpty()) {
            // An insertion-ordered LinkedHashMap that drops its eldest entry once its size exceeds
            // 10. It keeps the ten most recently added distinct IDs, and re-adding an existing ID
            // neither moves nor evicts anything.
            ids = Collections.newSetFromMap(new LinkedHashMap<String, Boolean>() {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
                    return size() > MAX_SAVE_READ_EVENT_ID;
                }
            });
            ids.add(ChatRoomIdUtil.format(id));
            preferenceHelper.putStringSet("KEY_READ_EVENT_NOTICE_ID", ids);
        } else {
            // The stored set is copied into a fresh bounded set. Eviction then follows the
            // iteration order of the set the helper returned, and the new ID goes in last, so it
            // survives.
            Set<String> stored = ids;
            ids = Collections.newSetFromMap(new LinkedHashMap<String, Boolean>() {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
                    return size() > MAX_SAVE_READ_EVENT_ID;
                }
            });
            ids.addAll(stored);
            ids.add(ChatRoomIdUtil.format(id));
            preferenceHelper.putStringSet("KEY_READ_EVENT_NOTICE_ID", ids);
        }
    }

    /**
     * 获取ID列表
     */
    public static Set<String> getEventIdSet() {
        // Reads the same preference file and key that saveEventNoticeId writes.
        PreferenceHelper preferenceHelper = PreferenceHelper.of("im_shared_preference_name");
        return preferenceHelper.getStringSet("KEY_READ_EVENT_NOTICE_ID");
    }

    /**
     * Returns the argument as given, like getRealChatUid, so both directions yield the same
     * string.
     */
    public static String  getChatUid(String  uid){
        return  uid;
    }

    public static String  getRealChatUid(String  uid){
        return uid;
    }


}
