package com.pelletia.library.loadingpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dylanc.loadinghelper.LoadingHelper
import com.pelletia.library.databinding.LayoutLoadingBinding

/**
 * The loading page: a spinner.
 */
class LoadingAdapter : LoadingHelper.Adapter<LoadingAdapter.Holder>() {
    class Holder(val binding: LayoutLoadingBinding) : LoadingHelper.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(LayoutLoadingBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder) {}
}
