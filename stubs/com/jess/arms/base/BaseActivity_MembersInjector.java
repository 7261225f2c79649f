// Stand-in for MVPArms (not served): the Dagger members injector of BaseActivity: sets its presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
