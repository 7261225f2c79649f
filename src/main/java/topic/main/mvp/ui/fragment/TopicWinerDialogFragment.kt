/*
 * Shows a dialog of reward winners: the first three entries fill three header slots with avatar
 * and nickname, and the rest go into a four-column grid. show() stores the list and displays the
 * dialog, and the dialog base then calls intLayoutId and convertView. convertView fills the
 * header, trims those entries off the list and hands the remainder to the adapter. Tapping a
 * header slot or a grid item opens that user's home page.
 */
package topic.main.mvp.ui.fragment

import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import java.util.ArrayList

import topic.main.R
import topic.main.adapter.RewardAdapter
import topic.main.net.Reward

class TopicWinerDialogFragment: BaseNiceDialog() {

    /**
     * Assigned by show() before the dialog is displayed; it holds the caller's list itself, not a
     * copy, so the removals in convertView also shorten that list.
     */
    private var rewards: MutableList<Reward> = ArrayList()

    /**
     * Serves both as the grid's adapter and as the source of the clicked item in the grid's click
     * listener.
     */
    private val topicWinerDialogAdapter by lazy { RewardAdapter() }

    companion object {

        /**
         * Sets rewards before calling show() so the list is in place when convertView runs.
         */
        fun show(reward_list: MutableList<Reward>, fragmentManager: FragmentManager) {
            TopicWinerDialogFragment().apply {
                this@apply.rewards = reward_list
                setWidth(290)
                show(fragmentManager)
            }

        }
    }

    override fun intLayoutId(): Int {
        return R.layout.fragment_topic_winer_dialog
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {

        holder?.getView<RecyclerView>(R.id.rv)?.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            topicWinerDialogAdapter.setOnItemClickListener { _, _, position ->
                topicWinerDialogAdapter.getItemOrNull(position)?.let {
                    RouterHelper.showUserHomePage(it.id)
                }
            }
            it.adapter = topicWinerDialogAdapter
        }

        // take copies up to three leading entries before the removals below, so the header click
        // handlers still see the winners removed from rewards; with 5 rewards this holds entries 0
        // to 2 and the grid gets entries 3 and 4.
        val headerRewards = rewards.take(3)

        // The top three winners are shown in the header; the rest go into the grid
        if (rewards.size == 0) {

        } else if (rewards.size == 1) {
            holder?.getView<ImageView>(R.id.ivNo1Head)?.let {
                it.loadCircleImage(rewards[0].avatar)
            }

            holder?.setText(R.id.tvNo1Name, rewards[0].nickname)

            // Removing the shown entry leaves only the rest for the grid, so with one winner the
            // grid ends up empty.
            rewards.removeAt(0)

        } else if (rewards.size == 2) {
            holder?.getView<ImageView>(R.id.ivNo1Head)?.let {
                it.loadCircleImage(rewards[0].avatar)
            }

            holder?.setText(R.id.tvNo1Name, rewards[0].nickname)

            holder?.getView<ImageView>(R.id.ivNo2Head)?.let {
                it.loadCircleImage(rewards[1].avatar)
            }

            holder?.setText(R.id.tvNo2Name, rewards[1].nickname)

            rewards.removeAt(0)
            rewards.removeAt(0)
        } else {
            holder?.getView<ImageView>(R.id.ivNo1Head)?.let {
                it.loadCircleImage(rewards[0].avatar)
            }

            holder?.setText(R.id.tvNo1Name, rewards[0].nickname)

            holder?.getView<ImageView>(R.id.ivNo2Head)?.let {
                it.loadCircleImage(rewards[1].avatar)
            }

            holder?.setText(R.id.tvNo2Name, rewards[1].nickname)

            holder?.getView<ImageView>(R.id.ivNo3Head)?.let {
                it.loadCircleImage(rewards[2].avatar)
            }

            holder?.setText(R.id.tvNo3Name, rewards[2].nickname)

            // Removing index 0 three times drops the first three entries, because each removal
            // shifts the remaining ones down.
            rewards.removeAt(0)
            rewards.removeAt(0)
            rewards.removeAt(0)
        }

        // Receives the trimmed list; with no rewards it is empty and no header slot is filled.
        topicWinerDialogAdapter.setNewInstance(rewards)

        holder?.setOnClickListener(R.id.ivClose) {
            dismiss()
        }

        holder?.setOnClickListener(R.id.iv1) {
            // Each guard skips a slot without a winner, so with two winners a tap on the third
            // slot does nothing.
            if (headerRewards.size > 0) {
                RouterHelper.showUserHomePage(headerRewards[0].id)
            }
        }

        holder?.setOnClickListener(R.id.iv2) {
            if (headerRewards.size > 1) {
                RouterHelper.showUserHomePage(headerRewards[1].id)
            }
        }

        holder?.setOnClickListener(R.id.iv3) {
            if (headerRewards.size > 2) {
                RouterHelper.showUserHomePage(headerRewards[2].id)
            }
        }

    }

}
