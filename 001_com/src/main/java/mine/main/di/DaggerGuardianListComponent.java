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

/**
 * Ties GuardianListActivity to its presenter. Instances come only from Builder, and each one holds
 * the providers wired once in initialize.
 */
public final class DaggerGuardianListComponent implements GuardianListActivityInjector {
  private Provider<GuardianListModel> guardianListModel;

  private Provider<UserContributionModel> guardianListContractModelProvider;

  private Provider<UserContributionView> guardianListContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.b.c.b_2> cacheProvider;

  private Provider<com.jess.arms.integration.g_2> appManagerProvider;

  private Provider<GuardianListPresenter> guardianListPresenterProvider;

  private Provider<com.jess.arms.integration.l> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is load-bearing. A factory receives the field's current value, so any
   * provider passed along must be assigned on an earlier line, or the factory gets null.
   */
  private void initialize(final GuardianListModule guardianListModuleParam, final com.jess.arms.a.a.a_2 appComponentParam) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Takes the integration manager, Gson and application providers, which is why those three come
    // first.
    this.guardianListModel = d.c.a_2.b(
        GuardianListModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
    // The contract model wraps the module together with guardianListModel, so guardianListModel is
    // assigned just above.
    this.guardianListContractModelProvider = d.c.a_2.b(
        GuardianViewFactory.proxyProvideGuardianView(guardianListModuleParam, this.guardianListModel));
    this.guardianListContractViewProvider =
        d.c.a_2.b(GuardianServiceFactory.create(guardianListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // applicationProvider here is the same instance given to the model factory. The last three
    // providers feed only this presenter.
    this.guardianListPresenterProvider = d.c.a_2.b(
        GuardianListPresenterFactory.create(
            this.guardianListContractModelProvider,
            this.guardianListContractViewProvider,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.cacheProvider,
            this.appManagerProvider));
  }

  /**
   * A fresh EmptyInject is made on every call, and the presenter provider is asked again each
   * time.
   */
  private GuardianListActivity injectMembers(GuardianListActivity instance) {
    // Inject the presenter into the activity
    com.jess.arms.base.b_2.a(instance, guardianListPresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(GuardianListActivity activity) {
    injectMembers(activity);
  }

  private DaggerGuardianListComponent(
      GuardianListModule guardianListModuleParam,
      com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(guardianListModuleParam, appComponentParam);
  }

  /**
   * Each nested provider stores the app component and defers the call until get(). Nothing is
   * fetched during construction.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.e() per get(). A null result throws NullPointerException with this
     * message instead of passing null onward.
     */
    @Override
    public com.jess.arms.integration.g_2 get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
      return Preconditions.checkNotNull(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private GuardianListModule guardianListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {
    }

    /**
     * Null fails here with NullPointerException. Setting again keeps only the latest value.
     */
    public Builder setAppComponent(com.jess.arms.a.a.a_2 component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * If either value was never set, throws IllegalStateException. Every call builds another
     * component with its own providers.
     */
    public GuardianListActivityInjector build() {
      Preconditions.checkBuilderRequirement(guardianListModule, GuardianListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerGuardianListComponent(guardianListModule, appComponent);
    }

    public Builder setGuardianListModule(GuardianListModule guardianListModule) {
      this.guardianListModule = Preconditions.checkNotNull(guardianListModule);
      return this;
    }
  }
}
