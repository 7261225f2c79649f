/*
 * ARouter service contract for publishing: it shows the publish dialog, loads publish data and
 * signals when publishing an answer has ended.
 */
package com.pelletia.library.arouter.provider

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.mvp.IView
import com.pelletia.library.api.PublishBean
import com.pelletia.library.api.TopicInfoBean

/**
 * In showPublishDialog, isFromTopic and topicInfoBean have defaults, but publishBean has none and
 * must always be passed, even if only as null.
 */
interface IPublishProvider : IProvider {
    /**
     * @description  显示发布弹窗对话
     */
    fun showPublishDialog(fragmentManager: FragmentManager, iView: IView, isFromTopic: Boolean? = false, topicInfoBean: TopicInfoBean? = null, publishBean: PublishBean?)

    /**
     * @description  获取发布数据
     */
    fun getPublishData(fragmentManager: FragmentManager, iView: IView, isFromTopic: Boolean? = false, topicInfoBean: TopicInfoBean?)


    /**
     * @description  发布答案结束
     */
    fun publishAnswerEnd()
 
}
