package publish.main.component;

import android.app.Application;

import com.google.gson.Gson;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import publish.main.contract.ArticlePublishModelContract;
import publish.main.contract.ArticlePublishViewContract;
import publish.main.di.module.ArticlePublishDataSourceProvider;
import publish.main.di.module.ArticlePublishModule;
import publish.main.di.module.ArticlePublishRepositoryProvider;
import publish.main.mvp.model.ArticlePublishModel;
import publish.main.mvp.model.ArticlePublishModel_Factory;
import publish.main.mvp.presenter.ArticlePublishPresenter;
import publish.main.mvp.presenter.ArticlePublishPresenterFactory;
import publish.main.mvp.ui.activity.ArticlePublishActivity;

/**
 * Supplies ArticlePublishActivity with its presenter.
 */
public final class DaggerArticlePublishComponent implements ArticlePublishInjector {
  /**
   * Read only by the model factory in initialize.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ArticlePublishModel> articlePublishModelProvider;

  /**
   * Typed to the model contract despite the name. It is created from the module and the model
   * provider, and is the first argument to the presenter factory.
   */
  private javax.inject.Provider<ArticlePublishModelContract> presenterDependencyProvider;

  /**
   * Typed to the view contract. It is created from the module alone, and is the second argument to
   * the presenter factory.
   */
  private javax.inject.Provider<ArticlePublishViewContract> modelDependencyProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> serviceManagerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;

  private javax.inject.Provider<ArticlePublishPresenter> presenter;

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
  private void initialize(final ArticlePublishModule articlePublishModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    this.armsProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model and the presenter share the same applicationProvider instance.
    this.articlePublishModelProvider = dagger.internal.DoubleCheck.provider(ArticlePublishModel_Factory.create(armsProvider, gsonProvider, applicationProvider));
    this.presenterDependencyProvider = dagger.internal.DoubleCheck.provider(ArticlePublishRepositoryProvider.create(articlePublishModuleParam, articlePublishModelProvider));
    this.modelDependencyProvider = dagger.internal.DoubleCheck.provider(ArticlePublishDataSourceProvider.create(articlePublishModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Positional arguments: repository manager before service manager, the opposite of the order
    // they were assigned in just above.
    this.presenter = dagger.internal.DoubleCheck.provider(ArticlePublishPresenterFactory.create(presenterDependencyProvider, modelDependencyProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, serviceManagerProvider));
  }

  /**
   * Calls presenter.get() on each injection, sets the presenter before EmptyInject, and creates a
   * new EmptyInject every time.
   */
  private ArticlePublishActivity injectArticlePublishActivity(ArticlePublishActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  @Override
  public void inject(ArticlePublishActivity activity) {
    injectArticlePublishActivity(activity);
  }

  private DaggerArticlePublishComponent(ArticlePublishModule articlePublishModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {
    // All providers are wired here, once per instance.
    initialize(articlePublishModuleParam, appComponentParam);
  }

  public static final class Builder {
    private ArticlePublishModule articlePublishModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Before constructing, each field is handed to a check along with its class. Skipping a setter
     * leaves that field null.
     */
    public ArticlePublishInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(articlePublishModule, ArticlePublishModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerArticlePublishComponent(articlePublishModule, appComponent);
    }

    public Builder articlePublishModule(ArticlePublishModule articlePublishModule) {
      this.articlePublishModule = dagger.internal.Preconditions.checkNotNull(articlePublishModule);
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
