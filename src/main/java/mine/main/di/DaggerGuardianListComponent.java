/*
 * Connects a GuardianListActivity to its presenter through a chain of providers rooted in an
 * AppComponent and a GuardianListModule. Builder gathers the two inputs, and build() creates the
 * component, whose initialize() sets up each provider once, in dependency order. Adapters over
 * AppComponent query it on every get(). The model, the two contract providers and the presenter
 * are memoized, so each is built at most once per component. inject() takes the presenter from its
 * provider, sets it on the activity, and then sets a new EmptyInject.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.UserContributionModel;
import mine.main.contract.UserContributionView;
import mine.main.di.module.GuardianListModule;
import mine.main.di.module.GuardianServiceFactory;
import mine.main.di.module.GuardianViewFactory;
import mine.main.mvp.model.GuardianListModel;
import mine.main.mvp.model.GuardianListModelFactory;
import mine.main.mvp.presenter.GuardianListPresenter;
import mine.main.mvp.presenter.GuardianListPresenterFactory;
import mine.main.mvp.ui.activity.GuardianListActivity;

public final class DaggerGuardianListComponent implements GuardianListActivityInjector {
  /**
   * Memoized model; it feeds the contract model provider, so everything above it shares this one
   * instance.
   */
  private Provider<GuardianListModel> guardianListModel;

  /**
   * Passed to the presenter factory as its model dependency.
   */
  private Provider<UserContributionModel> guardianListContractModelProvider;

  /**
   * Passed to the presenter factory as its view dependency.
   */
  private Provider<UserContributionView> guardianListContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so each injection through the same component gets the same presenter.
   */
  private Provider<GuardianListPresenter> guardianListPresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Both setters must be called on the returned Builder before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Invoked only by the constructor. Each call below receives provider fields by value, so every
   * provider must be assigned before the line that passes it on, or a null would be captured.
   * Construction of real objects waits until the first get().
   */
  private void initialize(final GuardianListModule guardianListModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // Built first because the model factory on the next lines needs all three.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is built on the first get() and cached; later calls return the same object.
    this.guardianListModel = dagger.internal.DoubleCheck.provider(
        GuardianListModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
    // Takes the module and the memoized model, so the presenter's model dependency rests on that
    // single model instance.
    this.guardianListContractModelProvider = dagger.internal.DoubleCheck.provider(
        GuardianViewFactory.proxyProvideGuardianView(guardianListModuleParam, this.guardianListModel));
    // Depends only on the module; the cached result is the presenter's view dependency.
    this.guardianListContractViewProvider =
        dagger.internal.DoubleCheck.provider(GuardianServiceFactory.create(guardianListModuleParam));
    // These three are consumed only by the presenter factory, so they only have to precede it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.guardianListPresenterProvider = dagger.internal.DoubleCheck.provider(
        GuardianListPresenterFactory.create(
            this.guardianListContractModelProvider,
            this.guardianListContractViewProvider,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.cacheProvider,
            this.appManagerProvider));
  }

  /**
   * Resolving the presenter here builds it on first use, along with its model and view chain. If
   * any provider fails, the exception escapes before the presenter field is written.
   */
  private GuardianListActivity injectMembers(GuardianListActivity instance) {
    // Inject the presenter into the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, guardianListPresenterProvider.get());
    // A fresh EmptyInject every time, whereas the presenter is reused across calls.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(GuardianListActivity activity) {
    injectMembers(activity);
  }

  /**
   * Private, so only Builder.build() creates instances, after checking both arguments.
   */
  private DaggerGuardianListComponent(
      GuardianListModule guardianListModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(guardianListModuleParam, appComponentParam);
  }

  /**
   * No caching: the AppComponent reference is kept and queried again on each get().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.appManager() per get(). A null result throws NullPointerException with this
     * message instead of passing null onward.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls imageLoader() per get(); null is turned into a NullPointerException here.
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
   * Calls rxErrorHandler() per get(); only the presenter factory uses it.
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

  /**
   * Shared by the model factory and the presenter factory; a null application() result throws
   * NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls gson() per get(); only the model factory uses it.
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
   * Calls repositoryManager() per get(); only the model factory uses it.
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
   * Stores the two inputs until build(); the setters can run in either order, and repeating one
   * replaces the earlier value.
   */
  public static final class Builder {
    private GuardianListModule guardianListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null component fails here with NullPointerException, not later during injection.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * An unset input causes IllegalStateException naming its class; the module is checked before
     * the AppComponent.
     */
    public GuardianListActivityInjector build() {
      Preconditions.checkBuilderRequirement(guardianListModule, GuardianListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGuardianListComponent(guardianListModule, appComponent);
    }

    /**
     * A null module fails here with NullPointerException.
     */
    public Builder setGuardianListModule(GuardianListModule guardianListModule) {
      this.guardianListModule = Preconditions.checkNotNull(guardianListModule);
      return this;
    }
  }
}
