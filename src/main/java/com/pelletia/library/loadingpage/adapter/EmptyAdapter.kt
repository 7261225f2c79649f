package com.pelletia.library.loadingpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadinghelper.LoadingHelper
import com.pelletia.library.databinding.LayoutEmptyBinding

/**
 * The empty page: an image and a text. A tap goes to listener with the page (id vCLEmpty).
 */
class EmptyAdapter(private val listener: View.OnClickListener) : LoadingHelper.Adapter<EmptyAdapter.Holder>() {
    private var emptyText: String? = null
    private var emptyRes = 0

    class Holder(val binding: LayoutEmptyBinding) : LoadingHelper.ViewHolder(binding.root)

    fun setEmptyText(text: String) {
        emptyText = text
    }

    fun setEmptyRes(resId: Int) {
        emptyRes = resId
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutEmptyBinding.inflate(inflater, parent, false)
        binding.vCLEmpty.setOnClickListener(listener)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder) {
        emptyText?.let { holder.binding.tvEmptyText.text = it }
        if (emptyRes != 0) holder.binding.emptyImageView.setImageResource(emptyRes)
    }
}
