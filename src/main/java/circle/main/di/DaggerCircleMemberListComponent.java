/*
 * Builds the object graph for CircleMemberListActivity and fills in its presenter when inject is
 * called. The Builder gathers a CircleMemberListModule and an app component; the constructor then
 * runs initialize once, which links providers in the order model, data source, view state,
 * presenter. App-level services reach the graph through adapter classes that call the app
 * component on each get(), while the four graph-local providers are DoubleCheck-wrapped and so
 * create their object at most once per component. Two classes share the simple name
 * CircleMemberListPresenterFactory: the imported one builds the data source, and the one written
 * with its full package name builds the presenter.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleSearchModel;
import circle.main.contract.CircleSearchView;
import circle.main.di2.CircleMemberListModule;
import circle.main.di2.CircleMemberListPresenterFactory;
import circle.main.di2.CircleMemberListRepoFactory;
import circle.main.mvp.model.CircleMemberListModel;
import circle.main.mvp.model.CircleMemberListModelFactory;
import circle.main.mvp.presenter.CircleMemberListPresenter;
import circle.main.mvp.ui.activity.CircleMemberListActivity;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CircleMemberListActivity to CircleMemberListPresenter, built from one
 * CircleMemberListModule and the app-level component. Instances come only from the nested Builder,
 * because the constructor is private.
 */
public final class DaggerCircleMemberListComponent implements CircleMemberListInjector {
  /**
   * The same adapter feeds both the model factory and the presenter factory.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * The presenter only sees this through the CircleSearchModel contract, not as
   * CircleMemberListModel.
   */
  private javax.inject.Provider<CircleSearchModel> circleMemberListDataSource;

  /**
   * Built from the module alone; it has no model or app-level input.
   */
  private javax.inject.Provider<CircleSearchView> circleMemberListViewState;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * DoubleCheck makes the first get() build the presenter and later calls return that same
   * instance, so every activity injected through one component gets one shared presenter.
   */
  private javax.inject.Provider<CircleMemberListPresenter> circleMemberListPresenterProvider;

  /**
   * Cached through DoubleCheck, so the data source is always handed this component's single model.
   */
  private javax.inject.Provider<CircleMemberListModel> circleMemberListModel;

  /**
   * Read only by the model factory, together with gsonProvider.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Reached only from build(), which has already checked both arguments, so initialize is never
   * given null.
   */
  private DaggerCircleMemberListComponent(CircleMemberListModule circleMemberListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleMemberListModuleParam, appComponentParam);
  }

  /**
   * Every call gives a new, empty Builder with no state shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines run in dependency order because each create call reads its argument fields when
   * invoked. circleMemberListModel feeds the data source, and the data source and view state feed
   * the presenter. A provider used before its assignment would reach the factory as null.
   */
  private void initialize(final CircleMemberListModule circleMemberListModuleParam,
                          final com.jess.arms.di.component.AppComponent appComponentParam) {
    // The adapter constructor just stores the app component; no app-level call happens until a
    // get().
    this.integrationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // No model is created yet; DoubleCheck builds it lazily on the first get() and then keeps it.
    this.circleMemberListModel = dagger.internal.DoubleCheck.provider(CircleMemberListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The module builds the data source from circleMemberListModel, so the model line must stay
    // above this one.
    this.circleMemberListDataSource = dagger.internal.DoubleCheck.provider(CircleMemberListPresenterFactory.create(circleMemberListModuleParam, circleMemberListModel));
    // The view state needs nothing built earlier, so only its position before the presenter line
    // matters.
    this.circleMemberListViewState = dagger.internal.DoubleCheck.provider(CircleMemberListRepoFactory.create(circleMemberListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // Like the other adapters, these three keep no result; each presenter build asks the app
    // component anew.
    this.appManagerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The app-level error handler, image loader and app manager providers feed only this
    // presenter.
    this.circleMemberListPresenterProvider = dagger.internal.DoubleCheck.provider(circle.main.mvp.presenter.CircleMemberListPresenterFactory.create(circleMemberListDataSource, circleMemberListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleMemberListActivity activity) {
    // The helper returns the activity, but inject discards it since its return type is void.
    injectCircleMemberListActivity(activity);
  }

  /**
   * Each injection takes the presenter through get() and gives the activity a new EmptyInject. No
   * per-activity state is kept here.
   */
  private CircleMemberListActivity injectCircleMemberListActivity(CircleMemberListActivity instance) {
    // The first injection's get() is where the chain actually runs, building model, data source,
    // view state and presenter in that order of need.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, circleMemberListPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated; the most recent value is used.
   */
  public static final class Builder {
    private CircleMemberListModule circleMemberListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder circleMemberListModule(CircleMemberListModule module) {
      // Preconditions.checkNotNull throws NullPointerException immediately on a null module, so
      // build() never sees a null passed this way.
      this.circleMemberListModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      // A null app component is rejected here in the same way.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both fields are passed with their class to Preconditions.checkBuilderRequirement before the component is made. A skipped
     * setter leaves that field null at this point.
     */
    public CircleMemberListInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
      // was skipped, before any provider is made.
      dagger.internal.Preconditions.checkBuilderRequirement(circleMemberListModule, CircleMemberListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Fields stay in the builder, so calling build() again makes a second component from the
      // same module and app component objects.
      return new DaggerCircleMemberListComponent(circleMemberListModule, appComponent);
    }
  }

  /**
   * Every get() calls appComponent.repositoryManager() again instead of keeping the result. The adapters below
   * follow this pattern with gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Final and assigned once, tying the adapter to the app component passed to initialize.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // If repositoryManager() returns null, checkNotNull throws NullPointerException with this
      // message instead of passing null to the model.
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
      // A null Gson is stopped here with a NullPointerException before the model is built.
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
      // The Application result gets the same null check.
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
      // A null error handler throws here, at the moment the presenter is first created.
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
      // A null image loader is rejected the same way during presenter creation.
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
      // A null app manager also throws here, so the presenter never receives null from this
      // adapter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
