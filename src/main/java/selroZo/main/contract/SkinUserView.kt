package selroZo.main.contract

import com.jess.arms.mvp.IView

interface SkinUserView : IView
