/*
 * Declares callbacks for a user profile screen: profile data, end of loading, error and empty
 * states, a sent image, emoji tabs with a cp flag, and cast home data.
 */
package com.gardelia.contract

import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.IView

interface UserInfoView : IView {
    fun showUserInfo(t: OtherUserInfo)
    fun hideUserLoading()
    fun showUserError()
    fun showEmptyUser()
    fun showImageSent(t: SendImageData)
    fun showEmojiTabs(isCp: Boolean,emojiTabs: MutableList<EmojiTabData>)
    fun showUserCastHome(t: PatPatCastHomeData)
}
