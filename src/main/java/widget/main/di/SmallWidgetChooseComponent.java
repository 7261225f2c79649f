/*
 * Supplies SmallWidgetChooseFragment with its presenter and an EmptyInject. A Builder gathers the
 * SmallWidgetChoosePresenter2 module and the AppComponent, and build() checks both and creates the
 * component, whose constructor links providers in initialize(). Adapters read the repository
 * manager, Gson, Application, error handler, image loader and app manager from AppComponent. The
 * model, the model and view contracts and the presenter sit behind DoubleCheck, so each is made
 * once per component on first use. inject() triggers that first use and then reuses the cached
 * presenter for any later fragment.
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
import widget.main.contract.SmallWidgetChooseModelContract;
import widget.main.contract.SmallWidgetChooseViewContract;

import widget.main.di.factory.SmallWidgetChoosePresenter2;
import widget.main.di.factory.SmallWidgetChooseViewFactory;
import widget.main.mvp.model.SmallWidgetChooseModel;
import widget.main.mvp.model.SmallWidgetChooseModelFactory;
import widget.main.mvp.presenter.SmallWidgetChoosePresenter;
import widget.main.mvp.presenter.SmallWidgetChoosePresenterFactory;
import widget.main.mvp.ui.fragment.SmallWidgetChooseFragment;

public final class SmallWidgetChooseComponent implements SmallWidgetChooseFragmentInjector {
    /**
     * Reads the repository manager from appComponent on each get(); used only by the model
     * factory.
     */
    private Provider<IRepositoryManager> appLifecycleProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Shared by the model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;
    /**
     * Built once per component, lazily, from the three providers above.
     */
    private Provider<SmallWidgetChooseModel> smallWidgetChooseModel;
    /**
     * Model contract from a di.factory class given the module and the cached model; cached too.
     */
    private Provider<SmallWidgetChooseModelContract> smallWidgetChooseApi;
    /**
     * View contract from SmallWidgetChooseViewFactory, which is given only the module; cached too.
     */
    private Provider<SmallWidgetChooseViewContract> smallWidgetChooseDao;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SmallWidgetChoosePresenter> presenterProvider;

    /**
     * The only public way in, since Builder's constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Called once by the constructor. Assignment order follows dependencies because each create
     * call takes the field values at that moment, so moving the presenter line above the contract
     * lines would pass it null providers.
     */
    private void initialize(final SmallWidgetChoosePresenter2 module, final AppComponent appComponent) {
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.smallWidgetChooseModel = DoubleCheck.provider(SmallWidgetChooseModelFactory.create(appLifecycleProvider, gsonProvider, applicationProvider));
        // Written with its package because SmallWidgetChoosePresenterFactory by simple name is the
        // imported mvp.presenter class used on the presenter line.
        this.smallWidgetChooseApi = DoubleCheck.provider(widget.main.di.factory.SmallWidgetChoosePresenterFactory.create(module, smallWidgetChooseModel));
        this.smallWidgetChooseDao = DoubleCheck.provider(SmallWidgetChooseViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // DoubleCheck here means every fragment injected through this component shares the
        // presenter; its first get() also creates the model and both contracts.
        this.presenterProvider = DoubleCheck.provider(SmallWidgetChoosePresenterFactory.create(smallWidgetChooseApi, smallWidgetChooseDao, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Injects the presenter first, then a new EmptyInject, and returns the same fragment.
     */
    private SmallWidgetChooseFragment injectFragment(SmallWidgetChooseFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // EmptyInject is constructed directly and is not cached, so each fragment gets its own.
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(SmallWidgetChooseFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Private, so construction always passes through Builder.build() and its checks.
     */
    private SmallWidgetChooseComponent(SmallWidgetChoosePresenter2 module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * A builder for the {@link SmallWidgetChooseComponent}.
     */
    public static final class Builder {
        private SmallWidgetChoosePresenter2 module;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public Builder module(SmallWidgetChoosePresenter2 module) {
            // A null module throws NullPointerException right away; a second call overwrites the
            // first module.
            this.module = checkNotNull(module);
            return this;
        }

        /**
         * Fails with IllegalStateException when module or appComponent is unset, checking module
         * first; otherwise returns a new component with its own caches.
         */
        public SmallWidgetChooseFragmentInjector build() {
            checkBuilderRequirement(module, SmallWidgetChoosePresenter2.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new SmallWidgetChooseComponent(module, appComponent);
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
            // checkNotNull turns a null Gson into a NullPointerException carrying this message.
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

    /**
     * Used by both the model and presenter factories, but each get() still calls
     * appComponent.application() afresh.
     */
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
            // Like the other adapters, it holds no cached value and fails with
            // NullPointerException if appComponent returns null.
            return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
