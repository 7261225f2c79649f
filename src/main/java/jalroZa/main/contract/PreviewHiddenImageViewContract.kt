package jalroZa.main.contract

import com.jess.arms.mvp.IView

interface PreviewHiddenImageViewContract : IView
