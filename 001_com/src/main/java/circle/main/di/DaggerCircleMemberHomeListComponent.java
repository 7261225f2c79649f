package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleMemberModel;
import circle.main.contract.CircleMemberView;
import circle.main.di2.CircleMemberHomeFactory;
import circle.main.di2.CircleMemberHomeListModule;
import circle.main.di2.CircleMemberHomeRepoFactory;
import circle.main.mvp.model.CircleMemberHomeListModel;
import circle.main.mvp.model.CircleMemberHomeListModelFactory;
import circle.main.mvp.presenter.CircleMemberHomeListPresenter;
import circle.main.mvp.presenter.CircleMemberHomeListPresenter_Factory;
import circle.main.mvp.ui.fragment.CircleMemberHomeListFragment;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CircleMemberHomeListFragment to CircleMemberHomeListPresenter, built from one
 * CircleMemberHomeListModule and the app-level component. The constructor is private, so creation
 * goes through builder().
 */
public final class DaggerCircleMemberHomeListComponent implements CircleMemberHomeListInjector {
  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CircleMemberModel> circleMemberHomeListDataSource;

  private f.a.a_2<CircleMemberView> circleMemberHomeListViewState;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a_2<CircleMemberHomeListPresenter> circleMemberHomeListPresenterProvider;

  private f.a.a_2<CircleMemberHomeListModel> circleMemberHomeListModel;

  private f.a.a_2<com.jess.arms.integration.l> integrationProvider;

  private f.a.a_2<Gson> gsonProvider;

  private DaggerCircleMemberHomeListComponent(
      CircleMemberHomeListModule circleMemberHomeListModuleParam,
      com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleMemberHomeListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the fields it is given at that moment. The model must exist before the
   * data source, and both data source and view state before the presenter. Reordering these lines
   * would pass null into a factory.
   */
  private void initialize(
      final CircleMemberHomeListModule circleMemberHomeListModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_a_a_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_application(appComponentParam);
    // The integration, Gson and Application providers are created first because the model needs
    // all three.
    this.circleMemberHomeListModel = d.c.a_2.b(CircleMemberHomeListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    // The data source comes from CircleMemberHomeRepoFactory and the view state from
    // CircleMemberHomeFactory. Both use the same module instance that was given to the
    // constructor.
    this.circleMemberHomeListDataSource = d.c.a_2.b(CircleMemberHomeRepoFactory.create(circleMemberHomeListModuleParam, circleMemberHomeListModel));
    this.circleMemberHomeListViewState = d.c.a_2.b(CircleMemberHomeFactory.create(circleMemberHomeListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_a_a_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_appManager(appComponentParam);
    // The error handler, image loader and app manager providers are used only here. They need no
    // particular place, as long as they come before this line.
    this.circleMemberHomeListPresenterProvider = d.c.a_2.b(CircleMemberHomeListPresenter_Factory.create(circleMemberHomeListDataSource, circleMemberHomeListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleMemberHomeListFragment fragment) {
    injectCircleMemberHomeListFragment(fragment);
  }

  /**
   * Nothing is stored on the component per fragment. Injecting again repeats both steps, taking
   * the presenter through get() and creating a new EmptyInject.
   */
  private CircleMemberHomeListFragment injectCircleMemberHomeListFragment(
      CircleMemberHomeListFragment instance) {
    com.jess.arms.base.e_2.a(instance, circleMemberHomeListPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  public static final class Builder {
    private CircleMemberHomeListModule circleMemberHomeListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder circleMemberHomeListModule(CircleMemberHomeListModule module) {
      this.circleMemberHomeListModule = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 component) {
      this.appComponent = d.c.d_2.b(component);
      return this;
    }

    /**
     * Both the module and the app component are passed with their class to d.c.d_2.a before
     * construction. Each build call yields a separate component with its own providers.
     */
    public CircleMemberHomeListInjector build() {
      d.c.d_2.a(circleMemberHomeListModule, CircleMemberHomeListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleMemberHomeListComponent(circleMemberHomeListModule, appComponent);
    }
  }

  /**
   * Keeps only the app component, so every get() calls g() again. The adapters below do the same
   * with b(), a(), c(), d() and e().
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
