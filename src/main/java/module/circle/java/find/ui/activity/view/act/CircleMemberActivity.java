/*
 * Member list screen built on the MVP fragment activity base class. It implements IView and
 * returns CircleMemberPresenter from registerPresenter as the class of its presenter.
 */
package module.circle.java.find.ui.activity.view.act;

import kotlin.NotImplementedError;

import module.circle.java.find.ui.activity.contract.IPresenter;
import module.circle.java.find.ui.activity.contract.IView;
import module.circle.java.find.ui.activity.presenter.CircleMemberPresenter;

import mvp.ljb.kt.act.BaseMvpFragmentActivity;

/**
 * 成员列表
 */
public final class CircleMemberActivity extends BaseMvpFragmentActivity<IPresenter> implements IView {

    @Override
    public Class<CircleMemberPresenter> registerPresenter() {
        return CircleMemberPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
