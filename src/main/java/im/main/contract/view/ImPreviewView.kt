package im.main.contract.view

import com.jess.arms.mvp.IView

/** The image preview page (its presenter tells it nothing of its own). */
interface ImPreviewView : IView
