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
import com.jess.arms.integration.l;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires UserAlbumListActivity to its presenter. Every provider is built once, in the constructor,
 * and reused for each injection this component performs.
 */
public final class DaggerUserAlbumListComponent implements UserAlbumListActivityInjector {
  private f.a.a_2<l> repositoryManagerProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<UserAlbumListModel> userAlbumListModelProvider;

  private f.a.a_2<UserAlbumListModelApi> modelApiProvider;

  private f.a.a_2<UserAlbumListView> viewProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a_2<UserAlbumListPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which always supplies both the module
   * and the app component.
   */
  private DaggerUserAlbumListComponent(
      UserAlbumListModule userAlbumListModuleParam, com.jess.arms.a.a.a_2 appComponentParam) {

    initialize(userAlbumListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call reads provider fields right away, so a field must be assigned
   * before any line that passes it on. Moving the presenter line first would hand it null
   * providers.
   */
  private void initialize(
      final UserAlbumListModule userAlbumListModuleParam,
      final com.jess.arms.a.a.a_2 appComponentParam) {
    // These wrappers hold only the app component and ask it again on every get(). They keep no
    // value of their own.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The wrapped provider is stored, not the bare factory, so the model-API provider below
    // receives this same wrapper.
    this.userAlbumListModelProvider =
        d.c.a_2.b(
            UserAlbumListModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelApiProvider =
        d.c.a_2.b(
            UserAlbumListProviderFactory.create(
                userAlbumListModuleParam, userAlbumListModelProvider));
    this.viewProvider =
        d.c.a_2.b(UserAlbumListViewProviderFactory.create(userAlbumListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter gets the same applicationProvider instance as the model provider.
    this.presenterProvider =
        d.c.a_2.b(
            UserAlbumListPresenterFactory.create(
                modelApiProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each call fetches the presenter through the stored provider and creates a fresh EmptyInject,
   * so no EmptyInject is shared between activities.
   */
  private UserAlbumListActivity injectMembers(UserAlbumListActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void injectUserAlbumListActivity(UserAlbumListActivity userAlbumListActivity) {
    injectMembers(userAlbumListActivity);
  }

  /**
   * Fields start null. A setter left uncalled leaves its field null when build() runs.
   */
  public static final class Builder {
    private UserAlbumListModule userAlbumListModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    public Builder userAlbumListModule(UserAlbumListModule userAlbumListModule) {
      this.userAlbumListModule = d.c.d_2.b(userAlbumListModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d.c.d_2.b(appComponent);
      return this;
    }

    /**
     * Every call makes a new component with its own providers, so two builds never share a
     * presenter provider.
     */
    public UserAlbumListActivityInjector build() {
      d.c.d_2.a(userAlbumListModule, UserAlbumListModule.class);
      d.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerUserAlbumListComponent(userAlbumListModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      return d.c.d_2.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return d.c.d_2.c(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d.c.d_2.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d.c.d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.c.b_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.c.b_2 get() {
      return d.c.d_2.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }

  }
  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return d.c.d_2.c(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }

  }
}
