/*
 * Builds the object graph behind MemorialDayDialogFragment and hands the fragment its presenter.
 * Builder collects a MemorialDayDialogPresenter2 module and the shared AppComponent, and build()
 * checks both and calls the private constructor, which runs initialize() once to chain providers.
 * Small adapter providers read app-level objects from AppComponent. The model is made from the
 * repository manager, Gson and Application, the model and view contracts come from factories given
 * the module, and the presenter factory combines both contracts with four app-level objects.
 * Model, contracts and presenter are cached per component, so every fragment injected through one
 * component receives the same presenter.
 */
package widget.main.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseDialogFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import widget.main.contract.MemorialDayModelContract;
import widget.main.contract.MemorialDayViewContract;
import widget.main.di.factory.MemorialDayContractModelFactory;
import widget.main.di.factory.MemorialDayContractViewFactory;
import widget.main.di.factory.MemorialDayDialogPresenter2;
import widget.main.mvp.model.MemorialDayDialogModel;
import widget.main.mvp.model.MemorialDayDialogModelFactory;
import widget.main.mvp.presenter.MemorialDayDialogPresenter;
import widget.main.mvp.presenter.MemorialDayDialogPresenterFactory;
import widget.main.mvp.ui.fragment.MemorialDayDialogFragment;

public final class MemorialDayDialogComponent implements MemorialDayDialogFragmentInjector {
    /**
     * Supplies the IRepositoryManager read from appComponent; it is one of the three inputs to the
     * model factory and feeds nothing else.
     */
    private Provider<IRepositoryManager> appLifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck makes this provider build the model on its first get() and return that same
     * model afterwards, for this component only.
     */
    private Provider<MemorialDayDialogModel> memorialDayDialogModel;
    /**
     * Model contract, made by a factory given the module and the model provider, and cached the
     * same way.
     */
    private Provider<MemorialDayModelContract> memorialDayDialogApi;
    /**
     * View contract, made from the module alone and cached the same way.
     */
    private Provider<MemorialDayViewContract> memorialDayDialogDao;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<MemorialDayDialogPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once, from the constructor. Order matters: each create call receives the fields'
     * current values, and an unassigned field is still null, so the adapters come first, then the
     * model, then the contracts, and the presenter last. No model, contract or presenter is built
     * here, because DoubleCheck defers that to the first get().
     */
    private void initialize(final MemorialDayDialogPresenter2 module, final AppComponent appComponent) {
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.memorialDayDialogModel = DoubleCheck.provider(MemorialDayDialogModelFactory.create(appLifecycleProvider, gsonProvider, applicationProvider));
        this.memorialDayDialogApi = DoubleCheck.provider(MemorialDayContractModelFactory.create(module, memorialDayDialogModel));
        this.memorialDayDialogDao = DoubleCheck.provider(MemorialDayContractViewFactory.create(module));
        // These three adapters are not wrapped in DoubleCheck, so each get() calls appComponent
        // again; only the presenter factory uses them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // applicationProvider is handed to both the model and the presenter. The first
        // presenterProvider.get() builds the presenter and, through it, the model and both
        // contracts; later calls return the same presenter.
        this.presenterProvider = DoubleCheck.provider(MemorialDayDialogPresenterFactory.create(memorialDayDialogApi, memorialDayDialogDao, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Sets only the presenter, through BaseDialogFragment_MembersInjector, and returns the same
     * instance it was given.
     */
    private MemorialDayDialogFragment injectFragment(MemorialDayDialogFragment instance) {
        // Example: inject(a) then inject(b) on one component gives a and b one presenter object,
        // while a component from a second build() gives a different one.
        BaseDialogFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Implements MemorialDayDialogFragmentInjector; the instance returned by injectFragment is
     * dropped.
     */
    @Override
    public void inject(MemorialDayDialogFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Private, so a component exists only after Builder.build() has checked both arguments.
     */
    private MemorialDayDialogComponent(MemorialDayDialogPresenter2 module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A builder for the {@link MemorialDayDialogComponent}.
     */
    public static final class Builder {
        private MemorialDayDialogPresenter2 module;
        private AppComponent appComponent;

        /**
         * checkNotNull throws NullPointerException here for a null argument, so the error shows at
         * the call that passed it; returns this for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(MemorialDayDialogPresenter2 module) {
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type if module
         * or appComponent was never set, checking module first. Each call makes a new component
         * with fresh caches.
         */
        public MemorialDayDialogFragmentInjector build() {
            checkBuilderRequirement(module, MemorialDayDialogPresenter2.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new MemorialDayDialogComponent(module, appComponent);
        }

        private Builder() {}
    }

    /**
     * Adapts appComponent.gson() to a Provider; a null result becomes a NullPointerException with
     * the message below rather than a null Gson being returned.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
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
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
