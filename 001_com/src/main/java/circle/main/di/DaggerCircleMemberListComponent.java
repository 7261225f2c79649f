package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleSearchModel;
import circle.main.contract.CircleSearchView;
import circle.main.di2.CircleMemberListModule;
import circle.main.di.module.CircleMemberListPresenterFactory;
import circle.main.di2.CircleMemberListRepoFactory;
import circle.main.mvp.model.CircleMemberListModel;
import circle.main.mvp.model.CircleMemberListModelFactory;
import circle.main.mvp.presenter.CircleMemberListPresenter;
import circle.main.mvp.presenter.CircleMemberListPresenter_Factory;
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
  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CircleSearchModel> circleMemberListDataSource;

  private f.a.a_2<CircleSearchView> circleMemberListViewState;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a_2<CircleMemberListPresenter> circleMemberListPresenterProvider;

  private f.a.a_2<CircleMemberListModel> circleMemberListModel;

  private f.a.a_2<com.jess.arms.integration.l> integrationProvider;

  private f.a.a_2<Gson> gsonProvider;

  private DaggerCircleMemberListComponent(CircleMemberListModule circleMemberListModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleMemberListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lines run in dependency order because each create call reads its argument fields when
   * invoked. circleMemberListModel feeds the data source, and the data source and view state feed
   * the presenter. A provider used before its assignment would reach the factory as null.
   */
  private void initialize(final CircleMemberListModule circleMemberListModuleParam,
                          final com.jess.arms.a.a.a_2 appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_a_a_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_application(appComponentParam);
    this.circleMemberListModel = d.c.a_2.b(CircleMemberListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The module builds the data source from circleMemberListModel, so the model line must stay
    // above this one.
    this.circleMemberListDataSource = d.c.a_2.b(CircleMemberListPresenterFactory.create(circleMemberListModuleParam, circleMemberListModel));
    this.circleMemberListViewState = d.c.a_2.b(CircleMemberListRepoFactory.create(circleMemberListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_a_a_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_appManager(appComponentParam);
    // The app-level error handler, image loader and app manager providers feed only this
    // presenter.
    this.circleMemberListPresenterProvider = d.c.a_2.b(CircleMemberListPresenter_Factory.create(circleMemberListDataSource, circleMemberListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleMemberListActivity activity) {
    injectCircleMemberListActivity(activity);
  }

  /**
   * Each injection takes the presenter through get() and gives the activity a new EmptyInject. No
   * per-activity state is kept here.
   */
  private CircleMemberListActivity injectCircleMemberListActivity(CircleMemberListActivity instance) {
    com.jess.arms.base.b_2.a(instance, circleMemberListPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  public static final class Builder {
    private CircleMemberListModule circleMemberListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder circleMemberListModule(CircleMemberListModule module) {
      this.circleMemberListModule = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 component) {
      this.appComponent = d.c.d_2.b(component);
      return this;
    }

    /**
     * Both fields are passed with their class to d.c.d_2.a before the component is made. A skipped
     * setter leaves that field null at this point.
     */
    public CircleMemberListInjector build() {
      d.c.d_2.a(circleMemberListModule, CircleMemberListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleMemberListComponent(circleMemberListModule, appComponent);
    }
  }

  /**
   * Every get() calls appComponent.g() again instead of keeping the result. The adapters below
   * follow this pattern with b(), a(), c(), d() and e().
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
