package jalroZa.main.contract

import com.jess.arms.mvp.IModel

interface PreviewHiddenImageModelContract : IModel
