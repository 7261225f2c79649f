/*
 * Dagger module for the save-image screen, built with the activity as its view.
 */
package sudoku.main.di.module

import dagger.Module
import dagger.Provides
import sudoku.main.contract.SaveImageModelContract
import sudoku.main.contract.SaveImageViewContract
import sudoku.main.mvp.model.SaveImageModel

/**
 * 本 Module 将到 Dagger 工厂类代码中，向 Activity 提供所需的对象。
 *
 * @description SaveImage相关逻辑
 *
 */

@Module
class SaveImageModule(private val view: SaveImageViewContract) {
    /**
     * Supplies that activity wherever the view contract is needed.
     */
    @Provides
    fun getView(): SaveImageViewContract {
        return view
    }

    /**
     * Binds the model contract to the injected SaveImageModel.
     */
    @Provides
    fun provideSaveImageModel(model: SaveImageModel): SaveImageModelContract {
        return model
    }
}
