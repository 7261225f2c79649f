/*
 * Builds the presenter in two stages. get first passes the model and view obtained from their
 * providers to the constructor through newInstance. It then passes the new object to the static
 * setters of SudokuImageHomePresenterMembersInjector to fill in the error handler, application,
 * image loader and app manager. create and the constructor only store the six providers, so
 * nothing is fetched until get runs, and a provider that fails throws from get.
 */
package sudoku.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import sudoku.main.contract.SudokuImageHomeModelContract;
import sudoku.main.contract.SudokuImageHomeViewContract;

/**
 * Builds a SudokuImageHomePresenter from six providers. Each get call asks every provider again
 * and returns a new presenter.
 */
public final class SudokuImageHomePresenterFactory implements Factory<SudokuImageHomePresenter> {
    /**
     * Declared in alphabetical order, not constructor order; each is read only inside get.
     */
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SudokuImageHomeModelContract> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<SudokuImageHomeViewContract> rootViewProvider;

    /**
     * Provider order here is model, view, error handler, application, image loader, app manager.
     * create passes them through in that same order.
     */
    public SudokuImageHomePresenterFactory(Provider<SudokuImageHomeModelContract> provider, Provider<SudokuImageHomeViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.rxErrorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public SudokuImageHomePresenter get() {
        // Model and view go in through the constructor, so the presenter's constructor runs while
        // errorHandler, application, imageLoader and appManager are still unset and must not use
        // them.
        SudokuImageHomePresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // The four setters write four distinct fields, so their order here does not change the
        // finished presenter; it only fixes the order in which the providers are asked.
        SudokuImageHomePresenterMembersInjector.injectErrorHandler(newInstance, this.rxErrorHandlerProvider.get());
        SudokuImageHomePresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        SudokuImageHomePresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        SudokuImageHomePresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static SudokuImageHomePresenterFactory create(Provider<SudokuImageHomeModelContract> provider, Provider<SudokuImageHomeViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        // Returns a new factory on every call; nothing is cached between calls.
        return new SudokuImageHomePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Runs only the constructor. A presenter made here lacks the four field-injected dependencies
     * until the injector methods are called.
     */
    public static SudokuImageHomePresenter newInstance(SudokuImageHomeModelContract sudokuImageHomeModelContract, SudokuImageHomeViewContract sudokuImageHomeViewContract) {
        return new SudokuImageHomePresenter(sudokuImageHomeModelContract, sudokuImageHomeViewContract);
    }
}
