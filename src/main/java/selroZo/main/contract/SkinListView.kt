package selroZo.main.contract

import com.jess.arms.mvp.IListView
import selroZo.main.net.SkinListBean

/** A page of skins, paged by CommBaseListBeanSubscriber. */
interface SkinListView : IListView<SkinListBean>
