/*
 * ARouter service contract that builds the fragment showing circle search results for a keyword.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface ISearchCircleResultProvider : IProvider {
    /**
     * @description 搜索圈子模块搜索结果Fragment
     */
    fun getSearchCircleResultFragment(mFromClassName: String, keyWords: String): Fragment

}
