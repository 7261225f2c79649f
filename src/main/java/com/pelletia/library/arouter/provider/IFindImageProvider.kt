/*
 * ARouter service contract that fills a caller-owned banner view and its indicator from a list of
 * banner beans.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelletia.library.api.BannerBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

interface IFindImageProvider : IProvider {

    /**
     * The banner, indicator, host activity and fragment manager all come from the caller, so the
     * implementation keeps no views of its own.
     */
    fun initBanner(banner: Banner<*, *>, bannerIndicator: CircleIndicator, bannersBean: List<BannerBean>, mContext: FragmentActivity, manager: FragmentManager, mComFrom: String)

}
