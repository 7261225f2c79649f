/*
 * ARouter service contract that builds the circle sorting fragment for callers that cannot
 * reference its module directly.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface ICircleSortProvider : IProvider {
    /**
     * @description 圈子排序Fragment
     */
    fun getCircleSortFragment(needTopLineView: Boolean, mFromClassName: String): Fragment

}
