package com.pelletia.library.base;

import b.h.a_2;

import com.jess.arms.base.b_2;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and emptyInject into a BaseMvpActivity; T only narrows the type.
 */
public final class BaseMvpActivity_MembersInjector<P extends IPresenter, T extends a_2> implements MembersInjector<BaseMvpActivity<P, T>> {
    private final Provider<EmptyInject> emptyInjectProvider;
    private final Provider<P> mPresenterProvider;

    public BaseMvpActivity_MembersInjector(Provider<P> provider, Provider<EmptyInject> provider2) {
        this.mPresenterProvider = provider;
        this.emptyInjectProvider = provider2;
    }

    public static <P extends IPresenter, T extends a_2> MembersInjector<BaseMvpActivity<P, T>> create(Provider<P> provider, Provider<EmptyInject> provider2) {
        return new BaseMvpActivity_MembersInjector<>(provider, provider2);
    }

    public static <P extends IPresenter, T extends a_2> void injectEmptyInject(BaseMvpActivity<P, T> baseMvpActivity, EmptyInject emptyInject) {
        baseMvpActivity.emptyInject = emptyInject;
    }

    public void injectMembers(BaseMvpActivity<P, T> baseMvpActivity) {
        // The presenter goes through b_2.a first, and emptyInject is set after it.
        b_2.a(baseMvpActivity, this.mPresenterProvider.get());
        injectEmptyInject(baseMvpActivity, this.emptyInjectProvider.get());
    }
}
