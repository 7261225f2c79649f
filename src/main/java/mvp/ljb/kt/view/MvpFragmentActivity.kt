/*
 * Base activity that builds its presenter from the class returned by registerPresenter, registers
 * itself with it, and forwards each lifecycle callback to that presenter. Each callback also
 * pushes the matching ActivityEvent into a BehaviorSubject exposed through
 * provideLifecycleSubject. The presenter and the activity property only exist after onCreate.
 * onDestroy closes the loading dialog, emits DESTROY, calls the presenter's onDestroy and then
 * drops the reference.
 */
package mvp.ljb.kt.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.pelletia.library.custom.LoadingDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract
import com.valmevik.box.corelibrary.lifecycle.ActivityLifecycleable

abstract class MvpFragmentActivity<P : IPresenterContract> : AppCompatActivity(), ActivityLifecycleable,IViewContract, IBaseView<P> {
    /**
     * Returns null before onCreate and after onDestroy.
     */
    val presenter: P? get() = mPresenter
    private  var mPresenter: P? = null

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a late subscriber still
     * learns the current stage.
     */
    private val mLifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * 显示提示框
     */
    fun showLoading() {
        // Closes any dialog that is already showing first, so only the newest one stays
        // referenced.
        hidingLoading()
        loadingDialog = LoadingDialog(this, "加载中...", true)
        loadingDialog?.show()
    }

    /**
     * 隐藏提示框
     */
    fun hidingLoading() {
        // An exception thrown while dismissing is printed and swallowed, so callers such as
        // onDestroy still continue.
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun initPresenter() {
        // newInstance needs an accessible no-argument constructor on the registered class, and
        // throws otherwise.
        mPresenter = this.registerPresenter().newInstance()
        mPresenter?.register(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
        mPresenter?.onCreate()
        // mActivity is lateinit, so reading activity before this line throws
        // UninitializedPropertyAccessException.
        mActivity = this
        mLifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    private lateinit var mActivity: FragmentActivity
    open val activity: FragmentActivity get() = mActivity

    override fun onStart() {
        super.onStart()
        mPresenter?.onStart()
        mLifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.onResume()
        mLifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.onPause()
        mLifecycleSubject.onNext(ActivityEvent.PAUSE)
    }

    override fun onStop() {
        super.onStop()
        mPresenter?.onStop()
        mLifecycleSubject.onNext(ActivityEvent.STOP)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the activity is still alive.
        hidingLoading()
        super.onDestroy()
        mLifecycleSubject.onNext(ActivityEvent.DESTROY)
        // The presenter is told after DESTROY is emitted, and is then cleared so presenter returns
        // null.
        mPresenter?.apply {
            onDestroy()
            mPresenter = null
        }
    }
}
