package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import bean.AvatarStickerBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import module2020.custom_avatar.java.xjl.avatar.contract.StickerMallChildContract

/** A sticker mall page's sticker groups: a category's, or the bought ones. A failed load posts null. */
class StickerMallChildModel : BaseModel(), StickerMallChildContract.IModel {

    override fun getStickers(typeId: Int): MutableLiveData<List<AvatarStickerBean>> = load(DynamicApi.mallStickers(typeId))

    override fun getOwnStickers(): MutableLiveData<List<AvatarStickerBean>> = load(DynamicApi.ownStickers())

    private fun load(call: Observable<BaseResponse<BaseListBean<AvatarStickerBean>>>): MutableLiveData<List<AvatarStickerBean>> {
        val data = MutableLiveData<List<AvatarStickerBean>>()
        call.subscribe(object : ResponseObserver<BaseListBean<AvatarStickerBean>> {
            override fun onRspSuccess(bean: BaseListBean<AvatarStickerBean>?) {
                data.postValue(bean?.list)
            }

            override fun onRspFail(code: Int, msg: String, isShowToast: Boolean) {
                super.onRspFail(code, msg, isShowToast)
                data.postValue(null)
            }

            override fun onNetWorkError() {
                data.postValue(null)
            }
        })
        return data
    }
}
