/*
 * Builds and injects the dependencies of a DeleteTipsActivity, drawing shared services from an
 * AppComponent and screen-specific ones from a DeleteTipsModule. The Builder must be given both
 * before build() runs the constructor, which calls initialize to link the providers. The
 * repository manager, Gson and Application make the DeleteTipsModel. The module turns that model
 * into an AuthCodeModel and independently supplies a LoadingView, and both reach the
 * DeleteTipsPresenter with the error handler, image loader, Application and AppManager. The model,
 * AuthCodeModel, LoadingView and presenter are built once per component on first request, while
 * AppComponent values are fetched again on every get().
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.AuthCodeModel;
import mine.main.contract.LoadingView;
import mine.main.di.module.DeleteTipsFactory;
import mine.main.di.module.DeleteTipsModule;
import mine.main.di.module.DeleteTipsViewFactory;
import mine.main.mvp.model.DeleteTipsModel;
import mine.main.mvp.model.DeleteTipsModelFactory;
import mine.main.mvp.presenter.DeleteTipsPresenter;
import mine.main.mvp.presenter.DeleteTipsPresenterFactory;
import mine.main.mvp.ui.activity.DeleteTipsActivity;

/**
 * One instance exists per build() call, and every activity injected through it receives the same
 * presenter object.
 */
public final class DeleteTipsComponent implements DeleteTipsActivityInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DeleteTipsModel> model;

  /**
   * Holds the AuthCodeModel the module derives from model; the presenter factory takes it as its
   * first argument.
   */
  private Provider<AuthCodeModel> view;

  /**
   * Holds the module's LoadingView, whose factory needs only the module.
   */
  private Provider<LoadingView> contract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<DeleteTipsPresenter> presenter;

  /**
   * Private, so it is only reachable from Builder.build() after both arguments have passed their
   * null checks.
   */
  private DeleteTipsComponent(DeleteTipsModule deleteTipsModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(deleteTipsModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects passed to it here, so the order of assignments
   * matters: a field read before it is set would be passed as null. For example, model precedes
   * view, and all six inputs of the presenter precede presenter.
   */
  private void initialize(final DeleteTipsModule deleteTipsModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManager = new AppLifecyclesProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The first get() on this wrapper builds the model and later calls return it, so the
    // AuthCodeModel factory shares one model instance.
    this.model = DoubleCheck.provider(DeleteTipsModelFactory.create(appManager, gson, application));
    this.view = DoubleCheck.provider(DeleteTipsFactory.create(deleteTipsModuleParam, model));
    this.contract = DoubleCheck.provider(DeleteTipsViewFactory.create(deleteTipsModuleParam));
    // Left uncached, so each presenter build reads the current value from the AppComponent.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.cache = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenter = DoubleCheck.provider(DeleteTipsPresenterFactory.create(view, contract, errorHandler, application, cache, appManagerProvider));
  }

  /**
   * Sets the memoized presenter, then creates a new EmptyInject for this activity alone.
   */
  private DeleteTipsActivity injectActivity(DeleteTipsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());

    return instance;
  }

  @Override
  public void inject(DeleteTipsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider; a null result makes get() throw
   * NullPointerException with the given message.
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
   * Supplies the AppComponent's Application to both the model factory and the presenter factory.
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
   * Supplies the AppComponent's Gson to the model factory only.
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
   * Holds the two required inputs until build(); a setter called twice keeps only the last value.
   */
  public static final class Builder {
    private DeleteTipsModule deleteTipsModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails here immediately with NullPointerException, not later in build().
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either input is missing; each successful call creates a
     * separate component with separate cached instances.
     */
    public DeleteTipsActivityInjector build() {
      Preconditions.checkBuilderRequirement(deleteTipsModule, DeleteTipsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DeleteTipsComponent(deleteTipsModule, appComponent);
    }

    public Builder deleteTipsModule(DeleteTipsModule deleteTipsModule) {
      this.deleteTipsModule = Preconditions.checkNotNull(deleteTipsModule);
      return this;
    }
  }
}
