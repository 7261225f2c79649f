/*
 * Cancels its job and removes itself from the view when the view detaches. ViewAttachContext
 * registers one listener per job. invoke, the function-type form, does the same removal and
 * cancel.
 */
package view.attach

import android.util.Log
import android.view.View
import kotlinx.coroutines.Job

class ViewAttachListener(private val view: View, private val job: Job): View.OnAttachStateChangeListener,
    (Throwable?) -> Unit {

    override fun onViewAttachedToWindow(v: View?) {

    }

    override fun onViewDetachedFromWindow(v: View?) {
        view.removeOnAttachStateChangeListener(this)
        Log.d("xys","release")
        job.cancel()
    }

    override fun invoke(t: Throwable?) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
