package topic.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;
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
    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Application> applicationProvider;

    private f.a.a_2<l> appManagerProvider;

    private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

    private f.a.a_2<com.jess.arms.integration.g_2> integrationManagerProvider;

    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private f.a.a_2<TopicFragmentModel> topicModelProvider;

    private f.a.a_2<TopicFragmentModelContract> topicApiProvider;

    private f.a.a_2<TopicFragmentView> topicCacheProvider;

    private f.a.a_2<TopicFragmentPresenter> topicFragmentPresenterProvider;


    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order. Each factory call gets the field values as they are
     * at that moment, so a provider used before it is assigned would be passed as null.
     */
    private void initialize(final TopicFragmentModule topicFragmentModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {

        // These three must be set before the model provider below, which takes all of them.
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        this.topicModelProvider =
                d.c.a_2.b(
                        TopicFragmentModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // Built from the module and the model provider, so it must come after topicModelProvider.
        this.topicApiProvider =
                d.c.a_2.b(
                        TopicFragmentModelContractFactory.create(
                                topicFragmentModuleParam,
                                topicModelProvider
                        )
                );

        // Takes only the module and no other provider, so its place in this sequence is free.
        this.topicCacheProvider =
                d.c.a_2.b(
                        TopicFragmentViewFactory.create(
                                topicFragmentModuleParam
                        )
                );

        // These three are only needed by the presenter, so they just have to be assigned before
        // it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);

        // Comes last because it takes six providers, and all of them must already be assigned.
        this.topicFragmentPresenterProvider =
                d.c.a_2.b(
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

    @Override
    public void inject(TopicFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Asks the presenter provider on every injection and gives each instance its own new
     * EmptyInject.
     */
    private TopicFragment injectFragment(TopicFragment instance) {
        com.jess.arms.base.e_2.a(instance, topicFragmentPresenterProvider.get());
        BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    /**
     * Private, so a component can only come from the builder, and all provider fields are set
     * before any injection can run.
     */
    private DaggerTopicFragmentComponent(TopicFragmentModule topicFragmentModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
        initialize(topicFragmentModuleParam, appComponentParam);
    }

    /**
     * Each get() in these app-component providers calls the component method again; the provider
     * keeps no value of its own.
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

    public static final class FragmentComponentBuilder {
        private TopicFragmentModule topicFragmentModule;

        private com.jess.arms.a.a.a_2 appComponent;

        /**
         * Private, so builders come only from builder().
         */
        private FragmentComponentBuilder() {
        }

        /**
         * Both setters are expected to have been called. A setter that was skipped leaves its
         * field null when it reaches the calls below.
         */
        public TopicFragmentInjector build() {
            d.c.d_2.a(topicFragmentModule, TopicFragmentModule.class);
            d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerTopicFragmentComponent(topicFragmentModule, appComponent);
        }

        /**
         * Returns this so the setters can be chained before build().
         */
        public FragmentComponentBuilder topicFragmentModule(TopicFragmentModule topicFragmentModule) {
            this.topicFragmentModule = d.c.d_2.b(topicFragmentModule);
            return this;
        }

        public FragmentComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = d.c.d_2.b(appComponent);
            return this;
        }
    }
}
