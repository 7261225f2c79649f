/*
 * Builds and holds the objects a ShortCutMainActivity needs, then sets the activity's presenter on
 * request. ShortCutMainComponentBuilder collects a ShortCutMainModule and an AppComponent, and the
 * constructor chains them into Provider objects. inject takes the presenter from the end of the
 * chain. Nested providers forward to the AppComponent each time. The model, the two module
 * bindings and the presenter are wrapped in DoubleCheck, so one component instance creates each at
 * most once and shares it with every activity it injects.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.valmevik.shortcut.module.ShortCutMainCoreFactory;
import com.valmevik.shortcut.module.ShortCutMainFactory;
import com.valmevik.shortcut.module.ShortCutMainModule;
import com.valmevik.shortcut.mvp.contract.AppModel;
import com.valmevik.shortcut.mvp.contract.AppView;
import com.valmevik.shortcut.mvp.model.ShortCutMainModel;
import com.valmevik.shortcut.mvp.model.ShortCutMainModelFactory;
import com.valmevik.shortcut.mvp.presenter.ShortCutMainPresenter;
import com.valmevik.shortcut.mvp.presenter.ShortCutMainPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.ShortCutMainActivity;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortCutMainComponentImpl implements ShortCutMainComponent {
  /**
   * Cached AppModel from ShortCutMainFactory, built from the module and modelProvider.
   */
  private Provider<AppModel> dataSourceProvider;

  /**
   * Cached AppView from ShortCutMainCoreFactory, which uses only the module.
   */
  private Provider<AppView> apiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Every get on one component returns the same ShortCutMainPresenter, so activities injected by
   * that component share it.
   */
  private Provider<ShortCutMainPresenter> presenterProvider;

  /**
   * ShortCutMainModel from the repository manager, Gson and Application providers; consumed here
   * only by dataSourceProvider.
   */
  private Provider<ShortCutMainModel> modelProvider;

  /**
   * Private; build has already made sure neither argument is missing.
   */
  private ShortCutMainComponentImpl(ShortCutMainModule shortCutMainModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(shortCutMainModuleParam, appComponentParam);
  }

  /**
   * A new builder per call, so separately built components share nothing created here.
   */
  public static ShortCutMainComponentBuilder builder() {
    return new ShortCutMainComponentBuilder();
  }

  /**
   * Provider fields are read into each create call at once, so they must be assigned before use.
   * modelProvider comes before dataSourceProvider, and the six presenter inputs come before
   * presenterProvider; otherwise a null would be captured. DoubleCheck delays each factory until
   * the first get.
   */
  private void initialize(final ShortCutMainModule shortCutMainModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Uncached forwarding wrappers; each get goes back to the AppComponent.
    this.integrationProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(ShortCutMainModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = DoubleCheck.provider(ShortCutMainFactory.create(shortCutMainModuleParam, modelProvider));
    this.apiProvider = DoubleCheck.provider(ShortCutMainCoreFactory.create(shortCutMainModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The six providers here are passed in the order the presenter factory takes them; the first
    // get builds the presenter and caches it.
    this.presenterProvider = DoubleCheck.provider(ShortCutMainPresenterFactory.create(dataSourceProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Passes the cached presenter to BaseActivity_MembersInjector and a new EmptyInject to
   * BaseMvpActivity_MembersInjector, returning the activity it received.
   */
  private ShortCutMainActivity injectShortCutMainActivity(ShortCutMainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Repeated injection of one activity reuses the presenter but supplies a new EmptyInject.
   */
  @Override
  public void inject(ShortCutMainActivity activity) {
    injectShortCutMainActivity(activity);
  }

  /**
   * Setters fail on null and return this; calling one again overwrites the stored value.
   */
  public static final class ShortCutMainComponentBuilder {
    private ShortCutMainModule shortCutMainModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ShortCutMainComponentBuilder() {
    }

    public ShortCutMainComponentBuilder shortCutMainModule(ShortCutMainModule shortCutMainModuleParam) {
      // Preconditions.checkNotNull throws NullPointerException here on null.
      this.shortCutMainModule = Preconditions.checkNotNull(shortCutMainModuleParam);
      return this;
    }

    public ShortCutMainComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class; each success
     * returns a separate component with its own cached objects.
     */
    public ShortCutMainComponent build() {
      Preconditions.checkBuilderRequirement(shortCutMainModule, ShortCutMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ShortCutMainComponentImpl(shortCutMainModule, appComponent);
    }
  }

  /**
   * Each nested provider forwards one AppComponent getter on every get and throws
   * NullPointerException with the message if that getter returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the IRepositoryManager that ShortCutMainModelFactory receives.
   */
  private static class ConfigProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the Gson that ShortCutMainModelFactory receives.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by ShortCutMainPresenterFactory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by ShortCutMainPresenterFactory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
