package im.main.mvp.ui.keyboard.widget

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import cn.jpush.im.android.api.model.Conversation
import im.main.net.ChatRoomTopBean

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
        binding.faceButton.setOnClickListener { toggleFunc(FUNC_EMOTICON) }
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

    val album: ImageView
        get() = binding.albumButton

    val btnGift: ImageView
        get() = binding.giftButton

    val btnHorn: ImageView
        get() = binding.hornButton

    val btnRedPacket: ImageView
        get() = binding.redPacketButton

    /** The voice button: it opens the function view added with addFuncView (FUNC_VOICE). */
    val btnMultimedia: ImageView
        get() = binding.multimediaButton

    /** The key of the function view that shows (FUNC_EMOTICON, FUNC_VOICE), or FuncLayout.NONE. */
    val curFuncKey: Int
        get() = binding.keyboardFuncLayout.shown

    /** What the older chat page tells the bar about its chat (kept for the bar's buttons). */
    var conversation: Conversation? = null
    var chatTopBean: ChatRoomTopBean? = null
    var targetId: String? = null
    var fragmentManager: FragmentManager? = null

    private val funcListeners = ArrayList<FuncLayout.OnFuncKeyBoardListener>()

    /** The emoticon pages. */
    fun setAdapter(adapter: PagerAdapter) {
        emoticons.funcView.adapter = adapter
    }

    /** The voice panel (or another function view) under the bar, opened by the voice button. */
    fun addFuncView(view: View) {
        binding.keyboardFuncLayout.addFunc(FUNC_VOICE, view)
        binding.multimediaButton.setOnClickListener { toggleFunc(FUNC_VOICE) }
    }

    fun addOnFuncKeyBoardListener(listener: FuncLayout.OnFuncKeyBoardListener) {
        funcListeners.add(listener)
    }

    private fun toggleFunc(key: Int) {
        binding.keyboardFuncLayout.toggle(key)
        val shown = binding.keyboardFuncLayout.shown
        if (shown != FuncLayout.NONE && binding.keyboardFuncLayout.height == 0) {
            binding.keyboardFuncLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (binding.keyboardFuncLayout.shown != FuncLayout.NONE) {
                        for (l in funcListeners) l.OnFuncPop(v.height)
                    }
                }
            })
            return
        }
        for (l in funcListeners) {
            if (shown == FuncLayout.NONE) l.OnFuncClose() else l.OnFuncPop(binding.keyboardFuncLayout.height)
        }
    }

    /** Hides the soft keyboard and the open function view. */
    fun reset() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.chatEditText.windowToken, 0)
        if (binding.keyboardFuncLayout.shown != FuncLayout.NONE) {
            binding.keyboardFuncLayout.hideAll()
            for (l in funcListeners) l.OnFuncClose()
        }
    }

    /** Back (full screen, where the window does not resize): closes an open function view first. */
    fun dispatchKeyEventInFullScreen(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
            && binding.keyboardFuncLayout.shown != FuncLayout.NONE) {
            reset()
            return true
        }
        return false
    }

    /** The bar of emoticon sets under the emoticon pages. */
    val emoticonSetBar: EmoticonsToolBarView
        get() = emoticons.toolBarView

    companion object {
        const val FUNC_EMOTICON = -1
        const val FUNC_VOICE = -2
    }
}
