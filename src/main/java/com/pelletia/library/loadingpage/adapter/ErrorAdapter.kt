package com.pelletia.library.loadingpage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dylanc.loadinghelper.LoadingHelper
import com.pelletia.library.databinding.LayoutErrorBinding

/**
 * The error page: an image, a text and a reload button. A tap on the page or the button goes to
 * listener with the page (id vCLError) as the view.
 */
class ErrorAdapter(private val listener: View.OnClickListener) : LoadingHelper.Adapter<ErrorAdapter.Holder>() {
    private var errorText: String? = null
    private var errorRes = 0

    class Holder(val binding: LayoutErrorBinding) : LoadingHelper.ViewHolder(binding.root)

    fun setErrorText(text: String) {
        errorText = text
    }

    fun setErrorRes(resId: Int) {
        errorRes = resId
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = LayoutErrorBinding.inflate(inflater, parent, false)
        binding.vCLError.setOnClickListener(listener)
        binding.btnReload.setOnClickListener { listener.onClick(binding.vCLError) }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder) {
        errorText?.let { holder.binding.tvErrorText.text = it }
        if (errorRes != 0) holder.binding.errorImageView.setImageResource(errorRes)
    }
}
