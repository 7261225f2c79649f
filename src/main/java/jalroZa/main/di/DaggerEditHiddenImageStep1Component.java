/*
 * Builds the object graph for EditHiddenImageStep1Activity and injects its presenter. Builder
 * collects an EditHiddenImageStep1Module and the shared AppComponent, build checks both were
 * given, and the constructor calls initialize once to set up every provider. Adapters pull shared
 * objects such as Gson and the repository manager from AppComponent on each get. DoubleCheck wraps
 * the model, the module's two contracts and the presenter so each is created at most once per
 * component. inject then gives the activity that presenter plus a fresh EmptyInject.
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
import jalroZa.main.contract.EditHiddenImageStep1ModelContract;
import jalroZa.main.contract.EditHiddenImageStep1ViewContract;
import jalroZa.main.di.module.EditHiddenImageStep1Module;
import jalroZa.main.di.module.EditStep1ProvidesFactory;
import jalroZa.main.di.module.SecondViewProvidesFactory;
import jalroZa.main.mvp.model.EditHiddenImageStep1Model;
import jalroZa.main.mvp.model.EditHiddenImageStep1ModelFactory;
import jalroZa.main.mvp.presenter.EditHiddenImageStep1Presenter;
import jalroZa.main.mvp.presenter.EditHiddenImageStep1PresenterFactory;
import jalroZa.main.mvp.ui.activity.EditHiddenImageStep1Activity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerEditHiddenImageStep1Component implements EditHiddenImageStep1Injector{
    /**
     * Cached, so every inject on one component instance receives the same presenter object.
     */
    private Provider<EditHiddenImageStep1Presenter> presenter;

    private Provider<AppManager> appManagerProvider;

    private Provider<IRepositoryManager> supportProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Assigned inside the expression that builds localDataSource and read only through it.
     */
    private Provider<EditHiddenImageStep1Model> model;

    private Provider<EditHiddenImageStep1ModelContract> localDataSource;

    /**
     * Despite its name, supplies the view contract that the module provides.
     */
    private Provider<EditHiddenImageStep1ViewContract> remoteDataSource;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each field is read as it is passed to a factory, so it must be assigned on an earlier line;
     * moving a line above the one that sets its inputs would pass null.
     */
    private void initialize(final EditHiddenImageStep1Module module, final AppComponent appComponent) {
        this.supportProvider = new SupportProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model is built from the repository manager, Gson and Application, then the module's
        // factory supplies the model contract from it. Both are cached, so one model and one
        // contract exist per component.
        this.localDataSource = DoubleCheck.provider(EditStep1ProvidesFactory.create(module, model = DoubleCheck.provider(EditHiddenImageStep1ModelFactory.create(supportProvider, gsonProvider, applicationProvider))));
        this.remoteDataSource = DoubleCheck.provider(SecondViewProvidesFactory.create(module));
        // These three adapters are not cached and call AppComponent again on every get.
        this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
        this.configProvider = new ConfigProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Nothing is built here; the first get on this provider constructs the presenter and pulls
        // each dependency then.
        this.presenter = DoubleCheck.provider(EditHiddenImageStep1PresenterFactory.create(localDataSource, remoteDataSource, rxErrorHandler, applicationProvider, configProvider, appManagerProvider));
    }

    private EditHiddenImageStep1Activity injectEditHiddenImageStep1Activity(EditHiddenImageStep1Activity instance) {
        // Reads the presenter through the cached provider, so the first inject builds it and later
        // ones reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        // A new EmptyInject is made for each inject call; it is not cached.
        BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
        return instance;
    }

    @Override
    public void inject(EditHiddenImageStep1Activity activity) {
        injectEditHiddenImageStep1Activity(activity);
    }

    /**
     * Private, so an instance comes only from Builder.build.
     */
    private DaggerEditHiddenImageStep1Component(EditHiddenImageStep1Module module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static final class Builder {
        private EditHiddenImageStep1Module module;

        private AppComponent appComponent;

        public EditHiddenImageStep1Injector build() {
            // Throws IllegalStateException naming the missing class when module or appComponent
            // was never set.
            checkBuilderRequirement(module, EditHiddenImageStep1Module.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEditHiddenImageStep1Component(module, appComponent);
        }

        public Builder module(EditHiddenImageStep1Module module) {
            // A null argument throws NullPointerException here, at set time; calling the setter
            // again replaces the earlier value.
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
     * Each adapter below forwards get to one AppComponent method and turns a null result into a
     * NullPointerException with the given message.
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
     * Supplies the image loader that the presenter factory receives.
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
     * Shared by the model and presenter factories, which both receive this same adapter.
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
     * Supplies the repository manager, the first input of the model factory.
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
