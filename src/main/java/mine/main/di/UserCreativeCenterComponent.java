/*
 * Supplies UserCreativeCenterActivity with its presenter and the objects behind it. A Builder
 * gathers a UserCreativeCenterModule and an AppComponent. build() constructs the component, which
 * links providers once so that inject can fetch the presenter. The presenter, the
 * CreativeCenterModel repository, the CreativeCenterView source and the underlying model are made
 * on first demand and then reused. Values taken from the AppComponent are looked up on each
 * request.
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

import mine.main.contract.CreativeCenterModel;
import mine.main.contract.CreativeCenterView;
import mine.main.di.module.UserCreativeCenterFactory;
import mine.main.di.module.UserCreativeCenterModule;
import mine.main.di.module.UserCreativeCenterViewFactory;
import mine.main.mvp.model.UserCreativeCenterModel;
import mine.main.mvp.model.UserCreativeCenterModelFactory;
import mine.main.mvp.presenter.UserCreativeCenterPresenter;
import mine.main.mvp.presenter.UserCreativeCenterPresenterFactory;
import mine.main.mvp.ui.activity.UserCreativeCenterActivity;

/**
 * Keeps providers, not instances; creation waits until the first inject call.
 */
public final class UserCreativeCenterComponent implements UserCreativeCenterActivityInjector {
  private Provider<IRepositoryManager> integrationManagerProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Cached model fed by the repository-manager, Gson and Application providers.
   */
  private Provider<UserCreativeCenterModel> userCreativeCenterModel;
  /**
   * Typed as CreativeCenterModel and derived from the module and the cached model, so it wraps
   * that one model instance.
   */
  private Provider<CreativeCenterModel> repository;
  private Provider<Application> applicationProvider;
  /**
   * Taken from the module without any other input.
   */
  private Provider<CreativeCenterView> dataSource;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> appManager;
  /**
   * Cached; every activity injected through this component instance shares it.
   */
  private Provider<UserCreativeCenterPresenter> presenter;

  /**
   * Called only from Builder.build once both arguments are known to be present.
   */
  private UserCreativeCenterComponent(UserCreativeCenterModule userCreativeCenterModuleParam,
      AppComponent appComponentParam) {

    initialize(userCreativeCenterModuleParam,appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories capture the field values current at the time of each call. If
   * applicationProvider came after the model line, the model factory would get null.
   */
  private void initialize(final UserCreativeCenterModule userCreativeCenterModuleParam,
      final AppComponent appComponentParam) {
    this.integrationManagerProvider =
        new IntegrationManagerProvider(appComponentParam);
    this.gsonProvider =
        new GsonProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // DoubleCheck.provider defers creation to the first get() and returns the same object
    // thereafter, using double-checked locking.
    this.userCreativeCenterModel =
        DoubleCheck.provider(UserCreativeCenterModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));
    // Depends on userCreativeCenterModel, so it must stay after that line.
    this.repository =
        DoubleCheck.provider(UserCreativeCenterFactory.create(userCreativeCenterModuleParam, userCreativeCenterModel));
    this.dataSource =
        DoubleCheck.provider(UserCreativeCenterViewFactory.create(userCreativeCenterModuleParam));
    // Uncached; each get() calls back into the AppComponent.
    this.errorHandler =
        new ErrorHandlerProvider(appComponentParam);
    this.imageLoader =
        new ImageLoaderProvider(appComponentParam);
    this.appManager =
        new AppManagerProvider(appComponentParam);
    // Placed last because it needs six providers, passed as repository, view source, error
    // handler, Application, image loader, app manager.
    this.presenter =
        DoubleCheck.provider(UserCreativeCenterPresenterFactory.create(repository, dataSource, errorHandler, applicationProvider, imageLoader, appManager));
  }

  /**
   * The first presenter.get() walks the chain from presenter down to the AppComponent lookups.
   * EmptyInject is freshly created on each call.
   */
  private UserCreativeCenterActivity injectActivity(UserCreativeCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(UserCreativeCenterActivity activity) {
    // Fills the activity in place and ignores the returned reference.
    injectActivity(activity);
  }

  /** A builder of the {@link UserCreativeCenterComponent} */
  public static final class Builder {
    /**
     * Both stay null until set; build verifies them.
     */
    private UserCreativeCenterModule module;
    private AppComponent appComponent;

    public Builder setModule(UserCreativeCenterModule moduleParam) {
      // A null argument throws NullPointerException immediately, not at build.
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called. The setters may
     * be called in any order.
     */
    public UserCreativeCenterActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, UserCreativeCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserCreativeCenterComponent(module,appComponent);
    }

    /**
     * Private, so construction goes through builder().
     */
    private Builder() {
    }
  }

  /**
   * Exposes appManager() as a Provider; the five classes below apply the same pattern to other
   * accessors.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      // A null return throws NullPointerException with this message.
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
      // No caching; imageLoader() is invoked on every get().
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
      // Requested by both the model factory and the presenter factory.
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
      // Consumed only by the model factory, the first time the model is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
