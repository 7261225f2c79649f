/*
 * Builds and holds the dependency graph that fills a CircleDetailActivity with its two presenters.
 * A Builder takes a CircleDetailModule and an AppComponent, and the private constructor runs
 * initialize once to wire the providers. inject then pulls the presenters from those providers and
 * writes them into the activity. Values from the app component come through small nested Provider
 * classes that call it on every get(). The module-side objects and both presenters sit behind
 * DoubleCheck providers, so each is built once per component instance, on first use. Wiring
 * creates none of these objects; the first inject call triggers their construction.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleDetailModel2;
import circle.main.contract.CircleHomeView;
import circle.main.di2.CircleDetailModule;
import circle.main.di2.CircleDetailPresenterFactory;
import circle.main.di2.CircleDetailRepoFactory;
import circle.main.di2.PostMainPresenterFactory;
import circle.main.di2.PostMainViewBFactory;
import circle.main.mvp.model.CircleDetailModel;
import circle.main.mvp.model.CircleDetailModelFactory;
import circle.main.mvp.presenter.CircleDetailPresenter;
import circle.main.mvp.ui.activity.CircleDetailActivity;
import circle.main.mvp.ui.activity.CircleDetailActivityMembersInjector;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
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
 * com.jess.arms.di.component.AppComponent app component. Each inject call gives the activity two presenters: one for
 * circle detail and one PostMainPresenter.
 */
public final class DaggerCircleDetailComponent implements CircleDetailInjector {
  /**
   * Supplies the IRepositoryManager from the app component; both model factories below read it.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private javax.inject.Provider<Gson> gson;

  private javax.inject.Provider<Application> application;

  /**
   * Cached model whose factory draws on the repository manager, Gson and Application providers; it
   * feeds circleDetailApi through the module.
   */
  private javax.inject.Provider<CircleDetailModel> circleDetailModel;

  /**
   * Produced by the module via CircleDetailPresenterFactory from circleDetailModel, and passed as
   * the first argument of the circle detail presenter.
   */
  private javax.inject.Provider<CircleDetailModel2> circleDetailApi;

  /**
   * Comes from the module alone, with no other inputs, and becomes the presenter's second
   * argument.
   */
  private javax.inject.Provider<CircleHomeView> circleDetailRepository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Cached with DoubleCheck, so repeated inject calls on one component hand out the same
   * CircleDetailPresenter.
   */
  private javax.inject.Provider<CircleDetailPresenter> circleDetailPresenter;

  private javax.inject.Provider<PostMainModel> postMainModel;

  /**
   * Holds the PostMainContract.Model the module derives from postMainModel; the PostMainPresenter
   * receives this provider, not postMainModel directly.
   */
  private javax.inject.Provider<PostMainContract.Model> postMainModelProvider;

  /**
   * View for the PostMainPresenter, supplied by the module with no other inputs.
   */
  private javax.inject.Provider<PostMainContract.View> postMainView;

  private javax.inject.Provider<PostMainPresenter> postMainPresenter;

  /**
   * Private so only Builder.build creates instances, and only after both inputs have passed their
   * checks.
   */
  private DaggerCircleDetailComponent(CircleDetailModule circleDetailModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives the current field values, so a
   * provider must be assigned before any factory that takes it. For example, circleDetailModel is
   * set before circleDetailApi; swapping the two would hand CircleDetailPresenterFactory a null
   * provider. Neither parameter is stored in a field, so the module and component live on only
   * inside the providers.
   */
  private void initialize(final CircleDetailModule circleDetailModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three app-component providers are shared by both model factories rather than created
    // twice.
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck does not call the factory until the first get(), then returns that same result
    // for the life of this component.
    this.circleDetailModel =
        dagger.internal.DoubleCheck.provider(
            CircleDetailModelFactory.create(armsLifecycles, gson, application));
    this.circleDetailApi =
        dagger.internal.DoubleCheck.provider(
            CircleDetailPresenterFactory.create(circleDetailModuleParam, circleDetailModel));
    // The module is the only input here, so this value does not depend on any app component
    // service.
    this.circleDetailRepository =
        dagger.internal.DoubleCheck.provider(CircleDetailRepoFactory.create(circleDetailModuleParam));
    // The error handler, image loader and app manager providers each go to both presenter
    // factories, so both presenters draw on the same app component sources.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The arguments follow the order circle.main.mvp.presenter.CircleDetailPresenterFactory.create takes: api, repository,
    // error handler, application, image loader, app manager.
    this.circleDetailPresenter =
        dagger.internal.DoubleCheck.provider(
            circle.main.mvp.presenter.CircleDetailPresenterFactory.create(
                circleDetailApi,
                circleDetailRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    // A second model chain for the PostMain side, built from the same three app-component
    // providers as circleDetailModel but cached separately.
    this.postMainModel =
        dagger.internal.DoubleCheck.provider(PostMainModel_Factory.create(armsLifecycles, gson, application));
    this.postMainModelProvider =
        dagger.internal.DoubleCheck.provider(
            PostMainPresenterFactory.create(circleDetailModuleParam, postMainModel));
    this.postMainView =
        dagger.internal.DoubleCheck.provider(PostMainViewBFactory.create(circleDetailModuleParam));
    // Same argument shape as the circle detail presenter, with the PostMain model and view in the
    // first two places.
    this.postMainPresenter =
        dagger.internal.DoubleCheck.provider(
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
   * com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter, then an EmptyInject, then the PostMainPresenter. Each call creates
   * its own EmptyInject, so none is shared between activities.
   */
  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    // The first get() here builds the whole circle detail chain (model, the two module outputs,
    // then the presenter); later calls return the cached presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, circleDetailPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    // Triggers the PostMain chain on first use; it shares no cached object with the circle detail
    // chain, only the uncached app-component providers.
    CircleDetailActivityMembersInjector.injectPresenter(instance, postMainPresenter.get());
    return instance;
  }

  /**
   * The component's only entry point; it returns nothing, and the activity is filled in place.
   */
  @Override
  public void inject(CircleDetailActivity activity) {
    injectCircleDetailActivity(activity);
  }

  /**
   * Collects the two required inputs; reached only through builder(), since the component
   * constructor is private.
   */
  public static final class Builder {
    private CircleDetailModule circleDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both fields go with their classes to Preconditions.checkBuilderRequirement before construction. A setter that was never
     * called leaves its field null at this point.
     */
    public CircleDetailInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(circleDetailModule, CircleDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build creates a fresh component, so its cached presenters are not shared with
      // components from other builds.
      return new DaggerCircleDetailComponent(circleDetailModule, appComponent);
    }

    /**
     * A null argument is rejected at once by checkNotNull with a NullPointerException; calling
     * again replaces the earlier module.
     */
    public Builder circleDetailModule(CircleDetailModule circleDetailModule) {
      this.circleDetailModule = dagger.internal.Preconditions.checkNotNull(circleDetailModule);
      return this;
    }

    /**
     * Same null rule as circleDetailModule; the component passed here backs all six nested
     * providers.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and stores nothing, so the app component decides whether
   * the same instance comes back.
   */
  private static class ArmsLifecycleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // The result passes through Preconditions.checkNotNull together with a message about a null return from a
      // non-@Nullable component method.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ArmsLifecycleProvider, reading appComponent.gson() on each call.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.application() on every call, with the same null check as the providers
   * above and no caching.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.rxErrorHandler() per call without caching; both presenter factories use it.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.imageLoader() per call without caching; passed to both presenters.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.appManager() per call without caching; it is the last argument of both
   * presenter factories.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
