/*
 * Lists sentences fetched by the presenter and writes a tapped sentence into the shared bubble
 * template, then posts event 1081. The list starts empty, and onSentences fills it when the
 * presenter replies. The "more" button hands off to QQSignNetTypeActivity for a result.
 */
package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.view.View
import bean.SentenceBean
import sticker.main.net.BubbleTemplateInfo
import com.android.valmevik.lordador.R
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.CommonAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.CommonViewHolder
import lordador.ui.activity.QQSignNetTypeActivity
import kotlinx.android.synthetic.main.fragment_edit_text_sentence.*
import module2020.custom_avatar.java.xjl.avatar.contract.SentenceContract
import mvp.ljb.kt.fragment.BaseMvpFragment
import xjl.avatar.mvp.presenter.EditTextSentencePresenter

/**
 * 文字编辑-句子
 */
class EditTextSentenceFragment : BaseMvpFragment<SentenceContract.IPresenter>(), SentenceContract.IView {

    /**
     * Shared template whose content is overwritten on a tap; null makes taps only post the event.
     */
    private var mInfo: BubbleTemplateInfo? = null


    override fun registerPresenter(): Class<EditTextSentencePresenter> {
        return EditTextSentencePresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_text_sentence
    }

    override fun initView() {
        super.initView()
        // A fragment the system re-created reads the template info back from its arguments.
        if (mInfo == null) mInfo = arguments?.getSerializable("info") as BubbleTemplateInfo?
        getPresenter().getSentence()
        rv.adapter = adapter
        tvMore.setOnClickListener {
            // Starts the activity for a result with request code 30001.
            QQSignNetTypeActivity.startForResult(activity, "2", false, 30001, "气泡图_更多句子")
        }
    }

    private val adapter by lazy {
        // Starts with an empty list, so nothing shows until onSentences supplies data.
        object : CommonAdapter<SentenceBean>(context, R.layout.recycler_item_text_sentence, mutableListOf()) {
            override fun convert(holder: CommonViewHolder?, item: SentenceBean?, position: Int) {
                convertItem(holder, item, position)
            }

            protected fun convertItem(holder: CommonViewHolder?, b: SentenceBean?, i: Int) {
                holder!!.apply {
                    setText(R.id.tvSentence, b!!.content)?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // Writes the sentence text into the template. The event below carries
                            // no text, so listeners get it only through this object.
                            mInfo?.let {
                                it.content = b.content
                            }
                            EventBusHelper.post(
                                EventMessage<String>(
                                    1081,
                                    "-"
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    override fun onSentences(mutableList: MutableList<SentenceBean>) {
        adapter.setmDatas(mutableList)
    }

    fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        this.mInfo = info
    }

    companion object {
        /**
         * The field keeps the caller's object for live edits, and the arguments copy serves the
         * case where the system re-creates the fragment.
         */
        fun newInstance(mInfo: BubbleTemplateInfo): EditTextSentenceFragment {
            var fragment = EditTextSentenceFragment()
            fragment.setBubbleTemplateInfo(mInfo)
            fragment.arguments = Bundle().apply { putSerializable("info", mInfo) }
            return fragment
        }
    }
}
