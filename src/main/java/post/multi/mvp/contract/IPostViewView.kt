package post.multi.mvp.contract

import mvp.ljb.kt.contract.IViewContract

/** The material list of one tag (PostViewActivity): a "热门" and a "最新" page. */
interface IPostViewView : IViewContract
