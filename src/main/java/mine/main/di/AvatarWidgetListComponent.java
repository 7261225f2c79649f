/*
 * Wires up and injects the presenter of AvatarWidgetListActivity. The static builder() returns a
 * Builder that takes an AvatarWidgetListModule and an AppComponent, and build() creates the
 * component, whose constructor links a graph of providers once. inject then asks that graph for
 * the presenter, which builds the model, the repository and the view source on demand. Those four
 * are memoized for the component's lifetime. The six AppComponent-backed values are fetched fresh
 * on each request.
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

import mine.main.contract.AvatarWidgetModel;
import mine.main.contract.AvatarWidgetView;
import mine.main.di.module.AvatarWidgetListFactory;
import mine.main.di.module.AvatarWidgetListModule;
import mine.main.di.module.AvatarWidgetListViewFactory;
import mine.main.mvp.model.AvatarWidgetListModel;
import mine.main.mvp.model.AvatarWidgetListModelFactory;
import mine.main.mvp.presenter.AvatarWidgetListPresenter;
import mine.main.mvp.presenter.AvatarWidgetListPresenterFactory;
import mine.main.mvp.ui.activity.AvatarWidgetListActivity;

/**
 * Stores providers only; actual objects appear on the first inject call.
 */
public final class AvatarWidgetListComponent implements AvatarWidgetListActivityInjector {
  private Provider<IRepositoryManager> integrationManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Memoized model, built from the repository-manager, Gson and Application providers.
   */
  private Provider<AvatarWidgetListModel> avatarWidgetListModel;
  /**
   * Typed as AvatarWidgetModel and derived from the module plus the cached model, so it shares
   * that single model instance.
   */
  private Provider<AvatarWidgetModel> repository;
  private Provider<Application> applicationProvider;
  /**
   * Comes from the module only.
   */
  private Provider<AvatarWidgetView> dataSource;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  /**
   * Memoized, so every activity injected by this component instance gets the same presenter.
   */
  private Provider<AvatarWidgetListPresenter> presenter;

  /**
   * Reached only through Builder.build, after both arguments have passed the null and presence
   * checks.
   */
  private AvatarWidgetListComponent(AvatarWidgetListModule avatarWidgetListModuleParam,
      AppComponent appComponentParam) {

    initialize(avatarWidgetListModuleParam,appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be set before the line that passes it on, since factories capture the
   * value at call time. Moving gsonProvider below the model line, for example, would hand the
   * model factory null.
   */
  private void initialize(final AvatarWidgetListModule avatarWidgetListModuleParam,
      final AppComponent appComponentParam) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider wraps the factory so that construction happens once, lazily, and later
    // get() calls return that instance.
    this.avatarWidgetListModel =
        DoubleCheck.provider(AvatarWidgetListModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Comes after the model because it takes avatarWidgetListModel.
    this.repository =
        DoubleCheck.provider(AvatarWidgetListFactory.create(avatarWidgetListModuleParam, avatarWidgetListModel));
    this.dataSource =
        DoubleCheck.provider(AvatarWidgetListViewFactory.create(avatarWidgetListModuleParam));
    // Not memoized; every get() goes back to the AppComponent.
    this.errorHandler =
        new ErrorHandlerProvider(appComponentParam);
    this.imageLoader =
        new ImageLoaderProvider(appComponentParam);
    this.appManager =
        new AppManagerProvider(appComponentParam);
    // Built last from six providers: repository, view source, error handler, Application, image
    // loader, app manager.
    this.presenter =
        DoubleCheck.provider(AvatarWidgetListPresenterFactory.create(repository, dataSource, errorHandler, applicationProvider, imageLoader, appManager));
  }

  /**
   * The first presenter.get() drives construction of the presenter, repository and model, plus the
   * AppComponent lookups. A fresh EmptyInject is passed on every call.
   */
  private AvatarWidgetListActivity injectActivity(AvatarWidgetListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(AvatarWidgetListActivity activity) {
    // Works in place on the given activity; the returned reference is ignored.
    injectActivity(activity);
  }

  /** A builder of the {@link AvatarWidgetListComponent} */
  public static final class Builder {
    /**
     * Remain null until set; build checks both.
     */
    private AvatarWidgetListModule module;
    private AppComponent appComponent;

    /**
     * Setter order is free. Here the AppComponent setter comes first, but build behaves the same
     * either way.
     */
    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public Builder setModule(AvatarWidgetListModule moduleParam) {
      // Passing null throws NullPointerException immediately.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException
     * naming the missing class.
     */
    public AvatarWidgetListActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, AvatarWidgetListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AvatarWidgetListComponent(module,appComponent);
    }

    /**
     * Private, so construction must start from builder().
     */
    private Builder() {
    }
  }

  /**
   * Turns the appManager() accessor into a Provider; the next five classes do the same for other
   * accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      // A null result throws NullPointerException carrying this message.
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
      // Fetched on each get(), with no caching.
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
      // Requested both by the model factory and by the presenter factory.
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
      // Used only by the model factory; a null manager surfaces here on the first presenter
      // request.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
