/*
 * Builds the dependencies of AccountAndSecurityActivity and injects its presenter. Builder
 * collects a module and an AppComponent, and the private constructor wires a chain of providers
 * exactly once. The app-wide objects (repository manager, Gson, Application, error handler, image
 * loader and app manager) are read again from the AppComponent on every request. The model,
 * repository, view source and presenter are each built on first use and then cached. As a result,
 * every activity injected through one component instance receives the same presenter.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.MineBaseModel;
import mine.main.contract.MineBaseView;
import mine.main.di.module.AccountAndSecurityFactory;
import mine.main.di.module.AccountAndSecurityModule;
import mine.main.di.module.AccountAndSecurityViewFactory;
import mine.main.mvp.model.AccountAndSecurityModel;
import mine.main.mvp.model.AccountAndSecurityModelFactory;
import mine.main.mvp.presenter.AccountAndSecurityPresenter;
import mine.main.mvp.presenter.AccountAndSecurityPresenterFactory;
import mine.main.mvp.ui.activity.AccountAndSecurityActivity;

/**
 * Holds only providers, not built objects; nothing beyond the provider wrappers is created until
 * inject first asks for the presenter.
 */
public final class AccountAndSecurityComponent implements AccountAndSecurityActivityInjector {
  private Provider<IRepositoryManager> integrationManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Created on first request from the repository-manager, Gson and Application providers, then
   * reused.
   */
  private Provider<AccountAndSecurityModel> accountAndSecurityModel;
  /**
   * Exposed as MineBaseModel, produced from the module together with the cached model.
   */
  private Provider<MineBaseModel> repository;
  private Provider<Application> applicationProvider;
  /**
   * Depends on the module alone, so it can be created without touching the AppComponent.
   */
  private Provider<MineBaseView> dataSource;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  /**
   * Cached, so repeated inject calls on this component receive one shared presenter instance.
   */
  private Provider<AccountAndSecurityPresenter> presenter;

  /**
   * Private; instances come only from Builder.build, which has already rejected missing or null
   * arguments.
   */
  private AccountAndSecurityComponent(AccountAndSecurityModule accountAndSecurityModuleParam,
      AppComponent appComponentParam) {

    initialize(accountAndSecurityModuleParam,appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives a field's current value. If applicationProvider
   * were assigned after the model line, the model factory would receive a null provider.
   */
  private void initialize(final AccountAndSecurityModule accountAndSecurityModuleParam,
      final AppComponent appComponentParam) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider memoizes with double-checked locking, so the model is created on the
    // first get() and returned unchanged afterwards.
    this.accountAndSecurityModel =
        DoubleCheck.provider(AccountAndSecurityModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Must follow the model assignment because it takes accountAndSecurityModel as input.
    this.repository =
        DoubleCheck.provider(AccountAndSecurityFactory.create(accountAndSecurityModuleParam, accountAndSecurityModel));
    this.dataSource =
        DoubleCheck.provider(AccountAndSecurityViewFactory.create(accountAndSecurityModuleParam));
    // Plain, uncached wrappers; each get() calls the AppComponent accessor again.
    this.errorHandler =
        new ErrorHandlerProvider(appComponentParam);
    this.imageLoader =
        new ImageLoaderProvider(appComponentParam);
    this.appManager =
        new AppManagerProvider(appComponentParam);
    // Assigned last because it needs six providers from above, passed in the order repository,
    // view source, error handler, Application, image loader, app manager.
    this.presenter =
        DoubleCheck.provider(AccountAndSecurityPresenterFactory.create(repository, dataSource, errorHandler, applicationProvider, imageLoader, appManager));
  }

  /**
   * The first presenter.get() runs the whole chain: presenter, then repository, then model, then
   * the AppComponent lookups. EmptyInject is new on every call, unlike the presenter.
   */
  private AccountAndSecurityActivity injectActivity(AccountAndSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(AccountAndSecurityActivity activity) {
    // The activity is filled in place; the returned instance is discarded.
    injectActivity(activity);
  }

  /** A builder of the {@link AccountAndSecurityComponent} */
  public static final class Builder {
    /**
     * Both stay null until their setters run, and build refuses to continue in that case.
     */
    private AccountAndSecurityModule module;
    private AppComponent appComponent;

    public Builder setModule(AccountAndSecurityModule moduleParam) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter rather
      // than later.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Setters may be called in either order and later calls overwrite earlier ones.
     * checkBuilderRequirement throws IllegalStateException naming whichever class was never set.
     */
    public AccountAndSecurityActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, AccountAndSecurityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountAndSecurityComponent(module,appComponent);
    }

    /**
     * Private, so callers must go through the static builder().
     */
    private Builder() {
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; the five classes below follow the same pattern
   * for other accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      // A null from appManager() becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      // Not cached; imageLoader() is called on every get().
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      // Also used by the model factory, so the Application is requested both when building the
      // model and when building the presenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // Feeds only the model factory; a null repository manager fails here during the first
      // presenter lookup.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
