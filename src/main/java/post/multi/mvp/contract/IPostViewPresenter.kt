package post.multi.mvp.contract

import mvp.ljb.kt.contract.BasePresenter

/** The presenter of the material list of one tag (PostViewActivity); its pages load their own lists. */
interface IPostViewPresenter : BasePresenter
