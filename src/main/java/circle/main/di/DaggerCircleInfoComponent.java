/*
 * Wires a CircleInfoActivity with its presenter by chaining providers that draw on the app
 * component and the CircleInfoModule. Builder collects both inputs and build() checks them. The
 * constructor then runs initialize to link the providers, and inject pulls the presenter out. Each
 * DoubleCheck-wrapped provider creates its object on its first get() and returns that same object
 * afterwards, so one component yields one model and one presenter however often inject runs. Six
 * nested classes adapt app component methods to providers.
 */
package circle.main.di;

import android.app.Application;

import circle.main.contract.CircleDetailView;
import circle.main.contract.CircleInfoModel2;
import circle.main.di2.CircleInfoModule;
import circle.main.di2.CircleInfoPresenterFactory;
import circle.main.di2.CircleInfoRepoFactory;
import circle.main.mvp.model.CircleInfoModel;
import circle.main.mvp.model.CircleInfoModelFactory;
import circle.main.mvp.presenter.CircleInfoPresenter;
import circle.main.mvp.ui.activity.CircleInfoActivity;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Object graph for CircleInfoActivity, built from a CircleInfoModule and the com.jess.arms.di.component.AppComponent
 * app component. It sets a single CircleInfoPresenter and has no PostMain chain.
 */
public final class DaggerCircleInfoComponent implements CircleInfoInjector {
  /**
   * Fields backed by the nested provider classes read from the app component on each get().
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsLifecycles;

  private javax.inject.Provider<Gson> gson;

  /**
   * Shared by the model factory and the presenter factory, so both read through the same
   * ApplicationProvider.
   */
  private javax.inject.Provider<Application> application;

  /**
   * Consumed only by the factory that builds circleInfoApi; the presenter factory is given the
   * api, not this model.
   */
  private javax.inject.Provider<CircleInfoModel> circleInfoModel;

  private javax.inject.Provider<CircleInfoModel2> circleInfoApi;

  private javax.inject.Provider<CircleDetailView> circleInfoRepository;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * DoubleCheck-wrapped, so every inject call on one component instance receives the same
   * presenter; a separate presenter needs a separate component from Builder.build().
   */
  private javax.inject.Provider<CircleInfoPresenter> circleInfoPresenter;

  /**
   * The constructor is private; only Builder.build() calls it.
   */
  private DaggerCircleInfoComponent(CircleInfoModule circleInfoModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(circleInfoModuleParam, appComponentParam);
  }

  /**
   * Each call returns a fresh Builder with both fields null, so builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before any factory call that takes it. A field read too early is
   * null and would be passed on as null.
   */
  private void initialize(final CircleInfoModule circleInfoModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Constructing these three wrappers only stores appComponentParam; the app component's methods
    // run when get() is called on them.
    this.armsLifecycles = new ArmsLifecycleProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider makes the first get() build the model, and later calls return that same
    // instance.
    this.circleInfoModel =
        dagger.internal.DoubleCheck.provider(
            CircleInfoModelFactory.create(armsLifecycles, gson, application));
    // circleInfoApi, typed CircleInfoModel2, comes from CircleInfoPresenterFactory using the
    // module and circleInfoModel.
    this.circleInfoApi =
        dagger.internal.DoubleCheck.provider(
            CircleInfoPresenterFactory.create(circleInfoModuleParam, circleInfoModel));
    // circleInfoRepository is typed CircleDetailView and built from the module alone.
    this.circleInfoRepository =
        dagger.internal.DoubleCheck.provider(CircleInfoRepoFactory.create(circleInfoModuleParam));
    // Must stay above the presenter factory call, which takes all three.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // Arguments follow the factory's order: api, repository, error handler, application, image
    // loader, app manager.
    this.circleInfoPresenter =
        dagger.internal.DoubleCheck.provider(
            circle.main.mvp.presenter.CircleInfoPresenterFactory.create(
                circleInfoApi,
                circleInfoRepository,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Sets the presenter through com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter, then a new EmptyInject for this activity
   * only.
   */
  private CircleInfoActivity injectCircleInfoActivity(CircleInfoActivity instance) {
    // If an app component method read by a provider during this get() returns null, this call
    // throws a NullPointerException carrying that provider's message.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, circleInfoPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * The activity is filled in place; the helper's return value is dropped.
   */
  @Override
  public void inject(CircleInfoActivity activity) {
    // Repeated calls on the same activity set the same cached presenter again and replace the
    // EmptyInject with a new one.
    injectCircleInfoActivity(activity);
  }

  /**
   * Both fields start null; build() rejects the component unless each setter was called with a
   * non-null value.
   */
  public static final class Builder {
    private CircleInfoModule circleInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passes both fields with their classes to Preconditions.checkBuilderRequirement before construction; an unset field is
     * null here.
     */
    public CircleInfoInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // skipped setter fails here instead of inside initialize.
      dagger.internal.Preconditions.checkBuilderRequirement(circleInfoModule, CircleInfoModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build creates an independent component whose cached model and presenter are not
      // shared with other components.
      return new DaggerCircleInfoComponent(circleInfoModule, appComponent);
    }

    /**
     * Returns this; calling again replaces the earlier module.
     */
    public Builder circleInfoModule(CircleInfoModule circleInfoModule) {
      // checkNotNull throws NullPointerException on a null argument, so passing null cannot clear
      // a module set earlier.
      this.circleInfoModule = dagger.internal.Preconditions.checkNotNull(circleInfoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null rule as circleInfoModule; the component given here backs all six nested
      // providers.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.repositoryManager() on every get() and caches nothing.
   */
  private static class ArmsLifecycleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ArmsLifecycleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if repositoryManager() returns
      // null, so get() never returns null.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ArmsLifecycleProvider, reading appComponent.gson() on each get(); in this
   * graph gson feeds only the model factory.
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
   * Reads appComponent.application() on each get(); the model and presenter factories both hold
   * this one provider.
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
   * Reads appComponent.rxErrorHandler() on each get() with nothing cached; only the presenter
   * factory takes it.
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
   * Reads appComponent.imageLoader() on each get() under the same null check; only the presenter
   * factory takes it.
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
   * Reads appComponent.appManager() on each get() under the same null check; only the presenter
   * factory takes it.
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
