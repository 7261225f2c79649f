/*
 * Binds user search results through view binding, with load-more paging. Each row shows the
 * HTML-rendered nickname and ID, a VIP mark, a circular avatar, an optional level badge, and a
 * follow button. Taps on the follow button reach the adapter's child-click listener.
 */
package search.main.adapter

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.image.load
import com.pelletia.library.image.loadCircleImage
import java.text.MessageFormat
import search.main.R
import search.main.databinding.ItemSearchUserBinding
import search.main.net.SearchUserEntity

class SearchUserAdapter : BaseVBindingQuickAdapter<SearchUserEntity, ItemSearchUserBinding>(null), LoadMoreModule {

    init {
        // Lets the follow button's taps reach the child-click listener.
        addChildClickViewIds(R.id.tv_care_status)
    }

    override fun convert(help: BaseVBViewHolder<ItemSearchUserBinding>, item: SearchUserEntity) {
        val mBinding = help.mBinding

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.nickname.text = Html.fromHtml(item.nickname, Html.FROM_HTML_MODE_COMPACT)
            // MessageFormat formats the Spanned argument with toString, so any HTML styling in the
            // ID is dropped. Because the argument is text rather than a number, no grouping
            // separators are added: id 12345 gives "ID:12345".
            mBinding.userId.text = MessageFormat.format("ID:{0}", Html.fromHtml(item.id.toString(), Html.FROM_HTML_MODE_COMPACT))
        }else{
            mBinding.nickname.text = Html.fromHtml(item.nickname)
            mBinding.userId.text = MessageFormat.format("ID:{0}", Html.fromHtml(item.id.toString()))
        }

        // Only isvip 1 shows the VIP mark. Every other value hides it.
        if (item.isvip==1) {
            mBinding.vip.visibility = View.VISIBLE
        }else {
            mBinding.vip.visibility = View.GONE
        }

        mBinding.avatar.loadCircleImage(item.picurl, R.mipmap.ic_core_default_avatar)

        // The level badge is hidden when levelBean is null or its image is empty. This also resets
        // the visibility on recycled holders.
        if (item.levelBean != null) {
            if (TextUtils.isEmpty(item.levelBean.img)) {
                mBinding.level.visibility = View.GONE
            } else {
                mBinding.level.visibility = View.VISIBLE
                mBinding.level.load(item.levelBean.img)
            }
        } else {
            mBinding.level.visibility = View.GONE
        }


        // The follow button is shown for any carestatus other than 1 and hidden only when it is 1.
        if (item.carestatus!=1){
            mBinding.careStatus.visibility = View.VISIBLE
        }else{
            mBinding.careStatus.visibility = View.GONE
        }
    }

}
