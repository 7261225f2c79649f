package module.circle.java.find.ui.activity.contract

import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IViewContract

/** The circle member list page (a page not yet laid out: it shows nothing and loads nothing). */
interface IView : IViewContract

interface IPresenter : BasePresenter
