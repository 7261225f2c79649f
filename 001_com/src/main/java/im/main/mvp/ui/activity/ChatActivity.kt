package im.main.mvp.ui.activity

import android.view.View
import cn.jpush.im.android.api.model.Message
import com.pelletia.library.arouter.RouterHelper
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ChatActivity {
    companion object {
        object BindPhoneClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                RouterHelper.showBindingPhonePage()
            }
        }

        /**
         * Click listener that does nothing when clicked.
         */
        object EmptyClickListener : View.OnClickListener {
            override fun onClick(v: View) {

            }
        }

        object BindPhoneOtherClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                RouterHelper.showBindingPhonePage()
            }
        }

        object EmptyOtherClickListener : View.OnClickListener {
            override fun onClick(v: View) {

            }
        }
    }

    /**
     * Emits the first message whose serverMessageId equals targetId, then completes. Both source
     * values use the same match.
     */
    class RevokeMessageSource<T>(private val list: List<Message>, private val source: String, private val targetId: Long) : ObservableOnSubscribe<Message> {
        override fun subscribe(emitter: ObservableEmitter<Message>) {
            list.forEach { message ->
                when (source) {
                    "server" -> if (message.serverMessageId != null && message.serverMessageId == targetId) {
                        emitter.onNext(message)
                        emitter.onComplete()
                        // Stops the scan so only one message is emitted and onError never follows
                        // onComplete.
                        return@subscribe
                    }
                    else -> if (message.serverMessageId != null && message.serverMessageId == targetId) {
                        emitter.onNext(message)
                        emitter.onComplete()
                        return@subscribe
                    }
                }
            }
            // Reached only when nothing matched, including when the list is empty.
            emitter.onError(Throwable("没有这条撤销消息"))
        }
    }

    /**
     * Adapts a (name, count) callback to callUpdateGroupTitle, which takes the count first.
     */
    class GroupNameHandler(private val activity: ChatActivity) :
        Function2<String, Int, Unit> {
        override fun invoke(groupName: String, userNumber: Int) {
            activity.callUpdateGroupTitle(userNumber, groupName)
        }

    }
}
