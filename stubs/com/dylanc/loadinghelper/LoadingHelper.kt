// Stand-in for the LoadingHelper library (com.dylanc:loadinghelper, not served): wraps a content view in a frame
// and swaps it for loading, error or empty views made by registered adapters.
package com.dylanc.loadinghelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

enum class ViewType { TITLE, LOADING, CONTENT, ERROR, EMPTY }

class LoadingHelper(private val contentView: View) {
    private val parent: ViewGroup? = contentView.parent as? ViewGroup
    private val frame: FrameLayout = FrameLayout(contentView.context)
    private val adapters = HashMap<Any, Adapter<*>>()
    private val holders = HashMap<Any, ViewHolder>()
    private var current: Any? = null

    /** The frame that holds the content and the state views; put it where the content was. */
    val decorView: View get() = frame

    init {
        val lp = contentView.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(contentView)
            parent.removeView(contentView)
            parent.addView(frame, index, lp)
        } else if (lp != null) {
            frame.layoutParams = lp
        }
        frame.addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        current = ViewType.CONTENT
    }

    fun register(viewType: Any, adapter: Adapter<*>) {
        adapters[viewType] = adapter
        adapter.loadingHelper = this
    }

    fun showLoadingView() = showView(ViewType.LOADING)
    fun showContentView() = showView(ViewType.CONTENT)
    fun showErrorView() = showView(ViewType.ERROR)
    fun showEmptyView() = showView(ViewType.EMPTY)

    /** Shows the view of viewType, made by its adapter the first time, and hides the others. */
    fun showView(viewType: Any) {
        val shown: View = if (viewType == ViewType.CONTENT) {
            contentView
        } else {
            val adapter = adapters[viewType] ?: throw IllegalStateException("No adapter registered for $viewType")
            val holder = holders.getOrPut(viewType) {
                adapter.createHolder(LayoutInflater.from(frame.context), frame).also {
                    frame.addView(it.rootView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
            adapter.bindHolder(holder)
            holder.rootView
        }
        for (i in 0 until frame.childCount) {
            val child = frame.getChildAt(i)
            child.visibility = if (child === shown) View.VISIBLE else View.GONE
        }
        current = viewType
    }

    abstract class Adapter<VH : ViewHolder> {
        lateinit var loadingHelper: LoadingHelper

        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

        abstract fun onBindViewHolder(holder: VH)

        internal fun createHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder = onCreateViewHolder(inflater, parent)

        @Suppress("UNCHECKED_CAST")
        internal fun bindHolder(holder: ViewHolder) = onBindViewHolder(holder as VH)
    }

    open class ViewHolder(val rootView: View)
}
