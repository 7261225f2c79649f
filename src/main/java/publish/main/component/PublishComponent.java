/*
 * Constructs the providers that supply PublishActivity with a PublishPresenter, mixing services
 * from an AppComponent with bindings from a PublishModule. After the builder confirms both inputs,
 * the constructor calls initialize. initialize creates wrappers over the AppComponent, then the
 * cached model, the model and view contract bindings, and the cached presenter. Within one
 * component those four objects are built once and shared across inject calls, while the wrappers
 * call the AppComponent again on each get().
 */
package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.PublishModelContract;
import publish.main.contract.PublishViewContract;
import publish.main.di.module.PublishDataSourceProvider;
import publish.main.di.module.PublishModule;
import publish.main.di.module.PublishRepositoryProvider;
import publish.main.mvp.model.PublishModel;
import publish.main.mvp.model.PublishModel_Factory;
import publish.main.mvp.presenter.PublishPresenter;
import publish.main.mvp.presenter.PublishPresenterFactory;
import publish.main.mvp.ui.activity.PublishActivity;

/**
 * Supplies PublishActivity with its presenter.
 */
public final class PublishComponent implements PublishInjector {
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<PublishModel> publishModelProvider;

  /**
   * PublishModelContract from PublishRepositoryProvider, built from the module and the cached
   * model; passed first to the presenter factory.
   */
  private javax.inject.Provider<PublishModelContract> presenterDependencyProvider;

  /**
   * PublishViewContract built from the module alone; passed second to the presenter factory.
   */
  private javax.inject.Provider<PublishViewContract> modelDependencyProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> serviceManagerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;

  /**
   * A single presenter per component, handed to every activity this component injects.
   */
  private javax.inject.Provider<PublishPresenter> presenter;

  /**
   * Set both publishModule and appComponent on this builder; build() refuses to proceed otherwise.
   */
  public static PublishComponentBuilder newBuilder() {
    return new PublishComponentBuilder();
  }

  /**
   * Because every create call takes the fields' present values, a provider must be assigned before
   * it is passed on. Reordering, for example building the model before applicationProvider exists,
   * would give the factory null.
   */
  private void initialize(final PublishModule publishModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs PublishModel_Factory on the first get() only, using the repository manager,
    // Gson and Application providers, and caches the model it returns.
    this.publishModelProvider = dagger.internal.DoubleCheck.provider(PublishModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(PublishRepositoryProvider.create(publishModuleParam, publishModelProvider));
    this.modelDependencyProvider = dagger.internal.DoubleCheck.provider(PublishDataSourceProvider.create(publishModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Input order for the presenter factory: model contract, view contract, error handler,
    // Application, ImageLoader through repositoryManagerProvider, and AppManager through
    // serviceManagerProvider. applicationProvider is shared with the model factory.
    this.presenter = dagger.internal.DoubleCheck.provider(PublishPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  private PublishActivity injectPublishActivity(PublishActivity instance) {
    // The presenter is constructed on the first injection; every later call reuses it.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // Each call creates its own EmptyInject.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PublishActivity activity) {
    // Injection happens by side effect; the method's return value is discarded.
    injectPublishActivity(activity);
  }

  /**
   * Only build() calls this, so both arguments have already been checked.
   */
  private PublishComponent(PublishModule publishModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(publishModuleParam, appComponentParam);
  }

  public static final class PublishComponentBuilder {
    private PublishModule publishModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PublishComponentBuilder() {}

    /**
     * Missing inputs make checkBuilderRequirement throw IllegalStateException. Each build()
     * returns a new component with its own model and presenter caches.
     */
    public PublishInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(publishModule, PublishModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PublishComponent(publishModule, appComponent);
    }

    public PublishComponentBuilder publishModule(PublishModule publishModule) {
      // A null module throws NullPointerException right away; a later call replaces the earlier
      // module.
      this.publishModule = dagger.internal.Preconditions.checkNotNull(publishModule);
      return this;
    }

    public PublishComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected immediately, and the last AppComponent set is the one build() uses.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static, holding only the app component. Nothing is cached: every get() calls appComponent.gson()
   * again.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null from appComponent.gson() ends here in a NullPointerException with this message
      // rather than reaching the model factory.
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
      // Shared by the model and presenter factories, so a null Application fails at whichever
      // get() comes first.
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
      // The error handler is fetched from the AppComponent only on get(), not when initialize
      // runs.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies armsProvider despite its name; reads appComponent.repositoryManager() on each get().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The model factory receives this IRepositoryManager as its first argument.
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
      // Via serviceManagerProvider, this AppManager is the presenter factory's last argument.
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
      // Returned through repositoryManagerProvider as the presenter factory's fifth argument, read
      // afresh on each get().
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
