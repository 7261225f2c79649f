/*
 * Builds the object graph behind SelectedDeskSmallWidgetFragment and injects the fragment with a
 * presenter and a fresh EmptyInject. Builder takes a SelectedDeskSmallWidgetPresenter2 module and
 * the shared AppComponent, and build() verifies both before the constructor runs initialize()
 * once. initialize() links uncached adapter providers over AppComponent to a cached model. It then
 * adds cached model and view contracts obtained via the module, and a cached presenter that needs
 * both contracts plus four app-level objects. Nothing in the chain is built until inject() first
 * asks for the presenter.
 */
package widget.main.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import widget.main.contract.SelectedDeskSmallWidgetModelContract;
import widget.main.contract.SelectedDeskSmallWidgetViewContract;
import widget.main.di.factory.DeskPopAnimPresenterFactory;

import widget.main.di.factory.SelectedDeskSmallWidgetPresenter2;
import widget.main.mvp.model.SelectedDeskSmallWidgetModel;
import widget.main.mvp.model.SelectedDeskSmallWidgetModelFactory;
import widget.main.mvp.presenter.SelectedDeskSmallWidgetPresenter;
import widget.main.mvp.presenter.SelectedDeskSmallWidgetPresenterFactory;
import widget.main.mvp.ui.fragment.SelectedDeskSmallWidgetFragment;

public final class SelectedDeskSmallWidgetComponent implements SelectedDeskSmallWidgetFragmentInjector {
    /**
     * Supplies the repository manager from appComponent to the model factory, calling appComponent
     * on each get().
     */
    private Provider<IRepositoryManager> appLifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached model provider, giving one model per component, built from the repository manager,
     * Gson and Application.
     */
    private Provider<SelectedDeskSmallWidgetModel> selectedDeskSmallWidgetModel;
    /**
     * Model contract, cached, obtained through a factory given the module and
     * selectedDeskSmallWidgetModel, so that field must be assigned first.
     */
    private Provider<SelectedDeskSmallWidgetModelContract> selectedDeskSmallWidgetApi;
    /**
     * View contract, cached, obtained from a factory given only the module.
     */
    private Provider<SelectedDeskSmallWidgetViewContract> selectedDeskSmallWidgetDao;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SelectedDeskSmallWidgetPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once from the constructor. Every create call receives the fields' current values, and a
     * field not yet assigned is null, so the lines must keep this dependency order: adapters,
     * model, contracts, presenter.
     */
    private void initialize(final SelectedDeskSmallWidgetPresenter2 module, final AppComponent appComponent) {
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.selectedDeskSmallWidgetModel = DoubleCheck.provider(SelectedDeskSmallWidgetModelFactory.create(appLifecycleProvider, gsonProvider, applicationProvider));
        // Fully qualified because the imported simple name SelectedDeskSmallWidgetPresenterFactory
        // refers to the mvp.presenter class used for the presenter below; this di.factory class
        // yields the model contract.
        this.selectedDeskSmallWidgetApi = DoubleCheck.provider(widget.main.di.factory.SelectedDeskSmallWidgetPresenterFactory.create(module, selectedDeskSmallWidgetModel));
        this.selectedDeskSmallWidgetDao = DoubleCheck.provider(DeskPopAnimPresenterFactory.create(module));
        // Three uncached adapters whose only user is the presenter factory.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Cached presenter. Its first get() pulls the model and both contracts through their
        // providers, and later calls return the same presenter.
        this.presenterProvider = DoubleCheck.provider(SelectedDeskSmallWidgetPresenterFactory.create(selectedDeskSmallWidgetApi, selectedDeskSmallWidgetDao, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fills two fields and returns the same fragment: the presenter through
     * BaseFragment_MembersInjector and an EmptyInject through BaseMvpFragment_MembersInjector.
     */
    private SelectedDeskSmallWidgetFragment injectFragment(SelectedDeskSmallWidgetFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // A new EmptyInject is created on each call and nothing caches it, so two fragments get
        // two distinct objects, unlike the presenter, which they share.
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Entry point required by SelectedDeskSmallWidgetFragmentInjector; the returned instance is
     * discarded.
     */
    @Override
    public void inject(SelectedDeskSmallWidgetFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Reached only through Builder.build(), after both arguments are known to be non-null.
     */
    private SelectedDeskSmallWidgetComponent(SelectedDeskSmallWidgetPresenter2 module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A builder for the {@link SelectedDeskSmallWidgetComponent}.
     */
    public static final class Builder {
        private SelectedDeskSmallWidgetPresenter2 module;
        private AppComponent appComponent;

        /**
         * Rejects null at once with NullPointerException and returns the builder for chaining;
         * calling it again replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(SelectedDeskSmallWidgetPresenter2 module) {
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever type is still missing, checking module
         * first. Each call returns a new component, so repeated builds give separate presenters.
         */
        public SelectedDeskSmallWidgetFragmentInjector build() {
            checkBuilderRequirement(module, SelectedDeskSmallWidgetPresenter2.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new SelectedDeskSmallWidgetComponent(module, appComponent);
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {}
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from appComponent.gson() becomes a NullPointerException carrying this
            // message.
            return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppLifecycleProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppLifecycleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // No caching here: each get() asks appComponent again and throws NullPointerException
            // on a null result.
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
