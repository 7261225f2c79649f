/*
 * Supplies SplashActivity's presenter through a small per-component graph. builder() collects a
 * SplashPresenter2 module and an AppComponent, build constructs the component, and the
 * constructor's initialize call links the providers. inject then delivers the presenter to the
 * activity. AppComponent values are fetched through adapters that re-query and null-check on each
 * get. The model, repository, view source and presenter are DoubleCheck-wrapped, so they come into
 * being on first use and stay fixed for that component's lifetime.
 */
package splash.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.SplashModelContract;
import splash.main.contract.SplashView;
import splash.main.di.SplashPresenter2;
import splash.main.di.SplashRouterFactory;
import splash.main.mvp.model.SplashModel;
import splash.main.mvp.model.SplashModelFactory;
import splash.main.mvp.presenter.SplashPresenter;
import splash.main.mvp.presenter.SplashPresenterFactory;
import splash.main.mvp.ui.activity.SplashActivity;

/**
 * Wires one SplashActivity's dependencies from a SplashPresenter2 and an AppComponent. The presenter,
 * repository and model are held once per component instance.
 */
public final class DaggerSplashComponent implements SplashActivityInjector {
  /**
   * Adapter returning the AppComponent's repositoryManager(). It is one of the three providers the
   * model factory consumes.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<SplashModelContract> splashRepository;

  /**
   * Assigned within the repository expression, so it refers to the same cached model provider that
   * the repository depends on.
   */
  private Provider<SplashModel> splashModel;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Cached view source built from the module through SplashRouterFactory, and the presenter
   * factory's second input.
   */
  private Provider<SplashView> splashDataSource;

  /**
   * The single value injectMembers reads. The first get constructs the SplashPresenter, and every
   * later get returns it unchanged.
   */
  private Provider<SplashPresenter> splashPresenter;

  /**
   * Components are created only through this builder, because the constructor is private.
   */
  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  /**
   * Each factory call receives the provider fields as they stand at that moment. The model inputs
   * must therefore precede the model factory, and the three later adapters must precede the
   * presenter factory, or those factories would receive null.
   */
  private void initialize(final SplashPresenter2 splashPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The inner DoubleCheck caches the model, and the outer one caches the repository made from
    // the module and that model provider. Repeated gets thus return a single repository for this
    // component.
    this.splashRepository = DoubleCheck.provider(splash.main.di.SplashPresenterFactory.create(splashPresenterParam, (this.splashModel =
        DoubleCheck.provider(SplashModelFactory.create(armsLifecycles, gsonProvider, applicationProvider)))));
    this.splashDataSource = DoubleCheck.provider(SplashRouterFactory.create(splashPresenterParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Points to the presenter-package SplashPresenterFactory, a separate class from the di-package
    // one of the same simple name used for the repository.
    this.splashPresenter = DoubleCheck.provider(SplashPresenterFactory.create(splashRepository, splashDataSource,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Repeated calls on one component hand over the same cached presenter, while a fresh EmptyInject
   * is created for every call.
   */
  private SplashActivity injectMembers(SplashActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, splashPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectMembers(activity);
  }

  /**
   * Only build calls this, after both arguments have passed their null and presence checks.
   */
  private DaggerSplashComponent(final SplashPresenter2 splashPresenterParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(splashPresenterParam, appComponentParam);
  }

  /**
   * Like every adapter below, this performs no caching and calls the AppComponent on each get.
   * checkNotNull turns a null result into a NullPointerException with the fixed message.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs armsLifecycles by forwarding to the AppComponent's repositoryManager().
   */
  private static class ArmsLifecycleProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Requires both the module and the AppComponent. Null is rejected on set, and a missing value is
   * rejected on build.
   */
  public static final class SplashComponentBuilder {
    private SplashPresenter2 splashModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private SplashComponentBuilder() {
    }

    /**
     * Overwrites any module set earlier; a null argument throws NullPointerException straight
     * away.
     */
    public SplashComponentBuilder splashModule(SplashPresenter2 splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public SplashComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset input causes IllegalStateException naming its class. Every successful build gives a
     * new component with caches of its own, even from a reused builder.
     */
    public SplashActivityInjector build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashPresenter2.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }
}
