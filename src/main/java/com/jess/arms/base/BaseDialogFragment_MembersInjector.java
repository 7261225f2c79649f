package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a BaseDialogFragment.
 */
public final class BaseDialogFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P, ?>> {
    private final Provider<P> mPresenterProvider;

    public BaseDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P, ?>> create(Provider<P> mPresenterProvider) {
        return new BaseDialogFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<P, ?> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseDialogFragment<P, ?> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
