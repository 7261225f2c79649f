/*
 * Builds and injects the user album list screen's dependencies. A Builder collects a screen module
 * and an app-wide component, and the constructor calls initialize once to wire every provider.
 * After that, injectUserAlbumListActivity puts a presenter and a new EmptyInject into an activity.
 * App-wide objects are read through small providers that ask the app component on each get. The
 * model, model API, view and presenter are wrapped in DoubleCheck, so each is created at most once
 * per component instance. Asking for the presenter first creates the model, then the model API,
 * then the presenter.
 */
package album.main.di;

import album.main.contract.UserAlbumListModelApi;
import album.main.contract.UserAlbumListView;
import album.main.di.factory.UserAlbumListModule;
import album.main.di.factory.UserAlbumListProviderFactory;
import album.main.di.factory.UserAlbumListViewProviderFactory;
import album.main.mvp.model.UserAlbumListModel;
import album.main.mvp.model.UserAlbumListModelFactory;
import album.main.mvp.presenter.UserAlbumListPresenter;
import album.main.mvp.presenter.UserAlbumListPresenterFactory;
import album.main.mvp.ui.activity.UserAlbumListActivity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserAlbumListComponent implements UserAlbumListActivityInjector {
  /**
   * All provider fields are assigned only in initialize, which the constructor runs, so none are
   * null once the object exists.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<UserAlbumListModel> userAlbumListModelProvider;

  private javax.inject.Provider<UserAlbumListModelApi> modelApiProvider;

  private javax.inject.Provider<UserAlbumListView> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<UserAlbumListPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build after both required
   * inputs have been checked.
   */
  private DaggerUserAlbumListComponent(
      UserAlbumListModule userAlbumListModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(userAlbumListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must keep this order. A provider has to be set before it is passed to a
   * factory that depends on it: the model before the model API, and both before the presenter.
   * Moving a line down would hand null to a factory.
   */
  private void initialize(
      final UserAlbumListModule userAlbumListModuleParam,
      final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model it creates, so every later get in this component returns
    // that same instance. A new component creates a new model.
    this.userAlbumListModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserAlbumListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelApiProvider =
        dagger.internal.DoubleCheck.provider(
            UserAlbumListProviderFactory.create(
                userAlbumListModuleParam, userAlbumListModelProvider));
    // The view provider depends only on the module and none of the other providers, so its place
    // in this order is free.
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(UserAlbumListViewProviderFactory.create(userAlbumListModuleParam));
    // These three providers are not cached here. Each get calls the app component again, so
    // whether the result is the same object depends on the app component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserAlbumListPresenterFactory.create(
                modelApiProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * presenterProvider is cached, so activities injected by the same component share one presenter.
   * EmptyInject is built fresh on every call.
   */
  private UserAlbumListActivity injectMembers(UserAlbumListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void injectUserAlbumListActivity(UserAlbumListActivity userAlbumListActivity) {
    injectMembers(userAlbumListActivity);
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * if either setter was never called, so both inputs are required.
   */
  public static final class Builder {
    private UserAlbumListModule userAlbumListModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder userAlbumListModule(UserAlbumListModule userAlbumListModule) {
      this.userAlbumListModule = dagger.internal.Preconditions.checkNotNull(userAlbumListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The return type is the injector interface, so callers see only the injection method and not
     * the providers.
     */
    public UserAlbumListActivityInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(userAlbumListModule, UserAlbumListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerUserAlbumListComponent(userAlbumListModule, appComponent);
    }
  }

  /**
   * This and the five classes below adapt the app component into providers. Each one holds the
   * component and, on every get, calls one of its accessors. If the accessor returns null, get
   * throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

  }
  /**
   * One instance of this provider feeds both the model factory and the presenter factory, so both
   * receive the object the app component returns.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

  }
}
