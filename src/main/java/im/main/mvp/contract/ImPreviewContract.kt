package im.main.mvp.contract

import com.jess.arms.mvp.IModel

/** The image preview's model side: it makes no requests. */
interface ImPreviewContract : IModel
