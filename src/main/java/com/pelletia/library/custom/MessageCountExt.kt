package com.pelletia.library.custom

import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.MessageCountBean
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

object MessageCountExt {

    private const val TAG = "MessageCountExt"

    private const val KEY_PRAISE_MESSAGE_COUNT = "KEY_PRAISE_MESSAGE_COUNT" //点赞消息数
    private const val KEY_COMMENT_MESSAGE_COUNT = "KEY_COMMENT_MESSAGE_COUNT" //评论消息数
    private const val KEY_SYSTEM_MESSAGE_COUNT = "KEY_SYSTEM_MESSAGE_COUNT" //系统消息数
    private const val KEY_ACTIVITY_NOTIFY_MESSAGE_COUNT = "KEY_ACTIVITY_NOTIFY_MESSAGE_COUNT" //活动通知消息数
    private const val KEY_AT_MESSAGE_COUNT = "KEY_AT_MESSAGE_COUNT" //@消息数
    /**
     * The stored key text has a double underscore; changing it to match the constant name would
     * orphan counts already saved.
     */
    private const val KEY_FANS_MESSAGE_COUNT = "KEY_FANS__MESSAGE_COUNT" //粉丝消息数
    private const val KEY_OM_TIME = "KEY_OM_TIME"

    /**
     * 消息数统计
     * @param messageInterface MessageInterface?
     */
    fun getTotalMessageCount(messageInterface: MessageInterface?) {
        // Without both logins nothing is requested and the listener is never called.
        if (UserInfoExt.isLogin() && UserInfoExt.hasLoginIm()) {
            // zip calls the combiner only once both sources have emitted; if either completes with
            // no item, no total is produced.
            Observable.zip(CommApiDao.getMessageCount(), getUnReadChatCount(),
                BiFunction<BaseResponse<MessageCountBean>, Int, Int> {
                        messageBean, unReadChatCount ->
                    var totalCount = 0
                    // Any other response code or a negative chat count yields 0 and leaves the
                    // stored counts untouched.
                    if (messageBean.code == 200 && unReadChatCount>= 0) {
                        val data = messageBean.data
                        savePraiseCount(data.unread_like_count)
                        saveCommentCount(data.co_count)
                        saveSystemCount(data.message_count)
                        saveActivityNotifyCount(data.official_msg_count)
                        saveAtCount(data.unread_at_count)
                        saveFanCount(data.unread_fans_count)
                        // Example: 2 system + 1 official + 3 likes + 0 comments + 1 @ + 4 fans + 0
                        // chat = 11.
                        totalCount = data.message_count +
                                data.official_msg_count +
                                data.unread_like_count +
                                data.co_count +
                                data.unread_at_count +
                                data.unread_fans_count +
                                unReadChatCount
                    }
                    return@BiFunction totalCount
                }).applyIoSchedulers().subscribe(object : Observer<Int> {
                // Errors are only logged; the listener gets no call.
                override fun onError(e: Throwable) {
                    (e.message ?: "极光出错了").loggerE(TAG)
                }

                override fun onComplete() {

                }

                override fun onNext(t: Int) {
                    messageInterface?.onAllMessageCount(t)
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
        }
    }

    /**
     * Emits no value, only completion, so anything zipped with it gets no paired item.
     */
    fun getUnReadChatCount(): Observable<Int> {
        //暂不统计聊天未读数，直接结束
        return Observable.create (ObservableOnSubscribe<Int> { emitter ->
            emitter.onComplete()
        })
    }

    fun savePraiseCount(praiseCount: Int) {
        put(KEY_PRAISE_MESSAGE_COUNT, praiseCount)
    }

    /**
     * Returns 0 when nothing has been stored.
     */
    fun getPraiseCount() = get(KEY_PRAISE_MESSAGE_COUNT, 0) as Int

    fun clearPraiseCount() {
        savePraiseCount(0)
        // The count is written as 0 before the change tag is passed, so anything reading it in
        // response sees the reset.
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveCommentCount(count: Int) {
        put(KEY_COMMENT_MESSAGE_COUNT, count)
    }

    fun getCommentCount() = get(KEY_COMMENT_MESSAGE_COUNT, 0) as Int

    fun clearCommentCount() {
        saveCommentCount(0)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveSystemCount(count: Int) {
        put(KEY_SYSTEM_MESSAGE_COUNT, count)
    }

    fun clearSystemCount() {
        saveSystemCount(0)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveActivityNotifyCount(count: Int) {
        put(KEY_ACTIVITY_NOTIFY_MESSAGE_COUNT, count)
    }

    fun clearActivityNotifyCount() {
        saveActivityNotifyCount(0)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveAtCount(count: Int) {
        put(KEY_AT_MESSAGE_COUNT, count)
    }

    fun getAtCount() = get(KEY_AT_MESSAGE_COUNT, 0) as Int

    fun clearAtCount() {
        saveAtCount(0)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveFanCount(count: Int) {
        put(KEY_FANS_MESSAGE_COUNT, count)
    }

    fun getFanCount() = get(KEY_FANS_MESSAGE_COUNT, 0) as Int

    fun clearFanCount() {
        saveFanCount(0)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }

    fun saveOmTime(omTime: String) {
        put(KEY_OM_TIME, omTime)
    }

    /**
     * Defaults to the string "0", not an empty string, when unset.
     */
    fun getOmTime() = get(KEY_OM_TIME, "0") as String

    interface MessageInterface {
        fun onAllMessageCount(count: Int)
    }
}
