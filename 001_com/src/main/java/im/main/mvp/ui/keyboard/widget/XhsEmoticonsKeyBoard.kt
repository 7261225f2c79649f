package im.main.mvp.ui.keyboard.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import im.main.databinding.ViewFuncEmoticonBinding
import im.main.databinding.ViewKeyboardXhsBinding

/**
 * The chat page's keyboard bar: the text box, its send button (usable once there is text), the buttons of the
 * other kinds of message and, under them, the panel the face button opens (the emoticon pages) or that another
 * function view added with addFuncView takes.
 */
class XhsEmoticonsKeyBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewKeyboardXhsBinding
    private val emoticons: ViewFuncEmoticonBinding

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        binding = ViewKeyboardXhsBinding.inflate(inflater, this, true)
        emoticons = ViewFuncEmoticonBinding.inflate(inflater, binding.keyboardFuncLayout, false)
        binding.keyboardFuncLayout.addFunc(FUNC_EMOTICON, emoticons.root)
        binding.faceButton.setOnClickListener { binding.keyboardFuncLayout.toggle(FUNC_EMOTICON) }
        binding.sendButton.isEnabled = false
        binding.chatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.sendButton.isEnabled = !s.isNullOrEmpty()
            }
        })
    }

    val etChat: EmoticonsEditText
        get() = binding.chatEditText

    val btnSend: TextView
        get() = binding.sendButton

    /** The bar of emoticon sets under the emoticon pages. */
    val emoticonSetBar: EmoticonsToolBarView
        get() = emoticons.toolBarView

    companion object {
        const val FUNC_EMOTICON = -1
    }
}
