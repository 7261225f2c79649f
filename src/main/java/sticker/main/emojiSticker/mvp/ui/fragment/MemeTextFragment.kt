/*
 * Shows meme text lines in a vertical list and reports the chosen text to a MemeTextInterface. The
 * presenter load is requested in initView, and its result arrives through showMemeTextList.
 * Tapping a row makes it the only selected line and sends its words with flag true. The custom
 * button sends null with true and then opens EmojiInputDialog; typed text comes back through
 * onTextSubmit and is sent with flag false. Nothing reaches a listener until setTextInterface has
 * been called.
 */
package sticker.main.emojiSticker.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.safeLet
import sticker.main.R
import sticker.main.adapter.MemeTextAdapter
import sticker.main.contract.MemeTextViewContract
import sticker.main.databinding.FragmentMemeTextBinding
import sticker.main.dialog.EmojiInputDialog
import sticker.main.di.MemeTextComponentImpl
import sticker.main.di.module.MemeTextModule
import sticker.main.emojiSticker.mvp.presenter.MemeTextPresenter
import sticker.main.net.MemeTextBean

class MemeTextFragment : BaseMvpFragment<MemeTextPresenter, FragmentMemeTextBinding>(),
    MemeTextViewContract, EmojiInputDialog.TextSubmitListener {
    companion object {
        fun newInstance(): MemeTextFragment {
            val memeTextFragment = MemeTextFragment()
            return memeTextFragment
        }
    }

    /**
     * This is the same list instance given to the adapter, so click positions index both. It stays
     * null until the first load, and taps before that do nothing.
     */
    private var texts: List<MemeTextBean>? = null
    private var textInterface : MemeTextInterface?  = null


    private val adapter: MemeTextAdapter by lazy { MemeTextAdapter() }

    override fun setData(data: Any?) {

    }

    fun setTextInterface(memeTextInterface: MemeTextInterface) {
        this.textInterface = memeTextInterface
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        MemeTextComponentImpl.builder().appComponent(appComponent).module(MemeTextModule(this))
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(
            R.layout.fragment_meme_text, container, false
        )
    }

    override fun initView() {
        setupRecyclerView()
        mPresenter?.loadEmojiText()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun setupRecyclerView() {
        mBinding.rvText.layoutManager = LinearLayoutManager(mBinding.rvText.context)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                texts?.let {
                    // Clears every row and then marks the tapped one, so at most one row is
                    // selected.
                    it.onEach { iter -> iter.select = false }
                    it[position].select = true
                    this@MemeTextFragment.adapter.notifyDataSetChanged()
                    textInterface?.onTextChosen(it[position].words, true)
                }
            }
        })
        mBinding.rvText.adapter = adapter
        mBinding.custom.setOnClickListener {
            // Null with flag true is reported before the dialog opens. Any text typed in the
            // dialog arrives later through onTextSubmit with false.
            textInterface?.onTextChosen(null, true)
            EmojiInputDialog(context, null, this@MemeTextFragment).show()
        }
    }

    /**
     * EmojiInputDialog receives this fragment as its listener, so submitted dialog text reaches
     * this method.
     */
    override fun onTextSubmit(string: String) {
        textInterface?.onTextChosen(string, false)
    }

    override fun showMemeTextList(list: MutableList<MemeTextBean>?) {
        // Runs only for a non-null list. setNewInstance and texts get the same list, which keeps
        // row positions and the click lookup aligned.
        safeLet(list, adapter) { l, a ->
            a.setNewInstance(l)
            texts = l
        }
    }


    /**
     * b is true for row taps and for the custom button, and false for text typed into the dialog.
     */
    interface MemeTextInterface {
        fun  onTextChosen(t: String?, b: Boolean)
    }
}
