/*
 * Builds and injects the dependencies of a FeedBackActivity, combining AppComponent services with
 * pieces from a FeedBackModule. The Builder must be given both inputs before build() calls the
 * constructor and initialize links the providers. The repository manager, Gson and Application
 * build the FeedBackModel. The module converts that model into a GoodsBaseModel and separately
 * provides a GoodsBaseView, and both are passed to the FeedBackPresenter with the error handler,
 * image loader, Application and AppManager. Those four objects are created on first request and
 * then reused for the life of the component, while values from the AppComponent are requested
 * again on every get().
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.GoodsBaseModel;
import mine.main.contract.GoodsBaseView;
import mine.main.di.module.FeedBackFactory;
import mine.main.di.module.FeedBackModule;
import mine.main.di.module.FeedBackViewFactory;
import mine.main.mvp.model.FeedBackModel;
import mine.main.mvp.model.FeedBackModelFactory;
import mine.main.mvp.presenter.FeedBackPresenter;
import mine.main.mvp.presenter.FeedBackPresenterFactory;
import mine.main.mvp.ui.activity.FeedBackActivity;

/**
 * A separate instance comes from each build(), so a presenter is shared only among activities
 * injected through the same instance.
 */
public final class FeedBackComponent implements FeedBackActivityInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<FeedBackModel> model;

  /**
   * Holds the GoodsBaseModel the module builds from model; the presenter factory takes it as its
   * first argument.
   */
  private Provider<GoodsBaseModel> view;

  /**
   * Holds the module's GoodsBaseView, which depends only on the module.
   */
  private Provider<GoodsBaseView> contract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<FeedBackPresenter> presenter;

  /**
   * Reachable only from Builder.build(), which has already checked both arguments for null.
   */
  private FeedBackComponent(FeedBackModule feedBackModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(feedBackModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Factories capture the provider fields at call time, so the order of assignments matters: a
   * field used before it is assigned would be passed on as null. For example, model has to be set
   * before view, and view, contract, errorHandler, application, cache and appManagerProvider
   * before presenter.
   */
  private void initialize(final FeedBackModule feedBackModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManager = new AppLifecyclesProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates the model on the first get() and returns it afterwards, so the
    // GoodsBaseModel factory and later reads all use one model.
    this.model = DoubleCheck.provider(FeedBackModelFactory.create(appManager, gson, application));
    this.view = DoubleCheck.provider(FeedBackFactory.create(feedBackModuleParam, model));
    this.contract = DoubleCheck.provider(FeedBackViewFactory.create(feedBackModuleParam));
    // Unwrapped, so each get() returns whatever the AppComponent supplies at that moment.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.cache = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenter = DoubleCheck.provider(FeedBackPresenterFactory.create(view, contract, errorHandler, application, cache, appManagerProvider));
  }

  /**
   * Sets the shared presenter first, then a fresh EmptyInject that belongs to this activity only.
   */
  private FeedBackActivity injectActivity(FeedBackActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());

    return instance;
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectActivity(activity);
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; get() throws NullPointerException with
   * the given message on a null result.
   */
  private static class AppLifecyclesProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppLifecyclesProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent.appManager() with the same null check.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's ImageLoader with the same null check.
   */
  private static class CacheProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's Application to the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's RxErrorHandler with the same null check.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's Gson to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Stores the module and the AppComponent until build(); the setters can be called in any order,
   * and a repeated call replaces the value.
   */
  public static final class Builder {
    private FeedBackModule feedBackModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException immediately.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value is unset; each successful call returns a new
     * component with its own cached model and presenter.
     */
    public FeedBackActivityInjector build() {
      Preconditions.checkBuilderRequirement(feedBackModule, FeedBackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new FeedBackComponent(feedBackModule, appComponent);
    }

    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }
  }
}
