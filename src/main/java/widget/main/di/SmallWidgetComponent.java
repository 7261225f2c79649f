/*
 * Builds the object graph behind SmallWidgetActivity and injects it with a presenter and an
 * EmptyInject. Builder takes a SmallWidgetPresenter2 module and the AppComponent, build() checks
 * both, and the private constructor runs initialize() to link providers. Uncached adapters over
 * AppComponent feed a cached model, module-based factories give cached model and view contracts,
 * and a cached presenter combines those with the error handler, Application, image loader and app
 * manager. After build(), inject() is the one public action, and of the provider fields it reads
 * only presenterProvider.
 */
package widget.main.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import widget.main.contract.SmallWidgetModelContract;
import widget.main.contract.SmallWidgetViewContract;
import widget.main.di.factory.SmallWidgetConfigPresenterFactory;

import widget.main.di.factory.SmallWidgetPresenter2;
import widget.main.mvp.model.SmallWidgetModel;
import widget.main.mvp.model.SmallWidgetModelFactory;
import widget.main.mvp.presenter.SmallWidgetPresenter;
import widget.main.mvp.presenter.SmallWidgetPresenterFactory;
import widget.main.mvp.ui.activity.SmallWidgetActivity;

public final class SmallWidgetComponent implements SmallWidgetActivityInjector {
    /**
     * Repository manager adapter; it feeds only the model factory.
     */
    private Provider<IRepositoryManager> appLifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * One SmallWidgetModel per component, made on the first get() and reused after.
     */
    private Provider<SmallWidgetModel> smallWidgetModel;
    /**
     * Model contract, made by a factory given the module and smallWidgetModel; cached.
     */
    private Provider<SmallWidgetModelContract> smallWidgetApi;
    /**
     * View contract, made by SmallWidgetConfigPresenterFactory from the module alone; cached.
     */
    private Provider<SmallWidgetViewContract> smallWidgetDao;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Read only in injectActivity(); holds the component's single presenter.
     */
    private Provider<SmallWidgetPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once by the constructor. Each create call gets the fields' values at that moment, and
     * unassigned fields are null, so adapters, model, contracts and presenter must be assigned in
     * this order. Building itself is deferred to the first get().
     */
    private void initialize(final SmallWidgetPresenter2 module, final AppComponent appComponent) {
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.smallWidgetModel = DoubleCheck.provider(SmallWidgetModelFactory.create(appLifecycleProvider, gsonProvider, applicationProvider));
        // Package-qualified since the imported SmallWidgetPresenterFactory is the mvp.presenter
        // class that creates the presenter on the last line.
        this.smallWidgetApi = DoubleCheck.provider(widget.main.di.factory.SmallWidgetPresenterFactory.create(module, smallWidgetModel));
        this.smallWidgetDao = DoubleCheck.provider(SmallWidgetConfigPresenterFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Six inputs: both contracts, then the error handler, Application, image loader and app
        // manager.
        this.presenterProvider = DoubleCheck.provider(SmallWidgetPresenterFactory.create(smallWidgetApi, smallWidgetDao, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private SmallWidgetActivity injectActivity(SmallWidgetActivity instance) {
        // The first presenter get builds the whole chain, and later calls return the cached
        // presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // EmptyInject is newly constructed on each call and not cached, so two activities get
        // separate instances but share one presenter.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Implements SmallWidgetActivityInjector; the result of injectActivity is ignored.
     */
    @Override
    public void inject(SmallWidgetActivity activity) {
        injectActivity(activity);
    }

    /**
     * Private, so components come only from Builder.build().
     */
    private SmallWidgetComponent(SmallWidgetPresenter2 module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A builder for the {@link SmallWidgetComponent}.
     */
    public static final class Builder {
        private SmallWidgetPresenter2 module;
        private AppComponent appComponent;

        /**
         * Null is rejected here with NullPointerException; returns this so calls can chain.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(SmallWidgetPresenter2 module) {
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException if module, then appComponent, is missing. Each successful
         * call yields a new component and hence a new presenter on its first inject.
         */
        public SmallWidgetActivityInjector build() {
            checkBuilderRequirement(module, SmallWidgetPresenter2.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new SmallWidgetComponent(module, appComponent);
        }

        private Builder() {}
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from appComponent.gson() is turned into a NullPointerException with this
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
            // No caching: each get() calls appComponent.appManager() again, and a null result
            // throws NullPointerException with the message shown.
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
