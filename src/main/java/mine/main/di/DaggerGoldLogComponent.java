/*
 * Supplies a GoldLogActivity with its presenter by assembling providers from an AppComponent and a
 * GoldLogModule. Builder.build() checks that both inputs were supplied and constructs the
 * component, whose initialize() creates all providers in dependency order. AppComponent-backed
 * adapters are re-queried on each get(), while the model, contract model, contract view and
 * presenter are each built at most once per component. inject() resolves the presenter and writes
 * it into the activity, then adds a new EmptyInject.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.GoldLogModel2;
import mine.main.contract.GoldLogView;
import mine.main.di.module.GoldLogFactory;
import mine.main.di.module.GoldLogModule;
import mine.main.di.module.GoldLogViewFactory;
import mine.main.mvp.model.GoldLogModel;
import mine.main.mvp.model.GoldLogModelFactory;
import mine.main.mvp.presenter.GoldLogPresenter;
import mine.main.mvp.presenter.GoldLogPresenterFactory;
import mine.main.mvp.ui.activity.GoldLogActivity;

public final class DaggerGoldLogComponent implements GoldLogActivityInjector {
  /**
   * Single model instance per component; the contract model provider below is built on top of it.
   */
  private Provider<GoldLogModel> goldLogModel;

  private Provider<GoldLogModel2> goldLogContractModelProvider;

  private Provider<GoldLogView> goldLogContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Because this is memoized, two activities injected through one component would receive the same
   * presenter object.
   */
  private Provider<GoldLogPresenter> goldLogPresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Start here: call setAppComponent and setGoldLogModule, then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Factories capture the provider fields as passed, so each
   * argument must already be assigned; reordering these lines could hand a factory a null
   * provider. No object is created until the first get().
   */
  private void initialize(final GoldLogModule goldLogModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() builds the model from the three adapters above and caches it; later calls
    // reuse it.
    this.goldLogModel = dagger.internal.DoubleCheck.provider(
        GoldLogModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
    // Receives the cached model, so the module's method works with the same model the rest of the
    // graph sees.
    this.goldLogContractModelProvider = dagger.internal.DoubleCheck.provider(
        GoldLogFactory.create(goldLogModuleParam, this.goldLogModel));
    // Needs only the module; the result is cached and becomes the presenter's view dependency.
    this.goldLogContractViewProvider =
        dagger.internal.DoubleCheck.provider(GoldLogViewFactory.create(goldLogModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Last in the order because it consumes six providers assigned above, including
    // applicationProvider, which the model factory also uses.
    this.goldLogPresenterProvider = dagger.internal.DoubleCheck.provider(
        GoldLogPresenterFactory.create(
            this.goldLogContractModelProvider,
            this.goldLogContractViewProvider,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.cacheProvider,
            this.appManagerProvider));
  }

  /**
   * The first get() builds the presenter and, through it, the model chain; a failure in any
   * provider throws before the activity is touched.
   */
  private GoldLogActivity injectMembers(GoldLogActivity instance) {
    // Inject the presenter into the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, goldLogPresenterProvider.get());
    // EmptyInject is recreated per injection and not shared, in contrast to the presenter.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(GoldLogActivity activity) {
    injectMembers(activity);
  }

  /**
   * Reachable only through Builder.build(), which guarantees non-null arguments.
   */
  private DaggerGoldLogComponent(
      GoldLogModule goldLogModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(goldLogModuleParam, appComponentParam);
  }

  /**
   * Holds only the AppComponent reference; get() returns whatever appManager() returns at that
   * moment, without caching.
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

  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks appComponent.imageLoader() on every call. A null result stops here with NullPointerException and
     * the message shown.
     */
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks rxErrorHandler() on each get(); a null result throws NullPointerException.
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
   * Read by both the model factory and the presenter factory; a null application() result throws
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
   * Forwards to gson(); the model factory is its only consumer.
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
   * Forwards to repositoryManager(); the model factory is its only consumer.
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
   * Collects the module and AppComponent; either setter may be called first, and calling one again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private GoldLogModule goldLogModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException immediately rather than failing later during
     * injection.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class for the first unset input, the module before
     * the AppComponent. Callers only see the injector interface.
     */
    public GoldLogActivityInjector build() {
      Preconditions.checkBuilderRequirement(goldLogModule, GoldLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGoldLogComponent(goldLogModule, appComponent);
    }

    /**
     * A null module is rejected immediately with NullPointerException.
     */
    public Builder setGoldLogModule(GoldLogModule goldLogModule) {
      this.goldLogModule = Preconditions.checkNotNull(goldLogModule);
      return this;
    }
  }
}
