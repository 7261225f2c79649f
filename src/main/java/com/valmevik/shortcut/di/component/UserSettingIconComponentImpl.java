/*
 * Wires the objects needed by UserSettingIconActivity from a UserSettingIconModule and an
 * AppComponent. The builder validates both inputs, `initialize` chains providers, and `inject`
 * sets the activity's presenter. AppComponent services reach the graph through forwarding
 * providers that query the component on every call. The UserSettingIconModel, CircleModel2,
 * FavoriteView and presenter are each held in DoubleCheck, so each is built once per component, on
 * first demand. Use `builder()`, `module`, `appComponent` and `build` before `inject`.
 */
package com.valmevik.shortcut.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.valmevik.shortcut.mvp.contract.CircleModel2;
import com.valmevik.shortcut.mvp.contract.FavoriteView;
import com.valmevik.shortcut.module.UserSettingIconCoreFactory;
import com.valmevik.shortcut.module.UserSettingIconFactory;
import com.valmevik.shortcut.module.UserSettingIconModule;
import com.valmevik.shortcut.mvp.model.UserSettingIconModel;
import com.valmevik.shortcut.mvp.model.UserSettingIconModelFactory;
import com.valmevik.shortcut.mvp.presenter.UserSettingIconPresenter;
import com.valmevik.shortcut.mvp.presenter.UserSettingIconPresenterFactory;
import com.valmevik.shortcut.mvp.ui.activity.UserSettingIconActivity;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is set only inside `initialize`, which runs once from the constructor, so
 * the graph is fixed for the component's lifetime.
 */
public final class UserSettingIconComponentImpl implements UserSettingIconComponent {
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserSettingIconModel> userSettingIconModelProvider;

  private Provider<CircleModel2> userSettingIconRepositoryProvider;

  private Provider<FavoriteView> userSettingIconStoreProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserSettingIconPresenter> userSettingIconPresenterProvider;

  /**
   * Reachable only through the builder, which has already rejected null or missing arguments.
   */
  private UserSettingIconComponentImpl(UserSettingIconModule moduleParam,
      AppComponent appComponentParam) {

    initialize(moduleParam, appComponentParam);
  }

  public static UserSettingIconComponentBuilder builder() {
    return new UserSettingIconComponentBuilder();
  }

  /**
   * Each factory stores the provider references it is given. A field therefore has to be assigned
   * before any line that passes it, or the factory would hold null. For example, the CircleModel2
   * provider needs `userSettingIconModelProvider`, and the presenter needs six earlier fields.
   */
  private void initialize(final UserSettingIconModule moduleParam,
      final AppComponent appComponentParam) {
    this.appLifecycleProvider = new AppLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck: the first `get()` creates the UserSettingIconModel and later calls
    // on this component return the same object, with locking for concurrent callers.
    this.userSettingIconModelProvider = DoubleCheck.provider(UserSettingIconModelFactory
        .create(appLifecycleProvider, gsonProvider, applicationProvider));
    // Gets the cached model provider, so every CircleModel2 built here draws on the one
    // per-component UserSettingIconModel.
    this.userSettingIconRepositoryProvider = DoubleCheck.provider(UserSettingIconFactory.create(moduleParam, userSettingIconModelProvider));
    // Uses only the module; the FavoriteView is likewise cached once per component.
    this.userSettingIconStoreProvider = DoubleCheck.provider(UserSettingIconCoreFactory.create(moduleParam));
    // Not wrapped, so each request re-reads the value from the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The argument order must match the presenter factory's parameters: CircleModel2,
    // FavoriteView, RxErrorHandler, Application, ImageLoader, AppManager.
    this.userSettingIconPresenterProvider = DoubleCheck.provider(UserSettingIconPresenterFactory
        .create(userSettingIconRepositoryProvider, userSettingIconStoreProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private UserSettingIconActivity injectActivity(UserSettingIconActivity instance) {
    // Because of DoubleCheck, every activity injected by the same component gets the same
    // presenter instance; building another component gives another presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, userSettingIconPresenterProvider.get());
    // A new EmptyInject is made for each call, whereas the presenter is shared.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(UserSettingIconActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters throw NullPointerException on null right away,
   * and a repeated call overwrites the stored value.
   */
  public static final class UserSettingIconComponentBuilder {
    private UserSettingIconModule module;

    private AppComponent appComponent;

    private UserSettingIconComponentBuilder() {
    }


    public UserSettingIconComponentBuilder module(UserSettingIconModule moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public UserSettingIconComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Fails with IllegalStateException, naming the missing class, if either input was never set,
     * so construction never sees a null.
     */
    public UserSettingIconComponent build() {
      Preconditions.checkBuilderRequirement(module, UserSettingIconModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserSettingIconComponentImpl(module, appComponent);
    }
  }

  /**
   * Calls `appComponent.repositoryManager()` on every `get()` and throws NullPointerException with
   * this message if it returns null.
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
   * The Gson, Application, RxErrorHandler, ImageLoader and AppManager providers below all follow
   * this forwarding shape, each calling its matching AppComponent accessor with the same null
   * check.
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
