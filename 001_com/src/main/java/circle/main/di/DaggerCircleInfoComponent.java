package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleDetailView;
import circle.main.contract.CircleInfoModel2;
import circle.main.di2.CircleInfoModule;
import circle.main.di.module.CircleInfoPresenterFactory;
import circle.main.di2.CircleInfoRepoFactory;
import circle.main.mvp.model.CircleInfoModel;
import circle.main.mvp.model.CircleInfoModelFactory;
import circle.main.mvp.presenter.CircleInfoPresenter;
import circle.main.mvp.presenter.CircleInfoPresenter_Factory;
import circle.main.mvp.ui.activity.CircleInfoActivity;

import com.google.gson.Gson;
import com.jess.arms.b.c.b_2;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleInfoActivity, built from a CircleInfoModule and the com.jess.arms.a.a.a_2
 * app component. It sets a single CircleInfoPresenter and has no PostMain chain.
 */
public final class DaggerCircleInfoComponent implements CircleInfoInjector {
  /**
   * Fields backed by the nested provider classes read from the app component on each get().
   */
  private f.a.a_2<com.jess.arms.integration.l> armsLifecycles;

  private f.a.a_2<Gson> gson;

  private f.a.a_2<Application> application;

  private f.a.a_2<CircleInfoModel> circleInfoModel;

  private f.a.a_2<CircleInfoModel2> circleInfoApi;

  private f.a.a_2<CircleDetailView> circleInfoRepository;

  private f.a.a_2<RxErrorHandler> rxErrorHandler;

  private f.a.a_2<b_2> imageLoader;

  private f.a.a_2<com.jess.arms.integration.g_2> appManager;

  private f.a.a_2<CircleInfoPresenter> circleInfoPresenter;

  /**
   * The constructor is private; only Builder.build() calls it.
   */
  private DaggerCircleInfoComponent(CircleInfoModule circleInfoModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(circleInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any factory call that takes it. A field read too early is
   * null and would be passed on as null.
   */
  private void initialize(final CircleInfoModule circleInfoModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.circleInfoModel =
        d.c.a_2.b(
            CircleInfoModelFactory.create(armsLifecycles, gson, application));
    // circleInfoApi, typed CircleInfoModel2, comes from CircleInfoPresenterFactory using the
    // module and circleInfoModel.
    this.circleInfoApi =
        d.c.a_2.b(
            CircleInfoPresenterFactory.create(circleInfoModuleParam, circleInfoModel));
    // circleInfoRepository is typed CircleDetailView and built from the module alone.
    this.circleInfoRepository =
        d.c.a_2.b(CircleInfoRepoFactory.create(circleInfoModuleParam));
    // Must stay above the presenter factory call, which takes all three.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.circleInfoPresenter =
        d.c.a_2.b(
            CircleInfoPresenter_Factory.create(
                circleInfoApi,
                circleInfoRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Sets the presenter through com.jess.arms.base.b_2.a, then a new EmptyInject for this activity
   * only.
   */
  private CircleInfoActivity injectCircleInfoActivity(CircleInfoActivity instance) {
    com.jess.arms.base.b_2.a(instance, circleInfoPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * The activity is filled in place; the helper's return value is dropped.
   */
  @Override
  public void inject(CircleInfoActivity activity) {
    injectCircleInfoActivity(activity);
  }

  public static final class Builder {
    private CircleInfoModule circleInfoModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Passes both fields with their classes to d.c.d_2.a before construction; an unset field is
     * null here.
     */
    public CircleInfoInjector build() {
      d.c.d_2.a(circleInfoModule, CircleInfoModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCircleInfoComponent(circleInfoModule, appComponent);
    }

    /**
     * Returns this; calling again replaces the earlier module.
     */
    public Builder circleInfoModule(CircleInfoModule circleInfoModule) {
      this.circleInfoModule = d.c.d_2.b(circleInfoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.g() on every get() and caches nothing.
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
