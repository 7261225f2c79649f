/*
 * Builds and injects the dependencies of a SearchPostWithCircleFragment. Builder collects a
 * SearchResultPostWithCircleModule and an AppComponent, the private constructor passes both to
 * initialize, and inject fills the fragment's fields. initialize only links providers together, so
 * nothing is constructed until inject first calls get on a presenter provider. That call pulls in
 * the models, module bindings and AppComponent services behind the presenter. Two presenters
 * result, a SearchResultPostWithCirclePresenter and a PostMainPresenter, and they share the same
 * providers for the error handler, application, image loader and app manager. Because the scoped
 * providers memoize, all fragments injected by one component instance receive the same presenter
 * objects.
 */
package search.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import search.main.di.provider.SearchResultPostWithCircleModule;
import search.main.di.provider.TopicPostMainModelFactory;
import search.main.di.provider.TopicPostMainViewFactory;
import search.main.di.provider.TopicPostWithCircleFactory;
import search.main.di.provider.TopicResultFactory;
import search.main.model.SearchCircleTabView;
import search.main.model.SearchMainModel;
import search.main.mvp.model.SearchResultPostWithCircleModel;
import search.main.mvp.model.SearchResultPostWithCircleModelFactory;
import search.main.mvp.presenter.SearchResultPostWithCirclePresenter;
import search.main.mvp.presenter.SearchResultPostWithCirclePresenterFactory;
import search.main.mvp.ui.fragment.SearchPostMainFragmentMembersInjector;
import search.main.mvp.ui.fragment.SearchPostWithCircleFragment;

/**
 * Wires a SearchPostWithCircleFragment from a SearchResultPostWithCircleModule and an AppComponent
 * component. Instances exist only through Builder, and each instance keeps its own memoized
 * providers.
 */
public final class SearchResultPostWithCircleComponentImpl implements SearchResultFragmentInjector {
    /**
     * Forwards to the AppComponent on every get. Both model and postMainModel are built from it,
     * so they share one repository manager source.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> integrationManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Memoized: it is built on the first presenter.get() and then reused for the life of this
     * component instance.
     */
    private Provider<SearchResultPostWithCircleModel> model;

    /**
     * The module's factory derives this from model, so the first get here also builds model.
     */
    private Provider<SearchMainModel> repository;

    private Provider<SearchCircleTabView> dataSource;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

    private Provider<com.jess.arms.integration.AppManager> integration;

    /**
     * Goes into the base fragment's mPresenter field. It depends on repository and dataSource, so
     * its first get builds both of them.
     */
    private Provider<SearchResultPostWithCirclePresenter> presenter;

    /**
     * A second model built from the same three AppComponent providers as model, yet a separate
     * instance from it.
     */
    private Provider<PostMainModel> postMainModel;

    private Provider<PostMainContract.Model> postMainContractModel;

    private Provider<PostMainContract.View> postMainContractView;

    /**
     * Goes into the fragment's own presenter field. It is built from postMainContractModel and
     * postMainContractView plus the shared AppComponent providers.
     */
    private Provider<PostMainPresenter> postMainPresenter;

    private SearchResultPostWithCircleComponentImpl(SearchResultPostWithCircleModule searchResultPostWithCircleModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(searchResultPostWithCircleModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Creates the providers; scoped bindings are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final SearchResultPostWithCircleModule searchResultPostWithCircleModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // The factories below receive the current field values, so these three must be assigned
        // before model and postMainModel are created. If they were assigned later, the factories
        // would get null providers.
        this.integrationManager = new IntegrationManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(SearchResultPostWithCircleModelFactory.create(integrationManager, gson, application));
        // Uses the provider stored just above, so this line must follow the model assignment; the
        // module's factory receives model to produce the SearchMainModel binding.
        this.repository = DoubleCheck.provider(TopicPostWithCircleFactory.create(searchResultPostWithCircleModuleParam, model));
        this.dataSource = DoubleCheck.provider(TopicResultFactory.create(searchResultPostWithCircleModuleParam));
        // Unlike the module-backed bindings, these three AppComponent wrappers are not memoized,
        // so each get asks the AppComponent again.
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.cache = new CacheProvider(appComponentParam);
        this.integration = new IntegrationProvider(appComponentParam);
        // All six inputs are assigned above. errorHandler, application, cache and integration are
        // also handed to postMainPresenter below, so both presenters see the same AppComponent
        // services.
        this.presenter = DoubleCheck.provider(SearchResultPostWithCirclePresenterFactory.create(repository, dataSource, errorHandler, application, cache, integration));
        this.postMainModel = DoubleCheck.provider(PostMainModel_Factory.create(integrationManager, gson, application));
        // Same pattern as repository: the module's factory receives the memoized postMainModel, so
        // postMainModel must be assigned first.
        this.postMainContractModel = DoubleCheck.provider(TopicPostMainModelFactory.create(searchResultPostWithCircleModuleParam, postMainModel));
        this.postMainContractView = DoubleCheck.provider(TopicPostMainViewFactory.create(searchResultPostWithCircleModuleParam));
        this.postMainPresenter = DoubleCheck.provider(PostMainPresenter_Factory.create(postMainContractModel, postMainContractView, errorHandler, application, cache, integration));
    }

    /**
     * Sets the base mPresenter first, then a new EmptyInject on every call because it has no
     * provider, then the PostMainPresenter. When two fragments are injected by one component, the
     * first call builds both presenter graphs. The second call gets the same two presenters back,
     * but each fragment gets its own EmptyInject.
     */
    private SearchPostWithCircleFragment injectFragment(SearchPostWithCircleFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        SearchPostMainFragmentMembersInjector.injectPresenter(instance, postMainPresenter.get());
        return instance;
    }

    @Override
    public void inject(SearchPostWithCircleFragment fragment) {
        // The fragment is modified in place, so the returned instance is not needed.
        injectFragment(fragment);
    }

    /**
     * Both setters must be called before build, in either order.
     */
    public static final class Builder {
        private SearchResultPostWithCircleModule searchResultPostWithCircleModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if a setter was never called.
         * Otherwise, as in builder().searchResultPostWithCircleModule(m).appComponent(c).build(),
         * it returns a new component with fresh memoized providers, so two builds never share
         * presenters.
         */
        public SearchResultFragmentInjector build() {
            Preconditions.checkBuilderRequirement(searchResultPostWithCircleModule, SearchResultPostWithCircleModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new SearchResultPostWithCircleComponentImpl(searchResultPostWithCircleModule, appComponent);
        }

        public Builder searchResultPostWithCircleModule(
                SearchResultPostWithCircleModule searchResultPostWithCircleModule) {
            // Rejects null at once with NullPointerException; a second call replaces the first
            // module.
            this.searchResultPostWithCircleModule = Preconditions.checkNotNull(searchResultPostWithCircleModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and forwards get to one of its accessors. A null
     * result throws NullPointerException with the given message instead of being injected.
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
     * Supplies the AppComponent's imageLoader, which the presenters receive under the cache field.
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
