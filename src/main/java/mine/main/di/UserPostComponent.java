/*
 * Injects UserPostFragment from a UserPostModule and an AppComponent given to the builder.
 * initialize() links AppComponent adapters to a cached UserPostModel, which the module turns into
 * a UserHomeListModel and pairs with its UserHomeListView, and both feed a cached
 * UserPostPresenter. inject() sets that presenter and a new EmptyInject on the fragment. Since the
 * presenter is cached, every fragment injected by one component shares one presenter.
 */
package mine.main.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.pelletia.library.base.BaseMvpFragment_MembersInjector;
import com.pelletia.library.base.EmptyInject;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mine.main.contract.UserHomeListModel;
import mine.main.contract.UserHomeListView;
import mine.main.di.module.UserPostViewFactory;
import mine.main.di.module.UserPostFactory;
import mine.main.di.module.UserPostModule;
import mine.main.mvp.model.UserPostModel;
import mine.main.mvp.model.UserPostModelFactory;
import mine.main.mvp.presenter.UserPostPresenter;
import mine.main.mvp.presenter.UserPostPresenterFactory;
import mine.main.mvp.ui.fragment.UserPostFragment;

/**
 * ================================================
 * 这是一个将 {@link UserPostModule} 中提供的依赖注入 {@link UserPostFragment} 的注入器
 *
 * ================================================
 */
public final class UserPostComponent implements UserPostFragmentInjector {
  /**
   * Cached by DoubleCheck, so the module's UserHomeListModel always wraps this one UserPostModel.
   */
  private Provider<UserPostModel> userPostModelProvider;
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * The module's UserHomeListModel, cached and built from userPostModelProvider.
   */
  private Provider<UserHomeListModel> userHomeListModelProvider;
  /**
   * The module's UserHomeListView, cached; it needs nothing from the AppComponent.
   */
  private Provider<UserHomeListView> userHomeListViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerSupplierProvider;
  /**
   * The cached presenter, so repeated inject() calls return the same object.
   */
  private Provider<UserPostPresenter> userPostPresenterProvider;

  private UserPostComponent(UserPostModule userPostModuleParam, AppComponent appComponentParam) {

    // The builder has already rejected null inputs, so initialize() can wire providers without
    // checks.
    initialize(userPostModuleParam, appComponentParam);
  }

  public static UserPostComponentBuilder builder() {
    return new UserPostComponentBuilder();
  }

  private void initialize(
      final UserPostModule userPostModuleParam, final AppComponent appComponentParam) {
    // These go first because UserPostModelFactory.create() takes their current field values; null
    // would be captured if they came later.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.userPostModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserPostModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Must follow userPostModelProvider, whose value the module factory receives here.
    this.userHomeListModelProvider =
        dagger.internal.DoubleCheck.provider(
            UserPostFactory.create(userPostModuleParam, userPostModelProvider));
    this.userHomeListViewProvider =
        dagger.internal.DoubleCheck.provider(UserPostViewFactory.create(userPostModuleParam));
    // These adapters read from the AppComponent on each get() and exist only for the presenter
    // factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerSupplierProvider = new IntegrationManagerProvider(appComponentParam);
    // Created last, since it takes six providers assigned above; the presenter itself is built on
    // the first get().
    this.userPostPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            UserPostPresenterFactory.create(
                userHomeListModelProvider,
                userHomeListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerSupplierProvider));
  }

  @Override
  public void inject(UserPostFragment fragment) {
    injectUserPostFragment(fragment);
  }

  /**
   * Unlike the activity components, the presenter goes through com.jess.arms.base.BaseFragment_MembersInjector and the
   * EmptyInject through the fragment members injector. A new EmptyInject is created on every call.
   */
  private UserPostFragment injectUserPostFragment(UserPostFragment instance) {
    // The first call creates the cached presenter, and later calls reuse it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, userPostPresenterProvider.get());
    BaseMvpFragment_MembersInjector.injectEmptyInject(instance, new EmptyInject());
    return instance;
  }

  /**
   * Holds only the app component and calls repositoryManager() on every get(). The remaining nested providers
   * repeat this shape with other methods.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // If repositoryManager() returns null, checkNotNull throws NullPointerException with this message.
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
   * 这是构建 {@link UserPostComponent} 实例的创建者
   *
   *
   * ================================================
   */
  public static final class UserPostComponentBuilder {
    private UserPostModule userPostModule;

    private AppComponent appComponent;

    private UserPostComponentBuilder() {}

    /**
     * A missing module or AppComponent makes checkBuilderRequirement throw IllegalStateException
     * naming the class, so construction never sees null.
     */
    public UserPostFragmentInjector build() {
      Preconditions.checkBuilderRequirement(userPostModule, UserPostModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserPostComponent(userPostModule, appComponent);
    }


    public UserPostComponentBuilder userPostModule(UserPostModule userPostModule) {
      // Null fails at once with a NullPointerException; repeated calls keep the last module.
      this.userPostModule = Preconditions.checkNotNull(userPostModule);
      return this;
    }

    /**
     * Same null rule as the module setter; returns this for chaining.
     */
    public UserPostComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
