/*
 * Wires the circle list fragment's dependencies from a CircleListModule and an app component,
 * which the Builder requires before construction. initialize turns app-level services (repository
 * manager, Gson, Application, error handler, image loader, app manager) into providers and links
 * them into two chains. In the first, CircleListModel goes through the module to become a
 * CircleTrendModel, is paired with the module's CircleRecommendView, and yields
 * CircleListPresenter. In the second, PostMainModel goes through the module to become a
 * PostMainContract.Model, is paired with the module's PostMainContract.View, and yields
 * PostMainPresenter. Module-derived and presenter providers are memoized with DoubleCheck, while
 * the app-level adapters query the app component on every get().
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleRecommendView;
import circle.main.contract.CircleTrendModel;
import circle.main.di2.CircleListModule;
import circle.main.di2.CircleListPresenterFactory;
import circle.main.di2.CircleListRepoFactory;
import circle.main.di2.PostMainModelFactory;
import circle.main.di2.PostMainViewFactory;
import circle.main.mvp.model.CircleListModel;
import circle.main.mvp.model.CircleListModelFactory;
import circle.main.mvp.presenter.CircleListPresenter;
import circle.main.mvp.ui.fragment.CircleFragmentMembersInjector;
import circle.main.mvp.ui.fragment.CircleListFragment;

import com.google.gson.Gson;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so the only way to get an instance is Builder.build(), which checks
 * both inputs first.
 */
public final class DaggerCircleListComponent implements CircleListFragmentInjector {
  /**
   * Shared by both models and both presenters, which is why it is created before any chain that
   * needs it.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized CircleTrendModel that the module produces from circleListModel through
   * CircleListPresenterFactory, and the first argument of the circle list presenter.
   */
  private javax.inject.Provider<CircleTrendModel> circleListDataSource;

  /**
   * Memoized CircleRecommendView that comes from the module alone through CircleListRepoFactory,
   * and the second argument of the circle list presenter.
   */
  private javax.inject.Provider<CircleRecommendView> circleListViewState;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so every CircleListFragment injected by the same component receives one shared
   * presenter object.
   */
  private javax.inject.Provider<CircleListPresenter> circleListPresenterProvider;

  /**
   * Memoized CircleListModel built from the repository manager, Gson and Application;
   * circleListDataSource is its only reader.
   */
  private javax.inject.Provider<CircleListModel> circleListModel;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<PostMainContract.View> postMainViewProvider;

  /**
   * Raw PostMainModel. The presenter never receives it directly, only the PostMainContract.Model
   * that postMainModel makes from it through the module.
   */
  private javax.inject.Provider<PostMainModel> postMainModelProvider;

  private javax.inject.Provider<PostMainContract.Model> postMainModel;

  private javax.inject.Provider<PostMainPresenter> postMainPresenterProvider;

  /**
   * All wiring happens here at once. Nothing is built yet, because every DoubleCheck provider is
   * lazy until its first get().
   */
  private DaggerCircleListComponent(CircleListModule circleListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider objects it is given when create is called. A
   * field must therefore be assigned before any line that passes it on; moving the model line
   * above the three adapter lines would pass null fields into CircleListModelFactory.
   */
  private void initialize(final CircleListModule circleListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The first chain runs from here: circleListModel feeds circleListDataSource, which, together
    // with circleListViewState, feeds circleListPresenterProvider.
    this.circleListModel = dagger.internal.DoubleCheck.provider(CircleListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.circleListDataSource = dagger.internal.DoubleCheck.provider(CircleListPresenterFactory.create(circleListModuleParam, circleListModel));
    this.circleListViewState = dagger.internal.DoubleCheck.provider(CircleListRepoFactory.create(circleListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Written fully qualified because the imported CircleListPresenterFactory name already refers
    // to the circle.main.di2 class used two lines above.
    this.circleListPresenterProvider = dagger.internal.DoubleCheck.provider(circle.main.mvp.presenter.CircleListPresenterFactory.create(circleListDataSource, circleListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.postMainViewProvider = dagger.internal.DoubleCheck.provider(PostMainViewFactory.create(circleListModuleParam));
    // Takes the same three app-level providers as the circle list model but builds a separate
    // object under its own memoized provider.
    this.postMainModelProvider = dagger.internal.DoubleCheck.provider(PostMainModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    this.postMainModel = dagger.internal.DoubleCheck.provider(PostMainModelFactory.create(circleListModuleParam, postMainModelProvider));
    // Reuses the error handler, Application, image loader and app manager adapters that were
    // already given to the circle list presenter.
    this.postMainPresenterProvider = dagger.internal.DoubleCheck.provider(PostMainPresenter_Factory.create(postMainModel, postMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleListFragment fragment) {
    injectCircleListFragment(fragment);
  }

  private CircleListFragment injectCircleListFragment(CircleListFragment instance) {
    // The first get() here constructs the whole circle list chain (model, data source, view,
    // presenter); later calls return the cached presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, circleListPresenterProvider.get());
    // A new EmptyInject is made on every injection, because no provider holds it, unlike the
    // presenters.
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    // Set through CircleFragmentMembersInjector into a separate field, so the fragment ends up
    // holding both the base-class presenter and this PostMainPresenter.
    CircleFragmentMembersInjector.injectPresenter(instance, postMainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CircleListModule circleListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module right away instead of waiting for build(). Calling this
     * again replaces the stored module.
     */
    public Builder circleListModule(CircleListModule module) {
      this.circleListModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same rule as the module setter: null fails immediately, and a second call overwrites the
     * first.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both the module and the app component must have been set. Each is handed with its class to
     * Preconditions.checkBuilderRequirement before construction. Calling build again makes a separate component with its own
     * providers.
     */
    public CircleListFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(circleListModule, CircleListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCircleListComponent(circleListModule, appComponent);
    }
  }

  /**
   * Adapts the app component's repositoryManager() to a provider. Only the component is stored, so every get()
   * calls repositoryManager() again. The adapters below follow the same pattern with gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull turns a null from repositoryManager() into an exception with this message, so
      // a null never reaches a model factory.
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

  /**
   * Not memoized here; values come from appManager() on each get(), and any caching comes from the
   * DoubleCheck presenter providers that use this adapter.
   */
  private static class app_di_support_com_jess_arms_di_component_AppComponent_appManager implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_appManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
