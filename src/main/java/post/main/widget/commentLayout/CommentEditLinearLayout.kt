/*
 * Provides a comment input bar: a text field, an album button, a horizontal strip of up to three
 * picked image paths and a banner saying whether the user is replying to someone or posting. The
 * host configures it through chained setters, supplies picked paths from outside and reads the
 * text and paths back when its OnCommentClickListener fires. Pressing send on the keyboard submits
 * the reply flag and position last given to setReplaySomeone. The path list is one shared
 * ArrayList, and every mutation of it is followed by a visibility update of the strip and an
 * adapter refresh.
 */
package post.main.widget.commentLayout

import android.content.Context
import android.media.MediaPlayer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import post.main.R
import post.main.databinding.CommentLayoutBinding
import talvilia.lib.mediapicker.ui.listener.PermissionResultListener

class CommentEditLinearLayout  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Called only from the keyboard send action, and only when the trimmed input is non-empty.
     */
    var linstener :OnCommentClickListener? = null
    private lateinit var mBinding: CommentLayoutBinding
    private var mFragment: Fragment? = null
    private var resultListener: PermissionResultListener? = null
    /**
     * The same list object is handed to the image adapter and returned by getSelectPaths, so
     * callers see later additions and removals.
     */
    private val mSelectPaths = ArrayList<String>()

    private var mAdapter: CommentListImageAdapter? = null
    private var onImageSelectListener: OnImageSelectListener? = null
    private var onRanBoomClickStatistics: OnRanBoomClickStatistics? = null
    private var activity: FragmentActivity? = null
    private var fromType = 0
    /**
     * Stays -1 until setReplaySomeone is called, and -1 is then what onSubmit receives.
     */
    private var currentPosition = -1

    private var isReplay = false
    private var nickName: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /** 是否是彩虹屁 */
    private var isRainbow = false

    fun getSelectPaths(): List<String>{
        return mSelectPaths
    }

    /**
     * The binding must be assigned before assignViews runs, because that method wires listeners
     * and the adapter onto its views; the root is inflated without a parent and then added to this
     * vertical layout.
     */
    init {
        orientation = VERTICAL
        val inflate = CommentLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        mBinding = inflate
        assignViews()
        addView(mBinding.root)
        initRainBow()
    }

    private fun initRainBow() {
        mBinding.run {
            etInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Any edit of the input clears the rainbow flag, so isRainbowFart reports true
                // only until the text next changes.
                override fun afterTextChanged(s: Editable?) {
                    if (isRainbow) {
                        isRainbow = false
                    }
                }
            })
        }
    }

    private fun assignViews() {
        mBinding.recyclerView.visibility = GONE
        mBinding.ivAlbum.setOnClickListener(this)

        // Returns true for IME_ACTION_SEND even when no listener is set, so the send key is
        // consumed without a toast in that case.
        mBinding.etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND && linstener != null) {
                    // Trimming every char up to a space drops spaces and control chars, so an
                    // input of only blanks shows the empty-content toast instead of submitting.
                    if (!TextUtils.isEmpty(mBinding.etInput.text.toString().trim { it <= ' ' })) {
                        linstener?.onSubmit(isReplay, currentPosition)
                    } else {
                        showToastShort("评论内容不能为空")
                    }
                }
                return actionId == EditorInfo.IME_ACTION_SEND
            }
        })
        //添加焦点事件
        mBinding.etInput.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.replaySomeone.visibility = VISIBLE
            } else {
                // Losing focus also hides the soft keyboard.
                closeKeyBoard()
            }
        }

        val layoutManager= MyLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        mBinding.recyclerView.layoutManager = layoutManager
        initRecyclerViewAdapter()
    }

    private fun initRecyclerViewAdapter() {
        // The adapter gets the shared path list itself, which is why mutations here are followed
        // by notifyDataSetChanged.
        mAdapter = context?.run { CommentListImageAdapter(this, mSelectPaths) }
        mAdapter!!.setClickListener(object : CommentListImageAdapter.RecyclerClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A position equal to the path count is the slot one past the last path, e.g.
                // position 2 with two paths; only that slot opens image selection.
                if (position == mSelectPaths.size) {
                    selectPic()
                }
            }

            override fun onItemDelete(view: View?, position: Int) {
                remove(position)
            }
        })
        mAdapter!!.setBackgroundColor(resources.getColor(R.color.color_00FFFFFF))
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun openKeyBoard() {
        // Re-applies the stored reply state so the banner matches it; before any setReplaySomeone
        // call this is nickName null, isReplay false and position -1, which shows the post tip.
        setReplaySomeone(nickName, isReplay, currentPosition)
        KeyboardUtils.showSoftInput(mBinding.etInput)
    }
    /**
     * 评论插入图片
     */
    private fun selectPic() {
        val hasSelectedNums = mSelectPaths.size
        if (hasSelectedNums >= 3) {
            showToastShort("最多只能选择3张图片")
            return
        }
        // Passes how many more images may be picked, e.g. one already picked gives 3 - 1 = 2; with
        // three or more it toasts and stops.
        val residueNums = 3 - hasSelectedNums
        if (onImageSelectListener != null) {
            onImageSelectListener!!.onImageSelectListener(residueNums)
        }
    }

    fun clearEditFocus() {
        if (mBinding.etInput != null) {
            mBinding.etInput.clearFocus()
        }
    }

    fun closeKeyBoard() {
        clearEditFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(mBinding.etInput?.windowToken, 0)
    }

    val editInput: EditText
        get() = mBinding.etInput

    /**
     * 获取评论区图片地址
     * @return
     */
    fun getImgData(): List<String> {
        // When non-empty this returns the live shared list, otherwise a fresh empty list that is
        // not tied to this view.
        return if (mSelectPaths.size > 0) {
            mSelectPaths
        } else ArrayList()
    }

    /**
     * 获取输入框文字
     */
    fun getText(): String {
        return mBinding?.etInput?.text.toString()
    }

    fun isRainbowFart(): Boolean {
        return isRainbow
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_album) {
            selectPic()
        }
    }

    /**
     * 移除图片
     */
    fun remove(position: Int) {
        // Removes by value, so the first path equal to the one at position is dropped; with
        // duplicate paths that may be an earlier copy. An out-of-range position throws from the
        // index lookup.
        if (mSelectPaths.size > 0 && mSelectPaths.contains(mSelectPaths[position])) {
            mSelectPaths.remove(mSelectPaths[position])
        }
        // The strip is hidden once the last path is gone, otherwise the adapter is refreshed to
        // drop the removed item.
        if (mSelectPaths.isNullOrEmpty()) {
            mBinding?.recyclerView?.visibility= GONE
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
    }

    fun requestEditFocus() {
        if (mBinding.etInput != null) {
            mBinding.etInput.requestFocus()
            mBinding.replaySomeone.visibility = VISIBLE
            openKeyBoard()
        }
    }

    /**
     * Returns the bar to an empty state: no text, no images, hidden strip, no focus and no
     * keyboard; the reply state is left as it was.
     */
    fun reset() {
        mBinding.etInput.text.clear()
        mSelectPaths.clear()
        mBinding.recyclerView.visibility = GONE
        mAdapter!!.notifyDataSetChanged()
        clearEditFocus()
        closeKeyBoard()
    }

    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }
    /**
     * 设置图片数据
     * @param pathList 图片路径
     * @return
     */
    fun setAdapterData(pathList: List<String>?): CommentEditLinearLayout {
        // Visibility follows only the passed list and new paths are appended, e.g. with two paths
        // already held, passing an empty list hides the strip while the two remain.
        if (pathList.isNullOrEmpty()) {
            mBinding.recyclerView.visibility = GONE
        } else {
            mBinding.recyclerView.visibility = VISIBLE
        }
        mSelectPaths.addAll(pathList.orEmpty())
        mAdapter!!.notifyDataSetChanged()
        return this
    }
    /**
     * 是否可以选择图片
     * @param chooseImgAble
     * @return
     */
    fun setChooseImgAble(chooseImgAble: Boolean): CommentEditLinearLayout {
        if (mBinding != null && mBinding.ivAlbum != null) {
            mBinding.ivAlbum.visibility = if (chooseImgAble) VISIBLE else GONE
        }
        return this
    }
    /**
     * 是否可以输入
     * @param editable
     * @return
     */
    fun setEditable(editable: Boolean): CommentEditLinearLayout {
        if (mBinding != null && mBinding.etInput != null) {
            // Only focusability changes, so with false the field cannot take focus for typing.
            mBinding.etInput.isFocusable = editable
        }
        return this
    }

    fun setFragment(fragment: Fragment?): CommentEditLinearLayout {
        // A null fragment is ignored, keeping any fragment set earlier.
        if (fragment != null) {
            this.mFragment = fragment
        }
        return this
    }

    fun setFromType(fromType: Int): CommentEditLinearLayout {
        this.fromType = fromType
        return this
    }
    /**
     * 设置提示文字
     * @param hintString
     * @return
     */
    fun setHintText(hintString: String?): CommentEditLinearLayout {
        // Empty or null hints are ignored, leaving the current hint in place.
        if (!TextUtils.isEmpty(hintString)) {
            mBinding?.etInput?.let {
                it.hint = hintString
            }
        }
        return this
    }

    /**
     * 添加图片路径
     * @param imgPaths   图片路径
     */
    fun setImagePaths(imgPaths: List<String>) {
        // Appends to the held paths and shows the strip when any exist; unlike setAdapterData it
        // never hides it.
        mSelectPaths?.addAll(imgPaths)
        if (!mSelectPaths.isNullOrEmpty()) {
            mBinding?.recyclerView?.visibility =VISIBLE
        }
        mAdapter?.notifyDataSetChanged()
    }
    /**
     * 设置输入框文字
     * @param initText
     * @return
     */
    fun setInitText(initText: String?): CommentEditLinearLayout {
        // A null text is ignored, while an empty string clears the field.
        if (mBinding != null && mBinding.etInput != null && initText != null) {
            mBinding.etInput.setText(initText)
        }
        return this
    }
    /**
     * 评论回复点击事件
     * @param linstener
     * @return
     */
    fun setOnCommentClickLinstener(linstener: OnCommentClickListener?): CommentEditLinearLayout {
        this.linstener = linstener
        return this
    }

    fun setOnImageSelectListener(onImageSelectListener: OnImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener
    }

    fun setOnRanBoomClickStatistics(onRanBoomClickStatistics: OnRanBoomClickStatistics?) {
        this.onRanBoomClickStatistics = onRanBoomClickStatistics
    }
    /**
     * 回复谁的评论
     * @param nickName
     */
    fun setReplaySomeone(nickName: String?, isReplay: Boolean, position: Int) {
        mBinding.replaySomeone.visibility = VISIBLE
        this.isReplay = isReplay
        currentPosition = position
        // Replies show a bold name, or the anonymous-user label when the name is empty; otherwise
        // the post tip string is shown and also stored as nickName, so a later openKeyBoard
        // rebuilds the same banner.
        val builder: SpannableStringBuilder = if (isReplay) {
            this.nickName = nickName
            SpanUtils()
                .append("正在回复 ")
                .append(if (TextUtils.isEmpty(nickName)) "匿名用户" else nickName.orEmpty())
                .setBold()
                .create()

        } else {
            this.nickName = AppLifecyclesImpl.appContext.getString(R.string.comment_tips_post)
            SpanUtils()
                .append(AppLifecyclesImpl.appContext.getString(R.string.comment_tips_post))
                .create()
        }
        mBinding.replaySomeone.text = builder
    }

    interface OnCommentClickListener {
        /**
         * Receives the reply flag and position last stored by setReplaySomeone; the text and
         * images are read back through getText and getImgData.
         */
        fun onSubmit(isReplay: Boolean, position: Int)
    }

    interface OnImageSelectListener {
        /**
         * maxPicNum is the remaining slot count from selectPic, from 1 to 3.
         */
        fun onImageSelectListener(maxPicNum: Int)
    }

    interface OnRanBoomClickStatistics {
        fun onRanBoomClick()
    }

    companion object {
        /**
         * 发送按钮禁用
         */
        private const val SUBMIT_DISABLE = 4
        /**
         * 发送按钮可用
         */
        private const val SUBMIT_ABLE = 3
        /**
         * 弹窗打开，发送按钮禁用
         */
        private const val DIALOG_OPEN_DISABLE_SUBMIT = 1
        /**
         * 弹窗关闭，发送按钮禁用
         */
        private const val DIALOG_CLOSE_DISABLE_SUBMIT = 2
        /**
         * 弹窗关闭，发送按钮可用
         */
        private const val DIALOG_CLOSE_ABLE_SUBMIT = 5
        const val FROM_ACTIVITY = 0
        const val FROM_FRAGMENT = 1
        const val REQUEST_ALBUM_CODE = 100
        const val STATUS_EDIT = 1
        const val STATUS_NORMAL = 0
    }
}
