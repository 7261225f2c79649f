/*
 * Writes transfer progress as a percentage into a chat row's progress text, if that view is
 * present.
 */
package im.main.controller

import cn.jpush.im.android.api.callback.ProgressUpdateCallback

import im.main.adapter.ChatItemAdapter

class ProgressTextCallback(private val holder: ChatItemAdapter.MessageViewHolder) : ProgressUpdateCallback() {
    override fun onProgressUpdate(progress: Double) {
        // Progress is a fraction, truncated to whole percent: 0.456 gives 45, shown as "45%".
        val percent = (progress * 100).toInt().toString() + "%"
        holder.getProgressTextView()?.text = percent
    }

}
