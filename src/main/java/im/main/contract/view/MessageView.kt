package im.main.contract.view

import com.jess.arms.mvp.IView

/** What the presenter of one message screen tells its screen. */
interface MessageView : IView
