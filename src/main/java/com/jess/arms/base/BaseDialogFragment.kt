/*
 * Provides an abstract DialogFragment base that creates its ViewBinding by reflection from the
 * second generic type argument, holds an optional presenter, and sizes and positions the dialog
 * window. Chained setters set the layout options before showing. onSaveInstanceState and onCreate
 * carry them across recreation, and onStart writes them into the window attributes. The binding
 * exists from onCreateView until the view lifecycle's onDestroy clears it, so mBinding may only be
 * read in that span. Subclasses supply initViews, which runs from onViewCreated, and IsCancelable,
 * which decides whether a touch outside the dialog cancels it.
 */
package com.jess.arms.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.jess.arms.R
import com.jess.arms.base.delegate.IFragment
import com.jess.arms.integration.lifecycle.FragmentLifecycleable
import com.jess.arms.mvp.IPresenter
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<out P : IPresenter?, out T : ViewBinding> : DialogFragment(), IFragment, FragmentLifecycleable {

    /**
     * Simple name of the concrete subclass, which showDialog uses as the fragment tag.
     */
    @JvmField
    protected val  TAGD:String = this::class.java.simpleName

    /**
     * Built lazily on the first provideCache call.
     */
    private var mCache: com.jess.arms.integration.cache.Cache<String, Any>? = null
    /**
     * 是否使用 EventBus
     * Arms 核心库现在并不会依赖某个 EventBus, 要想使用 EventBus, 还请在项目中自行依赖对应的 EventBus
     * 现在支持两种 EventBus, greenrobot 的 EventBus 和 AndroidEventBus
     * 确保依赖后, 将此方法返回 true, Arms 会自动检测您依赖的 EventBus, 并自动注册
     * 这种做法可以让使用者有自行选择三方库的权利, 并且还可以优化 负责 UI 的代码 和 负责逻辑和数据的代码 的分离
     *
     * @return 返回 `true` (默认为 {`true`}), Arms 会自动注册 EventBus
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Same values as ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT, so they can go
         * straight into the window params.
         */
        const val WRAP_CONTENT = -2
        const val MATCH_PARENT = -1
        /**
         * Bundle keys under which the layout options are saved and restored.
         */
        private const val LAYOUT = "layout_id"
        private const val ANIM = "anim_style"
        private const val DIM = "dim_amount"
        private const val MARGIN = "margin"
        private const val WIDTH = "width"
        private const val HEIGHT = "height"
        private const val TOP = "show_top"
        private const val BOTTOM = "show_bottom"
        private const val MARGINBOTTOM = "margin_bottom"
        private const val CANCEL = "out_cancel"
    }

    /**
     * 如果当前页面逻辑简单, Presenter 可以为 null
     */
    @JvmField
    protected var mPresenter: @UnsafeVariance P? = null


    /**
     * 用于管理 RxJava 的生命周期, 这个 Subject 可以在任意地方订阅及发射事件
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    @JvmField
    protected var mContext: Context? = null

    /**
     * Nullable backing field: the mBinding getter throws NullPointerException while this is null.
     */
    private var binding: @UnsafeVariance T? = null

    /** The view's binding, from onCreateView until the view is destroyed. */
    protected var mBinding: @UnsafeVariance T
        get() = binding!!
        set(value) {
            binding = value
        }
    /**
     * Called from onDismiss after the base class has handled the dismissal.
     */
    private var mOnClickListener : android.content.DialogInterface.OnDismissListener?=null

    open fun setData(data: Any?) {}

    /**
     * Nullable access to the binding, for code that may run outside the view's lifetime, where
     * mBinding would throw.
     */
    protected open fun getmBinding(): T? {
        return binding
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so dismissing after the host has saved
     * its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    @JvmField
    protected var layoutId = 0
    /**
     * Defaults: half dim, full width minus margins, wrapped height, no forced top or bottom
     * gravity, no animation style.
     */
    private var dimAmount = 0.5f
    private var margin = 0
    private var width = MATCH_PARENT
    private var height = WRAP_CONTENT
    private var showTop = false
    private var showBottom = false
    private var outCancel = true
    private var animStyle = 0
    private var marginBottom = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before the dialog is built, for the no-title style and
        // TransparentDialog theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
        // On recreation, the saved values overwrite whatever the setters stored; a new instance
        // keeps the setter values.
        savedInstanceState?.let {
            margin = it.getInt(MARGIN)
            width = it.getInt(WIDTH)
            height = it.getInt(HEIGHT)
            dimAmount = it.getFloat(DIM)
            showBottom = it.getBoolean(BOTTOM)
            outCancel = it.getBoolean(CANCEL)
            animStyle = it.getInt(ANIM)
            layoutId = it.getInt(LAYOUT)
            marginBottom = it.getInt(MARGINBOTTOM)
            showTop = it.getBoolean(TOP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the immediate superclass is read, so the concrete class must extend
        // BaseDialogFragment directly with concrete type arguments; index 1 is T.
        val type = javaClass.genericSuperclass

        // 通过反射调用泛型 T 的静态 inflate 方法创建 ViewBinding
        val tClass = (type as ParameterizedType?)?.actualTypeArguments?.get(1)
        if (tClass != null) {
            try {
                ((tClass as Class<*>).run {
                    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
                    // the fragment's own layoutInflater, not the inflater argument, and
                    // attachToParent false.
                    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                            .invoke(null, layoutInflater, container, false) as T
                }).also {
                    mBinding = it
                    // Ties the binding to the view lifecycle, so it is dropped when the view is
                    // destroyed, even while the fragment itself lives on.
                    viewLifecycleOwner.lifecycle.apply {
                        addObserver(object : DefaultLifecycleObserver {
                            override fun onCreate(owner: LifecycleOwner) = Unit

                            override fun onStart(owner: LifecycleOwner) = Unit

                            override fun onResume(owner: LifecycleOwner) = Unit

                            override fun onPause(owner: LifecycleOwner) = Unit

                            override fun onStop(owner: LifecycleOwner) = Unit

                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        })
                    }
                }
            } catch (e: NoSuchMethodException) {
                // On any reflection failure the binding stays null and the !! below throws.
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        }

        // When no type argument was found, nothing was inflated and this also throws.
        return binding!!.root

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its resources, then drops the reference.
        if (mPresenter != null) mPresenter?.onDestroy() //释放资源
        mPresenter = null
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(MARGIN, margin)
        outState.putInt(WIDTH, width)
        outState.putInt(HEIGHT, height)
        outState.putFloat(DIM, dimAmount)
        outState.putBoolean(BOTTOM, showBottom)
        outState.putBoolean(CANCEL, outCancel)
        outState.putInt(ANIM, animStyle)
        outState.putInt(LAYOUT, layoutId)
        outState.putInt(MARGINBOTTOM, marginBottom)
        outState.putBoolean(TOP, showTop)
    }

    /**
     * Runs each time the dialog starts and applies the stored options to its window.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window

            if (window != null) {
                val params = window.attributes
                params.dimAmount = dimAmount
                // Bottom wins when both flags are set. With either flag and no chosen style,
                // DefaultAnimation is stored into animStyle and kept for later starts.
                if (showBottom) {
                    params.gravity = Gravity.BOTTOM
                    if (marginBottom > 0) {
                        // With BOTTOM gravity, y lifts the window up from the bottom edge; zero or
                        // negative values leave y unchanged.
                        params.y = marginBottom
                    }
                    if (animStyle == 0) {
                        animStyle = R.style.DefaultAnimation
                    }
                } else if (showTop) {
                    params.gravity = Gravity.TOP
                    if (animStyle == 0) {
                        animStyle = R.style.DefaultAnimation
                    }
                }
                if (width == MATCH_PARENT) {
                    // Margin applies only here, on both sides: a 1080 px wide display with margin
                    // 40 gives a width of 1000 px.
                    params.width = window.windowManager.defaultDisplay.width - 2 * margin
                } else if (width == WRAP_CONTENT) {
                    params.width = WRAP_CONTENT
                } else {
                    params.width = width
                }
                if (height == WRAP_CONTENT) {
                    params.height = WRAP_CONTENT
                } else if (height == MATCH_PARENT) {
                    params.height = MATCH_PARENT
                } else {
                    // Any value other than the two constants is taken as a height in pixels, as
                    // with width.
                    params.height = height
                }
                // On Android 9 and later, the window may extend into a display cutout on the short
                // edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                // The window resizes for the soft keyboard, so input fields are not hidden behind
                // it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                // Edited params have no effect until they are assigned back to the window.
                window.attributes = params
                window.setWindowAnimations(animStyle)


            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch-outside cancelling comes from IsCancelable; outCancel is only stored and read back
        // through getOutSideCancelEnable.
        dialog?.setCanceledOnTouchOutside(IsCancelable())
        initViews()
    }


    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * An already added instance is first removed in its own commit. It is then added under a tag
     * made from the current time in milliseconds, so each show gets a fresh tag. Plain commit
     * throws IllegalStateException if the host has already saved its state.
     */
    open fun show(manager: FragmentManager): BaseDialogFragment<P, T> {
        var ft = manager.beginTransaction()
        if (isAdded) {
            ft.remove(this).commit()
            ft = manager.beginTransaction()
        }
        val s = System.currentTimeMillis()
        ft.add(this, s.toString()).commit()

        return this
    }

    /**
     * 通过反射重置 DialogFragment 的 mDismissed / mShownByMe 状态后, 将自身添加到 FragmentManager
     */
    open fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        // Each reflective write is tried on its own. A missing field or an access failure only
        // prints a stack trace, and the fragment is still added.
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Lets the add run after the host has saved its state, but the add is lost if that saved
        // state is later restored.
        ft.commitAllowingStateLoss()
    }

    open fun showDialog(manager: FragmentManager) {
        // The tag is the class's simple name, so all instances of one subclass share a tag.
        showAllowingStateLoss(manager, this.TAGD)
    }

    /**
     * Synchronized, so concurrent first calls build only one cache. It needs an attached activity,
     * since the app component is taken from it.
     */
    @Synchronized
    override fun provideCache(): com.jess.arms.integration.cache.Cache<String, Any> {
        if (mCache == null)
            mCache = (com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).cacheFactory()).build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE)
        return mCache!!
    }

    /**
     * Final, so lifecycle-bound streams always get the one subject held by this fragment.
     */
    final override fun provideLifecycleSubject(): Subject<FragmentEvent> {
        return mLifecycleSubject
    }

    /**
     * Read once, in onViewCreated, to set cancel-on-touch-outside.
     */
    protected abstract fun IsCancelable(): Boolean

    protected open fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Each setter returns this for chaining, and the value takes effect at the next onStart.
     */
    open fun setShowTop(showTop: Boolean): BaseDialogFragment<P, T> {
        this.showTop = showTop
        return this
    }

    open fun setShowBottom(showBottom: Boolean): BaseDialogFragment<P, T> {
        this.showBottom = showBottom
        return this
    }

    open fun setMargin(margin: Int): BaseDialogFragment<P, T> {
        this.margin = margin
        return this
    }

    /**
     * Takes MATCH_PARENT, WRAP_CONTENT or a pixel width; margin applies only with MATCH_PARENT.
     */
    open fun setWidth(width: Int): BaseDialogFragment<P, T> {
        this.width = width
        return this
    }

    open fun setHeight(height: Int): BaseDialogFragment<P, T> {
        this.height = height
        return this
    }

    open fun setDimAmount(dimAmount: Float): BaseDialogFragment<P, T> {
        this.dimAmount = dimAmount
        return this
    }

    open fun setAnimStyle(animStyle: Int): BaseDialogFragment<P, T> {
        this.animStyle = animStyle
        return this
    }

    open fun setOutCancel(cancel: Boolean): BaseDialogFragment<P, T> {
        outCancel = cancel
        return this
    }

    open fun getOutSideCancelEnable(): Boolean {
        return outCancel
    }

    open fun setMarginBottom(margin: Int): BaseDialogFragment<P, T> {
        marginBottom = margin
        return this
    }

    /**
     * The listener stays set across dismissals until it is replaced; null removes it.
     */
    open fun  setDismissListener(click: android.content.DialogInterface.OnDismissListener?):BaseDialogFragment<P, T>{
        mOnClickListener = click
        return this
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        mOnClickListener?.onDismiss(dialog)
    }

    /**
     * 初始化View
     */
    protected abstract fun initViews()


}
