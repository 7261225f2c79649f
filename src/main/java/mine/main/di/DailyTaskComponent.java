/*
 * Builds the dependencies that a DailyTaskFragment needs and injects them, taking shared services
 * from an AppComponent and screen-specific pieces from a DailyTaskModule. The Builder must receive
 * both inputs before build() creates the component, and the constructor then runs initialize to
 * chain the providers together. The repository manager, Gson and Application feed the
 * DailyTaskModel. The module turns that model into a DailyTaskModel2, and these feed the
 * DailyTaskPresenter together with the DailyTaskView, error handler, image loader and AppManager.
 * The model, DailyTaskModel2, DailyTaskView and presenter are built on first request and then
 * reused for the life of this component, while the AppComponent-backed providers ask the
 * AppComponent again on every get().
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.DailyTaskModel2;
import mine.main.contract.DailyTaskView;
import mine.main.di.module.DailyTaskModule;
import mine.main.di.module.DailyTaskServiceFactory;
import mine.main.di.module.DailyTaskViewFactory;
import mine.main.mvp.model.DailyTaskModel;
import mine.main.mvp.model.DailyTaskModelFactory;
import mine.main.mvp.presenter.DailyTaskPresenter;
import mine.main.mvp.presenter.DailyTaskPresenterFactory;
import mine.main.mvp.ui.fragment.DailyTaskFragment;

/**
 * Each build() call yields a separate instance, so fragments injected through the same instance
 * share one presenter, and fragments injected through different instances do not.
 */
public final class DailyTaskComponent implements DailyTaskFragmentInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DailyTaskModel> model;

  /**
   * Holds the module's DailyTaskModel2, which is built from model; the presenter factory receives
   * it as its first argument.
   */
  private Provider<DailyTaskModel2> view;

  /**
   * Holds the module's DailyTaskView; its factory takes only the module, so it does not depend on
   * the model.
   */
  private Provider<DailyTaskView> contract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<DailyTaskPresenter> presenter;

  /**
   * Private, so it can only be reached through Builder.build(), which has already checked that
   * neither argument is null.
   */
  private DailyTaskComponent(DailyTaskModule dailyTaskModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(dailyTaskModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each factory captures the provider objects it is given at
   * this moment, and a field read before its own assignment would be passed as null. For example,
   * model must be set before view, and all six presenter inputs must be set before presenter.
   */
  private void initialize(final DailyTaskModule dailyTaskModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManager = new AppLifecyclesProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() build the model and return that same instance afterwards;
    // because view receives this wrapper, the DailyTaskModel2 and anything else reading model see
    // one shared model.
    this.model = DoubleCheck.provider(DailyTaskModelFactory.create(appManager, gson, application));
    this.view = DoubleCheck.provider(DailyTaskViewFactory.create(dailyTaskModuleParam, model));
    this.contract = DoubleCheck.provider(DailyTaskServiceFactory.create(dailyTaskModuleParam));
    // These three providers are left unwrapped, so each presenter lookup goes straight to the
    // AppComponent rather than to a cached copy.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.cache = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenter = DoubleCheck.provider(DailyTaskPresenterFactory.create(view, contract, errorHandler, application, cache, appManagerProvider));
  }

  /**
   * Sets the presenter first from the cached provider, then gives the fragment a newly created
   * EmptyInject, which unlike the presenter is not shared with other injected fragments.
   */
  private DailyTaskFragment injectFragment(DailyTaskFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());

    return instance;
  }

  @Override
  public void inject(DailyTaskFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; get() throws NullPointerException with
   * the given message if the AppComponent returns null.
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
   * Same delegation for AppComponent.appManager(); get() fails on null in the same way.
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
   * Supplies the AppComponent's ImageLoader and rejects null the same way.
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
   * Supplies the AppComponent's Application, which is used by both the model factory and the
   * presenter factory.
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
   * Supplies the AppComponent's RxErrorHandler and rejects null the same way.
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
   * Supplies the AppComponent's Gson and rejects null the same way.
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
   * Collects the two required inputs; the setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private DailyTaskModule dailyTaskModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails here at once with NullPointerException instead of at build().
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; each successful call returns
     * a fresh component with its own cached model and presenter.
     */
    public DailyTaskFragmentInjector build() {
      Preconditions.checkBuilderRequirement(dailyTaskModule, DailyTaskModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DailyTaskComponent(dailyTaskModule, appComponent);
    }

    public Builder dailyTaskModule(DailyTaskModule dailyTaskModule) {
      this.dailyTaskModule = Preconditions.checkNotNull(dailyTaskModule);
      return this;
    }
  }
}
