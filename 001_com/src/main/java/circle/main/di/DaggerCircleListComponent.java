package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleRecommendView;
import circle.main.contract.CircleTrendModel;
import circle.main.di2.CircleListModule;
import circle.main.di.module.CircleListPresenterFactory;
import circle.main.di2.CircleListRepoFactory;
import circle.main.di2.PostMainModelFactory;
import circle.main.di2.PostMainViewFactory;
import circle.main.mvp.model.CircleListModel;
import circle.main.mvp.model.CircleListModelFactory;
import circle.main.mvp.presenter.CircleListPresenter;
import circle.main.mvp.presenter.CircleListPresenter_Factory;
import circle.main.mvp.ui.fragment.CircleFragmentMembersInjector;
import circle.main.mvp.ui.fragment.CircleListFragment;

import com.google.gson.Gson;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CircleListFragment to two presenters, CircleListPresenter and PostMainPresenter, built
 * from one CircleListModule and the app-level component. The constructor is private, so the nested
 * Builder is the only way to create it.
 */
public final class DaggerCircleListComponent implements CircleCFragmentInjector {
  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<CircleTrendModel> circleListDataSource;

  private f.a.a_2<CircleRecommendView> circleListViewState;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a_2<CircleListPresenter> circleListPresenterProvider;

  private f.a.a_2<CircleListModel> circleListModel;

  private f.a.a_2<com.jess.arms.integration.l> integrationProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<PostMainContract.View> postMainViewProvider;

  private f.a.a_2<PostMainModel> postMainModelProvider;

  private f.a.a_2<PostMainContract.Model> postMainModel;

  private f.a.a_2<PostMainPresenter> postMainPresenterProvider;

  private DaggerCircleListComponent(CircleListModule circleListModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call reads the fields passed to it at that moment. A provider
   * must therefore be assigned before any line that passes it on, or that factory receives null.
   * The sequence is model, then the data source and view state built on it, then the presenter.
   */
  private void initialize(final CircleListModule circleListModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.integrationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new app_di_support_com_jess_arms_a_a_AppComponent_gson(appComponentParam);
    this.applicationProvider = new app_di_support_com_jess_arms_a_a_AppComponent_application(appComponentParam);
    // The same integration, Gson and Application providers also feed postMainModelProvider below.
    // Both models draw on one set of app-level sources.
    this.circleListModel = d.c.a_2.b(CircleListModelFactory.create(integrationProvider, gsonProvider, applicationProvider));
    this.circleListDataSource = d.c.a_2.b(CircleListPresenterFactory.create(circleListModuleParam, circleListModel));
    this.circleListViewState = d.c.a_2.b(CircleListRepoFactory.create(circleListModuleParam));
    this.rxErrorHandlerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new app_di_support_com_jess_arms_a_a_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new app_di_support_com_jess_arms_a_a_AppComponent_appManager(appComponentParam);
    // The error handler, image loader and app manager providers are shared with the
    // PostMainPresenter chain further down.
    this.circleListPresenterProvider = d.c.a_2.b(CircleListPresenter_Factory.create(circleListDataSource, circleListViewState, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.postMainViewProvider = d.c.a_2.b(PostMainViewFactory.create(circleListModuleParam));
    this.postMainModelProvider = d.c.a_2.b(PostMainModel_Factory.create(integrationProvider, gsonProvider, applicationProvider));
    // postMainModelProvider must already be set here, because postMainModel is made from it
    // through the module.
    this.postMainModel = d.c.a_2.b(PostMainModelFactory.create(circleListModuleParam, postMainModelProvider));
    this.postMainPresenterProvider = d.c.a_2.b(PostMainPresenter_Factory.create(postMainModel, postMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleListFragment fragment) {
    injectCircleListFragment(fragment);
  }

  /**
   * Each call takes both presenters through get() and builds a fresh EmptyInject. The fragment
   * therefore never shares its EmptyInject with another injection. The circle list presenter goes
   * in before the post presenter.
   */
  private CircleListFragment injectCircleListFragment(CircleListFragment instance) {
    com.jess.arms.base.e_2.a(instance, circleListPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    CircleFragmentMembersInjector.injectPresenter(instance, postMainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CircleListModule circleListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    public Builder circleListModule(CircleListModule module) {
      this.circleListModule = d.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 component) {
      this.appComponent = d.c.d_2.b(component);
      return this;
    }

    /**
     * Both the module and the app component must have been set. Each is handed with its class to
     * d.c.d_2.a before construction. Calling build again makes a separate component with its own
     * providers.
     */
    public CircleCFragmentInjector build() {
      d.c.d_2.a(circleListModule, CircleListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleListComponent(circleListModule, appComponent);
    }
  }

  /**
   * Adapts the app component's g() to a provider. Only the component is stored, so every get()
   * calls g() again. The adapters below follow the same pattern with b(), a(), c(), d() and e().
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
