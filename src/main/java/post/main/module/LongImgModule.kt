/*
 * Returns the stored LongImgView unchanged, and exposes a given LongImgModel through its
 * LongImgApi contract.
 */
package post.main.module

import post.main.contract.LongImgApi
import post.main.contract.LongImgView
import post.main.mvp.model.LongImgModel

class LongImgModule(private val view: LongImgView) {
    fun provideView(): LongImgView {
        return this.view
    }

    fun provideModel(model: LongImgModel): LongImgApi {
        return model
    }
}
