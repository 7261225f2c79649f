/*
 * Builds and holds the objects a LauncherBeautyActivity needs, then sets the activity's presenter
 * on request. The builder takes a LauncherBeautyModule and an AppComponent, and the constructor
 * turns them into a graph of Provider objects. inject reads the presenter from the top of that
 * graph. Nested providers re-query the AppComponent on each get. The model, the two module
 * bindings and the presenter use DoubleCheck, so each exists at most once per component instance
 * and is shared by every activity injected through it.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.valmevik.shortcut.module.LauncherBeautyCoreFactory;
import com.valmevik.shortcut.module.LauncherBeautyFactory;
import com.valmevik.shortcut.module.LauncherBeautyModule;
import com.valmevik.shortcut.mvp.contract.IconAlbumModel2;
import com.valmevik.shortcut.mvp.contract.IconAlbumView;
import com.valmevik.shortcut.mvp.model.LauncherBeautyModel;
import com.valmevik.shortcut.mvp.model.LauncherBeautyModelFactory;
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyPresenter;
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.LauncherBeautyActivity;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyComponentImpl implements LauncherBeautyComponent {
  /**
   * Cached IconAlbumModel2 from LauncherBeautyFactory, combining the module with modelProvider.
   */
  private Provider<IconAlbumModel2> dataSourceProvider;

  /**
   * Cached IconAlbumView from LauncherBeautyCoreFactory, which needs only the module.
   */
  private Provider<IconAlbumView> apiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The same LauncherBeautyPresenter is returned on every get, so two activities injected by one
   * component share it.
   */
  private Provider<LauncherBeautyPresenter> presenterProvider;

  /**
   * LauncherBeautyModel built from the repository manager, Gson and Application; only
   * dataSourceProvider uses it here.
   */
  private Provider<LauncherBeautyModel> modelProvider;

  /**
   * Private; instances come only from LauncherBeautyComponentBuilder.build after both inputs pass
   * its checks.
   */
  private LauncherBeautyComponentImpl(LauncherBeautyModule launcherBeautyModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(launcherBeautyModuleParam, appComponentParam);
  }

  /**
   * Returns a fresh builder; both launcherBeautyModule and appComponent are required.
   */
  public static LauncherBeautyComponentBuilder builder() {
    return new LauncherBeautyComponentBuilder();
  }

  /**
   * Each create call receives the provider fields as they stand at that moment, so every provider
   * is assigned before it is passed on. modelProvider comes before dataSourceProvider, and all six
   * inputs come before presenterProvider; reordering could capture a null. The cached factories do
   * not run until the first get.
   */
  private void initialize(final LauncherBeautyModule launcherBeautyModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Plain forwarding wrappers with no caching; each get calls the AppComponent again.
    this.integrationProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(LauncherBeautyModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = DoubleCheck.provider(LauncherBeautyFactory.create(launcherBeautyModuleParam, modelProvider));
    this.apiProvider = DoubleCheck.provider(LauncherBeautyCoreFactory.create(launcherBeautyModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get builds the presenter from the six providers, and later gets return that same
    // object.
    this.presenterProvider = DoubleCheck.provider(LauncherBeautyPresenterFactory.create(dataSourceProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Passes the cached presenter to BaseActivity_MembersInjector and a new EmptyInject to
   * BaseMvpActivity_MembersInjector, then returns the same activity.
   */
  private LauncherBeautyActivity injectLauncherBeautyActivity(LauncherBeautyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Expects an activity that already exists. Injecting it twice hands over the same presenter but
   * a new EmptyInject.
   */
  @Override
  public void inject(LauncherBeautyActivity activity) {
    injectLauncherBeautyActivity(activity);
  }

  /**
   * Setters reject null at once and return this; a later call replaces the earlier value.
   */
  public static final class LauncherBeautyComponentBuilder {
    private LauncherBeautyModule launcherBeautyModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private LauncherBeautyComponentBuilder() {
    }

    public LauncherBeautyComponentBuilder launcherBeautyModule(LauncherBeautyModule launcherBeautyModuleParam) {
      // Preconditions.checkNotNull throws NullPointerException on a null module.
      this.launcherBeautyModule = Preconditions.checkNotNull(launcherBeautyModuleParam);
      return this;
    }

    public LauncherBeautyComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException, naming the class, when a setter was skipped. Otherwise each
     * build yields an independent component with its own cached presenter and model.
     */
    public LauncherBeautyComponent build() {
      Preconditions.checkBuilderRequirement(launcherBeautyModule, LauncherBeautyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new LauncherBeautyComponentImpl(launcherBeautyModule, appComponent);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and forwards one getter on every get. It throws
   * NullPointerException with the message when that getter returns null.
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
   * Supplies the IRepositoryManager passed first to LauncherBeautyModelFactory.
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
   * Supplies the Gson passed to LauncherBeautyModelFactory.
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
   * Only LauncherBeautyPresenterFactory receives the image loader.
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
   * Only LauncherBeautyPresenterFactory receives the error handler.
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
