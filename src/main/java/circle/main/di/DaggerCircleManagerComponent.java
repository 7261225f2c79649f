/*
 * Builds the object graph for CircleManagerActivity. The builder collects a CircleManagerModule
 * and an app component, and the constructor runs initialize once to link every provider. inject
 * then pulls the presenter out of that chain into the activity. App-level services come in through
 * small adapter classes that ask the app component on each request, while the model, data source,
 * view state and presenter are wrapped in DoubleCheck so each is made at most once per component.
 * Data flows from repository manager, Gson and Application into the model, then through the module
 * into the data source, and together with the view state and app services into the presenter.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleModelMarker;
import circle.main.contract.CircleViewMarker;
import circle.main.di2.CircleManagerModule;
import circle.main.di2.CircleManagerPresenterFactory;
import circle.main.di2.CircleRepoCFactory;
import circle.main.mvp.model.CircleManagerModel;
import circle.main.mvp.model.CircleManagerModelFactory;
import circle.main.mvp.presenter.CircleManagerPresenter;
import circle.main.mvp.ui.activity.CircleManagerActivity;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CircleManagerActivity to a single CircleManagerPresenter, built from one
 * CircleManagerModule and the app-level component. The private constructor leaves builder() as the
 * only entry.
 */
public final class DaggerCircleManagerComponent implements CircleManagerInjector {
  /**
   * Both the model factory and the presenter factory read this same adapter instance, so each
   * reaches the app component's application() only when asked.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Typed by its contract interface, so the presenter factory sees a CircleModelMarker and never
   * CircleManagerModel itself.
   */
  private javax.inject.Provider<CircleModelMarker> circleManagerDataSource;

  /**
   * Made from the module alone, with no model or app-level input.
   */
  private javax.inject.Provider<CircleViewMarker> circleManagerViewState;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Because this is a DoubleCheck provider, the first get() builds the presenter and later calls
   * return that same object, so two activities injected through one component share one presenter.
   */
  private javax.inject.Provider<CircleManagerPresenter> circleManagerPresenterProvider;

  /**
   * Cached through DoubleCheck, so the data source always receives the single model of this
   * component.
   */
  private javax.inject.Provider<CircleManagerModel> circleManagerModel;

  /**
   * This and gsonProvider are read only by the model factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> integrationProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Only build() calls this, after both arguments have passed its checks, so initialize never sees
   * a null module or app component.
   */
  private DaggerCircleManagerComponent(CircleManagerModule circleManagerModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleManagerModuleParam, appComponentParam);
  }

  /**
   * Each call returns a fresh, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read when they are passed to each create call, so this order is a dependency order.
   * circleManagerModel comes before circleManagerDataSource, and both the data source and the view
   * state come before the presenter. Moving a line above the assignment it reads would hand null
   * to that factory.
   */
  private void initialize(final CircleManagerModule circleManagerModuleParam,
                          final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Creating an adapter only stores the app component; the app component is first called when
    // some get() runs.
    this.integrationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Nothing is built here yet: DoubleCheck creates the model on its first get() and reuses it
    // afterwards.
    this.circleManagerModel = dagger.internal.DoubleCheck.provider(CircleManagerModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The data source is made by the module from circleManagerModel, not taken from the app
    // component directly.
    this.circleManagerDataSource = dagger.internal.DoubleCheck.provider(CircleManagerPresenterFactory.create(circleManagerModuleParam, circleManagerModel));
    this.circleManagerViewState = dagger.internal.DoubleCheck.provider(CircleRepoCFactory.create(circleManagerModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    // The imported CircleManagerPresenterFactory builds the data source, while the one written
    // with its full package name on the next line builds the presenter; the two share a simple
    // name, so the package must be kept.
    this.appManagerProvider = new app_di_support_com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The three app-level providers set just above feed only this presenter. They need only be
    // created somewhere before this line.
    this.circleManagerPresenterProvider = dagger.internal.DoubleCheck.provider(circle.main.mvp.presenter.CircleManagerPresenterFactory.create(circleManagerDataSource, circleManagerViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleManagerActivity activity) {
    // The activity returned by the helper is dropped because inject returns void.
    injectCircleManagerActivity(activity);
  }

  /**
   * The presenter is taken through get() on every injection, and EmptyInject is new each time.
   */
  private CircleManagerActivity injectCircleManagerActivity(CircleManagerActivity instance) {
    // On the first injection this get() triggers the whole chain, building model, data source,
    // view state and presenter in turn.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, circleManagerPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Setters can be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private CircleManagerModule circleManagerModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder circleManagerModule(CircleManagerModule module) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null module, so null
      // never reaches build().
      this.circleManagerModule = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      // A null app component fails here the same way, not later in build().
      this.appComponent = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both parts are passed with their class to Preconditions.checkBuilderRequirement before construction. A builder whose
     * setter was skipped still holds null in that field.
     */
    public CircleManagerInjector build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing class, before any provider exists.
      dagger.internal.Preconditions.checkBuilderRequirement(circleManagerModule, CircleManagerModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // The builder keeps its fields, so a second build() reuses the same module and app component
      // objects.
      return new DaggerCircleManagerComponent(circleManagerModule, appComponent);
    }
  }

  /**
   * Every get() calls appComponent.repositoryManager() anew; nothing but the component is kept. The adapters below
   * do the same with gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Final and set once, so an adapter always talks to the app component given to initialize.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    app_di_support_com_jess_arms_di_component_AppComponent_repositoryManager(com.jess.arms.di.component.AppComponent appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException with this message rather than
      // flowing into the model.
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
      // A null Gson from the app component is stopped here with a NullPointerException.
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
      // The same null check applies to the Application.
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
      // A null error handler fails here, when the presenter is first built.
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
      // A null image loader is likewise rejected at presenter creation.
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
      // A null app manager throws here too, so the presenter never receives null from this
      // adapter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
