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
  /**
   * Not read after initialize; only the model factory receives it.
   */
  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<DraftListModel> draftListModelProvider;

  /**
   * Holds the model contract, whatever its name suggests. It is built from the module plus the
   * model provider and goes first into the presenter factory.
   */
  private f.a.a_2<DraftListModelContract> presenterDependencyProvider;

  /**
   * Holds the view contract. It is built from the module only and goes second into the presenter
   * factory.
   */
  private f.a.a_2<DraftListViewContract> modelDependencyProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> serviceManagerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;

  private f.a.a_2<com.jess.arms.integration.l> armsProvider;

  private f.a.a_2<DraftListPresenter> presenter;

  /**
   * With both constructors private, this builder is the sole entry point.
   */
  public static DraftListComponentBuilder newBuilder() {
    return new DraftListComponentBuilder();
  }

  /**
   * Each provider field must be set before a factory below reads it; an unset field would reach
   * that factory as null. App-component providers come first, then the model, the contract
   * providers and finally the presenter.
   */
  private void initialize(final DraftListModule draftListModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // applicationProvider passed here is the same instance the presenter factory gets.
    this.draftListModelProvider = d.c.a_2.b(DraftListModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = d.c.a_2.b(DraftListRepositoryProvider.create(draftListModuleParam, draftListModelProvider));
    this.modelDependencyProvider = d.c.a_2.b(DraftListDataSourceProvider.create(draftListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Parameters are positional. The repository manager precedes the service manager, unlike their
    // assignment order above.
    this.presenter = d.c.a_2.b(DraftListPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * Asks the presenter provider on every call. The presenter is assigned before EmptyInject, and a
   * fresh EmptyInject is made each time.
   */
  private DraftListActivity injectDraftListActivity(DraftListActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(DraftListActivity activity) {
    injectDraftListActivity(activity);
  }

  private DraftListComponent(DraftListModule draftListModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
    // Wiring happens once, during construction.
    initialize(draftListModuleParam, appComponentParam);
  }

  public static final class DraftListComponentBuilder {
    private DraftListModule draftListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private DraftListComponentBuilder() {}

    /**
     * Both fields go through a check, each with its class, before construction. A setter left
     * uncalled means a null field.
     */
    public DraftListInjector build() {
      d.c.d_2.a(draftListModule, DraftListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DraftListComponent(draftListModule, appComponent);
    }

    public DraftListComponentBuilder draftListModule(DraftListModule draftListModule) {
      this.draftListModule = d.c.d_2.b(draftListModule);
      return this;
    }

    public DraftListComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Static, so it keeps only the app component and no reference to the outer component. No caching
   * here: each get() calls appComponent.b().
   */
  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Despite its name, it backs armsProvider; every get() reads appComponent.g().
   */
  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ServiceManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
