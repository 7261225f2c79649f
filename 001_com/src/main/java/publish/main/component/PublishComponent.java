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
  /**
   * Only the model factory uses it after initialize.
   */
  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<PublishModel> publishModelProvider;

  /**
   * Carries the model contract despite its name. It is built from the module and the model
   * provider and passed first to the presenter factory.
   */
  private f.a.a_2<PublishModelContract> presenterDependencyProvider;

  /**
   * Carries the view contract. It is built from the module only and passed second to the presenter
   * factory.
   */
  private f.a.a_2<PublishViewContract> modelDependencyProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> serviceManagerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;

  private f.a.a_2<com.jess.arms.integration.l> armsProvider;

  private f.a.a_2<PublishPresenter> presenter;

  /**
   * Constructors are private; obtain instances only through this builder.
   */
  public static PublishComponentBuilder newBuilder() {
    return new PublishComponentBuilder();
  }

  /**
   * Keep the order: factories read provider fields when they are created, so a field assigned
   * after its consumer would arrive as null. App-component providers, then model, contracts and
   * presenter.
   */
  private void initialize(final PublishModule publishModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // applicationProvider is the same instance later handed to the presenter factory.
    this.publishModelProvider = d.c.a_2.b(PublishModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = d.c.a_2.b(PublishRepositoryProvider.create(publishModuleParam, publishModelProvider));
    this.modelDependencyProvider = d.c.a_2.b(PublishDataSourceProvider.create(publishModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Arguments are positional. The repository manager comes before the service manager, reversed
    // from their assignment order.
    this.presenter = d.c.a_2.b(PublishPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * The presenter is fetched on every injection and set before EmptyInject; each call creates a
   * new EmptyInject.
   */
  private PublishActivity injectPublishActivity(PublishActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(PublishActivity activity) {
    injectPublishActivity(activity);
  }

  private PublishComponent(PublishModule publishModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
    // Providers are wired exactly once, here.
    initialize(publishModuleParam, appComponentParam);
  }

  public static final class PublishComponentBuilder {
    private PublishModule publishModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private PublishComponentBuilder() {}

    /**
     * Each field is checked against its class before construction; an uncalled setter leaves a
     * null field.
     */
    public PublishInjector build() {
      d.c.d_2.a(publishModule, PublishModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PublishComponent(publishModule, appComponent);
    }

    public PublishComponentBuilder publishModule(PublishModule publishModule) {
      this.publishModule = d.c.d_2.b(publishModule);
      return this;
    }

    public PublishComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Static, holding only the app component. Nothing is cached: every get() calls appComponent.b()
   * again.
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
   * Supplies armsProvider despite its name; reads appComponent.g() on each get().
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
