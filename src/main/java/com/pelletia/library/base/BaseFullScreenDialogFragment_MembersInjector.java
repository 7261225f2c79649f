/*
 * Fills a full-screen dialog fragment's presenter and emptyInject from two providers kept since
 * construction. Each injectMembers call asks both providers for a value, hands the presenter to
 * the base dialog-fragment injector and writes emptyInject through the static helper, which can
 * also be called alone.
 */
package com.pelletia.library.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter and emptyInject into a BaseFullScreenDialogFragment; T only narrows the
 * type and plays no part in injection.
 */
public final class BaseFullScreenDialogFragment_MembersInjector<P extends IPresenter, T extends ViewBinding> implements MembersInjector<BaseFullScreenDialogFragment<P, T>> {
    private final Provider<EmptyInject> emptyInjectProvider;
    private final Provider<P> mPresenterProvider;

    /**
     * The presenter provider comes first, then EmptyInject, unlike the field order above; create
     * takes the same order.
     */
    public BaseFullScreenDialogFragment_MembersInjector(Provider<P> provider, Provider<EmptyInject> provider2) {
        this.mPresenterProvider = provider;
        this.emptyInjectProvider = provider2;
    }

    public static <P extends IPresenter, T extends ViewBinding> MembersInjector<BaseFullScreenDialogFragment<P, T>> create(Provider<P> provider, Provider<EmptyInject> provider2) {
        return new BaseFullScreenDialogFragment_MembersInjector<>(provider, provider2);
    }

    /**
     * Assigns the field with no null check, so a null argument is stored as is.
     */
    public static <P extends IPresenter, T extends ViewBinding> void injectEmptyInject(BaseFullScreenDialogFragment<P, T> baseFullScreenDialogFragment, EmptyInject emptyInject) {
        baseFullScreenDialogFragment.emptyInject = emptyInject;
    }

    /**
     * Both providers are queried on every call, so an unscoped presenter binding gives each
     * injected fragment its own instance.
     */
    public void injectMembers(BaseFullScreenDialogFragment<P, T> baseFullScreenDialogFragment) {
        // The presenter goes through BaseDialogFragment_MembersInjector.injectMPresenter first, and emptyInject is set after it.
        BaseDialogFragment_MembersInjector.injectMPresenter(baseFullScreenDialogFragment, this.mPresenterProvider.get());
        injectEmptyInject(baseFullScreenDialogFragment, this.emptyInjectProvider.get());
    }
}
