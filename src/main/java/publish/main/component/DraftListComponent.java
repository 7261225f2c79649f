/*
 * Assembles the providers that inject DraftListActivity with a DraftListPresenter, combining
 * services from an AppComponent with bindings from a DraftListModule. A builder checks that both
 * inputs were given, then the constructor runs initialize. initialize creates the AppComponent
 * wrappers, then the cached model, the model and view contract bindings, and finally the cached
 * presenter. Everything wrapped in DoubleCheck lives once per component. The wrapper providers go
 * back to the AppComponent on every get().
 */
package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.DraftListModelContract;
import publish.main.contract.DraftListViewContract;
import publish.main.di.module.DraftListDataSourceProvider;
import publish.main.di.module.DraftListModule;
import publish.main.di.module.DraftListRepositoryProvider;
import publish.main.mvp.model.DraftListModel;
import publish.main.mvp.model.DraftListModel_Factory;
import publish.main.mvp.presenter.DraftListPresenter;
import publish.main.mvp.presenter.DraftListPresenterFactory;
import publish.main.mvp.ui.activity.DraftListActivity;

/**
 * Supplies DraftListActivity with its presenter.
 */
public final class DraftListComponent implements DraftListInjector {
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<DraftListModel> draftListModelProvider;

  /**
   * DraftListModelContract produced by DraftListRepositoryProvider from the module plus the cached
   * model; the presenter factory takes it first.
   */
  private javax.inject.Provider<DraftListModelContract> presenterDependencyProvider;

  /**
   * DraftListViewContract produced from the module with no other input; the presenter factory
   * takes it second.
   */
  private javax.inject.Provider<DraftListViewContract> modelDependencyProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> serviceManagerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;

  /**
   * Cached, so repeated inject calls on this component hand out one shared presenter.
   */
  private javax.inject.Provider<DraftListPresenter> presenter;

  /**
   * Both draftListModule and appComponent must be given to the returned builder, or build() fails.
   */
  public static DraftListComponentBuilder newBuilder() {
    return new DraftListComponentBuilder();
  }

  /**
   * Order matters: each create call copies the current field values, so a provider must be
   * assigned before any line that passes it on. If armsProvider were set after the model line, for
   * instance, the model factory would get null.
   */
  private void initialize(final DraftListModule draftListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized through DoubleCheck. The first get() calls DraftListModel_Factory with the
    // repository manager, Gson and Application providers, and every later get() returns that
    // model.
    this.draftListModelProvider = dagger.internal.DoubleCheck.provider(DraftListModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(DraftListRepositoryProvider.create(draftListModuleParam, draftListModelProvider));
    this.modelDependencyProvider = dagger.internal.DoubleCheck.provider(DraftListDataSourceProvider.create(draftListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Presenter factory inputs, in order: model contract, view contract, RxErrorHandler,
    // Application, ImageLoader from repositoryManagerProvider, and AppManager from
    // serviceManagerProvider. The Application provider is shared with the model factory.
    this.presenter = dagger.internal.DoubleCheck.provider(DraftListPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  private DraftListActivity injectDraftListActivity(DraftListActivity instance) {
    // The presenter is built on the first injection only; after that presenter.get() returns the
    // cached one.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // Each injection gets its own new EmptyInject.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(DraftListActivity activity) {
    // Works only by side effect on the given activity; the returned reference is dropped.
    injectDraftListActivity(activity);
  }

  /**
   * Only reachable from the builder, after both inputs have passed its checks.
   */
  private DraftListComponent(DraftListModule draftListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(draftListModuleParam, appComponentParam);
  }

  public static final class DraftListComponentBuilder {
    private DraftListModule draftListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private DraftListComponentBuilder() {}

    /**
     * An unset module or AppComponent makes checkBuilderRequirement throw IllegalStateException.
     * Every successful call creates a fresh component, so its model and presenter are not shared
     * with earlier builds.
     */
    public DraftListInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(draftListModule, DraftListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DraftListComponent(draftListModule, appComponent);
    }

    public DraftListComponentBuilder draftListModule(DraftListModule draftListModule) {
      // Null throws NullPointerException here; a second call overwrites the first module.
      this.draftListModule = dagger.internal.Preconditions.checkNotNull(draftListModule);
      return this;
    }

    public DraftListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null immediately; the latest AppComponent given is the one build() uses.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static, so it keeps only the app component and no reference to the outer component. No caching
   * here: each get() calls appComponent.gson().
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Turns a null from appComponent.gson() into a NullPointerException carrying this message,
      // before it can reach the model factory.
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
      // Used by both the model and presenter factories, so a null Application fails at the first
      // of their get() calls.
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
      // The AppComponent is asked for the error handler only when get() runs, not during
      // initialize.
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, it backs armsProvider; every get() reads appComponent.repositoryManager().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Returns the IRepositoryManager that becomes the model factory's first input.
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
      // Passed through serviceManagerProvider as the presenter factory's last argument.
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
      // Backs repositoryManagerProvider, so this ImageLoader is the presenter factory's fifth
      // argument.
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
