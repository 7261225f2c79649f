/*
 * Builds the object graph for the topic detail top screen and hands its presenter to the activity.
 * A caller obtains the builder, supplies both the module and the AppComponent, and calls build;
 * the private constructor then runs initialize, which wires all providers. Application-wide
 * objects are read from the AppComponent each time through small provider classes, while the
 * model, contract, view and presenter are wrapped in DoubleCheck and created at most once per
 * component. Nothing is constructed until inject first asks for the presenter, which pulls the
 * whole chain.
 */
package topic.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import topic.main.contract.TopicDetailTopModelContract;
import topic.main.contract.TopicDetailTopView;
import topic.main.di.module.TopicDetailTopModelContractFactory;
import topic.main.di.TopicDetailTopModule;
import topic.main.di.TopicDetailTopViewFactory;
import topic.main.mvp.model.TopicDetailTopModel;
import topic.main.mvp.model.TopicDetailTopModelFactory;
import topic.main.mvp.presenter.TopicDetailTopPresenter;
import topic.main.mvp.presenter.TopicDetailTopPresenterFactory;
import topic.main.mvp.ui.activity.TopicDetailTopActivity;

/**
 * Generated-style component that builds the presenter of {@link TopicDetailTopActivity} and injects it.
 */
public final class DaggerTopicDetailTopComponent implements TopicDetailTopInjector {
    /**
     * Each provider field is assigned exactly once, inside initialize, and never reassigned
     * afterwards.
     */
    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationManagerProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<TopicDetailTopModel> topicDetailTopModelProvider;

    private javax.inject.Provider<TopicDetailTopModelContract> topicDetailApiProvider;

    private javax.inject.Provider<TopicDetailTopView> topicDetailCacheProvider;

    private javax.inject.Provider<TopicDetailTopPresenter> topicDetailTopPresenterProvider;


    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Assignment order matters because each factory receives the current field values: the model
     * factory gets appManagerProvider, gsonProvider and applicationProvider, so those three must
     * be assigned first, and the presenter factory is built last because it consumes six earlier
     * providers. Swapping two blocks would pass null into a factory.
     */
    private void initialize(final TopicDetailTopModule topicDetailTopModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {

        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // DoubleCheck caches the first result, so every later get returns the same model instance
        // for this component.
        this.topicDetailTopModelProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicDetailTopModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // The module turns the shared model into the contract type; it is also cached, so the
        // presenter and any other consumer see one object.
        this.topicDetailApiProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicDetailTopModelContractFactory.create(
                                topicDetailTopModuleParam,
                                topicDetailTopModelProvider
                        )
                );

        // Built from the module alone, with no dependency on the model chain.
        this.topicDetailCacheProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicDetailTopViewFactory.create(
                                topicDetailTopModuleParam
                        )
                );

        // These three are not wrapped in DoubleCheck; each get asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);

        // Cached as well, so calling inject twice on one component hands both activities the same
        // presenter.
        this.topicDetailTopPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TopicDetailTopPresenterFactory.create(
                                topicDetailApiProvider,
                                topicDetailCacheProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                integrationManagerProvider
                        )
                );
    }

    /**
     * Satisfies the injector interface by delegating to the member injection below.
     */
    @Override
    public void inject(TopicDetailTopActivity activity) {
        injectActivity(activity);
    }

    private TopicDetailTopActivity injectActivity(TopicDetailTopActivity instance) {
        // The first get here triggers creation of the model, contract, view and presenter in
        // dependency order.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, topicDetailTopPresenterProvider.get());
        // A fresh EmptyInject is created on every injection; unlike the presenter it is not
        // cached.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Reachable only through the builder, which has already checked that neither argument is null.
     */
    private DaggerTopicDetailTopComponent(TopicDetailTopModule topicDetailTopModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
        initialize(topicDetailTopModuleParam, appComponentParam);
    }

    /**
     * Adapts the AppComponent's Gson to a Provider; checkNotNull throws a NullPointerException
     * carrying the message if the component returns null, so a null never reaches the model.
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
     * Same pattern for the Application, which is shared by the model and presenter factories.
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
     * Supplies the repository manager that the model factory receives.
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
     * Supplies the image loader passed only to the presenter factory.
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
     * Supplies the AppComponent's appManager under the AppManager type for the presenter.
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
     * Supplies the error handler used by the presenter factory.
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
     * Both setters reject null at once; build throws IllegalStateException naming the missing type
     * if either was never set, so a component always has both inputs.
     */
    public static final class ActivityComponentBuilder {
        private TopicDetailTopModule topicDetailTopModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private ActivityComponentBuilder() {
        }

        public TopicDetailTopInjector build() {
            dagger.internal.Preconditions.checkBuilderRequirement(topicDetailTopModule, TopicDetailTopModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerTopicDetailTopComponent(topicDetailTopModule, appComponent);
        }

        /**
         * Returns this for chaining; a second call replaces the earlier module.
         */
        public ActivityComponentBuilder topicDetailTopModule(TopicDetailTopModule topicDetailTopModule) {
            this.topicDetailTopModule = dagger.internal.Preconditions.checkNotNull(topicDetailTopModule);
            return this;
        }

        /**
         * Same null check and chaining as the module setter.
         */
        public ActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
