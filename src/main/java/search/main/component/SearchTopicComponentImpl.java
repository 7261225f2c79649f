/*
 * Builds and injects the dependencies of a SearchTopicFragment. Builder collects a
 * SearchTopicModule and an AppComponent, the private constructor passes both to initialize, and
 * inject fills two fragment fields. initialize only links providers, and nothing is constructed
 * until inject calls presenter.get(). That call builds model, then repository and dataSource, then
 * the SearchTopicPresenter. AppComponent services come through thin forwarding providers, while
 * model, repository, dataSource and presenter are memoized per component instance.
 */
package search.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import search.main.di.provider.SearchTopicModule;
import search.main.di.provider.TopicFactory;
import search.main.di.provider.TopicTagFactory;
import search.main.model.SearchTopicModel2;
import search.main.model.SearchTopicView;
import search.main.mvp.model.SearchTopicModel;
import search.main.mvp.model.SearchTopicModelFactory;
import search.main.mvp.presenter.SearchTopicPresenter;
import search.main.mvp.presenter.SearchTopicPresenterFactory;
import search.main.mvp.ui.fragment.SearchTopicFragment;

/**
 * Wires a SearchTopicFragment from a SearchTopicModule and an AppComponent. Instances exist
 * only through Builder, and each holds its own memoized providers.
 */
public final class SearchTopicComponentImpl implements SearchTopicInjector {
    /**
     * Forwards to the AppComponent on each get; only model uses it.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> integrationManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Memoized: it is built once, on the first presenter.get() for this component instance.
     */
    private Provider<SearchTopicModel> model;

    /**
     * Produced by the module's factory from model, so its first get also builds model.
     */
    private Provider<SearchTopicModel2> repository;

    /**
     * Comes from the module alone.
     */
    private Provider<SearchTopicView> dataSource;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

    private Provider<com.jess.arms.integration.AppManager> integration;

    /**
     * The single presenter this component supplies; the fragment's base mPresenter field receives
     * it.
     */
    private Provider<SearchTopicPresenter> presenter;

    private SearchTopicComponentImpl(SearchTopicModule searchTopicModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(searchTopicModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Creates the providers; scoped bindings are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final SearchTopicModule searchTopicModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // The factories below receive the field values as they stand, so these wrappers must be
        // assigned before model is created. Otherwise null providers would be passed.
        this.integrationManager = new IntegrationManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(SearchTopicModelFactory.create(integrationManager, gson, application));
        // Needs the model provider assigned just above, so this line cannot move earlier.
        this.repository = DoubleCheck.provider(TopicFactory.create(searchTopicModuleParam, model));
        this.dataSource = DoubleCheck.provider(TopicTagFactory.create(searchTopicModuleParam));
        // These wrappers are not memoized: each get calls the AppComponent again, and the null
        // check applies on every call.
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.cache = new CacheProvider(appComponentParam);
        this.integration = new IntegrationProvider(appComponentParam);
        // All six inputs are assigned above, so this assignment has to stay last.
        this.presenter = DoubleCheck.provider(SearchTopicPresenterFactory.create(repository, dataSource, errorHandler, application, cache, integration));
    }

    /**
     * The presenter comes from its memoized provider, so all fragments injected through one
     * component share it, while EmptyInject is created anew on each call. For example, injecting
     * fragments A and B yields one presenter for both and two EmptyInject objects.
     */
    private SearchTopicFragment injectFragment(SearchTopicFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(SearchTopicFragment fragment) {
        // Works on the fragment in place and discards the returned reference.
        injectFragment(fragment);
    }

    public static final class Builder {
        private SearchTopicModule searchTopicModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class when either setter was skipped.
         * Each successful build yields a component with its own memoized providers.
         */
        public SearchTopicInjector build() {
            Preconditions.checkBuilderRequirement(searchTopicModule, SearchTopicModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new SearchTopicComponentImpl(searchTopicModule, appComponent);
        }

        public Builder searchTopicModule(SearchTopicModule searchTopicModule) {
            // Null is rejected here with NullPointerException; calling again overwrites the stored
            // module.
            this.searchTopicModule = Preconditions.checkNotNull(searchTopicModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider holds the AppComponent and forwards get to one accessor. A null result
     * becomes a NullPointerException with the shown message.
     */
    private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Hands out the AppComponent's imageLoader, which the presenter receives as cache.
     */
    private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IntegrationProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
