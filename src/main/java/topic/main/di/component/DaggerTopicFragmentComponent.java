/*
 * Builds the object graph for the topic fragment and places its presenter into the fragment. A
 * caller takes the builder, gives it the module and the AppComponent, and calls build, whose
 * private constructor runs initialize to wire every provider. Shared application objects come from
 * the AppComponent on every request through small adapter classes, while the model, contract, view
 * and presenter are held by DoubleCheck so each exists at most once per component. Object creation
 * is deferred until inject first requests the presenter.
 */
package topic.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import topic.main.contract.TopicFragmentModelContract;
import topic.main.contract.TopicFragmentView;
import topic.main.di.module.TopicFragmentModelContractFactory;
import topic.main.di.TopicFragmentModule;
import topic.main.di.TopicFragmentViewFactory;
import topic.main.mvp.model.TopicFragmentModel;
import topic.main.mvp.model.TopicFragmentModelFactory;
import topic.main.mvp.presenter.TopicFragmentPresenter;
import topic.main.mvp.presenter.TopicFragmentPresenterFactory;
import topic.main.mvp.ui.fragment.TopicFragment;

/**
 * Generated-style component that builds the presenter of {@link TopicFragment} and injects it.
 */
public final class DaggerTopicFragmentComponent implements TopicFragmentInjector {
    /**
     * These fields are set once in initialize and stay fixed for the component's lifetime.
     */
    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<TopicFragmentModel> topicModelProvider;

    private javax.inject.Provider<TopicFragmentModelContract> topicApiProvider;

    private javax.inject.Provider<TopicFragmentView> topicCacheProvider;

    private javax.inject.Provider<TopicFragmentPresenter> topicFragmentPresenterProvider;


    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Each factory captures the provider fields as they are at the moment of the call, so
     * providers must be assigned before any factory that takes them; the presenter, which takes
     * six providers, therefore comes last. Moving a block earlier would hand a factory a null
     * provider.
     */
    private void initialize(final TopicFragmentModule topicFragmentModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // The first get creates the model and DoubleCheck returns that same instance afterwards.
        this.topicModelProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicFragmentModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // The module adapts the single cached model into the contract type, itself cached once.
        this.topicApiProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicFragmentModelContractFactory.create(
                                topicFragmentModuleParam,
                                topicModelProvider
                        )
                );

        // Produced from the module alone, independent of the model.
        this.topicCacheProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicFragmentViewFactory.create(
                                topicFragmentModuleParam
                        )
                );

        // Plain adapters without caching: every get calls the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);

        // Because the presenter is cached, repeated inject calls on one component share a single
        // presenter instance.
        this.topicFragmentPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicFragmentPresenterFactory.create(
                                topicApiProvider,
                                topicCacheProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                integrationManagerProvider
                        )
                );
    }

    /**
     * Implements the injector interface by forwarding to the member injection.
     */
    @Override
    public void inject(TopicFragment fragment) {
        injectFragment(fragment);
    }

    private TopicFragment injectFragment(TopicFragment instance) {
        // This first get walks the chain, creating model, contract, view and presenter in
        // dependency order.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, topicFragmentPresenterProvider.get());
        // A new EmptyInject per call, never shared between fragments.
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Private so construction goes through the builder, which has checked both inputs.
     */
    private DaggerTopicFragmentComponent(TopicFragmentModule topicFragmentModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(topicFragmentModuleParam, appComponentParam);
    }

    /**
     * Exposes the AppComponent's Gson as a Provider and throws a NullPointerException with the
     * given message if the component returns null.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for the Application, used by both the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager consumed by the model factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the image loader, consumed only by the presenter factory.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppComponent's appManager as an AppManager for the presenter.
     */
    private static class IntegrationManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error handler for the presenter factory.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Null is rejected by each setter immediately; build throws IllegalStateException naming
     * whichever of the two inputs is still unset.
     */
    public static final class FragmentComponentBuilder {
        private TopicFragmentModule topicFragmentModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private FragmentComponentBuilder() {
        }

        public TopicFragmentInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(topicFragmentModule, TopicFragmentModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerTopicFragmentComponent(topicFragmentModule, appComponent);
        }

        /**
         * Chainable; calling it again replaces the stored module.
         */
        public FragmentComponentBuilder topicFragmentModule(TopicFragmentModule topicFragmentModule) {
            this.topicFragmentModule = dagger.internal.Preconditions.checkNotNull(topicFragmentModule);
            return this;
        }

        /**
         * Chainable with the same null rejection as the module setter.
         */
        public FragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
