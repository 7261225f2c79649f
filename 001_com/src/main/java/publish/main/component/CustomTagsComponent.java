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
  /**
   * Not read after initialize; only the model factory receives it.
   */
  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CustomTagsModel> customTagsModelProvider;

  /**
   * Typed to the model contract despite its name. It is built from the module and the model
   * provider and passed first to the presenter factory.
   */
  private f.a.a_2<CustomTagsModelContract> presenterDependencyProvider;

  /**
   * Typed to the view contract. It is built from the module alone and passed second to the
   * presenter factory.
   */
  private f.a.a_2<CustomTagsViewContract> modelDependencyProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> serviceManagerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> repositoryManagerProvider;

  private f.a.a_2<com.jess.arms.integration.l> armsProvider;

  private f.a.a_2<CustomTagsPresenter> presenter;

  /**
   * Both constructors are private, so this builder is the only way to obtain a component.
   */
  public static CustomTagsComponentBuilder newBuilder() {
    return new CustomTagsComponentBuilder();
  }

  /**
   * Order matters here. Each provider must be assigned before a factory below reads the field, or
   * that factory receives null. The app-component providers come first, then the model, the two
   * contract providers and finally the presenter.
   */
  private void initialize(final CustomTagsModule customTagsModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model takes three app-level providers. applicationProvider is the same instance the
    // presenter factory receives later.
    this.customTagsModelProvider = d.c.a_2.b(CustomTagsModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = d.c.a_2.b(CustomTagsRepositoryProvider.create(customTagsModuleParam, customTagsModelProvider));
    this.modelDependencyProvider = d.c.a_2.b(CustomTagsDataSourceProvider.create(customTagsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Arguments are positional. The repository manager goes before the service manager, the
    // reverse of the order they were assigned in.
    this.presenter = d.c.a_2.b(CustomTagsPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * presenter.get() runs on every injection. The presenter is set before EmptyInject, and a new
   * EmptyInject is created on each call.
   */
  private CustomTagsActivity injectCustomTagsActivity(CustomTagsActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(CustomTagsActivity activity) {
    injectCustomTagsActivity(activity);
  }

  /**
   * initialize runs once here, so every provider of this instance is wired at construction.
   */
  private CustomTagsComponent(CustomTagsModule customTagsModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {
    initialize(customTagsModuleParam, appComponentParam);
  }

  public static final class CustomTagsComponentBuilder {
    private CustomTagsModule customTagsModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private CustomTagsComponentBuilder() {}

    /**
     * Each field is passed with its class to a check before the constructor runs. A setter that
     * was never called leaves its field null.
     */
    public CustomTagsInjector build() {
      d.c.d_2.a(customTagsModule, CustomTagsModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new CustomTagsComponent(customTagsModule, appComponent);
    }

    public CustomTagsComponentBuilder customTagsModule(CustomTagsModule customTagsModule) {
      this.customTagsModule = d.c.d_2.b(customTagsModule);
      return this;
    }

    public CustomTagsComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Static, so it holds no reference to the enclosing component, only the app component. Nothing
   * is cached in this class: every get() calls appComponent.b() again.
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
   * Feeds armsProvider despite its name, and reads appComponent.g() on every get().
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
