/*
 * Fills a BaseMvpActivity's presenter and emptyInject from two providers held since construction;
 * injectMembers asks each provider once per call, passes the presenter to the base activity
 * injector and stores emptyInject through the static helper.
 */
package com.pelletia.library.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and emptyInject into a BaseMvpActivity; T only narrows the type.
 */
public final class BaseMvpActivity_MembersInjector<P extends IPresenter, T extends ViewBinding> implements MembersInjector<BaseMvpActivity<P, T>> {
    private final Provider<EmptyInject> emptyInjectProvider;
    private final Provider<P> mPresenterProvider;

    /**
     * Takes the presenter provider first, then EmptyInject; create passes them in that order.
     */
    public BaseMvpActivity_MembersInjector(Provider<P> provider, Provider<EmptyInject> provider2) {
        this.mPresenterProvider = provider;
        this.emptyInjectProvider = provider2;
    }

    public static <P extends IPresenter, T extends ViewBinding> MembersInjector<BaseMvpActivity<P, T>> create(Provider<P> provider, Provider<EmptyInject> provider2) {
        return new BaseMvpActivity_MembersInjector<>(provider, provider2);
    }

    /**
     * Plain field write with no null check; it needs no injector instance.
     */
    public static <P extends IPresenter, T extends ViewBinding> void injectEmptyInject(BaseMvpActivity<P, T> baseMvpActivity, EmptyInject emptyInject) {
        baseMvpActivity.emptyInject = emptyInject;
    }

    /**
     * Nothing is cached here, so each injected activity gets whatever its providers return at that
     * moment.
     */
    public void injectMembers(BaseMvpActivity<P, T> baseMvpActivity) {
        // The presenter goes through BaseActivity_MembersInjector.injectMPresenter first, and emptyInject is set after it.
        BaseActivity_MembersInjector.injectMPresenter(baseMvpActivity, this.mPresenterProvider.get());
        injectEmptyInject(baseMvpActivity, this.emptyInjectProvider.get());
    }
}
