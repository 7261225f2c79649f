/*
 * Builds and injects the dependencies of a SearchUserFragment. Builder gathers a SearchUserModule
 * and an AppComponent, the private constructor passes them to initialize, and inject fills three
 * fragment fields. initialize only links providers, and nothing is built until inject calls get on
 * the two presenter providers. The SearchUserPresenter chain runs through SearchUserModel and the
 * module's SearchUserModel2 and SearchUserView bindings. The PostMainPresenter chain runs through
 * PostMainModel and the module's PostMainContract bindings. Both chains share the
 * AppComponent-backed providers, and every scoped binding is memoized per component instance.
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

import search.main.di.provider.SearchProvidesFactory;
import search.main.di.provider.SearchUserModule;
import search.main.di.provider.UserFactory;
import search.main.di.provider.UserPostMainModelFactory;
import search.main.di.provider.UserPostMainViewFactory;
import search.main.model.SearchUserModel2;
import search.main.model.SearchUserView;
import search.main.mvp.model.SearchUserModel;
import search.main.mvp.model.SearchUserModelFactory;
import search.main.mvp.presenter.SearchUserPresenter;
import search.main.mvp.presenter.SearchUserPresenterFactory;
import search.main.mvp.ui.fragment.SearchUserFragment;
import search.main.mvp.ui.fragment.SearchUserFragmentMembersInjector;

/**
 * Wires a SearchUserFragment from a SearchUserModule and an AppComponent. Only Builder
 * creates instances, and each keeps its own memoized providers.
 */
public final class SearchUserComponentImpl implements SearchUserInjector {
    /**
     * Forwards to the AppComponent each time and feeds both model and postMainModel.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> integrationManager;

    private Provider<Gson> gson;

    private Provider<Application> application;

    /**
     * Memoized: it is first built when presenter.get() runs during injection.
     */
    private Provider<SearchUserModel> model;

    /**
     * Derived through the module's factory from model, so getting it first builds model.
     */
    private Provider<SearchUserModel2> repository;

    private Provider<SearchUserView> dataSource;

    private Provider<RxErrorHandler> errorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

    private Provider<com.jess.arms.integration.AppManager> integration;

    /**
     * Target of the base mPresenter field. Its first get builds repository and dataSource.
     */
    private Provider<SearchUserPresenter> presenter;

    /**
     * Separate from model, even though both come from the same three AppComponent providers.
     */
    private Provider<PostMainModel> postMainModel;

    private Provider<PostMainContract.Model> postMainContractModel;

    private Provider<PostMainContract.View> postMainContractView;

    /**
     * Target of the fragment's own presenter field, which SearchUserFragmentMembersInjector sets.
     */
    private Provider<PostMainPresenter> postMainPresenter;

    private SearchUserComponentImpl(SearchUserModule searchUserModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(searchUserModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Creates the providers; scoped bindings are wrapped in DoubleCheck.
    @SuppressWarnings("unchecked")
    private void initialize(final SearchUserModule searchUserModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
        // The factories below receive the field values at the time of the call. These must
        // therefore be assigned before model and postMainModel are created, or null providers
        // would be passed in.
        this.integrationManager = new IntegrationManagerProvider(appComponentParam);
        this.gson = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.model = DoubleCheck.provider(SearchUserModelFactory.create(integrationManager, gson, application));
        // Must follow the model assignment, since UserFactory receives that provider.
        this.repository = DoubleCheck.provider(UserFactory.create(searchUserModuleParam, model));
        this.dataSource = DoubleCheck.provider(SearchProvidesFactory.create(searchUserModuleParam));
        // Not memoized: each get asks the AppComponent again and rechecks for null.
        this.errorHandler = new ErrorHandlerProvider(appComponentParam);
        this.cache = new CacheProvider(appComponentParam);
        this.integration = new IntegrationProvider(appComponentParam);
        // All six inputs are already assigned. errorHandler, application, cache and integration
        // are reused by postMainPresenter, so both presenters share AppComponent services.
        this.presenter = DoubleCheck.provider(SearchUserPresenterFactory.create(repository, dataSource, errorHandler, application, cache, integration));
        this.postMainModel = DoubleCheck.provider(PostMainModel_Factory.create(integrationManager, gson, application));
        // Follows postMainModel for the same ordering reason that repository follows model.
        this.postMainContractModel = DoubleCheck.provider(UserPostMainModelFactory.create(searchUserModuleParam, postMainModel));
        this.postMainContractView = DoubleCheck.provider(UserPostMainViewFactory.create(searchUserModuleParam));
        // Relies on every provider above, so it must be the last assignment.
        this.postMainPresenter = DoubleCheck.provider(PostMainPresenter_Factory.create(postMainContractModel, postMainContractView, errorHandler, application, cache, integration));
    }

    /**
     * Order is base mPresenter, then a fresh EmptyInject, then the PostMainPresenter. Injecting
     * fragments A and B through one component gives both the same two presenters, built during A's
     * injection, but a separate EmptyInject each.
     */
    private SearchUserFragment injectFragment(SearchUserFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        SearchUserFragmentMembersInjector.injectPresenter(instance, postMainPresenter.get());
        return instance;
    }

    @Override
    public void inject(SearchUserFragment fragment) {
        // Modifies the fragment in place; the returned reference is unused.
        injectFragment(fragment);
    }

    public static final class Builder {
        private SearchUserModule searchUserModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the unset type if either setter was skipped. Each
         * successful build returns a component with its own memoized providers, so presenters are
         * never shared across builds.
         */
        public SearchUserInjector build() {
            Preconditions.checkBuilderRequirement(searchUserModule, SearchUserModule.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new SearchUserComponentImpl(searchUserModule, appComponent);
        }

        public Builder searchUserModule(SearchUserModule searchUserModule) {
            // Rejects null immediately with NullPointerException; a repeated call replaces the
            // stored module.
            this.searchUserModule = Preconditions.checkNotNull(searchUserModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider stores the AppComponent and forwards get to one accessor. It throws
     * NullPointerException with the given message if that accessor returns null.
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
     * Supplies the AppComponent's imageLoader, which both presenters receive as cache.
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
