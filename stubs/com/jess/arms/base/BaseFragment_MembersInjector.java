// Stand-in for MVPArms (not served): the Dagger members injector of BaseFragment: sets its presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
