/*
 * Supplies an OfficialPayActivity with its presenter by wiring a small object graph. A builder
 * collects an OfficialPayModule and an AppComponent, and the private constructor fills every
 * provider field in initialize. App-wide services come through adapters that ask the AppComponent
 * on each call. The model, repository, view and presenter are wrapped in DoubleCheck, so each is
 * created once per component instance. Nothing is built until inject asks for the presenter, which
 * pulls in the repository, model, view and app services, so every activity injected by one
 * instance shares one presenter.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.PayModel;
import mine.main.contract.PayView;
import mine.main.di.module.OfficialPayFactory;
import mine.main.di.module.OfficialPayModule;
import mine.main.di.module.OfficialPayViewFactory;
import mine.main.mvp.model.OfficialPayModel;
import mine.main.mvp.model.OfficialPayModelFactory;
import mine.main.mvp.presenter.OfficialPayPresenter;
import mine.main.mvp.presenter.OfficialPayPresenterFactory;
import mine.main.mvp.ui.activity.OfficialPayActivity;

/**
 * All provider fields are assigned once during construction and never reassigned, so an instance
 * is fully usable as soon as build returns it.
 */
public final class OfficialPayComponentImpl implements OfficialPayActivityInjector {
  /**
   * Supplies the IRepositoryManager that the model factory receives as its first argument.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Scoped PayModel built from the module and the memoized OfficialPayModel; the presenter factory
   * receives this provider, not officialPayModel.
   */
  private javax.inject.Provider<PayModel> officialPayRepository;

  /**
   * Read only by the repository factory in initialize, never by the presenter directly.
   */
  private javax.inject.Provider<OfficialPayModel> officialPayModel;

  /**
   * Scoped PayView created from the module alone, with no other dependency.
   */
  private javax.inject.Provider<PayView> officialPayView;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * The only provider that inject reads; because it is memoized, repeated injections on one
   * component get the same presenter object.
   */
  private javax.inject.Provider<OfficialPayPresenter> officialPayPresenter;

  /**
   * Private, so instances come only from the builder, which has already rejected a missing module
   * or AppComponent.
   */
  private OfficialPayComponentImpl(OfficialPayModule officialPayModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(officialPayModuleParam, appComponentParam);
  }

  public static OfficialPayComponentBuilder builder() {
    return new OfficialPayComponentBuilder();
  }

  /**
   * Assigns providers in dependency order: each factory call captures the current field values, so
   * a provider must be assigned before any line that passes it on.
   */
  private void initialize(final OfficialPayModule officialPayModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.configModuleProvider = new ConfigModuleProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Must come before officialPayRepository, because that factory captures this field's value at
    // the moment of the call and would receive null if the order were swapped. DoubleCheck makes
    // the first get create the model and later gets return it.
    this.officialPayModel =
        dagger.internal.DoubleCheck.provider(
            OfficialPayModelFactory.create(
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    this.officialPayRepository =
        dagger.internal.DoubleCheck.provider(
            OfficialPayFactory.create(officialPayModuleParam, this.officialPayModel));

    this.officialPayView =
        dagger.internal.DoubleCheck.provider(OfficialPayViewFactory.create(officialPayModuleParam));

    // These three adapters are not wrapped in DoubleCheck, so each get asks the AppComponent
    // again; any reuse of the returned objects depends on the AppComponent.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Only providers are passed, so nothing is created yet; the first get resolves the repository,
    // view and app services. applicationProvider is the same adapter the model factory received.
    this.officialPayPresenter =
        dagger.internal.DoubleCheck.provider(
            OfficialPayPresenterFactory.create(
                officialPayRepository ,
                officialPayView ,
                rxErrorHandler ,
                applicationProvider ,
                imageLoader ,
                appManager));
  }

  /**
   * The presenter comes from the scoped provider and is identical across calls, while a new
   * EmptyInject is created on every call.
   */
  private OfficialPayActivity injectOfficialPayActivity(OfficialPayActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.officialPayPresenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Sets the activity's fields in place; the first call on a component is when the whole presenter
   * graph is actually built.
   */
  @Override
  public void inject(OfficialPayActivity activity) {
    injectOfficialPayActivity(activity);
  }

  /**
   * Holds the AppComponent and delegates on every get; checkNotNull turns a null result into a
   * NullPointerException with the given message instead of letting null reach the presenter.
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
   * Gson is consumed only by the model factory in this component.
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
   * Application is needed by both the model and the presenter, and both receive this one unscoped
   * adapter.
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
   * Collects the two required inputs; the setters may be called in any order, and calling one
   * twice keeps the last value.
   */
  public static final class OfficialPayComponentBuilder {
    private OfficialPayModule officialPayModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private OfficialPayComponentBuilder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so the error appears at the call site
     * rather than in build.
     */
    public OfficialPayComponentBuilder module(OfficialPayModule officialPayModule) {
      this.officialPayModule = dagger.internal.Preconditions.checkNotNull(officialPayModule);
      return this;
    }

    public OfficialPayComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of whichever input was never set. Each call
     * creates a new component with its own scoped instances, so two builds yield two different
     * presenters.
     */
    public OfficialPayActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(officialPayModule, OfficialPayModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new OfficialPayComponentImpl(officialPayModule, appComponent);
    }
  }
}
