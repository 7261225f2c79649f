package view.attach

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Cancels the coroutine's job once the given view is detached from its window.
 */
class ViewAttachContext(private val view: View): ContinuationInterceptor {
    /**
     * Uses the interceptor key, so this takes the place of any dispatcher in the same context.
     */
    override val key: CoroutineContext.Key<*>
        get() = ContinuationInterceptor.Key

    /**
     * Each job adds one listener, removed when the job completes. Without a Job nothing is added, and the
     * continuation is always returned unchanged.
     */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
        val job = continuation.context[Job]
        val l = job?.takeIf { synchronized(jobs) { jobs.add(it) } }?.let {ViewAttachListener(view, it) }
        if(l!=null){
            view.addOnAttachStateChangeListener(l)
            job.invokeOnCompletion {
                view.removeOnAttachStateChangeListener(l)
                synchronized(jobs) { jobs.remove(job) }
            }
        }
        return continuation
    }

    private val jobs = HashSet<Job>()

}
