package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleListModel2;
import circle.main.contract.CircleListView;
import circle.main.di2.CircleFindModule;
import circle.main.di.module.CircleFindPresenterFactory;
import circle.main.di2.CircleFindRepoFactory;
import circle.main.di2.PostMainPresenterBFactory;
import circle.main.di2.PostMainViewCFactory;
import circle.main.mvp.model.CircleFindModel;
import circle.main.mvp.model.CircleFindModelFactory;
import circle.main.mvp.presenter.CircleFindPresenter;
import circle.main.mvp.presenter.CircleFindPresenter_Factory;
import circle.main.mvp.ui.fragment.CircleFindFragment;
import circle.main.mvp.ui.fragment.CircleFindFragmentMembersInjector;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleFindFragment, built from a CircleFindModule and the com.jess.arms.a.a.a_2
 * app component. Each inject call sets a CircleFindPresenter and a PostMainPresenter on the
 * fragment.
 */
public final class DaggerCircleFindComponent implements CircleFindFragmentInjector {
  /**
   * Fields backed by the nested provider classes go back to the app component on each get(). The
   * others come from factories in initialize.
   */
  private f.a.a_2<com.jess.arms.integration.l> armsLifecycles;

  private f.a.a_2<Gson> gson;

  private f.a.a_2<Application> application;

  private f.a.a_2<CircleFindModel> circleFindModel;

  private f.a.a_2<CircleListModel2> circleFindApi;

  private f.a.a_2<CircleListView> circleFindRepository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<CircleFindPresenter> circleFindPresenter;

  private f.a.a_2<PostMainModel> postMainModel;

  private f.a.a_2<PostMainContract.Model> postMainModelProvider;

  private f.a.a_2<PostMainContract.View> postMainView;

  private f.a.a_2<PostMainPresenter> postMainPresenter;

  /**
   * The constructor is private; Builder.build() is the only caller and passes both arguments.
   */
  private DaggerCircleFindComponent(CircleFindModule circleFindModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleFindModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order. A factory given a field that is not yet assigned
   * receives null, so each provider must be created above its first use.
   */
  private void initialize(final CircleFindModule circleFindModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // circleFindModel needs armsLifecycles, gson and application, which are assigned just above.
    this.circleFindModel =
        d.c.a_2.b(
            CircleFindModelFactory.create(armsLifecycles, gson, application));
    // circleFindApi is what CircleFindPresenterFactory builds from the module and circleFindModel.
    // Its type is CircleListModel2.
    this.circleFindApi =
        d.c.a_2.b(
            CircleFindPresenterFactory.create(circleFindModuleParam, circleFindModel));
    this.circleFindRepository =
        d.c.a_2.b(CircleFindRepoFactory.create(circleFindModuleParam));
    // Needed by both presenter factories below, so these must stay above line 323.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.circleFindPresenter =
        d.c.a_2.b(
            CircleFindPresenter_Factory.create(
                circleFindApi,
                circleFindRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // postMainModel uses the same three app-level providers as circleFindModel but is its own
    // provider.
    this.postMainModel =
        d.c.a_2.b(PostMainModel_Factory.create(armsLifecycles, gson, application));
    // This graph uses PostMainPresenterBFactory and PostMainViewCFactory, both taking
    // circleFindModule.
    this.postMainModelProvider =
        d.c.a_2.b(
            PostMainPresenterBFactory.create(circleFindModuleParam, postMainModel));
    this.postMainView =
        d.c.a_2.b(PostMainViewCFactory.create(circleFindModuleParam));
    // Shares rxErrorHandler, application, imageLoader and appManager with circleFindPresenter.
    this.postMainPresenter =
        d.c.a_2.b(
            PostMainPresenter_Factory.create(
                postMainModelProvider,
                postMainView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Order of filling: the circle find presenter through com.jess.arms.base.e_2.a, then a fresh
   * EmptyInject for this fragment, then the PostMainPresenter through
   * CircleFindFragmentMembersInjector.
   */
  private CircleFindFragment injectCircleFindFragment(CircleFindFragment instance) {
    com.jess.arms.base.e_2.a(instance, circleFindPresenter.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    CircleFindFragmentMembersInjector.injectPresenter(instance, postMainPresenter.get());
    return instance;
  }

  /**
   * The fragment is filled in place; the helper's return value is not used.
   */
  @Override
  public void inject(CircleFindFragment fragment) {
    injectCircleFindFragment(fragment);
  }

  public static final class Builder {
    private CircleFindModule circleFindModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Hands both fields, with their classes, to d.c.d_2.a before building. An unset field is null
     * here.
     */
    public CircleFindFragmentInjector build() {
      d.c.d_2.a(circleFindModule, CircleFindModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleFindComponent(circleFindModule, appComponent);
    }

    /**
     * Returns this for chaining; a second call replaces the earlier module.
     */
    public Builder circleFindModule(CircleFindModule circleFindModule) {
      this.circleFindModule = d.c.d_2.b(circleFindModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.g() on each get() with no caching in this class. The appComponent reference
   * is fixed at construction.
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
   * Same pattern as ArmsLifecycleProvider, over appComponent.b().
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
