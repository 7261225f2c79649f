/*
 * Creates the dependencies of EditHiddenImageStep2Activity and hands it a presenter. A Builder
 * must receive an EditHiddenImageStep2Module and the app-level AppComponent; build rejects a
 * missing one, and the private constructor runs initialize a single time. Small adapters fetch
 * Gson, the Application and other shared services from AppComponent on every request. DoubleCheck
 * caching keeps the model, the two module-provided contracts and the presenter to one instance per
 * component, and inject passes that presenter to the activity along with a new EmptyInject.
 */
package jalroZa.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import jalroZa.main.contract.EditHiddenImageStep2ModelContract;
import jalroZa.main.contract.EditHiddenImageStep2ViewContract;
import jalroZa.main.di.module.EditHiddenImageStep2Module;
import jalroZa.main.di.module.EditStep2ProvidesFactory;
import jalroZa.main.di.module.ThirdViewProvidesFactory;
import jalroZa.main.mvp.model.EditHiddenImageStep2Model;
import jalroZa.main.mvp.model.EditHiddenImageStep2ModelFactory;
import jalroZa.main.mvp.presenter.EditHiddenImageStep2Presenter;
import jalroZa.main.mvp.presenter.EditHiddenImageStep2PresenterFactory;
import jalroZa.main.mvp.ui.activity.EditHiddenImageStep2Activity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerEditHiddenImageStep2Component implements EditHiddenImageStep2Injector {
    /**
     * Held behind DoubleCheck, so repeated inject calls on this component share one presenter.
     */
    private Provider<EditHiddenImageStep2Presenter> presenter;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> supportProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Only reachable through localDataSource; it is set as a side effect of the assignment that
     * builds that provider.
     */
    private Provider<EditHiddenImageStep2Model> model;

    private Provider<EditHiddenImageStep2ModelContract> localDataSource;

    /**
     * Supplies the step's view contract from the module, despite the name.
     */
    private Provider<EditHiddenImageStep2ViewContract> remoteDataSource;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: a field passed to a factory is read at that moment, so its own assignment
     * must come first or null is passed.
     */
    private void initialize(final EditHiddenImageStep2Module module, final AppComponent appComponent) {
        this.supportProvider = new SupportProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The cached model, made from the repository manager, Gson and Application, goes to the
        // module's factory for the model contract, which is cached too; one model and one contract
        // exist per component.
        this.localDataSource = DoubleCheck.provider(EditStep2ProvidesFactory.create(module, model = DoubleCheck.provider(EditHiddenImageStep2ModelFactory.create(supportProvider, gsonProvider, applicationProvider))));
        this.remoteDataSource = DoubleCheck.provider(ThirdViewProvidesFactory.create(module));
        // Plain adapters with no caching, so each get goes back to AppComponent.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The six providers are only stored here; the presenter and its dependencies come into
        // being on the first get.
        this.presenter = DoubleCheck.provider(EditHiddenImageStep2PresenterFactory.create(localDataSource, remoteDataSource, rxErrorHandler, applicationProvider, configProvider, appManagerProvider));
    }

    private EditHiddenImageStep2Activity injectEditHiddenImageStep2Activity(EditHiddenImageStep2Activity instance) {
        // The first injection triggers presenter construction, and any later injection reuses that
        // object.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // Unlike the presenter, EmptyInject is created anew on every call.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(EditHiddenImageStep2Activity activity) {
        injectEditHiddenImageStep2Activity(activity);
    }

    /**
     * Reached only from Builder.build, after both inputs have been checked.
     */
    private DaggerEditHiddenImageStep2Component(EditHiddenImageStep2Module module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static final class Builder {
        private EditHiddenImageStep2Module module;

        private AppComponent appComponent;

        public EditHiddenImageStep2Injector build() {
            // Fails with IllegalStateException naming the class if the matching setter was never
            // called.
            checkBuilderRequirement(module, EditHiddenImageStep2Module.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditHiddenImageStep2Component(module, appComponent);
        }

        public Builder module(EditHiddenImageStep2Module module) {
            // Null is refused immediately with NullPointerException, and a second call overwrites
            // the first value.
            this.module = checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Each of these adapters delegates get to a single AppComponent method and throws
     * NullPointerException with the message when that method returns null.
     */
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

    /**
     * Feeds the image loader into the presenter factory.
     */
    private static class ConfigProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Reused by both the model factory and the presenter factory.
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

    /**
     * Gives the model factory its repository manager.
     */
    private static class SupportProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        SupportProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
