/*
 * Dagger factory for SaveImagePresenter, built from six providers. The model and view contracts go
 * to the presenter's constructor through newInstance. The error handler, application, image loader
 * and app manager are then written into its fields through SaveImagePresenterMembersInjector. Each
 * call to get builds a new presenter and asks every provider for a value.
 */
package sudoku.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import sudoku.main.contract.SaveImageModelContract;
import sudoku.main.contract.SaveImageViewContract;

public final class SaveImagePresenterFactory implements Factory<SaveImagePresenter> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SaveImageModelContract> modelProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<SaveImageViewContract> rootViewProvider;

    /**
     * The parameter order (model, view, error handler, application, image loader, app manager)
     * differs from the order the fields are declared in. create passes its arguments through in
     * the same order, so callers must match it.
     */
    public SaveImagePresenterFactory(Provider<SaveImageModelContract> provider, Provider<SaveImageViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.rxErrorHandlerProvider = provider3;
        this.applicationProvider = provider4;
        this.imageLoaderProvider = provider5;
        this.appManagerProvider = provider6;
    }

    @Override
    public SaveImagePresenter get() {
        // The model and view are supplied at construction. The four injected fields are set only
        // afterwards, in this order: error handler, application, image loader, app manager.
        SaveImagePresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        SaveImagePresenterMembersInjector.injectErrorHandler(newInstance, this.rxErrorHandlerProvider.get());
        SaveImagePresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        SaveImagePresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        SaveImagePresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static SaveImagePresenterFactory create(Provider<SaveImageModelContract> provider, Provider<SaveImageViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new SaveImagePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static, so the presenter can be constructed without any providers. It does no field
     * injection; those four fields are left for the caller to set.
     */
    public static SaveImagePresenter newInstance(SaveImageModelContract saveImageModelContract, SaveImageViewContract saveImageViewContract) {
        return new SaveImagePresenter(saveImageModelContract, saveImageViewContract);
    }
}
