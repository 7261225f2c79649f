/*
 * Wires the objects needed by UseThemeActivity. A builder collects an ActivityModule and an
 * AppComponent, `initialize` links providers into a chain, and `inject` gives the activity its
 * presenter. Shared services (repository manager, Gson, Application, error handler, image loader
 * and app manager) are read from the AppComponent through small forwarding providers on every
 * request. The UseThemeModel, ThemeModel, WallpaperView and presenter are each wrapped in
 * DoubleCheck, so one instance per component is made on first use and then reused. Callers go
 * through `builder()`, `module` and `appComponent`, then `build`, and only then `inject`.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valmevik.shortcut.mvp.contract.ThemeModel;
import com.valmevik.shortcut.mvp.contract.WallpaperView;
import com.valmevik.shortcut.module.ActivityModule;
import com.valmevik.shortcut.module.UseThemeCoreFactory;
import com.valmevik.shortcut.module.UseThemeFactory;
import com.valmevik.shortcut.mvp.model.UseThemeModel;
import com.valmevik.shortcut.mvp.model.UseThemeModelFactory;
import com.valmevik.shortcut.mvp.presenter.UseThemePresenter;
import com.valmevik.shortcut.mvp.presenter.UseThemePresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.UseThemeActivity;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider field per binding. Each field is assigned once, in `initialize` during
 * construction, and is not reassigned afterwards.
 */
public final class UseThemeComponentImpl implements UseThemeComponent {
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UseThemeModel> useThemeModelProvider;

  private Provider<ThemeModel> useThemeRepositoryProvider;

  private Provider<WallpaperView> useThemeStoreProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UseThemePresenter> useThemePresenterProvider;

  /**
   * Private, so instances come only from the builder, which has already checked that both
   * arguments are set and non-null.
   */
  private UseThemeComponentImpl(ActivityModule moduleParam, AppComponent appComponentParam) {

    initialize(moduleParam, appComponentParam);
  }

  public static UseThemeComponentBuilder builder() {
    return new UseThemeComponentBuilder();
  }

  /**
   * Order matters because each factory receives provider objects, not values. A field must be
   * assigned before it is passed on, otherwise the consumer would capture null. For example, the
   * ThemeModel provider is built from `useThemeModelProvider`, and the presenter provider takes
   * six providers that are all assigned above it.
   */
  private void initialize(final ActivityModule moduleParam, final AppComponent appComponentParam) {
    this.appLifecycleProvider = new AppLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first `get()` construct the model. Every later `get()` on this
    // component returns that same instance, including under concurrent calls.
    this.useThemeModelProvider = DoubleCheck.provider(UseThemeModelFactory
        .create(appLifecycleProvider, gsonProvider, applicationProvider));
    // Receives the cached model provider, so any UseThemeModel it pulls is the single
    // per-component instance.
    this.useThemeRepositoryProvider = DoubleCheck.provider(UseThemeFactory.create(moduleParam, useThemeModelProvider));
    // Needs only the module; the resulting WallpaperView is cached per component in the same way
    // as the model.
    this.useThemeStoreProvider = DoubleCheck.provider(UseThemeCoreFactory.create(moduleParam));
    // These three are plain forwarders without DoubleCheck, so each `get()` asks the AppComponent
    // again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Argument order follows the factory's parameter list: ThemeModel, WallpaperView,
    // RxErrorHandler, Application, ImageLoader, AppManager.
    this.useThemePresenterProvider = DoubleCheck.provider(UseThemePresenterFactory
        .create(useThemeRepositoryProvider, useThemeStoreProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private UseThemeActivity injectActivity(UseThemeActivity instance) {
    // The presenter provider is DoubleCheck-wrapped, so two injections through one component
    // receive the same presenter; a newly built component yields a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, useThemePresenterProvider.get());
    // Unlike the presenter, a fresh EmptyInject is created on every injection.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(UseThemeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both values must be set before `build`. Each setter rejects null at once with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class UseThemeComponentBuilder {
    private ActivityModule module;

    private AppComponent appComponent;

    private UseThemeComponentBuilder() {
    }


    public UseThemeComponentBuilder module(ActivityModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public UseThemeComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * `checkBuilderRequirement` throws IllegalStateException naming the class of any value left
     * unset, so no half-wired component is ever constructed.
     */
    public UseThemeComponent build() {
      Preconditions.checkBuilderRequirement(module, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UseThemeComponentImpl(module, appComponent);
    }
  }

  /**
   * Forwards to `appComponent.repositoryManager()` on each `get()`. A null result becomes a
   * NullPointerException with this message instead of reaching the model.
   */
  private static class AppLifecycleProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppLifecycleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Gson. The remaining nested providers differ only in which
   * AppComponent accessor they call, and each has the same null rule.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
