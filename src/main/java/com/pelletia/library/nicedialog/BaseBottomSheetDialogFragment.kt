/*
 * Base bottom sheet dialog fragment whose content comes from a subclass ViewBinding. onCreateView
 * inflates it through getBinding, then onViewCreated calls initView and initData. onCreate and
 * onCreateDialog set the theme, the soft-input mode, outside-touch dismissal and the window
 * animation. onStart then styles and sizes the Material sheet container.
 */
package com.pelletia.library.nicedialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.trello.rxlifecycle2.android.FragmentEvent
import com.pelletia.library.R
import com.pelletia.library.custom.getScreenSizeHeight
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * 底部弹框 BaseDialogFragment
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment(), FragmentLifecycleable {
    /**
     * Set in onCreateView; it is null before that, or whenever getBinding returns null, and then
     * no view is shown.
     */
    protected var mBinding: T? = null

    /**
     * 获取BottomSheetDialogFragment中，UI父布局的Maxheight
     */
    open fun getLayoutMaxHeight(): Int {
        // With a screen height of 2000 and a status bar of 80, this gives 1920, which keeps the
        // sheet below the status bar.
        return getScreenSizeHeight() - BarUtils.getStatusBarHeight()
    }

    /**
     * 获取底部弹框的高度
     */
    open fun getPeekHeight(): Int {
        //peekHeight默认为整个屏幕的一半
        return getScreenSizeHeight() / 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This applies to the host activity's window; the dialog's own window is set to
        // ADJUST_NOTHING in onCreateDialog.
        activity?.apply {
            //输入法出现时调整Activity窗口大小
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle(STYLE_NO_FRAME, R.style.PPTBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment's super.onCreateDialog returns a
        // BottomSheetDialog.
        val window = (dialog as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
        }.window
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setWindowAnimations(getWindowAnimations()) //添加动画
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getBinding(inflater)
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        //点击外部可关闭弹框
        dialog?.setCanceledOnTouchOutside(true)
        //隐藏输入法
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val context = context
        val bottomSheet: FrameLayout? =
            dialog?.window?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        //将底部弹框容器的背景设为透明
        if (context != null) {
            bottomSheet?.background =
                ContextCompat.getDrawable(context, R.color.color_transparent)
        }
        //设置弹框的最大高度
        bottomSheet?.layoutParams = bottomSheet?.layoutParams?.also {
            it.height = getLayoutMaxHeight()
        }
        // This throws if the container is missing. The peek height is the collapsed height, half
        // the screen by default, for example 1000 of 2000.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.setFitToContents(true)
        behavior.setPeekHeight(getPeekHeight())
    }

    /**
     * 获取动画样式
     */
    open fun getWindowAnimations(): Int {
        return R.style.patPatBottomAnim
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        initData()
    }

    abstract fun initView(view: View)

    abstract fun initData()

    abstract fun getBinding(inflater: LayoutInflater): T?

    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }
}
