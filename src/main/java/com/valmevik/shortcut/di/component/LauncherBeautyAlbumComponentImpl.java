/*
 * Builds and holds the objects a LauncherBeautyAlbumFragment needs, then sets the fragment's
 * presenter on request. A builder collects a FragmentModule and an AppComponent, and the
 * constructor links them into Provider objects. inject pulls the presenter out of that chain.
 * Nested providers forward to the AppComponent on every get. The model, the two module bindings
 * and the presenter go through DoubleCheck, so each is created once per component instance, on
 * first use, and then reused for every fragment injected through that instance.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.valmevik.shortcut.module.FragmentModule;
import com.valmevik.shortcut.module.LauncherBeautyAlbumProvideFactory;
import com.valmevik.shortcut.module.LauncherRepositoryProvideFactory;
import com.valmevik.shortcut.mvp.contract.BeautyModel;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2;
import com.valmevik.shortcut.mvp.model.LauncherBeautyAlbumModel;
import com.valmevik.shortcut.mvp.model.LauncherBeautyAlbumModelFactory;
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyAlbumPresenter;
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyAlbumPresenterFactory;
import com.valmevik.shortcut.mvp.ui.fragment.LauncherBeautyAlbumFragment;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyAlbumComponentImpl implements LauncherBeautyAlbumComponent {
  /**
   * Cached BeautyModel from LauncherBeautyAlbumProvideFactory, which combines the module with
   * modelProvider.
   */
  private Provider<BeautyModel> dataSourceProvider;

  /**
   * Cached LauncherBeautyPresenter2 from LauncherRepositoryProvideFactory, which reads only the
   * module.
   */
  private Provider<LauncherBeautyPresenter2> apiProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One LauncherBeautyAlbumPresenter per component: every fragment injected by the same instance
   * receives the identical object.
   */
  private Provider<LauncherBeautyAlbumPresenter> presenterProvider;

  /**
   * LauncherBeautyAlbumModel built from the repository manager, Gson and Application providers; it
   * is used here only to build dataSourceProvider.
   */
  private Provider<LauncherBeautyAlbumModel> modelProvider;

  /**
   * Private; the builder's build has already rejected missing or null inputs before this runs.
   */
  private LauncherBeautyAlbumComponentImpl(FragmentModule fragmentModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(fragmentModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder each time, so no state is shared between components.
   */
  public static LauncherBeautyAlbumComponentBuilder builder() {
    return new LauncherBeautyAlbumComponentBuilder();
  }

  /**
   * Order matters because each create call captures the current value of the provider fields
   * passed to it. Swapping two lines could capture a null field. For example, building
   * dataSourceProvider before modelProvider would give it a null model provider. Wrapped factories
   * run later, on the first get.
   */
  private void initialize(final FragmentModule fragmentModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three wrappers are not cached; both the model and the presenter reach the AppComponent
    // through them.
    this.integrationProvider = new ConfigProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(LauncherBeautyAlbumModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.dataSourceProvider = DoubleCheck.provider(LauncherBeautyAlbumProvideFactory.create(fragmentModuleParam, modelProvider));
    this.apiProvider = DoubleCheck.provider(LauncherRepositoryProvideFactory.create(fragmentModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Both the presenter and the Application come from applicationProvider, which forwards to the
    // same AppComponent.
    this.presenterProvider = DoubleCheck.provider(LauncherBeautyAlbumPresenterFactory.create(dataSourceProvider, apiProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Hands the presenter to BaseFragment_MembersInjector and a new EmptyInject to
   * BaseMvpFragment_MembersInjector. The first call triggers creation of the whole cached chain.
   */
  private LauncherBeautyAlbumFragment injectLauncherBeautyAlbumFragment(LauncherBeautyAlbumFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Injects into a fragment created elsewhere. Repeated calls reuse the presenter but create a new
   * EmptyInject each time.
   */
  @Override
  public void inject(LauncherBeautyAlbumFragment fragment) {
    injectLauncherBeautyAlbumFragment(fragment);
  }

  /**
   * Holds the two required inputs until build; setters return this for chaining and overwrite any
   * earlier value.
   */
  public static final class LauncherBeautyAlbumComponentBuilder {
    private FragmentModule fragmentModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private LauncherBeautyAlbumComponentBuilder() {
    }

    public LauncherBeautyAlbumComponentBuilder fragmentModule(FragmentModule fragmentModuleParam) {
      // A null argument throws NullPointerException immediately instead of being recorded.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    public LauncherBeautyAlbumComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException
     * naming that class. Each successful call makes an independent component with its own cached
     * objects.
     */
    public LauncherBeautyAlbumComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new LauncherBeautyAlbumComponentImpl(fragmentModule, appComponent);
    }
  }

  /**
   * Forwards to AppComponent.application on every get and throws NullPointerException with the
   * message if it returns null; the other nested providers follow the same pattern with one getter
   * each.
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
   * Supplies the IRepositoryManager given to LauncherBeautyAlbumModelFactory.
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
   * Supplies the Gson given to LauncherBeautyAlbumModelFactory.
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
   * Feeds only LauncherBeautyAlbumPresenterFactory.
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
   * Feeds only LauncherBeautyAlbumPresenterFactory.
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
