package jalroZa.main.contract

import com.jess.arms.mvp.IModel

interface EditHiddenImageStep2ModelContract : IModel
