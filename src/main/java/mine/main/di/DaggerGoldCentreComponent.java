/*
 * Wires a GoldCentreActivity to its presenter by building a graph of providers over an app-wide
 * AppComponent and a GoldCentreModule. The Builder collects both inputs, and build() passes them
 * to the private constructor, which runs initialize() once to create every provider. The leaf
 * providers forward to AppComponent on each call. The model, contract model, contract view and
 * presenter providers are memoized, so one component instance yields one presenter. inject() pulls
 * that presenter and stores it in the activity along with a fresh EmptyInject.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.EditFieldView;
import mine.main.contract.MallModel;
import mine.main.di.module.GoldCentreFactory;
import mine.main.di.module.GoldCentreModule;
import mine.main.di.module.GoldCentreViewFactory;
import mine.main.mvp.model.GoldCentreModel;
import mine.main.mvp.model.GoldCentreModelFactory;
import mine.main.mvp.presenter.GoldCentrePresenter;
import mine.main.mvp.presenter.GoldCentrePresenterFactory;
import mine.main.mvp.ui.activity.GoldCentreActivity;

public final class DaggerGoldCentreComponent implements GoldCentreActivityInjector {
  /**
   * Memoized holder for the concrete model. It is the only model input to
   * goldCentreContractModelProvider, so the contract model and the presenter above it share one
   * model instance per component.
   */
  private Provider<GoldCentreModel> goldCentreModel;

  private Provider<MallModel> goldCentreContractModelProvider;

  private Provider<EditFieldView> goldCentreContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject() calls on the same component hand out the same presenter instead
   * of building a new one each time.
   */
  private Provider<GoldCentrePresenter> goldCentrePresenterProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Callers must call both setters on the returned Builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only from the constructor. Each factory receives the provider fields as they are at
   * that moment, so a provider used as an argument must be assigned above its consumer, or the
   * factory would capture null. Nothing is built here; objects are created on the first get().
   */
  private void initialize(final GoldCentreModule goldCentreModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three AppComponent adapters feed the model factory, so they must exist before
    // goldCentreModel is assigned.
    this.integrationManagerProvider = new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model and every later get() return that same
    // instance, with locking for concurrent first calls.
    this.goldCentreModel = dagger.internal.DoubleCheck.provider(
        GoldCentreModelFactory.create(this.integrationManagerProvider, this.gsonProvider, this.applicationProvider));
    // Takes the memoized model above, so the module's method always receives the shared model
    // rather than a new one.
    this.goldCentreContractModelProvider = dagger.internal.DoubleCheck.provider(
        GoldCentreFactory.create(goldCentreModuleParam, this.goldCentreModel));
    // Depends on the module alone, so it can be assigned anywhere before the presenter provider.
    this.goldCentreContractViewProvider =
        dagger.internal.DoubleCheck.provider(GoldCentreViewFactory.create(goldCentreModuleParam));
    // These three are read only by the presenter factory and need only be assigned before it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // applicationProvider is the same object passed to the model factory. Both consumers reach
    // appComponent.application() through that one provider.
    this.goldCentrePresenterProvider = dagger.internal.DoubleCheck.provider(
        GoldCentrePresenterFactory.create(
            this.goldCentreContractModelProvider,
            this.goldCentreContractViewProvider,
            this.rxErrorHandlerProvider,
            this.applicationProvider,
            this.cacheProvider,
            this.appManagerProvider));
  }

  /**
   * The get() call is what triggers construction: on first use the presenter factory pulls the
   * contract model, view and AppComponent services, which in turn builds the model. An exception
   * from any provider leaves inject() before the presenter field is set.
   */
  private GoldCentreActivity injectMembers(GoldCentreActivity instance) {
    // Inject the presenter into the activity
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, goldCentrePresenterProvider.get());
    // A new EmptyInject is made on every call, unlike the presenter, which is shared.
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(GoldCentreActivity activity) {
    injectMembers(activity);
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private DaggerGoldCentreComponent(
      GoldCentreModule goldCentreModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(goldCentreModuleParam, appComponentParam);
  }

  /**
   * Adapters like this keep no cached value; every get() asks the AppComponent again, so any
   * sharing of the returned object depends on the AppComponent.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls appComponent.appManager() on every get(). A null result throws NullPointerException with the
     * message below instead of reaching the presenter.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to imageLoader() on each get(); a null result throws NullPointerException here.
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
   * Forwards to rxErrorHandler(); only the presenter factory reads it.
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
   * Forwards to application() on each get() and rejects null with NullPointerException.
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
   * Forwards to gson(); only the model factory reads it.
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
   * Forwards to repositoryManager(); only the model factory reads it.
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
   * Holds the two required inputs until build(). The setters can be called in any order, and a
   * later call replaces an earlier value.
   */
  public static final class Builder {
    private GoldCentreModule goldCentreModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with NullPointerException, so a missing component is reported here
     * rather than at first injection.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
     * was never called. The module is checked first, so with neither set the error names
     * GoldCentreModule.
     */
    public GoldCentreActivityInjector build() {
      Preconditions.checkBuilderRequirement(goldCentreModule, GoldCentreModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGoldCentreComponent(goldCentreModule, appComponent);
    }

    /**
     * Same null rule as setAppComponent: a null module throws NullPointerException here.
     */
    public Builder setGoldCentreModule(GoldCentreModule goldCentreModule) {
      this.goldCentreModule = Preconditions.checkNotNull(goldCentreModule);
      return this;
    }
  }
}
