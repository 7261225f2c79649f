/*
 * Builds and injects the dependencies of a DeleteAccountActivity, combining services from an
 * AppComponent with pieces supplied by a DeleteAccountModule. The Builder needs both inputs before
 * build() constructs the component, whose initialize step chains the providers together. The
 * repository manager, Gson and Application produce the DeleteAccountModel. The module turns that
 * model into a StringModel and separately supplies a RefreshView, and both go to the
 * DeleteAccountPresenter along with the error handler, image loader, Application and AppManager.
 * Those four module- and model-level objects are created on first use and reused for as long as
 * the component lives, while AppComponent values are looked up afresh on each get().
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.RefreshView;
import mine.main.contract.StringModel;
import mine.main.di.module.CommonDataFactory;
import mine.main.di.module.DeleteAccountModule;
import mine.main.di.module.DeleteAccountViewFactory;
import mine.main.mvp.model.DeleteAccountModel;
import mine.main.mvp.model.DeleteAccountModelFactory;
import mine.main.mvp.presenter.DeleteAccountPresenter;
import mine.main.mvp.presenter.DeleteAccountPresenterFactory;
import mine.main.mvp.ui.activity.DeleteAccountActivity;

/**
 * Each build() produces its own instance, so activities share a presenter only when they are
 * injected through the same instance.
 */
public final class DeleteAccountComponent implements DeleteAccountActivityInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DeleteAccountModel> model;

  /**
   * Holds the StringModel that the module derives from model; the presenter factory takes it as
   * its first argument.
   */
  private Provider<StringModel> view;

  /**
   * Holds the module's RefreshView, which CommonDataFactory builds from the module alone, without
   * the model.
   */
  private Provider<RefreshView> contract;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> cache;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private Provider<DeleteAccountPresenter> presenter;

  /**
   * Reached only through Builder.build(), which has already checked both arguments for null.
   */
  private DeleteAccountComponent(DeleteAccountModule deleteAccountModuleParam,
      com.jess.arms.di.component.AppComponent appComponentParam) {
    initialize(deleteAccountModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters here, because factories capture the provider fields as they stand at the time of
   * the call, and a field used before its assignment would be handed over as null. For example,
   * model must exist before view, and view, contract, errorHandler, application, cache and
   * appManagerProvider must all exist before presenter.
   */
  private void initialize(final DeleteAccountModule deleteAccountModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.appManager = new AppLifecyclesProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model on the first get() and returns that instance afterwards, so
    // view and any later reader get the same model.
    this.model = DoubleCheck.provider(DeleteAccountModelFactory.create(appManager, gson, application));
    this.view = DoubleCheck.provider(DeleteAccountViewFactory.create(deleteAccountModuleParam, model));
    this.contract = DoubleCheck.provider(CommonDataFactory.create(deleteAccountModuleParam));
    // These providers are not cached, so each get() asks the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.cache = new CacheProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenter = DoubleCheck.provider(DeleteAccountPresenterFactory.create(view, contract, errorHandler, application, cache, appManagerProvider));
  }

  /**
   * Sets the cached presenter first, then a newly made EmptyInject for every injection, so the
   * EmptyInject is not shared between activities.
   */
  private DeleteAccountActivity injectActivity(DeleteAccountActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    com.pelletia.library.base.BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new com.pelletia.library.base.EmptyInject());

    return instance;
  }

  @Override
  public void inject(DeleteAccountActivity activity) {
    injectActivity(activity);
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; get() throws NullPointerException with
   * the given message if that call returns null.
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
   * Delegates to AppComponent.appManager() on each get() and rejects null the same way.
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
   * Supplies the AppComponent's ImageLoader and applies the same null check.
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
   * Supplies the AppComponent's Application, which reaches both the model factory and the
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
   * Supplies the AppComponent's RxErrorHandler and applies the same null check.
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
   * Supplies the AppComponent's Gson, which goes only into the model factory.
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
   * Gathers the module and the AppComponent; the setters can be called in any order, and a
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private DeleteAccountModule deleteAccountModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, before build() is reached.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set; otherwise each
     * call returns a new component with its own cached graph.
     */
    public DeleteAccountActivityInjector build() {
      Preconditions.checkBuilderRequirement(deleteAccountModule, DeleteAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DeleteAccountComponent(deleteAccountModule, appComponent);
    }

    public Builder deleteAccountModule(DeleteAccountModule deleteAccountModule) {
      this.deleteAccountModule = Preconditions.checkNotNull(deleteAccountModule);
      return this;
    }
  }
}
