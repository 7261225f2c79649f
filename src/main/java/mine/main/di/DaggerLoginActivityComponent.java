/*
 * Injects a LoginActivity with a presenter built from a provider graph over an AppComponent and a
 * LoginActivityModule. Builder.build() confirms both inputs are set and calls the private
 * constructor, which runs initialize() to create every provider in the order its dependents need.
 * AppComponent adapters delegate on each get(). The model, contract model, contract view and
 * presenter providers are memoized per component instance. inject() fetches that presenter,
 * assigns it to the activity, and also gives the activity a newly created EmptyInject.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.UserInfoModel;
import mine.main.contract.UserInfoView;
import mine.main.di.module.LoginActivityModule;
import mine.main.di.module.LoginServiceFactory;
import mine.main.di.module.LoginViewFactory;
import mine.main.mvp.model.LoginActivityModel;
import mine.main.mvp.model.LoginActivityModelFactory;
import mine.main.mvp.presenter.LoginActivityPresenter;
import mine.main.mvp.presenter.LoginActivityPresenterFactory;
import mine.main.mvp.ui.activity.LoginActivity;

public final class DaggerLoginActivityComponent implements LoginActivityInjector {
  /**
   * Cached model instance; the contract model provider wraps it, so the presenter graph uses one
   * model per component.
   */
  private Provider<LoginActivityModel> loginActivityModel;

  /**
   * Becomes the presenter's model argument.
   */
  private Provider<UserInfoModel> loginActivityContractModelProvider;

  /**
   * Becomes the presenter's view argument.
   */
  private Provider<UserInfoView> loginActivityContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached, so every inject() on one component returns the same presenter.
   */
  private Provider<LoginActivityPresenter> loginActivityPresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Call setAppComponent and setLoginActivityModule on the result before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once from the constructor. Provider fields are passed by value, so each one must be
   * assigned above the line that uses it, or that consumer would hold null. Real objects are made
   * lazily on the first get().
   */
  private void initialize(final LoginActivityModule loginActivityModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Assigned first because the model factory on the next lines consumes all three.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model once on first request and returns the cached instance
    // afterwards.
    this.loginActivityModel = dagger.internal.DoubleCheck.provider(
        LoginActivityModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
    // Uses the module together with the cached model, so the presenter's model side rests on that
    // one instance.
    this.loginActivityContractModelProvider = dagger.internal.DoubleCheck.provider(
        LoginViewFactory.proxyProvideLoginView(loginActivityModuleParam, this.loginActivityModel));
    // Needs only the module; its cached result serves as the presenter's view.
    this.loginActivityContractViewProvider =
        dagger.internal.DoubleCheck.provider(LoginServiceFactory.create(loginActivityModuleParam));
    // Read only by the presenter factory, so these only have to be assigned before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.loginActivityPresenterProvider = dagger.internal.DoubleCheck.provider(
        LoginActivityPresenterFactory.create(
            this.loginActivityContractModelProvider,
            this.loginActivityContractViewProvider,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.cacheProvider,
            this.appManagerProvider));
  }

  /**
   * The get() here builds the presenter on first use, pulling in its model and view chain. Any
   * provider failure throws out of inject() before the field is assigned.
   */
  private LoginActivity injectMembers(LoginActivity instance) {
    // Inject the presenter into the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, loginActivityPresenterProvider.get());
    // A new EmptyInject per call, unlike the reused presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectMembers(activity);
  }

  /**
   * Private; Builder.build() is the only caller and checks both arguments first.
   */
  private DaggerLoginActivityComponent(
      LoginActivityModule loginActivityModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(loginActivityModuleParam, appComponentParam);
  }

  /**
   * Keeps the AppComponent and forwards to appManager() on each get(), with no caching; a null
   * result throws NullPointerException.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to imageLoader() per get() and rejects null.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to rxErrorHandler() per get(); the presenter factory is its only consumer.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.application() on every get(). A null result throws NullPointerException with the
     * message below rather than handing null to a factory.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to gson() per get(); the model factory is its only consumer.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to repositoryManager() per get(); the model factory is its only consumer.
   */
  private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Keeps both required inputs until build(). The setters may run in any order, and calling one
   * again overwrites its value.
   */
  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException instead of deferring the failure to
     * injection.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of the first unset input, checking the module
     * before the AppComponent. Callers only get the injector interface.
     */
    public LoginActivityInjector build() {
      Preconditions.checkBuilderRequirement(loginActivityModule, LoginActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLoginActivityComponent(loginActivityModule, appComponent);
    }

    /**
     * A null module is rejected immediately with NullPointerException.
     */
    public Builder setLoginActivityModule(LoginActivityModule loginActivityModule) {
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }
  }
}
