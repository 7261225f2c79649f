/*
 * Builds two presenter chains for UserHomepageActivity from one UserHomepageModule and one
 * AppComponent. The first chain runs from UserHomepageModel through the module's UserCenterModel
 * and UserCenterView to UserHomepagePresenter. The second runs from PostMainModel through the
 * module's PostMainContract.Model and View to PostMainPresenter. Both chains draw on the same
 * AppComponent adapters for the repository manager, Gson, Application, error handler, image loader
 * and AppManager. inject() sets the UserHomepagePresenter, a new EmptyInject and the
 * PostMainPresenter on the activity, in that order.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;
import com.pelletia.library.api.mvp.model.PostMainModel_Factory;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter;
import com.pelletia.library.api.mvp.presenter.PostMainPresenter_Factory;
import com.pelletia.library.base.BaseMvpActivity_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.UserCenterModel;
import mine.main.contract.UserCenterView;
import mine.main.di.module.PostMainModelFactory;
import mine.main.di.module.PostMainViewFactory;
import mine.main.di.module.UserHomepageViewFactory;
import mine.main.di.module.UserHomepageFactory;
import mine.main.di.module.UserHomepageModule;
import mine.main.mvp.model.UserHomepageModel;
import mine.main.mvp.model.UserHomepageModelFactory;
import mine.main.mvp.presenter.UserHomepagePresenter;
import mine.main.mvp.presenter.UserHomepagePresenterFactory;
import mine.main.mvp.ui.activity.PostPresenterInjector;
import mine.main.mvp.ui.activity.UserHomepageActivity;

/**
 * ================================================
 * 这是一个将 {@link UserHomepageModule} 中提供的依赖注入 {@link UserHomepageActivity} 的注入器
 *
 * ================================================
 */
public final class UserHomepageComponent implements UserHomepageActivityInjector {
  /**
   * Cached, so one UserHomepageModel backs the module's UserCenterModel for the life of this
   * component.
   */
  private Provider<UserHomepageModel> userHomepageModelProvider;
  /**
   * Shared by both model chains; it asks AppComponent.repositoryManager() on every get() and keeps
   * nothing.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Despite its name, this holds the module's UserCenterModel, built from the cached
   * UserHomepageModel.
   */
  private Provider<UserCenterModel> userHomepageRepositoryProvider;
  /**
   * Despite its name, this holds the module's UserCenterView; it depends only on the module.
   */
  private Provider<UserCenterView> userHomepageDataProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerSupplierProvider;
  /**
   * The primary presenter, cached, and set as the activity's presenter during inject().
   */
  private Provider<UserHomepagePresenter> userHomepagePresenterProvider;
  /**
   * The concrete PostMainModel, built from the same three app-level providers as UserHomepageModel
   * but as a separate object.
   */
  private Provider<PostMainModel> postMainModelProvider;
  /**
   * The module's PostMainContract.Model, wrapping the cached PostMainModel.
   */
  private Provider<PostMainContract.Model> postMainModelProvider2;
  /**
   * The module's PostMainContract.View. The same module instance also supplies UserCenterView.
   */
  private Provider<PostMainContract.View> postMainViewProvider;
  /**
   * The second presenter, cached, and injected into the activity through PostPresenterInjector.
   */
  private Provider<PostMainPresenter> postMainPresenterProvider;

  private UserHomepageComponent(
      UserHomepageModule userHomepageModuleParam, AppComponent appComponentParam) {

    // initialize() assigns all fourteen providers, so the component is complete once the
    // constructor returns.
    initialize(userHomepageModuleParam, appComponentParam);
  }

  public static UserHomepageComponentBuilder builder() {
    return new UserHomepageComponentBuilder();
  }

  private void initialize(
      final UserHomepageModule userHomepageModuleParam, final AppComponent appComponentParam) {
    // The app-level adapters come first because both model factories below take their current
    // values.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() create the model and every later get() return that same
    // instance.
    this.userHomepageModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserHomepageModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Must follow userHomepageModelProvider, whose value the module factory captures here.
    this.userHomepageRepositoryProvider =
        dagger.internal.DoubleCheck.provider(
            UserHomepageFactory.create(userHomepageModuleParam, userHomepageModelProvider));
    // The view comes from the module alone, so its position only needs to be before the presenter
    // factory.
    this.userHomepageDataProvider =
        dagger.internal.DoubleCheck.provider(UserHomepageViewFactory.create(userHomepageModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerSupplierProvider = new IntegrationManagerProvider(appComponentParam);
    // The first presenter takes the module's model and view plus four app-level providers; nothing
    // is built until get() is called.
    this.userHomepagePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserHomepagePresenterFactory.create(
                userHomepageRepositoryProvider,
                userHomepageDataProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerSupplierProvider));
    // Reuses appManagerProvider, gsonProvider and applicationProvider from the first chain, so
    // both models draw on the same AppComponent objects.
    this.postMainModelProvider =
        dagger.internal.DoubleCheck.provider(
            PostMainModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached PostMainModel into the contract model; this must come after
    // postMainModelProvider is assigned.
    this.postMainModelProvider2 =
        dagger.internal.DoubleCheck.provider(
            PostMainModelFactory.create(userHomepageModuleParam, postMainModelProvider));
    // Uses the same module instance as UserHomepageViewFactory, so both views come from one module
    // object.
    this.postMainViewProvider =
        dagger.internal.DoubleCheck.provider(
            PostMainViewFactory.create(userHomepageModuleParam));
    // The rxErrorHandler, application, imageLoader and appManagerSupplier providers are the same
    // instances the first presenter uses.
    this.postMainPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PostMainPresenter_Factory.create(
                postMainModelProvider2,
                postMainViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerSupplierProvider));
  }

  @Override
  public void inject(UserHomepageActivity activity) {
    injectUserHomepageActivity(activity);
  }

  /**
   * The order is: primary presenter via the base activity injector, then a new EmptyInject, then
   * the PostMainPresenter. Each presenter is created on its first get() and reused afterwards.
   */
  private UserHomepageActivity injectUserHomepageActivity(UserHomepageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, userHomepagePresenterProvider.get());
    BaseMvpActivity_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    // Only this component sets a second presenter. A later failure to build PostMainPresenter
    // leaves the activity with its primary presenter and EmptyInject already set.
    PostPresenterInjector.injectPostPresenter(instance, postMainPresenterProvider.get());
    return instance;
  }

  /**
   * Keeps nothing but the app component and asks it again on every get(). The five providers below
   * follow the same pattern with gson(), application(), rxErrorHandler(), imageLoader() and appManager().
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // checkNotNull throws NullPointerException with this message if repositoryManager() returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IntegrationManagerProvider
      implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    IntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ================================================
   * 这是构建 {@link UserHomepageComponent} 实例的创建者
   *
   *
   * ================================================
   */
  public static final class UserHomepageComponentBuilder {
    private UserHomepageModule userHomepageModule;

    private AppComponent appComponent;

    private UserHomepageComponentBuilder() {}

    /**
     * Both required inputs are checked first; a missing one raises IllegalStateException naming
     * its class, before any provider is built.
     */
    public UserHomepageActivityInjector build() {
      Preconditions.checkBuilderRequirement(userHomepageModule, UserHomepageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserHomepageComponent(userHomepageModule, appComponent);
    }


    public UserHomepageComponentBuilder userHomepageModule(
        UserHomepageModule userHomepageModule) {
      // Null is rejected with a NullPointerException; the setter returns this for chaining.
      this.userHomepageModule = Preconditions.checkNotNull(userHomepageModule);
      return this;
    }

    /**
     * Same rule as the module setter; a second call overwrites the first value.
     */
    public UserHomepageComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
