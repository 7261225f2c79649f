package topic.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<l> appManagerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider;

    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private f.a.a_2<TopicDetailTopModel> topicDetailTopModelProvider;

    private f.a.a_2<TopicDetailTopModelContract> topicDetailApiProvider;

    private f.a.a_2<TopicDetailTopView> topicDetailCacheProvider;

    private f.a.a_2<TopicDetailTopPresenter> topicDetailTopPresenterProvider;


    public static ActivityComponentBuilder builder() {
        return new ActivityComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order. Each factory call reads the field values at that
     * moment, so a provider used before it is assigned would be passed as null.
     */
    private void initialize(final TopicDetailTopModule topicDetailTopModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {

        // The model provider below takes all three of these, so they have to be assigned first.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        this.topicDetailTopModelProvider =
                d.c.a_2.b(
                        TopicDetailTopModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // Built from the module and the model provider, so it has to follow
        // topicDetailTopModelProvider.
        this.topicDetailApiProvider =
                d.c.a_2.b(
                        TopicDetailTopModelContractFactory.create(
                                topicDetailTopModuleParam,
                                topicDetailTopModelProvider
                        )
                );

        // Takes only the module and no other provider, so its place in this sequence is free.
        this.topicDetailCacheProvider =
                d.c.a_2.b(
                        TopicDetailTopViewFactory.create(
                                topicDetailTopModuleParam
                        )
                );

        // These three are needed only by the presenter and just have to come before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);

        // Last, since it takes six providers that must all be assigned by this point.
        this.topicDetailTopPresenterProvider =
                d.c.a_2.b(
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

    @Override
    public void inject(TopicDetailTopActivity activity) {
        injectActivity(activity);
    }

    /**
     * Gets the presenter from its provider on each injection, and each activity gets its own new
     * EmptyInject.
     */
    private TopicDetailTopActivity injectActivity(TopicDetailTopActivity instance) {
        com.jess.arms.base.b_2.a(instance, topicDetailTopPresenterProvider.get());
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Private, so components come only through the builder, and every provider field is set before
     * inject can be called.
     */
    private DaggerTopicDetailTopComponent(TopicDetailTopModule topicDetailTopModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(topicDetailTopModuleParam, appComponentParam);
    }

    /**
     * Each get() in these app-component providers calls the component method again; nothing is
     * kept in the provider.
     */
    private static class GsonProvider implements f.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements f.a.a_2<l> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.c.b_2 get() {
            return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IntegrationManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.g_2 get() {
            return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class ActivityComponentBuilder {
        private TopicDetailTopModule topicDetailTopModule;

        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * Private, so builders come only from builder().
         */
        private ActivityComponentBuilder() {
        }

        /**
         * Both setters are expected to have run. A setter that was skipped leaves its field null
         * when it reaches the calls below.
         */
        public TopicDetailTopInjector build() {
            d.c.d_2.a(topicDetailTopModule, TopicDetailTopModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerTopicDetailTopComponent(topicDetailTopModule, appComponent);
        }

        /**
         * Returns this so the setters can be chained before build().
         */
        public ActivityComponentBuilder topicDetailTopModule(TopicDetailTopModule topicDetailTopModule) {
            this.topicDetailTopModule = d.c.d_2.b(topicDetailTopModule);
            return this;
        }

        public ActivityComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.b(appComponent);
            return this;
        }
    }
}
