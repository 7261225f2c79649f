package circle.main.di;

import android.app.Application;

import circle.main.contract.PostListModel;
import circle.main.contract.PostListView;
import circle.main.di2.CircleHomePagePostListModule;
import circle.main.di.module.CircleHomePagePostListPresenterFactory;
import circle.main.di2.CircleHomePagePostListRepoFactory;
import circle.main.mvp.model.CircleHomePagePostListModel;
import circle.main.mvp.model.CircleHomePagePostListModelFactory;
import circle.main.mvp.presenter.CircleHomePagePostListPresenter;
import circle.main.mvp.presenter.CircleHomePagePostListPresenter_Factory;
import circle.main.mvp.ui.fragment.CircleHomePagePostListFragment;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleHomePagePostListFragment, built from a CircleHomePagePostListModule and
 * the com.jess.arms.a.a.a_2 app component. Unlike the detail and find graphs, it sets only one
 * presenter and has no PostMain chain.
 */
public final class DaggerCircleHomePagePostListComponent implements CircleHomePagePostListInjector {
  /**
   * The provider-class fields fetch from the app component on every get(). The model, api,
   * repository and presenter come from factories.
   */
  private f.a.a_2<com.jess.arms.integration.l> armsLifecycles;

  private f.a.a_2<Gson> gson;

  private f.a.a_2<Application> application;

  private f.a.a_2<CircleHomePagePostListModel> circleHomePagePostListModel;

  private f.a.a_2<PostListModel> circleHomePagePostListApi;

  private f.a.a_2<PostListView> circleHomePagePostListRepository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<CircleHomePagePostListPresenter> circleHomePagePostListPresenter;

  /**
   * The constructor is private; instances are made only by Builder.build().
   */
  private DaggerCircleHomePagePostListComponent(CircleHomePagePostListModule circleHomePagePostListModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleHomePagePostListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Moving a factory call above the assignment of a field
   * it takes would hand that factory null.
   */
  private void initialize(final CircleHomePagePostListModule circleHomePagePostListModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Takes the three app-level providers assigned just above.
    this.circleHomePagePostListModel =
        d.c.a_2.b(
            CircleHomePagePostListModelFactory.create(armsLifecycles, gson, application));
    // circleHomePagePostListApi, typed PostListModel, is built by
    // CircleHomePagePostListPresenterFactory from the module and the model. The model must exist
    // first.
    this.circleHomePagePostListApi =
        d.c.a_2.b(
            CircleHomePagePostListPresenterFactory.create(
                circleHomePagePostListModuleParam, circleHomePagePostListModel));
    // Typed PostListView and built from the module alone, so it does not depend on the model.
    this.circleHomePagePostListRepository =
        d.c.a_2.b(
            CircleHomePagePostListRepoFactory.create(circleHomePagePostListModuleParam));
    // Used only by the presenter factory below, which must come after them.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Arguments in the order the factory takes them: api, repository, error handler, application,
    // image loader, app manager.
    this.circleHomePagePostListPresenter =
        d.c.a_2.b(
            CircleHomePagePostListPresenter_Factory.create(
                circleHomePagePostListApi,
                circleHomePagePostListRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Sets the presenter through com.jess.arms.base.e_2.a, then a new EmptyInject created for this
   * call only.
   */
  private CircleHomePagePostListFragment injectCircleHomePagePostListFragment(
      CircleHomePagePostListFragment instance) {
    com.jess.arms.base.e_2.a(instance, circleHomePagePostListPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Fills the fragment in place and discards the helper's return value.
   */
  @Override
  public void inject(CircleHomePagePostListFragment fragment) {
    injectCircleHomePagePostListFragment(fragment);
  }

  public static final class Builder {
    private CircleHomePagePostListModule circleHomePagePostListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both fields go with their classes to d.c.d_2.a first. A setter never called leaves its field
     * null.
     */
    public CircleHomePagePostListInjector build() {
      d.c.d_2.a(circleHomePagePostListModule, CircleHomePagePostListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleHomePagePostListComponent(circleHomePagePostListModule, appComponent);
    }

    /**
     * Chainable; a repeat call keeps only the last module.
     */
    public Builder circleHomePagePostListModule(
        CircleHomePagePostListModule circleHomePagePostListModule) {
      this.circleHomePagePostListModule = d.c.d_2.b(circleHomePagePostListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.g() on each get(); this class holds nothing but the component reference.
   */
  private static class ArmsLifecycleProvider implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return d.c.d_2.c(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, over appComponent.b().
   */
  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public b_2 get() {
      return d.c.d_2.c(
          appComponent.d(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(
          appComponent.e(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
