/*
 * Updates a PostMultiAdapter's post list in response to EventBus messages. Each method first
 * checks the message tag, then scans adapter.data for posts that match an id carried by the
 * message. It then either removes that row or edits fields of the PostInfo in place and asks the
 * adapter to redraw it. The object keeps no state: callers pass the adapter and the message on
 * every call, and a message with any other tag leaves the list untouched.
 */
package post.event

import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.adapter.PostMultiAdapter
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PostPraiseChange

/**
 * 帖子相关EventBus事件处理
 */
object PostEventHandler {

    /**
     * 处理删除帖子事件
     */
    fun onPostDeleted(adapter: PostMultiAdapter, message: EventMessage<Int>) {
        // The post id must be positive; zero or negative ids are ignored. message.data is already
        // an Int, so toInt changes nothing.
        if (message.tag == "EVENT_DELETE_POST" && message.data.toInt() > 0) {
            val data: List<PostInfo> = adapter.data
            var foundIndex = -1
            if (data.isNotEmpty()) {
                // 取最后一个匹配的位置
                for (i in 0..data.lastIndex) {
                    // The loop does not break, so foundIndex ends at the last match; for ids [5,
                    // 7, 5] and data 5 it is 2, and only that row is removed.
                    if (data[i].id == message.data) {
                        foundIndex = i
                    }
                }
                // foundIndex stays -1 when nothing matches, so this range check skips removal.
                if (foundIndex in 0..data.lastIndex) {
                    adapter.removeAt(foundIndex)
                }
            }
        }
    }

    /**
     * 处理不感兴趣事件
     */
    fun onNoInterestPost(adapter: PostMultiAdapter, message: EventMessage<Int>) {
        // Same tag-and-positive-id gate as deletion, but with its own tag.
        if (message.tag == "EVENT_NO_INTEREST_POST" && message.data.toInt() > 0) {
            val data: List<PostInfo> = adapter.data
            if (data.isNotEmpty()) {
                var foundIndex = -1
                for (i in 0..data.lastIndex) {
                    if (data[i].id == message.data) {
                        foundIndex = i
                        // Stops at the first match, unlike deletion; for ids [5, 7, 5] and data 5
                        // the row at index 0 is removed.
                        break
                    }
                }
                if (foundIndex in 0..data.lastIndex) {
                    adapter.removeAt(foundIndex)
                }
            }
        }
    }

    /**
     * 处理关注状态改变事件
     */
    fun onAttentionChanged(adapter: PostMultiAdapter, message: EventMessage<AttentionBean>) {
        // Both tags are handled the same way; the new value comes from message.data.status, not
        // from which tag arrived.
        if (message.tag == "EVENT_ATTENTION_SUCCESS" || message.tag == "EVENT_CANCEL_ATTENTION") {
            val data = adapter.data
            if (data.isNotEmpty()) {
                var foundIndex = -1
                val size = data.size
                for (i in 0 until size) {
                    val postInfo = data[i]
                    // Matches on the author, so every post by that user in the list is updated,
                    // not just one.
                    if (postInfo.user_id == message.data.attentionUserID) {
                        // A status of 1 sets care_status to 1; any other status sets it to 0.
                        if (message.data.status == 1) {
                            postInfo.care_status = 1
                        } else {
                            postInfo.care_status = 0
                        }
                        foundIndex = i
                        // Adapter positions count header rows first, so one header row and data
                        // index 2 give position 3.
                        adapter.notifyItemChanged(i + adapter.headerLayoutCount)
                    }
                }
                if (foundIndex in data.indices) {
                    // 使用 notifyItemChanged 刷新特定 item（位置需加上头部数量）
                    adapter.notifyItemChanged(foundIndex + adapter.headerLayoutCount)
                }
            }
        }
    }

    /**
     * 处理评论添加事件
     */
    fun onCommentAdded(adapter: PostMultiAdapter, message: EventMessage<CommentDataBean>) {
        // Only the tag is checked here; the post id is matched inside the loop.
        if (message.tag == "EVENT_COMMENT_SUCCESS") {
            val data = adapter.data
            if (data.isNotEmpty()) {
                var foundIndex = -1
                val size = data.size
                for (i in 0 until size) {
                    val postInfo = data[i]
                    // Each post whose id equals the comment's postId gets comment_num raised by
                    // one, for example from 4 to 5.
                    if (postInfo.id == message.data.postId) {
                        val comment_num = postInfo.comment_num
                        postInfo.comment_num = comment_num + 1
                        foundIndex = i
                    }
                }
                if (foundIndex in data.indices) {
                    // 使用 notifyItemChanged 刷新特定 item（位置需加上头部数量）
                    adapter.notifyItemChanged(foundIndex + adapter.headerLayoutCount)
                }
            }
        }
    }

    /**
     * 处理点赞状态改变事件
     */
    fun onPraiseChanged(adapter: PostMultiAdapter, message: EventMessage<PostPraiseChange>) {
        // Only the tag is checked here; the post id is matched inside the loop.
        if (message.tag == "EVENT_POST_PRAISE_CHANGE") {
            val data = adapter.data
            if (data.isNotEmpty()) {
                var foundIndex = -1
                val size = data.size
                for (i in 0 until size) {
                    val postInfo = data[i]
                    if (postInfo.id == message.data.postId) {
                        // hasPraise true sets zan_status to 1 and raises zan_num (10 becomes 11);
                        // false sets zan_status to 2 and lowers zan_num (10 becomes 9).
                        if (message.data.hasPraise) {
                            postInfo.zan_status = 1
                            val zan_num = postInfo.zan_num
                            postInfo.zan_num = zan_num + 1
                        } else {
                            postInfo.zan_status = 2
                            val zan_num = postInfo.zan_num
                            postInfo.zan_num = zan_num - 1
                        }
                        foundIndex = i
                    }
                }
                // Redraws the matched row at its data index plus headerLayoutCount, the same
                // offset used by the other handlers.
                if (foundIndex in data.indices) {
                    // 使用 notifyItemChanged 刷新特定 item（位置需加上头部数量）
                    adapter.notifyItemChanged(foundIndex + adapter.headerLayoutCount)
                }
            }
        }
    }
}
