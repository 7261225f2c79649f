package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleDetailModel2;
import circle.main.contract.CircleHomeView;
import circle.main.di2.CircleDetailModule;
import circle.main.di.module.CircleDetailPresenterFactory;
import circle.main.di2.CircleDetailRepoFactory;
import circle.main.di2.PostMainPresenterFactory;
import circle.main.di2.PostMainViewBFactory;
import circle.main.mvp.model.CircleDetailModel;
import circle.main.mvp.model.CircleDetailModelFactory;
import circle.main.mvp.presenter.CircleDetailPresenter;
import circle.main.mvp.presenter.CircleDetailPresenter_Factory;
import circle.main.mvp.ui.activity.CircleDetailActivity;
import circle.main.mvp.ui.activity.CircleDetailActivityMembersInjector;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleDetailActivity, built from a CircleDetailModule and the
 * com.jess.arms.a.a.a_2 app component. Each inject call gives the activity two presenters: one for
 * circle detail and one PostMainPresenter.
 */
public final class DaggerCircleDetailComponent implements CircleDetailInjector {
  /**
   * armsLifecycles, gson, application, rxErrorHandler, imageLoader and appManager read from the
   * app component on each get(). The rest are built in initialize from factories.
   */
  private f.a.a_2<com.jess.arms.integration.l> armsLifecycles;

  private f.a.a_2<Gson> gson;

  private f.a.a_2<Application> application;

  private f.a.a_2<CircleDetailModel> circleDetailModel;

  private f.a.a_2<CircleDetailModel2> circleDetailApi;

  private f.a.a_2<CircleHomeView> circleDetailRepository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<CircleDetailPresenter> circleDetailPresenter;

  private f.a.a_2<PostMainModel> postMainModel;

  private f.a.a_2<PostMainContract.Model> postMainModelProvider;

  private f.a.a_2<PostMainContract.View> postMainView;

  private f.a.a_2<PostMainPresenter> postMainPresenter;

  /**
   * The constructor is private, so instances come only from Builder.build(), which supplies both
   * arguments.
   */
  private DaggerCircleDetailComponent(CircleDetailModule circleDetailModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Every field passed to a factory must be assigned above that call. A field
   * not yet assigned is still null, and the factory would receive null instead of a provider.
   */
  private void initialize(final CircleDetailModule circleDetailModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // circleDetailModel and postMainModel are separate providers built from the same three
    // app-level providers.
    this.circleDetailModel =
        d.c.a_2.b(
            CircleDetailModelFactory.create(armsLifecycles, gson, application));
    // circleDetailApi holds what CircleDetailPresenterFactory makes from the module and
    // circleDetailModel, so circleDetailModel has to be assigned first.
    this.circleDetailApi =
        d.c.a_2.b(
            CircleDetailPresenterFactory.create(circleDetailModuleParam, circleDetailModel));
    this.circleDetailRepository =
        d.c.a_2.b(CircleDetailRepoFactory.create(circleDetailModuleParam));
    // These three are used only by the two presenter factories below, so they must stay above
    // both.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The arguments follow the order CircleDetailPresenter_Factory.create takes: api, repository,
    // error handler, application, image loader, app manager.
    this.circleDetailPresenter =
        d.c.a_2.b(
            CircleDetailPresenter_Factory.create(
                circleDetailApi,
                circleDetailRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // The PostMain chain reuses rxErrorHandler, application, imageLoader and appManager from
    // above, so both presenters draw on the same providers.
    this.postMainModel =
        d.c.a_2.b(PostMainModel_Factory.create(armsLifecycles, gson, application));
    // The module's PostMainPresenterFactory wraps postMainModel. The matching view comes from
    // PostMainViewBFactory on the same module.
    this.postMainModelProvider =
        d.c.a_2.b(
            PostMainPresenterFactory.create(circleDetailModuleParam, postMainModel));
    this.postMainView =
        d.c.a_2.b(PostMainViewBFactory.create(circleDetailModuleParam));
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
   * Fills the activity in a fixed order: the circle detail presenter through
   * com.jess.arms.base.b_2.a, then an EmptyInject, then the PostMainPresenter. Each call creates
   * its own EmptyInject, so none is shared between activities.
   */
  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    com.jess.arms.base.b_2.a(instance, circleDetailPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    CircleDetailActivityMembersInjector.injectPresenter(instance, postMainPresenter.get());
    return instance;
  }

  /**
   * The helper's return value is dropped; the activity passed in is filled in place.
   */
  @Override
  public void inject(CircleDetailActivity activity) {
    injectCircleDetailActivity(activity);
  }

  public static final class Builder {
    private CircleDetailModule circleDetailModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Both fields go with their classes to d.c.d_2.a before construction. A setter that was never
     * called leaves its field null at this point.
     */
    public CircleDetailInjector build() {
      d.c.d_2.a(circleDetailModule, CircleDetailModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleDetailComponent(circleDetailModule, appComponent);
    }

    /**
     * Setters return this for chaining. Calling one twice keeps only the last value.
     */
    public Builder circleDetailModule(CircleDetailModule circleDetailModule) {
      this.circleDetailModule = d.c.d_2.b(circleDetailModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.g() on every get() and stores nothing, so the app component decides whether
   * the same instance comes back.
   */
  private static class ArmsLifecycleProvider implements f.a.a_2<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ArmsLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      // The result passes through d.c.d_2.c together with a message about a null return from a
      // non-@Nullable component method.
      return d.c.d_2.c(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ArmsLifecycleProvider, reading appComponent.b() on each call.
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
