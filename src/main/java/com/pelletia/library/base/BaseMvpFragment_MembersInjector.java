/*
 * Fills a BaseMvpFragment's presenter and emptyInject from two providers held since construction;
 * injectMembers asks each provider once per call, passes the presenter to the base fragment
 * injector and stores emptyInject through the static helper.
 */
package com.pelletia.library.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and emptyInject into a BaseMvpFragment; T only narrows the type.
 */
public final class BaseMvpFragment_MembersInjector<P extends IPresenter, T extends ViewBinding> implements MembersInjector<BaseMvpFragment<P, T>> {
    private final Provider<EmptyInject> emptyInjectProvider;
    private final Provider<P> mPresenterProvider;

    /**
     * Takes the presenter provider first, then EmptyInject; create passes them in that order.
     */
    public BaseMvpFragment_MembersInjector(Provider<P> provider, Provider<EmptyInject> provider2) {
        this.mPresenterProvider = provider;
        this.emptyInjectProvider = provider2;
    }

    public static <P extends IPresenter, T extends ViewBinding> MembersInjector<BaseMvpFragment<P, T>> create(Provider<P> provider, Provider<EmptyInject> provider2) {
        return new BaseMvpFragment_MembersInjector<>(provider, provider2);
    }

    /**
     * Plain field write with no null check; it needs no injector instance.
     */
    public static <P extends IPresenter, T extends ViewBinding> void injectEmptyInject(BaseMvpFragment<P, T> baseMvpFragment, EmptyInject emptyInject) {
        baseMvpFragment.emptyInject = emptyInject;
    }

    /**
     * Nothing is cached here, so each injected fragment gets whatever its providers return at that
     * moment.
     */
    public void injectMembers(BaseMvpFragment<P, T> baseMvpFragment) {
        // The presenter goes through BaseFragment_MembersInjector.injectMPresenter first, and emptyInject is set after it.
        BaseFragment_MembersInjector.injectMPresenter(baseMvpFragment, this.mPresenterProvider.get());
        injectEmptyInject(baseMvpFragment, this.emptyInjectProvider.get());
    }
}
