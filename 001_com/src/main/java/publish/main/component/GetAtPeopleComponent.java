package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.GetAtPeopleModelContract;
import publish.main.contract.GetAtPeopleViewContract;
import publish.main.di.module.GetAtPeopleDataSourceProvider;
import publish.main.di.module.GetAtPeopleModule;
import publish.main.di.module.GetAtPeopleRepositoryProvider;
import publish.main.mvp.model.GetAtPeopleModel;
import publish.main.mvp.model.GetAtPeopleModel_Factory;
import publish.main.mvp.presenter.GetAtPeoplePresenter;
import publish.main.mvp.presenter.GetAtPeoplePresenterFactory;
import publish.main.mvp.ui.activity.GetAtPeopleActivity;

/**
 * Supplies GetAtPeopleActivity with its presenter.
 */
public final class GetAtPeopleComponent implements GetAtPeopleInjector {
  /**
   * Read only by the model factory in initialize.
   */
  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<GetAtPeopleModel> getAtPeopleModelProvider;

  /**
   * Typed to the model contract despite the name. It is created from the module and the model
   * provider, and is the first argument to the presenter factory.
   */
  private f.a.a_2<GetAtPeopleModelContract> presenterDependencyProvider;

  /**
   * Typed to the view contract. It is created from the module alone, and is the second argument to
   * the presenter factory.
   */
  private f.a.a_2<GetAtPeopleViewContract> modelDependencyProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> serviceManagerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;

  private f.a.a_2<com.jess.arms.integration.l> armsProvider;

  private f.a.a_2<GetAtPeoplePresenter> presenter;

  /**
   * The private constructors leave this builder as the only way to create a component.
   */
  public static GetAtPeopleComponentBuilder newBuilder() {
    return new GetAtPeopleComponentBuilder();
  }

  /**
   * Order matters: a factory captures whatever its provider fields hold at the moment it is
   * created, so a field assigned later would be passed as null. App-component providers come
   * first, then model, contracts and finally the presenter.
   */
  private void initialize(final GetAtPeopleModule getAtPeopleModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model and the presenter share the same applicationProvider instance.
    this.getAtPeopleModelProvider = d.c.a_2.b(GetAtPeopleModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = d.c.a_2.b(GetAtPeopleRepositoryProvider.create(getAtPeopleModuleParam, getAtPeopleModelProvider));
    this.modelDependencyProvider = d.c.a_2.b(GetAtPeopleDataSourceProvider.create(getAtPeopleModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Positional arguments: repository manager before service manager, the opposite of the order
    // they were assigned in just above.
    this.presenter = d.c.a_2.b(GetAtPeoplePresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * Calls presenter.get() on each injection, sets the presenter before EmptyInject, and creates a
   * new EmptyInject every time.
   */
  private GetAtPeopleActivity injectGetAtPeopleActivity(GetAtPeopleActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(GetAtPeopleActivity activity) {
    injectGetAtPeopleActivity(activity);
  }

  private GetAtPeopleComponent(GetAtPeopleModule getAtPeopleModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
    // All providers are wired here, once per instance.
    initialize(getAtPeopleModuleParam, appComponentParam);
  }

  public static final class GetAtPeopleComponentBuilder {
    private GetAtPeopleModule getAtPeopleModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private GetAtPeopleComponentBuilder() {}

    /**
     * Before constructing, each field is handed to a check along with its class. Skipping a setter
     * leaves that field null.
     */
    public GetAtPeopleInjector build() {
      d.c.d_2.a(getAtPeopleModule, GetAtPeopleModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new GetAtPeopleComponent(getAtPeopleModule, appComponent);
    }

    public GetAtPeopleComponentBuilder getAtPeopleModule(GetAtPeopleModule getAtPeopleModule) {
      this.getAtPeopleModule = d.c.d_2.b(getAtPeopleModule);
      return this;
    }

    public GetAtPeopleComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Static, so it holds only the app component, not the enclosing component. It caches nothing:
   * each get() calls appComponent.b() afresh.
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
   * Used as armsProvider despite its name; appComponent.g() is read on every get().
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
