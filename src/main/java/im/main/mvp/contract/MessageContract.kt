package im.main.mvp.contract

import com.jess.arms.mvp.IModel

/** The requests of one message screen; its model makes them. */
interface MessageContract : IModel
