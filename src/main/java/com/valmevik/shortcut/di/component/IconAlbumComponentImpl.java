/*
 * Builds and holds the objects an IconAlbumFragment needs, then sets the fragment's presenter on
 * request. A builder collects an IconAlbumModule and an AppComponent, and the constructor turns
 * them into a chain of Provider objects. inject pulls the presenter from the end of that chain.
 * Six nested providers forward to AppComponent getters on every get. The model, the two module
 * bindings and the presenter are wrapped in DoubleCheck, so each is made at most once per
 * component instance and then shared by every fragment injected through it.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.valmevik.shortcut.module.AlbumStoreProvideFactory;
import com.valmevik.shortcut.module.IconAlbumModule;
import com.valmevik.shortcut.module.IconAlbumProvideFactory;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyView;
import com.valmevik.shortcut.mvp.model.IconAlbumModel;
import com.valmevik.shortcut.mvp.model.IconAlbumModelFactory;
import com.valmevik.shortcut.mvp.presenter.IconAlbumPresenter;
import com.valmevik.shortcut.mvp.presenter.IconAlbumPresenterFactory;
import com.valmevik.shortcut.mvp.ui.fragment.IconAlbumFragment;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IconAlbumComponentImpl implements IconAlbumComponent {
  /**
   * Cached LauncherBeautyModel2 from IconAlbumProvideFactory, built from the module and
   * modelProvider; it is the first of the presenter's six inputs.
   */
  private Provider<LauncherBeautyModel2> dataSourceProvider;

  /**
   * Cached LauncherBeautyView from AlbumStoreProvideFactory, which takes only the module and
   * depends on no other provider here.
   */
  private Provider<LauncherBeautyView> apiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * DoubleCheck returns the same instance on every get, so two fragments injected by one component
   * share one IconAlbumPresenter.
   */
  private Provider<IconAlbumPresenter> presenterProvider;

  /**
   * Model built from the repository manager, Gson and Application providers; within this component
   * only dataSourceProvider consumes it.
   */
  private Provider<IconAlbumModel> modelProvider;

  /**
   * Reached only through IconAlbumComponentBuilder.build, which has already checked both
   * arguments.
   */
  private IconAlbumComponentImpl(IconAlbumModule iconAlbumModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(iconAlbumModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new, empty builder; both iconAlbumModule and appComponent must be set
   * before build.
   */
  public static IconAlbumComponentBuilder builder() {
    return new IconAlbumComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because Java passes each field's current value into
   * create. A provider used before assignment would be captured as null, so modelProvider must
   * exist before dataSourceProvider, and all six presenter inputs must exist before
   * presenterProvider. DoubleCheck defers each wrapped factory until its first get.
   */
  private void initialize(final IconAlbumModule iconAlbumModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These wrappers do not cache, so each get asks the AppComponent again.
    this.integrationProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(IconAlbumModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = DoubleCheck.provider(IconAlbumProvideFactory.create(iconAlbumModuleParam, modelProvider));
    this.apiProvider = DoubleCheck.provider(AlbumStoreProvideFactory.create(iconAlbumModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get runs the presenter factory with all six providers and keeps the result for the
    // life of this component.
    this.presenterProvider = DoubleCheck.provider(IconAlbumPresenterFactory.create(dataSourceProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Passes the cached presenter to BaseFragment_MembersInjector, then a new EmptyInject to
   * BaseMvpFragment_MembersInjector, and returns the same fragment it received.
   */
  private IconAlbumFragment injectIconAlbumFragment(IconAlbumFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Works on a fragment that already exists. Calling it twice on one fragment hands over the same
   * presenter again but a different EmptyInject.
   */
  @Override
  public void inject(IconAlbumFragment fragment) {
    injectIconAlbumFragment(fragment);
  }

  /**
   * Each setter rejects null at once and may be called again, with the last value kept.
   */
  public static final class IconAlbumComponentBuilder {
    private IconAlbumModule iconAlbumModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private IconAlbumComponentBuilder() {
    }

    public IconAlbumComponentBuilder iconAlbumModule(IconAlbumModule iconAlbumModuleParam) {
      // Preconditions.checkNotNull throws NullPointerException, so a null module fails here rather
      // than in build.
      this.iconAlbumModule = Preconditions.checkNotNull(iconAlbumModuleParam);
      return this;
    }

    public IconAlbumComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. Otherwise each build makes a separate component with its own cached model and
     * presenter.
     */
    public IconAlbumComponent build() {
      Preconditions.checkBuilderRequirement(iconAlbumModule, IconAlbumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new IconAlbumComponentImpl(iconAlbumModule, appComponent);
    }
  }

  /**
   * Each nested provider holds the AppComponent and forwards one getter. It throws
   * NullPointerException with the given message if that getter returns null.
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
   * Supplies the IRepositoryManager that IconAlbumModelFactory receives as its first provider.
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
   * Supplies the Gson that IconAlbumModelFactory receives.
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
   * Only the presenter factory receives this image loader.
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
   * Only the presenter factory receives this error handler.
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
