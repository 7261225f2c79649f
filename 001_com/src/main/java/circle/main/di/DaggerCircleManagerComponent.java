package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleModelMarker;
import circle.main.contract.CircleViewMarker;
import circle.main.di2.CircleManagerModule;
import circle.main.di.module.CircleManagerPresenterFactory;
import circle.main.di2.CircleRepoCFactory;
import circle.main.mvp.model.CircleManagerModel;
import circle.main.mvp.model.CircleManagerModelFactory;
import circle.main.mvp.presenter.CircleManagerPresenter;
import circle.main.mvp.presenter.CircleManagerPresenter_Factory;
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
  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CircleModelMarker> circleManagerDataSource;

  private f.a.a_2<CircleViewMarker> circleManagerViewState;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a_2<CircleManagerPresenter> circleManagerPresenterProvider;

  private f.a.a_2<CircleManagerModel> circleManagerModel;

  private f.a.a_2<com.jess.arms.integration.l> integrationProvider;

  private f.a.a_2<Gson> gsonProvider;

  private DaggerCircleManagerComponent(CircleManagerModule circleManagerModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleManagerModuleParam, appComponentParam);
  }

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
                          final com.jess.arms.a.a.a_2 appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_a_a_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_application(appComponentParam);
    this.circleManagerModel = d.c.a_2.b(CircleManagerModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The data source is made by the module from circleManagerModel, not taken from the app
    // component directly.
    this.circleManagerDataSource = d.c.a_2.b(CircleManagerPresenterFactory.create(circleManagerModuleParam, circleManagerModel));
    this.circleManagerViewState = d.c.a_2.b(CircleRepoCFactory.create(circleManagerModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_a_a_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_appManager(appComponentParam);
    // The three app-level providers set just above feed only this presenter. They need only be
    // created somewhere before this line.
    this.circleManagerPresenterProvider = d.c.a_2.b(CircleManagerPresenter_Factory.create(circleManagerDataSource, circleManagerViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleManagerActivity activity) {
    injectCircleManagerActivity(activity);
  }

  /**
   * The presenter is taken through get() on every injection, and EmptyInject is new each time.
   */
  private CircleManagerActivity injectCircleManagerActivity(CircleManagerActivity instance) {
    com.jess.arms.base.b_2.a(instance, circleManagerPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  public static final class Builder {
    private CircleManagerModule circleManagerModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder circleManagerModule(CircleManagerModule module) {
      this.circleManagerModule = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 component) {
      this.appComponent = d.c.d_2.b(component);
      return this;
    }

    /**
     * Both parts are passed with their class to d.c.d_2.a before construction. A builder whose
     * setter was skipped still holds null in that field.
     */
    public CircleManagerInjector build() {
      d.c.d_2.a(circleManagerModule, CircleManagerModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleManagerComponent(circleManagerModule, appComponent);
    }
  }

  /**
   * Every get() calls appComponent.g() anew; nothing but the component is kept. The adapters below
   * do the same with b(), a(), c(), d() and e().
   */
  private static class app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return d.c.d_2.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_a_a_AppComponent_gson implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_gson(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_a_a_AppComponent_application implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_application(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_a_a_AppComponent_imageLoader implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_imageLoader(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class app_di_support_com_jess_arms_a_a_AppComponent_appManager implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    app_di_support_com_jess_arms_a_a_AppComponent_appManager(com.jess.arms.a.a.a_2 appComponent1) {
      this.appComponent = appComponent1;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
