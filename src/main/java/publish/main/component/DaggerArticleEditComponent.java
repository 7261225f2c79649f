package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.ArticleEditModelContract;
import publish.main.contract.ArticleEditViewContract;
import publish.main.di.module.ArticleEditDataSourceProvider;
import publish.main.di.module.ArticleEditModule;
import publish.main.di.module.ArticleEditRepositoryProvider;
import publish.main.mvp.model.ArticleEditModel;
import publish.main.mvp.model.ArticleEditModel_Factory;
import publish.main.mvp.presenter.ArticleEditPresenter;
import publish.main.mvp.presenter.ArticleEditPresenterFactory;
import publish.main.mvp.ui.activity.ArticleEditActivity;

/**
 * Supplies ArticleEditActivity with its presenter.
 */
public final class DaggerArticleEditComponent implements ArticleEditInjector {
  /**
   * Read only by the model factory in initialize.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ArticleEditModel> articleEditModelProvider;

  /**
   * Typed to the model contract despite the name. It is created from the module and the model
   * provider, and is the first argument to the presenter factory.
   */
  private javax.inject.Provider<ArticleEditModelContract> presenterDependencyProvider;

  /**
   * Typed to the view contract. It is created from the module alone, and is the second argument to
   * the presenter factory.
   */
  private javax.inject.Provider<ArticleEditViewContract> modelDependencyProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> serviceManagerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;

  private javax.inject.Provider<ArticleEditPresenter> presenter;

  /**
   * The private constructors leave this builder as the only way to create a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory captures whatever its provider fields hold at the moment it is
   * created, so a field assigned later would be passed as null. App-component providers come
   * first, then model, contracts and finally the presenter.
   */
  private void initialize(final ArticleEditModule articleEditModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model and the presenter share the same applicationProvider instance.
    this.articleEditModelProvider = dagger.internal.DoubleCheck.provider(ArticleEditModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(ArticleEditRepositoryProvider.create(articleEditModuleParam, articleEditModelProvider));
    this.modelDependencyProvider = dagger.internal.DoubleCheck.provider(ArticleEditDataSourceProvider.create(articleEditModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Positional arguments: repository manager before service manager, the opposite of the order
    // they were assigned in just above.
    this.presenter = dagger.internal.DoubleCheck.provider(ArticleEditPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * Calls presenter.get() on each injection, sets the presenter before EmptyInject, and creates a
   * new EmptyInject every time.
   */
  private ArticleEditActivity injectArticleEditActivity(ArticleEditActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(ArticleEditActivity activity) {
    injectArticleEditActivity(activity);
  }

  private DaggerArticleEditComponent(ArticleEditModule articleEditModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    // All providers are wired here, once per instance.
    initialize(articleEditModuleParam, appComponentParam);
  }

  public static final class Builder {
    private ArticleEditModule articleEditModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Before constructing, each field is handed to a check along with its class. Skipping a setter
     * leaves that field null.
     */
    public ArticleEditInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(articleEditModule, ArticleEditModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerArticleEditComponent(articleEditModule, appComponent);
    }

    public Builder articleEditModule(ArticleEditModule articleEditModule) {
      this.articleEditModule = dagger.internal.Preconditions.checkNotNull(articleEditModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static, so it holds only the app component, not the enclosing component. It caches nothing:
   * each get() calls appComponent.gson() afresh.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used as armsProvider despite its name; appComponent.repositoryManager() is read on every get().
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
