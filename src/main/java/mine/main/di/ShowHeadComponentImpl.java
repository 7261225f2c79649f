/*
 * Injects a ShowHeadActivity with a presenter and the graph that feeds it. The builder takes a
 * ShowHeadModule and an AppComponent, and build hands both to the private constructor, where
 * initialize links providers in the order their dependencies require. App-wide services are read
 * from the AppComponent through adapters on each request. The model, the EditUserInfoDetailModel
 * repository, the EditUserInfoDetailView and the presenter are held by DoubleCheck, one instance
 * each per component. Creation happens only when inject first asks for the presenter, which then
 * resolves the rest.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.EditUserInfoDetailModel;
import mine.main.contract.EditUserInfoDetailView;
import mine.main.di.module.ShowHeadModule;
import mine.main.di.module.ShowHeadServiceFactory;
import mine.main.di.module.ShowHeadViewFactory;
import mine.main.mvp.model.ShowHeadActivityModel;
import mine.main.mvp.model.ShowHeadActivityModelFactory;
import mine.main.mvp.presenter.ShowHeadActivityPresenter;
import mine.main.mvp.presenter.ShowHeadActivityPresenterFactory;
import mine.main.mvp.ui.activity.ShowHeadActivity;

/**
 * The graph is complete when the constructor returns; no provider field is changed afterwards.
 */
public final class ShowHeadComponentImpl implements ShowHeadActivityInjector {
  /**
   * Hands the model factory its IRepositoryManager, fetched from the AppComponent on each request.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped EditUserInfoDetailModel from the module and showHeadActivityModel; this is the provider
   * the presenter gets.
   */
  private javax.inject.Provider<EditUserInfoDetailModel> showHeadRepository;

  /**
   * Memoized ShowHeadActivityModel, used only to build the repository provider.
   */
  private javax.inject.Provider<ShowHeadActivityModel> showHeadActivityModel;

  /**
   * Scoped EditUserInfoDetailView with the module as its sole input.
   */
  private javax.inject.Provider<EditUserInfoDetailView> showHeadView;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Read by inject; memoized, so all activities injected via one component share the same
   * presenter.
   */
  private javax.inject.Provider<ShowHeadActivityPresenter> showHeadActivityPresenter;

  /**
   * Private, so a component can only come from build after both inputs were checked.
   */
  private ShowHeadComponentImpl(ShowHeadModule showHeadModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(showHeadModuleParam, appComponentParam);
  }

  public static ShowHeadComponentBuilder builder() {
    return new ShowHeadComponentBuilder();
  }

  /**
   * Each create call captures the field values as they are at that point, so a provider is
   * assigned before any statement that uses it.
   */
  private void initialize(final ShowHeadModule showHeadModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Comes before showHeadRepository because that factory reads this field right away and would
    // otherwise get null. DoubleCheck makes the first get create the model and later gets reuse
    // it.
    this.showHeadActivityModel =
        dagger.internal.DoubleCheck.provider(
            ShowHeadActivityModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // ShowHeadViewFactory wraps the module and the single memoized model into the
    // EditUserInfoDetailModel.
    this.showHeadRepository =
        dagger.internal.DoubleCheck.provider(
            ShowHeadViewFactory.create(showHeadModuleParam, this.showHeadActivityModel));

    // ShowHeadServiceFactory creates the EditUserInfoDetailView from the module only.
    this.showHeadView =
        dagger.internal.DoubleCheck.provider(ShowHeadServiceFactory.create(showHeadModuleParam));

    // Unscoped adapters: every get goes back to the AppComponent, so reuse of the returned objects
    // depends on the AppComponent.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Receives providers, so the presenter and its inputs are only built on the first get. The
    // same applicationProvider also feeds the model factory.
    this.showHeadActivityPresenter =
        dagger.internal.DoubleCheck.provider(
            ShowHeadActivityPresenterFactory.create(
                showHeadRepository ,
                showHeadView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter is the scoped one and repeats across calls; the EmptyInject is newly created
   * every time.
   */
  private ShowHeadActivity injectShowHeadActivity(ShowHeadActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.showHeadActivityPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Sets fields on the passed activity; on a new component the first call is when the model,
   * repository, view and presenter get created.
   */
  @Override
  public void inject(ShowHeadActivity activity) {
    injectShowHeadActivity(activity);
  }

  /**
   * Delegates to the AppComponent on every get; a null from the AppComponent becomes a
   * NullPointerException with the given message, so null is never passed on.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory here.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model factory and the presenter factory receive Application through this one adapter.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigModuleProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ConfigModuleProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds both required inputs; the order of setter calls does not matter, and a repeated call
   * overwrites the earlier value.
   */
  public static final class ShowHeadComponentBuilder {
    private ShowHeadModule showHeadModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private ShowHeadComponentBuilder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than later in build.
     */
    public ShowHeadComponentBuilder module(ShowHeadModule showHeadModule) {
      this.showHeadModule = dagger.internal.Preconditions.checkNotNull(showHeadModule);
      return this;
    }

    public ShowHeadComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input is missing. Every call yields a new
     * component with separate memoized instances, so two builds never share a presenter.
     */
    public ShowHeadActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(showHeadModule, ShowHeadModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new ShowHeadComponentImpl(showHeadModule, appComponent);
    }
  }
}
