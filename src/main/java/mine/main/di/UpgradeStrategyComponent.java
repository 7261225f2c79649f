/*
 * Assembles the presenter of UpgradeStrategyActivity from a module and an AppComponent. Builder
 * checks both inputs, and the constructor sets up a provider chain once. inject resolves the
 * presenter through that chain, which lazily creates the model, the LevelModel repository and the
 * LevelView source. Those four objects are cached per component instance, while the
 * AppComponent-backed values are asked for anew on each request.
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

import mine.main.contract.LevelModel;
import mine.main.contract.LevelView;
import mine.main.di.module.UpgradeStrategyModule;
import mine.main.di.module.UpgradeStrategyServiceFactory;
import mine.main.di.module.UpgradeStrategyViewFactory;
import mine.main.mvp.model.UpgradeStrategyModel;
import mine.main.mvp.model.UpgradeStrategyModelFactory;
import mine.main.mvp.presenter.UpgradeStrategyPresenter;
import mine.main.mvp.presenter.UpgradeStrategyPresenterFactory;
import mine.main.mvp.ui.activity.UpgradeStrategyActivity;

/**
 * Contains providers only; objects are built when inject first requests the presenter.
 */
public final class UpgradeStrategyComponent implements UpgradeStrategyActivityInjector {
  private Provider<IRepositoryManager> integrationManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Cached model built from the repository-manager, Gson and Application providers.
   */
  private Provider<UpgradeStrategyModel> upgradeStrategyModel;
  /**
   * Typed as LevelModel and produced by UpgradeStrategyViewFactory from the module and the cached
   * model.
   */
  private Provider<LevelModel> repository;
  private Provider<Application> applicationProvider;
  /**
   * Typed as LevelView and produced by UpgradeStrategyServiceFactory from the module alone.
   */
  private Provider<LevelView> dataSource;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  /**
   * Cached, so a single presenter serves every activity injected by this instance.
   */
  private Provider<UpgradeStrategyPresenter> presenter;

  /**
   * Only Builder.build calls this, after confirming both arguments are set and non-null.
   */
  private UpgradeStrategyComponent(UpgradeStrategyModule upgradeStrategyModuleParam,
      AppComponent appComponentParam) {

    initialize(upgradeStrategyModuleParam,appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top to bottom because each factory receives the field's value at that moment.
   * Moving integrationManagerProvider below the model line would give the model factory null.
   */
  private void initialize(final UpgradeStrategyModule upgradeStrategyModuleParam,
      final AppComponent appComponentParam) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider creates the model on the first get() and returns that same object
    // afterwards.
    this.upgradeStrategyModel =
        DoubleCheck.provider(UpgradeStrategyModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Must come after the model, which it takes as input alongside the module.
    this.repository =
        DoubleCheck.provider(UpgradeStrategyViewFactory.create(upgradeStrategyModuleParam, upgradeStrategyModel));
    // Needs only the module, so its position relative to the AppComponent wrappers is free.
    this.dataSource =
        DoubleCheck.provider(UpgradeStrategyServiceFactory.create(upgradeStrategyModuleParam));
    // Uncached wrappers that query the AppComponent on every get().
    this.errorHandler =
        new ErrorHandlerProvider(appComponentParam);
    this.imageLoader =
        new ImageLoaderProvider(appComponentParam);
    this.appManager =
        new AppManagerProvider(appComponentParam);
    // Last, since it consumes the repository, view source, error handler, Application, image
    // loader and app manager providers in that order.
    this.presenter =
        DoubleCheck.provider(UpgradeStrategyPresenterFactory.create(repository, dataSource, errorHandler, applicationProvider, imageLoader, appManager));
  }

  /**
   * The first presenter.get() constructs the presenter, repository and model in turn. EmptyInject
   * is a new object on every call.
   */
  private UpgradeStrategyActivity injectActivity(UpgradeStrategyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(UpgradeStrategyActivity activity) {
    // The activity is modified in place; the returned value is dropped.
    injectActivity(activity);
  }

  /** A builder of the {@link UpgradeStrategyComponent} */
  public static final class Builder {
    /**
     * Null until their setters run; build checks both.
     */
    private UpgradeStrategyModule module;
    private AppComponent appComponent;

    public Builder setModule(UpgradeStrategyModule moduleParam) {
      // Rejects null immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was skipped. Setting a
     * value twice keeps the last one.
     */
    public UpgradeStrategyActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, UpgradeStrategyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UpgradeStrategyComponent(module,appComponent);
    }

    /**
     * Private; use builder().
     */
    private Builder() {
    }
  }

  /**
   * Wraps appManager() as a Provider; the five classes below repeat this pattern for other
   * accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      // Turns a null return into a NullPointerException with this message.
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
      // Looked up again on each get().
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
      // Serves both the model factory and the presenter factory.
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
      // Used only when the model is first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
