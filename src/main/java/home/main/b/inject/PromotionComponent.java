/*
 * Builds the object graph that gives a PromotionFragment its presenter, taking shared services
 * from an AppComponent and promotion bindings from a PromotionModule. Callers go through
 * builder(), set both the module and the AppComponent, call build(), then call inject(fragment).
 * initialize wires the providers in dependency order. App-level providers read through to the
 * AppComponent on every get(). The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is built once per component and then reused, and every fragment injected by
 * one component gets the same presenter.
 */
package home.main.b.inject;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import home.main.c.contract.SceneContractModel;
import home.main.c.contract.SceneContractView;
import home.main.b.module.PromotionModule;
import home.main.b.module.PromotionRepositoryFactory;
import home.main.b.module.PromotionServiceFactory;
import home.main.mvp.model.PromotionModel;
import home.main.mvp.model.PromotionModelFactory;
import home.main.mvp.presenter.PromotionPresenter;
import home.main.mvp.presenter.PromotionPresenterFactory;
import home.main.mvp.ui.fragment.PromotionFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotionComponent implements PromotionFragmentInjector {
  /**
   * Supplies the AppComponent's ImageLoader, and only the presenter factory reads it.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> appDependencyProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PromotionPresenter> promotionPresenterProvider;

  private Provider<PromotionModel> promotionModelProvider;

  /**
   * Cached contract model that the module builds from the cached PromotionModel; the presenter
   * depends on this, not on PromotionModel directly.
   */
  private Provider<SceneContractModel> promotionContractProvider;

  private Provider<SceneContractView> promotionViewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the IRepositoryManager from appComponent.repositoryManager(), not the AppManager; the
   * AppManager is held by integrationManagerProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<com.jess.arms.integration.AppManager> integrationManagerProvider;

  /**
   * Private, so instances come only from PromotionComponentBuilder.build(), which has already
   * checked that both arguments are non-null.
   */
  private PromotionComponent(PromotionModule promotionModuleParam, AppComponent appComponentParam) {
    initialize(promotionModuleParam, appComponentParam);
  }

  public static PromotionComponentBuilder builder() {
    return new PromotionComponentBuilder();
  }

  private void initialize(final PromotionModule promotionModuleParam,
      final AppComponent appComponentParam) {
    // These three must be assigned before PromotionModelFactory.create runs, because the factory
    // keeps the Provider references it is given, and a field still null here would be kept as
    // null.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes with thread-safe double-checked locking: the first get() builds the
    // PromotionModel and later calls return that same object.
    this.promotionModelProvider =
        DoubleCheck.provider(
            PromotionModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Must come after promotionModelProvider, which it captures; the module's
    // providePromotionModel therefore runs at most once per component.
    this.promotionContractProvider =
        DoubleCheck.provider(
            PromotionRepositoryFactory.create(promotionModuleParam, promotionModelProvider));
    this.promotionViewProvider =
        DoubleCheck.provider(PromotionServiceFactory.create(promotionModuleParam));
    // Only the presenter uses these three, so they only need to exist before the presenter
    // provider is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appDependencyProvider = new AppDependencyProvider(appComponentParam);
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    // Created last because its factory captures all six providers above; a provider assigned after
    // this point would reach the presenter as null.
    this.promotionPresenterProvider =
        DoubleCheck.provider(
            PromotionPresenterFactory.create(
                promotionContractProvider,
                promotionViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appDependencyProvider,
                integrationManagerProvider));
  }

  /**
   * Sets the base fragment's presenter and a fresh EmptyInject; the presenter comes from the
   * memoized provider, so repeated injections reuse one presenter, while each call creates a new
   * EmptyInject.
   */
  private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, promotionPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Entry point required by PromotionFragmentInjector; it fills the fragment's fields in place and
   * ignores the returned instance.
   */
  @Override
  public void inject(PromotionFragment fragment) {
    injectPromotionFragment(fragment);
  }

  /**
   * Each nested provider reads one binding from the AppComponent on every get() and keeps nothing,
   * so the lifetime the AppComponent gives that object applies, and a null result fails with
   * NullPointerException.
   */
  private static class AppDependencyProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    AppDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the AppManager through appComponent.appManager(); the component stores it in
   * integrationManagerProvider.
   */
  private static class IntegrationManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the repository manager to PromotionModelFactory, which reads it only when the cached
   * model is first built.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() throws
   * IllegalStateException naming the class whose setter was never called.
   */
  public static final class PromotionComponentBuilder {
    private PromotionModule promotionModule;

    private AppComponent appComponent;

    private PromotionComponentBuilder() {}

    public PromotionComponentBuilder promotionModule(PromotionModule promotionModule) {
      this.promotionModule = Preconditions.checkNotNull(promotionModule);
      return this;
    }

    public PromotionComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling a setter twice keeps the last value, and each build() makes a new component with its
     * own cached model, view and presenter.
     */
    public PromotionFragmentInjector build() {
      Preconditions.checkBuilderRequirement(promotionModule, PromotionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PromotionComponent(promotionModule, appComponent);
    }
  }
}
