package selroZo.main.contract

import com.jess.arms.mvp.IModel

interface SkinCollectModel : IModel
