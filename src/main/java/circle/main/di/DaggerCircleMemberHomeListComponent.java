/*
 * Wires the member home list fragment's dependencies from a CircleMemberHomeListModule and an app
 * component, which the Builder requires before construction. initialize turns app-level services
 * (repository manager, Gson, Application, error handler, image loader, app manager) into providers
 * and links them into one chain. CircleMemberHomeListModel goes through the module to become a
 * CircleMemberModel, is paired with the module's CircleMemberView, and yields
 * CircleMemberHomeListPresenter. Those four links are memoized with DoubleCheck, so one component
 * hands the same presenter to each fragment it injects, while the adapters query the app component
 * on each get().
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleMemberModel;
import circle.main.contract.CircleMemberView;
import circle.main.di2.CircleMemberHomeFactory;
import circle.main.di2.CircleMemberHomeListModule;
import circle.main.di2.CircleMemberHomeRepoFactory;
import circle.main.mvp.model.CircleMemberHomeListModel;
import circle.main.mvp.model.CircleMemberHomeListModelFactory;
import circle.main.mvp.presenter.CircleMemberHomeListPresenter;
import circle.main.mvp.ui.fragment.CircleMemberHomeListFragment;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only reachable through Builder.build(), because the constructor is private.
 */
public final class DaggerCircleMemberHomeListComponent implements CircleMemberHomeListInjector {
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized CircleMemberModel that the module produces from circleMemberHomeListModel through
   * CircleMemberHomeRepoFactory, and the first argument of the presenter.
   */
  private javax.inject.Provider<CircleMemberModel> circleMemberHomeListDataSource;

  /**
   * Memoized CircleMemberView that comes from the module alone through CircleMemberHomeFactory,
   * and the second argument of the presenter.
   */
  private javax.inject.Provider<CircleMemberView> circleMemberHomeListViewState;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected by one component shares this presenter.
   */
  private javax.inject.Provider<CircleMemberHomeListPresenter> circleMemberHomeListPresenterProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application; its only reader is
   * circleMemberHomeListDataSource.
   */
  private javax.inject.Provider<CircleMemberHomeListModel> circleMemberHomeListModel;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private DaggerCircleMemberHomeListComponent(
      CircleMemberHomeListModule circleMemberHomeListModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    // Wiring happens once per component. Objects are created lazily on the first presenter get().
    initialize(circleMemberHomeListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers it is passed at create time, so the three adapters must be
   * assigned before the model line, and the model before the data source.
   */
  private void initialize(
      final CircleMemberHomeListModule circleMemberHomeListModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Start of the chain: model, then data source, then (with the view) the presenter.
    this.circleMemberHomeListModel = dagger.internal.DoubleCheck.provider(CircleMemberHomeListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.circleMemberHomeListDataSource = dagger.internal.DoubleCheck.provider(CircleMemberHomeRepoFactory.create(circleMemberHomeListModuleParam, circleMemberHomeListModel));
    this.circleMemberHomeListViewState = dagger.internal.DoubleCheck.provider(CircleMemberHomeFactory.create(circleMemberHomeListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Arguments follow the same order as the circle list presenter: data source, view, then error
    // handler, Application, image loader and app manager.
    this.circleMemberHomeListPresenterProvider = dagger.internal.DoubleCheck.provider(circle.main.mvp.presenter.CircleMemberHomeListPresenterFactory.create(circleMemberHomeListDataSource, circleMemberHomeListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleMemberHomeListFragment fragment) {
    // Each call reuses the memoized presenter, so fragments injected by the same component share
    // it.
    injectCircleMemberHomeListFragment(fragment);
  }

  private CircleMemberHomeListFragment injectCircleMemberHomeListFragment(
      CircleMemberHomeListFragment instance) {
    // The first get() builds the model, data source, view and presenter; later calls return the
    // cached presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, circleMemberHomeListPresenterProvider.get());
    // A fresh EmptyInject per injection, since no provider holds it.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  public static final class Builder {
    private CircleMemberHomeListModule circleMemberHomeListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects null immediately. A repeated call replaces the stored module.
     */
    public Builder circleMemberHomeListModule(CircleMemberHomeListModule module) {
      this.circleMemberHomeListModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null fails here rather than in build(); a second call overwrites the first component.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both the module and the app component are passed with their class to Preconditions.checkBuilderRequirement before
     * construction. Each build call yields a separate component with its own providers.
     */
    public CircleMemberHomeListInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(circleMemberHomeListModule, CircleMemberHomeListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCircleMemberHomeListComponent(circleMemberHomeListModule, appComponent);
    }
  }

  /**
   * Keeps only the app component, so every get() calls repositoryManager() again. The adapters below do the same
   * with gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() becomes an exception with this message instead of reaching
      // the model factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_di_component_AppComponent_gson implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_di_component_AppComponent_application implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public Application get() {
      // application() is read again on every get(), since this adapter stores only the component.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_di_component_AppComponent_imageLoader implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_imageLoader(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_di_component_AppComponent_appManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Used only by the memoized presenter provider, which is where any reuse of the returned
      // manager comes from.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
