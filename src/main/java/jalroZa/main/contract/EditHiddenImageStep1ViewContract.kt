package jalroZa.main.contract

import com.jess.arms.mvp.IView

interface EditHiddenImageStep1ViewContract : IView
