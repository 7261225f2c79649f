/*
 * Builds the object graph that gives CustomTagsActivity its presenter, taking app-wide services
 * from an AppComponent and screen bindings from a CustomTagsModule. The builder requires both
 * inputs, and the private constructor passes them to initialize. initialize wires providers in
 * dependency order: first the AppComponent wrappers, then the model, then the two contract
 * bindings, and last the presenter. The model, both contract objects and the presenter are each
 * cached per component, so every inject call on one component shares them. The wrappers ask the
 * AppComponent again on each get().
 */
package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.CustomTagsModelContract;
import publish.main.contract.CustomTagsViewContract;
import publish.main.di.module.CustomTagsDataSourceProvider;
import publish.main.di.module.CustomTagsModule;
import publish.main.di.module.CustomTagsRepositoryProvider;
import publish.main.mvp.model.CustomTagsModel;
import publish.main.mvp.model.CustomTagsModel_Factory;
import publish.main.mvp.presenter.CustomTagsPresenter;
import publish.main.mvp.presenter.CustomTagsPresenterFactory;
import publish.main.mvp.ui.activity.CustomTagsActivity;

/**
 * Supplies CustomTagsActivity with its presenter.
 */
public final class CustomTagsComponent implements CustomTagsInjector {
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<CustomTagsModel> customTagsModelProvider;

  /**
   * Yields the CustomTagsModelContract that CustomTagsRepositoryProvider makes from the module and
   * the cached model; it is the presenter factory's first argument.
   */
  private javax.inject.Provider<CustomTagsModelContract> presenterDependencyProvider;

  /**
   * Yields the CustomTagsViewContract made from the module alone; it is the presenter factory's
   * second argument.
   */
  private javax.inject.Provider<CustomTagsViewContract> modelDependencyProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> serviceManagerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;

  /**
   * One cached presenter per component, so every activity injected by the same component receives
   * the same instance.
   */
  private javax.inject.Provider<CustomTagsPresenter> presenter;

  /**
   * Callers must set both customTagsModule and appComponent on the returned builder before calling
   * build().
   */
  public static CustomTagsComponentBuilder newBuilder() {
    return new CustomTagsComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because each create call receives the field values as
   * they stand at that moment. Moving the model line above the gsonProvider line, for example,
   * would hand the factory a null provider.
   */
  private void initialize(final CustomTagsModule customTagsModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider memoizes its delegate thread-safely. The first get() runs
    // CustomTagsModel_Factory with the repository manager, Gson and Application providers, and
    // later calls return that same model.
    this.customTagsModelProvider = dagger.internal.DoubleCheck.provider(CustomTagsModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(CustomTagsRepositoryProvider.create(customTagsModuleParam, customTagsModelProvider));
    this.modelDependencyProvider = dagger.internal.DoubleCheck.provider(CustomTagsDataSourceProvider.create(customTagsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Arguments go in this order: model contract, view contract, error handler, Application,
    // ImageLoader (repositoryManagerProvider) and AppManager (serviceManagerProvider).
    // applicationProvider is the same object already given to the model factory.
    this.presenter = dagger.internal.DoubleCheck.provider(CustomTagsPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  private CustomTagsActivity injectCustomTagsActivity(CustomTagsActivity instance) {
    // The first presenter.get() runs the presenter factory inside its DoubleCheck wrapper; later
    // injections reuse that presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // A new EmptyInject is made on every injection, unlike the shared presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(CustomTagsActivity activity) {
    // The returned instance is ignored; injection works by setting members on the activity passed
    // in.
    injectCustomTagsActivity(activity);
  }

  /**
   * Private, so instances come only from build(), which has already rejected a missing module or
   * AppComponent.
   */
  private CustomTagsComponent(CustomTagsModule customTagsModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(customTagsModuleParam, appComponentParam);
  }

  public static final class CustomTagsComponentBuilder {
    private CustomTagsModule customTagsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private CustomTagsComponentBuilder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called. Each
     * build() makes a new component with its own cached model and presenter, so two builds give
     * two independent graphs.
     */
    public CustomTagsInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(customTagsModule, CustomTagsModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new CustomTagsComponent(customTagsModule, appComponent);
    }

    public CustomTagsComponentBuilder customTagsModule(CustomTagsModule customTagsModule) {
      // A null module is rejected at once with NullPointerException; calling the setter again
      // replaces the earlier value.
      this.customTagsModule = dagger.internal.Preconditions.checkNotNull(customTagsModule);
      return this;
    }

    public CustomTagsComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same rule as the module setter: null throws now rather than at build(), and the last value
      // set wins.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static, so it holds no reference to the enclosing component, only the app component. Nothing
   * is cached in this class: every get() calls appComponent.gson() again.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from appComponent.gson() becomes a NullPointerException with this message, so null
      // never reaches the model factory.
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // This provider feeds both the model and presenter factories, so a null Application fails at
      // whichever of them calls get() first.
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Called lazily: the AppComponent's error handler is requested only when get() runs, not
      // when the component is built.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds armsProvider despite its name, and reads appComponent.repositoryManager() on every get().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The result is the IRepositoryManager that the model factory receives first.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The AppManager fetched here reaches the presenter factory as its last argument, through
      // serviceManagerProvider.
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Supplies repositoryManagerProvider, so the presenter factory's fifth argument is this
      // ImageLoader, re-read on each get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
