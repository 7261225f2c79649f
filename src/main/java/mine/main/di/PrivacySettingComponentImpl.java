/*
 * Provides a PrivacySettingActivity with its presenter and the objects behind it. Building takes a
 * PrivacySettingModule and an AppComponent; build passes them to the private constructor, whose
 * initialize assigns each provider after the providers it depends on. App-level services are
 * fetched from the AppComponent through thin adapters on every request, while the model, the
 * GoodsExtraModel repository, the GoodsExtraView and the presenter are memoized by DoubleCheck, so
 * each exists once per component instance. Creation is deferred until inject reads the presenter,
 * which then resolves everything below it.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.GoodsExtraModel;
import mine.main.contract.GoodsExtraView;
import mine.main.di.module.PrivacyServiceFactory;
import mine.main.di.module.PrivacySettingModule;
import mine.main.di.module.PrivacySettingViewFactory;
import mine.main.mvp.model.PrivacySettingModel;
import mine.main.mvp.model.PrivacySettingModelFactory;
import mine.main.mvp.presenter.PrivacySettingPresenter;
import mine.main.mvp.presenter.PrivacySettingPresenterFactory;
import mine.main.mvp.ui.activity.PrivacySettingActivity;

/**
 * Every provider field is set inside the constructor and none is reassigned later, so inject may
 * be called right after build.
 */
public final class PrivacySettingComponentImpl implements PrivacySettingActivityInjector {
  /**
   * Source of the IRepositoryManager passed first into the model factory.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped GoodsExtraModel made from the module and privacySettingModel; the presenter receives
   * this provider.
   */
  private javax.inject.Provider<GoodsExtraModel> privacySettingRepository;

  /**
   * Memoized PrivacySettingModel, read only when the repository provider is built.
   */
  private javax.inject.Provider<PrivacySettingModel> privacySettingModel;

  /**
   * Scoped GoodsExtraView that depends on the module alone.
   */
  private javax.inject.Provider<GoodsExtraView> privacySettingView;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * The provider inject reads; scoping means one presenter per component, shared by every activity
   * it injects.
   */
  private javax.inject.Provider<PrivacySettingPresenter> privacySettingPresenter;

  /**
   * Private, so the builder's null checks always run before a component exists.
   */
  private PrivacySettingComponentImpl(PrivacySettingModule privacySettingModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(privacySettingModuleParam, appComponentParam);
  }

  public static PrivacySettingComponentBuilder builder() {
    return new PrivacySettingComponentBuilder();
  }

  /**
   * Factory calls receive the fields' values at the time they run, so each provider here is
   * assigned before the statement that passes it on.
   */
  private void initialize(final PrivacySettingModule privacySettingModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Has to be set before privacySettingRepository, whose factory reads this field immediately
    // and would otherwise receive null. With DoubleCheck the first get builds the model and later
    // gets return that object.
    this.privacySettingModel =
        dagger.internal.DoubleCheck.provider(
            PrivacySettingModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // PrivacySettingViewFactory combines the module with the single memoized model to give the
    // GoodsExtraModel.
    this.privacySettingRepository =
        dagger.internal.DoubleCheck.provider(
            PrivacySettingViewFactory.create(privacySettingModuleParam, this.privacySettingModel));

    // PrivacyServiceFactory derives the GoodsExtraView from the module only.
    this.privacySettingView =
        dagger.internal.DoubleCheck.provider(PrivacyServiceFactory.create(privacySettingModuleParam));

    // These adapters are not memoized, so each get calls the AppComponent again; whether the same
    // object comes back depends on the AppComponent.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // The factory receives providers, so building the presenter waits for the first get, which
    // then resolves repository, view and app services. applicationProvider is shared with the
    // model factory.
    this.privacySettingPresenter =
        dagger.internal.DoubleCheck.provider(
            PrivacySettingPresenterFactory.create(
                privacySettingRepository ,
                privacySettingView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * Stores the scoped presenter and a new EmptyInject on the activity; the presenter is reused
   * across calls, the EmptyInject is not.
   */
  private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.privacySettingPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Mutates the given activity in place; on a fresh component the first call triggers creation of
   * the model, repository, view and presenter.
   */
  @Override
  public void inject(PrivacySettingActivity activity) {
    injectPrivacySettingActivity(activity);
  }

  /**
   * Delegates to the AppComponent on every get; checkNotNull throws a NullPointerException with
   * the given message if the AppComponent returns null, so null never reaches a factory.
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
   * Gson is consumed only by the model factory in this graph.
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
   * The model and the presenter both receive Application through this one unscoped adapter.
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
   * Collects both required inputs; the setters may be called in either order, and the last value
   * passed wins.
   */
  public static final class PrivacySettingComponentBuilder {
    private PrivacySettingModule privacySettingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private PrivacySettingComponentBuilder() {
    }

    /**
     * Throws NullPointerException immediately on null, so a bad argument fails here instead of
     * inside build.
     */
    public PrivacySettingComponentBuilder module(PrivacySettingModule privacySettingModule) {
      this.privacySettingModule = dagger.internal.Preconditions.checkNotNull(privacySettingModule);
      return this;
    }

    public PrivacySettingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any input that was never set. Each call constructs a new
     * component with its own memoized objects, so repeated builds do not share a presenter.
     */
    public PrivacySettingActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(privacySettingModule, PrivacySettingModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PrivacySettingComponentImpl(privacySettingModule, appComponent);
    }
  }
}
